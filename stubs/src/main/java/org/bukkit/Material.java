// Stand-in for the Bukkit 1.8 API: the materials the plug-in names, with their 1.8 numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), WOOL(35), TNT(46), CHEST(54), STONE_PLATE(70), WOOD_PLATE(72),
	GOLD_PLATE(147), IRON_PLATE(148), STAINED_GLASS_PANE(160), BARRIER(166), DIAMOND_SWORD(276), IRON_PICKAXE(257),
	IRON_SWORD(267), GOLD_SWORD(283), IRON_CHESTPLATE(307), DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311),
	DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313), GOLD_HELMET(314), GOLD_CHESTPLATE(315), GOLD_LEGGINGS(316),
	GOLD_BOOTS(317), GOLD_INGOT(266), GLOWSTONE_DUST(348), SUGAR(353), COMPASS(345), INK_SACK(351), BED(355), DIODE(356),
	POTION(373), MAGMA_CREAM(378), SKULL_ITEM(397), NETHER_STAR(399), NAME_TAG(421);

	private final int id;

	Material(int id) { this.id = id; }

	public int getId() { return id; }

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
