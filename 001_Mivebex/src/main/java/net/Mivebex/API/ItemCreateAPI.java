package net.Mivebex.API;

import net.Mivebex.LobbySystem.utils.ItemBuilder;

import org.bukkit.inventory.ItemStack;

/**
 * Static access to ItemBuilder for the menus and listeners. The display name is set as given, so menus
 * can recognise their items by it.
 */
public class ItemCreateAPI {

	/**
	 * The last parameter is not used, as in the local create methods of the menus.
	 */
	public static ItemStack create(int id, int subid, int amount, String DisplayName, String lore) {
		return create(id, subid, amount, DisplayName);
	}

	public static ItemStack create(int id, int subid, int amount, String DisplayName) {
		return new ItemBuilder().createItem(id, subid, amount, DisplayName);
	}

	public static ItemStack getHead(String owner, String DisplayName, int amount) {
		return new ItemBuilder().createSkull(owner, DisplayName, amount);
	}
}
