// Stand-in for the 1.8.8 server internals (v1_8_R3) that the plug-in reaches through CraftPlayer.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

/** The player's network connection: here a packet is shown as what the player would see. */
public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) { this.player = player; }

	public void sendPacket(Packet packet) {
		String shown;
		if (packet instanceof PacketPlayOutChat) {
			PacketPlayOutChat p = (PacketPlayOutChat) packet;
			shown = (p.b == 2 ? "* action bar: " : "") + p.a.getText();
		} else if (packet instanceof PacketPlayOutTitle) {
			PacketPlayOutTitle p = (PacketPlayOutTitle) packet;
			shown = "* " + p.a.name().toLowerCase() + (p.b == null ? "" : ": " + p.b.getText());
		} else if (packet instanceof PacketPlayOutPlayerListHeaderFooter) {
			shown = "* tab list: " + ((PacketPlayOutPlayerListHeaderFooter) packet).text();
		} else {
			shown = "* packet " + packet.getClass().getSimpleName();
		}
		player.getServer().show(player, shown);
	}
}
