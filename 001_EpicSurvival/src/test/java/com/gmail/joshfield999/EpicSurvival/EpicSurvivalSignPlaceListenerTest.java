/*
 * Registers only the sign listener on a fresh server, with no plugin behind it, and checks that a
 * [SBTrade] sign is accepted and announced for a player with the place permission but refused for
 * one without.
 */
package com.gmail.joshfield999.EpicSurvival;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

// Part 1's sign listener, on the stand-in server
class EpicSurvivalSignPlaceListenerTest {

	private static final String PREFIX = ChatColor.DARK_GREEN + "[SkyBlock Trading] ";

	@Test
	void writingATradingSignNeedsThePlacePermission() {
		Server server = new Server();
		server.getPluginManager().registerEvents(new EpicSurvivalSignPlaceListener(), null);
		Player player = new Player();
		player.grantPermission("skyblocktrading.placetradingsign");
		server.writeSign(player, "[SBTrade]", "stone", "dirt", "");
		Player stranger = new Player();
		// The stranger lacks the place permission, so the listener cancels the change and the sign
		// keeps an empty first line instead of [SBTrade].
		assertEquals("", server.writeSign(stranger, "[SBTrade]", "stone", "dirt", "").getState().getLine(0));
		assertEquals(Arrays.asList(PREFIX + ChatColor.GREEN + "Sign Placed"), player.getMessages());
		assertEquals(Arrays.asList(PREFIX + ChatColor.RED + "You don't have the permissions to place a trading sign!"),
				stranger.getMessages());
	}
}
