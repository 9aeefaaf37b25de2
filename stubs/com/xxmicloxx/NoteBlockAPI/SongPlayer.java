// Stand-in for NoteBlockAPI's song player.
package com.xxmicloxx.NoteBlockAPI;

import java.util.*;
import org.bukkit.entity.Player;

/**
 * Records song titles on players instead of playing notes.
 */
public abstract class SongPlayer {
	Song song;
	List<Player> players = new ArrayList<>();

	SongPlayer(Song song) {
		this.song = song;
	}

	public void setAutoDestroy(boolean autoDestroy) {
	}

	public void addPlayer(Player player) {
		players.add(player);
	}

	public void setPlaying(boolean playing) {
		for (Player player : players)
			if (playing) player.songs.add(song.title()); else player.songs.remove(song.title());
	}
}
