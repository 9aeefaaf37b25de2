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
	public String regions;
	public String this_region;
	public String bar_text;
	public String file;
	public String name;
	
	public void onEnable(){
		getConfig().options().copyDefaults(true);
		saveConfig();
		betterbar = getConfig().getBoolean("betterbar.enable");
		bar_text = getConfig().getString("betterbar.showtext").replace("&", "§");
		regions = getConfig().getString("regions");
		getServer().getPluginManager().registerEvents(this, this);
		getLogger().info("NoteblockWorldguard: Plugin loaded!");
	}
	
	// Also stores the id of the first applicable region in this_region
	public boolean isInRegion(Location loc) {
		WorldGuardPlugin getWorldGuard = (WorldGuardPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
		RegionManager rgmanager = getWorldGuard.getRegionManager(loc.getWorld());
		ApplicableRegionSet regionSet = rgmanager.getApplicableRegions(loc);
		for (ProtectedRegion rg: regionSet){
			this_region = rg.getId();
			return true;
		}
		return false;
	}
	
	@EventHandler
	public void region(PlayerMoveEvent e){
	Player player = e.getPlayer();
	
	// Only moves between being inside some region and being inside none are handled, so walking
	// directly from one region into another starts no song.
	if(isInRegion(e.getFrom()) == isInRegion(e.getTo())) {
		return;
	}
	else if(isInRegion(e.getFrom()) && !isInRegion(e.getTo())) {
		// This is a substring check on the configured regions string, not an exact id match.
		if(regions.contains(this_region)){
			if(betterbar){
				Bar.remove(player);
			}
		}
		return;
	}
	else if(isInRegion(e.getTo()) && !isInRegion(e.getFrom())){
		if(regions.contains(this_region)){
			file = getConfig().getString("file." + this_region);
			name = getConfig().getString("name." + this_region).replace("&", "§");
			Song s = NBSDecoder.parse(new File(this.getDataFolder(), file + ""));
			SongPlayer sp1 = new RadioSongPlayer(s);
			sp1.setAutoDestroy(true);
			sp1.addPlayer(e.getPlayer());
			sp1.setPlaying(true);
			if(betterbar){
				Bar.set(player, bar_text + name, 100f);
			}
		}
		return;
	}
	
	}
}
