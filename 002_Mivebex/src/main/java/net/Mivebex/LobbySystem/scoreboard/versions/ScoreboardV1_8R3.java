/*
 * Shows a per-player sidebar on a 1.8 server, using the same steps as the 1.11 class but with that
 * server's packet and scoreboard types. The constructor formats the configured title and lines,
 * with PlaceholderAPI applied when enabled, and builds one score packet per line. Only after the
 * objective packets have gone out are the score packets sent. No state is kept, so each new
 * instance resends the whole board.
 */
package net.Mivebex.LobbySystem.scoreboard.versions;

import java.util.ArrayList;

import me.clip.placeholderapi.PlaceholderAPI;

import net.Mivebex.LobbySystem.hooks.PlaceholderSupport;
import net.Mivebex.LobbySystem.main;
import net.minecraft.server.v1_8_R3.IScoreboardCriteria;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardDisplayObjective;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardObjective;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardScore;
import net.minecraft.server.v1_8_R3.Scoreboard;
import net.minecraft.server.v1_8_R3.ScoreboardObjective;
import net.minecraft.server.v1_8_R3.ScoreboardScore;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ScoreboardV1_8R3 {

	public ScoreboardV1_8R3(Player player){
		ArrayList<PacketPlayOutScoreboardScore> packets = new ArrayList<PacketPlayOutScoreboardScore>();
		
		
		Scoreboard scoreboard = new Scoreboard();
		ScoreboardObjective obj = scoreboard.registerObjective("aaa", IScoreboardCriteria.b);
		
		// & is turned into the § colour code before any token is replaced.
		String TITLE = main.plugin.getConfig().getString("Scoreboard.sidebar.titel").replace("&", "§").replace("%PREFIX%", main.prefix).replace("%ONLINE%", String.valueOf(Bukkit.getOnlinePlayers().size())).replace("%MAXPLAYERS%", String.valueOf(Bukkit.getServer().getMaxPlayers())).replace("%NAME%", player.getName()).replace("%DISPLAYNAME%", player.getDisplayName());
	
		if(PlaceholderSupport.enabled)
			TITLE = PlaceholderAPI.setPlaceholders(player, TITLE);
		
		
		obj.setDisplayName(TITLE);
		
		
		PacketPlayOutScoreboardObjective createPacket = new PacketPlayOutScoreboardObjective(obj, 0);
		// Sent before the create packet so that an objective left by an earlier call is dropped
		// first.
		PacketPlayOutScoreboardObjective removePacket = new PacketPlayOutScoreboardObjective(obj, 1);
		PacketPlayOutScoreboardDisplayObjective display = new PacketPlayOutScoreboardDisplayObjective(1, obj);
		
	
		// highest score goes to the first configured line
		int i = 0;
		
		for(String score : main.plugin.getConfig().getStringList("Scoreboard.sidebar.lines")) {
			i++;
		}
		
		for (String score : main.plugin.getConfig().getStringList("Scoreboard.sidebar.lines")) {
			// These line tokens differ from the %NAME% and %DISPLAYNAME% tokens used in the title.
			score = score.replace("&", "§").replace("%ONLINE%", String.valueOf(Bukkit.getOnlinePlayers().size())).replace("%MAXPLAYERS%", String.valueOf(Bukkit.getServer().getMaxPlayers())).replace("%PREFIX%", main.prefix).replace("%PLAYER%", player.getName()).replace("%DISPLAY_PLAYER%", player.getDisplayName());
			
			  if(PlaceholderSupport.enabled) {
			   score = PlaceholderAPI.setPlaceholders(player, score);
			  }
			 	
	 
			   ScoreboardScore ss = new ScoreboardScore(scoreboard, obj, score);
			   ss.setScore(i);
			   
			   PacketPlayOutScoreboardScore packet = new PacketPlayOutScoreboardScore(ss);
			   packets.add(packet);
			   // Counting down keeps the top-to-bottom order of the config list.
			   i--;
			  
	
		}
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(removePacket);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(createPacket);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(display);
		for (PacketPlayOutScoreboardScore pack : packets) {
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(pack);
		}

	
		}
	
	}
