// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Cancellable here, unlike Bukkit's join event.
 */
public class PlayerJoinEvent extends PlayerEvent {
	private String joinMessage;

	public PlayerJoinEvent(Player player, String message) { super(player); joinMessage = message; }

	public String getJoinMessage() { return joinMessage; }
	public void setJoinMessage(String message) { joinMessage = message; }
}
