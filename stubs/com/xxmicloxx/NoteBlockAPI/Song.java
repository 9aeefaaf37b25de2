// Stand-in for NoteBlockAPI's song.
package com.xxmicloxx.NoteBlockAPI;

public record Song(String title) {
}
