// Stand-in for the Bukkit 1.8 API: a stack of items with its meta (name, lore, skull owner).
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;
	private final Map<Enchantment, Integer> enchantments = new HashMap<Enchantment, Integer>();

	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	@Deprecated
	public ItemStack(int id, int amount, short durability) { this(Material.getMaterial(id), amount, durability); }

	public ItemStack(ItemStack other) {
		this(other.type, other.amount, other.durability);
		this.meta = other.meta == null ? null : other.meta.clone();
		this.enchantments.putAll(other.enchantments);
	}

	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public short getDurability() { return durability; }
	public boolean hasItemMeta() { return meta != null; }

	public ItemMeta getItemMeta() {
		if (meta != null) {
			return meta.clone();
		}
		// Even AIR gets meta here; Bukkit gives null.
		return type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	/**
	 * Always true; Bukkit refuses meta unsuited to the type.
	 */
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	/**
	 * Kept outside the meta, where Bukkit stores enchantments.
	 */
	public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
}
