// Stand-in for a Bukkit server, written from this plug-in's calls: it loads the plug-in from its
// plugin.yml and enables it, then lets one player use it with the lines listed in README.md.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class is concrete and adds load, writeSign and main, which
 * Bukkit's interface does not have.
 */
public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<String, Command>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// Creates the main class that plugin.yml names, hands it this server and the declared commands, and enables it
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		// Only the commands and main keys of plugin.yml are read here; Bukkit also registers the
		// permissions that plugin.yml declares, which this stub leaves to the plug-in.
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		// Bukkit's JavaPlugin constructor refuses a plugin not created by its own plugin class
		// loader; this stub builds it with a plain reflective call.
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) description.get("name"), commands);
		plugin.onEnable();
		return plugin;
	}

	// A typed command line, with or without its slash, reaches the executor of the command it names
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	// The player writes four lines on a sign; the sign holds them only after the event, unless it was cancelled
	public Block writeSign(Player player, String... lines) {
		Block block = new Block(Material.SIGN_POST);
		SignChangeEvent event = new SignChangeEvent(block, player, lines);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			for (int i = 0; i < 4; i++) {
				block.getState().setLine(i, lines[i]);
			}
		}
		return block;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		Player player = new Player();
		CommandSender console = message -> System.out.println("[console] " + message);
		Block sign = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+", 2);
			String rest = words.length > 1 ? words[1] : "";
			try {
				if (words[0].startsWith("/")) {
					server.dispatchCommand(player, line);
				} else if (words[0].equals("console")) {
					server.dispatchCommand(console, rest);
				} else if (words[0].equals("give")) {
					String[] numbers = rest.split("\\s+");
					player.getInventory().setItem(player.getInventory().firstEmpty(), new ItemStack(Integer.parseInt(numbers[0]),
							Integer.parseInt(numbers[1]), numbers.length > 2 ? Short.parseShort(numbers[2]) : 0));
				} else if (words[0].equals("grant")) {
					player.grantPermission(rest);
				} else if (words[0].equals("sign")) {
					String[] lines = { "", "", "", "" };
					String[] written = rest.split("\\|", -1);
					System.arraycopy(written, 0, lines, 0, Math.min(4, written.length));
					sign = server.writeSign(player, lines);
				} else if (words[0].equals("click") && sign != null) {
					server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign));
				} else if (words[0].equals("inventory")) {
					ItemStack[] contents = player.getInventory().getContents();
					for (int i = 0; i < contents.length; i++) {
						if (contents[i] != null) {
							System.out.println("slot " + i + ": " + contents[i]);
						}
					}
				} else if (!words[0].isEmpty()) {
					System.out.println("Lines: give <id> <amount> [data], grant <permission>, /<command>, "
							+ "console <command>, sign <line>|<line>|<line>|<line>, click, inventory");
				}
			} catch (RuntimeException e) {
				System.out.println("Could not run '" + line + "': " + e);
			}
			for (String message : player.getMessages()) {
				System.out.println(message);
			}
			player.getMessages().clear();
		}
		plugin.onDisable();
	}
}
