// Stand-in for the 1.8.8 server internals (v1_8_R3) that the plug-in reaches through CraftPlayer.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class EntityPlayer {
	/** The round trip to the client in milliseconds. */
	public int ping;
	public PlayerConnection playerConnection;

	public EntityPlayer(Player player) { playerConnection = new PlayerConnection(player); }
}
