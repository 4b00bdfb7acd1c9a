// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {
	private String message;

	public PlayerCommandPreprocessEvent(Player player, String message) { super(player); this.message = message; }

	public String getMessage() { return message; }
	/**
	 * Bukkit's setMessage rejects null or empty.
	 */
	public void setMessage(String message) { this.message = message; }
}
