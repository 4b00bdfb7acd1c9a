/*
 * Starts a repeating sync task that, for each online player, plays one effect at their location,
 * chosen from the first of main's five name lists holding that player's name, so a name in several
 * lists gets only the earliest match.
 */
package net.Mivebex.LobbySystem;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.entity.Player;

public class Effects {
	
	public static void startEffects() {
		// The first run comes after 60 ticks, then the task repeats every tick.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(main.instance, new Runnable() {		
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(main.Effects_fire.contains(all.getName())) {
						all.playEffect(all.getLocation(), Effect.LAVA_POP, 1);
					} else if(main.Effects_water.contains(all.getName())) {
						all.playEffect(all.getLocation(), Effect.WATERDRIP, 1);
					} else if(main.Effects_smoke.contains(all.getName())) {
						all.playEffect(all.getLocation(), Effect.SMOKE, 1);
					} else if(main.Effects_angry.contains(all.getName())) {
						all.playEffect(all.getLocation(), Effect.VILLAGER_THUNDERCLOUD, 1);
					}  else if(main.Effects_heart.contains(all.getName())) {
						all.playEffect(all.getLocation(), Effect.HEART, 1);
					} 
				}
			}
		},60,1);
	}

}
