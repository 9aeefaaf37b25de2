// Stand-in for NoteBlockAPI's radio song player.
package com.xxmicloxx.NoteBlockAPI;

public class RadioSongPlayer extends SongPlayer {
	public RadioSongPlayer(Song song) {
		super(song);
	}
}
