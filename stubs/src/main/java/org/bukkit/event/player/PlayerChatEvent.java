// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Bukkit's also keeps recipients and validates setFormat.
 */
public class PlayerChatEvent extends PlayerEvent {
	private String message, format = "<%1$s> %2$s";

	public PlayerChatEvent(Player player, String message) { super(player); this.message = message; }

	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }
	public String getFormat() { return format; }
	public void setFormat(String format) { this.format = format; }
}
