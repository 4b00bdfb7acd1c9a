/*
 * Builds the effects sub-menu, stores it in main.ExtrasEffects and opens it for the player. It
 * reuses the options.Extras.Name title, so the title alone does not tell this menu from the main
 * extras menu. A back head goes in slot 27 and filler covers every other slot. Five effect items,
 * named from effects_config Effect.1 to Effect.5, then replace the filler in slots 11, 13, 15, 21
 * and 23.
 */
package net.Mivebex.Inventare;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.LobbySystem.main;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ExtrasInv_Effects {
	
	public static void Extras(Player p) {
		 
		 	main.ExtrasEffects = p.getServer().createInventory(null, 36, main.instance.getConfig().getString("options.Extras.Name").replace("&", "§"));
		 	
		 	
		 	ItemStack Schwarz = new ItemStack(ItemCreateAPI.create(160, 15, 1, "§r"));

		 	
			
			
			if(main.instance.getConfig().getString("language").equals("DE")) {
				
				// The back head's label follows the language setting: Zurück for DE and back
				// otherwise. Both branches pass MHF_ArrowLeft as the head name.
				ItemStack back = ItemCreateAPI.getHead("MHF_ArrowLeft", "§eZurück", 1);
				
				main.ExtrasEffects.setItem(27, back);
			}else {
				
				ItemStack back = ItemCreateAPI.getHead("MHF_ArrowLeft", "§eback", 1);
				
				main.ExtrasEffects.setItem(27, back);
			}
			
			
			
		 	main.ExtrasEffects.setItem(0, Schwarz);
			main.ExtrasEffects.setItem(1, Schwarz);
			main.ExtrasEffects.setItem(2, Schwarz);
			main.ExtrasEffects.setItem(3, Schwarz);
			main.ExtrasEffects.setItem(4, Schwarz);
			main.ExtrasEffects.setItem(5, Schwarz);
			main.ExtrasEffects.setItem(6, Schwarz);
			main.ExtrasEffects.setItem(7, Schwarz);
			main.ExtrasEffects.setItem(8, Schwarz);
			
			main.ExtrasEffects.setItem(9, Schwarz);	
			main.ExtrasEffects.setItem(10, Schwarz);
			main.ExtrasEffects.setItem(11, Schwarz);
			main.ExtrasEffects.setItem(12, Schwarz);
			main.ExtrasEffects.setItem(13, Schwarz);
			main.ExtrasEffects.setItem(14, Schwarz);
			main.ExtrasEffects.setItem(15, Schwarz);
			main.ExtrasEffects.setItem(16, Schwarz);
			main.ExtrasEffects.setItem(17, Schwarz);
			
			main.ExtrasEffects.setItem(18, Schwarz);
			main.ExtrasEffects.setItem(19, Schwarz);
			main.ExtrasEffects.setItem(20, Schwarz);
			main.ExtrasEffects.setItem(21, Schwarz);
			main.ExtrasEffects.setItem(22, Schwarz);
			main.ExtrasEffects.setItem(23, Schwarz);
			main.ExtrasEffects.setItem(24, Schwarz);
			main.ExtrasEffects.setItem(25, Schwarz);
			main.ExtrasEffects.setItem(26, Schwarz);
		
			
			// Slot 27 is left out of this row so that the back head placed earlier is not
			// overwritten by filler.
			main.ExtrasEffects.setItem(28, Schwarz);
			main.ExtrasEffects.setItem(29, Schwarz);
			main.ExtrasEffects.setItem(30, Schwarz);
			main.ExtrasEffects.setItem(31, Schwarz);
			main.ExtrasEffects.setItem(32, Schwarz);
			main.ExtrasEffects.setItem(33, Schwarz);
			main.ExtrasEffects.setItem(34, Schwarz);
			main.ExtrasEffects.setItem(35, Schwarz);
			
			
				// Names are taken from effects_config as written. A missing Effect.N.Name key
				// passes null to ItemCreateAPI.create.
				ItemStack Feuer = new ItemStack(ItemCreateAPI.create(327, 0, 1, main.effects_config.getString("Effect.1.Name")));
				ItemStack Wasser = new ItemStack(ItemCreateAPI.create(326, 0, 1, main.effects_config.getString("Effect.2.Name")));
				ItemStack Rauch = new ItemStack(ItemCreateAPI.create(351, 15, 1, main.effects_config.getString("Effect.3.Name")));
				ItemStack Wut = new ItemStack(ItemCreateAPI.create(351, 8, 1, main.effects_config.getString("Effect.4.Name")));
				ItemStack Herzen = new ItemStack(ItemCreateAPI.create(351, 1, 1, main.effects_config.getString("Effect.5.Name")));
				
				// These replace filler set above, using the same slot pattern as the main extras
				// menu, so each effect sits where a category did.
				main.ExtrasEffects.setItem(11, Feuer);
				main.ExtrasEffects.setItem(13, Wasser);
				main.ExtrasEffects.setItem(15, Rauch);
				main.ExtrasEffects.setItem(21, Wut);
				main.ExtrasEffects.setItem(23, Herzen);

			
			p.openInventory(main.ExtrasEffects);
		}

}
