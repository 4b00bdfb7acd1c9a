/*
 * Keeps the plugin's player-facing texts in messages.yml inside the plugin's folder under plugins.
 * The static block loads that file the first time the class is touched, and other code reads the
 * shared configuration through the public field. setDefaults registers the built-in texts, merges
 * them with what the file already holds and writes the result through saveMessages. A fresh
 * install therefore gets a full file, while values someone has edited are kept.
 */
package net.Mivebex.LobbySystem.files;

import java.io.File;
import java.io.IOException;

import net.Mivebex.LobbySystem.main;
import net.Mivebex.LobbySystem.util.LobbyLogger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessagesConfig {
	
	/**
	 * Built when the class first loads, so main.instance must already be set by then or class
	 * initialisation fails. It is declared above the static block, so it is set before the load
	 * below uses it.
	 */
	public static File messagesFile = new File("plugins/" + main.instance.getDescription().getName(), "messages.yml");
	/**
	 * Shared by all callers; changes made to it reach disk only when saveMessages runs.
	 */
	public static FileConfiguration messages;
	
	
	static {
		
		// Bukkit returns an empty configuration when the file does not exist yet, so on a first
		// start there are no keys until setDefaults runs.
		messages = YamlConfiguration.loadConfiguration(messagesFile);
		
	}
	
	public static void saveMessages() {
		
		try {
			
			// Writes the whole configuration, including default keys only when copyDefaults has
			// been switched on first.
			messages.save(messagesFile);
			
		} catch (IOException ex) {
			
			Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] §aAn error has occurred, when saving the file:");
			ex.printStackTrace();
			// The exception is not rethrown, so the in-memory texts stay in use and the caller
			// cannot tell that the write failed.
			new LobbyLogger("FILE_Messages").log(ex.getMessage());
			
		}
		
	}
	
	public static void setDefaults() {
		
		// Placeholders such as %PREFIX% and the & colour codes are stored exactly as written;
		// nothing in this class replaces them.
		messages.addDefault("NoPermissions", "%PREFIX% &cYou dont have Permissions to do that!");
		messages.addDefault("UnknownCommand", "%PREFIX% &cUnknown command! &7[%COMMAND%]");
		
		messages.addDefault("KickOnReload.reason", "&cServer reload, please rejoin");
		
		messages.addDefault("SilentLobby.chat.disable", "%PREFIX% &cThe chat is disabled in the silentlobby!");
		
		messages.addDefault("LobbySwitcher.NoPermissionsToConnect", "%PREFIX% &cYou are not allowed to enter this lobby!");
		messages.addDefault("LobbySwitcher.ThisLobby", "&a&oYou are in this lobby.");
		
		messages.addDefault("Extras.skulls.name", "&aSkull of &5");
		messages.addDefault("Extras.skulls.NotBought", "%PREFIX% &cYou do not own that skull.");
		// Dots split the path into nested YAML sections, so the text sits under Extras, wardrobe,
		// items and then a section named "diamond helmet"; the space is part of that key.
		messages.addDefault("Extras.wardrobe.items.diamond helmet.name", "&bDiamond Helmet");
		messages.addDefault("Extras.wardrobe.items.diamond chestplate.name", "&bDiamond Chestplate");
		messages.addDefault("Extras.wardrobe.items.diamond leggings.name", "&bDiamond Leggings");
		messages.addDefault("Extras.wardrobe.items.diamond boots.name", "&bDiamond Boots");
		messages.addDefault("Extras.wardrobe.items.golden helmet.name", "&6Golden Helmet");
		messages.addDefault("Extras.wardrobe.items.golden chestplate.name", "&6Golden Chestplate");
		messages.addDefault("Extras.wardrobe.items.golden leggings.name", "&6Golden Leggings");
		messages.addDefault("Extras.wardrobe.items.golden boots.name", "&6Golden Boots");
		messages.addDefault("Extras.wardrobe.items.iron helmet.name", "&7Iron Helmet");
		messages.addDefault("Extras.wardrobe.items.iron chestplate.name", "&7Iron Chestplate");
		messages.addDefault("Extras.wardrobe.items.iron leggings.name", "&7Iron Leggings");
		messages.addDefault("Extras.wardrobe.items.iron boots.name", "&7Iron Boots");
		messages.addDefault("Extras.wardrobe.items.chain helmet.name", "&8Chain Helmet");
		messages.addDefault("Extras.wardrobe.items.chain chestplate.name", "&8Chain Chestplate");
		messages.addDefault("Extras.wardrobe.items.chain leggings.name", "&8Chain Leggings");
		messages.addDefault("Extras.wardrobe.items.chain boots.name", "&8Chain Boots");
		messages.addDefault("Extras.wardrobe.items.leather helmet.name", "&dLeather Helmet");
		messages.addDefault("Extras.wardrobe.items.leather chestplate.name", "&dLeather Chestplate");
		messages.addDefault("Extras.wardrobe.items.leather leggings.name", "&dLeather Leggings");
		messages.addDefault("Extras.wardrobe.items.leather boots.name", "&dLeather Boots");
		messages.addDefault("Extras.wardrobe.NotBought", "%PREFIX% &cYou do not own that item.");
		messages.addDefault("Extras.effects.effect.fire.name", "&cFire");
		messages.addDefault("Extras.effects.effect.water.name", "&bWater");
		messages.addDefault("Extras.effects.effect.smoke.name", "&7Smoke");
		messages.addDefault("Extras.effects.effect.angry.name", "&eAngry");
		messages.addDefault("Extras.effects.effect.love.name", "&4Love");
		messages.addDefault("Extras.effects.NotBought", "%PREFIX% &cYou do not own that effect.");
		messages.addDefault("Extras.RemoveAll", "%PREFIX% &aAll extras have been removed.");
		
		
		messages.addDefault("Inventory.ItemName.back", "&b<- Back");
		
		messages.addDefault("Commands.Build.onEnable", "%PREFIX% &aThe build mode has been activated");
		messages.addDefault("Commands.Build.onDisable", "%PREFIX% &aThe build mode has been deactivated");
		
		
		
		messages.addDefault("Commands.Warp.help", "%PREFIX% &eUse: &c/warp <name>");
		
		messages.addDefault("Commands.setWarp.help", "%PREFIX% &eUse: &c/setwarp <name>");
		messages.addDefault("Commands.setWarp.successful", "%PREFIX% &aThe location &6%location% &ahas been successfully set.");
		
		
		
		// Existing values win over defaults, so a NoPermissions text already edited in
		// messages.yml is kept and only missing keys take the text given here.
		messages.options().copyDefaults(true);
		// Must come after copyDefaults is switched on, or the defaults would stay in memory only
		// and the file would lack new keys.
		saveMessages();
		
	}
	
	
}
