/*
 * Keeps players who are not in CMD_Build.Builders from changing the world by cancelling their
 * block break and place events. Only a refused place sends a hint to use /build.
 */
package net.Mivebex.Listener;

import net.Mivebex.Commands.CMD_Build;
import net.Mivebex.LobbySystem.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BuildListener implements Listener{
	
	
	
	@EventHandler
	public void onBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		if (!CMD_Build.Builders.contains(p)){
			// A refused break gives the player no message.
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e){
		Player p = e.getPlayer();
		if (!CMD_Build.Builders.contains(p)){
			e.setCancelled(true);
			p.sendMessage(main.prefix+"§cDu bist nicht im Baumodus! §eNutze: §c/build");
		}
	}

}
