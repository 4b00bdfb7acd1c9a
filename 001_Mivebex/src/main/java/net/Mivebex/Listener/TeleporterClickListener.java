/*
 * Handles clicks in the teleporter menu, whose title and nine warp entries are read from the
 * teleporter config on every click. The clicked item's display name is compared in turn with each
 * configured Warp.N.Name. On a match, the handler looks up the warp key, reads the target world
 * and coordinates from the warp store config, teleports the player there and plays a sound. If the
 * plugin config enables it, it also sends a message naming the warp. The nine blocks differ only
 * in the number N.
 */
package net.Mivebex.Listener;

import java.util.Objects;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class TeleporterClickListener implements Listener{

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The cast to Player is needed because teleporting, playing sounds and messaging all go
		// through the Player type.
		Player p = (Player)e.getWhoClicked();
		
		// Empty slots and items without meta end the handler before any config is read, and the
		// event stays uncancelled.
		if ((e.getCurrentItem() == null)) {
			return;
		}
		if(e.getCurrentItem().getItemMeta() == null) {
			return;
		}
		
	
		// The title is stored with & colour codes, so it is converted before it is compared with
		// the inventory title.
		String name = main.tp_config.getString("Teleporter.Name");
		name = name.replace("&", "§");
		
		if(e.getInventory().getName().equals(name)) {
			// Every click inside the menu is cancelled first, including clicks on items that match
			// no warp, so nothing can be taken out.
			e.setCancelled(true);
			
			// Each block is an independent if rather than an else-if. If two warps share the same
			// Name, one click teleports the player through both, so the player ends at the later
			// one and gets one message per match.
			String Warp1 = main.tp_config.getString("Warp.1.Name");
			// Names are compared exactly as stored, without the & conversion applied to the title.
			// Objects.equals does not throw when either side is null, and it counts two nulls as a
			// match.
			if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp1)) {
				// Warp.N.Warp is a key into the warp store, not a location: for a value of Spawn,
				// the lookups below read Warp.Spawn.world, Warp.Spawn.X, Warp.Spawn.Y and
				// Warp.Spawn.Z.
				String warp = main.tp_config.getString("Warp.1.Warp");
			String w = main.db_config.getString("Warp." + warp + ".world");
			// getDouble returns 0 for a missing key, so an unknown warp key resolves to
			// coordinates 0, 0, 0.
			double x = main.db_config.getDouble("Warp." + warp + ".X");
			double y = main.db_config.getDouble("Warp." + warp + ".Y");
			double z = main.db_config.getDouble("Warp." + warp + ".Z");
			
			// Bukkit.getWorld gives null when no loaded world has that name, and this constructor
			// sets yaw and pitch to 0, so the player arrives facing that fixed direction.
			Location loc = new Location(Bukkit.getWorld(w), x, y, z);
			p.teleport(loc);
			// The location is read after the teleport call, so the sound plays where the player
			// now stands, at volume 1 and pitch 1.
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
			
			// The on/off switch for this message is in the main plugin config, while its text
			// comes from the message config.
			if(main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage")) {
			String msg = main.msg_config.getString("Teleporter.teleport");
			msg = msg.replace("&", "§");
			// %warp% is filled with the clicked item's display name, colour codes included, not
			// with the warp key.
			msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
			
			p.sendMessage(main.prefix + msg);
			
			}
			}
			
			String Warp2 = main.tp_config.getString("Warp.2.Name");
			if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp2)) {
				String warp = main.tp_config.getString("Warp.2.Warp");
			String w = main.db_config.getString("Warp." + warp + ".world");
			double x = main.db_config.getDouble("Warp." + warp + ".X");
			double y = main.db_config.getDouble("Warp." + warp + ".Y");
			double z = main.db_config.getDouble("Warp." + warp + ".Z");
			
			Location loc = new Location(Bukkit.getWorld(w), x, y, z);
			p.teleport(loc);
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
			
			if(main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage")) {
			String msg = main.msg_config.getString("Teleporter.teleport");
			msg = msg.replace("&", "§");
			msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
		
			p.sendMessage(main.prefix + msg);
		}
			}
			
			String Warp3 = main.tp_config.getString("Warp.3.Name");
			if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp3)) {
				String warp = main.tp_config.getString("Warp.3.Warp");
			String w = main.db_config.getString("Warp." + warp + ".world");
			double x = main.db_config.getDouble("Warp." + warp + ".X");
			double y = main.db_config.getDouble("Warp." + warp + ".Y");
			double z = main.db_config.getDouble("Warp." + warp + ".Z");
			
			Location loc = new Location(Bukkit.getWorld(w), x, y, z);
			p.teleport(loc);
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
			
			if(main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage")) {
			String msg = main.msg_config.getString("Teleporter.teleport");
			msg = msg.replace("&", "§");
			msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
			
			p.sendMessage(main.prefix + msg);
		}
			}
			
			String Warp4 = main.tp_config.getString("Warp.4.Name");
			if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp4)) {
				String warp = main.tp_config.getString("Warp.4.Warp");
			String w = main.db_config.getString("Warp." + warp + ".world");
			double x = main.db_config.getDouble("Warp." + warp + ".X");
			double y = main.db_config.getDouble("Warp." + warp + ".Y");
			double z = main.db_config.getDouble("Warp." + warp + ".Z");
			
			Location loc = new Location(Bukkit.getWorld(w), x, y, z);
			p.teleport(loc);
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
			
			if(main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage")) {
			String msg = main.msg_config.getString("Teleporter.teleport");
			msg = msg.replace("&", "§");
			msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
			
			p.sendMessage(main.prefix + msg);
		}
			}
			
			String Warp5 = main.tp_config.getString("Warp.5.Name");
			if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp5)) {
				String warp = main.tp_config.getString("Warp.5.Warp");
			String w = main.db_config.getString("Warp." + warp + ".world");
			double x = main.db_config.getDouble("Warp." + warp + ".X");
			double y = main.db_config.getDouble("Warp." + warp + ".Y");
			double z = main.db_config.getDouble("Warp." + warp + ".Z");
			
			Location loc = new Location(Bukkit.getWorld(w), x, y, z);
			p.teleport(loc);
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
			
			if(main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage")) {
			String msg = main.msg_config.getString("Teleporter.teleport");
			msg = msg.replace("&", "§");
			msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
			
			p.sendMessage(main.prefix + msg);
		}
			}
			
			String Warp6 = main.tp_config.getString("Warp.6.Name");
			if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp6)) {
				String warp = main.tp_config.getString("Warp.6.Warp");
			String w = main.db_config.getString("Warp." + warp + ".world");
			double x = main.db_config.getDouble("Warp." + warp + ".X");
			double y = main.db_config.getDouble("Warp." + warp + ".Y");
			double z = main.db_config.getDouble("Warp." + warp + ".Z");
			
			Location loc = new Location(Bukkit.getWorld(w), x, y, z);
			p.teleport(loc);
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
			
			if(main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage")) {
			String msg = main.msg_config.getString("Teleporter.teleport");
			msg = msg.replace("&", "§");
			msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
			
			p.sendMessage(main.prefix + msg);
		}
			}
			
			String Warp7 = main.tp_config.getString("Warp.7.Name");
			if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp7)) {
				String warp = main.tp_config.getString("Warp.7.Warp");
			String w = main.db_config.getString("Warp." + warp + ".world");
			double x = main.db_config.getDouble("Warp." + warp + ".X");
			double y = main.db_config.getDouble("Warp." + warp + ".Y");
			double z = main.db_config.getDouble("Warp." + warp + ".Z");
			
			Location loc = new Location(Bukkit.getWorld(w), x, y, z);
			p.teleport(loc);
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
			
			if(main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage")) {
			String msg = main.msg_config.getString("Teleporter.teleport");
			msg = msg.replace("&", "§");
			msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
			
			p.sendMessage(main.prefix + msg);
		}
			}
			
			String Warp8 = main.tp_config.getString("Warp.8.Name");
			if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp8)) {
				String warp = main.tp_config.getString("Warp.8.Warp");
			String w = main.db_config.getString("Warp." + warp + ".world");
			double x = main.db_config.getDouble("Warp." + warp + ".X");
			double y = main.db_config.getDouble("Warp." + warp + ".Y");
			double z = main.db_config.getDouble("Warp." + warp + ".Z");
			
			Location loc = new Location(Bukkit.getWorld(w), x, y, z);
			p.teleport(loc);
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
			
			if(main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage")) {
			String msg = main.msg_config.getString("Teleporter.teleport");
			msg = msg.replace("&", "§");
			msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
			
			p.sendMessage(main.prefix + msg);
		}
			}
			
			// This is the last block, so config entries numbered above nine are never checked.
			String Warp9 = main.tp_config.getString("Warp.9.Name");
			if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp9)) {
				String warp = main.tp_config.getString("Warp.9.Warp");
			String w = main.db_config.getString("Warp." + warp + ".world");
			double x = main.db_config.getDouble("Warp." + warp + ".X");
			double y = main.db_config.getDouble("Warp." + warp + ".Y");
			double z = main.db_config.getDouble("Warp." + warp + ".Z");
			
			Location loc = new Location(Bukkit.getWorld(w), x, y, z);
			p.teleport(loc);
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
			
			if(main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage")) {
			String msg = main.msg_config.getString("Teleporter.teleport");
			msg = msg.replace("&", "§");
			msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
			
			p.sendMessage(main.prefix + msg);
		}
			}
		}
	}
}
