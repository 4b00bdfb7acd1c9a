/*
 * Builds a sidebar for one player from the config and sends it only as packets, leaving the
 * server's real scoreboards untouched. The constructor fills placeholders into the title and each
 * line and scores the lines so they show in config order. It then sends the remove, create and
 * display packets, followed by the score packets.
 */
package net.Mivebex.LobbySystem.scoreboard.sidebar;

import java.util.ArrayList;

import me.clip.placeholderapi.PlaceholderAPI;

import net.Mivebex.LobbySystem.hook.PlaceholderHook;
import net.Mivebex.LobbySystem.main;
import net.minecraft.server.v1_10_R1.IScoreboardCriteria;
import net.minecraft.server.v1_10_R1.PacketPlayOutScoreboardDisplayObjective;
import net.minecraft.server.v1_10_R1.PacketPlayOutScoreboardObjective;
import net.minecraft.server.v1_10_R1.PacketPlayOutScoreboardScore;
import net.minecraft.server.v1_10_R1.Scoreboard;
import net.minecraft.server.v1_10_R1.ScoreboardObjective;
import net.minecraft.server.v1_10_R1.ScoreboardScore;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class SidebarScoreboard {

    public SidebarScoreboard(Player player) {
        ArrayList<PacketPlayOutScoreboardScore> packets = new ArrayList<>();
        Scoreboard scoreboard = new Scoreboard();
        // The objective name aaa is the same on every call, so a later call replaces the same
        // sidebar objective on the client.
        ScoreboardObjective obj = scoreboard.registerObjective("aaa", IScoreboardCriteria.b);
        // The title uses %NAME% and %DISPLAYNAME%, while the lines use %PLAYER% and
        // %DISPLAY_PLAYER%.
        String TITLE = main.plugin.getConfig().getString("Scoreboard.sidebar.titel").replace("&", "§").replace("%PREFIX%", main.prefix).replace("%ONLINE%", String.valueOf(Bukkit.getOnlinePlayers().size())).replace("%MAXPLAYERS%", String.valueOf(Bukkit.getServer().getMaxPlayers())).replace("%NAME%", player.getName()).replace("%DISPLAYNAME%", player.getDisplayName());
        if (PlaceholderHook.enabled) {
            TITLE = PlaceholderAPI.setPlaceholders(player, TITLE);
        }
        obj.setDisplayName(TITLE);
        PacketPlayOutScoreboardObjective createPacket = new PacketPlayOutScoreboardObjective(obj, 0);
        // Mode 1 removes the objective. Sending it first clears a sidebar left by an earlier call
        // before mode 0 creates it again.
        PacketPlayOutScoreboardObjective removePacket = new PacketPlayOutScoreboardObjective(obj, 1);
        // Display slot 1 is the sidebar.
        PacketPlayOutScoreboardDisplayObjective display = new PacketPlayOutScoreboardDisplayObjective(1, obj);
        // count the lines so the first line gets the highest score
        int i = 0;
        for (String score : main.plugin.getConfig().getStringList("Scoreboard.sidebar.lines")) {
            i++;
        }
        for (String score : main.plugin.getConfig().getStringList("Scoreboard.sidebar.lines")) {
            score = score.replace("&", "§").replace("%ONLINE%", String.valueOf(Bukkit.getOnlinePlayers().size())).replace("%MAXPLAYERS%", String.valueOf(Bukkit.getServer().getMaxPlayers())).replace("%PREFIX%", main.prefix).replace("%PLAYER%", player.getName()).replace("%DISPLAY_PLAYER%", player.getDisplayName());
            if (PlaceholderHook.enabled) {
                score = PlaceholderAPI.setPlaceholders(player, score);
            }
            // The line text is the score entry's name, so two identical lines end up as a single
            // entry.
            ScoreboardScore ss = new ScoreboardScore(scoreboard, obj, score);
            // With three lines, i starts at 3, so the scores are 3, 2 and 1, and the first
            // configured line sits at the top.
            ss.setScore(i);
            PacketPlayOutScoreboardScore packet = new PacketPlayOutScoreboardScore(ss);
            packets.add(packet);
            i--;
        }
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(removePacket);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(createPacket);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(display);
        // Scores go out after the create and display packets because the client must know the
        // objective before it can hold its scores.
        for (PacketPlayOutScoreboardScore pack : packets) {
            ((CraftPlayer) player).getHandle().playerConnection.sendPacket(pack);
        }
    }
}
