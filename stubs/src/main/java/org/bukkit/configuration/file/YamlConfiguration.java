// Stand-in for the Bukkit 1.8 API: a FileConfiguration read from YAML with snakeyaml. A missing or broken
// file loads as an empty configuration; keys are read as text, as Bukkit does.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		if (!file.isFile()) {
			return new YamlConfiguration();
		}
		try (Reader r = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
			return loadConfiguration(r);
		} catch (IOException e) {
			System.out.println("[server] Cannot load " + file + ": " + e);
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration c = new YamlConfiguration();
		try {
			Object o = new Yaml().load(reader);
			if (o instanceof Map) {
				c.root = keysAsText((Map<?, ?>) o);
			}
		} catch (RuntimeException e) {
			System.out.println("[server] Cannot load configuration: " + e);
		}
		return c;
	}

	private static Map<String, Object> keysAsText(Map<?, ?> in) {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		for (Map.Entry<?, ?> e : in.entrySet()) {
			Object v = e.getValue();
			out.put(String.valueOf(e.getKey()), v instanceof Map ? keysAsText((Map<?, ?>) v) : v);
		}
		return out;
	}
}
