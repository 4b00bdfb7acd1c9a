/*
 * Toggles the sending player in and out of a shared build list. Entering clears the inventory and
 * switches to creative mode. Leaving calls JoinLeaveListener.JoinItem to give lobby items back.
 * Replies come from MessagesConfig, with colour codes and the prefix filled in.
 */
package net.Mivebex.LobbySystem.commands;

import java.util.ArrayList;

import net.Mivebex.Listener.JoinLeaveListener;
import net.Mivebex.LobbySystem.files.MessagesConfig;
import net.Mivebex.LobbySystem.main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildCommand implements CommandExecutor
{
	
	/**
	 * Public and static, so it holds state for all players. Whether a player is in this list
	 * decides which branch the next /build call takes.
	 */
	public static ArrayList<Player> builders = new ArrayList<Player>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		
		if(sender instanceof Player)
		{
			
			Player p = (Player)sender;
			
			if(p.hasPermission("lobby.build"))
			{
				
				if(builders.contains(p))
				{
					builders.remove(p);
					// & is turned into § before %PREFIX% is inserted, so any & inside main.prefix
					// stays as it is here. SetWarpCommand uses the opposite order.
					p.sendMessage(MessagesConfig.messages.getString("Commands.Build.onDisable").replace("&", "§").replace("%PREFIX%", main.prefix));
					JoinLeaveListener.JoinItem(p);
				}
				else
				{
					builders.add(p);
					p.sendMessage(MessagesConfig.messages.getString("Commands.Build.onEnable").replace("&", "§").replace("%PREFIX%", main.prefix));
					// The lobby items are cleared so they are not kept while building.
					p.getInventory().clear();
					p.setGameMode(GameMode.CREATIVE);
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
		
		// Every branch returns true, so Bukkit never prints the command's usage text.
		return true;
		
	}
	
}
