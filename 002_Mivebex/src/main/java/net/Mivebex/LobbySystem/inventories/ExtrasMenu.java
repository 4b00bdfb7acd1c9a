/*
 * Builds a 36-slot extras menu for one player and opens it, then plays a configured sound. The
 * title and item names are read from the plugin config, with "&" replaced by the "§" colour
 * prefix. Every slot gets the same filler item first, and four fixed slots are then overwritten
 * with the menu items.
 */
package net.Mivebex.LobbySystem.inventories;

import net.Mivebex.LobbySystem.utils.ItemBuilder;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class ExtrasMenu {
	
	public ExtrasMenu(Player player) {
		
		Inventory inv = player.getServer().createInventory(null, 36, main.instance.getConfig().getString("Extras.TitelName").replace("&", "§"));
        for (int i = 0; i < inv.getSize(); i++) {
            // Filling every slot first means any slot not set below shows the filler instead of
            // being empty.
            inv.setItem(i, new ItemBuilder().createItem(160, 7, 1, "§r"));
        }
		
        inv.setItem(11, new ItemBuilder().createItem(377, 0, 1, main.getInstance().getConfig().getString("options.Extras.Items.Effects").replace("&", "§")));
        // The skull is built from the viewing player's own name, so each player sees a different
        // head.
        inv.setItem(13, new ItemBuilder().createSkull(player.getName(), main.getInstance().getConfig().getString("options.Extras.Items.Skulls").replace("&", "§"), 1));
        inv.setItem(15, new ItemBuilder().createItem(307, 0, 1, main.getInstance().getConfig().getString("options.Extras.Items.Wardrobe").replace("&", "§")));
        // Slot 35 is the last index of a 36-slot inventory (0 to 35).
        inv.setItem(35, new ItemBuilder().createItem(166, 0, 1, main.getInstance().getConfig().getString("options.Extras.Items.RemoveAll").replace("&", "§")));
        
		player.openInventory(inv);
        
		try {
			// The configured name is uppercased to match the Sound constant. An unknown name makes
			// Sound.valueOf throw IllegalArgumentException, which is caught so the menu stays open
			// with no sound.
			player.playSound(player.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("options.Extras.OpenSound").toUpperCase()), 1, 1);
		} catch(IllegalArgumentException ex) {}
		
	}
	
}
