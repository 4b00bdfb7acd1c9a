/*
 * Plays the configured sound to a player whenever they change their held hotbar slot, at volume 1
 * and pitch 2.
 */
package net.Mivebex.LobbySystem.listeners;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;

public class SlotSwitchListener
		implements Listener
{

	@EventHandler
	public void onItemHeld(PlayerItemHeldEvent e)
	{

		Player p = e.getPlayer();

		// An unknown sound name makes valueOf throw, and the empty catch then skips the sound.
		try
		{
			p.playSound(p.getLocation(), Sound.valueOf(main.getInstance().getConfig()
					.getString("options.SlotSwitchSound.sound").toUpperCase()), 1, 2);
		}
		
		catch (IllegalArgumentException e1)
		{
			
		}

	}

}
