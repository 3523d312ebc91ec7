// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Permission> permissions = new ArrayList<Permission>();

	/**
	 * Ignores the plugin, so null passes; Bukkit rejects a null or disabled plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public List<Listener> getListeners() {
		return listeners;
	}

	/**
	 * Unlike Bukkit, a repeated permission name is kept, not refused.
	 */
	public void addPermission(Permission permission) {
		permissions.add(permission);
	}

	public List<Permission> getPermissions() {
		return permissions;
	}

	// Hands the event to each registered @EventHandler method whose parameter it fits
	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				EventHandler handler = method.getAnnotation(EventHandler.class);
				if (handler == null || method.getParameterTypes().length != 1
						|| !method.getParameterTypes()[0].isInstance(event)
						|| (handler.ignoreCancelled() && event.isCancelled())) {
					continue;
				}
				try {
					method.invoke(listener, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
