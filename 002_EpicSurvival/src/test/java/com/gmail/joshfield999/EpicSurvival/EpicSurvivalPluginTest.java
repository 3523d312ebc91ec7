/*
 * Loads the plug-in from plugin.yml on a fresh server before each test, then drives it only
 * through command lines, written signs and clicks, checking inventories and the full text of each
 * chat message. A trade swaps one exact stack for its result in the same slot, so stacks are
 * compared by id, amount and data value. The shared player holds only the trade permission;
 * trading signs are placed by a separate builder or after a grant in the test.
 */
package com.gmail.joshfield999.EpicSurvival;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// The whole plug-in as the stand-in server loads it: plugin.yml, EpicSurvivalPlugin, onEnable
class EpicSurvivalPluginTest {

	private static final String PREFIX = ChatColor.DARK_GREEN + "[SkyBlock Trading] ";

	private Server server;
	private EpicSurvivalPlugin plugin;
	private Player player;

	@BeforeEach
	void enable() throws Exception {
		server = new Server();
		// load runs onEnable before returning, so each test starts with an enabled plug-in.
		plugin = (EpicSurvivalPlugin) server.load(getClass().getClassLoader());
		player = new Player();
		player.grantPermission("skyblocktrading.trade");
	}

	@Test
	void enablingRegistersTheCommandPermissionsAndListeners() {
		assertTrue(plugin.getCommand("trade").getExecutor() instanceof EpicSurvivalCommandExecuter);
		List<String> permissions = new ArrayList<String>();
		for (Permission permission : server.getPluginManager().getPermissions()) {
			permissions.add(permission.getName());
		}
		// Both lists keep registration order, so onEnable must add the place permission before
		// trade and the sign-place listener before the right-click one.
		assertEquals(Arrays.asList("skyblocktrading.placetradingsign", "skyblocktrading.trade"), permissions);
		List<Class<?>> listeners = new ArrayList<Class<?>>();
		for (Listener listener : server.getPluginManager().getListeners()) {
			listeners.add(listener.getClass());
		}
		assertEquals(Arrays.asList(EpicSurvivalSignPlaceListener.class, EpicSurvivalSignRightClick.class), listeners);
	}

