// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.CancellableEvent;

/**
 * Bukkit's adds cause and damage.
 */
public class EntityDamageEvent extends CancellableEvent {
	private final Entity entity;

	public EntityDamageEvent(Entity entity) { this.entity = entity; }

	public Entity getEntity() { return entity; }
}
