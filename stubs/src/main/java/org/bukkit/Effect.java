// Stand-in for the Bukkit 1.8 API: the particle effects the plug-in plays.
package org.bukkit;

public enum Effect { LAVA_POP, WATERDRIP, SMOKE, VILLAGER_THUNDERCLOUD, HEART }
