// Stand-in for WorldGuard's region manager: the regions at each location.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import java.util.HashMap;
import org.bukkit.Location;

public class RegionManager extends HashMap<Location, ApplicableRegionSet> {
	public ApplicableRegionSet getApplicableRegions(Location location) {
		return getOrDefault(location, new ApplicableRegionSet());
	}
}
