/*
 * Writes the updater settings to a YAML file and, if updates are enabled, starts a repeating
 * background task that downloads a version string from a remote URL and prints to the console
 * whether it matches the running plugin's version. The task and fetchLatestVersion share the
 * latestVersion field: fetchLatestVersion writes it and the task reads it right after. This field
 * keeps the last successful result between runs.
 */
package net.Mivebex.LobbySystem.updater;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import net.Mivebex.LobbySystem.main;

import org.apache.commons.io.IOUtils;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Updater {
    private String prefix = "§7[§bdevstudio§7.§bexample§7] ";
    private String updateUrl = "https://api.spigotmc.org/legacy/update.php?resource=38376".replace(" ", "%20");
    /**
     * Field initializers run when Updater is constructed, so the plugin instance in main must
     * already be set by then.
     */
    private String pluginVersion = main.instance.getDescription().getVersion();
    private String latestVersion;

    private File updaterFile = new File("plugins/devstudio.example/Updater/" + main.getInstance().getDescription().getName() + ".yml");
    private FileConfiguration config = YamlConfiguration.loadConfiguration(updaterFile);

    public void checkForUpdates() {
        config.options().header("devstudio.example - Plugin Updater - Plugin: " + main.getInstance().getDescription().getName());
        config.addDefault("updater.enable", true);
        // Unlike addDefault, set overwrites any stored value, so this key is reset to false each
        // time checks start.
        config.set("updater.AutoDownload", false);
        config.options().copyDefaults(true);

        try {
            config.save(updaterFile);
        } catch(IOException ex) {
            new net.Mivebex.LobbySystem.util.LobbyLogger("Updater").log(ex.getMessage());
        }

        // The saved value is read back here, so a user who sets enable to false in the file stops
        // the task from being scheduled.
        if(config.getBoolean("updater.enable")) {

            // The task runs off the main thread after 10 ticks, then every 6000 ticks, which is
            // five minutes at 20 ticks per second.
            main.getInstance().getServer().getScheduler().scheduleAsyncRepeatingTask(main.getInstance(), new Runnable() {
                @Override
                public void run() {
                    try {
                        fetchLatestVersion(new URL(updateUrl));
                    } catch(MalformedURLException ex) {
                        new net.Mivebex.LobbySystem.util.LobbyLogger("Updater").log(ex.getMessage());
                    } catch(IOException ex) {
                        new net.Mivebex.LobbySystem.util.LobbyLogger("Updater").log(ex.getMessage());
                    }

                    // No version has been fetched yet
                    if(latestVersion == null) {
                        return;
                    }

                    // The comparison is exact, so any surrounding whitespace or newline in the
                    // response makes the versions differ.
                    if(latestVersion.equals(pluginVersion)) {
                        Bukkit.getConsoleSender().sendMessage(prefix + "§aThe plugin '" + main.getInstance().getDescription().getName() + "' is on the newest version: " + latestVersion);
                    } else {
                        Bukkit.getConsoleSender().sendMessage(prefix + "§cThe plugin '" + main.getInstance().getDescription().getName() + "' is not on the newest version!");
                        Bukkit.getConsoleSender().sendMessage(prefix + "§cNewest version: §b" + latestVersion);
                        Bukkit.getConsoleSender().sendMessage(prefix + "§cCurrent version: §b" + pluginVersion);
                    }
                }
            }, 10l, 6000l);
        }

    }

    // Reads the whole response body as the latest version string
    @SuppressWarnings("deprecation")
    public void fetchLatestVersion(URL url) throws IOException {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder(128000);
        try {

            // If openStream throws, reader stays null; closeQuietly in the finally block does
            // nothing with null.
            reader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));

            char[] data = new char[5000];
            int count;
            while((count = reader.read(data)) != -1) {
                builder.append(data, 0, count);
            }
        } finally {
            IOUtils.closeQuietly(reader);
        }

        // This is reached only after a full read, so a failed fetch keeps the previous value.
        latestVersion = builder.toString();
    }

}
