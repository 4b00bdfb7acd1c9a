/*
 * Cancels every item pickup event, so no player can collect dropped items while this listener is
 * registered.
 */
package net.Mivebex.LobbySystem.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class PickupListener implements Listener{

	@EventHandler
	public void onPlayerPickupItem(PlayerPickupItemEvent event){
		event.setCancelled(true);
	}
}
