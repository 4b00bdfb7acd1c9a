/*
 * Lets a permitted player create a named warp. With exactly one argument it passes the player and
 * the name to Warps.setWarp, then sends a confirmation with the name in place of %location%. Any
 * other argument count shows the help message instead.
 */
package net.Mivebex.LobbySystem.commands;

import net.Mivebex.LobbySystem.api.Warps;
import net.Mivebex.LobbySystem.files.MessagesConfig;
import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetWarpCommand implements CommandExecutor
{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		
		if(sender instanceof Player)
		{
			Player p = (Player)sender;
			
			if(p.hasPermission("lobby.setwarp"))
			{
				
				// For example, "/setwarp spawn" stores "spawn", while "/setwarp" or "/setwarp a b"
				// only sends help.
				if(args.length == 1)
				{
					Warps.setWarp(p, args[0]);
					// %PREFIX% is filled in before & is converted, so & in the prefix becomes a
					// colour code. %location% comes last, so an & typed in the warp name is left
					// as it is.
					p.sendMessage(MessagesConfig.messages.getString("Commands.setWarp.successful").replace("%PREFIX%", main.prefix).replace("&", "§").replace("%location%", args[0]));
				}
				else
				{
					p.sendMessage(MessagesConfig.messages.getString("Commands.setWarp.help").replace("%PREFIX%", main.prefix).replace("&", "§"));
				}
				
			}
			else
			{
				p.sendMessage(main.noPerms);
			}
			
		}
		else
		{
			sender.sendMessage("§cThis command is only for players.");
		}
		
		return true;
		
	}
	
}
