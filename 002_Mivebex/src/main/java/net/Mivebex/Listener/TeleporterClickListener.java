/*
 * Turns clicks in the teleporter menu into teleports. When the clicked inventory's title matches
 * the configured teleporter name, the click is cancelled. The clicked item's display name is then
 * compared with up to nine slot names from tp_config. On a match, the slot's warp key selects
 * world and coordinates in db_config, tp_config adds yaw and pitch, and the player is teleported,
 * hears a sound and may get a message. All data comes from static fields on main, which must hold
 * loaded configurations before any click arrives.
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

/**
 * Holds no state of its own; every value is read from the configurations at click time, so nothing
 * is cached between clicks.
 */
public class TeleporterClickListener implements Listener {
	
	@EventHandler
	
	public void onClick(InventoryClickEvent e) {
		// The cast runs before any check, for every click in any inventory, and assumes the
		// clicker is a Player.
		Player p = (Player) e.getWhoClicked();
		// Clicking an empty slot gives no item, so such clicks return here and are not cancelled.
		if (e.getCurrentItem() == null) {
			return;
		}
		// Without meta there is no display name to compare against the warp names.
		if (e.getCurrentItem().getItemMeta() == null) {
			return;
		}
		// Teleporter.Name must be set, since a null value would make the replace below throw.
		String name = main.tp_config.getString("Teleporter.Name");
		// Turns colour codes such as "&6Warps" into "§6Warps", the form in which the inventory
		// title is compared.
		name = name.replace("&", "§");
		// The menu is recognised only by an exact, case-sensitive title match, so any inventory
		// with the same title is handled the same way.
		if (e.getInventory().getName().equals(name)) {
			// Stops the player from taking or moving menu items once the click is known to be in
			// the teleporter.
			e.setCancelled(true);
			
			// A slot with no configured name is skipped. Objects.equals returns false when the
			// item has no custom display name. The configured name is compared raw, without "&"
			// replacement, so it must match the stored display name exactly.
			String Warp1 = main.tp_config.getString("Warp.1.Name");
			if (Warp1 != null && Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp1)) {
				// The slot points to a named warp in db_config. For example, Warp.1.Warp = "Spawn"
				// leads to reading Warp.Spawn.world, Warp.Spawn.X, Warp.Spawn.Y and Warp.Spawn.Z.
				String warp = main.tp_config.getString("Warp.1.Warp");
				String w = main.db_config.getString("Warp." + warp + ".world");
				// Missing coordinate keys read as 0 through the Bukkit config default.
				double x = main.db_config.getDouble("Warp." + warp + ".X");
				double y = main.db_config.getDouble("Warp." + warp + ".Y");
				double z = main.db_config.getDouble("Warp." + warp + ".Z");
				// Facing comes from the menu slot rather than the stored warp, so two slots that
				// share a warp can face different ways.
				int yaw = main.tp_config.getInt("Warp.1.Yaw");
				int pitch = main.tp_config.getInt("Warp.1.Pitch");
				// Bukkit.getWorld returns null when no loaded world has the stored name.
				Location loc = new Location(Bukkit.getWorld(w), x, y, z);
				loc.setYaw(yaw);
				loc.setPitch(pitch);
				p.teleport(loc);
				// The location is read after the teleport, so the sound plays at the destination.
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
				// The option is checked on each teleport, so changing it in the main config
				// applies to the next click.
				if (main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage") == true) {
				String msg = main.msg_config.getString("Teleporter.teleport");
				msg = msg.replace("&", "§");
				// The placeholder takes the clicked item's display name, not the warp key. For
				// example, "&aYou are now at %warp%" becomes "§aYou are now at " followed by the
				// item's name.
				msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
				// The shared prefix goes in front of every teleport message.
				p.sendMessage(main.prefix + msg);
				}
			}
			// Slots 2 to 9 repeat slot 1's steps. They are separate if statements, not else-if, so
			// two slots with the same name would both match: the player would be teleported twice,
			// end at the later slot's warp and get two messages.
			String Warp2 = main.tp_config.getString("Warp.2.Name");
			if (Warp2 != null && Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp2)) {
				String warp = main.tp_config.getString("Warp.2.Warp");
				String w = main.db_config.getString("Warp." + warp + ".world");
				double x = main.db_config.getDouble("Warp." + warp + ".X");
				double y = main.db_config.getDouble("Warp." + warp + ".Y");
				double z = main.db_config.getDouble("Warp." + warp + ".Z");
				int yaw = main.tp_config.getInt("Warp.2.Yaw");
				int pitch = main.tp_config.getInt("Warp.2.Pitch");
				Location loc = new Location(Bukkit.getWorld(w), x, y, z);
				loc.setYaw(yaw);
				loc.setPitch(pitch);
				p.teleport(loc);
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
				if (main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage") == true) {
				String msg = main.msg_config.getString("Teleporter.teleport");
				msg = msg.replace("&", "§");
				msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
				p.sendMessage(main.prefix + msg);
				}
			}
			// Each block uses its own slot digit in four keys (Name, Warp, Yaw, Pitch).
			// Renumbering a slot means changing all four strings in its block.
			String Warp3 = main.tp_config.getString("Warp.3.Name");
			if (Warp3 != null && Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp3)) {
				String warp = main.tp_config.getString("Warp.3.Warp");
				String w = main.db_config.getString("Warp." + warp + ".world");
				double x = main.db_config.getDouble("Warp." + warp + ".X");
				double y = main.db_config.getDouble("Warp." + warp + ".Y");
				double z = main.db_config.getDouble("Warp." + warp + ".Z");
				int yaw = main.tp_config.getInt("Warp.3.Yaw");
				int pitch = main.tp_config.getInt("Warp.3.Pitch");
				Location loc = new Location(Bukkit.getWorld(w), x, y, z);
				loc.setYaw(yaw);
				loc.setPitch(pitch);
				p.teleport(loc);
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
				if (main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage") == true) {
				String msg = main.msg_config.getString("Teleporter.teleport");
				msg = msg.replace("&", "§");
				msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
				p.sendMessage(main.prefix + msg);
				}
			}
			// A slot's name can match only while that slot's Name key exists, so unused slots cost
			// only one lookup per click.
			String Warp4 = main.tp_config.getString("Warp.4.Name");
			if (Warp4 != null && Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp4)) {
				String warp = main.tp_config.getString("Warp.4.Warp");
				String w = main.db_config.getString("Warp." + warp + ".world");
				double x = main.db_config.getDouble("Warp." + warp + ".X");
				double y = main.db_config.getDouble("Warp." + warp + ".Y");
				double z = main.db_config.getDouble("Warp." + warp + ".Z");
				int yaw = main.tp_config.getInt("Warp.4.Yaw");
				int pitch = main.tp_config.getInt("Warp.4.Pitch");
				Location loc = new Location(Bukkit.getWorld(w), x, y, z);
				loc.setYaw(yaw);
				loc.setPitch(pitch);
				p.teleport(loc);
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
				if (main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage") == true) {
				String msg = main.msg_config.getString("Teleporter.teleport");
				msg = msg.replace("&", "§");
				msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
				p.sendMessage(main.prefix + msg);
				}
			}
			// The warp key is not checked before use, so a missing Warp.5.Warp produces lookups
			// under the path "Warp.null".
			String Warp5 = main.tp_config.getString("Warp.5.Name");
			if (Warp5 != null && Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp5)) {
				String warp = main.tp_config.getString("Warp.5.Warp");
				String w = main.db_config.getString("Warp." + warp + ".world");
				double x = main.db_config.getDouble("Warp." + warp + ".X");
				double y = main.db_config.getDouble("Warp." + warp + ".Y");
				double z = main.db_config.getDouble("Warp." + warp + ".Z");
				int yaw = main.tp_config.getInt("Warp.5.Yaw");
				int pitch = main.tp_config.getInt("Warp.5.Pitch");
				Location loc = new Location(Bukkit.getWorld(w), x, y, z);
				loc.setYaw(yaw);
				loc.setPitch(pitch);
				p.teleport(loc);
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
				if (main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage") == true) {
				String msg = main.msg_config.getString("Teleporter.teleport");
				msg = msg.replace("&", "§");
				msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
				p.sendMessage(main.prefix + msg);
				}
			}
			// The display name is read again from the clicked item in each block, so every
			// comparison sees the same value for one click.
			String Warp6 = main.tp_config.getString("Warp.6.Name");
			if (Warp6 != null && Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp6)) {
				String warp = main.tp_config.getString("Warp.6.Warp");
				String w = main.db_config.getString("Warp." + warp + ".world");
				double x = main.db_config.getDouble("Warp." + warp + ".X");
				double y = main.db_config.getDouble("Warp." + warp + ".Y");
				double z = main.db_config.getDouble("Warp." + warp + ".Z");
				int yaw = main.tp_config.getInt("Warp.6.Yaw");
				int pitch = main.tp_config.getInt("Warp.6.Pitch");
				Location loc = new Location(Bukkit.getWorld(w), x, y, z);
				loc.setYaw(yaw);
				loc.setPitch(pitch);
				p.teleport(loc);
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
				if (main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage") == true) {
				String msg = main.msg_config.getString("Teleporter.teleport");
				msg = msg.replace("&", "§");
				msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
				p.sendMessage(main.prefix + msg);
				}
			}
			// msg_config's Teleporter.teleport must exist when messages are on, because replace is
			// called on it directly.
			String Warp7 = main.tp_config.getString("Warp.7.Name");
			if (Warp7 != null && Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp7)) {
				String warp = main.tp_config.getString("Warp.7.Warp");
				String w = main.db_config.getString("Warp." + warp + ".world");
				double x = main.db_config.getDouble("Warp." + warp + ".X");
				double y = main.db_config.getDouble("Warp." + warp + ".Y");
				double z = main.db_config.getDouble("Warp." + warp + ".Z");
				int yaw = main.tp_config.getInt("Warp.7.Yaw");
				int pitch = main.tp_config.getInt("Warp.7.Pitch");
				Location loc = new Location(Bukkit.getWorld(w), x, y, z);
				loc.setYaw(yaw);
				loc.setPitch(pitch);
				p.teleport(loc);
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
				if (main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage") == true) {
				String msg = main.msg_config.getString("Teleporter.teleport");
				msg = msg.replace("&", "§");
				msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
				p.sendMessage(main.prefix + msg);
				}
			}
			// Coordinates come from db_config and facing from tp_config; moving a warp in
			// db_config does not change the direction stored for this slot.
			String Warp8 = main.tp_config.getString("Warp.8.Name");
			if (Warp8 != null && Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp8)) {
				String warp = main.tp_config.getString("Warp.8.Warp");
				String w = main.db_config.getString("Warp." + warp + ".world");
				double x = main.db_config.getDouble("Warp." + warp + ".X");
				double y = main.db_config.getDouble("Warp." + warp + ".Y");
				double z = main.db_config.getDouble("Warp." + warp + ".Z");
				int yaw = main.tp_config.getInt("Warp.8.Yaw");
				int pitch = main.tp_config.getInt("Warp.8.Pitch");
				Location loc = new Location(Bukkit.getWorld(w), x, y, z);
				loc.setYaw(yaw);
				loc.setPitch(pitch);
				p.teleport(loc);
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
				if (main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage") == true) {
				String msg = main.msg_config.getString("Teleporter.teleport");
				msg = msg.replace("&", "§");
				msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
				p.sendMessage(main.prefix + msg);
				}
			}
			// Slot 9 is the last one checked. A name that matches none of the nine leaves the
			// click cancelled with no teleport.
			String Warp9 = main.tp_config.getString("Warp.9.Name");
			if (Warp9 != null && Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Warp9)) {
				String warp = main.tp_config.getString("Warp.9.Warp");
				String w = main.db_config.getString("Warp." + warp + ".world");
				double x = main.db_config.getDouble("Warp." + warp + ".X");
				double y = main.db_config.getDouble("Warp." + warp + ".Y");
				double z = main.db_config.getDouble("Warp." + warp + ".Z");
				int yaw = main.tp_config.getInt("Warp.9.Yaw");
				int pitch = main.tp_config.getInt("Warp.9.Pitch");
				Location loc = new Location(Bukkit.getWorld(w), x, y, z);
				loc.setYaw(yaw);
				loc.setPitch(pitch);
				p.teleport(loc);
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
				if (main.instance.getConfig().getBoolean("options.Teleporter.TeleportMessage") == true) {
				String msg = main.msg_config.getString("Teleporter.teleport");
				msg = msg.replace("&", "§");
				msg = msg.replace("%warp%", e.getCurrentItem().getItemMeta().getDisplayName());
				p.sendMessage(main.prefix + msg);
				}
			}
		}
	}
}
