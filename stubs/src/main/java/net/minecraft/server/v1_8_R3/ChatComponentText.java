// Stand-in for the 1.8.8 server internals (v1_8_R3) that the plug-in reaches through CraftPlayer.
package net.minecraft.server.v1_8_R3;

public class ChatComponentText implements IChatBaseComponent {
	private final String text;

	public ChatComponentText(String text) { this.text = text; }

	public String getText() { return text; }
}
