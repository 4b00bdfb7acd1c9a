/*
 * Builds a fresh 36-slot settings menu, stores it in the shared static main.Einstellungen and
 * opens it for the player. The top row (slots 0–8) and the bottom row (27–35) get a filler item
 * with a blank name, and the middle rows stay empty. A left-arrow player head labelled Zurück
 * serves as the back button.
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
			 	
			ItemStack Schwarz = new ItemStack(ItemCreateAPI.create(160, 7, 1, "§r"));
			
			ItemStack back = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta backmeta = (SkullMeta)back.getItemMeta();
			backmeta.setOwner("MHF_ArrowLeft");
			backmeta.setDisplayName("§cZurück");
			back.setItemMeta(backmeta);
			
			main.Einstellungen.setItem(0, Schwarz);
			main.Einstellungen.setItem(1, Schwarz);
			main.Einstellungen.setItem(2, Schwarz);
			main.Einstellungen.setItem(3, Schwarz);
			main.Einstellungen.setItem(4, Schwarz);
			main.Einstellungen.setItem(5, Schwarz);
			main.Einstellungen.setItem(6, Schwarz);
			main.Einstellungen.setItem(7, Schwarz);
			main.Einstellungen.setItem(8, Schwarz);
			
			main.Einstellungen.setItem(27, Schwarz);
			main.Einstellungen.setItem(28, Schwarz);
			main.Einstellungen.setItem(29, Schwarz);
			main.Einstellungen.setItem(30, Schwarz);
			main.Einstellungen.setItem(31, Schwarz);
			main.Einstellungen.setItem(32, Schwarz);
			main.Einstellungen.setItem(33, Schwarz);
			main.Einstellungen.setItem(34, Schwarz);
			main.Einstellungen.setItem(35, Schwarz);
			
			// This is placed after the filler lines so it overwrites the filler already in slot
			// 27, the bottom-left corner. Moving it above those lines would hide the back button.
			main.Einstellungen.setItem(27, back);
			
			
			p.openInventory(main.Einstellungen);
		}

}
