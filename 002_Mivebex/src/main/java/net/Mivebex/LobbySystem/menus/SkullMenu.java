/*
 * Builds and opens a skull picker for one player: it fills a 36- or 45-slot inventory with filler
 * panes, lays each configured skull name into inner slots, adds a back arrow in the bottom-left
 * corner, then plays a configured sound.
 */
package net.Mivebex.LobbySystem.menus;

import net.Mivebex.LobbySystem.files.Extras;
import net.Mivebex.LobbySystem.files.MessagesConfig;
import net.Mivebex.LobbySystem.main;
import net.Mivebex.LobbySystem.utils.ItemBuilder;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SkullMenu {

	
	public SkullMenu(Player p) {
		int size = 36;
		boolean bigMenu = false;
		// More than 14 skulls adds a fifth row, since two inner rows hold only 14.
		if(Extras.config.getStringList("Skulls.skulls").size() > 14) {
			size = 45;
			bigMenu = true;
		}
		Inventory inv = p.getServer().createInventory(null, size, main.instance.getConfig().getString("Extras.TitelName").replace("&", "§"));
		for(int i = 0; i < inv.getSize(); i++) {
			inv.setItem(i, new ItemBuilder().createItem(160, 7, 1, "§r"));
		}
		int i = 10;
		for (String skulls : Extras.config.getStringList("Skulls.skulls")) {

			// skip the border slots at the row edges
			if(i == 17) {
				i = 19;
			}
			if(i == 26) {
				i = 28;
			}
			// The small menu fills slots 10–16 and 19–25 (14 skulls) and the big menu adds 28–34
			// (21), so any extra entries are dropped.
			int max = 26;
			if(bigMenu) {
				max = 35;
			}
			if(i >= max) {
				break;
			}
			
			inv.setItem(i, new ItemBuilder().createSkull(skulls, MessagesConfig.messages.getString("Extras.skulls.name").replace("&", "§") + skulls, 1));
			i++;
		}
		ItemStack back = new ItemBuilder().createSkull("MHF_ArrowLeft", MessagesConfig.messages.getString("Inventory.ItemName.back").replace("&", "§"), 1);
		// Slot 36 or 27 is the first slot of the last row.
		if(bigMenu) {
			inv.setItem(36, back);
		} else {
			inv.setItem(27, back);
		}
		p.openInventory(inv);
		try {
			// An unknown sound name makes valueOf throw, and the menu then stays open without a
			// sound.
			p.playSound(p.getLocation(), Sound.valueOf(main.getInstance().getConfig().getString("options.Extras.OpenSound").toUpperCase()), 1F, 1F);
		} catch(IllegalArgumentException exc) {}
	
	
	}
	
}
