/*
 * Caches each player's lobby state in memory, loading it from LobbyManager on first lookup;
 * leaving passes the player's id and state to LobbyManager.delete, then drops the cache entry.
 */
package net.Mivebex.LobbySystem.lobby;

import java.util.HashMap;

import net.Mivebex.LobbySystem.lobby.storage.LobbyManager;

import org.bukkit.entity.Player;

public class LobbyStates {
    public static HashMap<Player, Integer> playerStates = new HashMap<>();

    public static boolean join(Player p){
        return join(p, LobbyManager.getState(p.getUniqueId()));
    }

    public static boolean join(Player p, Integer STATE){
        playerStates.put(p, STATE);
        return true;
    }

    // Loads the stored state on first access
    public static Integer getState(Player p){
        if(!playerStates.containsKey(p))
            join(p);
        return playerStates.get(p);
    }

    public static boolean leave(Player p){
        // Reads the state before the removal below, so a player not yet cached is loaded first.
        LobbyManager.delete(p.getUniqueId(), getState(p).toString());
        playerStates.remove(p);
        return true;
    }
}
