/*
 * Plugin entry point: one Elytra instance serves as both the event listener and the elytra
 * command's executor.
 */
package me.vellavan.elytraparticles;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable(){
		Elytra elytra = new Elytra(this);
		getServer().getPluginManager().registerEvents(elytra, this);
		getCommand("elytra").setExecutor(elytra);
	}
}
