/*
 * A Bukkit event listener that holds its own LobbyManager.
 */
package net.Mivebex.LobbySystem.listener;

import org.bukkit.event.Listener;

import net.Mivebex.LobbySystem.core.LobbyBase;

public class LobbyListener implements Listener {

    /**
     * Created anew for each listener instance.
     */
    private net.Mivebex.LobbySystem.manager.LobbyManager lobbyManager = new net.Mivebex.LobbySystem.manager.LobbyManager();

}
