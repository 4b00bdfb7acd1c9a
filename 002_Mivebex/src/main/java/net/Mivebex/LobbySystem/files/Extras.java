/*
 * Keeps extras.yml as a static YAML configuration that is loaded once when the class is first
 * used; onEnable seeds a default skull name list and then writes the file back through saveExtras.
 */
package net.Mivebex.LobbySystem.files;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import net.Mivebex.LobbySystem.main;
import net.Mivebex.LobbySystem.util.LobbyLogger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Extras {
    /**
     * Built at class load, so main.instance must already be set; the path is relative to the
     * server's working directory.
     */
    public static File file = new File("plugins/" + main.instance.getDescription().getName(), "extras.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(Extras.file);

    public static void saveExtras() {
        try {
            config.save(file);
        } catch (IOException ex) {
            Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] §aAn error has occurred, when saving the file:");
            ex.printStackTrace();
            new LobbyLogger("FILE_Extras").log(ex.getMessage());
        }
    }

    public static void onEnable() {
        // The default list is only written when the key is missing, so an edited list survives
        // restarts.
        if (config.getString("Skulls.skulls") == null)
            config.set("Skulls.skulls", Arrays.asList("LobbyBuilder", "GommeHD", "rewinside", "Paluten", "GermanLetsPlay", "ungespielt", "Concrafter", "DnerTV", "Gronkh", "Gamerstime", "PetritLP", "Notch"));

        config.options().copyDefaults(true);
        // Saving here creates extras.yml on the first run.
        saveExtras();
    }
}
