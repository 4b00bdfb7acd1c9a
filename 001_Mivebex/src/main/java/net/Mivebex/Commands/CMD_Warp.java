/*
 * Teleports a player to a named warp stored in main.db_config. A warp is a section Warp.<name>
 * holding world, X, Y, Z, Yaw and Pitch, the keys the setwarp command writes; the name is matched
 * exactly, so case matters. Without exactly one argument the usage text from msg_config is shown
 * with '&' turned into '§'.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Warp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("Lobby.warp")) {
			if(args.length == 1) {
				// Only the section's presence is checked; each coordinate is then read with
				// getDouble, which gives 0 for a missing key.
				if(locationExists("Warp." + args[0])) {
					String warp = args[0];
					String w = main.db_config.getString("Warp." + warp + ".world");
					double x = main.db_config.getDouble("Warp." + warp + ".X");
					double y = main.db_config.getDouble("Warp." + warp + ".Y");
					double z = main.db_config.getDouble("Warp." + warp + ".Z");
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					// Yaw and pitch are stored as doubles and cast back to float for the Location.
					loc.setYaw((float) main.db_config.getDouble("Warp." + warp + ".Yaw"));
					loc.setPitch((float) main.db_config.getDouble("Warp." + warp + ".Pitch"));
					p.teleport(loc);
					p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1f, 1f);
					
					p.sendMessage(main.prefix + "§aDu bist nun bei Warp §6" + warp + "§a.");
					
				} else {
					p.sendMessage(main.prefix + "§cDieser Warp existiert nicht! §7(Bitte beachte die Groß- und Kleinschreibung!)");
				}
			} else {
				String use = main.msg_config.getString("Command.warp.warp.use").replaceAll("&", "§");
				p.sendMessage(main.prefix + use);
			}
		} else {
			p.sendMessage(main.noPerms);
		}
		return true;
	}
	
	/**
	 * True when db_config holds any value at the full path, e.g. "Warp.spawn".
	 */
	public static Boolean locationExists(String name) {
		if(main.db_config.contains(name)) {
			return true;
		} else {
			return false;
		}
	}

}
