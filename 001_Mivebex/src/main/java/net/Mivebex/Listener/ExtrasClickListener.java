/*
 * Handles clicks in the menu titled §cExtras by matching the clicked item's display name. Three
 * entries open submenus, and one empties everything the player carries or wears and then runs
 * JoinItem. Head and armour entries are put on players with Lobby.Premium, and everyone else gets
 * the Extras.Premium message. Every click in that menu is cancelled so items cannot be taken out.
 * Each name check is a separate if, but no item can match two of them, so at most one branch runs
 * per click.
 */
package net.Mivebex.Listener;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.Inventare.ExtrasInv;
import net.Mivebex.Inventare.ExtrasInv_Boots;
import net.Mivebex.Inventare.ExtrasInv_Kleidung;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class ExtrasClickListener implements Listener{

	@EventHandler
	public void onClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		// Empty slots and items without meta are ignored before any display name is read.
		if(e.getCurrentItem() == null)return;
		if(e.getCurrentItem().getItemMeta() == null)return;
		// The menu is recognised only by its title, so any inventory with exactly this name gets
		// this handling.
		if(e.getInventory().getName().equals("§cExtras")){
			e.setCancelled(true);
			// Submenu entries close this view first, then play a sound and open the next inventory
			// for the player.
			if("§eKöpfe".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1,1);
				ExtrasInv.Extras(p);
			}
			if("§eKleidung".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1,1);
				ExtrasInv_Kleidung.Extras(p);
			}
			if("§bBoots".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1,1);
				ExtrasInv_Boots.Extras(p);
			}
			if("§5Bald verfügbar!".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				p.playSound(p.getLocation(), Sound.FIREWORK_LAUNCH, 1,1);
				p.sendMessage(main.prefix+"§5Dieses Feature ist bald verfügbar!");
			}
			// Everything the player holds or wears is emptied, with AIR filling the four armour
			// slots, and JoinItem then runs as it does after a death.
			if("§cAlles entfernen".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				ItemStack clear = new ItemStack(Material.AIR);
				p.getInventory().clear();
				p.getInventory().setHelmet(clear);
				p.getInventory().setChestplate(clear);
				p.getInventory().setLeggings(clear);
				p.getInventory().setBoots(clear);
				JoinLeaveListener.JoinItem(p);
			}
			// Head entries are matched with contains, so any display name holding §7Kopf von §e
			// counts. Stripping that text leaves the name passed to getHead: §7Kopf von §eAbc
			// gives Abc, while the full display name names the helmet.
			if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§7Kopf von §e")){
				// Without Lobby.Premium the menu stays open here, unlike the armour entries, which
				// close before the permission check.
				if (p.hasPermission("Lobby.Premium")){
					p.getInventory().setHelmet(ItemCreateAPI.getHead(e.getCurrentItem().getItemMeta().getDisplayName().replace("§7Kopf von §e", ""), e.getCurrentItem().getItemMeta().getDisplayName(), 1));
					e.getView().close();
					p.sendMessage(main.prefix+"§aDu hast nun den Kopf von §e"+e.getCurrentItem().getItemMeta().getDisplayName().replace("§7Kopf von §e", "")+" §aauf.");
				}else{
					// The denial text comes from msg_config with & turned into §, and the same
					// three steps repeat in each armour branch.
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix+msg);
				}
			}
			// Each armour entry closes the view, then with Lobby.Premium builds a one-item stack
			// with damage value 0 and puts it in the matching armour slot, replacing whatever was
			// worn there.
			if("§3Diamand Helm".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				if (p.hasPermission("Lobby.Premium")){
					// Wrapping the created stack in new ItemStack gives the slot its own copy.
					ItemStack ruestung = new ItemStack(ItemCreateAPI.create(310, 0, 1, "§3Diamand Helm", ""));
					p.getInventory().setHelmet(ruestung);
					p.sendMessage(main.prefix+"§eDu hast nun die §3Diamand Helm §ean!");
				}else{
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix+msg);
				}
			}
			if("§3Diamand Brustplatte".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				if (p.hasPermission("Lobby.Premium")){
					ItemStack ruestung = new ItemStack(ItemCreateAPI.create(311, 0, 1, "§3Diamand Brustplatte", ""));
					p.getInventory().setChestplate(ruestung);
					p.sendMessage(main.prefix+"§eDu hast nun die §3Diamand Brustplatte §ean!");
				}else{
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix+msg);
				}
			}
			if("§3Diamand Hose".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				if (p.hasPermission("Lobby.Premium")){
					ItemStack ruestung = new ItemStack(ItemCreateAPI.create(312, 0, 1, "§3Diamand Hose", ""));
					p.getInventory().setLeggings(ruestung);
					p.sendMessage(main.prefix+"§eDu hast nun die §3Diamand Hose §ean!");
				}else{
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix+msg);
				}
			}
			if("§3Diamand Schue".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				if (p.hasPermission("Lobby.Premium")){
					ItemStack ruestung = new ItemStack(ItemCreateAPI.create(313, 0, 1, "§3Diamand Schue", ""));
					p.getInventory().setBoots(ruestung);
					p.sendMessage(main.prefix+"§eDu hast nun die §3Diamand Schue §ean!");
				}else{
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix+msg);
				}
			}
			// The gold pieces are created with a §3 name, not the §6 name matched here, so the
			// worn item shows the other colour.
			if("§6Gold Helm".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				if (p.hasPermission("Lobby.Premium")){
					ItemStack ruestung = new ItemStack(ItemCreateAPI.create(314, 0, 1, "§3Gold Helm", ""));
					p.getInventory().setHelmet(ruestung);
					p.sendMessage(main.prefix+"§eDu hast nun die §6Gold Helm §ean!");
				}else{
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix+msg);
				}
			}
			if("§6Gold Brustplatte".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				if (p.hasPermission("Lobby.Premium")){
					ItemStack ruestung = new ItemStack(ItemCreateAPI.create(315, 0, 1, "§3Gold Brustplatte", ""));
					p.getInventory().setChestplate(ruestung);
					p.sendMessage(main.prefix+"§eDu hast nun die §6Gold Brustplatte §ean!");
				}else{
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix+msg);
				}
			}
			if("§6Gold Hose".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				if (p.hasPermission("Lobby.Premium")){
					ItemStack ruestung = new ItemStack(ItemCreateAPI.create(316, 0, 1, "§3Gold Hose", ""));
					p.getInventory().setLeggings(ruestung);
					p.sendMessage(main.prefix+"§eDu hast nun die §6Gold Hose §ean!");
				}else{
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix+msg);
				}
			}
			if("§6Gold Schue".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				if (p.hasPermission("Lobby.Premium")){
					ItemStack ruestung = new ItemStack(ItemCreateAPI.create(317, 0, 1, "§3Gold Schue", ""));
					p.getInventory().setBoots(ruestung);
					p.sendMessage(main.prefix+"§eDu hast nun die §6Gold Schue §ean!");
				}else{
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix+msg);
				}
			}
			// Clicks in inventories with other titles skip this block and are left as they are.
			return;
		}
	}
}
