// Stand-in for the Bukkit 1.8 API: the 1.8 sound names the plug-in and its config use.
package org.bukkit;

public enum Sound {
	CHEST_OPEN, CHICKEN_EGG_POP, CLICK, ENDERDRAGON_WINGS, ENDERMAN_TELEPORT, FIREWORK_LAUNCH, ITEM_PICKUP,
	LEVEL_UP, NOTE_PLING, ORB_PICKUP, WOOD_CLICK
}
