// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class SignChangeEvent extends Event {

	private final Block block;
	private final Player player;
	private final String[] lines;

	public SignChangeEvent(Block block, Player player, String[] lines) {
		this.block = block;
		this.player = player;
		this.lines = lines;
	}

	public Block getBlock() {
		return block;
	}

	public Player getPlayer() {
		return player;
	}

	// The lines the player wrote, which the sign holds only after this event
	public String getLine(int index) {
		return lines[index];
	}
}
