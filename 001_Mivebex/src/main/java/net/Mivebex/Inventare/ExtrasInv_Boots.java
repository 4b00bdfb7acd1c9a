/*
 * Builds and opens the boots page of the cosmetics menu: the same 54-slot frame as ExtrasInv, with
 * a single coming-soon placeholder as its only content, stored in main.ExtrasBoots. It carries the
 * same title as the heads and clothing pages.
 */
package net.Mivebex.Inventare;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ExtrasInv_Boots {
	public static void Extras(Player p) {
		main.ExtrasBoots = p.getServer().createInventory(null, 54, "§cExtras");
		
		ItemStack item = new ItemStack(ItemCreateAPI.create(160, 14, 1, "§r", ""));
		ItemStack item99 = new ItemStack(ItemCreateAPI.create(160, 5, 1, "§r", ""));
		// Placeholder shown in the middle of the content area, slot 23 (row 2, column 5).
		ItemStack itemSOON = new ItemStack(ItemCreateAPI.create(54, 0, 1, "§5Bald verfügbar!", ""));
		ItemStack item999 = new ItemStack(Material.BARRIER);
		ItemMeta meta999 = item999.getItemMeta();
		meta999.setDisplayName("§cAlles entfernen");
		item999.setItemMeta(meta999);
		ItemStack item1 = new ItemStack(Material.SKULL_ITEM);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§eKöpfe");
		item1.setItemMeta(meta1);
		ItemStack item2 = new ItemStack(Material.IRON_CHESTPLATE);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName("§eKleidung");
		item2.setItemMeta(meta2);
		ItemStack item3 = new ItemStack(Material.GOLD_BOOTS);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName("§bBoots");
		item3.setItemMeta(meta3);
		
		main.ExtrasBoots.setItem(23, itemSOON);
		main.ExtrasBoots.setItem(53, item999);
		
		main.ExtrasBoots.setItem(0, item1);
		main.ExtrasBoots.setItem(9, item2);
		main.ExtrasBoots.setItem(18, item3);
		// The marker pane sits at 19, beside the boots button at 18, so the filler run below
		// starts at slot 1 and skips 19.
		main.ExtrasBoots.setItem(19, item99);
		
		main.ExtrasBoots.setItem(1, item);
		main.ExtrasBoots.setItem(10, item);
		main.ExtrasBoots.setItem(28, item);
		main.ExtrasBoots.setItem(37, item);
		main.ExtrasBoots.setItem(46, item);
		
		p.openInventory(main.ExtrasBoots);
	}

}
