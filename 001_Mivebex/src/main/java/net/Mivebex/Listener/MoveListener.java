/*
 * Registers a handler for player movement events that leaves each move unchanged.
 */
package net.Mivebex.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener{
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		// currently does nothing
	}

}
