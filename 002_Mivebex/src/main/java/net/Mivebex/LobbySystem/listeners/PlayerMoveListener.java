/*
 * Handles each player move event in three independent checks. It lets permitted players in
 * non-creative, non-spectator modes fly again once they stand over a non-air block. It sends
 * players at or below Y 0 to the spawn warp. It launches players standing on pressure plate types
 * that are switched on in the plugin config. The config is read again on every move.
 */
package net.Mivebex.LobbySystem.listeners;

import net.Mivebex.LobbySystem.ExemptPlayers;
import net.Mivebex.LobbySystem.api.Warps;
import net.Mivebex.LobbySystem.main;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener{
	
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event){
		Player player = event.getPlayer();
		if(player.hasPermission("lobby.doublejump")){
			// Creative and spectator players are skipped, and their flight setting is left
			// untouched.
			if(player.getGameMode() != GameMode.CREATIVE  && player.getGameMode() != GameMode.SPECTATOR){
				Location location = player.getLocation();
				// This is the block one below the player's feet block. Any type other than air
				// counts as ground, and allowFlight is never set back to false here.
				Block block = location.getBlock().getRelative(BlockFace.DOWN);
				if(block.getType() != Material.AIR){
					player.setAllowFlight(true);
				}
			}
		}
		
		// players falling out of the world are sent back to spawn unless exempt
		if(player.getLocation().getY() <= 0 && !(ExemptPlayers.players.contains(player))){
			// Y exactly 0 also triggers this. Exemption is checked against the Player object held
			// in ExemptPlayers.players.
			Warps.teleport(player, "spawn");
		}
		
		// Each plate type has its own boolean under options.JumpPads. A missing key reads as
		// false, which leaves that pad off.
		if(main.instance.getConfig().getBoolean("options.JumpPads.STONE")) {
			if(player.getLocation().getBlock().getType() == Material.STONE_PLATE) {
				// The look direction is scaled by 5 and its Y replaced with 1. Looking level along
				// +X gives (5, 1, 0).
				player.setVelocity(player.getLocation().getDirection().multiply(5).setY(1));
				try {
					// The config name is upper-cased before the enum lookup. An unknown name makes
					// valueOf throw, and the launch then goes ahead silently.
					player.playSound(player.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("options.JumpPads.Sound").toUpperCase()), 1, 1);
				} catch (IllegalArgumentException iae) {
				}
			}
		}
		// Wooden plates get the same launch and sound as stone ones.
		if(main.instance.getConfig().getBoolean("options.JumpPads.WOOD")) {
			if(player.getLocation().getBlock().getType() == Material.WOOD_PLATE) {
				player.setVelocity(player.getLocation().getDirection().multiply(5).setY(1));
				try {
					player.playSound(player.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("options.JumpPads.Sound").toUpperCase()), 1, 1);
				} catch (IllegalArgumentException iae) {
				}
			}
		}
		if(main.instance.getConfig().getBoolean("options.JumpPads.GOLD")) {
			if(player.getLocation().getBlock().getType() == Material.GOLD_PLATE) {
				player.setVelocity(player.getLocation().getDirection().multiply(5).setY(1));
				try {
					player.playSound(player.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("options.JumpPads.Sound").toUpperCase()), 1, 1);
				} catch (IllegalArgumentException iae) {
				}
			}
		}
		if(main.instance.getConfig().getBoolean("options.JumpPads.IRON")) {
			if(player.getLocation().getBlock().getType() == Material.IRON_PLATE) {
				player.setVelocity(player.getLocation().getDirection().multiply(5).setY(1));
				try {
					player.playSound(player.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("options.JumpPads.Sound").toUpperCase()), 1, 1);
				} catch (IllegalArgumentException iae) {
				}
			}
		}
	}

}
