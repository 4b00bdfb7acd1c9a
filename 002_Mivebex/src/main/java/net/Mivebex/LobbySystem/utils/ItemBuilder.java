/*
 * Builds ItemStacks with a display name, either from a numeric item id and data value or as a
 * player head with a given owner.
 */
package net.Mivebex.LobbySystem.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemBuilder {

    public ItemStack createItem(int id, int subId, int amount, String displayName) {

        // subId is cast to short and becomes the data value, so values outside -32768 to 32767
        // wrap.
        ItemStack item = new ItemStack(id, amount, (short) subId);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(displayName);
        // getItemMeta hands back a copy, so the name only takes effect once the meta is written
        // back here.
        item.setItemMeta(meta);

        return item;
    }

    public ItemStack createSkull(String skullOwner, String displayName, int amount) {

        // Damage value 3 selects the player head variant
        ItemStack item = new ItemStack(Material.SKULL_ITEM, amount, (short) 3);
        // The player-head variant carries SkullMeta, which is why this cast is expected to hold.
        SkullMeta meta = (SkullMeta) item.getItemMeta();
        meta.setOwner(skullOwner);
        meta.setDisplayName(displayName);
        item.setItemMeta(meta);

        return item;
    }
}
