// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.CancellableEvent;

/**
 * Bukkit's also has setFoodLevel; here it's fixed.
 */
public class FoodLevelChangeEvent extends CancellableEvent {
	private final Player entity;
	private final int level;

	public FoodLevelChangeEvent(Player entity, int level) { this.entity = entity; this.level = level; }

	public Player getEntity() { return entity; }
	public int getFoodLevel() { return level; }
}
