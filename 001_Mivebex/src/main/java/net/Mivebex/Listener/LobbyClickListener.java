/*
 * Turns clicks in the lobby selector menu into server switches over the BungeeCord plugin channel.
 * A click counts only when the item has meta and the open inventory's title is the selector title.
 * The item's display name then picks one of five entries. Each entry first closes the menu, then
 * reads an online flag from the plugin config. If the flag is set, it sends a Connect request
 * carrying the configured server name; otherwise it tells the player the lobby is offline, using
 * text from the message config. The premium entry also needs a permission before the online check.
 */
package net.Mivebex.Listener;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.Mivebex.LobbySystem.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class LobbyClickListener implements Listener{

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// getWhoClicked returns a HumanEntity, so it is cast to Player because permission checks
		// and plugin messages are sent through the Player type.
		Player p = (Player)e.getWhoClicked();
		
		// Clicks on empty slots give no current item; these clicks, and items without meta, leave
		// the event uncancelled and untouched.
		if ((e.getCurrentItem() == null)) {
			return;
		}
		if(e.getCurrentItem().getItemMeta() == null) {
			return;
		}
		
		// Inventories are told apart by title, and the cancel comes before any name check, so
		// nothing can be taken from this menu even when the click hits no known entry.
		if(e.getInventory().getName().equals("§6Lobbys")) {
			e.setCancelled(true);
			
			// Calling equals on the constant keeps this from throwing when the item has meta but
			// no display name.
			if(("§6Premium Lobby-1").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				if(p.hasPermission("lobby.premiumlobby")) {
				if(main.instance.getConfig().getBoolean("Server.Lobbys.PremiumLobby.online")) {
				String Server = main.instance.getConfig().getString("Server.Lobbys.PremiumLobby.Name");
				// The payload is two writeUTF strings, the subchannel Connect followed by the
				// target server name, and the proxy reads them in that order.
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);

				try {
					out.writeUTF("Connect");
					out.writeUTF(Server);
				} catch (IOException ex) {
					System.err.println("Es gab einen Fehler [PremiumLobby1]");
				}
				p.sendPluginMessage(main.instance, "BungeeCord", b.toByteArray());
				
				}
				else {
					// Config text uses & as its colour marker, which is converted to the section
					// sign; the key must exist, since a missing one gives null and replace then
					// throws.
					String join = main.msg_config.getString("Lobby.offline");
					join = join.replace("&", "§");
		
					p.sendMessage(main.prefix + join);
				}
				}
				else {
					// Players without lobby.premiumlobby get this message and are never connected,
					// whatever the online flag says.
					String join = main.msg_config.getString("Lobby.Premium.join");
					join = join.replace("&", "§");
		
					p.sendMessage(main.prefix + join);
				}
			}
			
			// The regular lobbies repeat the premium flow without a permission check; only the
			// config path and the error tag differ.
			if(("§eLobby-1").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				if(main.instance.getConfig().getBoolean("Server.Lobbys.Lobby-1.online")) {
				String Server = main.instance.getConfig().getString("Server.Lobbys.Lobby-1.Name");
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);

				try {
					out.writeUTF("Connect");
					out.writeUTF(Server);
				} catch (IOException ex) {
					System.err.println("Es gab einen Fehler [Lobby1]");
				}
				p.sendPluginMessage(main.instance, "BungeeCord", b.toByteArray());
				
				}
				else {
					// Unlike the premium branch, these branches build the prefix on each click
					// from the raw Prefix config value, converting its & codes here.
					String prefix = main.instance.getConfig().getString("Prefix");
					prefix = prefix.replace("&", "§");
					String join = main.msg_config.getString("Lobby.offline");
					join = join.replace("&", "§");
		
					p.sendMessage( prefix + join);
				}
			}
			
			if(("§eLobby-2").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				if(main.instance.getConfig().getBoolean("Server.Lobbys.Lobby-2.online")) {
				String Server = main.instance.getConfig().getString("Server.Lobbys.Lobby-2.Name");
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);

				try {
					out.writeUTF("Connect");
					out.writeUTF(Server);
				} catch (IOException ex) {
					System.err.println("Es gab einen Fehler [Lobby2]");
				}
				p.sendPluginMessage(main.instance, "BungeeCord", b.toByteArray());
				
				}
				else {
					String prefix = main.instance.getConfig().getString("Prefix");
					prefix = prefix.replace("&", "§");
					String join = main.msg_config.getString("Lobby.offline");
					join = join.replace("&", "§");
		
					
					p.sendMessage( prefix + join);
				}
			}
			
			if(("§eLobby-3").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				if(main.instance.getConfig().getBoolean("Server.Lobbys.Lobby-3.online")) {
				String Server = main.instance.getConfig().getString("Server.Lobbys.Lobby-3.Name");
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);

				try {
					out.writeUTF("Connect");
					out.writeUTF(Server);
				} catch (IOException ex) {
					System.err.println("Es gab einen Fehler [Lobby3]");
				}
				p.sendPluginMessage(main.instance, "BungeeCord", b.toByteArray());
				
				}
				else {
					String prefix = main.instance.getConfig().getString("Prefix");
					prefix = prefix.replace("&", "§");
					String join = main.msg_config.getString("Lobby.offline");
					join = join.replace("&", "§");
		
					
					p.sendMessage( prefix + join);
				}
			}
			
			if(("§eLobby-4").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				if(main.instance.getConfig().getBoolean("Server.Lobbys.Lobby-4.online")) {
				String Server = main.instance.getConfig().getString("Server.Lobbys.Lobby-4.Name");
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);

				try {
					out.writeUTF("Connect");
					out.writeUTF(Server);
				} catch (IOException ex) {
					System.err.println("Es gab einen Fehler [Lobby4]");
				}
				p.sendPluginMessage(main.instance, "BungeeCord", b.toByteArray());
				
				}
				else {
					String prefix = main.instance.getConfig().getString("Prefix");
					prefix = prefix.replace("&", "§");
					String join = main.msg_config.getString("Lobby.offline");
					join = join.replace("&", "§");
		
					
					p.sendMessage( prefix + join);
				}
			}
		}
	}
}
