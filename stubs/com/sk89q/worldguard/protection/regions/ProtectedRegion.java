// Stand-in for WorldGuard's region.
package com.sk89q.worldguard.protection.regions;

public record ProtectedRegion(String getId) {
}
