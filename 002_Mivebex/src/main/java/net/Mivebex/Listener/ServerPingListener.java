/*
 * Answers server-list pings with a two-line MOTD and a player limit taken from config. When
 * maintenance is enabled, the MOTD switches to its maintenance lines.
 */
package net.Mivebex.Listener;

import net.Mivebex.LobbySystem.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerPingListener implements Listener {

	@EventHandler
	public void onPing(ServerListPingEvent e) {

		if (main.instance.getConfig().getBoolean("options.maintenance.enable")) {
			String motd1 = main.instance.getConfig().getString("MOTD.maintenance.line1").replaceAll("&", "§");
			String motd2 = main.instance.getConfig().getString("MOTD.maintenance.line2").replaceAll("&", "§");

			// The "\n" makes the client show two separate MOTD lines.
			e.setMotd(motd1 + "\n" + motd2);
		} else {
			String motd1 = main.instance.getConfig().getString("MOTD.line1").replaceAll("&", "§");
			String motd2 = main.instance.getConfig().getString("MOTD.line2").replaceAll("&", "§");

			e.setMotd(motd1 + "\n" + motd2);
		}

		// This only changes the number shown in the server list, not how many players may actually
		// join.
		int maxplayers = main.instance.getConfig().getInt("Slots");
		e.setMaxPlayers(maxplayers);

	}

}
