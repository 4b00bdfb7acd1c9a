/*
 * Sets the options.maintenance.enable flag in the plugin's main config on or off and saves it at
 * once, so the value is kept across restarts. Any sender with Lobby.wartungen.toggle may use it,
 * the console included.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_Wartungen implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;	
		   if (p.hasPermission("Lobby.wartungen.toggle")) {
	            if (args.length == 1) {
	                // Matching ignores case, so "ON" also works. A single argument other than on
	                // or off changes nothing and sends no message.
	                if (args[0].equalsIgnoreCase("on")) {
	                    main.instance.getConfig().set("options.maintenance.enable", Boolean.valueOf(true));
	                    // saveConfig writes the change to the config file right away instead of
	                    // leaving it only in memory.
	                    main.instance.saveConfig();
	                    p.sendMessage(main.prefix + main.msg_config.getString("Command.wartungen.enable").replace("&", "§"));
	                } 
	                if (args[0].equalsIgnoreCase("off")) {
	                    main.instance.getConfig().set("options.maintenance.enable", Boolean.valueOf(false));
	                    main.instance.saveConfig();
	                    p.sendMessage(main.prefix + main.msg_config.getString("Command.wartungen.disable").replace("&", "§"));
	                }
	            }
	            else {
	                p.sendMessage(main.prefix + main.msg_config.getString("Command.wartungen.help").replace("&", "§"));
	            }  
	        }
	        else {
	            p.sendMessage(main.noPerms);
	        }
		return true;
	}

}
