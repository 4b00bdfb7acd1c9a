/*
 * Drives the §7Spieler verstecken menu, which switches a player between seeing everyone and seeing
 * nobody. Choosing to hide adds the player's name to HideANDShow and hides all online players from
 * them. Choosing to show removes the name and shows everyone again. Either way, the toggle item in
 * the configured slot is replaced with the one for the other choice. The join handler extends
 * hiding to players who arrive later.
 */
package net.Mivebex.Listener;

import java.util.ArrayList;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HideShowPlayerClickListener implements Listener{

	/**
	 * Builds a stack from a numeric id, amount and damage value, setting only its display name.
	 */
	public static ItemStack create(int id, int subid, int amount, String DisplayName, String string)
	{
		ItemStack is = new ItemStack(id, amount, (short) subid);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(DisplayName);
		is.setItemMeta(im);
		return is;
	}
	
	/**
	 * Names rather than Player objects are stored, so the choice still applies when the same
	 * player rejoins. Only the show-all choice removes an entry.
	 */
	public static ArrayList<String> HideANDShow = new ArrayList<String>();
	
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		if(e.getCurrentItem() == null)return;
		if(e.getCurrentItem().getItemMeta() == null)return;
		// The menu is matched by exact title, and every click in it is cancelled so its items stay
		// put.
		if(e.getInventory().getName().equals("§7Spieler verstecken")){
			e.setCancelled(true);
			// Both toggle item names are read from msg_config on each click, with & turned into §.
			String showname = main.msg_config.getString("Show.name");
			String hidename = main.msg_config.getString("Hide.name");
			hidename = hidename.replace("&", "§");
			showname = showname.replace("&", "§");
			if("§aAlle Spieler anzeigen".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				// Showing everyone only acts if the player was hiding. Otherwise they get the
				// Hide.alredy.none message, but the slot is still reset to the hide item.
				if(HideANDShow.contains(p.getName())){
					HideANDShow.remove(p.getName());
					for(Player all : Bukkit.getOnlinePlayers()){
						p.showPlayer(all);
					}
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					ItemStack hideplayer = new ItemStack(create(351, 10, 1, hidename, ""));
					// getInt gives 0 when the key is missing, so the item then lands in the first
					// slot.
					int slot = main.instance.getConfig().getInt("options.HideShowPlayer.Slot");
					p.getInventory().setItem(slot, hideplayer);
					String prefix = main.instance.getConfig().getString("Prefix");
					prefix = prefix.replace("&", "§");
					String hide = main.msg_config.getString("Hide.disable");
					hide = hide.replace("&", "§");
					p.sendMessage(prefix+hide);
				}else{
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 0.1F, 0.1F);
					String prefix = main.instance.getConfig().getString("Prefix");
					prefix = prefix.replace("&", "§");
					String hide = main.msg_config.getString("Hide.alredy.none");
					hide = hide.replace("&", "§");
					p.sendMessage(prefix+hide);
					ItemStack hideplayer = new ItemStack(create(351, 10, 1, hidename, ""));
					int slot = main.instance.getConfig().getInt("options.HideShowPlayer.Slot");
					p.getInventory().setItem(slot, hideplayer);
				}
			}
			// This entry only announces a coming feature and changes no visibility.
			if("§5Nur VIPs anzeigen".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				String prefix = main.instance.getConfig().getString("Prefix");
				prefix = prefix.replace("&", "§");
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 0.1F, 0.1F);
				p.sendMessage(prefix+"§5Dieses Feature ist bald verfügbar!");
			}
			if("§8Keine Spieler anzeigen".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				e.getView().close();
				// This mirrors the show branch. The toggle item becomes the show item (damage 8
				// instead of 10), so after either outcome here the slot offers the opposite
				// action.
				if(!HideANDShow.contains(p.getName())){
					HideANDShow.add(p.getName());
					for(Player all : Bukkit.getOnlinePlayers()){
						p.hidePlayer(all);
					}
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					ItemStack hideplayer = new ItemStack(create(351, 8, 1, showname, ""));
					int slot = main.instance.getConfig().getInt("options.HideShowPlayer.Slot");
					p.getInventory().setItem(slot, hideplayer);
					String prefix = main.instance.getConfig().getString("Prefix");
					prefix = prefix.replace("&", "§");
					String hide = main.msg_config.getString("Hide.enable");
					hide = hide.replace("&", "§");
					p.sendMessage(prefix+hide);
					return;
				}else{
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 0.1F, 0.1F);
					String prefix = main.instance.getConfig().getString("Prefix");
					prefix = prefix.replace("&", "§");
					String hide = main.msg_config.getString("Hide.alredy.all");
					hide = hide.replace("&", "§");
					p.sendMessage(prefix+hide);
					ItemStack hideplayer = new ItemStack(create(351, 8, 1, showname, ""));
					int slot = main.instance.getConfig().getInt("options.HideShowPlayer.Slot");
					p.getInventory().setItem(slot, hideplayer);
				}
			}
		}
	}
	
	/**
	 * hidePlayer only covers players online when it was called, so each player who joins later is
	 * hidden from everyone listed in HideANDShow, and a listed player who joins hides everyone.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent event){
		Player p = event.getPlayer();
		for(Player all : Bukkit.getOnlinePlayers()){
			if(HideANDShow.contains(all.getName())){
				all.hidePlayer(p);
			}
			if(HideANDShow.contains(p.getName())){
				p.hidePlayer(all);
			}
		}
	}

}
