/*
 * Teleports any player whose Y is at or below 0 after a move to the spawn of the world they are
 * in, unless they are in creative or spectator mode.
 */
package net.Mivebex.Listener;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class FallListener implements Listener{

	
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		double yp = p.getLocation().getY();
		World welt = p.getWorld();
		if (p.getWorld() == welt){
			if (yp <= 0.0D){
				if (p.getGameMode() != GameMode.CREATIVE && p.getGameMode() != GameMode.SPECTATOR){
					p.teleport(p.getWorld().getSpawnLocation());
				}
			}
		}
	}
	
}
