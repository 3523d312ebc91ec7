/*
 * Holds the trade rules as static, stateless methods shared by the /trade command and the
 * trade-sign listener. Each one builds a cost stack and a reward stack from numeric item ids, asks
 * the player's inventory for a slot matching the cost, and if one exists overwrites that slot with
 * the reward and reports the trade; otherwise it only sends an error. Nothing is added or removed
 * anywhere but in that one slot.
 */
package com.gmail.joshfield999.EpicSurvival;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class EpicSurvivalTrading {

	/**
	 * Cost and reward both hold 64 items, so the swap keeps the slot full: one slot of 64 stone
	 * becomes 64 dirt.
	 */
	public static void tradeStoneForDirt (final Player player) {
		ItemStack stoneblockstack = new ItemStack(1, 64);
		ItemStack dirtblockstack = new ItemStack(3, 64);
		// Bukkit's contains(ItemStack) only matches a slot whose type and amount both equal the
		// stack, so 64 stone split as 40 and 24, or a single stack of 63, fails this check.
		if (player.getInventory().contains(stoneblockstack)) {
			// first returns the index of that same matching slot, and setItem replaces the whole
			// slot, so the cost is taken by being overwritten rather than by removing items.
			player.getInventory().setItem(
					player.getInventory().first(
							stoneblockstack), dirtblockstack);
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.GREEN
					+ "You have traded 64 stone for 64 dirt.");
		} else {
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.RED
					+ "You don't have 64 stone in you inventory!");
		}
	}

	/**
	 * Same exchange as tradeStoneForDirt with a different reward id; the slot keeps its count of
	 * 64.
	 */
	public static void tradeStoneForSand (final Player player) {
		ItemStack stoneblockstack = new ItemStack(1, 64);
		ItemStack sandblockstack = new ItemStack(12, 64);
		if (player.getInventory().contains(stoneblockstack)) {
			player.getInventory().setItem(
					player.getInventory().first(
							stoneblockstack), sandblockstack);
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.GREEN
					+ "You have traded 64 stone for 64 sand.");
		} else {
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.RED
					+ "You don't have 64 stone in you inventory!");
		}
	}

	public static void tradeStoneForGravel (final Player player) {
		ItemStack stoneblockstack = new ItemStack(1, 64);
		ItemStack gravelblockstack = new ItemStack(13, 64);
		if (player.getInventory().contains(stoneblockstack)) {
			player.getInventory().setItem(
					player.getInventory().first(
							stoneblockstack), gravelblockstack);
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.GREEN
					+ "You have traded 64 stone for 64 gravel.");
		} else {
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.RED
					+ "You don't have 64 stone in you inventory!");
		}
	}

	/**
	 * data is set as the sapling stack's damage value; the callers pass 1, 2 or 3 depending on the
	 * sapling name chosen.
	 */
	public static void tradeSeedForSapling (final Player player,
			final short data) {
		ItemStack seedstack = new ItemStack(295, 64);
		ItemStack saplingblockstack = new ItemStack(6, 1,
				data);
		// Needs a slot of exactly 64 seeds; all of them are replaced by one sapling, so the slot
		// drops from 64 items to 1.
		if (player.getInventory().contains(seedstack)) {
			player.getInventory().setItem(
					player.getInventory().first(
							seedstack),
							saplingblockstack);
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.GREEN
					+ "You have traded 64 seeds for 1 sapling.");
		} else {
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.RED
					+ "You don't have 64 seeds in you inventory!");
		}
	}

	public static void tradeStoneForIron (final Player player) {
		ItemStack stoneblockstack = new ItemStack(1, 64);
		// The one-argument constructor makes a stack of one, so the 64-stone slot becomes a single
		// item.
		ItemStack ironblockstack = new ItemStack(42);
		if (player.getInventory().contains(stoneblockstack)) {
			player.getInventory().setItem(
					player.getInventory().first(
							stoneblockstack), ironblockstack);
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.GREEN
					+ "You have traded 64 stone for 1 block of iron.");
		} else {
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.RED
					+ "You don't have 64 stone in you inventory!");
		}
	}

	public static void tradeIronForGold (final Player player) {
		ItemStack ironblockstack = new ItemStack(42);
		ItemStack goldstack = new ItemStack(266);
		// ItemStack(42) has amount 1, so only a slot holding exactly one of this item matches; a
		// slot of two is passed over and the player gets the error message even though they hold
		// the item.
		if (player.getInventory().contains(ironblockstack)) {
			player.getInventory().setItem(
					player.getInventory().first(ironblockstack),
					goldstack);
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.GREEN
					+ "You have traded 1 block of iron for 1 bar of gold.");
		} else {
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.RED
					+ "You don't have 1 block of iron in you inventory!");
		}
	}

	public static void tradeIronForLapis (final Player player) {
		ItemStack ironblockstack = new ItemStack(42);
		ItemStack lapisblockstack = new ItemStack(22);
		if (player.getInventory().contains(ironblockstack)) {
			player.getInventory().setItem(
					player.getInventory().first(ironblockstack),
					lapisblockstack);
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.GREEN
					+ "You have traded 1 block of iron for 1 block of lapis.");
		} else {
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.RED
					+ "You don't have 1 block of iron in you inventory!");
		}
	}

	public static void tradeIronForRedstone (final Player player) {
		ItemStack ironblockstack = new ItemStack(42);
		// The reward is 64 items for a cost of one, so here a one-item slot becomes a full stack
		// of 64.
		ItemStack redstonestack = new ItemStack(331, 64);
		if (player.getInventory().contains(ironblockstack)) {
			player.getInventory().setItem(
					player.getInventory().first(ironblockstack),
					redstonestack);
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.GREEN
					+ "You have traded 1 block of iron for 1 stack of redstone.");
		} else {
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.RED
					+ "You don't have 1 block of iron in you inventory!");
		}
	}

	public static void tradeGoldForDiamond (final Player player) {
		ItemStack goldblockstack = new ItemStack(41);
		ItemStack diamondstack = new ItemStack(264);
		// As in the iron trades, the cost slot must hold exactly one item, and that single item is
		// swapped for one of the reward.
		if (player.getInventory().contains(goldblockstack)) {
			player.getInventory().setItem(player.getInventory().first(
					goldblockstack), diamondstack);
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.GREEN
					+ "You have traded 1 block of gold for 1 diamond.");
		} else {
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.RED
					+ "You don't have 1 block of gold in you inventory!");
		}
	}

	public static void tradeGoldForLava (final Player player) {
		ItemStack goldblockstack = new ItemStack(41);
		ItemStack lavabucket = new ItemStack(327);
		// Same one-for-one slot swap; the reward stack holds a single item, matching the one lava
		// bucket the message reports.
		if (player.getInventory().contains(goldblockstack)) {
			player.getInventory().setItem(
					player.getInventory().first(goldblockstack),
					lavabucket);
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.GREEN
					+ "You have traded 1 block of gold for 1 lava bucket.");
		} else {
			player.sendMessage(ChatColor.DARK_GREEN
					+ "[SkyBlock Trading] " + ChatColor.RED
					+ "You don't have 1 block of gold in you inventory!");
		}
	}



}
