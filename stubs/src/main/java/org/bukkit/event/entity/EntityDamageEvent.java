// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.CancellableEvent;

public class EntityDamageEvent extends CancellableEvent {
	private final Entity entity;
	private final double damage;

	public EntityDamageEvent(Entity entity, double damage) { this.entity = entity; this.damage = damage; }

	public Entity getEntity() { return entity; }
	public double getDamage() { return damage; }
}
