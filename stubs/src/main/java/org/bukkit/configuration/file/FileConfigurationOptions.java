// Stand-in for the Bukkit 1.8 API.
package org.bukkit.configuration.file;

/**
 * Holds only header and copyDefaults; Bukkit's also has copyHeader and pathSeparator.
 */
public class FileConfigurationOptions {
	private String header;
	private boolean copyDefaults;

	public String header() { return header; }
	public FileConfigurationOptions header(String header) { this.header = header; return this; }
	public boolean copyDefaults() { return copyDefaults; }
	public FileConfigurationOptions copyDefaults(boolean copy) { copyDefaults = copy; return this; }
}
