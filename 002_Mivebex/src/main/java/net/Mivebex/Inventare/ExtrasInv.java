/*
 * Builds the 36-slot extras menu, stores it in main.Extras and opens it for the player, replacing
 * whatever inventory was held there before. The title comes from options.Extras.Name with & turned
 * into §. Every slot is first filled with a blank-named filler, and then specific slots are
 * overwritten: a remove-all item in slot 35 and five category items in slots 11, 13, 15, 21 and
 * 23. Labels are German when language is DE and English otherwise.
 */
package net.Mivebex.Inventare;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.LobbySystem.main;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ExtrasInv {
	
		public static void Extras(Player p) {
			 
			 	main.Extras = p.getServer().createInventory(null, 36, main.instance.getConfig().getString("options.Extras.Name").replace("&", "§"));
			 	
			 	
			 	// "§r" is a bare reset code, so the filler shows no visible label.
			 	ItemStack Schwarz = new ItemStack(ItemCreateAPI.create(160, 15, 1, "§r"));
			 	
				main.Extras.setItem(0, Schwarz);
				main.Extras.setItem(1, Schwarz);
				main.Extras.setItem(2, Schwarz);
				main.Extras.setItem(3, Schwarz);
				main.Extras.setItem(4, Schwarz);
				main.Extras.setItem(5, Schwarz);
				main.Extras.setItem(6, Schwarz);
				main.Extras.setItem(7, Schwarz);
				main.Extras.setItem(8, Schwarz);
				main.Extras.setItem(9, Schwarz);	
				main.Extras.setItem(10, Schwarz);
				main.Extras.setItem(11, Schwarz);
				main.Extras.setItem(12, Schwarz);
				main.Extras.setItem(13, Schwarz);
				main.Extras.setItem(14, Schwarz);
				main.Extras.setItem(15, Schwarz);
				main.Extras.setItem(16, Schwarz);
				main.Extras.setItem(17, Schwarz);
				main.Extras.setItem(18, Schwarz);
				main.Extras.setItem(19, Schwarz);
				main.Extras.setItem(20, Schwarz);
				main.Extras.setItem(21, Schwarz);
				main.Extras.setItem(22, Schwarz);
				main.Extras.setItem(23, Schwarz);
				main.Extras.setItem(24, Schwarz);
				main.Extras.setItem(25, Schwarz);
				main.Extras.setItem(26, Schwarz);
				
				main.Extras.setItem(27, Schwarz);
				main.Extras.setItem(28, Schwarz);
				main.Extras.setItem(29, Schwarz);
				main.Extras.setItem(30, Schwarz);
				main.Extras.setItem(31, Schwarz);
				main.Extras.setItem(32, Schwarz);
				main.Extras.setItem(33, Schwarz);
				main.Extras.setItem(34, Schwarz);
				main.Extras.setItem(35, Schwarz);
				
				
				// Only the exact value DE selects German, and "de" or any other value falls
				// through to English. If the value is missing, getString returns null and the
				// equals call throws.
				if(main.instance.getConfig().getString("language").equals("DE")) {
					ItemStack Entfernen = new ItemStack(ItemCreateAPI.create(166, 0, 1, "§cAlles entfernen"));
					// Slot 35 is the bottom-right corner, and this item replaces the filler set
					// there above.
					main.Extras.setItem(35, Entfernen);
				}else {
					ItemStack Entfernen = new ItemStack(ItemCreateAPI.create(166, 0, 1, "§cremove all"));
					main.Extras.setItem(35, Entfernen);
				}
				
				
				
				if(main.instance.getConfig().getString("language").equals("DE")) {
					ItemStack gadgets = new ItemStack(ItemCreateAPI.create(369, 0, 1, "§eGadgets"));
					ItemStack kopf = new ItemStack(ItemCreateAPI.create(397, 0, 1, "§aKöpfe"));
					ItemStack effects = new ItemStack(ItemCreateAPI.create(377, 0, 1, "§cEffekte"));
					ItemStack wardrobe = new ItemStack(ItemCreateAPI.create(307, 0, 1, "§6Kleiderschrank"));
					ItemStack boots = new ItemStack(ItemCreateAPI.create(317, 0, 1, "§bBoots"));
					
					// The five items sit on a 9-wide grid. Slots 11, 13 and 15 are in row 1
					// (columns 2, 4 and 6), and slots 21 and 23 are in row 2 (columns 3 and 5).
					// Each one replaces filler.
					main.Extras.setItem(11, gadgets);
					main.Extras.setItem(13, kopf);
					main.Extras.setItem(15, effects);
					main.Extras.setItem(21, wardrobe);
					main.Extras.setItem(23, boots);
					
				}else {
					// Gadgets and Boots keep the same labels as in the German branch, and only the
					// other three labels differ.
					ItemStack gadgets = new ItemStack(ItemCreateAPI.create(369, 0, 1, "§eGadgets"));
					ItemStack kopf = new ItemStack(ItemCreateAPI.create(397, 0, 1, "§aSkulls"));
					ItemStack effects = new ItemStack(ItemCreateAPI.create(377, 0, 1, "§cEffects"));
					ItemStack wardrobe = new ItemStack(ItemCreateAPI.create(307, 0, 1, "§6Wardrobe"));
					ItemStack boots = new ItemStack(ItemCreateAPI.create(317, 0, 1, "§bBoots"));
					
					main.Extras.setItem(11, gadgets);
					main.Extras.setItem(13, kopf);
					main.Extras.setItem(15, effects);
					main.Extras.setItem(21, wardrobe);
					main.Extras.setItem(23, boots);
				}
				
				
				
				
				p.openInventory(main.Extras);
			}

}
