/*
 * Turns a right-click on a sign into a trade: signs whose first line reads [SBTrade] name the item
 * given on the second line and the item received on the third, and each known pair calls the same
 * EpicSurvivalTrading method the /trade command uses. Colour codes are stripped and lines
 * lower-cased as in the placement listener, so the checks ignore case and colour. The interaction
 * is cancelled for any trade sign right-clicked by a permitted player, whether or not the item
 * names are known.
 */
package com.gmail.joshfield999.EpicSurvival;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class EpicSurvivalSignRightClick implements Listener {

	/**
	 * Runs for every interaction, and the sign lines are read for any click on a sign, but only
	 * RIGHT_CLICK_BLOCK goes further. The permission is checked before the first line, so a player
	 * without skyblocktrading.trade who right-clicks any sign, trade sign or not, gets the
	 * no-permission message, while a left-click does nothing here. Cancelling stops the server's
	 * usual handling of that click.
	 */
	@EventHandler
	public void onPlayerInteract (final PlayerInteractEvent event) {
		//get action
		Action action = event.getAction();
		//get player
		Player player = event.getPlayer();
		//get block (null when clicking air)
		Block block = event.getClickedBlock();
		// getClickedBlock gives null for clicks on air, and the type test guards the cast of the
		// block state to Sign just below; a right-click on a chest, for example, leaves this
		// method with no effect.
		if (block != null && (block.getType() == Material.SIGN_POST || block
				.getType() == Material.WALL_SIGN)) {
			//get sign
			Sign sign = (Sign) block.getState();
			//setup args
			String[] args = {
					sign.getLine(0).replaceAll("(?i)§[0-F]", "").toLowerCase(),
					sign.getLine(1).replaceAll("(?i)§[0-F]", "").toLowerCase(),
					sign.getLine(2).replaceAll("(?i)§[0-F]", "").toLowerCase(),
					sign.getLine(3).replaceAll(
							"(?i)§[0-F]", "").toLowerCase()};
			//check action
			if (action == Action.RIGHT_CLICK_BLOCK) {
				//check permission
				if (player.hasPermission("skyblocktrading.trade")) {
					//check first line
					if (args[0].equalsIgnoreCase("[SBTrade]")) {
						//cancel event
						event.setCancelled(true);
						//check second line
						if (args[1].equalsIgnoreCase("stone")) {
							//check third line
							if (args[2].equalsIgnoreCase("iron")) {
								//trade
								EpicSurvivalTrading
								.tradeStoneForIron(player);
							} else if (args[2].equalsIgnoreCase(
									"dirt")) {
								//trade
								EpicSurvivalTrading
								.tradeStoneForDirt(player);
							} else if (args[2].equalsIgnoreCase(
									"sand")) {
								//trade
								EpicSurvivalTrading
								.tradeStoneForSand(player);
							} else if (args[2].equalsIgnoreCase(
									"gravel")) {
								//trade
								EpicSurvivalTrading
								.tradeStoneForGravel(player);
							} else {
								//send message
								player.sendMessage(
										ChatColor.DARK_GREEN
										+ "[SkyBlock Trading] "
										+ ChatColor.RED + "'"
										+ args[2]
												+ "' is not an item name!");
							}
						} else if (args[1].equalsIgnoreCase("seeds")) {
							//check third line
							if (args[2].equalsIgnoreCase(
									"saplingdark")) {
								//trade
								EpicSurvivalTrading
								.tradeSeedForSapling(player,
										(short) 1);
							} else if (args[2].equalsIgnoreCase(
									"saplingbirch")) {
								//trade
								EpicSurvivalTrading
								.tradeSeedForSapling(player,
										(short) 2);
							} else if (args[2].equalsIgnoreCase(
									"saplingjungle")) {
								//trade
								EpicSurvivalTrading
								.tradeSeedForSapling(player,
										(short) 3);
							} else {
								//send message
								player.sendMessage(
										ChatColor.DARK_GREEN
										+ "[SkyBlock Trading] "
										+ ChatColor.RED + "'"
										+ args[2]
												+ "' is not an item name!");
							}
						} else if (args[1].equalsIgnoreCase("iron")) {
							//check third line
							if (args[2].equalsIgnoreCase("gold")) {
								//trade
								EpicSurvivalTrading
								.tradeIronForGold(player);
							} else if (args[2].equalsIgnoreCase(
									"lapis")) {
								//trade
								EpicSurvivalTrading
								.tradeIronForLapis(player);
							} else if (args[2].equalsIgnoreCase(
									"redstone")) {
								//trade
								EpicSurvivalTrading
								.tradeIronForRedstone(player);
							} else {
								//send message
								player.sendMessage(
										ChatColor.DARK_GREEN
												+ "[SkyBlock Trading] "
												+ ChatColor.RED + "'"
												+ args[2]
												+ "' is not an item name!");
							}
						} else if (args[1].equalsIgnoreCase("gold")) {
							//check third line
							if (args[2].equalsIgnoreCase("diamond")) {
								//trade
								EpicSurvivalTrading
										.tradeGoldForDiamond(player);
							} else if (args[2].equalsIgnoreCase(
									"lava")) {
								//trade
								EpicSurvivalTrading
										.tradeGoldForLava(player);
							} else {
								//send message
								player.sendMessage(
										ChatColor.DARK_GREEN
												+ "[SkyBlock Trading] "
												+ ChatColor.RED + "'"
												+ args[2]
												+ "' is not an item name!");
							}
						} else {
							//send message
							player.sendMessage(ChatColor.DARK_GREEN
									+ "[SkyBlock Trading] " + ChatColor.RED
									+ "'" + args[1]
											+ "' is not an item name!");
						}
					}
				} else {
					//send message
					player.sendMessage(ChatColor.DARK_GREEN
							+ "[SkyBlock Trading] " + ChatColor.RED
							+ "You don't have the permissions to trade!");
				}
			}
		}
	}
}
