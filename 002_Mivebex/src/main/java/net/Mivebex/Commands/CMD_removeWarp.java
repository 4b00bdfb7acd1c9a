package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_removeWarp implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if(p.hasPermission("Lobby.removewarp")) {
			if(args.length == 1) {
				String warp = args[0];
				// Each field is overwritten with the text "null" instead of being removed, so the
				// "Warp.<name>" path stays in db_config.
				main.db_config.set("Warp." + warp + ".world", "null");
				main.db_config.set("Warp." + warp + ".X", "null");
				main.db_config.set("Warp." + warp + ".Y", "null");
				main.db_config.set("Warp." + warp + ".Z", "null");
				main.db_config.set("Warp." + warp + ".Pitch", "null");
				main.db_config.set("Warp." + warp + ".Yaw", "null");
				// No existence check: any name gets these entries written and saved, followed by
				// the success reply.
				main.saveDB();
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
