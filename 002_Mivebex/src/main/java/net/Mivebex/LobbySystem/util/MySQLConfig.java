/*
 * Holds the plugin's MySQL.yml file and its parsed settings in static fields, loaded once when the
 * class is first used. setDefaults registers the MySQL.* connection keys, has them copied into the
 * config and writes the result through save. A failed save is reported to the console and to a
 * FILE_MySQL log.
 */
package net.Mivebex.LobbySystem.util;

import java.io.File;
import java.io.IOException;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MySQLConfig {
	
	    public static File mysqlFile;
	    public static FileConfiguration mysqlConfig;
	    
	    static {
	        // Runs on first use of the class, so main.instance must already be set. The file is
	        // plugins/<plugin name>/MySQL.yml, and a missing file loads as an empty config.
	        MySQLConfig.mysqlFile = new File("plugins/" + main.instance.getDescription().getName(), "MySQL.yml");
	        MySQLConfig.mysqlConfig = YamlConfiguration.loadConfiguration(MySQLConfig.mysqlFile);
	    }
	    
	    public static void save() {
	        try {
	            MySQLConfig.mysqlConfig.save(MySQLConfig.mysqlFile);
	        }
	        catch (final IOException ex) {
	            Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] \u00a7aAn error has occurred, when saving the file:");
	            ex.printStackTrace();
	            // Each failed save opens a new log file, since every LobbyLogger creates its own
	            // timestamped file.
	            new LobbyLogger("FILE_MySQL").log(ex.getMessage());
	        }
	    }
	    
	    public static void setDefaults() {
	        MySQLConfig.mysqlConfig.addDefault("MySQL.enable", false);
	        MySQLConfig.mysqlConfig.addDefault("MySQL.host", "127.0.0.1");
	        // The port default is stored as a string, not a number.
	        MySQLConfig.mysqlConfig.addDefault("MySQL.port", "3306");
	        MySQLConfig.mysqlConfig.addDefault("MySQL.database", "Lobby");
	        MySQLConfig.mysqlConfig.addDefault("MySQL.user", "root");
	        MySQLConfig.mysqlConfig.addDefault("MySQL.password", "12345");
	        // With copyDefaults on, keys missing from the loaded file take these defaults and save
	        // writes them out, while values already in the file are kept.
	        MySQLConfig.mysqlConfig.options().copyDefaults(true);
	        save();
	    }
	    
	}
