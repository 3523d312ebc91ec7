// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	// In a string, the colour code a client shows
	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
