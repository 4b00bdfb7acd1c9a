/*
 * Deletes a warp by name from db_config and saves the file, for any sender holding
 * Lobby.removewarp.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_removeWarp implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		if(p.hasPermission("Lobby.removewarp")) {
			if(args.length == 1) {
				// The name becomes part of the config path, so it must match the name used with
				// setwarp exactly.
				String warp = args[0];
				// The whole "Warp.<name>" section is removed, so /warp no longer finds it.
				main.db_config.set("Warp." + warp, null);
				main.saveDB();
				// This success message is sent whether or not the warp existed, because no lookup
				// is done first.
				p.sendMessage(main.prefix + main.msg_config.getString("Command.warp.remove.successful").replace("&", "§").replace("%warp%", warp));
			}else {
				p.sendMessage(main.prefix + main.msg_config.getString("Command.warp.remove.help").replace("&", "§"));
			}
		}else {
			p.sendMessage(main.noPerms);
		}
	return true;
	}

}
