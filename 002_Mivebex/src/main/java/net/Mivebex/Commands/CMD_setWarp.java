/*
 * Saves the player's current world name, position and facing into db_config under "Warp.<name>"
 * and writes the file, giving CMD_Warp the keys it later reads. Console senders are refused
 * because the command needs a location.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setWarp implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cThis command is only for Players");
			return true;
		}
		Player p = (Player)sender;
		if(p.hasPermission("Lobby.setwarp")) {
			if(args.length == 1) {
				String warp = args[0];
				String welt = p.getWorld().getName();
				double X = p.getLocation().getX();
				double Y = p.getLocation().getY();
				double Z = p.getLocation().getZ();
				// Pitch and yaw are floats that are widened to double for storage, and CMD_Warp
				// casts them back to float.
				double pitch = p.getLocation().getPitch();
				double yaw = p.getLocation().getYaw();
				// Setting a name that already exists overwrites its values, so running /setwarp
				// spawn again moves the spawn warp.
				main.db_config.set("Warp." + warp + ".world", welt);
		        main.db_config.set("Warp." + warp + ".X", X);
		        main.db_config.set("Warp." + warp + ".Y", Y);
		        main.db_config.set("Warp." + warp + ".Z", Z);
		        main.db_config.set("Warp." + warp + ".Pitch", pitch);     
		        main.db_config.set("Warp." + warp + ".Yaw", yaw);
		        main.saveDB();
		        p.sendMessage(main.prefix + main.msg_config.getString("Command.warp.setwarp.successful").replaceAll("&","§").replace("%warp%",warp));
			}else {
				String use = main.msg_config.getString("Command.warp.setwarp.use").replaceAll("&","§");
				p.sendMessage(main.prefix + use);
			}
		}else {
			p.sendMessage(main.noPerms);
		}
		return true;
	}

}
