/*
 * Builds a four-row profile menu for one player and opens it. The new inventory goes into the
 * static field main.Profil, so each call replaces what that field held. Every slot first gets one
 * filler item. Three slots in the second row are then overwritten with settings, statistics and a
 * friends head owned by the player.
 */
package net.Mivebex.Inventare;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class ProfilInv {
	
	public static void Profil(Player p) {
		
		
		// 9*4 gives 36 slots, indexed 0 to 35, which the fill below covers completely.
		main.Profil = p.getServer().createInventory(null, 9*4, "§5"+"Profil");
		
		//GLAS UND ITEMS 
		
		ItemStack item = new ItemStack(ItemCreateAPI.create(160, 7, 1, "§r"));
		ItemStack itemOPT = new ItemStack(ItemCreateAPI.create(356, 0, 1, "§c"+"Einstellungen"));
		ItemStack itemSTATS = new ItemStack(ItemCreateAPI.create(54, 0, 1, "§e"+"Statistiken"));
		ItemStack itemF = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta metaF = (SkullMeta) itemF.getItemMeta();
		// The owner is the viewing player, so this head is built anew on each call.
		metaF.setOwner(p.getName());
		metaF.setDisplayName("§5"+"Freunde");
		itemF.setItemMeta(metaF);
		
		//GEMUSTER 
		
		main.Profil.setItem(0, item);
		main.Profil.setItem(1, item);
		main.Profil.setItem(2, item);
		main.Profil.setItem(3, item);
		main.Profil.setItem(4, item);
		main.Profil.setItem(5, item);
		main.Profil.setItem(6, item);
		main.Profil.setItem(7, item);
		main.Profil.setItem(8, item);
		main.Profil.setItem(9, item);
		main.Profil.setItem(10, item);
		main.Profil.setItem(11, item);
		main.Profil.setItem(12, item);
		main.Profil.setItem(13, item);
		main.Profil.setItem(14, item);
		main.Profil.setItem(15, item);
		main.Profil.setItem(16, item);
		main.Profil.setItem(17, item);
		main.Profil.setItem(18, item);
		main.Profil.setItem(19, item);
		main.Profil.setItem(20, item);
		main.Profil.setItem(21, item);
		main.Profil.setItem(22, item);
		main.Profil.setItem(23, item);
		main.Profil.setItem(24, item);
		main.Profil.setItem(25, item);
		main.Profil.setItem(26, item);
		main.Profil.setItem(27, item);
		main.Profil.setItem(28, item);
		main.Profil.setItem(29, item);
		main.Profil.setItem(30, item);
		main.Profil.setItem(31, item);
		main.Profil.setItem(32, item);
		main.Profil.setItem(33, item);
		main.Profil.setItem(34, item);
		main.Profil.setItem(35, item);
		
		//Einrichten der Items
		
		main.Profil.setItem(13, itemF);
		// These must follow the fill, or the filler would cover them; slot 13 is the centre of the
		// second row (9 to 17), with 11 and 15 two columns to either side.
		main.Profil.setItem(11, itemOPT);
		main.Profil.setItem(15, itemSTATS);
		
		//VIEW-INVENTAR
		
		p.openInventory(main.Profil);
		
	}
	
	

}
