/*
 * Saves and loads named player positions in the shared LocationsConfig.locations store, one entry
 * per name under "Location.<name in lower case>" with world, x, y, z, yaw and pitch keys. setWarp
 * writes the player's current position to these keys and saves the store. getWarp and teleport
 * first call exists, then read the same six keys back into a Location. Every method lowercases the
 * name, so "Spawn" and "spawn" refer to the same entry. Failures are logged under the
 * "LocationAPI" tag.
 */
package net.Mivebex.LobbySystem.api;

import net.Mivebex.LobbySystem.config.LocationsConfig;
import net.Mivebex.LobbySystem.util.LobbyLogger;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Warps {

    /**
     * Returns null both when the name is unknown and when reading the entry throws.
     */
    public static Location getWarp(String WarpName){

        if(exists(WarpName)){

            try{

                // Bukkit.getWorld gives null when no loaded world has the stored name, and the
                // Location is still built with that null world.
                World w = Bukkit.getWorld(LocationsConfig.locations.getString("Location."+WarpName.toLowerCase() + ".world"));

                double x = LocationsConfig.locations.getDouble("Location."+WarpName.toLowerCase() + ".x");

                double y = LocationsConfig.locations.getDouble("Location."+WarpName.toLowerCase() + ".y");

                double z = LocationsConfig.locations.getDouble("Location."+WarpName.toLowerCase() + ".z");

                Location loc = new Location(w,x,y,z);
                // The stored yaw and pitch are read back as doubles and narrowed to float.
                loc.setYaw((float) LocationsConfig.locations.getDouble("Location."+WarpName.toLowerCase() + ".yaw"));
                loc.setPitch((float) LocationsConfig.locations.getDouble("Location."+WarpName.toLowerCase() + ".pitch"));

                return loc;

            }catch (Exception ex){
                new LobbyLogger("LocationAPI").log(ex.getMessage());
                return null;
            }

        }
        return null;
    }

    /**
     * Rebuilds the location with the same key reads as getWarp. An unknown name gets a "not found"
     * message, while an exception during reading or teleporting gets a generic error message.
     */
    public static void teleport(Player player, String WarpName){

        if(exists(WarpName)){

            try{

                World w = Bukkit.getWorld(LocationsConfig.locations.getString("Location."+WarpName.toLowerCase() + ".world"));

                double x = LocationsConfig.locations.getDouble("Location."+WarpName.toLowerCase() + ".x");

                double y = LocationsConfig.locations.getDouble("Location."+WarpName.toLowerCase() + ".y");

                double z = LocationsConfig.locations.getDouble("Location."+WarpName.toLowerCase() + ".z");

                Location loc = new Location(w,x,y,z);
                loc.setYaw((float) LocationsConfig.locations.getDouble("Location."+WarpName.toLowerCase() + ".yaw"));
                loc.setPitch((float) LocationsConfig.locations.getDouble("Location."+WarpName.toLowerCase() + ".pitch"));

                player.teleport(loc);

            }catch (Exception ex){
                new LobbyLogger("LocationAPI").log(ex.getMessage());
                player.sendMessage(main.prefix + " §cAn error has occurred!");
            }

        }else{
            player.sendMessage(main.prefix + " §cThis location was not found!");
        }

    }

    /**
     * Overwrites any existing entry whose name matches when lowercased.
     */
    public static void setWarp(Player player, String WarpName){

        try{

            Location loc = player.getLocation();

            LocationsConfig.locations.set("Location."+WarpName.toLowerCase() + ".world", loc.getWorld().getName());

            LocationsConfig.locations.set("Location."+WarpName.toLowerCase() + ".x", loc.getX());

            LocationsConfig.locations.set("Location."+WarpName.toLowerCase() + ".y", loc.getY());

            LocationsConfig.locations.set("Location."+WarpName.toLowerCase() + ".z", loc.getZ());

            LocationsConfig.locations.set("Location."+WarpName.toLowerCase() + ".yaw", loc.getYaw());

            LocationsConfig.locations.set("Location."+WarpName.toLowerCase() + ".pitch", loc.getPitch());

            // Runs once, after all six keys are set, so a single save covers the whole entry.
            LocationsConfig.saveLocations();

        }catch (Exception ex){
            new LobbyLogger("LocationAPI").log(ex.getMessage());
            player.sendMessage(main.prefix + " §cAn error has occurred!");
        }

    }

    /**
     * Only checks that the entry's path exists. It does not check that each of the six keys is
     * present.
     */
    public static Boolean exists(String WarpName){

        if(LocationsConfig.locations.contains("Location."+WarpName.toLowerCase())){
            return true;
        }
        return false;

    }

}
