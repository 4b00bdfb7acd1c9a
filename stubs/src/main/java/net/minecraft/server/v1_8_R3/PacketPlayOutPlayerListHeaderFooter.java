// Stand-in for the 1.8.8 server internals (v1_8_R3) that the plug-in reaches through CraftPlayer.
package net.minecraft.server.v1_8_R3;

/** The tab list's header; the footer has no constructor and is set in field b. */
public class PacketPlayOutPlayerListHeaderFooter implements Packet {
	private final IChatBaseComponent a;
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) { a = header; }

	String text() { return a.getText() + " / " + (b == null ? "" : b.getText()); }
}
