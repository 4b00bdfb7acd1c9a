/*
 * Removes one player's UUID string from five shared collections held on the static LobbySystem
 * instance, which must already be set.
 */
package net.Mivebex.LobbySystem.listeners;

import net.Mivebex.LobbySystem.LobbySystem;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class PlayerDataCleanup implements Listener {

    // Drops the player's UUID from every per-player collection.
    public void removePlayerData(Player player) {
        // Every entry is looked up by the UUID's toString() form, so keys stored another way are
        // not removed, and an absent key leaves that collection unchanged.
        LobbySystem.instance.sessionPlayers.remove(player.getUniqueId().toString());
        LobbySystem.instance.trackedPlayers.remove(player.getUniqueId().toString());
        LobbySystem.instance.flaggedPlayers.remove(player.getUniqueId().toString());
        LobbySystem.instance.cachedPlayers.remove(player.getUniqueId().toString());
        LobbySystem.instance.activePlayers.remove(player.getUniqueId().toString());
    }
}
