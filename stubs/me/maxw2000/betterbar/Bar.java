// Stand-in for BetterBar's bar.
package me.maxw2000.betterbar;

import org.bukkit.entity.Player;

/**
 * Stores only the text; percent is ignored.
 */
public class Bar {
	public static void set(Player player, String text, float percent) {
		player.bar = text;
	}

	public static void remove(Player player) {
		player.bar = null;
	}
}
