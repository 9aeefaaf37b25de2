// Stand-in for Bukkit's location.
package org.bukkit;

public record Location(World getWorld, double x) {
}
