// Stand-in for the Bukkit 1.8 API: the base of a plug-in's main class. As on a server, the description
// is known before the subclass's field initialisers run, and config.yml in the jar gives the defaults.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	/** Set by the server while it creates the main class. */
	public static PluginDescriptionFile loading;

	private final PluginDescriptionFile description;
	private final File dataFolder;
	private FileConfiguration config;

	protected JavaPlugin() {
		description = loading;
		dataFolder = new File("plugins", description.getName());
	}

	public void onEnable() { }
	public void onDisable() { }

	public PluginDescriptionFile getDescription() { return description; }
	public String getName() { return description.getName(); }
	public File getDataFolder() { return dataFolder; }
	public Server getServer() { return Bukkit.getServer(); }
	public PluginCommand getCommand(String name) { return Bukkit.getServer().getPluginCommand(this, name); }
	public InputStream getResource(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		InputStream defaults = getResource("config.yml");
		if (defaults != null) {
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
