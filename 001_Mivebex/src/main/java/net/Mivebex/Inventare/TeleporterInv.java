/*
 * Builds a five-row chest menu for a player from the teleporter settings in main.tp_config and
 * opens it for them. The title comes from "Teleporter.Name", and every slot is first filled with a
 * configured filler item. Nine configured warp items are then placed at their configured slots
 * over the filler. create turns each configured item ID, sub-ID and name into a stack, and Kompass
 * does the rest. The finished inventory is stored in the shared static main.kom before it is
 * opened, so each call replaces whatever main.kom held before.
 */
package net.Mivebex.Inventare;

import net.Mivebex.LobbySystem.main;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TeleporterInv
{
    /**
     * Builds a stack from a numeric item ID, passing subid as the data value, and applies
     * DisplayName through the item meta. The meta change only takes effect once it is written back
     * with setItemMeta.
     */
    public static ItemStack create(int id, int subid, int amount, String DisplayName, String lore) {
        // The cast to short keeps small data values unchanged, so 14 stays 14. Values above 32767
        // wrap around, so 32768 becomes -32768.
        final ItemStack is = new ItemStack(id, amount, (short)subid);
        final ItemMeta im = is.getItemMeta();
        im.setDisplayName(DisplayName);
        is.setItemMeta(im);
        return is;
    }
    
    /**
     * Reads all settings fresh from main.tp_config on each call, so config edits show up the next
     * time the menu is built.
     */
    public static void Kompass(final Player p) {
        String name = main.tp_config.getString("Teleporter.Name");
        // Turns '&' colour codes into Minecraft's section-sign codes, so a title of "&6Teleporter"
        // becomes "§6Teleporter". A missing "Teleporter.Name" key leaves name null, and the
        // replace call then throws before any inventory is made.
        name = name.replace("&", "\u00a7");
        // A null holder gives an inventory owned by no block or entity. Size 45 means five rows of
        // nine, with slots 0 to 44.
        main.kom = p.getServer().createInventory(null, 45, name);
        final String Fullung = main.tp_config.getString("Warp.Fuellung.Name");
        final int FullungID = main.tp_config.getInt("Warp.Fuellung.Item.ID");
        final int FullungSubID = main.tp_config.getInt("Warp.Fuellung.Item.SubID");
        // The filler reads the same three kinds of keys as each warp (Name, Item.ID and
        // Item.SubID), but under "Warp.Fuellung". The single stack built here is reused for all 45
        // slots below.
        final ItemStack fuellung = new ItemStack(create(FullungID, FullungSubID, 1, Fullung, ""));
        final ItemMeta meta = fuellung.getItemMeta();
        meta.setDisplayName(Fullung);
        fuellung.setItemMeta(meta);
        // Each of the next nine blocks reads "Warp.N.Name", "Warp.N.Item.ID" and
        // "Warp.N.Item.SubID" for N from 1 to 9. The stack numbering is offset by one: item2 holds
        // warp 1 and item10 holds warp 9.
        final String Warp1 = main.tp_config.getString("Warp.1.Name");
        final int Warp1ID = main.tp_config.getInt("Warp.1.Item.ID");
        final int Warp1SubID = main.tp_config.getInt("Warp.1.Item.SubID");
        final ItemStack item2 = new ItemStack(create(Warp1ID, Warp1SubID, 1, Warp1, ""));
        final ItemMeta meta2 = item2.getItemMeta();
        meta2.setDisplayName(Warp1);
        item2.setItemMeta(meta2);
        final String Warp2 = main.tp_config.getString("Warp.2.Name");
        final int Warp2ID = main.tp_config.getInt("Warp.2.Item.ID");
        final int Warp2SubID = main.tp_config.getInt("Warp.2.Item.SubID");
        final ItemStack item3 = new ItemStack(create(Warp2ID, Warp2SubID, 1, Warp2, ""));
        final ItemMeta meta3 = item3.getItemMeta();
        meta3.setDisplayName(Warp2);
        item3.setItemMeta(meta3);
        final String Warp3 = main.tp_config.getString("Warp.3.Name");
        final int Warp3ID = main.tp_config.getInt("Warp.3.Item.ID");
        final int Warp3SubID = main.tp_config.getInt("Warp.3.Item.SubID");
        final ItemStack item4 = new ItemStack(create(Warp3ID, Warp3SubID, 1, Warp3, ""));
        final ItemMeta meta4 = item4.getItemMeta();
        meta4.setDisplayName(Warp3);
        item4.setItemMeta(meta4);
        final String Warp4 = main.tp_config.getString("Warp.4.Name");
        final int Warp4ID = main.tp_config.getInt("Warp.4.Item.ID");
        final int Warp4SubID = main.tp_config.getInt("Warp.4.Item.SubID");
        final ItemStack item5 = new ItemStack(create(Warp4ID, Warp4SubID, 1, Warp4, ""));
        final ItemMeta meta5 = item5.getItemMeta();
        meta5.setDisplayName(Warp4);
        item5.setItemMeta(meta5);
        final String Warp5 = main.tp_config.getString("Warp.5.Name");
        final int Warp5ID = main.tp_config.getInt("Warp.5.Item.ID");
        final int Warp5SubID = main.tp_config.getInt("Warp.5.Item.SubID");
        final ItemStack item6 = new ItemStack(create(Warp5ID, Warp5SubID, 1, Warp5, ""));
        final ItemMeta meta6 = item6.getItemMeta();
        meta6.setDisplayName(Warp5);
        item6.setItemMeta(meta6);
        final String Warp6 = main.tp_config.getString("Warp.6.Name");
        final int Warp6ID = main.tp_config.getInt("Warp.6.Item.ID");
        final int Warp6SubID = main.tp_config.getInt("Warp.6.Item.SubID");
        final ItemStack item7 = new ItemStack(create(Warp6ID, Warp6SubID, 1, Warp6, ""));
        final ItemMeta meta7 = item7.getItemMeta();
        meta7.setDisplayName(Warp6);
        item7.setItemMeta(meta7);
        final String Warp7 = main.tp_config.getString("Warp.7.Name");
        final int Warp7ID = main.tp_config.getInt("Warp.7.Item.ID");
        final int Warp7SubID = main.tp_config.getInt("Warp.7.Item.SubID");
        final ItemStack item8 = new ItemStack(create(Warp7ID, Warp7SubID, 1, Warp7, ""));
        final ItemMeta meta8 = item8.getItemMeta();
        meta8.setDisplayName(Warp7);
        item8.setItemMeta(meta8);
        final String Warp8 = main.tp_config.getString("Warp.8.Name");
        final int Warp8ID = main.tp_config.getInt("Warp.8.Item.ID");
        final int Warp8SubID = main.tp_config.getInt("Warp.8.Item.SubID");
        final ItemStack item9 = new ItemStack(create(Warp8ID, Warp8SubID, 1, Warp8, ""));
        final ItemMeta meta9 = item9.getItemMeta();
        meta9.setDisplayName(Warp8);
        item9.setItemMeta(meta9);
        final String Warp9 = main.tp_config.getString("Warp.9.Name");
        final int Warp9ID = main.tp_config.getInt("Warp.9.Item.ID");
        final int Warp9SubID = main.tp_config.getInt("Warp.9.Item.SubID");
        final ItemStack item10 = new ItemStack(create(Warp9ID, Warp9SubID, 1, Warp9, ""));
        final ItemMeta meta10 = item10.getItemMeta();
        meta10.setDisplayName(Warp9);
        item10.setItemMeta(meta10);
        // Every slot from 0 to 44 gets the filler first. Only then are the warp items placed, so
        // they overwrite the filler at their own slots and the filler stays everywhere else.
        main.kom.setItem(0, fuellung);
        main.kom.setItem(1, fuellung);
        main.kom.setItem(2, fuellung);
        main.kom.setItem(3, fuellung);
        main.kom.setItem(4, fuellung);
        main.kom.setItem(5, fuellung);
        main.kom.setItem(6, fuellung);
        main.kom.setItem(7, fuellung);
        main.kom.setItem(8, fuellung);
        main.kom.setItem(9, fuellung);
        main.kom.setItem(10, fuellung);
        main.kom.setItem(11, fuellung);
        main.kom.setItem(12, fuellung);
        main.kom.setItem(13, fuellung);
        main.kom.setItem(14, fuellung);
        main.kom.setItem(15, fuellung);
        main.kom.setItem(16, fuellung);
        main.kom.setItem(17, fuellung);
        main.kom.setItem(18, fuellung);
        main.kom.setItem(19, fuellung);
        main.kom.setItem(20, fuellung);
        main.kom.setItem(21, fuellung);
        main.kom.setItem(22, fuellung);
        main.kom.setItem(23, fuellung);
        main.kom.setItem(24, fuellung);
        main.kom.setItem(25, fuellung);
        main.kom.setItem(26, fuellung);
        main.kom.setItem(27, fuellung);
        main.kom.setItem(28, fuellung);
        main.kom.setItem(29, fuellung);
        main.kom.setItem(30, fuellung);
        main.kom.setItem(31, fuellung);
        main.kom.setItem(32, fuellung);
        main.kom.setItem(33, fuellung);
        main.kom.setItem(34, fuellung);
        main.kom.setItem(35, fuellung);
        main.kom.setItem(36, fuellung);
        main.kom.setItem(37, fuellung);
        main.kom.setItem(38, fuellung);
        main.kom.setItem(39, fuellung);
        main.kom.setItem(40, fuellung);
        main.kom.setItem(41, fuellung);
        main.kom.setItem(42, fuellung);
        main.kom.setItem(43, fuellung);
        main.kom.setItem(44, fuellung);
        // Slots come from "Warp.N.Slot". With Bukkit's getInt, a missing key yields 0, so an
        // unconfigured warp lands in the top-left slot.
        final int warp1Slot = main.tp_config.getInt("Warp.1.Slot");
        final int warp2Slot = main.tp_config.getInt("Warp.2.Slot");
        final int warp3Slot = main.tp_config.getInt("Warp.3.Slot");
        final int warp4Slot = main.tp_config.getInt("Warp.4.Slot");
        final int warp5Slot = main.tp_config.getInt("Warp.5.Slot");
        final int warp6Slot = main.tp_config.getInt("Warp.6.Slot");
        final int warp7Slot = main.tp_config.getInt("Warp.7.Slot");
        final int warp8Slot = main.tp_config.getInt("Warp.8.Slot");
        final int warp9Slot = main.tp_config.getInt("Warp.9.Slot");
        // "options.Teleporter.animate" is read from the plugin's main config, not from tp_config.
        // Both branches place the nine warp items, in order from warp 1 to warp 9.
        if (main.instance.getConfig().getBoolean("options.Teleporter.animate")) {
            // When two warps share a slot, the one placed later wins. For example, if warp 2 and
            // warp 5 both have Slot 13, slot 13 shows warp 5 and warp 2 does not appear.
            main.kom.setItem(warp1Slot, item2);
            main.kom.setItem(warp2Slot, item3);
            main.kom.setItem(warp3Slot, item4);
            main.kom.setItem(warp4Slot, item5);
            main.kom.setItem(warp5Slot, item6);
            main.kom.setItem(warp6Slot, item7);
            main.kom.setItem(warp7Slot, item8);
            main.kom.setItem(warp8Slot, item9);
            main.kom.setItem(warp9Slot, item10);
        }
        else {
            main.kom.setItem(warp1Slot, item2);
            main.kom.setItem(warp2Slot, item3);
            main.kom.setItem(warp3Slot, item4);
            main.kom.setItem(warp4Slot, item5);
            main.kom.setItem(warp5Slot, item6);
            main.kom.setItem(warp6Slot, item7);
            main.kom.setItem(warp7Slot, item8);
            main.kom.setItem(warp8Slot, item9);
            main.kom.setItem(warp9Slot, item10);
        }
        // Opens the shared main.kom for p, so that field must already hold the menu just built for
        // this call.
        p.openInventory(main.kom);
    }
}