	@ParameterizedTest
	@CsvSource({
		"stone, iron, 1, 64, 42, 1, 0, 64 stone for 1 block of iron.",
		"stone, dirt, 1, 64, 3, 64, 0, 64 stone for 64 dirt.",
		"stone, sand, 1, 64, 12, 64, 0, 64 stone for 64 sand.",
		"stone, gravel, 1, 64, 13, 64, 0, 64 stone for 64 gravel.",
		"iron, gold, 42, 1, 266, 1, 0, 1 block of iron for 1 bar of gold.",
		"iron, lapis, 42, 1, 22, 1, 0, 1 block of iron for 1 block of lapis.",
		"iron, redstone, 42, 1, 331, 64, 0, 1 block of iron for 1 stack of redstone.",
		"gold, diamond, 41, 1, 264, 1, 0, 1 block of gold for 1 diamond.",
		"gold, lava, 41, 1, 327, 1, 0, 1 block of gold for 1 lava bucket.",
		"seeds, saplingdark, 295, 64, 6, 1, 1, 64 seeds for 1 sapling.",
		"seeds, saplingbirch, 295, 64, 6, 1, 2, 64 seeds for 1 sapling.",
		"seeds, saplingjungle, 295, 64, 6, 1, 3, 64 seeds for 1 sapling."
	})
	void tradeCommandTurnsTheExactStackIntoItsResult(String have, String want, int haveId, int haveAmount,
			int wantId, int wantAmount, short wantData, String message) {
		// Slots 0 to 3 stay empty, so finding the result in slot 4 shows it replaces the paid
		// stack rather than filling the first free slot.
		player.getInventory().setItem(4, new ItemStack(haveId, haveAmount));
		server.dispatchCommand(player, "/trade " + have + " " + want);
		// E.g. the saplingbirch row needs id 6, amount 1, data 2; any other data value makes first
		// return -1.
		assertEquals(4, player.getInventory().first(new ItemStack(wantId, wantAmount, wantData)));
		assertEquals(Arrays.asList(PREFIX + ChatColor.GREEN + "You have traded " + message), player.getMessages());
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', quoteCharacter = '"', value = {
		"/trade stone dirt sand|Too many arguments!",
		"/trade stone|Not enough arguments!",
		"/trade wood dirt|'wood' is not an item name!",
		"/trade stone wood|'wood' is not an item name!",
		"/trade stone dirt|You don't have 64 stone in you inventory!"
	})
	void tradeCommandRefusesAndKeepsTheInventory(String line, String message) {
		// 63 is one short of the 64 stone a trade costs, so the last row is refused for amount;
		// the others are refused for their words alone.
		ItemStack stone = new ItemStack(1, 63);
		player.getInventory().setItem(0, stone);
		server.dispatchCommand(player, line);
		// The stone still in slot 0 shows nothing was taken, and the single message shows only one
		// refusal was sent.
		assertEquals(0, player.getInventory().first(stone));
		assertEquals(Arrays.asList(PREFIX + ChatColor.RED + message), player.getMessages());
	}

	@Test
	void tradeCommandNeedsAPlayerWithThePermission() {
		Player stranger = new Player();
		ItemStack stone = new ItemStack(1, 64);
		stranger.getInventory().setItem(0, stone);
		server.dispatchCommand(stranger, "/trade stone dirt");
		assertEquals(0, stranger.getInventory().first(stone));
		assertEquals(Arrays.asList(PREFIX + ChatColor.RED + "You don't have the permissions to trade!"),
				stranger.getMessages());

		List<String> consoleMessages = new ArrayList<String>();
		// A lambda is a sender that is not a Player, and it gets no message at all; the line lacks
		// a slash, which dispatchCommand accepts.
		server.dispatchCommand(consoleMessages::add, "trade stone dirt");
		assertTrue(consoleMessages.isEmpty());
	}

	@Test
	void writingATradingSignTellsAPlayerWithThePlacePermission() {
		player.grantPermission("skyblocktrading.placetradingsign");
		// A colour code and mixed case still mark a trading sign, while [Shop] gets no reply, so
		// one message is expected.
		server.writeSign(player, "\u00a7a[sbTRADE]", "stone", "dirt", "");
		server.writeSign(player, "[Shop]", "stone", "dirt", "");
		assertEquals(Arrays.asList(PREFIX + ChatColor.GREEN + "Trading Sign Placed"), player.getMessages());
	}

	@Test
	void writingATradingSignWithoutThePlacePermissionLeavesNoTrade() {
		ItemStack stone = new ItemStack(1, 64);
		player.getInventory().setItem(0, stone);
		// Lacking the place permission, the sign keeps empty lines, so the click finds no trade,
		// sends nothing, and the stone stays.
		Block sign = server.writeSign(player, "[SBTrade]", "stone", "dirt", "");
		click(player, Action.RIGHT_CLICK_BLOCK, sign);
		assertEquals(0, player.getInventory().first(stone));
		assertEquals(Arrays.asList(PREFIX + ChatColor.RED + "You don't have the permissions to place a trading sign!"),
				player.getMessages());
	}

	@Test
	void rightClickingATradingSignRunsItsTradeAndIsCancelled() {
		// 64 seeds pay for the saplingBirch trade; the sapling with data 2 takes the seeds' slot
		// 2, and a handler also cancels the click.
		player.getInventory().setItem(2, new ItemStack(295, 64));
		Block sign = tradingSign("seeds", "saplingBirch");
		assertTrue(click(player, Action.RIGHT_CLICK_BLOCK, sign).isCancelled());
		assertEquals(2, player.getInventory().first(new ItemStack(6, 1, (short) 2)));
		assertEquals(Arrays.asList(PREFIX + ChatColor.GREEN + "You have traded 64 seeds for 1 sapling."),
				player.getMessages());
	}

	@Test
	void clickingASignWithoutATrade() {
		ItemStack stone = new ItemStack(1, 64);
		player.getInventory().setItem(0, stone);
		Block sign = tradingSign("stone", "dirt");
		// A left click is neither cancelled nor answered.
		assertFalse(click(player, Action.LEFT_CLICK_BLOCK, sign).isCancelled());
		assertTrue(player.getMessages().isEmpty());

		Player stranger = new Player();
		// The trade permission is checked on each click, not only when the sign is placed.
		click(stranger, Action.RIGHT_CLICK_BLOCK, sign);
		assertEquals(Arrays.asList(PREFIX + ChatColor.RED + "You don't have the permissions to trade!"),
				stranger.getMessages());

		// An unknown name on either sign line is reported once per click, and the stone stays in
		// slot 0.
		click(player, Action.RIGHT_CLICK_BLOCK, tradingSign("wood", "dirt"));
		click(player, Action.RIGHT_CLICK_BLOCK, tradingSign("stone", "wood"));
		assertEquals(0, player.getInventory().first(stone));
		assertEquals(Arrays.asList(PREFIX + ChatColor.RED + "'wood' is not an item name!",
				PREFIX + ChatColor.RED + "'wood' is not an item name!"), player.getMessages());
	}

	// A sign written by a player who may place trading signs
	private Block tradingSign(String have, String want) {
		// A separate builder keeps the clicking player without the place permission and keeps its
		// placement message out of that player's list.
		Player builder = new Player();
		builder.grantPermission("skyblocktrading.placetradingsign");
		return server.writeSign(builder, "[SBTrade]", have, want, "");
	}

	private PlayerInteractEvent click(Player clicker, Action action, Block sign) {
		// The event is returned so a test can read whether a handler cancelled it.
		PlayerInteractEvent event = new PlayerInteractEvent(clicker, action, sign);
		server.getPluginManager().callEvent(event);
		return event;
	}
}
