/*
 * Builds and shows a 36-slot wardrobe menu for one player. Every slot is first filled with a
 * nameless pane, then twenty armour pieces and a back button are placed over it. Item names come
 * from the messages config and the title from the main config, with "&" colour codes turned into
 * "§" formatting. Once the inventory is open, a sound named in the config is played.
 */
package net.Mivebex.LobbySystem.extras;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Holds no state: all the work happens in the constructor, so creating an instance opens the menu
 * for that player.
 */
public class WardrobeMenu {
    
    /**
     * Each call makes a fresh inventory, so no slots are shared between players or between
     * openings.
     */
    @SuppressWarnings("deprecation")
    public WardrobeMenu(Player player) {
        
        // 4*9 gives four rows of nine, 36 slots numbered 0 to 35, and a slot's index is row*9 +
        // column. The null holder means the inventory belongs to no block or entity.
        Inventory inv = player.getServer().createInventory(null, 4*9, main.instance.getConfig().getString("Extras.TitelName").replace("&", "§"));
            
            // fill every slot with a nameless background pane
            for (int i = 0; i < inv.getSize(); i++) {
                
                // This runs before any armour is placed, so the armour overwrites the pane only in
                // its own slots; slots that get no armour keep the pane.
                inv.setItem(i, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(160, 7, 1, "§r")); 
 
            }
            
            // Each material fills one column, top to bottom helmet, chestplate, leggings, boots;
            // for example, slots 2, 11, 20 and 29 are rows 0 to 3 of column 2 (29 = 3*9 + 2). The
            // materials then take columns 2 to 6 in the order diamond, golden, iron, chain,
            // leather, and the first number passed is a legacy numeric item ID.
            inv.setItem(2, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(310, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.diamond helmet.name").replace("&", "§")));
            inv.setItem(11, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(311, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.diamond chestplate.name").replace("&", "§")));
            inv.setItem(20, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(312, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.diamond leggings.name").replace("&", "§")));
            inv.setItem(29, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(313, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.diamond boots.name").replace("&", "§"))); 
            inv.setItem(3, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(314, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.golden helmet.name").replace("&", "§"))); 
            inv.setItem(12, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(315, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.golden chestplate.name").replace("&", "§")));
            inv.setItem(21, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(316, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.golden leggings.name").replace("&", "§"))); 
            inv.setItem(30, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(317, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.golden boots.name").replace("&", "§"))); 
            inv.setItem(4, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(306, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.iron helmet.name").replace("&", "§")));
            inv.setItem(13, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(307, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.iron chestplate.name").replace("&", "§")));
            inv.setItem(22, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(308, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.iron leggings.name").replace("&", "§")));
            inv.setItem(31, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(309, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.iron boots.name").replace("&", "§"))); 
            inv.setItem(5, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(302, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.chain helmet.name").replace("&", "§"))); 
            inv.setItem(14, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(303, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.chain chestplate.name").replace("&", "§")));
            inv.setItem(23, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(304, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.chain leggings.name").replace("&", "§")));
            inv.setItem(32, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(305, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.chain boots.name").replace("&", "§"))); 
            inv.setItem(6, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(298, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.leather helmet.name").replace("&", "§"))); 
            inv.setItem(15, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(299, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.leather chestplate.name").replace("&", "§")));
            inv.setItem(24, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(300, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.leather leggings.name").replace("&", "§")));
            inv.setItem(33, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(301, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.leather boots.name").replace("&", "§")));
            // Slot 27 is row 3, column 0, the bottom-left corner, so the back skull sits to the
            // left of the armour grid.
            inv.setItem(27, new net.Mivebex.LobbySystem.utils.ItemBuilder().createSkull("MHF_ArrowLeft", net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Inventory.ItemName.back").replace("&", "§"), 1));
            
            // The inventory is opened before the sound is tried, so a bad sound setting can never
            // stop the menu from showing.
            player.openInventory(inv);
            // Sound.valueOf throws IllegalArgumentException when the upper-cased config name
            // matches no Sound constant. That exception is caught and ignored, so the menu then
            // opens in silence.
            try {
				// Both volume and pitch are 1, and the sound plays at the player's own location.
				player.playSound(player.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("options.Extras.OpenSound").toUpperCase()), 1, 1);
			} catch (IllegalArgumentException e) {
			}
            
            
    }
    
    
}
