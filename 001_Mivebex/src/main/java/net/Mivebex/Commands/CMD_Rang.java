/*
 * Changes a player's group by running a configured command as the console, for senders holding
 * Lobby.Rang. The template comes from Command.Rang in the plugin config, and fillPlaceholders
 * inserts both arguments before dispatch.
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

		if(p.hasPermission("Lobby.Rang")) {
			if(args.length == 2) {
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), fillPlaceholders(main.instance.getConfig().getString("Command.Rang"), args[0], args[1]));
				
				p.sendMessage(main.prefix + "§7Der Rang von §c" + args[0] + " §7wurde auf §c" + args[1] + " §7geändert!");
			} else {
				p.sendMessage(main.prefix + "§eNutze: §c/rang <Name> <Gruppe>");
			}
		} else {
			p.sendMessage(main.noPerms);
		}
		return true;
	}

	/**
	 * Walks the template once, checking at each index for %target% or %group% before copying one
	 * character. Example: "%target%:%group%" with "abc" and "vip" gives "abc:vip". Inserted values
	 * are never rescanned, since i skips the placeholder in the template.
	 */
	private static String fillPlaceholders(String template, String target, String group) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while(i < template.length()) {
			if(template.startsWith("%target%", i)) {
				sb.append(target);
				i += "%target%".length();
			} else if(template.startsWith("%group%", i)) {
				sb.append(group);
				i += "%group%".length();
			} else {
				sb.append(template.charAt(i));
				i++;
			}
		}
		return sb.toString();
	}

}
