// Stand-in for NoteBlockAPI's decoder: no notes, as no game client hears them.
package com.xxmicloxx.NoteBlockAPI;

import java.io.File;

public class NBSDecoder {
	public static Song parse(File file) {
		return file.canRead() ? new Song(file.getName()) : null;
	}
}
