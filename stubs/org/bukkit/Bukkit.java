// Stand-in for the Minecraft server (Bukkit); main is the example: it loads the plugin and walks a player.
package org.bukkit;

import com.mewin.WGRegionEvents.events.*;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as its own plugin manager; main takes each argument as regions joined by +, then sends a
 * move in, enter events, a move out and leave events.
 */
public class Bukkit {
	static Bukkit server = new Bukkit();
	Map<String, JavaPlugin> plugins = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Handlers match only the exact event class, with no priorities.
	 */
	private void callEvent(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(listener, event);
	}

	public static void main(String... regions) throws Exception {
		WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		server.plugins.put("WorldGuard", worldGuard);
		JavaPlugin plugin = (JavaPlugin) Class.forName("me.maxw2000.noteblockworldguard.Main").getConstructor().newInstance();
		plugin.dataFolder = new File("plugins/NoteblockWorldguard");
		plugin.onEnable();
		World world = new World();
		Player player = new Player();
		Location out = new Location(world, 0), in = new Location(world, 1);
		for (String walk : regions) {
			ApplicableRegionSet set = new ApplicableRegionSet();
			for (String id : walk.split("\\+"))
				set.add(new ProtectedRegion(id));
			worldGuard.getRegionManager(world).put(in, set);
			server.callEvent(new PlayerMoveEvent(player, out, in));
			for (ProtectedRegion region : set)
				server.callEvent(new RegionEnterEvent(region, player));
			System.out.println(walk + ": " + player.bar + ", " + player.songs);
			server.callEvent(new PlayerMoveEvent(player, in, out));
			for (ProtectedRegion region : set)
				server.callEvent(new RegionLeaveEvent(region, player));
			System.out.println("out: " + player.bar + ", " + player.songs);
		}
	}
}
