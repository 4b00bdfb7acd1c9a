package net.Mivebex.LobbySystem.files;

import java.io.File;
import java.io.IOException;

import net.Mivebex.LobbySystem.main;
import net.Mivebex.LobbySystem.util.LobbyLogger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Database {
    /**
     * Both fields load when the class is first used, so main.instance must already be set; the path
     * is relative to the server's working directory.
     */
    public static File file = new File("plugins/" + main.instance.getDescription().getName() + "/data", "database.db");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(Database.file);

    public static void saveDatabase() {
        try {
            config.save(file);
        } catch (IOException ex) {
            Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] §aAn error has occurred, when saving the file:");
            ex.printStackTrace();
            new LobbyLogger("FILE_Database").log(ex.getMessage());
        }
    }

    public static void onDisable() {
        saveDatabase();
    }
}
