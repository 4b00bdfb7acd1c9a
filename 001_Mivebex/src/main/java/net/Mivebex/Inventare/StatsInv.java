package net.Mivebex.Inventare;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.API.SQLApi;
import net.Mivebex.LobbySystem.main;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StatsInv {

	/**
	 * Four-row menu like the settings menu: panes in the top and bottom rows, the back arrow at 27, and
	 * the player's coins in the middle while the MySQL database is in use.
	 */
	public static void Stats(Player p) {
		main.Statistiken = p.getServer().createInventory(null, 36, "§eStatistiken");

		ItemStack item = new ItemStack(ItemCreateAPI.create(160, 7, 1, "§r", ""));
		ItemStack itemback = ItemCreateAPI.getHead("MHF_ArrowLeft", "§cZurück", 1);

		for(int i = 0; i < 9; i++) {
			main.Statistiken.setItem(i, item);
			main.Statistiken.setItem(27 + i, item);
		}
		if(main.instance.getConfig().getBoolean("MySQL.enable")) {
			main.Statistiken.setItem(13, ItemCreateAPI.create(266, 0, 1, "§7Coins: §e" + SQLApi.getCoins(p.getUniqueId().toString()), ""));
		}
		main.Statistiken.setItem(27, itemback);

		p.openInventory(main.Statistiken);
	}
}
