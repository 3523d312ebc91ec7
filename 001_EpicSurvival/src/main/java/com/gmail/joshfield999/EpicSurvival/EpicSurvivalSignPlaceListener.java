/*
 * Guards the creation of trading signs, whose first line reads [SBTrade]. When a player finishes
 * editing a sign, only holders of the place-sign permission may keep such text, and they get a
 * confirmation.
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

	/**
	 * ignoreCancelled skips sign edits that another listener has already cancelled.
	 */
	@EventHandler(ignoreCancelled = true)
	public static void onBlockPlace(SignChangeEvent e) {
		Block block = e.getBlock();
		Material type = block.getType();
		if ((type == Material.SIGN_POST) || (type == Material.WALL_SIGN)) {
			Player player = e.getPlayer();
			// Sign lines without colour codes, in lower case
			String[] args = { 
					e.getLine(0).replaceAll("(?i)\u00a7[0-F]", "").toLowerCase(), 
					e.getLine(1).replaceAll("(?i)\u00a7[0-F]", "").toLowerCase(),
					e.getLine(2).replaceAll("(?i)\u00a7[0-F]", "").toLowerCase(),
					e.getLine(3).replaceAll("(?i)\u00a7[0-F]", "").toLowerCase()
			};
			// Signs with any other first line pass untouched either way. Colour codes are stripped
			// first, so a coloured header still counts.
			if(player.hasPermission("skyblocktrading.placeTradingSign")) {
				if(args[0].equalsIgnoreCase("[SBTrade]")) {
					player.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.GREEN + "Sign Placed");
				}
			} else if(args[0].equalsIgnoreCase("[SBTrade]")) {
				// Cancelling the change event discards the text the player entered.
				e.setCancelled(true);
				player.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.RED + "You don't have the permissions to place a trading sign!");
			}
		}
	}
}
