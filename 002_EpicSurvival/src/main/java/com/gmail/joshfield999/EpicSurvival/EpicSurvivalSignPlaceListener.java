/*
 * Watches sign text being set and reacts only when the first line reads [SBTrade] in any case once
 * colour codes are stripped: players with skyblocktrading.placeTradingSign get a confirmation,
 * others have the change cancelled and are told why.
 */
package com.gmail.joshfield999.EpicSurvival;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class EpicSurvivalSignPlaceListener implements Listener {

	@EventHandler
	public void onBlockPlace (final SignChangeEvent event) {
		//get block
		Block block = event.getBlock();
		// Each line has every § followed by a character from 0 to F, in either case, removed and
		// is then lower-cased, so "§2[SBTrade]" becomes "[sbtrade]"; only the first line is tested
		// afterwards.
		if (block.getType() == Material.SIGN_POST || block
				.getType() == Material.WALL_SIGN) {
			//get player
			Player player = event.getPlayer();
			//setup args
			String[] args = {
					event.getLine(0).replaceAll("(?i)§[0-F]", "").toLowerCase(),
					event.getLine(1).replaceAll("(?i)§[0-F]", "").toLowerCase(),
					event.getLine(2).replaceAll("(?i)§[0-F]", "").toLowerCase(),
					event.getLine(3).replaceAll(
							"(?i)§[0-F]", "").toLowerCase()};
			//Check permission
			if (player.hasPermission("skyblocktrading.placeTradingSign")) {
				//check args (lines are lower-cased above)
				if (args[0].equalsIgnoreCase("[SBTrade]")) {
					//send confirmation
					player.sendMessage(ChatColor.DARK_GREEN
							+ "[SkyBlock Trading] "
							+ ChatColor.GREEN + "Trading Sign Placed");
				}
			} else if (args[0].equalsIgnoreCase("[SBTrade]")) {
				//cancel event, so the sign keeps no trade
				event.setCancelled(true);
				//send message
				player.sendMessage(ChatColor.DARK_GREEN
						+ "[SkyBlock Trading] " + ChatColor.RED
						+ "You don't have the permissions to place a trading sign!");
			}
		}
	}
}
