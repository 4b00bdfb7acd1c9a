/*
 * Plays a particle effect each server tick around online players whose UUID string is in one of
 * five shared static lists, which other code is expected to fill. A repeating main-thread task
 * reads the lists and checks them in a fixed order.
 */
package net.Mivebex.LobbySystem.utils;

import java.util.ArrayList;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.entity.Player;

public class LobbyEffects {
    /**
     * Entries are UUID strings, matched by a linear contains scan; entries for offline players are
     * simply never matched.
     */
    public static ArrayList<String> lavaPopPlayers = new ArrayList<>();
    public static ArrayList<String> waterDripPlayers = new ArrayList<>();
    public static ArrayList<String> smokePlayers = new ArrayList<>();
    public static ArrayList<String> thundercloudPlayers = new ArrayList<>();
    public static ArrayList<String> heartPlayers = new ArrayList<>();

    /**
     * Runs first after 100 ticks, then every tick; each call schedules another task, so calling it
     * twice plays every effect twice per tick.
     */
    public static void startEffectTask() {
        Bukkit.getScheduler().scheduleSyncRepeatingTask(main.instance, new Runnable(){

            @Override
            public void run() {
                // Each player gets at most one effect, the first list containing them wins
                for (Player player : Bukkit.getOnlinePlayers()) {
                    if (lavaPopPlayers.contains(player.getUniqueId().toString())) {
                        // Player.playEffect sends the effect only to that player, at their own
                        // location.
                        player.playEffect(player.getLocation(), Effect.LAVA_POP, 1);
                        continue;
                    }
                    if (waterDripPlayers.contains(player.getUniqueId().toString())) {
                        player.playEffect(player.getLocation(), Effect.WATERDRIP, 1);
                        continue;
                    }
                    if (smokePlayers.contains(player.getUniqueId().toString())) {
                        player.playEffect(player.getLocation(), Effect.SMOKE, 1);
                        continue;
                    }
                    if (thundercloudPlayers.contains(player.getUniqueId().toString())) {
                        player.playEffect(player.getLocation(), Effect.VILLAGER_THUNDERCLOUD, 1);
                        continue;
                    }
                    // Last list checked, so no continue is needed.
                    if (heartPlayers.contains(player.getUniqueId().toString())) {
                        player.playEffect(player.getLocation(), Effect.HEART, 1);
                    }
                }
            }
        },100,1);
    }
}
