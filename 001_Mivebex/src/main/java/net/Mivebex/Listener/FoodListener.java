/*
 * Cancels every food level change at highest priority, so no player's hunger changes.
 */
package net.Mivebex.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodListener implements Listener {

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onFoodChange(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}

}
