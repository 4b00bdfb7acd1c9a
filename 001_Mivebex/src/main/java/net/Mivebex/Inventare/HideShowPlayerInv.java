/*
 * Builds and opens a 27-slot menu, stored in main.HideShowPlayers, offering three
 * player-visibility choices: show all, show only VIPs, show none.
 */
package net.Mivebex.Inventare;

import net.Mivebex.LobbySystem.main;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HideShowPlayerInv {
	

	
	/**
	 * Makes a stack from a numeric item id, an amount and a data value taken from subid, then sets
	 * its display name.
	 */
	public static ItemStack create(int id, int subid, int amount, String DisplayName, String description) {
		ItemStack is = new ItemStack(id, amount, (short) subid);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(DisplayName);
		is.setItemMeta(im);
		
		return is;
	}
	
	public static void HideShowPlayer(Player p) {
		main.HideShowPlayers = p.getServer().createInventory(null, 27, "§7Spieler verstecken");
		
		ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.BLACK.getData());
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§r");
		item.setItemMeta(meta);
		
		// The three choices use the same item id with data values 10, 5 and 8, so they differ only
		// in that value and their names.
		ItemStack item1 = new ItemStack(HideShowPlayerInv.create(351, 10, 1, "§aAlle Spieler anzeigen", ""));
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§aAlle Spieler anzeigen");
		item1.setItemMeta(meta1);
		
		ItemStack item2 = new ItemStack(HideShowPlayerInv.create(351, 5, 1, "§5Nur VIPs anzeigen", ""));
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName("§5Nur VIPs anzeigen");
		item2.setItemMeta(meta2);
		
		ItemStack item3 = new ItemStack(HideShowPlayerInv.create(351, 8, 1, "§8Keine Spieler anzeigen", ""));
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName("§8Keine Spieler anzeigen");
		item3.setItemMeta(meta3);
		
		// Choices sit in the middle row at columns 2, 4 and 6 (slots 11, 13, 15).
		main.HideShowPlayers.setItem(11, item1);
		
		main.HideShowPlayers.setItem(13, item2);
		
		main.HideShowPlayers.setItem(15, item3);
		
		p.openInventory(main.HideShowPlayers);
	}

}
