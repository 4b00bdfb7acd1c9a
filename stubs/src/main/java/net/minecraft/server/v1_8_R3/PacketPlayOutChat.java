// Stand-in for the 1.8.8 server internals (v1_8_R3) that the plug-in reaches through CraftPlayer.
package net.minecraft.server.v1_8_R3;

/** A chat line; position 2 is the action bar above the hotbar. */
public class PacketPlayOutChat implements Packet {
	final IChatBaseComponent a;
	final byte b;

	public PacketPlayOutChat(IChatBaseComponent text, byte position) {
		a = text;
		b = position;
	}
}
