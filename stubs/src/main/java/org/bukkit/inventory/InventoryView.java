// Stand-in for the Bukkit 1.8 API: the menu a player has open.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class InventoryView {
	private final Player player;
	private final Inventory top;

	public InventoryView(Player player, Inventory top) {
		this.player = player;
		this.top = top;
	}

	public Inventory getTopInventory() { return top; }
	public Player getPlayer() { return player; }
	public void close() { player.closeInventory(); }
}
