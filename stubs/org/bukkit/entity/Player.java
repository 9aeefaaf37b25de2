// Stand-in for Bukkit's player: the bar they see and the song they hear.
package org.bukkit.entity;

public class Player {
	public String bar, song;
}
