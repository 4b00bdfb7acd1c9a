// Stand-in for the Bukkit 1.8 API: chat as the server hands it to plug-ins before the legacy PlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
	private String message, format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player player, String message) { super(player); this.message = message; }

	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }
	public String getFormat() { return format; }
	public void setFormat(String format) { this.format = format; }
}
