/*
 * Teleports a player to a named warp whose world, coordinates and facing are read from db_config
 * under "Warp.<name>". These are the same keys CMD_setWarp writes and CMD_removeWarp clears.
 * onCommand requires a player sender, the Lobby.warp permission and exactly one argument, and it
 * calls locationExists before reading any coordinates.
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

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cThis command is only for Players");
			return true;
		}
		Player p = (Player)sender;
		if(p.hasPermission("Lobby.warp")) {
			if(args.length == 1) {
				// Only the section's presence is checked, so a section lacking X, Y or Z reads
				// those values as 0 through getDouble.
				if(locationExists("Warp." + args[0]) == true) {
					String warp = args[0];
					String w = main.db_config.getString("Warp." + warp + ".world");
					double x = main.db_config.getDouble("Warp." + warp + ".X");
					double y = main.db_config.getDouble("Warp." + warp + ".Y");
					double z = main.db_config.getDouble("Warp." + warp + ".Z");		
				    // The stored Yaw and Pitch give the direction the player faces.
				    Location loc = new Location(Bukkit.getWorld(w), x, y, z);
				    loc.setYaw((float) main.db_config.getDouble("Warp." + warp + ".Yaw"));
				    loc.setPitch((float) main.db_config.getDouble("Warp." + warp + ".Pitch"));
				    p.teleport(loc);
				    // getLocation is called after teleport, so the sound plays where the player
				    // now stands.
				    p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
					p.sendMessage(main.prefix + main.msg_config.getString("Teleporter.teleport").replace("&", "§").replace("%warp%", warp));
				}else {
					p.sendMessage(main.prefix + main.msg_config.getString("Command.warp.error").replace("&", "§"));
				}
			}else {
				String use = main.msg_config.getString("Command.warp.warp.use").replaceAll("&","§");
				p.sendMessage(main.prefix + use);
			}
		}else {
			p.sendMessage(main.noPerms);
		}
		return true;
	}
	
	/**
	 * Reports whether db_config holds a value or section at the full path given. Callers add the
	 * "Warp." prefix themselves, so /warp spawn looks up "Warp.spawn".
	 */
	public static Boolean locationExists(String name) {
		if (main.db_config.contains(name)) {
			return true;
		} else
			return false;
	}

}
