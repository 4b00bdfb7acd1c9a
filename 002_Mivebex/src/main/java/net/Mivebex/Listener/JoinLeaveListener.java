/*
 * Runs the lobby's per-player setup on join and saves the player's position on quit. A join first
 * creates the player's SQL record, then may end early: everyone is kicked while MySQL is disabled
 * in config, and during maintenance everyone without the bypass permission or op is kicked.
 * Players who stay are teleported to their stored coordinates if that feature is on. They are then
 * reset to adventure mode with 6 health and given visibility through the three name lists shared
 * on main. After that come the hotbar items from JoinItem and refreshes of scoreboard, title and
 * tablist. JoinItem reads those same lists, so the visibility loop must run before it.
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
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

public class JoinLeaveListener implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		

		// Runs before every gate below, so a record is requested even for players who are kicked a
		// moment later.
		SQLApi.createPlayer(p.getUniqueId().toString());

		e.setJoinMessage("");

		// Each kick path returns, so none of the teleport, item, scoreboard or tablist setup below
		// runs for a kicked player.
		if (!main.mysqldata_config.getBoolean("MySQL.enable")) {
			Bukkit.getConsoleSender().sendMessage(main.prefix + "§cPLEASE ACTIVATE THE MySQL DATABASE!");
			Bukkit.getConsoleSender().sendMessage(main.prefix + "§cPLEASE ACTIVATE THE MySQL DATABASE!");
			Bukkit.getConsoleSender().sendMessage(main.prefix + "§cPLEASE ACTIVATE THE MySQL DATABASE!");
			p.kickPlayer(main.prefix + "§cPLEASE ACTIVATE THE MySQL DATABASE!");
			return;
		}

		// The kick text comes from msg_config with every "&" turned into the "§" colour marker.
		// The same flag also switches the server-list MOTD in ServerPingListener.
		if (main.instance.getConfig().getBoolean("options.maintenance.enable")) {
			if (!p.hasPermission("Lobby.wartungen.bypass") && !p.isOp()) {
				p.kickPlayer(main.msg_config.getString("Wartungen.kick").replace("&", "§"));
				return;
			}
		}

		// The stored coordinates come back as ints, though onLeave saves doubles, so the player
		// lands on whole-number coordinates. The world always comes from main.welt, because no
		// world is stored, and the new Location has zero yaw and pitch.
		if (main.instance.getConfig().getBoolean("LocationSystem.enable") == true) {
			int locX = SQLApi.getLocX(p.getUniqueId().toString());
			int locY = SQLApi.getLocY(p.getUniqueId().toString());
			int locZ = SQLApi.getLocZ(p.getUniqueId().toString());

			Location loc = new Location(Bukkit.getWorld(main.welt), locX, locY, locZ);
			p.teleport(loc);

		}

		p.setGameMode(GameMode.ADVENTURE);
		// Max health is set before health because Bukkit rejects a health value above the current
		// maximum. 6.0 is three hearts at two points per heart.
		p.setMaxHealth(6.0D);
		p.setHealth(6.0D);
		p.setFoodLevel(20);

		// Two fixed account names get a notice carrying the version from the plugin description.
		if (p.getName().equals("PluginDevOne") || p.getName().equals("PluginDevTwo")) {
			p.sendMessage("");
			p.sendMessage("§8» §eDieser Server nutzt dein LobbySystem! §7[v" + main.instance.getDescription().getVersion() + "]");
			p.sendMessage("");
		}

		// A first join stores hide state "2", which the loop below treats as "show everyone". If
		// the first-join message option is off, the normal join message is used instead, when that
		// option is on.
		if (!p.hasPlayedBefore()) {
			if (main.instance.getConfig().getBoolean("options.JoinMessage.FirstJoin")) {
				SQLApi.setHidePlayersState(p.getUniqueId().toString(), "2");
				String msg = main.msg_config.getString("JoinMessage.Player.fisrtJoin").replaceAll("&", "§");
				p.sendMessage(main.prefix + msg);
			} else if (main.instance.getConfig().getBoolean("options.JoinMessage.Join")) {
				String msg = main.msg_config.getString("JoinMessage.Player.Join").replaceAll("&", "§");
				p.sendMessage(main.prefix + msg);
			}
		} else if (main.instance.getConfig().getBoolean("options.JoinMessage.Join")) {
			String msg = main.msg_config.getString("JoinMessage.Player.Join").replaceAll("&", "§");
			p.sendMessage(main.prefix + msg);
		}

		// Hide state: 0 = hide everyone, 1 = show only VIPs, otherwise show everyone
		for (Player all : Bukkit.getOnlinePlayers()) {
			// The state is read from SQL on every pass of the loop. Each branch removes the name
			// from all three lists before adding it to one, so the joiner ends up in exactly one
			// list.
			if (SQLApi.getHidePlayersState(p.getUniqueId().toString()) == 0) {
				main.HideANDShowNONE.remove(p.getName());
				main.HideANDShowVIP.remove(p.getName());
				main.HideANDShowALL.remove(p.getName());
				main.HideANDShowNONE.add(p.getName());
				p.hidePlayer(all);
				if (main.HideANDShowNONE.contains(all.getName())) {
					all.hidePlayer(p);
				}
			} else if (SQLApi.getHidePlayersState(p.getUniqueId().toString()) == 1) {
				main.HideANDShowNONE.remove(p.getName());
				main.HideANDShowVIP.remove(p.getName());
				main.HideANDShowALL.remove(p.getName());
				main.HideANDShowVIP.add(p.getName());
				if (!all.hasPermission("Lobby.vip")) {
					p.hidePlayer(all);
				}
			} else {
				main.HideANDShowNONE.remove(p.getName());
				main.HideANDShowVIP.remove(p.getName());
				main.HideANDShowALL.remove(p.getName());
				main.HideANDShowALL.add(p.getName());
				p.showPlayer(all);
			}
			// These checks apply the other player's own preference to the joiner. Anyone in the
			// NONE list hides the joiner, anyone in the VIP list hides them unless the joiner has
			// Lobby.vip, and anyone in the ALL list shows them. Example: a joiner in state 1
			// without Lobby.vip, against a player B who is in the NONE list and lacks Lobby.vip:
			// the joiner hides B, and B hides the joiner.
			if (main.HideANDShowNONE.contains(all.getName())) {
				all.hidePlayer(p);
			}
			if ((main.HideANDShowVIP.contains(all.getName())) && (!p.hasPermission("Lobby.vip"))) {
				all.hidePlayer(p);
			}
			if (main.HideANDShowALL.contains(all.getName())) {
				all.showPlayer(p);
			}
		}
		
		// Must follow the loop, because JoinItem picks the visibility item's variant from the list
		// the loop just set.
		JoinItem(p);


		// The scoreboard is rebuilt for every online player, not only for the joiner.
		if (main.instance.getConfig().getBoolean("options.Scoreboard.enable")) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				ScoreboardManager.setScoreboard(all);
			}
			Prefix.setPrefix(p);
		}
		
		// The title is sent on every join; no enable flag is checked.
		String tab1 = main.instance.getConfig().getString("TitelBar.line1").replaceAll("&", "§");
		String tab2 = main.instance.getConfig().getString("TitelBar.line2").replaceAll("&", "§");

		TitelBarListener.sendTitle(p, tab1, tab2);

		// Placeholders are replaced separately for each recipient. During the join event the
		// joiner already counts as online, so %players% includes them.
		if (main.instance.getConfig().getBoolean("Tablist.enable")) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				TablistListener.Tab(all,
						main.instance.getConfig().getString("Tablist.Header").replace("&", "§")
								.replace("%server%", Bukkit.getServerName()).replace("%motd%", Bukkit.getServer().getMotd())
								.replace("%players%", "" + Bukkit.getOnlinePlayers().size() + "")
								.replace("%maxplayers%", "" + Bukkit.getServer().getMaxPlayers() + ""),
						main.instance.getConfig().getString("Tablist.Footer").replace("&", "§")
								.replace("%server%", Bukkit.getServerName()).replace("%motd%", Bukkit.getServer().getMotd())
								.replace("%players%", "" + Bukkit.getOnlinePlayers().size() + "")
								.replace("%maxplayers%", "" + Bukkit.getServer().getMaxPlayers() + ""));
			}
		}

		// A player without the silent-lobby permission is kicked, though the welcome text is sent
		// first. Everyone is then hidden both ways, which overrides the visibility set by the loop
		// above.
		if (main.instance.getConfig().getBoolean("Server.Lobbys.SilentLobby.this")) {
			String silent = main.msg_config.getString("SilentLobby.join");
			silent = silent.replace("&", "§");
			p.sendMessage(main.prefix + silent);
			if (!p.hasPermission("Lobby.SilentLobby")) {
				p.kickPlayer("");
			}
			for (Player all : Bukkit.getOnlinePlayers()) {
				all.hidePlayer(p);
				p.hidePlayer(all);
			}
			return;
		}

	}

	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();

		e.setQuitMessage("");

		// Saving only when MySQL is enabled keeps this in step with the join-side check. These
		// values are what the LocationSystem teleport reads on the next join.
		if (main.mysqldata_config.getBoolean("MySQL.enable")) {
			double locX = p.getLocation().getX();
			double locY = p.getLocation().getY();
			double locZ = p.getLocation().getZ();
			SQLApi.setLoc(p.getUniqueId().toString(), locX, locY, locZ);
		}

	}
	
	// Items are created from legacy numeric item ids and data values
	@SuppressWarnings("deprecation")
	public static void JoinItem(Player p) {
		
		// Clearing first means nothing from an earlier session survives. Every item the player
		// holds is replaced by the configured set below.
		p.getInventory().clear();
		
		if (main.instance.getConfig().getBoolean("options.Teleporter.enable")) {
			int slot = main.instance.getConfig().getInt("options.Teleporter.Slot");
			// Each item is built by ItemCreateAPI.create from an id, a data value, an amount and a
			// colour-converted name, then placed at a slot read from config.
			ItemStack Kompass = new ItemStack(ItemCreateAPI.create(345, 0, 1, main.instance.getConfig().getString("options.Teleporter.Name").replace("&", "§")));
			p.getInventory().setItem(slot, Kompass);
		}
		
		// All three names are read even when the visibility item is disabled. A missing key makes
		// getString return null, and the replace call would then fail.
		String all = main.instance.getConfig().getString("options.HideShowPlayer.Name1").replace("&", "§");
		String none = main.instance.getConfig().getString("options.HideShowPlayer.Name2").replace("&", "§");
		String vips = main.instance.getConfig().getString("options.HideShowPlayer.Name3").replace("&", "§");
		
		if (main.instance.getConfig().getBoolean("options.HideShowPlayer.enable")) {
			// In a silent lobby the item always carries the "all" name with a "§r" reset prefix,
			// but uses data value 8, the same value as the hide-everyone variant.
			if (main.instance.getConfig().getBoolean("Server.Lobbys.SilentLobby.this")) {
				int slot = main.instance.getConfig().getInt("options.HideShowPlayer.Slot");
				ItemStack hideplayer = new ItemStack(ItemCreateAPI.create(351, 8, 1, "§r" + all));
				p.getInventory().setItem(slot, hideplayer);
			} else {
				int slot = main.instance.getConfig().getInt("options.HideShowPlayer.Slot");
				// The variant follows the list the join loop placed the player in. A name found in
				// none of the lists gets the "none" variant.
				if (main.HideANDShowALL.contains(p.getName())) {
					ItemStack hideplayer = new ItemStack(ItemCreateAPI.create(351, 10, 1, all));
					p.getInventory().setItem(slot, hideplayer);
				} else if (main.HideANDShowVIP.contains(p.getName())) {
					ItemStack hideplayer = new ItemStack(ItemCreateAPI.create(351, 5, 1, vips));
					p.getInventory().setItem(slot, hideplayer);
				} else {
					ItemStack hideplayer = new ItemStack(ItemCreateAPI.create(351, 8, 1, none));
					p.getInventory().setItem(slot, hideplayer);
				}
			}
		}
		
		if(main.instance.getConfig().getBoolean("options.SilentLobby.enable")) {
			if (p.hasPermission("lobby.silentlobby")) {
				int slot = main.instance.getConfig().getInt("options.SilentLobby.Slot");
				ItemStack Silent = new ItemStack(ItemCreateAPI.create(46, 0, 1, "§cSilentLobby"));
				p.getInventory().setItem(slot, Silent);
			}
		}
		
		if (main.instance.getConfig().getBoolean("options.Nicknamer.enable")) {
			if (p.hasPermission("lobby.nick")) {
				// The same item in the same slot gets the green Name1 label when AutoNick reports
				// true and the red Name2 label otherwise.
				if (SQLApi.AutoNick(p.getUniqueId().toString())) {
					int slot = main.instance.getConfig().getInt("options.Nicknamer.Slot");
					ItemStack Nick = new ItemStack(ItemCreateAPI.create(421, 0, 1, "§a" + main.instance.getConfig().getString("options.Nicknamer.Name1").replace("&", "§")));
					p.getInventory().setItem(slot, Nick);
				} else {
					int slot = main.instance.getConfig().getInt("options.Nicknamer.Slot");
					ItemStack Nick = new ItemStack(ItemCreateAPI.create(421, 0, 1, "§c" + main.instance.getConfig().getString("options.Nicknamer.Name2").replace("&", "§")));
					p.getInventory().setItem(slot, Nick);
				}
			}
		}
		
		if (main.instance.getConfig().getBoolean("options.Extras.enable")) {
			int slot = main.instance.getConfig().getInt("options.Extras.Slot");
			ItemStack extras = new ItemStack(ItemCreateAPI.create(54, 0, 1, main.instance.getConfig().getString("options.Extras.Name").replace("&", "§")));
			p.getInventory().setItem(slot, extras);
		}
		
		if (main.instance.getConfig().getBoolean("options.Lobbys.enable")) {
			int slot = main.instance.getConfig().getInt("options.Lobbys.Slot");
			ItemStack Lobby = new ItemStack(ItemCreateAPI.create(399, 0, 1, main.instance.getConfig().getString("options.Lobbys.Name").replace("&", "§")));
			p.getInventory().setItem(slot, Lobby);
		}
		
		if (main.instance.getConfig().getBoolean("options.Friends.enable")) {
			int slot = main.instance.getConfig().getInt("options.Friends.Slot");
			// The friends item is a head built from the player's own name.
			p.getInventory().setItem(slot, ItemCreateAPI.getHead(p.getName(), main.instance.getConfig().getString("options.Friends.Name").replace("&", "§"), 1));
		}
	}
}
