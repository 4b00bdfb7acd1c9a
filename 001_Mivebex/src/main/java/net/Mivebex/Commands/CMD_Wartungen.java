/*
 * Switches maintenance mode with on or off for senders holding Lobby.wartungen.toggle. The flag
 * Server.Wartungen in the plugin config is saved to disk and the server whitelist is turned on or
 * off to match.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_Wartungen implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		//Permission
		if(p.hasPermission("Lobby.wartungen.toggle")) {
			//Wartungen
			if(args.length == 1) {
				// The two checks are separate ifs but cannot both match; any other single word,
				// such as "toggle", changes nothing and sends no message.
				if(args[0].equalsIgnoreCase("on")) {
					main.instance.getConfig().set("Server.Wartungen", true);
					main.instance.saveConfig();
					p.sendMessage(main.prefix + "§aDer Wartungsmodus wurde aktiviert.");
					Bukkit.setWhitelist(true);
				}
				if(args[0].equalsIgnoreCase("off")) {
					main.instance.getConfig().set("Server.Wartungen", false);
					main.instance.saveConfig();
					p.sendMessage(main.prefix + "§aDer Wartungsmodus wurde deaktiviert.");
					Bukkit.setWhitelist(false);
				}
			//Falsche Anzahl an Argumenten
			} else {
				p.sendMessage(main.prefix + "§eNutze: §c/wartungen <on/off>");
			}
		} else {
			p.sendMessage(main.noPerms);
		}
		return true;
	}

}
