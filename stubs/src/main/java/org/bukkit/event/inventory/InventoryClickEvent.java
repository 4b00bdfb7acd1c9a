// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.CancellableEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends CancellableEvent {
	private final InventoryView view;
	private final int slot;

	public InventoryClickEvent(InventoryView view, int slot) { this.view = view; this.slot = slot; }

	public HumanEntity getWhoClicked() { return view.getPlayer(); }
	public InventoryView getView() { return view; }
	public Inventory getInventory() { return view.getTopInventory(); }
	/**
	 * Top inventory only; Bukkit's raw slot also reaches the player's inventory.
	 */
	public ItemStack getCurrentItem() { return view.getTopInventory().getItem(slot); }
}
