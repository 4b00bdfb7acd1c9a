// Stand-in for the Bukkit 1.8 API: the one enchantment the plug-in adds for its glow.
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment LOOT_BONUS_BLOCKS = new Enchantment();
}
