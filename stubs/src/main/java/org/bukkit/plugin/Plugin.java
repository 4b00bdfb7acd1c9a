// Stand-in for the Bukkit 1.8 API.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Declares only four of the methods of Bukkit's Plugin interface.
 */
public interface Plugin {
	PluginDescriptionFile getDescription();
	FileConfiguration getConfig();
	File getDataFolder();
	String getName();
}
