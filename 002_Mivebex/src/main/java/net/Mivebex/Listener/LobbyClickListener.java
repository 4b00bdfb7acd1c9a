/*
 * Handles clicks inside the inventory titled "§6Lobbys". It cancels every click there and compares
 * the clicked item's display name with five fixed names. On a match it closes the view, then
 * either sends the player to the configured server or reports that lobby as offline. The switch
 * travels as a BungeeCord "Connect" plugin message, which Bukkit only delivers once the plugin has
 * registered that outgoing channel. The premium entry also requires the Lobby.premiumlobby
 * permission.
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

public class LobbyClickListener implements Listener {

	// Server switches are sent to the proxy as a BungeeCord "Connect" plugin message
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// getWhoClicked returns a HumanEntity; the cast relies on the clicker being a player.
		Player p = (Player) e.getWhoClicked();
		
		// Clicks on empty slots, and on items without meta, stop here before any name lookup.
		if(e.getCurrentItem() == null) {
			return;
		}

		if(e.getCurrentItem().getItemMeta() == null) {
			return;
		}

		// The title must match exactly, colour code included. Every click in this inventory is
		// cancelled, even one that matches no entry, so items can't be taken out.
		if(e.getInventory().getName().equals("§6Lobbys")) {
			e.setCancelled(true);

			// Putting the constant first keeps a null display name from throwing.
			if("§6Premium Lobby-1".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				if (p.hasPermission("Lobby.premiumlobby")) {
					if(main.instance.getConfig().getBoolean("Server.Lobbys.PremiumLobby.online") == true) {
						String Server = main.instance.getConfig().getString("Server.Lobbys.PremiumLobby.Name");
						// The payload is two writeUTF strings, each a two-byte length followed by
						// modified UTF-8. Example: "Connect" is written as 0x00 0x07 followed by
						// its 7 bytes, and the server name follows in the same way.
						ByteArrayOutputStream b = new ByteArrayOutputStream();
						DataOutputStream out = new DataOutputStream(b);
						try {
							out.writeUTF("Connect");
							out.writeUTF(Server);
						} catch (IOException ex) {
							// writeUTF can throw when a string encodes to more than 65535 bytes.
							// The catch only logs, and the send below runs either way with
							// whatever bytes were written.
							System.err.println("ERROR [PremiumLobby1]");
						}
						p.sendPluginMessage(main.instance, "BungeeCord", b.toByteArray());
					} else {
						// This branch prefixes the message with main.prefix. The Lobby-1 to
						// Lobby-4 branches rebuild the prefix from the config key "Prefix"
						// instead.
						String join = main.msg_config.getString("Lobby.offline");
						join = join.replace("&", "§");
						p.sendMessage(main.prefix + join);
					}
				} else {
					// A player without the permission only sees the Lobby.Premium.join message; no
					// plugin message is sent.
					String join = main.msg_config.getString("Lobby.Premium.join");
					join = join.replace("&", "§");
					p.sendMessage(main.prefix + join);
				}
			}
			
			// The four normal lobby entries differ only in their config keys and log labels, and
			// none of them checks a permission.
			if ("§eLobby-1".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				if(main.instance.getConfig().getBoolean("Server.Lobbys.Lobby-1.online") == true) {
					String Server = main.instance.getConfig().getString("Server.Lobbys.Lobby-1.Name");
					ByteArrayOutputStream b = new ByteArrayOutputStream();
					DataOutputStream out = new DataOutputStream(b);
					try {
						out.writeUTF("Connect");
						out.writeUTF(Server);
					} catch (IOException ex) {
						System.err.println("ERROR [Lobby1]");
					}
					p.sendPluginMessage(main.instance, "BungeeCord", b.toByteArray());
				} else {
					String prefix = main.instance.getConfig().getString("Prefix");
					prefix = prefix.replace("&", "§");
					String join = main.msg_config.getString("Lobby.offline");
					join = join.replace("&", "§");
					p.sendMessage(prefix + join);
				}
			}
			
			if ("§eLobby-2".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				if(main.instance.getConfig().getBoolean("Server.Lobbys.Lobby-2.online") == true) {
					String Server = main.instance.getConfig().getString("Server.Lobbys.Lobby-2.Name");
					ByteArrayOutputStream b = new ByteArrayOutputStream();
					DataOutputStream out = new DataOutputStream(b);
					try {
						out.writeUTF("Connect");
						out.writeUTF(Server);
					} catch (IOException ex) {
						System.err.println("ERROR [Lobby2]");
					}
					p.sendPluginMessage(main.instance, "BungeeCord", b.toByteArray());
				} else {
					String prefix = main.instance.getConfig().getString("Prefix");
					prefix = prefix.replace("&", "§");
					String join = main.msg_config.getString("Lobby.offline");
					join = join.replace("&", "§");
					p.sendMessage(prefix + join);
				}
			}
			
			if ("§eLobby-3".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				if(main.instance.getConfig().getBoolean("Server.Lobbys.Lobby-3.online") == true) {
					String Server = main.instance.getConfig().getString("Server.Lobbys.Lobby-3.Name");
					ByteArrayOutputStream b = new ByteArrayOutputStream();
					DataOutputStream out = new DataOutputStream(b);
					try {
						out.writeUTF("Connect");
						out.writeUTF(Server);
					} catch (IOException ex) {
						System.err.println("ERROR [Lobby3]");
					}
					p.sendPluginMessage(main.instance, "BungeeCord", b.toByteArray());
				} else {
					String prefix = main.instance.getConfig().getString("Prefix");
					prefix = prefix.replace("&", "§");
					String join = main.msg_config.getString("Lobby.offline");
					join = join.replace("&", "§");
					p.sendMessage(prefix + join);
				}
			}
			
			if ("§eLobby-4".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				if(main.instance.getConfig().getBoolean("Server.Lobbys.Lobby-4.online") == true) {
					String Server = main.instance.getConfig().getString("Server.Lobbys.Lobby-4.Name");
					ByteArrayOutputStream b = new ByteArrayOutputStream();
					DataOutputStream out = new DataOutputStream(b);
					try {
						out.writeUTF("Connect");
						out.writeUTF(Server);
					} catch (IOException ex) {
						System.err.println("ERROR [Lobby4]");
					}
					p.sendPluginMessage(main.instance, "BungeeCord", b.toByteArray());
				} else {
					String prefix = main.instance.getConfig().getString("Prefix");
					prefix = prefix.replace("&", "§");
					String join = main.msg_config.getString("Lobby.offline");
					join = join.replace("&", "§");
					p.sendMessage(prefix + join);
				}
			}
		}
	}
	
}
