package net.Mivebex.Listener;

import net.Mivebex.LobbySystem.main;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleFlightEvent;

/**
 * The double jump: PlayerMoveListener lets players with lobby.doublejump fly while on the ground, and
 * the second press of jump launches them instead. Landing arms it again. Players who switched /fly on
 * fly as usual.
 */
public class DoubleJumpListener implements Listener {

	@EventHandler
	public void onToggleFlight(PlayerToggleFlightEvent e) {
		Player p = e.getPlayer();
		if(p.hasPermission("lobby.doublejump") && !main.Fly.contains(p.getName()) && p.getGameMode() != GameMode.CREATIVE && p.getGameMode() != GameMode.SPECTATOR) {
			e.setCancelled(true);
			p.setAllowFlight(false);
			p.setFlying(false);
			p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));
		}
	}
}
