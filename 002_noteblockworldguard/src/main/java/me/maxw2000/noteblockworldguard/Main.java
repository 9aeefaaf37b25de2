/*
 * Plays a note block song to a player entering a configured WorldGuard region and, if enabled,
 * sets a bar showing the configured text plus the region id. Settings are read once at enable, and
 * each entry to a listed region looks up its own song file. The map keeps one song player per
 * player, and entering another listed region stops the previous song. Leaving only clears the bar.
 */
package me.maxw2000.noteblockworldguard;

import com.mewin.WGRegionEvents.events.RegionEnterEvent;
import com.mewin.WGRegionEvents.events.RegionLeaveEvent;
import com.xxmicloxx.NoteBlockAPI.NBSDecoder;
import com.xxmicloxx.NoteBlockAPI.RadioSongPlayer;
import com.xxmicloxx.NoteBlockAPI.Song;
import com.xxmicloxx.NoteBlockAPI.SongPlayer;

import java.io.File;
import java.util.*;

import me.maxw2000.betterbar.Bar;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public List<String> regions;
    public Boolean betterbar;
    public String this_region;
    public String bar_text;
    public String file;
    /**
     * Holds the newest song player started for each player.
     */
    public Map<Player, SongPlayer> songs = new HashMap<>();

    @Override
    public void onEnable() {
        getConfig().options().copyDefaults(true);
        saveConfig();
        betterbar = getConfig().getBoolean("betterbar.enable");
        bar_text = getConfig().getString("betterbar.showtext");
        // Splits on runs of spaces or commas, so "a, b c" gives [a, b, c].
        regions = List.of(getConfig().getString("regions").split("[ ,]+"));
        getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("NoteblockWorldguard: Plugin loaded!");
    }

    @EventHandler
    public void onRegionEnter(RegionEnterEvent e) {
        final Player p = e.getPlayer();
        this_region = e.getRegion().getId();
        if (regions.contains(this_region)) {
            // Looks up the key "file.<region id>" and resolves that name inside the plugin's data
            // folder.
            file = getConfig().getString("file." + this_region);
            Song s = NBSDecoder.parse(new File(getDataFolder(), "" + file));
            SongPlayer sp = new RadioSongPlayer(s);
            // The player is released when the song ends.
            sp.setAutoDestroy(true);
            sp.addPlayer(e.getPlayer());
            sp.setPlaying(true);
            // Stops the earlier song so only the newest one plays and stays in the map.
            if (songs.containsKey(p)) songs.get(p).setPlaying(false);
            songs.put(p, sp);
            if (betterbar) {
                Bar.set(p, bar_text + this_region, 100f);
            }
        }
    }

    @EventHandler
    public void onRegionLeave(RegionLeaveEvent e) {
        final Player p = e.getPlayer();
        this_region = e.getRegion().getId();
        // The song is not stopped here and keeps playing until it ends.
        if (regions.contains(this_region)) {
            if (betterbar) {
                Bar.remove(p);
            }
        }
    }

}
