// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

	private final Material type;
	/**
	 * Same live Sign each call; Bukkit returns a snapshot.
	 */
	private final Sign state = new Sign();

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public Sign getState() {
		return state;
	}
}
