// Stand-in for the Bukkit 1.8 API: what plugin.yml declares.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> map;

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream in) {
		Object o = new Yaml().load(in);
		// Any YAML that is not a map gives an empty map here, where Bukkit throws
		// InvalidDescriptionException.
		map = o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<String, Object>();
	}

	public String getName() { return String.valueOf(map.get("name")); }
	public String getVersion() { return String.valueOf(map.get("version")); }
	public String getWebsite() { return (String) map.get("website"); }
	public String getMain() { return String.valueOf(map.get("main")); }

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		Object o = map.get("commands");
		return o instanceof Map ? (Map<String, Map<String, Object>>) o : new LinkedHashMap<String, Map<String, Object>>();
	}
}
