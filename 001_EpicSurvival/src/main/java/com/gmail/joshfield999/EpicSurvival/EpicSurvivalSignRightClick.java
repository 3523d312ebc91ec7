/*
 * Runs trades from signs. Right-clicking a sign whose first line is [SBTrade] reads line two as
 * the item to give and line three as the item to receive. It then calls the same
 * EpicSurvivalTrading method that the /trade command would call for that pair. Left clicks and
 * other actions are ignored, and the event is never cancelled.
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

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Action action = event.getAction();
		Player player = event.getPlayer();
		Block block = event.getClickedBlock();
		// Clicks on air have no block, so stop before reading its type.
		if (block == null) {
			return;
		}
		Material type = block.getType();
		if ((type == Material.SIGN_POST) || (type == Material.WALL_SIGN)) {
			// The block type check above is what makes this cast to a sign state hold.
			Sign s = (Sign) block.getState();
			// Sign lines without colour codes, in lower case
			String[] args = { 
					s.getLine(0).replaceAll("(?i)\u00a7[0-F]", "").toLowerCase(), 
					s.getLine(1).replaceAll("(?i)\u00a7[0-F]", "").toLowerCase(),
					s.getLine(2).replaceAll("(?i)\u00a7[0-F]", "").toLowerCase(),
					s.getLine(3).replaceAll("(?i)\u00a7[0-F]", "").toLowerCase()
			};
			if(action == Action.RIGHT_CLICK_BLOCK) {
				// The permission is tested before the header, so a player without it is told so on
				// right-clicking any sign, trading or not.
				if(player.hasPermission("skyblocktrading.trade")) {
					// Lines are already lower case and free of colour codes. A sign reading
					// [SBTrade] / Stone / Iron therefore matches and calls tradeStoneForIron, and
					// signs with another header do nothing.
					if(args[0].equalsIgnoreCase("[SBTrade]")) {
						if(args[1].equalsIgnoreCase("stone")) {
							if(args[2].equalsIgnoreCase("iron")) {
								EpicSurvivalTrading.tradeStoneForIron(player);
							} else if(args[2].equalsIgnoreCase("dirt")) {
								EpicSurvivalTrading.tradeStoneForDirt(player);
							} else if(args[2].equalsIgnoreCase("sand")) {
								EpicSurvivalTrading.tradeStoneForSand(player);
							} else if(args[2].equalsIgnoreCase("gravel")) {
								EpicSurvivalTrading.tradeStoneForGravel(player);
							} else {
								player.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.RED + "'" + args[2] + "' is not an item name!");
							}
						} else if(args[1].equalsIgnoreCase("iron")) {
							if(args[2].equalsIgnoreCase("gold")) {
								EpicSurvivalTrading.tradeIronForGold(player);
							} else if(args[2].equalsIgnoreCase("lapis")) {
								EpicSurvivalTrading.tradeIronForLapis(player);
							} else if(args[2].equalsIgnoreCase("redstone")) {
								EpicSurvivalTrading.tradeIronForRedstone(player);
							} else {
								player.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.RED + "'" + args[2] + "' is not an item name!");
							}
						} else if(args[1].equalsIgnoreCase("gold")) {
							if(args[2].equalsIgnoreCase("diamond")) {
								EpicSurvivalTrading.tradeGoldForDiamond(player);
							} else if(args[2].equalsIgnoreCase("lava")) {
								EpicSurvivalTrading.tradeGoldForLava(player);
							} else {
								player.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.RED + "'" + args[2] + "' is not an item name!");
							}
						} else {
							// An unknown give item on line two is named here, and an unknown
							// receive item inside its own branch.
							player.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.RED + "'" + args[1] + "' is not an item name!");
						}
					}
				} else {
					player.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.RED + "You don't have the permissions to trade!");
				}
			}
		}
	}
}
