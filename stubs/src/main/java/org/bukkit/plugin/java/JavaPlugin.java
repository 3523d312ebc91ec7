// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {

	private Server server;
	private Map<String, Command> commands;
	private Logger logger;

	// The server hands the plug-in itself and the commands its plugin.yml declares
	public void init(Server server, String name, Map<String, Command> commands) {
		this.server = server;
		this.commands = commands;
		this.logger = Logger.getLogger(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public Logger getLogger() {
		return logger;
	}

	public Server getServer() {
		return server;
	}
}
