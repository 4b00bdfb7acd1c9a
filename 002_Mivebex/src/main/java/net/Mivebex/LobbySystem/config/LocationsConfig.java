/*
 * Keeps the lobby's saved locations in a YAML file under the plugin's data folder, loaded once
 * into a shared static configuration. loadLocations seeds a spawn entry from the first world when
 * none is stored, then writes it out through saveLocations, which reports a failed write instead
 * of throwing.
 */
package net.Mivebex.LobbySystem.config;

import java.io.File;
import java.io.IOException;

import net.Mivebex.LobbySystem.main;
import net.Mivebex.LobbySystem.util.LobbyLogger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LocationsConfig {

    /**
     * Evaluated when the class first loads, so main.instance must already be set by then.
     */
    public static File locationsFile = new File("plugins/" + main.instance.getDescription().getName() + "/data", "locations.dat");
    /**
     * Read once when the class initialises; later changes live only in memory until saveLocations
     * runs.
     */
    public static FileConfiguration locations = YamlConfiguration.loadConfiguration(locationsFile);

    public static void saveLocations() {
        try {
            locations.save(locationsFile);
        } catch (IOException ex) {
            Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] " + "§aAn error has occurred, when saving the file:");
            ex.printStackTrace();

            new LobbyLogger("FILE_Locations").log(ex.getMessage());
        }
    }

    public static void loadLocations() {
        // Without a stored spawn, default to the spawn point of the first world
        if(locations.getString("Location.spawn.world") == null) {
            try {
                Location loc = Bukkit.getWorlds().get(0).getSpawnLocation();
                // The world is stored by name, with coordinates and rotation as separate plain
                // values.
                locations.set("Location.spawn.world", loc.getWorld().getName());
                locations.set("Location.spawn.x", loc.getX());
                locations.set("Location.spawn.y", loc.getY());
                locations.set("Location.spawn.z", loc.getZ());
                locations.set("Location.spawn.yaw", loc.getYaw());
                locations.set("Location.spawn.pitch", loc.getPitch());
            }catch (NullPointerException e) {}
        }

        locations.options().copyDefaults(true);

        // Persisting the seeded spawn means the next load finds Location.spawn.world and skips the
        // default.
        saveLocations();
    }
}
