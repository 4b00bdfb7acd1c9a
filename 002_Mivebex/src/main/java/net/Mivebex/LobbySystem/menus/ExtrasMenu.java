/*
 * Builds a 36-slot extras menu for one player and opens it. Every slot gets a blank-named filler
 * item, then five effect items and a back skull overwrite chosen slots. After opening, it plays a
 * sound named in the config.
 */
package net.Mivebex.LobbySystem.menus;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class ExtrasMenu {
    public ExtrasMenu(Player player) {
        // A null holder ties the inventory to no block or entity, and 36 slots make four rows of
        // nine.
        Inventory inv = player.getServer().createInventory(null, 36, main.instance.getConfig().getString("Extras.TitelName").replace("&", "§"));
        // Filling every slot first means any slot not set below shows the filler.
        for (int i = 0; i < inv.getSize(); i++) {
            inv.setItem(i, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(160, 7, 1, "§r"));

        }
        // Slots 11, 13, 15, 21 and 23 form two staggered rows, and names read from the messages
        // config have '&' turned into '§' colour codes.
        inv.setItem(11, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(327, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.effects.effect.fire.name").replace("&", "§")));
        inv.setItem(13, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(326, 0, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.effects.effect.water.name").replace("&", "§")));
        inv.setItem(15, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(351, 15, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.effects.effect.smoke.name").replace("&", "§")));
        inv.setItem(21, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(351, 8, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.effects.effect.angry.name").replace("&", "§")));
        inv.setItem(23, new net.Mivebex.LobbySystem.utils.ItemBuilder().createItem(351, 1, 1, net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.effects.effect.love.name").replace("&", "§")));
        // Slot 27 is the first slot of the bottom row.
        inv.setItem(27, new net.Mivebex.LobbySystem.utils.ItemBuilder().createSkull("MHF_ArrowLeft", net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Inventory.ItemName.back").replace("&", "§"), 1));


        player.openInventory(inv);
        try {
            // The name is upper-cased to match Sound constants, and valueOf throws
            // IllegalArgumentException for an unknown name.
            player.playSound(player.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("options.Extras.OpenSound").toUpperCase()), 1.0F, 1.0F);
        } catch (IllegalArgumentException e) {
            // configured sound name does not exist; open without sound
        }
    }
}
