// Stand-in for WGRegionEvents' region leave event.
package com.mewin.WGRegionEvents.events;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import org.bukkit.entity.Player;

public record RegionLeaveEvent(ProtectedRegion getRegion, Player getPlayer) {
}
