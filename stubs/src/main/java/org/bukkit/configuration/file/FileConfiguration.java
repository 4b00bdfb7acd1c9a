// Stand-in for the Bukkit 1.8 API: a tree of settings addressed by dotted paths, with defaults that a
// read falls back to and that save() writes out too when copyDefaults is on.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
	protected Map<String, Object> root = new LinkedHashMap<String, Object>();
	private FileConfiguration defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() { return options; }
	public void setDefaults(FileConfiguration defaults) { this.defaults = defaults; }

	public void addDefault(String path, Object value) {
		if (defaults == null) {
			defaults = new YamlConfiguration();
		}
		defaults.set(path, value);
	}

	/**
	 * A nested path gives the raw Map here, where Bukkit gives a ConfigurationSection.
	 */
	@SuppressWarnings("unchecked")
	public Object get(String path) {
		Object node = root;
		for (String part : path.split("\\.")) {
			node = node instanceof Map ? ((Map<String, Object>) node).get(part) : null;
		}
		if (node == null && defaults != null) {
			return defaults.get(path);
		}
		return node;
	}

	public boolean contains(String path) { return get(path) != null; }

	public String getString(String path) {
		Object v = get(path);
		return v == null || v instanceof Map ? null : v.toString();
	}

	public int getInt(String path) {
		Object v = get(path);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public double getDouble(String path) {
		Object v = get(path);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		Object v = get(path);
		return v instanceof Boolean && (Boolean) v;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object v = get(path);
		if (v instanceof List) {
			for (Object o : (List<?>) v) {
				if (o != null && !(o instanceof Map) && !(o instanceof List)) {
					list.add(o.toString());
				}
			}
		}
		return list;
	}

	/** A null value removes the path and everything below it. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] parts = path.split("\\.");
		Map<String, Object> node = root;
		for (int i = 0; i < parts.length - 1; i++) {
			Object next = node.get(parts[i]);
			if (!(next instanceof Map)) {
				if (value == null) {
					return;
				}
				next = new LinkedHashMap<String, Object>();
				node.put(parts[i], next);
			}
			node = (Map<String, Object>) next;
		}
		if (value == null) {
			node.remove(parts[parts.length - 1]);
		} else {
			node.put(parts[parts.length - 1], value);
		}
	}

	public String saveToString() {
		if (options.copyDefaults() && defaults != null) {
			// This writes the defaults into root itself, so they stay after saving; Bukkit dumps a
			// merged copy and leaves the configuration unchanged.
			merge(root, defaults.root);
		}
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		o.setAllowUnicode(true);
		StringBuilder sb = new StringBuilder();
		if (options.header() != null) {
			for (String line : options.header().split("\n")) {
				sb.append("# ").append(line).append('\n');
			}
		}
		return root.isEmpty() ? sb.toString() : sb.append(new Yaml(o).dump(root)).toString();
	}

	public void save(File file) throws IOException {
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try (Writer w = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
			w.write(saveToString());
		}
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> into, Map<String, Object> from) {
		for (Map.Entry<String, Object> e : from.entrySet()) {
			Object have = into.get(e.getKey());
			if (have == null) {
				into.put(e.getKey(), copy(e.getValue()));
			} else if (have instanceof Map && e.getValue() instanceof Map) {
				merge((Map<String, Object>) have, (Map<String, Object>) e.getValue());
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static Object copy(Object value) {
		if (!(value instanceof Map)) {
			return value;
		}
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		merge(m, (Map<String, Object>) value);
		return m;
	}
}
