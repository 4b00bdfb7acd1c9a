/*
 * Builds and opens the clothing page of the cosmetics menu, stored in main.ExtrasKleidung: the
 * shared 54-slot frame with category buttons in column 0, a divider in column 1 and the remove-all
 * barrier at 53, plus a diamond and a gold armour set. Display names are what set these items
 * apart from the category buttons, since the gold boots here share GOLD_BOOTS with the boots
 * button.
 */
package net.Mivebex.Inventare;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ExtrasInv_Kleidung {
	
	public static void Extras(Player p) {
		main.ExtrasKleidung = p.getServer().createInventory(null, 54, "§cExtras");
		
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
		
		// Each set is built in wearing order, helmet, chestplate, leggings, boots, and placed left
		// to right in one row.
		ItemStack item4 = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta meta4 = item4.getItemMeta();
		meta4.setDisplayName("§3Diamand Helm");
		item4.setItemMeta(meta4);
		ItemStack item5 = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemMeta meta5 = item5.getItemMeta();
		meta5.setDisplayName("§3Diamand Brustplatte");
		item5.setItemMeta(meta5);
		ItemStack item6 = new ItemStack(Material.DIAMOND_LEGGINGS);
		ItemMeta meta6 = item6.getItemMeta();
		meta6.setDisplayName("§3Diamand Hose");
		item6.setItemMeta(meta6);
		ItemStack item7 = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta meta7 = item7.getItemMeta();
		meta7.setDisplayName("§3Diamand Schue");
		item7.setItemMeta(meta7);
		
		ItemStack item8 = new ItemStack(Material.GOLD_HELMET);
		ItemMeta meta8 = item8.getItemMeta();
		meta8.setDisplayName("§6Gold Helm");
		item8.setItemMeta(meta8);
		ItemStack item9 = new ItemStack(Material.GOLD_CHESTPLATE);
		ItemMeta meta9 = item9.getItemMeta();
		meta9.setDisplayName("§6Gold Brustplatte");
		item9.setItemMeta(meta9);
		ItemStack item10 = new ItemStack(Material.GOLD_LEGGINGS);
		ItemMeta meta10 = item10.getItemMeta();
		meta10.setDisplayName("§6Gold Hose");
		item10.setItemMeta(meta10);
		// Same material as the boots button item3; only the name "§6Gold Schue" versus "§bBoots"
		// differs.
		ItemStack item11 = new ItemStack(Material.GOLD_BOOTS);
		ItemMeta meta11 = item11.getItemMeta();
		meta11.setDisplayName("§6Gold Schue");
		item11.setItemMeta(meta11);
		
		// Diamond set on row 1 (slots 12–15) and gold set on row 2 (21–24), both starting at
		// column 3, the same column the heads page starts at.
		main.ExtrasKleidung.setItem(12, item4);
		main.ExtrasKleidung.setItem(13, item5);
		main.ExtrasKleidung.setItem(14, item6);
		main.ExtrasKleidung.setItem(15, item7);
		
		main.ExtrasKleidung.setItem(21, item8);
		main.ExtrasKleidung.setItem(22, item9);
		main.ExtrasKleidung.setItem(23, item10);
		main.ExtrasKleidung.setItem(24, item11);
		
		main.ExtrasKleidung.setItem(53, item999);
		
		main.ExtrasKleidung.setItem(0, item1);
		main.ExtrasKleidung.setItem(9, item2);
		main.ExtrasKleidung.setItem(18, item3);
		// Marker pane beside the clothing button at 9; the filler run below therefore covers 1,
		// 19, 28, 37 and 46 but not 10.
		main.ExtrasKleidung.setItem(10, item99);
		
		main.ExtrasKleidung.setItem(1, item);
		main.ExtrasKleidung.setItem(19, item);
		main.ExtrasKleidung.setItem(28, item);
		main.ExtrasKleidung.setItem(37, item);
		main.ExtrasKleidung.setItem(46, item);
		
		p.openInventory(main.ExtrasKleidung);
	}

}
