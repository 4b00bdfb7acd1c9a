// Stand-in for the Bukkit 1.8 API: a player's 36 slots (0-8 the hotbar) and armour.
package org.bukkit.inventory;

/**
 * A concrete class here, whereas Bukkit declares PlayerInventory as an interface.
 */
public class PlayerInventory extends Inventory {
	private ItemStack helmet, chestplate, leggings, boots;

	public PlayerInventory() { super(36, "container.inventory"); }

	public ItemStack getHelmet() { return helmet; }
	public void setHelmet(ItemStack item) { helmet = item; }
	public ItemStack getChestplate() { return chestplate; }
	public void setChestplate(ItemStack item) { chestplate = item; }
	public ItemStack getLeggings() { return leggings; }
	public void setLeggings(ItemStack item) { leggings = item; }
	public ItemStack getBoots() { return boots; }
	public void setBoots(ItemStack item) { boots = item; }
}
