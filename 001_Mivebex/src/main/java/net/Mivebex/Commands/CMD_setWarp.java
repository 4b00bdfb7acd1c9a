/*
 * Saves the sending player's current position as a named warp in db_config and writes it out with
 * main.saveDB. The world name, X, Y, Z, Pitch and Yaw go under Warp.<name>, the same keys the warp
 * command reads back.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setWarp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("Lobby.setwarp")) {
			if(args.length == 1) {
				
				String warp = args[0];

				String welt = p.getWorld().getName();
				double X = p.getLocation().getX();
				double Y = p.getLocation().getY();
				double Z = p.getLocation().getZ();
				// Pitch and yaw are floats on Location and are widened to double here.
				double pitch = p.getLocation().getPitch();
				double yaw = p.getLocation().getYaw();
				
				// Reusing an existing name overwrites all six keys, replacing the old position.
				main.db_config.set("Warp." + warp + ".world", welt);
				main.db_config.set("Warp." + warp + ".X", X);
				main.db_config.set("Warp." + warp + ".Y", Y);
				main.db_config.set("Warp." + warp + ".Z", Z);
				main.db_config.set("Warp." + warp + ".Pitch", pitch);
				main.db_config.set("Warp." + warp + ".Yaw", yaw);
				main.saveDB();
				
				p.sendMessage(main.prefix + "§aDu hast erfolgreich Warp §6" + warp + " §agesetzt!");
				
			} else {
				String use = main.msg_config.getString("Command.warp.setwarp.use").replaceAll("&", "§");
				p.sendMessage(main.prefix + use);
			}
		} else {
			p.sendMessage(main.noPerms);
		}
		return true;
	}

}
