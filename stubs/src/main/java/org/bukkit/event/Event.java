// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.event;

/**
 * Unlike Bukkit, every event here can be cancelled.
 */
public class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
