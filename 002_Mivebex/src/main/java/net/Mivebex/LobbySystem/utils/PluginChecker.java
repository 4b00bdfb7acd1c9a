/*
 * Checks whether PlaceholderAPI is present and stores the answer in a public static flag for other
 * code to read. It logs the outcome to the console and relies on main.instance already being set.
 */
package net.Mivebex.LobbySystem.utils;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;

public class PluginChecker {

    /**
     * Stays false until checkPlugins runs, and afterwards holds the result of the most recent
     * check.
     */
    public static boolean placeholderAvailable = false;

    public static void checkPlugins() {
        Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] Check if all plugins are available...");
        // getPlugin returns null only when no plugin with this exact name is registered.
        if (main.instance.getServer().getPluginManager().getPlugin("PlaceholderAPI") == null) {
            placeholderAvailable = false;
            Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] PlaceholderAPI is not available.");
        } else {
            placeholderAvailable = true;
            Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] PlaceholderAPI is available.");
        }
    }
}
