/*
 * Stops damage outright: both handlers cancel their event without any condition, so no entity
 * takes damage, whether from another entity's attack or from any other cause.
 */
package net.Mivebex.Listener;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class NoDamageListener implements Listener{
	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		Entity p = e.getEntity();
		e.setCancelled(true);
			if(p instanceof Player) {
				e.setCancelled(true);
		}
		
		
	}
	@EventHandler
	public void onDamageEntity(EntityDamageEvent e) {
		e.setCancelled(true);
	}
}
