/*
 * Builds and opens a one-row (9-slot) lobby selector, stored in main.LobbyTP, with a premium lobby
 * and four regular lobbies in even slots and black filler panes between them. Each entry's lore is
 * picked from three prepared texts: already here, click to join, or premium required. Which lobby
 * is the current server comes from the config flags Server.Lobbys.<name>.this.
 */
package net.Mivebex.Inventare;

import java.util.ArrayList;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LobbyInv {
	
	public static void Lobbys(Player p) {
		main.LobbyTP = p.getServer().createInventory(null, 9, "§6Lobbys");
		
		ArrayList<String> thisserver = new ArrayList<>();
		thisserver.add("§7➥ §cDu bist bereits auf dieser Lobby.");
		// Player counts are read once when the menu is built, so an open menu keeps the count from
		// when it was opened, e.g. "12/50 Spieler online".
		thisserver.add("    §7" + Bukkit.getOnlinePlayers().size() + "§8/§7" + Bukkit.getMaxPlayers() + " §7Spieler online");
		
		ArrayList<String> otherserver = new ArrayList<>();
		otherserver.add("§7➥ §eKlicke um diese Lobby zu betreten.");
		
		ArrayList<String> noPremi = new ArrayList<>();
		noPremi.add("§7➥ §cDu brauchst den §6Premium Rang §cum diese Lobby betreten zu können.");
		noPremi.add("    §7" + Bukkit.getOnlinePlayers().size() + "§8/§7" + Bukkit.getMaxPlayers() + " §7Spieler online");
		
		ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.BLACK.getData());
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§r");
		item.setItemMeta(meta);
		
		ItemStack item1 = new ItemStack(Material.GLOWSTONE_DUST);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§6Premium Lobby-1");
		// getBoolean gives false for a missing key, so an unset flag counts as another server. The
		// current-server check wins over the permission check; otherwise players with
		// lobby.premiumlobby get the join text and all others the premium-required text.
		if(main.instance.getConfig().getBoolean("Server.Lobbys.PremiumLobby.this")) {
			meta1.setLore(thisserver);
		}else {
			if(p.hasPermission("lobby.premiumlobby")) {
				meta1.setLore(otherserver);
			}else {
				meta1.setLore(noPremi);
			}
		}
		
		item1.setItemMeta(meta1);
		
		ItemStack item2 = new ItemStack(Material.SUGAR);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName("§eLobby-1");
		// Regular lobbies skip the permission check and choose only between the already-here and
		// join texts.
		if(main.instance.getConfig().getBoolean("Server.Lobbys.Lobby-1.this")) {
			meta2.setLore(thisserver);
		}else {
			meta2.setLore(otherserver);	
		}
		item2.setItemMeta(meta2);
		
		ItemStack item3 = new ItemStack(Material.SUGAR);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName("§eLobby-2");
		if(main.instance.getConfig().getBoolean("Server.Lobbys.Lobby-2.this")){
			meta3.setLore(thisserver);
		}else {
			meta3.setLore(otherserver);
		}
		item3.setItemMeta(meta3);
		
		ItemStack item4 = new ItemStack(Material.SUGAR);
		ItemMeta meta4 = item4.getItemMeta();
		meta4.setDisplayName("§eLobby-3");
		if(main.instance.getConfig().getBoolean("Server.Lobbys.Lobby-3.this")){
			meta4.setLore(thisserver);
		}else {
			meta4.setLore(otherserver);
		}
		item4.setItemMeta(meta4);
		
		ItemStack item5 = new ItemStack(Material.SUGAR);
		ItemMeta meta5 = item5.getItemMeta();
		meta5.setDisplayName("§eLobby-4");
		if(main.instance.getConfig().getBoolean("Server.Lobbys.Lobby-4.this")){
			meta5.setLore(thisserver);
		}else {
			meta5.setLore(otherserver);
		}
		item5.setItemMeta(meta5);
		
		// Lobby entries go to slots 0, 2, 4, 6 and 8, with the filler at 1, 3, 5 and 7.
		main.LobbyTP.setItem(0, item1);
		
		main.LobbyTP.setItem(1, item);
		
		main.LobbyTP.setItem(2, item2);
		
		main.LobbyTP.setItem(3, item);
		
		main.LobbyTP.setItem(4, item3);
		
		main.LobbyTP.setItem(5, item);
		
		main.LobbyTP.setItem(6, item4);
		
		main.LobbyTP.setItem(7, item);
		
		main.LobbyTP.setItem(8, item5);
		
		p.openInventory(main.LobbyTP);
	}

}
