/*
 * Fills in the server-list entry on each ping. The Server.Wartungen flag picks either the
 * maintenance pair of MOTD lines or the normal pair, which are colour-converted and joined by a
 * newline. Slots then sets the player limit shown.
 */
package net.Mivebex.Listener;

import net.Mivebex.LobbySystem.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerPingListener implements Listener{
	
	@EventHandler
	public void onPing(ServerListPingEvent e) {
		if(main.instance.getConfig().getBoolean("Server.Wartungen")) {
				String motd1 = main.instance.getConfig().getString("MOTD.Wartungline1").replaceAll("&", "§");
				String motd2 = main.instance.getConfig().getString("MOTD.Wartungline2").replaceAll("&", "§");
				e.setMotd(motd1 + "\n" + motd2);
			}
			else {
				String motd1 = main.instance.getConfig().getString("MOTD.line1").replaceAll("&", "§");
				String motd2 = main.instance.getConfig().getString("MOTD.line2").replaceAll("&", "§");
				e.setMotd(motd1 + "\n" + motd2);
			}
		
		// A missing Slots key reads as 0.
		int maxplayers = main.instance.getConfig().getInt("Slots");
		e.setMaxPlayers(maxplayers);
	}
}
