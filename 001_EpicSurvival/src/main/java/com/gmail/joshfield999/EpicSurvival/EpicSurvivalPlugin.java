/*
 * Sets up the trading plugin when the server enables it. The /trade command goes to
 * EpicSurvivalCommandExecuter, both sign listeners are registered, and the two permissions they
 * check are added to the plugin manager.
 */
package com.gmail.joshfield999.EpicSurvival;

import java.util.logging.Logger;

import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class EpicSurvivalPlugin extends JavaPlugin {
	
	Logger log;
	private EpicSurvivalCommandExecuter epicSurvivalCommandExecutor;
	public Permission skyblocktradingPlaceTradingSign = new Permission("skyblocktrading.placetradingsign");
	public Permission skyblocktradingTrade = new Permission("skyblocktrading.trade");
	
	@Override
	public void onEnable() {
		epicSurvivalCommandExecutor = new EpicSurvivalCommandExecuter(this);
		// getCommand returns null unless trade is declared in the plugin descriptor, so that entry
		// must exist before this line runs.
		getCommand("trade").setExecutor(epicSurvivalCommandExecutor);
		log = getLogger();
		log.info("SkyBlock Trading enabled!");
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new EpicSurvivalSignPlaceListener(), this);
		pm.registerEvents(new EpicSurvivalSignRightClick(), this);
		pm.addPermission(skyblocktradingPlaceTradingSign);
		pm.addPermission(skyblocktradingTrade);
	}

	@Override
	public void onDisable() {
		// log is only assigned in onEnable, so this relies on onEnable having run first.
		log.info("SkyBlock Trading disabled.");
	}
}
