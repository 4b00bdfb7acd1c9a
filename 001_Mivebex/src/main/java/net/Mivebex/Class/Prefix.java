/*
 * Gives a player a rank prefix in chat and in the tab list, choosing from main.rank1 to
 * main.rank12 by permission, but only while options.Scoreboard.enable is true in the plugin
 * config.
 */
package net.Mivebex.Class;

import net.Mivebex.LobbySystem.main;

import org.bukkit.entity.Player;

public class Prefix {

	public static void setPrefix(Player player) {
		
		// When the option is false the method returns without touching the player, so any display
		// or list name set earlier stays.
		if(main.instance.getConfig().getBoolean("options.Scoreboard.enable")) {
			// Checked from lobby.rang.1 upwards and the first match wins: a player holding both
			// lobby.rang.3 and lobby.rang.7 gets main.rank3. Bukkit grants operators any
			// permission not registered with another default, so an op usually ends up on rank1.
			if(player.hasPermission("lobby.rang.1")) {
				player.setDisplayName(main.rank1 + player.getName());
				player.setPlayerListName(main.rank1 + player.getName());
			} else if(player.hasPermission("lobby.rang.2")) {
				player.setDisplayName(main.rank2 + player.getName());
				player.setPlayerListName(main.rank2 + player.getName());
			} else if(player.hasPermission("lobby.rang.3")) {
				player.setDisplayName(main.rank3 + player.getName());
				player.setPlayerListName(main.rank3 + player.getName());
			} else if(player.hasPermission("lobby.rang.4")) {
				player.setDisplayName(main.rank4 + player.getName());
				player.setPlayerListName(main.rank4 + player.getName());
			} else if(player.hasPermission("lobby.rang.5")) {
				player.setDisplayName(main.rank5 + player.getName());
				player.setPlayerListName(main.rank5 + player.getName());
			} else if(player.hasPermission("lobby.rang.6")) {
				player.setDisplayName(main.rank6 + player.getName());
				player.setPlayerListName(main.rank6 + player.getName());
			} else if(player.hasPermission("lobby.rang.7")) {
				player.setDisplayName(main.rank7 + player.getName());
				player.setPlayerListName(main.rank7 + player.getName());
			} else if(player.hasPermission("lobby.rang.8")) {
				player.setDisplayName(main.rank8 + player.getName());
				player.setPlayerListName(main.rank8 + player.getName());
			} else if(player.hasPermission("lobby.rang.9")) {
				player.setDisplayName(main.rank9 + player.getName());
				player.setPlayerListName(main.rank9 + player.getName());
			} else if(player.hasPermission("lobby.rang.10")) {
				player.setDisplayName(main.rank10 + player.getName());
				player.setPlayerListName(main.rank10 + player.getName());
			} else if(player.hasPermission("lobby.rang.11")) {
				player.setDisplayName(main.rank11 + player.getName());
				player.setPlayerListName(main.rank11 + player.getName());
			} else {
				// Anyone holding none of the eleven permissions falls through to main.rank12.
				player.setDisplayName(main.rank12 + player.getName());
				player.setPlayerListName(main.rank12 + player.getName());
			}
		}
	}

}
