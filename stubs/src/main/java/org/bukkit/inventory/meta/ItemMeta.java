// Stand-in for the Bukkit 1.8 API: an item's display name and lore. The name is kept as given.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public List<String> getLore() { return lore == null ? null : new ArrayList<String>(lore); }
	public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<String>(lore); }

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
