/*
 * Builds a 27-slot lobby selector for one player and opens it as soon as the constructor runs.
 * When the hook reports CloudNet enabled, it reads two server group names from the hook's settings
 * and asks CloudAPI for their servers. It then fills every slot with a filler item, marks slots 11
 * to 15 as offline, and overwrites them with premium lobbies, then regular lobbies. Without
 * CloudNet, slot contents come from a plain config list. Finally it plays a configured sound.
 */
package net.Mivebex.LobbySystem.inventory;

import de.dytanic.cloudnet.api.CloudAPI;
import de.dytanic.cloudnet.bridge.CloudServer;
import de.dytanic.cloudnet.lib.server.info.ServerInfo;

import java.util.ArrayList;
import java.util.Collection;

import net.Mivebex.LobbySystem.hooks.PluginHook;
import net.Mivebex.LobbySystem.files.MessagesConfig;
import net.Mivebex.LobbySystem.main;
import net.Mivebex.LobbySystem.utils.ItemBuilder;

import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LobbySwitcherInventory {

    /**
     * One hook instance is shared by every inventory built, and each lookup below goes through it.
     */
    private static PluginHook pluginHook = new PluginHook();

    public LobbySwitcherInventory(Player p) {

        Inventory inv = null;

        if (pluginHook.isPluginEnabled("CloudNet")) {

            Collection<ServerInfo> Lobby = CloudAPI.getInstance().getServers(pluginHook.getValue("CloudNet", "LobbyGroup").toString());
            Collection<ServerInfo> PremiLobby = CloudAPI.getInstance().getServers(pluginHook.getValue("CloudNet", "PremiumLobbyGroup").toString());

            // The title comes from the plugin config, and every '&' is turned into '§' so colour
            // codes take effect.
            inv = p.getServer().createInventory(null, 27, main.instance.getConfig().getString("LobbySwitcher.TitelName").replace("&", "§"));

            // This fills every slot first, so any slot not written later still shows the filler
            // item.
            for (int i = 0; i < inv.getSize(); i++)
                inv.setItem(i, new ItemBuilder().createItem(160, 7, 1, "§r"));

            // Slots 11 to 15 inclusive get the offline item, so server slots left empty by the
            // loops below keep it.
            for (int i = 11; i < inv.getSize() && i <= 15; i++)
                inv.setItem(i, new ItemBuilder().createItem(Integer.parseInt(pluginHook.getValue("CloudNet", "LobbySwitcher.LobbyOffline.ItemID").toString()), Integer.parseInt(pluginHook.getValue("CloudNet", "LobbySwitcher.LobbyOffline.ItemSubID").toString()), 1, pluginHook.getValue("CloudNet", "LobbySwitcher.LobbyOffline.ItemName").toString().replace("&", "§")));

            // One counter is shared by both loops, so regular lobbies start right after the
            // premium ones. With one premium server it takes slot 11 and regular lobbies take 12
            // to 15. With three or more premium servers, only 11 to 13 are used for them and
            // regular lobbies get 14 and 15.
            int i = 11;
            for (ServerInfo s : PremiLobby) {
                if (i > 13)
                    break;

                // The match against the service id of the running server is case-insensitive, and
                // the matching entry gets the ThisLobby item and a lore line instead of the group
                // item.
                if (s.getServiceId().toString().equalsIgnoreCase(CloudServer.getInstance().getServerProcessMeta().getServiceId().toString())) {
                    ArrayList<String> lore = new ArrayList<>();
                    // %LOBBY% becomes the part of the service id before the first '#', or the
                    // whole id if it has none.
                    lore.add(MessagesConfig.messages.getString("LobbySwitcher.ThisLobby").replace("&", "§").replace("%LOBBY%", s.getServiceId().toString().split("#")[0]));
                    // The stack amount is the server's online count, so the item's size shows how
                    // many players are on that lobby.
                    ItemStack is = new ItemBuilder().createItem(Integer.parseInt(pluginHook.getValue("CloudNet", "LobbySwitcher.ThisLobby.ItemID").toString()), Integer.parseInt(pluginHook.getValue("CloudNet", "LobbySwitcher.ThisLobby.ItemSubID").toString()), s.getOnlineCount(), pluginHook.getValue("CloudNet", "LobbySwitcher.ThisLobby.ItemNamePrefix").toString().replace("&", "§") + s.getServiceId().toString().split("#")[0]);
                    ItemMeta itemMeta = is.getItemMeta();
                    itemMeta.setLore(lore);
                    is.setItemMeta(itemMeta);
                    inv.setItem(i, is);
                } else
                    inv.setItem(i, new ItemBuilder().createItem(Integer.parseInt(pluginHook.getValue("CloudNet", "LobbySwitcher.PremiumLobby.ItemID").toString()), Integer.parseInt(pluginHook.getValue("CloudNet", "LobbySwitcher.PremiumLobby.ItemSubID").toString()), s.getOnlineCount(), pluginHook.getValue("CloudNet", "LobbySwitcher.PremiumLobby.ItemNamePrefix").toString().replace("&", "§") + s.getServiceId().toString().split("#")[0]));
                i++;
            }
            for (ServerInfo s : Lobby) {
                if (i > 15)
                    break;

                if (s.getServiceId().toString().equalsIgnoreCase(CloudServer.getInstance().getServerProcessMeta().getServiceId().toString())) {
                    ArrayList<String> lore = new ArrayList<>();
                    lore.add(MessagesConfig.messages.getString("LobbySwitcher.ThisLobby").replace("&", "§").replace("%LOBBY%", s.getServiceId().toString().split("#")[0]));
                    ItemStack is = new ItemBuilder().createItem(Integer.parseInt(pluginHook.getValue("CloudNet", "LobbySwitcher.ThisLobby.ItemID").toString()), Integer.parseInt(pluginHook.getValue("CloudNet", "LobbySwitcher.ThisLobby.ItemSubID").toString()), s.getOnlineCount(), pluginHook.getValue("CloudNet", "LobbySwitcher.ThisLobby.ItemNamePrefix").toString().replace("&", "§") + s.getServiceId().toString().split("#")[0]);
                    ItemMeta itemMeta = is.getItemMeta();
                    itemMeta.setLore(lore);
                    is.setItemMeta(itemMeta);
                    // The current lobby gets this extra enchantment only in the regular-lobby
                    // loop.
                    is.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 5);
                    inv.setItem(i, is);
                } else
                    inv.setItem(i, new ItemBuilder().createItem(Integer.parseInt(pluginHook.getValue("CloudNet", "LobbySwitcher.Lobby.ItemID").toString()), Integer.parseInt(pluginHook.getValue("CloudNet", "LobbySwitcher.Lobby.ItemSubID").toString()), s.getOnlineCount(), pluginHook.getValue("CloudNet", "LobbySwitcher.Lobby.ItemNamePrefix").toString().replace("&", "§") + s.getServiceId().toString().split("#")[0]));
                i++;
            }

        } else {
            inv = p.getServer().createInventory(null, 27, main.instance.getConfig().getString("LobbySwitcher.TitelName").replace("&", "§"));

            for (int i = 0; i < inv.getSize(); i++)
                inv.setItem(i, new ItemBuilder().createItem(160, 7, 1, "§r"));

            // Each entry is read as "slot;itemId;subId;name". An entry with fewer than four parts
            // or a non-numeric number throws while the inventory is being built.
            for (String item : main.instance.getConfig().getStringList("LobbySwitcher.Servers")) {
                String[] setting = item.split(";");
                inv.setItem(Integer.parseInt(setting[0]), new ItemBuilder().createItem(Integer.parseInt(setting[1]), Integer.parseInt(setting[2]), 1, setting[3].replace("&", "§")));

            }
        }

        p.openInventory(inv);
        try {
            // An unknown sound name makes Sound.valueOf throw IllegalArgumentException, which is
            // caught, so the inventory stays open and only the sound is skipped.
            p.playSound(p.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("options.LobbySwitcher.OpenSound").toUpperCase()), 1f, 1f);
        }catch (IllegalArgumentException ie){}
    }
}
