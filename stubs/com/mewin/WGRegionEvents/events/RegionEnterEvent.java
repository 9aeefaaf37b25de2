// Stand-in for WGRegionEvents' region enter event.
package com.mewin.WGRegionEvents.events;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import org.bukkit.entity.Player;

public record RegionEnterEvent(ProtectedRegion getRegion, Player getPlayer) {
}
