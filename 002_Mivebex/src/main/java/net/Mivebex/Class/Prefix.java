/*
 * Gives a player a rank prefix on both the chat display name and the tab-list name. The prefix is
 * chosen from the lobby.rang.1 to lobby.rang.12 permissions and the main.rank1 to main.rank13
 * strings, but only while options.Scoreboard.enable is true in the config.
 */
package net.Mivebex.Class;

import net.Mivebex.LobbySystem.main;

import org.bukkit.entity.Player;

public class Prefix {

	public static void setPrefix(Player p) {

		// With the option off, both names are left exactly as they are.
		if (main.instance.getConfig().getBoolean("options.Scoreboard.enable")) {
			// Checks run in order from 1 to 12 and the first permission held wins: a player with
			// lobby.rang.3 and lobby.rang.7 gets main.rank3. Each branch writes the same string to
			// both names so chat and tab list match.
			if (p.hasPermission("lobby.rang.1")) {
				p.setDisplayName(main.rank1 + p.getName());
				p.setPlayerListName(main.rank1 + p.getName());
			} else if (p.hasPermission("lobby.rang.2")) {
				p.setDisplayName(main.rank2 + p.getName());
				p.setPlayerListName(main.rank2 + p.getName());
			} else if (p.hasPermission("lobby.rang.3")) {
				p.setDisplayName(main.rank3 + p.getName());
				p.setPlayerListName(main.rank3 + p.getName());
			} else if (p.hasPermission("lobby.rang.4")) {
				p.setDisplayName(main.rank4 + p.getName());
				p.setPlayerListName(main.rank4 + p.getName());
			} else if (p.hasPermission("lobby.rang.5")) {
				p.setDisplayName(main.rank5 + p.getName());
				p.setPlayerListName(main.rank5 + p.getName());
			} else if (p.hasPermission("lobby.rang.6")) {
				p.setDisplayName(main.rank6 + p.getName());
				p.setPlayerListName(main.rank6 + p.getName());
			} else if (p.hasPermission("lobby.rang.7")) {
				p.setDisplayName(main.rank7 + p.getName());
				p.setPlayerListName(main.rank7 + p.getName());
			} else if (p.hasPermission("lobby.rang.8")) {
				p.setDisplayName(main.rank8 + p.getName());
				p.setPlayerListName(main.rank8 + p.getName());
			} else if (p.hasPermission("lobby.rang.9")) {
				p.setDisplayName(main.rank9 + p.getName());
				p.setPlayerListName(main.rank9 + p.getName());
			} else if (p.hasPermission("lobby.rang.10")) {
				p.setDisplayName(main.rank10 + p.getName());
				p.setPlayerListName(main.rank10 + p.getName());
			} else if (p.hasPermission("lobby.rang.11")) {
				p.setDisplayName(main.rank11 + p.getName());
				p.setPlayerListName(main.rank11 + p.getName());
			} else if (p.hasPermission("lobby.rang.12")) {
				p.setDisplayName(main.rank12 + p.getName());
				p.setPlayerListName(main.rank12 + p.getName());
			} else {
				// A player with none of the twelve permissions falls back to main.rank13.
				p.setDisplayName(main.rank13 + p.getName());
				p.setPlayerListName(main.rank13 + p.getName());
			}
		}
	}
}
