/*
 * Replies to any sender, player or console, with the version from the plugin description. It
 * ignores arguments and checks no permission.
 */
package net.Mivebex.LobbySystem.commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class VersionCommand implements CommandExecutor
{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		
		sender.sendMessage("§cThis server ist running with LobbySystem v" + main.getInstance().getDescription().getVersion() + " by Ravendale (https://lobbyplugin.example/resources/§c)");
		
		// Always true, so Bukkit never shows usage text.
		return true;
		
	}
	
}
