// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit;

public enum Material {
	SIGN_POST, WALL_SIGN
}
