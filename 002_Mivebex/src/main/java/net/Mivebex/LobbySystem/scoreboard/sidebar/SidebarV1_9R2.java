/*
 * Builds a per-player sidebar on the 1.9 R2 server internals and sends it as raw packets on that
 * player's connection. The configured title and lines receive server counts, the prefix and player
 * names, plus PlaceholderAPI values when the hook is enabled. Only a new, private Scoreboard holds
 * the objective "aaa", so nothing is added to the server's own scoreboards. The packets are sent
 * in a fixed order: remove, create, display, then each line's score.
 */
package net.Mivebex.LobbySystem.scoreboard.sidebar;

import java.util.ArrayList;

import me.clip.placeholderapi.PlaceholderAPI;

import net.Mivebex.LobbySystem.hooks.PlaceholderHook;
import net.Mivebex.LobbySystem.main;
import net.minecraft.server.v1_9_R2.IScoreboardCriteria;
import net.minecraft.server.v1_9_R2.PacketPlayOutScoreboardDisplayObjective;
import net.minecraft.server.v1_9_R2.PacketPlayOutScoreboardObjective;
import net.minecraft.server.v1_9_R2.PacketPlayOutScoreboardScore;
import net.minecraft.server.v1_9_R2.Scoreboard;
import net.minecraft.server.v1_9_R2.ScoreboardObjective;
import net.minecraft.server.v1_9_R2.ScoreboardScore;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class SidebarV1_9R2 {

	public SidebarV1_9R2(Player player) {

		ArrayList<PacketPlayOutScoreboardScore> packets = new ArrayList<PacketPlayOutScoreboardScore>();
		Scoreboard scoreboard = new Scoreboard();
		// Each packet below refers to this objective by name, so a repeat call replaces the same
		// sidebar.
		ScoreboardObjective obj = scoreboard.registerObjective("aaa",IScoreboardCriteria.b);

		// A missing title key gives null here and the chained replace throws. The title uses the
		// tokens %NAME% and %DISPLAYNAME%.
		String TITLE = main.instance.getConfig().getString("Scoreboard.sidebar.titel").replace("&", "§").replace("%PREFIX%", main.prefix).replace("%ONLINE%", String.valueOf(Bukkit.getOnlinePlayers().size())).replace("%MAXPLAYERS%", String.valueOf(Bukkit.getServer().getMaxPlayers())).replace("%NAME%", player.getName()).replace("%DISPLAYNAME%", player.getDisplayName());
		if(PlaceholderHook.enabled) {
			TITLE = PlaceholderAPI.setPlaceholders(player, TITLE);
		}

		obj.setDisplayName(TITLE);
		// Mode 0 means create and mode 1 means remove, both for the same objective name.
		PacketPlayOutScoreboardObjective createPacket = new PacketPlayOutScoreboardObjective(obj, 0);
		PacketPlayOutScoreboardObjective removePacket = new PacketPlayOutScoreboardObjective(obj, 1);

		// Slot 1 is the sidebar.
		PacketPlayOutScoreboardDisplayObjective display = new PacketPlayOutScoreboardDisplayObjective(1, obj);

		// count the lines so the first line gets the highest score
		int i = 0;
		// With four lines, i ends at 4 and the lines receive 4, 3, 2 and 1 from top to bottom.
		// With no lines, i stays 0 and no score packets are built.
		for (String score : main.instance.getConfig().getStringList("Scoreboard.sidebar.lines")) {
			i++;
		}


		for(String score : main.instance.getConfig().getStringList("Scoreboard.sidebar.lines")) {

			// This text becomes the entry name that the client displays. PlaceholderAPI runs only
			// after the built-in tokens are replaced.
			score = score.replace("&", "§").replace("%ONLINE%", String.valueOf(Bukkit.getOnlinePlayers().size())).replace("%MAXPLAYERS%", String.valueOf(Bukkit.getServer().getMaxPlayers())).replace("%PREFIX%", main.prefix).replace("%PLAYER%", player.getName()).replace("%DISPLAY_PLAYER%", player.getDisplayName());
			if(PlaceholderHook.enabled) {
				score = PlaceholderAPI.setPlaceholders(player, score);
			}

			ScoreboardScore ss = new ScoreboardScore(scoreboard, obj, score);
			ss.setScore(i);
			PacketPlayOutScoreboardScore packet = new PacketPlayOutScoreboardScore(ss);
			packets.add(packet);
			i--;
		}

		((CraftPlayer) player).getHandle().playerConnection.sendPacket(removePacket);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(createPacket);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(display);
		// Scores are sent after the create and display packets, so their objective already exists
		// on the client.
		for(PacketPlayOutScoreboardScore pack : packets) {
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(pack);
		}

	}

}
