/*
 * Cancels every inventory click by a player who is not in CMD_Build.Builders, so only builders can
 * move items.
 */
package net.Mivebex.Listener;

import net.Mivebex.Commands.CMD_Build;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryMoveListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(!CMD_Build.Builders.contains(p)) {
			e.setCancelled(true);
		}
	}
}
