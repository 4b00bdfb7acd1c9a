/*
 * Builds and opens a 54-slot (six-row) cosmetics menu showing fifteen heads whose owner names come
 * from main.kopf_config. Column 0 holds three category buttons (heads, clothing, boots in slots 0,
 * 9, 18), column 1 is a divider, and slot 53 holds a remove-all barrier; ExtrasInv_Kleidung and
 * ExtrasInv_Boots build the same frame with other content. The result is stored in main.Extras,
 * replaced on each call, before it is opened.
 */
package net.Mivebex.Inventare;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ExtrasInv {
	
	public static void Extras(Player p) {
		main.Extras = p.getServer().createInventory(null, 54, "§cExtras");
		
		// Divider filler for column 1; item99 below is built the same way with another data value
		// and marks the divider slot beside the active category, here slot 1 beside the heads
		// button.
		ItemStack item = new ItemStack(ItemCreateAPI.create(160, 14, 1, "§r", ""));
		ItemStack item99 = new ItemStack(ItemCreateAPI.create(160, 5, 1, "§r", ""));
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
		
		// Names are read on every call, so config edits show up the next time the menu opens; a
		// missing key makes getString return null, and the label below then ends in "null".
		String kopf1 = main.kopf_config.getString("Kopf.1.Name");
		String kopf2 = main.kopf_config.getString("Kopf.2.Name");
		String kopf3 = main.kopf_config.getString("Kopf.3.Name");
		String kopf4 = main.kopf_config.getString("Kopf.4.Name");
		String kopf5 = main.kopf_config.getString("Kopf.5.Name");
		String kopf6 = main.kopf_config.getString("Kopf.6.Name");
		String kopf7 = main.kopf_config.getString("Kopf.7.Name");
		String kopf8 = main.kopf_config.getString("Kopf.8.Name");
		String kopf9 = main.kopf_config.getString("Kopf.9.Name");
		String kopf10 = main.kopf_config.getString("Kopf.10.Name");
		String kopf11 = main.kopf_config.getString("Kopf.11.Name");
		String kopf12 = main.kopf_config.getString("Kopf.12.Name");
		String kopf13 = main.kopf_config.getString("Kopf.13.Name");
		String kopf14 = main.kopf_config.getString("Kopf.14.Name");
		String kopf15 = main.kopf_config.getString("Kopf.15.Name");
		
		// Each label is the grey prefix plus the name, e.g. the name "Steve" gives "§7Kopf von
		// §eSteve".
		ItemStack kopf_1 = ItemCreateAPI.getHead(kopf1, "§7Kopf von §e" + kopf1, 1);
		ItemStack kopf_2 = ItemCreateAPI.getHead(kopf2, "§7Kopf von §e" + kopf2, 1);
		ItemStack kopf_3 = ItemCreateAPI.getHead(kopf3, "§7Kopf von §e" + kopf3, 1);
		ItemStack kopf_4 = ItemCreateAPI.getHead(kopf4, "§7Kopf von §e" + kopf4, 1);
		ItemStack kopf_5 = ItemCreateAPI.getHead(kopf5, "§7Kopf von §e" + kopf5, 1);
		ItemStack kopf_6 = ItemCreateAPI.getHead(kopf6, "§7Kopf von §e" + kopf6, 1);
		ItemStack kopf_7 = ItemCreateAPI.getHead(kopf7, "§7Kopf von §e" + kopf7, 1);
		ItemStack kopf_8 = ItemCreateAPI.getHead(kopf8, "§7Kopf von §e" + kopf8, 1);
		ItemStack kopf_9 = ItemCreateAPI.getHead(kopf9, "§7Kopf von §e" + kopf9, 1);
		ItemStack kopf_10 = ItemCreateAPI.getHead(kopf10, "§7Kopf von §e" + kopf10, 1);
		ItemStack kopf_11 = ItemCreateAPI.getHead(kopf11, "§7Kopf von §e" + kopf11, 1);
		ItemStack kopf_12 = ItemCreateAPI.getHead(kopf12, "§7Kopf von §e" + kopf12, 1);
		ItemStack kopf_13 = ItemCreateAPI.getHead(kopf13, "§7Kopf von §e" + kopf13, 1);
		ItemStack kopf_14 = ItemCreateAPI.getHead(kopf14, "§7Kopf von §e" + kopf14, 1);
		ItemStack kopf_15 = ItemCreateAPI.getHead(kopf15, "§7Kopf von §e" + kopf15, 1);
		
		// Heads fill three rows of five, slots 12–16, 21–25 and 30–34; entry 5 is placed at 21 and
		// entry 6 at 16, so slot order differs from config order there.
		main.Extras.setItem(12, kopf_1);
		main.Extras.setItem(13, kopf_2);
		main.Extras.setItem(14, kopf_3);
		main.Extras.setItem(15, kopf_4);
		main.Extras.setItem(21, kopf_5);
		main.Extras.setItem(16, kopf_6);
		main.Extras.setItem(22, kopf_7);
		main.Extras.setItem(23, kopf_8);
		main.Extras.setItem(24, kopf_9);
		main.Extras.setItem(25, kopf_10);
		main.Extras.setItem(30, kopf_11);
		main.Extras.setItem(31, kopf_12);
		main.Extras.setItem(32, kopf_13);
		main.Extras.setItem(33, kopf_14);
		main.Extras.setItem(34, kopf_15);
		
		main.Extras.setItem(0, item1);
		main.Extras.setItem(9, item2);
		main.Extras.setItem(18, item3);
		main.Extras.setItem(1, item99);
		
		// Slot 1 already holds item99, so only rows 1–5 of column 1 get this filler: 10, 19, 28,
		// 37, 46.
		main.Extras.setItem(10, item);
		main.Extras.setItem(19, item);
		main.Extras.setItem(28, item);
		main.Extras.setItem(37, item);
		main.Extras.setItem(46, item);
		main.Extras.setItem(53, item999);
		
		p.openInventory(main.Extras);
	}

}
