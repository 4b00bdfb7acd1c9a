/*
 * Builds a per-player sidebar scoreboard from configuration and attaches rank-prefixed name tag
 * teams for everyone online. setScoreboard reads the enable flag and title, writes each configured
 * line with %rang% and %coins% filled in for the given player, then registers twelve prefixed
 * teams and sorts every online player into one of them by the first rank permission they hold. The
 * board is a fresh object handed only to the passed player, so each call replaces what that player
 * sees without touching other players' boards. The translated title is also stored in the shared
 * static main.sbtitle.
 */
package net.Mivebex.Manager;

import net.Mivebex.API.SQLApi;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardManager {

	/**
	 * Does nothing when options.Scoreboard.enable is false, so the player keeps whatever
	 * scoreboard they already had.
	 */
	public static void setScoreboard(Player player) {
		if (main.instance.getConfig().getBoolean("options.Scoreboard.enable") == true) {
			// Turns '&' colour codes into the section sign the client renders, and caches the
			// result in main.sbtitle, which is overwritten on every call.
			main.sbtitle = main.instance.getConfig().getString("Scoreboard.title").replaceAll("&", "§");
			// A new scoreboard per call keeps this player's lines and teams apart from every other
			// player's.
			final Scoreboard b = Bukkit.getScoreboardManager().getNewScoreboard();
			final Objective ob = b.registerNewObjective("aaa", "bbb");
			ob.setDisplayName(main.sbtitle);
			ob.setDisplaySlot(DisplaySlot.SIDEBAR);
			
			// Counts the configured lines so that the first line can get the highest score; the
			// loop variable itself is not used.
			int i = 0;
			for(String s1 : main.instance.getConfig().getStringList("Scoreboard.Scores")) {
				i++;
		    }
			
			// Scores count down from the line count. With three lines, the first gets 3, the
			// second 2 and the third 1, and because the sidebar lists higher scores first, the
			// config order is kept.
			for(String scores : main.instance.getConfig().getStringList("Scoreboard.Scores")) {
				// The rank is the first matching permission from lobby.rang.1 to lobby.rang.11, so
				// a player holding both rang.2 and rang.5 shows rangname.2.
				if (player.hasPermission("lobby.rang.1")) {
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.1").replaceAll("&", "§");
					// Each line becomes an entry name after colour translation and placeholder
					// substitution, with coins read from SQLApi by the player's UUID string once
					// per line. Two lines that end up with identical text share one entry, so the
					// later score replaces the earlier one.
					Score s = ob.getScore(Bukkit.getOfflinePlayer(scores.replace("&", "§").replace("%rang%", rang).replace("%coins%", SQLApi.getCoins(player.getUniqueId().toString()) + "")));
					s.setScore(i);
				} else if (player.hasPermission("lobby.rang.2")) {
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.2").replaceAll("&", "§");
					Score s = ob.getScore(Bukkit.getOfflinePlayer(scores.replace("&", "§").replace("%rang%", rang).replace("%coins%", SQLApi.getCoins(player.getUniqueId().toString()) + "")));
					s.setScore(i);
				} else if (player.hasPermission("lobby.rang.3")) {
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.3").replaceAll("&", "§");
					Score s = ob.getScore(Bukkit.getOfflinePlayer(scores.replace("&", "§").replace("%rang%", rang).replace("%coins%", SQLApi.getCoins(player.getUniqueId().toString()) + "")));
					s.setScore(i);
				} else if (player.hasPermission("lobby.rang.4")) {
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.4").replaceAll("&", "§");
					Score s = ob.getScore(Bukkit.getOfflinePlayer(scores.replace("&", "§").replace("%rang%", rang).replace("%coins%", SQLApi.getCoins(player.getUniqueId().toString()) + "")));
					s.setScore(i);
				} else if (player.hasPermission("lobby.rang.5")) {
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.5").replaceAll("&", "§");
					Score s = ob.getScore(Bukkit.getOfflinePlayer(scores.replace("&", "§").replace("%rang%", rang).replace("%coins%", SQLApi.getCoins(player.getUniqueId().toString()) + "")));
					s.setScore(i);
				} else if (player.hasPermission("lobby.rang.6")) {
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.6").replaceAll("&", "§");
					Score s = ob.getScore(Bukkit.getOfflinePlayer(scores.replace("&", "§").replace("%rang%", rang).replace("%coins%", SQLApi.getCoins(player.getUniqueId().toString()) + "")));
					s.setScore(i);
				} else if (player.hasPermission("lobby.rang.7")) {
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.7").replaceAll("&", "§");
					Score s = ob.getScore(Bukkit.getOfflinePlayer(scores.replace("&", "§").replace("%rang%", rang).replace("%coins%", SQLApi.getCoins(player.getUniqueId().toString()) + "")));
					s.setScore(i);
				} else if (player.hasPermission("lobby.rang.8")) {
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.8").replaceAll("&", "§");
					Score s = ob.getScore(Bukkit.getOfflinePlayer(scores.replace("&", "§").replace("%rang%", rang).replace("%coins%", SQLApi.getCoins(player.getUniqueId().toString()) + "")));
					s.setScore(i);
				} else if (player.hasPermission("lobby.rang.9")) {
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.9").replaceAll("&", "§");
					Score s = ob.getScore(Bukkit.getOfflinePlayer(scores.replace("&", "§").replace("%rang%", rang).replace("%coins%", SQLApi.getCoins(player.getUniqueId().toString()) + "")));
					s.setScore(i);
				} else if (player.hasPermission("lobby.rang.10")) {
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.10").replaceAll("&", "§");
					Score s = ob.getScore(Bukkit.getOfflinePlayer(scores.replace("&", "§").replace("%rang%", rang).replace("%coins%", SQLApi.getCoins(player.getUniqueId().toString()) + "")));
					s.setScore(i);
				} else if (player.hasPermission("lobby.rang.11")) {
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.11").replaceAll("&", "§");
					Score s = ob.getScore(Bukkit.getOfflinePlayer(scores.replace("&", "§").replace("%rang%", rang).replace("%coins%", SQLApi.getCoins(player.getUniqueId().toString()) + "")));
					s.setScore(i);
				} else {
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.12").replaceAll("&", "§");
					Score s = ob.getScore(Bukkit.getOfflinePlayer(scores.replace("&", "§").replace("%rang%", rang).replace("%coins%", SQLApi.getCoins(player.getUniqueId().toString()) + "")));
					s.setScore(i);
				}
				// Decremented after writing, so the next configured line sits one score lower.
				i--;
			}
						
			//Nametags
						
			Team nt1 = b.registerNewTeam("0001");
			// Each of the twelve teams carries the prefix from the matching main.rank field, and
			// the team names 0001 to 0012 follow the same numbering as the permissions.
			nt1.setPrefix(main.rank1);
					
			Team nt2 = b.registerNewTeam("0002");
			nt2.setPrefix(main.rank2);
					
			Team nt3 = b.registerNewTeam("0003");
			nt3.setPrefix(main.rank3);
					
			Team nt4 = b.registerNewTeam("0004");
			nt4.setPrefix(main.rank4);

			Team nt5 = b.registerNewTeam("0005");
			nt5.setPrefix(main.rank5);

			Team nt6 = b.registerNewTeam("0006");
			nt6.setPrefix(main.rank6);

			Team nt7 = b.registerNewTeam("0007");
			nt7.setPrefix(main.rank7);

			Team nt8 = b.registerNewTeam("0008");
			nt8.setPrefix(main.rank8);

			Team nt9 = b.registerNewTeam("0009");
			nt9.setPrefix(main.rank9);

			Team nt10 = b.registerNewTeam("0010");
			nt10.setPrefix(main.rank10);

			Team nt11 = b.registerNewTeam("0011");
			nt11.setPrefix(main.rank11);
					
			Team nt12 = b.registerNewTeam("0012");
			nt12.setPrefix(main.rank12);
					
			// Every online player, the viewer included, joins exactly one team on this board, so
			// these prefixes show in this viewer's display only.
			for (Player p : Bukkit.getOnlinePlayers()) {
				// Uses the same first-match order as the sidebar rank, and team 12 takes players
				// holding none of the eleven permissions.
				if (p.hasPermission("lobby.rang.1")) {
					nt1.addPlayer(p);
				} else if (p.hasPermission("lobby.rang.2")) {
					nt2.addPlayer(p);
				} else if (p.hasPermission("lobby.rang.3")) {
					nt3.addPlayer(p);
				} else if (p.hasPermission("lobby.rang.4")) {
					nt4.addPlayer(p);
				} else if (p.hasPermission("lobby.rang.5")) {
					nt5.addPlayer(p);
				} else if (p.hasPermission("lobby.rang.6")) {
					nt6.addPlayer(p);
				} else if (p.hasPermission("lobby.rang.7")) {
					nt7.addPlayer(p);
				} else if (p.hasPermission("lobby.rang.8")) {
					nt8.addPlayer(p);
				} else if (p.hasPermission("lobby.rang.9")) {
					nt9.addPlayer(p);
				} else if (p.hasPermission("lobby.rang.10")) {
					nt10.addPlayer(p);
				} else if (p.hasPermission("lobby.rang.11")) {
					nt11.addPlayer(p);
				} else {
					nt12.addPlayer(p);
				}
			}
			// Assigned last, so the player receives the board with all lines and teams already in
			// place.
			player.setScoreboard(b);
		}
	}
}
