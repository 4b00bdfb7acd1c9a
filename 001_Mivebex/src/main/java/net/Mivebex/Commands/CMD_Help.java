/*
 * Shows the help output to a player by passing him to Help.help; console senders only get the
 * players-only notice.
 */
package net.Mivebex.Commands;

import net.Mivebex.Class.Help;
import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Help implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		Help.help(p);
		return true;
	}

}
