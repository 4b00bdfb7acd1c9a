/*
 * Builds a teleporter menu from config for one player and opens it, then plays a configured sound.
 * Each slot first gets a filler item. Each string in Teleporter.Warps is split on ";" into fields
 * that give an icon's slot, item, name and optional lore, and that icon is placed over the filler.
 * When PluginChecker.placeholderAvailable is set, lore lines pass through PlaceholderAPI for this
 * player.
 */
package net.Mivebex.LobbySystem.inventories;

import java.util.ArrayList;

import me.clip.placeholderapi.PlaceholderAPI;

import net.Mivebex.LobbySystem.utils.ItemBuilder;
import net.Mivebex.LobbySystem.utils.PluginChecker;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TeleporterMenu {
	
	public TeleporterMenu(Player player) {
		
		// The size is always a multiple of 9: a Teleporter.columns value of 3 gives 27 slots.
		Inventory inv = player.getServer().createInventory(null, 9 * main.instance.getConfig().getInt("Teleporter.columns"), main.instance.getConfig().getString("Teleporter.TitelName").replace("&", "§"));
        for (int i = 0; i < inv.getSize(); i++) {
            inv.setItem(i, new ItemBuilder().createItem(160, 7, 1, "§r"));
        }
		
        // each warp entry: slot;id;data;name;...;lore
        for(String warp : main.instance.getConfig().getStringList("Teleporter.Warps")) {
        	// Field 0 is the slot, 1 and 2 are numeric item values, 3 is the name and 5 is the
        	// lore; field 4 is not read. An entry with fewer than six fields throws
        	// ArrayIndexOutOfBoundsException.
        	String[] setting = warp.split(";");
        	ItemStack icon = new ItemBuilder().createItem(Integer.parseInt(setting[1]), Integer.parseInt(setting[2]), 1, setting[3].replace("&", "§"));
        	// A lore field equal to the literal "%EMTY%" leaves the icon without lore.
        	if(!setting[5].equals("%EMTY%")) {
        		ArrayList<String> lore = new ArrayList<>();
	        	// "Line1%NEWLINE%Line2" becomes two lore lines.
	        	for(String line : setting[5].split("%NEWLINE%")) {
	        		if(PluginChecker.placeholderAvailable) {
        				// Placeholders are resolved before "&" is replaced, per viewing player.
        				line = PlaceholderAPI.setPlaceholders(player, line);
	        		}
	            	lore.add(line.replace("&", "§"));
	        	}
	        	ItemMeta meta = icon.getItemMeta();
	        	meta.setLore(lore);
	        	icon.setItemMeta(meta);
        	}
        	// Entries are placed in list order, so a later entry with the same slot replaces an
        	// earlier one.
        	inv.setItem(Integer.parseInt(setting[0]), icon);
        }
	    
		player.openInventory(inv);
        
		try {
			// As in the extras menu, an unknown sound name is caught and the menu opens silently.
			player.playSound(player.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("options.Teleporter.OpenSound").toUpperCase()), 1, 1);
		} catch(IllegalArgumentException ex) {}
		
	}
	
}
