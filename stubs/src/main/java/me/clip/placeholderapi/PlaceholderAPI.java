// Stand-in for the PlaceholderAPI plug-in: fills the player placeholders it knows and leaves others as
// they are.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
	public static String setPlaceholders(Player player, String text) {
		return text.replace("%player_name%", player.getName()).replace("%player_displayname%", player.getDisplayName());
	}
}
