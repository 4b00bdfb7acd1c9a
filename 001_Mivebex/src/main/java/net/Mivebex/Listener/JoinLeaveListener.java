/*
 * Prepares each player on join: creates their database row, can teleport them to their stored
 * position, refreshes scoreboards and tablists for everyone online, sets health, food and game
 * mode, and fills the hotbar. On quit it saves the position through SQLApi and drops the nick
 * entry, and on a world change it rebuilds the hotbar. JoinItem gives out the lobby items, and
 * their display names must match what InteractListener compares. Config keys switch each step, and
 * texts come from msg_config with & turned into §.
 */
package net.Mivebex.Listener;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.API.SQLApi;
import net.Mivebex.Class.Prefix;
import net.Mivebex.LobbySystem.main;
import net.Mivebex.Manager.ScoreboardManager;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class JoinLeaveListener implements Listener {
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// createPlayer runs before the location reads, and both steps need MySQL.enable to be
		// true.
		if(main.instance.getConfig().getBoolean("MySQL.enable")) {
			SQLApi.createPlayer(p.getUniqueId().toString());
			if(main.instance.getConfig().getBoolean("LocationSystem.enable")) {
				int locX = SQLApi.getLocX(p.getUniqueId().toString());
				int locY = SQLApi.getLocY(p.getUniqueId().toString());
				int locZ = SQLApi.getLocZ(p.getUniqueId().toString());
				// The coordinates arrive in int locals and are placed in the world named
				// main.welt, so any fraction that onLeave saved is not restored here.
				@SuppressWarnings("deprecation")
				Location loc = new Location(Bukkit.getWorld(main.welt), locX, locY, locZ);
				p.teleport(loc);
				/* LOCATION SYSTEM AKTIVIERT */
			}
			/* MYSQL AKTIVIERT */
		}else {
			// Without MySQL the player only sees this warning three times, and the rest of the
			// join setup still runs.
			p.sendMessage(main.prefix+"§cBITTE AKTIVIERE DIE MySQL-DATENBANK!");
			p.sendMessage(main.prefix+"§cBITTE AKTIVIERE DIE MySLQ-DATENBANK!");
			p.sendMessage(main.prefix+"§cBITTE AKTIVIERE DIE MySLQ-DATENBANK!");
		}
		if(main.instance.getConfig().getBoolean("options.Scoreboard.enable")) {
			// Every online player's scoreboard is rebuilt, not only the joiner's, while the prefix
			// is set only for the joiner.
			for(Player all : Bukkit.getOnlinePlayers()) {
				ScoreboardManager.setScoreboard(all);
			}
			Prefix.setPrefix(p);
		}
		String msg1 = main.instance.getConfig().getString("TitelBar.oben").replaceAll("&", "§");
		String msg2 = main.instance.getConfig().getString("TitelBar.unten").replaceAll("&", "§");
		TitelBarListener.sendTitle(p, msg1, msg2);
				// Players with this exact name who lack Lobby.disable.devjoinmessage get three
				// info lines.
				if(p.getName().equals("ExampleDev")) {
					if(p.hasPermission("Lobby.disable.devjoinmessage")) {
						
					}else {
						p.sendMessage("§7[§bExampleDev§7.§bexample§7] §3Dieser Server nutzt dein LobbySystem! §7[Version: "+main.instance.Version+"§7]");
						p.sendMessage("§7[§bExampleDev§7.§bexample§7] §eServer Lizenz: §7"+main.Lizenz);
						p.sendMessage("§7[§bExampleDev§7.§bexample§7] §eServer Key: §7"+main.key);
					}
				}
				// Nick state is keyed by name and removed on both join and quit.
				main.Nicked.remove(p.getName());
				p.resetMaxHealth();
				p.setMaxHealth(6);
				p.setHealth(6);
				p.setFoodLevel(20);
				// An empty join message stops the server-wide broadcast; the texts below go only
				// to the joiner.
				e.setJoinMessage("");
				
				// A first-time player gets the first-join text when FirstJoin is on, and otherwise
				// gets the Join text if that is on; returning players only ever get the Join text.
				if (!p.hasPlayedBefore()) {
				if(main.instance.getConfig().getBoolean("options.JoinMessage.FirstJoin")) {
					String msg = main.msg_config.getString("JoinMessage.Player.fisrtJoin").replaceAll("&", "§");
					p.sendMessage(main.prefix+msg);
				}else {
					if(main.instance.getConfig().getBoolean("options.JoinMessage.Join")) {
					String msg = main.msg_config.getString("JoinMessage.Player.Join").replaceAll("&", "§");
					p.sendMessage(main.prefix+msg);
				}
				}}else {
					if(main.instance.getConfig().getBoolean("options.JoinMessage.Join")) {
						String msg = main.msg_config.getString("JoinMessage.Player.Join").replaceAll("&", "§");
						p.sendMessage(main.prefix+msg);
					}
				}
				// Placeholders are filled in before sending, e.g. "&7%players%/%maxplayers%" with
				// 5 online out of 20 becomes "§75/20"; & is replaced again at the end to catch any
				// & that the server name or MOTD brought in.
				String TabHeader = main.instance.getConfig().getString("Tablist.Header");
				TabHeader = TabHeader.replace("&", "§");
				TabHeader = TabHeader.replace("%server%", Bukkit.getServerName());
				TabHeader = TabHeader.replace("%maxplayers%", Bukkit.getServer().getMaxPlayers()+"");
				TabHeader = TabHeader.replace("%players%", Bukkit.getOnlinePlayers().size()+"");
				TabHeader = TabHeader.replace("%motd%", Bukkit.getServer().getMotd());
				TabHeader = TabHeader.replace("&", "§");
				String TabFooter = main.instance.getConfig().getString("Tablist.Footer");
				TabFooter = TabFooter.replace("&", "§");
				TabFooter = TabFooter.replace("%server%", Bukkit.getServerName());
				TabFooter = TabFooter.replace("%players%", Bukkit.getOnlinePlayers().size()+"");
				TabFooter = TabFooter.replace("%maxplayers%", Bukkit.getServer().getMaxPlayers()+"");
				TabFooter = TabFooter.replace("%motd%", Bukkit.getServer().getMotd());
				TabFooter = TabFooter.replace("&", "§");
				// When enabled, header and footer go to every online player, not just the joiner.
				if(main.instance.getConfig().getBoolean("Tablist.enable")) {
					for(Player all : Bukkit.getOnlinePlayers()) {
						TablistListener.Tab(all, TabHeader, TabFooter);
					}
				}
				p.setGameMode(GameMode.ADVENTURE);
				JoinItem(p);
				// On the silent lobby server the joiner and every online player are hidden from
				// each other in both directions.
				if(main.instance.getConfig().getBoolean("Server.Lobbys.SilentLobby.this")) {
				String silent = main.msg_config.getString("SilentLobby.join");
				silent = silent.replace("&", "§");
				p.sendMessage(main.prefix+silent); 
				for(Player all : Bukkit.getOnlinePlayers()) {
					all.hidePlayer(p);
					p.hidePlayer(all);
				}
				return;
			}
				
				
	}
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();
				// The position is saved as doubles whenever MySQL is on, whatever LocationSystem
				// is set to.
				if(main.instance.getConfig().getBoolean("MySQL.enable")) {
					double locX = p.getLocation().getX();
					double locY = p.getLocation().getY();
					double locZ = p.getLocation().getZ();
					SQLApi.setLoc(p.getUniqueId().toString(), locX, locY, locZ);
				}
				main.Nicked.remove(p.getName());
		e.setQuitMessage("");
	}
	
	public static ItemStack create(int id, int subid, int amount, String DisplayName, String string) {
    	// Only the display name is set; InteractListener identifies the lobby items by that name
    	// alone.
    	ItemStack is = new ItemStack(id, amount, (short) subid);
    	ItemMeta im = is.getItemMeta();
    	im.setDisplayName(DisplayName);
    	is.setItemMeta(im);
    	return is;
    }
	@EventHandler
	public void onWorldChange(PlayerChangedWorldEvent e) {
		Player p = e.getPlayer();
		// JoinItem clears the inventory first, so rebuilding on each world change adds no
		// duplicates.
		JoinItem(p);
	}
	
		public static void JoinItem(Player p) {
			// Clearing first means the player ends up holding exactly the enabled items; if two
			// items share a configured slot, the one set later wins, e.g. the Profil skull over
			// the Extras chest.
			p.getInventory().clear();
			if(main.instance.getConfig().getBoolean("options.Teleporter.enable")) {
				int slot = main.instance.getConfig().getInt("options.Teleporter.Slot");
				ItemStack Kompass = new ItemStack(create(345, 0 ,1, "§bTeleporter", ""));
				p.getInventory().setItem(slot, Kompass);
			}
			String showname = main.msg_config.getString("Show.name");
			String hidename = main.msg_config.getString("Hide.name");
			hidename = hidename.replace("&", "§");
			showname = showname.replace("&", "§");
			if(main.instance.getConfig().getBoolean("options.HideShowPlayer.enable")) {
			// On the silent lobby server the hide item gets data 8 and a §r prefix, which sends
			// its clicks to InteractListener's Hide.Silent branch.
			if(main.instance.getConfig().getBoolean("Server.Lobbys.SilentLobby.this")) {
				int slot = main.instance.getConfig().getInt("options.HideShowPlayer.Slot");
				ItemStack hideplayer = new ItemStack(create(351, 8, 1, "§r"+hidename, ""));
				p.getInventory().setItem(slot, hideplayer);
			}else {
				// Elsewhere the item follows HideShowPlayerClickListener.HideANDShow: a name not
				// in it gets the hidename item with data 10, and a name in it gets the showname
				// item with data 8.
				if(!HideShowPlayerClickListener.HideANDShow.contains(p.getName())) {
				String name = main.msg_config.getString("Hide.name");
				name = name.replace("&", "§");
				int slot = main.instance.getConfig().getInt("options.HideShowPlayer.Slot");
				ItemStack hideplayer = new ItemStack(create(351, 10, 1, hidename, ""));
				p.getInventory().setItem(slot, hideplayer);
			}else {
				ItemStack hideplayer = new ItemStack(create(351, 8, 1, showname, ""));
				int slot = main.instance.getConfig().getInt("options.HideShowPlayer.Slot");
				p.getInventory().setItem(slot, hideplayer);
			}
			} 
		}
			if(main.instance.getConfig().getBoolean("options.SilentLobby.enable")) {
			if(p.hasPermission("lobby.silentlobby")) {
				int slot = main.instance.getConfig().getInt("options.SilentLobby.Slot");
				ItemStack Silent = new ItemStack(ItemCreateAPI.create(46, 0, 1, "§cSilentLobby", ""));
				p.getInventory().setItem(slot, Silent);
			}}
			if(main.instance.getConfig().getBoolean("options.Nicknamer.enable")) {
				if(p.hasPermission("lobby.nick")) {
					// The item's color follows the stored auto-nick flag, §a when on and §c when
					// off, the same two names that InteractListener's toggle switches between.
					if(SQLApi.AutoNick(p.getUniqueId().toString())) {
						int slot = main.instance.getConfig().getInt("options.Nicknamer.Slot");
						ItemStack Nick = new ItemStack(ItemCreateAPI.create(421, 0,1 , "§aAutomatischer Nickname", ""));
						p.getInventory().setItem(slot, Nick);
					}else {						
						int slot = main.instance.getConfig().getInt("options.Nicknamer.Slot");
						ItemStack Nick = new ItemStack(ItemCreateAPI.create(421, 0,1 , "§cAutomatischer Nickname", ""));
						p.getInventory().setItem(slot, Nick);
					}
				}
			}
			if(main.instance.getConfig().getBoolean("options.Extras.enable")) {
				int slot = main.instance.getConfig().getInt("options.Extras.Slot");
		    	ItemStack extras = new ItemStack(ItemCreateAPI.create(54, 0,1 , "§cExtras", ""));
		    	p.getInventory().setItem(slot, extras);
			}
			if(main.instance.getConfig().getBoolean("options.Lobbys.enable")) {
				  int slot = main.instance.getConfig().getInt("options.Lobbys.Slot");
				  ItemStack Lobby = new ItemStack(ItemCreateAPI.create(399,0,1 , "§6Lobby wechseln", ""));
				  p.getInventory().setItem(slot, Lobby);
			}
			if(main.instance.getConfig().getBoolean("options.Friends.enable")) {
			// A skull with data 3 and the player as its owner, named §5Profil so that a
			// right-click in InteractListener opens ProfilInv.
			ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta meta = (SkullMeta) skull.getItemMeta();
			meta.setOwner(p.getName());
			meta.setDisplayName("§5Profil");
			skull.setItemMeta(meta);
			int slot = main.instance.getConfig().getInt("options.Friends.Slot");
			p.getInventory().setItem(slot,skull);
			}
			
		}
}
