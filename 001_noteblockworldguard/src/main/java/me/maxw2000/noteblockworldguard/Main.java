/*
 * Plays a NoteBlockAPI song to a player who walks into a WorldGuard region named in the config,
 * and stops it when they walk out. onEnable reads the settings once, then each move event calls
 * isInRegion, which also records the matched region id in the shared this_region field. The
 * handler reads that field to pick the song file and display name from "file.<id>" and
 * "name.<id>". Each player's song player is kept in songs so that leaving can stop it, and with
 * betterbar enabled a bar shows the text and song name.
 */
package me.maxw2000.noteblockworldguard;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.xxmicloxx.NoteBlockAPI.NBSDecoder;
import com.xxmicloxx.NoteBlockAPI.RadioSongPlayer;
import com.xxmicloxx.NoteBlockAPI.Song;
import com.xxmicloxx.NoteBlockAPI.SongPlayer;

import java.io.File;
import java.util.*;

import me.maxw2000.betterbar.Bar;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	public Boolean betterbar;
	public List<String> regions;
	public String this_region;
	public String bar_text;
	public String file;
	public String name;
	/**
	 * Keyed by player, so leaving a region can find and stop that player's song.
	 */
	public Map<Player, SongPlayer> songs = new HashMap<>();
	
	public void onEnable(){
		getConfig().options().copyDefaults(true);
		saveConfig();
		betterbar = getConfig().getBoolean("betterbar.enable");
		// Colour codes are written with & in the config and turned into the § sign that Minecraft
		// text formatting uses.
		bar_text = getConfig().getString("betterbar.showtext").replace("&", "§");
		// Ids may be split by spaces, commas or both, so "spawn, hub arena" gives three ids.
		regions = List.of(getConfig().getString("regions").split("[ ,]+"));
		getServer().getPluginManager().registerEvents(this, this);
		getLogger().info("NoteblockWorldguard: Plugin loaded!");
	}
	
	// Also stores the id of the first listed region in this_region
	public boolean isInRegion(Location loc) {
		WorldGuardPlugin worldGuard = (WorldGuardPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
		RegionManager rgmanager = worldGuard.getRegionManager(loc.getWorld());
		ApplicableRegionSet regionSet = rgmanager.getApplicableRegions(loc);
		// Returns on the first listed id in the set's iteration order, so with overlapping listed
		// regions only that one is recorded.
		for (ProtectedRegion rg: regionSet) if(regions.contains(rg.getId())){
			this_region = rg.getId();
			return true;
		}
		return false;
	}
	
	@EventHandler
	public void region(PlayerMoveEvent e){
	Player player = e.getPlayer();
	
	// Only moves between a listed region and none count: walking from one listed region into another starts no song.
	if(isInRegion(e.getFrom()) == isInRegion(e.getTo())) {
		return;
	}
	else if(isInRegion(e.getFrom()) && !isInRegion(e.getTo())) {
		// this_region holds the region being left here, because the failed check on e.getTo() left
		// it unchanged.
		if(regions.contains(this_region)){
			if(betterbar){
				Bar.remove(player);
			}
			// remove returns the stored song player, so its playback stops as its map entry is
			// dropped.
			if(songs.containsKey(player)) songs.remove(player).setPlaying(false);
		}
		return;
	}
	else if(isInRegion(e.getTo()) && !isInRegion(e.getFrom())){
		if(regions.contains(this_region)){
			// this_region now names the region just entered, and the config keys are built from
			// its id.
			file = getConfig().getString("file." + this_region);
			name = getConfig().getString("name." + this_region).replace("&", "§");
			Song s = NBSDecoder.parse(new File(this.getDataFolder(), file + ""));
			SongPlayer sp = new RadioSongPlayer(s);
			// Auto-destroy lets the song player clean itself up once the song ends.
			sp.setAutoDestroy(true);
			sp.addPlayer(e.getPlayer());
			sp.setPlaying(true);
			songs.put(player, sp);
			if(betterbar){
				Bar.set(player, bar_text + name, 100f);
			}
		}
		return;
	}
	
	}
}
