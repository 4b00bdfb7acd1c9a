package net.Mivebex.Listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		// The empty death message hides the death from chat; the inventory is kept and nothing
		// drops, and JoinItem then runs for the dead player.
		e.setDeathMessage("");
		e.setKeepInventory(true);
		e.getDrops().clear();
		Player p = e.getEntity();
		JoinLeaveListener.JoinItem(p);
	}

}
