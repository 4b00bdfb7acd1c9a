/*
 * Drives clicks in three linked menus, profile, statistics and settings, each recognised by its
 * inventory title, and cancels any click inside them. In the profile menu, a named item either
 * runs a configured command or closes the view and opens another menu. The statistics and settings
 * menus each offer a back item that reopens the profile.
 */
package net.Mivebex.Listener;

import net.Mivebex.Inventare.EinstellungsInv;
import net.Mivebex.Inventare.ProfilInv;
import net.Mivebex.Inventare.StatsInv;
import net.Mivebex.LobbySystem.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ProfilClickListener implements Listener{
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player)e.getWhoClicked();
		
		if ((e.getCurrentItem() == null)) {
			return;
		}
		if(e.getCurrentItem().getItemMeta() == null) {
			return;
		}
		
		if(e.getInventory().getName().equals("§5Profil")) {
			e.setCancelled(true);
			
			// The command text comes from Command.Skull and runs as if the player had typed it, so
			// it runs under the player's own permissions.
			if(("§5Freunde").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				String cmd = main.instance.getConfig().getString("Command.Skull");
				p.performCommand(cmd);
				
			}
			
			if(("§cEinstellungen").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				EinstellungsInv.Einstellungen(p);
			}
			
			if(("§eStatistiken").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				StatsInv.Stats(p);
			}
		}
		
		// The same coloured text is both an item name in the profile menu and this menu's title;
		// the title check is what tells the two cases apart.
		if(e.getInventory().getName().equals("§eStatistiken")) {
			e.setCancelled(true);
			if(("§cZurück").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				ProfilInv.Profil(p);
			}
		}
		
		if(e.getInventory().getName().equals("§cEinstellungen")) {
			e.setCancelled(true);
			if(("§cZurück").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				e.getView().close();
				ProfilInv.Profil(p);
			}
		}
	}
}
