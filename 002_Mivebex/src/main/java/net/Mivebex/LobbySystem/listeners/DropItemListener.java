/*
 * Cancels every item drop by a player, so items stay in inventories.
 */
package net.Mivebex.LobbySystem.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class DropItemListener
		implements Listener
{

	@EventHandler
	public void onItemDrop(PlayerDropItemEvent e)
	{

		e.setCancelled(true);

	}

}
