// Stand-in for the Bukkit 1.8 API: the meta of a player head.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;

	public boolean setOwner(String owner) { this.owner = owner; return true; }

	@Override
	public SkullMeta clone() { return (SkullMeta) super.clone(); }
}
