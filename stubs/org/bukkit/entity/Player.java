// Stand-in for Bukkit's player: the bar they see and the songs they hear.
package org.bukkit.entity;

import java.util.*;

public class Player {
	public String bar;
	public List<String> songs = new ArrayList<>();
}
