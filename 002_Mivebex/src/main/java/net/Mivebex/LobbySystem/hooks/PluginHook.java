/*
 * Keeps the lobby's settings for outside plug-ins in hooks.yml. The file is loaded once, when the
 * class is first used. The static block registers a default for every key, copies the missing ones
 * into the file and saves it, so an existing file keeps its values and gains only new keys.
 * isPluginEnabled reads "<plugin>.enable", and getValue returns the raw object under
 * "<plugin>.<key>".
 */
package net.Mivebex.LobbySystem.hooks;

import java.io.File;
import java.io.IOException;

import net.Mivebex.LobbySystem.main;
import net.Mivebex.LobbySystem.util.LobbyLogger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Settings for the outside plug-ins the lobby can work with, in plugins/<name>/hooks.yml: per plug-in
 * an "enable" switch and its own keys (CloudNet's groups and lobby-switcher items, BetterNick's item).
 */
public class PluginHook {

	/**
	 * This is evaluated during class initialisation, so main.instance must already be set when
	 * PluginHook is first touched, or loading the class fails.
	 */
	public static File hooksFile = new File("plugins/" + main.instance.getDescription().getName(), "hooks.yml");
	/**
	 * A missing file loads as an empty configuration, which the defaults below then fill.
	 */
	public static FileConfiguration hooks = YamlConfiguration.loadConfiguration(hooksFile);

	static {
		hooks.addDefault("CloudNet.enable", false);
		hooks.addDefault("CloudNet.LobbyGroup", "Lobby");
		hooks.addDefault("CloudNet.PremiumLobbyGroup", "PremiumLobby");
		hooks.addDefault("CloudNet.SilentLobbyGroup", "SilentLobby");
		hooks.addDefault("CloudNet.LobbySwitcher.LobbyOffline.ItemID", 160);
		hooks.addDefault("CloudNet.LobbySwitcher.LobbyOffline.ItemSubID", 14);
		hooks.addDefault("CloudNet.LobbySwitcher.LobbyOffline.ItemName", "&cOffline");
		hooks.addDefault("CloudNet.LobbySwitcher.ThisLobby.ItemID", 348);
		hooks.addDefault("CloudNet.LobbySwitcher.ThisLobby.ItemSubID", 0);
		hooks.addDefault("CloudNet.LobbySwitcher.ThisLobby.ItemNamePrefix", "&a");
		hooks.addDefault("CloudNet.LobbySwitcher.PremiumLobby.ItemID", 348);
		hooks.addDefault("CloudNet.LobbySwitcher.PremiumLobby.ItemSubID", 0);
		hooks.addDefault("CloudNet.LobbySwitcher.PremiumLobby.ItemNamePrefix", "&6");
		hooks.addDefault("CloudNet.LobbySwitcher.Lobby.ItemID", 353);
		hooks.addDefault("CloudNet.LobbySwitcher.Lobby.ItemSubID", 0);
		hooks.addDefault("CloudNet.LobbySwitcher.Lobby.ItemNamePrefix", "&e");
		hooks.addDefault("BetterNick.enable", false);
		hooks.addDefault("BetterNick.Item.Name.NickEnable", "&aAutoNick");
		hooks.addDefault("BetterNick.Item.Name.NickDisable", "&cAutoNick");
		hooks.addDefault("BetterNick.Inventory.Slot", 3);
		hooks.addDefault("BetterNick.Item.ID", 421);
		hooks.addDefault("BetterNick.Item.SubID", 0);
		// Only keys the file lacks are written into it; values already in the file are kept.
		hooks.options().copyDefaults(true);
		try {
			hooks.save(hooksFile);
		} catch (IOException ex) {
			// A failed save is only logged, and the defaults still answer reads from memory.
			new LobbyLogger("FILE_Hooks").log(ex.getMessage());
		}
	}

	public boolean isPluginEnabled(String plugin) {
		// An unknown plug-in name, or a value that is not a boolean, falls back to the default,
		// which is false for both plug-ins here.
		return hooks.getBoolean(plugin + ".enable");
	}

	public Object getValue(String plugin, String key) {
		// Returns the file's value or else its default. For example, ("CloudNet", "LobbyGroup")
		// gives "Lobby" unless the file says otherwise, and a key with neither a value nor a
		// default gives null.
		return hooks.get(plugin + "." + key);
	}
}
