/*
 * Builds one shared scoreboard with a "default" team plus one team per configured
 * "permission;prefix" entry, and puts each player in the first entry whose permission they hold,
 * copying that team's prefix onto their names. createScoreboard must run before setTeam, which
 * reads the static scoreboard it fills. Both return at once when Scoreboard.enable is false.
 */
package net.Mivebex.LobbySystem.util;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;

public class TabListScoreboard {
	
	static Scoreboard scoreboard;
	
	public static void createScoreboard(){
		if(!main.instance.getConfig().getBoolean("Scoreboard.enable")) return;
		
		scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
		
		scoreboard.registerNewTeam("default");
		
		// Team names are zero-padded to three digits, one per configured entry
		int i = 1;
		for(String teams : main.instance.getConfig().getStringList("Scoreboard.tablist.teams")){
			// An entry without a semicolon has no setting[1] and throws here.
			String[] setting = teams.split(";");
			if(i < 10){
				// Each "&" becomes "§", the colour code sign, so "&c" in the config gives red.
				scoreboard.registerNewTeam("00"+i).setPrefix(setting[1].replace("&", "§"));
			}else if(i < 100){
				scoreboard.registerNewTeam("0"+i).setPrefix(setting[1].replace("&", "§"));
			}else{
				scoreboard.registerNewTeam(String.valueOf(i)).setPrefix(setting[1].replace("&", "§"));
			}
			i++;
		}
	}
	
	public static void setTeam(Player p){
		if(!main.instance.getConfig().getBoolean("Scoreboard.enable")) return;
		
		String team = "default";
		int i = 1;
		for(String teams : main.instance.getConfig().getStringList("Scoreboard.tablist.teams")){
			String[] setting = teams.split(";");
			
			// The permission "null" matches everyone, and the loop stops at the first match, so
			// order sets priority: with "admin.perm;&c" then "null;&7", admins get "001" and
			// everyone else "002".
			if(p.hasPermission(setting[0]) || setting[0].equals("null")){
				
				if(i < 10){
					team = "00"+i;
				}else if(i < 100){
					team = "0"+i;
				}else{
					team = String.valueOf(i);
				}
				
				break;
			}
			
			i++;
		}
		
		// With no match the player falls back to the "default" team registered in
		// createScoreboard.
		scoreboard.getTeam(team).addPlayer(p);
		p.setDisplayName(scoreboard.getTeam(team).getPrefix() + p.getName());
		p.setPlayerListName(scoreboard.getTeam(team).getPrefix() + p.getName());
		p.setCustomName(scoreboard.getTeam(team).getPrefix() + p.getName());
		
		// Every online player is given the scoreboard again so each sees the new team membership.
		for(Player all : Bukkit.getOnlinePlayers()){
			all.setScoreboard(scoreboard);
		}
	}

}
