/*
 * Builds a fresh sidebar scoreboard for one player when options.Scoreboard.enable is true, filling
 * it with config lines whose %rang% and %coins% placeholders are resolved for that player. The
 * rank shown is the first of the lobby.rang.1 to lobby.rang.12 permissions the player has, with
 * rangname.13 as the fallback. It then adds thirteen prefixed teams, puts every online player into
 * the team for their own first matching rank permission, and only then hands the scoreboard to the
 * player. Each call builds a new board, so other players' boards are not touched.
 */
package net.Mivebex.Manager;

import net.Mivebex.CoinsAPI.api.CoinsAPI;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardManager {
	
	public static void setScoreboard(Player p) {
		
		// When this is disabled the method does nothing, and the player keeps their current
		// scoreboard.
		if (main.instance.getConfig().getBoolean("options.Scoreboard.enable")) {
			
			// The title key must exist; ampersands become section signs so config colour codes
			// such as &a render as colours.
			String sbtitle = main.instance.getConfig().getString("Scoreboard.title").replaceAll("&", "§");
			
			Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
			// The objective is registered on a board that was just created, so its fixed name
			// cannot clash with one from an earlier call.
			Objective obj = sb.registerNewObjective("aaa", "bbb");
			obj.setDisplayName(sbtitle);
			obj.setDisplaySlot(DisplaySlot.SIDEBAR);
			
			// Counts the configured lines so the first line starts at the highest score; the
			// sidebar lists higher scores first, so with three lines the scores 3, 2, 1 keep the
			// config order from top to bottom.
			int i=0;
			for (String sc : main.instance.getConfig().getStringList("Scoreboard.Scores")) {
				i++;
			}
			
			for (String sc : main.instance.getConfig().getStringList("Scoreboard.Scores")) {
				
				// The rank is checked again for every line but gives the same answer each time;
				// only the rangname key differs between branches, and the lower permission number
				// wins when a player has several.
				if (p.hasPermission("lobby.rang.1")) {
					
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.1").replaceAll("&", "§");
					// Each rendered line becomes a score entry through an offline-player name,
					// with the coins value fetched by UUID and appended as text; two lines that
					// render to identical text share one entry and keep the later, lower score.
					Score s = obj.getScore(Bukkit.getOfflinePlayer(sc.replace("&", "§").replace("%rang%", rang).replace("%coins%", CoinsAPI.getCoins(p.getUniqueId()) + "")));
					s.setScore(i);
					
				} else if (p.hasPermission("lobby.rang.2")) {
					
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.2").replaceAll("&", "§");
					Score s = obj.getScore(Bukkit.getOfflinePlayer(sc.replace("&", "§").replace("%rang%", rang).replace("%coins%", CoinsAPI.getCoins(p.getUniqueId()) + "")));
					s.setScore(i);
					
				} else if (p.hasPermission("lobby.rang.3")) {
					
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.3").replaceAll("&", "§");
					Score s = obj.getScore(Bukkit.getOfflinePlayer(sc.replace("&", "§").replace("%rang%", rang).replace("%coins%", CoinsAPI.getCoins(p.getUniqueId()) + "")));
					s.setScore(i);
					
				} else if (p.hasPermission("lobby.rang.4")) {
					
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.4").replaceAll("&", "§");
					Score s = obj.getScore(Bukkit.getOfflinePlayer(sc.replace("&", "§").replace("%rang%", rang).replace("%coins%", CoinsAPI.getCoins(p.getUniqueId()) + "")));
					s.setScore(i);
					
				} else if (p.hasPermission("lobby.rang.5")) {
					
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.5").replaceAll("&", "§");
					Score s = obj.getScore(Bukkit.getOfflinePlayer(sc.replace("&", "§").replace("%rang%", rang).replace("%coins%", CoinsAPI.getCoins(p.getUniqueId()) + "")));
					s.setScore(i);
					
				} else if (p.hasPermission("lobby.rang.6")) {
					
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.6").replaceAll("&", "§");
					Score s = obj.getScore(Bukkit.getOfflinePlayer(sc.replace("&", "§").replace("%rang%", rang).replace("%coins%", CoinsAPI.getCoins(p.getUniqueId()) + "")));
					s.setScore(i);
					
				} else if (p.hasPermission("lobby.rang.7")) {
					
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.7").replaceAll("&", "§");
					Score s = obj.getScore(Bukkit.getOfflinePlayer(sc.replace("&", "§").replace("%rang%", rang).replace("%coins%", CoinsAPI.getCoins(p.getUniqueId()) + "")));
					s.setScore(i);
					
				} else if (p.hasPermission("lobby.rang.8")) {
					
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.8").replaceAll("&", "§");
					Score s = obj.getScore(Bukkit.getOfflinePlayer(sc.replace("&", "§").replace("%rang%", rang).replace("%coins%", CoinsAPI.getCoins(p.getUniqueId()) + "")));
					s.setScore(i);
					
				} else if (p.hasPermission("lobby.rang.9")) {
					
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.9").replaceAll("&", "§");
					Score s = obj.getScore(Bukkit.getOfflinePlayer(sc.replace("&", "§").replace("%rang%", rang).replace("%coins%", CoinsAPI.getCoins(p.getUniqueId()) + "")));
					s.setScore(i);
					
				} else if (p.hasPermission("lobby.rang.10")) {
					
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.10").replaceAll("&", "§");
					Score s = obj.getScore(Bukkit.getOfflinePlayer(sc.replace("&", "§").replace("%rang%", rang).replace("%coins%", CoinsAPI.getCoins(p.getUniqueId()) + "")));
					s.setScore(i);
					
				} else if (p.hasPermission("lobby.rang.11")) {
					
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.11").replaceAll("&", "§");
					Score s = obj.getScore(Bukkit.getOfflinePlayer(sc.replace("&", "§").replace("%rang%", rang).replace("%coins%", CoinsAPI.getCoins(p.getUniqueId()) + "")));
					s.setScore(i);
					
				} else if (p.hasPermission("lobby.rang.12")) {
					
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.12").replaceAll("&", "§");
					Score s = obj.getScore(Bukkit.getOfflinePlayer(sc.replace("&", "§").replace("%rang%", rang).replace("%coins%", CoinsAPI.getCoins(p.getUniqueId()) + "")));
					s.setScore(i);
					
				} else {
					
					// Players with none of the twelve permissions show the thirteenth rank name.
					String rang = main.instance.getConfig().getString("Scoreboard.rangname.13").replaceAll("&", "§");
					Score s = obj.getScore(Bukkit.getOfflinePlayer(sc.replace("&", "§").replace("%rang%", rang).replace("%coins%", CoinsAPI.getCoins(p.getUniqueId()) + "")));
					s.setScore(i);
				}
				
				// Moves the next line one place down; after the last line, i ends at zero.
				i--;
			}
			
			// Team names run from 0001 to 0013 in the same order as the permission checks, each
			// with the matching rank prefix from main.
			Team team1 = sb.registerNewTeam("0001");
		    team1.setPrefix(main.rank1);
		    
		    Team team2 = sb.registerNewTeam("0002");
		    team2.setPrefix(main.rank2);

		    Team team3 = sb.registerNewTeam("0003");
		    team3.setPrefix(main.rank3);
		    
		    Team team4 = sb.registerNewTeam("0004");
		    team4.setPrefix(main.rank4);
		    
		    Team team5 = sb.registerNewTeam("0005");
		    team5.setPrefix(main.rank5);
		    
		    Team team6 = sb.registerNewTeam("0006");
		    team6.setPrefix(main.rank6);
		    
		    Team team7 = sb.registerNewTeam("0007");
		    team7.setPrefix(main.rank7);
		    
		    Team team8 = sb.registerNewTeam("0008");
		    team8.setPrefix(main.rank8);
		    
		    Team team9 = sb.registerNewTeam("0009");
		    team9.setPrefix(main.rank9);
		    
		    Team team10 = sb.registerNewTeam("0010");
		    team10.setPrefix(main.rank10);
		    
		    Team team11 = sb.registerNewTeam("0011");
		    team11.setPrefix(main.rank11);
		    
		    Team team12 = sb.registerNewTeam("0012");
		    team12.setPrefix(main.rank12);
		    
		    Team team13 = sb.registerNewTeam("0013");
		    team13.setPrefix(main.rank13);

		    // Every online player is sorted into a team on this player's board, using the same
		    // first-match order as the rank lookup, so the viewer sees everyone's prefix; a player
		    // without any of the permissions lands in team 0013.
		    for(Player all : Bukkit.getOnlinePlayers()) {
		    	
		    	if (all.hasPermission("lobby.rang.1")) {
		    		
		    		team1.addPlayer(all);
		    		
		    	} else if (all.hasPermission("lobby.rang.2")) {
		    		
		    		team2.addPlayer(all);
		    		
		    	} else if (all.hasPermission("lobby.rang.3")) {
		    		
		    		team3.addPlayer(all);
		    		
		    	} else if (all.hasPermission("lobby.rang.4")) {
		    		
		    		team4.addPlayer(all);
		    		
		    	} else if (all.hasPermission("lobby.rang.5")) {
		    		
		    		team5.addPlayer(all);
		    		
		    	} else if (all.hasPermission("lobby.rang.6")) {
		    		
		    		team6.addPlayer(all);
		    		
		    	} else if (all.hasPermission("lobby.rang.7")) {
		    		
		    		team7.addPlayer(all);
		    		
		    	} else if (all.hasPermission("lobby.rang.8")) {
		    		
		    		team8.addPlayer(all);
		    		
		    	} else if (all.hasPermission("lobby.rang.9")) {
		    		
		    		team9.addPlayer(all);
		    		
		    	} else if (all.hasPermission("lobby.rang.10")) {
		    		
		    		team10.addPlayer(all);
		    		
		    	} else if (all.hasPermission("lobby.rang.11")) {
		    		
		    		team11.addPlayer(all);
		    		
		    	} else if (all.hasPermission("lobby.rang.12")) {
		    		
		    		team12.addPlayer(all);
		    		
		    	} else {
		    		
		    		team13.addPlayer(all);
		    	}
		    }
			// The board is assigned only after all lines and teams exist, and it replaces whatever
			// scoreboard the player had.
			p.setScoreboard(sb);
		}
	}
	
}
