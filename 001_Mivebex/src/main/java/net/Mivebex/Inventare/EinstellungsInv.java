/*
 * Builds a 36-slot settings menu for one player, frames its top row (slots 0–8) and bottom row
 * (27–35) with one filler item, puts a back button over slot 27, and opens it. The inventory is
 * kept in the shared static field main.Einstellungen, which every call replaces.
 */
package net.Mivebex.Inventare;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class EinstellungsInv {
	
	public static void Einstellungen(Player p) {
		main.Einstellungen = p.getServer().createInventory(null, 36, "§cEinstellungen");
		
		ItemStack item = new ItemStack(ItemCreateAPI.create(160, 7, 1, "§r", ""));
		// Damage value 3 selects the player-head variant, which the owner skin set below needs.
		ItemStack itemback = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta metaback = (SkullMeta) itemback.getItemMeta();
		metaback.setOwner("MHF_ArrowLeft");
		metaback.setDisplayName("§cZurück");
		itemback.setItemMeta(metaback);
		
		main.Einstellungen.setItem(0, item);
		main.Einstellungen.setItem(1, item);
		main.Einstellungen.setItem(2, item);
		main.Einstellungen.setItem(3, item);
		main.Einstellungen.setItem(4, item);
		main.Einstellungen.setItem(5, item);
		main.Einstellungen.setItem(6, item);
		main.Einstellungen.setItem(7, item);
		main.Einstellungen.setItem(8, item);
		main.Einstellungen.setItem(27, item);
		main.Einstellungen.setItem(28, item);
		main.Einstellungen.setItem(29, item);
		main.Einstellungen.setItem(30, item);
		main.Einstellungen.setItem(31, item);
		main.Einstellungen.setItem(32, item);
		main.Einstellungen.setItem(33, item);
		main.Einstellungen.setItem(34, item);
		main.Einstellungen.setItem(35, item);
		// Must run after the frame calls: it overwrites the filler just put in slot 27, the
		// bottom-left corner.
		main.Einstellungen.setItem(27, itemback);
		
		p.openInventory(main.Einstellungen);
	}

}
