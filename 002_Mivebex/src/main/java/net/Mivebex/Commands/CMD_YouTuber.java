/*
 * Sends each line of the Command.YouTuber.message list to the sender, with & colour codes turned
 * into §. There is no permission check and arguments are ignored.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_YouTuber implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		 for (final String list : main.msg_config.getStringList("Command.YouTuber.message")){
		      sender.sendMessage(list.replace("&", "§"));
		 }
		return true;
	}

}
