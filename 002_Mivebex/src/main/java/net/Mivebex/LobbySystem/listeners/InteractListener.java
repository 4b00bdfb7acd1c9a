/*
 * Routes right-clicks with the lobby's hotbar items to their actions by comparing the held item's
 * display name with names read from the plugin config, with each '&' turned into '§'. The items
 * open the teleporter, extras or lobby-switcher menus, cycle the player-hider state, toggle
 * BetterNick auto-nick, move the player between the main and silent lobbies through CloudNet or
 * BungeeCord, or run a configured friends command. The player-hider branch keeps three name sets
 * shared with other classes in step and saves the next state through HideAndShowSystem. If the
 * config enables it, physical interactions are also cancelled.
 */
package net.Mivebex.LobbySystem.listeners;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import de.domedd.betternick.BetterNick;
import de.domedd.betternick.api.betternickapi.BetterNickAPI;

import net.Mivebex.LobbySystem.hooks.PluginHook;
import net.Mivebex.LobbySystem.utils.BungeeSender;
import net.Mivebex.LobbySystem.sql.hideshow.HideAndShowSystem;
import net.Mivebex.Listener.HideShowPlayerClickListener;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractListener implements Listener {

    /**
     * Used to check whether the optional BetterNick and CloudNet integrations are enabled and to
     * read their settings as objects that are turned into strings.
     */
    private PluginHook pluginHook = new PluginHook();

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // Any exception inside is caught and discarded, for example when the hand is empty and
        // getItem() returns null. An interaction without a named item therefore does nothing and
        // the event stays uncancelled.
        try {
            if(main.getInstance().getConfig().getBoolean("options.DisablePhysical")) {
                // PHYSICAL covers stepping on pressure plates or trampling farmland, so this
                // blocks those while the option is on.
                if((e.getAction() == Action.PHYSICAL)) {
                    e.setCancelled(true);
                }
            }
            if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                // Each item check below is a separate if rather than an else-if, so a click is
                // tested against every configured name in turn. Only the player-hider and friends
                // branches can stop the rest with a return.
                if(e.getItem().getItemMeta().getDisplayName().equals(main.instance.getConfig().getString("options.Teleporter.ItemName").replace("&", "§"))) {
                    new net.Mivebex.LobbySystem.inventories.TeleporterMenu(p);
                }
                if(e.getItem().getItemMeta().getDisplayName().equals(main.getInstance().getConfig().getString("options.PlayerHider.States.NONE.ItemName").replace("&", "§"))
                        || e.getItem().getItemMeta().getDisplayName().equals(main.getInstance().getConfig().getString("options.PlayerHider.States.VIP.ItemName").replace("&", "§"))
                        || e.getItem().getItemMeta().getDisplayName().equals(main.getInstance().getConfig().getString("options.PlayerHider.States.ALL.ItemName").replace("&", "§"))) {
                    // The click is cancelled before the silent-lobby check, so on a silent lobby
                    // the hider item is still consumed but does nothing.
                    e.setCancelled(true);
                    if(main.silentLobby) {
                        return;
                    }
                    // stored state 1: hide everyone, 2: show only VIPs, otherwise show everyone
                    if(HideAndShowSystem.getState(p.getUniqueId()) == 1) {
                        // The player is removed from all three shared sets before being added to
                        // one, so this code leaves them in exactly one set. Other classes can then
                        // tell the current mode from set membership.
                        HideShowPlayerClickListener.HideANDShow.remove(p.getName());
                        main.vipHiders.remove(p.getName());
                        main.allHiders.remove(p.getName());
                        HideShowPlayerClickListener.HideANDShow.add(p.getName());
                        for(Player all : Bukkit.getOnlinePlayers()) {
                            p.hidePlayer(all);
                        }
                        // The hotbar item is replaced with the NONE-state item, so the next click
                        // still matches one of the three hider names checked above.
                        p.getInventory().setItem(main.instance.getConfig().getInt("options.PlayerHider.Slot"),
                                new net.Mivebex.LobbySystem.utils.ItemBuilder()
                                        .createItem(main.instance.getConfig().getInt("options.PlayerHider.States.NONE.ItemID"), main.instance.getConfig().getInt("options.PlayerHider.States.NONE.ItemSubID"),
                                                1, main.instance.getConfig().getString("options.PlayerHider.States.NONE.ItemName").replace("&", "§")));
                        // Sound.valueOf throws IllegalArgumentException for an unknown sound name.
                        // Catching it here lets the state change still be saved below.
                        try {
                            p.playSound(p.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("options.PlayerHider.Sound").toUpperCase()), 1, 1);
                        } catch(IllegalArgumentException exc) {
                        }
                        HideAndShowSystem.hideState(p.getUniqueId(), "0");
                    } else if(HideAndShowSystem.getState(p.getUniqueId()) == 2) {
                        HideShowPlayerClickListener.HideANDShow.remove(p.getName());
                        main.vipHiders.remove(p.getName());
                        main.allHiders.remove(p.getName());
                        main.vipHiders.add(p.getName());
                        // Only online players without lobby.vip are hidden. Players who were
                        // hidden earlier are not shown again here.
                        for(Player all : Bukkit.getOnlinePlayers()) {
                            if(!all.hasPermission("lobby.vip")) {
                                p.hidePlayer(all);
                            }
                        }
                        p.getInventory().setItem(main.instance.getConfig().getInt("options.PlayerHider.Slot"),
                                new net.Mivebex.LobbySystem.utils.ItemBuilder()
                                        .createItem(main.instance.getConfig().getInt("options.PlayerHider.States.VIP.ItemID"), main.instance.getConfig().getInt("options.PlayerHider.States.VIP.ItemSubID"),
                                                1, main.instance.getConfig().getString("options.PlayerHider.States.VIP.ItemName").replace("&", "§")));
                        try {
                            p.playSound(p.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("options.PlayerHider.Sound").toUpperCase()), 1, 1);
                        } catch(IllegalArgumentException exc) {
                        }
                        HideAndShowSystem.hideState(p.getUniqueId(), "1");
                    } else {
                        HideShowPlayerClickListener.HideANDShow.remove(p.getName());
                        main.vipHiders.remove(p.getName());
                        main.allHiders.remove(p.getName());
                        main.allHiders.add(p.getName());
                        for(Player all : Bukkit.getOnlinePlayers()) {
                            p.showPlayer(all);
                        }
                        p.getInventory().setItem(main.instance.getConfig().getInt("options.PlayerHider.Slot"),
                                new net.Mivebex.LobbySystem.utils.ItemBuilder()
                                        .createItem(main.instance.getConfig().getInt("options.PlayerHider.States.ALL.ItemID"), main.instance.getConfig().getInt("options.PlayerHider.States.ALL.ItemSubID"),
                                                1, main.instance.getConfig().getString("options.PlayerHider.States.ALL.ItemName").replace("&", "§")));
                        try {
                            p.playSound(p.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("options.PlayerHider.Sound").toUpperCase()), 1, 1);
                        } catch(IllegalArgumentException exc) {
                        }
                        HideAndShowSystem.hideState(p.getUniqueId(), "2");
                    }
                }
                // Both the hook and the server plugin manager are consulted. The nick item is only
                // handled when the hook reports BetterNick enabled, and the API is only used if
                // the plugin is actually loaded.
                if(pluginHook.isPluginEnabled("BetterNick")) {
                    if(e.getItem().getItemMeta().getDisplayName().equals(pluginHook.getValue("BetterNick", "Item.Name.NickEnable").toString().replace("&", "§"))
                            || e.getItem().getItemMeta().getDisplayName().equals(pluginHook.getValue("BetterNick", "Item.Name.NickDisable").toString().replace("&", "§"))) {
                        if(main.instance.getServer().getPluginManager().getPlugin("BetterNick") != null) {
                            BetterNickAPI api = BetterNick.getApi();
                            // A BetterNick record is created on first use so the auto-nick query
                            // below has a player to read.
                            if(!api.playerExists(p)) {
                                api.createPlayer(p);
                            }
                            // Toggles auto-nick and swaps the item in the configured slot to the
                            // name for the new state: a player who had it on gets the
                            // NickDisable-named item, otherwise the NickEnable one. The slot, item
                            // ID and sub-ID come from BetterNick's settings as strings and go
                            // through Integer.parseInt, so a non-numeric value ends up in the
                            // outer catch.
                            if(api.hasPlayerAutoNick(p)) {
                                api.setPlayerAutoNick(p, false);
                                p.getInventory().setItem(Integer.parseInt(pluginHook.getValue("BetterNick", "Inventory.Slot").toString()), new net.Mivebex.LobbySystem.utils.ItemBuilder()
                                        .createItem(Integer.parseInt(pluginHook.getValue("BetterNick", "Item.ID").toString()), Integer.parseInt(pluginHook.getValue("BetterNick", "Item.SubID").toString()), 1, pluginHook.getValue("BetterNick", "Item.Name.NickDisable").toString().replace("&", "§")));
                            } else {
                                api.setPlayerAutoNick(p, true);
                                p.getInventory().setItem(Integer.parseInt(pluginHook.getValue("BetterNick", "Inventory.Slot").toString()), new net.Mivebex.LobbySystem.utils.ItemBuilder()
                                        .createItem(Integer.parseInt(pluginHook.getValue("BetterNick", "Item.ID").toString()), Integer.parseInt(pluginHook.getValue("BetterNick", "Item.SubID").toString()), 1, pluginHook.getValue("BetterNick", "Item.Name.NickEnable").toString().replace("&", "§")));
                            }
                        } else {
                            p.sendMessage(main.prefix + " §cBetterNick is not available! Please download the plugin.");
                        }
                    }
                }
                if(e.getItem().getItemMeta().getDisplayName().equals(main.instance.getConfig().getString("options.Extras.ItemName").replace("&", "§"))) {
                    new net.Mivebex.LobbySystem.inventories.ExtrasMenu(p);
                }
                if(e.getItem().getItemMeta().getDisplayName().equals(main.instance.getConfig().getString("options.LobbySwitcher.ItemName").replace("&", "§"))) {
                    new net.Mivebex.LobbySystem.inventory.LobbySwitcherInventory(p);
                }
                if(e.getItem().getItemMeta().getDisplayName().equals(main.instance.getConfig().getString("options.SilentLobby.ItemName").replace("&", "§"))) {
                    // The same item sends the player the opposite way: on a silent lobby it leads
                    // to the main lobby, otherwise to the silent lobby.
                    if(main.silentLobby) {
                        if(pluginHook.isPluginEnabled("CloudNet")) {
                            // Bukkit only lets a plugin send on an outgoing channel it has
                            // registered, so the CloudNet channel is registered before each send.
                            main.getInstance().getServer().getMessenger().registerOutgoingPluginChannel(main.getInstance(), "CloudNet");
                            ByteArrayDataOutput byteArrayDataOutput = ByteStreams.newDataOutput();
                            // The message is the string "Connect" followed by the target group
                            // name, each written with writeUTF.
                            byteArrayDataOutput.writeUTF("Connect");
                            byteArrayDataOutput.writeUTF(pluginHook.getValue("CloudNet", "LobbyGroup").toString());
                            p.sendPluginMessage(main.getInstance(), "CloudNet", byteArrayDataOutput.toByteArray());
                        } else {
                            // Without CloudNet the player is moved through BungeeSender to the
                            // server named in options.Server.MainLobbyName.
                            BungeeSender.sendToServer(p, main.instance.getConfig().getString("options.Server.MainLobbyName"));
                        }
                    } else {
                        if(pluginHook.isPluginEnabled("CloudNet")) {
                            main.getInstance().getServer().getMessenger().registerOutgoingPluginChannel(main.getInstance(), "CloudNet");
                            ByteArrayDataOutput byteArrayDataOutput = ByteStreams.newDataOutput();
                            byteArrayDataOutput.writeUTF("Connect");
                            byteArrayDataOutput.writeUTF(pluginHook.getValue("CloudNet", "SilentLobbyGroup").toString());
                            // The silent-lobby path builds the same "Connect" message but uses the
                            // SilentLobbyGroup setting as the target group.
                            p.sendPluginMessage(main.getInstance(), "CloudNet", byteArrayDataOutput.toByteArray());
                        } else {
                            BungeeSender.sendToServer(p, main.instance.getConfig().getString("options.Server.SilentLobbyName"));
                        }
                    }
                }
                if(e.getItem().getItemMeta().getDisplayName().equals(main.instance.getConfig().getString("options.Friends.ItemName").replace("&", "§"))) {
                    // The shipped placeholder value means no friends command is set, so the player
                    // gets a hint and nothing is dispatched.
                    if(main.instance.getConfig().getString("options.Friends.command").equals("here_command_to_open_friends_gui")) {
                        p.sendMessage(main.prefix + " §cPlease enter a command in the config to open an external friends GUI!");
                        return;
                    }
                    // The configured command runs as the clicking player, so that player's own
                    // permissions apply to it.
                    Bukkit.dispatchCommand(p, main.instance.getConfig().getString("options.Friends.command"));
                }
            }
        } catch(Exception exc) {
        }
    }
}
