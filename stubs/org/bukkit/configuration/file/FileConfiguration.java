// Stand-in for Bukkit's configuration: the data folder's config.yml, else the bundled one, in YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

/**
 * copyDefaults does nothing, and save dumps whatever was loaded, the bundled defaults included
 * when no file existed.
 */
public class FileConfiguration {
	File file;
	Object values;

	public FileConfiguration(File file) {
		this.file = file;
		try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
	}

	Object get(String path) {
		Object value = values;
		for (String key : path.split("\\."))
			value = value instanceof Map map ? map.get(key) : null;
		return value;
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean value && value;
	}

	public void save() {
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml().dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
