/*
 * Handles the /trade command. A player with the trade permission names an item to give and an item
 * to receive. The pair is matched against a fixed table, and the matching static method of
 * EpicSurvivalTrading does the inventory swap and messaging. The same table is repeated for
 * trading signs in EpicSurvivalSignRightClick, so a new trade must be added in both places.
 */
package com.gmail.joshfield999.EpicSurvival;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EpicSurvivalCommandExecuter implements CommandExecutor {

	private EpicSurvivalPlugin plugin;

	public EpicSurvivalCommandExecuter(EpicSurvivalPlugin mainPlugin) {
		this.plugin = mainPlugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("trade")) {
			if((sender instanceof Player)) {
				Player player = (Player) sender;
				if(player.hasPermission("skyblocktrading.trade")) {
					// Exactly two arguments are accepted, give then receive. For example, /trade
					// stone iron calls tradeStoneForIron, while /trade stone or /trade stone iron
					// 2 stops here with an error.
					if(args.length > 2) {
						sender.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.RED + "Too many arguments!");
						return false;
					}
					if(args.length < 2) {
						sender.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.RED + "Not enough arguments!");
						return false;
					}
					if(args[0].equalsIgnoreCase("stone")) {
						if(args[1].equalsIgnoreCase("iron")) {
							EpicSurvivalTrading.tradeStoneForIron(player);
						} else if(args[1].equalsIgnoreCase("dirt")) {
							EpicSurvivalTrading.tradeStoneForDirt(player);
						} else if(args[1].equalsIgnoreCase("sand")) {
							EpicSurvivalTrading.tradeStoneForSand(player);
						} else if(args[1].equalsIgnoreCase("gravel")) {
							EpicSurvivalTrading.tradeStoneForGravel(player);
						} else {
							player.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.RED + "'" + args[1] + "' is not an item name!");
						}
					} else if(args[0].equalsIgnoreCase("iron")) {
						if(args[1].equalsIgnoreCase("gold")) {
							EpicSurvivalTrading.tradeIronForGold(player);
						} else if(args[1].equalsIgnoreCase("lapis")) {
							EpicSurvivalTrading.tradeIronForLapis(player);
						} else if(args[1].equalsIgnoreCase("redstone")) {
							EpicSurvivalTrading.tradeIronForRedstone(player);
						} else {
							player.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.RED + "'" + args[1] + "' is not an item name!");
						}
					} else if(args[0].equalsIgnoreCase("gold")) {
						if(args[1].equalsIgnoreCase("diamond")) {
							EpicSurvivalTrading.tradeGoldForDiamond(player);
						} else if(args[1].equalsIgnoreCase("lava")) {
							EpicSurvivalTrading.tradeGoldForLava(player);
						} else {
							player.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.RED + "'" + args[1] + "' is not an item name!");
						}
					} else {
						// An unknown first word is reported here, and an unknown second word
						// inside its own branch, so /trade iron diamond names 'diamond'.
						player.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.RED + "'" + args[0] + "' is not an item name!");
					}
				} else {
					player.sendMessage(ChatColor.DARK_GREEN + "[SkyBlock Trading] " + ChatColor.RED + "You don't have the permissions to trade!");
					return false;
				}
			} else {
				return false;
			}
		}
		return false;
	}

}
