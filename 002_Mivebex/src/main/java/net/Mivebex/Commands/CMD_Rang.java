/*
 * Lets a holder of Lobby.Rang run the console command template Command.Rang from the config, with
 * %target% and %group% filled from two arguments, then sends the sender a confirmation.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_Rang implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		if (p.hasPermission("Lobby.Rang")) {
			if (args.length == 2) {
				// With the template 'rank %target% %group%' and arguments player1 vip, the console
				// runs 'rank player1 vip'. The confirmation is sent whatever that command does.
				String command = main.instance.getConfig().getString("Command.Rang").replace("%target%", args[0]);
				command = command.replace("%group%", args[1]);
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
				p.sendMessage(main.prefix + main.msg_config.getString("Command.rang.successful").replace("&", "§").replace("%player%", args[0]).replace("%rank%", args[1]));
			} else {
				p.sendMessage(main.prefix + main.msg_config.getString("Command.rang.help").replace("&", "§"));
			}
		} else {
			p.sendMessage(main.noPerms);
		}
		return true;
	}
}
