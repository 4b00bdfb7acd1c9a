/*
 * Routes clicks made with lobby hotbar items to their menus or actions, and matches each item only
 * by its display name. Some of these names are fixed and some are read from msg_config with &
 * turned into §, so they must stay in step with the items JoinLeaveListener.JoinItem gives out.
 * The auto-nick item flips a flag stored through SQLApi and puts a recolored item in its place.
 * The SilentLobby item saves the player's position before sending a BungeeCord Connect request.
 */
package net.Mivebex.Listener;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.API.SQLApi;
import net.Mivebex.Commands.CMD_Build;
import net.Mivebex.Inventare.ExtrasInv;
import net.Mivebex.Inventare.HideShowPlayerInv;
import net.Mivebex.Inventare.LobbyInv;
import net.Mivebex.Inventare.ProfilInv;
import net.Mivebex.Inventare.TeleporterInv;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class InteractListener implements Listener {
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Clicks with an empty hand carry no item, so returning here keeps every later getItem()
		// call non-null. Players in CMD_Build.Builders skip all handling and use items normally.
		// Items without a display name are none of the lobby items and stop here too.
		if(e.getItem() == null) return;
		if(CMD_Build.Builders.contains(p)) return;
		if(e.getItem().getItemMeta().getDisplayName() == null) return;
		// The checks are not chained with else, so every name test runs on each click, and left
		// clicks fall through all of the right-click tests.
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getItem().getItemMeta().getDisplayName().equals("§bTeleporter")) {
			e.setCancelled(true);
			TeleporterInv.Kompass(p);
		}
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getItem().getItemMeta().getDisplayName().equals("§cExtras")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1, 1);
			ExtrasInv.Extras(p);
		}
		
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getItem().getItemMeta().getDisplayName().equals("§5Profil")) {
			e.setCancelled(true);
			ProfilInv.Profil(p);
		}
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && (e.getItem().getItemMeta().getDisplayName().equals("§cAutomatischer Nickname") || e.getItem().getItemMeta().getDisplayName().equals("§aAutomatischer Nickname"))) {
			e.setCancelled(true);
			// AutoNick gives the stored flag, and the branch writes its opposite and replaces the
			// item at options.Nicknamer.Slot with the matching color, e.g. true becomes false and
			// the slot gets the §c item.
			if(SQLApi.AutoNick(p.getUniqueId().toString())) {
				SQLApi.setAutoNick(p.getUniqueId().toString(), false);
				int slot = main.instance.getConfig().getInt("options.Nicknamer.Slot");
				ItemStack Nick = new ItemStack(ItemCreateAPI.create(421, 0,1 , "§cAutomatischer Nickname", ""));
				p.getInventory().setItem(slot, Nick);
				p.sendMessage(main.prefix + "§7Der Automatischer Nickname wurde §cdeaktiviert§7.");
			} else {
				SQLApi.setAutoNick(p.getUniqueId().toString(), true);
				int slot = main.instance.getConfig().getInt("options.Nicknamer.Slot");
				ItemStack Nick = new ItemStack(ItemCreateAPI.create(421, 0,1 , "§aAutomatischer Nickname", ""));
				p.getInventory().setItem(slot, Nick);
				p.sendMessage(main.prefix + "§7Der Automatischer Nickname wurde §aaktiviert§7.");
			}
		}
		
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getItem().getItemMeta().getDisplayName().equals("§6Lobby wechseln")) {
			e.setCancelled(true);
			LobbyInv.Lobbys(p);
		}		
		String showname = main.msg_config.getString("Show.name");
		String hidename = main.msg_config.getString("Hide.name");
		// Turning & into § makes these match the names JoinItem built the same way, e.g. a
		// configured "&aHide" is compared as "§aHide".
		hidename = hidename.replace("&", "§");
		showname = showname.replace("&", "§");
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && (e.getItem().getItemMeta().getDisplayName().equals(showname) || e.getItem().getItemMeta().getDisplayName().equals(hidename))) {
			e.setCancelled(true);
			HideShowPlayerInv.HideShowPlayer(p);
		}
		
			// This test has no action check, so any kind of interaction with the item runs it,
			// including left clicks.
			if(e.getItem().getItemMeta().getDisplayName().equals("§cSilentLobby")) {
				e.setCancelled(true);
				// The position is stored before the server switch, so JoinLeaveListener can
				// teleport the player back to it on a later join when LocationSystem is enabled.
				SQLApi.setLoc(p.getUniqueId().toString(), p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ());
				if(main.instance.getConfig().getBoolean("Server.Lobbys.SilentLobby.online")) {
					// If this server is itself the silent lobby, the item sends the player to the
					// Lobby-1 server and shows the leave text; otherwise it connects to the
					// configured SilentLobby server.
					if(main.instance.getConfig().getBoolean("Server.Lobbys.SilentLobby.this")) {
						String Server = main.instance.getConfig().getString("Server.Lobbys.Lobby-1.Name");
				        ByteArrayOutputStream b = new ByteArrayOutputStream();
				        DataOutputStream out = new DataOutputStream(b);
				        try {
				            // BungeeCord plugin-message layout: the subchannel "Connect" and then
				            // the target server name, both written with writeUTF and sent through
				            // this player.
				            out.writeUTF("Connect");
				            out.writeUTF(Server);
				        } catch (IOException ex) {
				            System.err.println("Es gab einen Fehler [Lobby1]");
				        }
				        p.sendPluginMessage(main.instance, "BungeeCord", b.toByteArray());
						String prefix = main.instance.getConfig().getString("Prefix");
						prefix = prefix.replace("&", "§");
						String silent = main.msg_config.getString("SilentLobby.leave");
						silent = silent.replace("&", "§");
						p.sendMessage(prefix+silent);
					}else {
						String Server = main.instance.getConfig().getString("Server.Lobbys.SilentLobby.Name");
				        ByteArrayOutputStream b = new ByteArrayOutputStream();
				        DataOutputStream out = new DataOutputStream(b);
				        try {
				            out.writeUTF("Connect");
				            out.writeUTF(Server);
				        } catch (IOException ex) {
				            System.err.println("Es gab einen Fehler [SilentLobby]");
				        }
				        p.sendPluginMessage(main.instance, "BungeeCord", b.toByteArray());
					}
				}else {
					String prefix = main.instance.getConfig().getString("Prefix");
					prefix = prefix.replace("&", "§");
					String join = main.msg_config.getString("Lobby.offline");
					join = join.replace("&", "§");
					p.sendMessage(prefix+join);
				}
    }

	
	
		// On the silent lobby server JoinItem puts §r before the hide item's name, so the item
		// fails the plain hidename test above and lands here, where it shows Hide.Silent instead
		// of toggling visibility.
		if(main.instance.getConfig().getBoolean("Server.Lobbys.SilentLobby.this")) {
			String name = main.msg_config.getString("Hide.name");
			name = name.replace("&", "§");
			if(e.getItem().getItemMeta().getDisplayName().equals("§r"+name)) {
				e.setCancelled(true);
				String prefix = main.instance.getConfig().getString("Prefix");
				prefix = prefix.replace("&", "§");
				String silent = main.msg_config.getString("Hide.Silent");
				silent = silent.replace("&", "§");
				p.sendMessage(prefix+silent);
			}
		}
}

}
