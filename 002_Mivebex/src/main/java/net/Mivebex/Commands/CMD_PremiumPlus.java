/*
 * Sends every line of the Command.PremiumPlus.message list from msg_config to any sender,
 * including the console, with '&' turned into '§' and no prefix; an empty list sends nothing.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_PremiumPlus implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		for (String list : main.msg_config.getStringList("Command.PremiumPlus.message")) {
			sender.sendMessage(list.replace("&", "§"));
		}
		return true;
	}
}
