// Stand-in for WorldGuard: one world, one region manager.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.managers.RegionManager;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
	RegionManager regionManager = new RegionManager();

	public RegionManager getRegionManager(World world) {
		return regionManager;
	}
}
