/*
 * Sends the configured sidebar scoreboard to one player by creating the builder class that matches
 * the server version held in main.version.
 */
package net.Mivebex.LobbySystem.scoreboard.sidebar;

import net.Mivebex.LobbySystem.main;

import org.bukkit.entity.Player;

public class ScoreboardSender {

    public static void send(Player player) {

        // If Scoreboard.enable is false or missing, getBoolean returns false and nothing is sent.
        if (!main.plugin.getConfig().getBoolean("Scoreboard.enable")) {
            return;
        } else {
            // pick the implementation matching the server version
            if (main.version.equals("1.8")) {
                new SidebarScoreboardV1_8(player);
            } else if (main.version.equals("1.9")) {
                new SidebarScoreboardV1_9(player);
            } else if (main.version.equals("1.10")) {
                new SidebarScoreboard(player);
            } else if (main.version.equals("1.11")) {
                new SidebarScoreboardV1_11(player);
            } else if (main.version.equals("1.12")) {
                // Versions must match exactly, so any other string, such as 1.12.2, sends nothing.
                new SidebarScoreboardV1_12(player);
            }
        }
    }
}
