// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions = new HashSet<String>();
	private final List<String> messages = new ArrayList<String>();

	public PlayerInventory getInventory() {
		return inventory;
	}

	// Permission names ignore case; a player has only those it was granted
	public boolean hasPermission(String name) {
		return permissions.contains(name.toLowerCase());
	}

	public void grantPermission(String name) {
		permissions.add(name.toLowerCase());
	}

	@Override
	public void sendMessage(String message) {
		// Recorded for getMessages; Bukkit's Player has no such list.
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}
}
