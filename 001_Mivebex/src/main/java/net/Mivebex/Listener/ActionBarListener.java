package net.Mivebex.Listener;

import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBarListener {

	/**
	 * Shows the text above the hotbar: a chat packet at position 2.
	 */
	public static void sendActionBar(Player p, String message) {
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutChat(new ChatComponentText(message), (byte) 2));
	}
}
