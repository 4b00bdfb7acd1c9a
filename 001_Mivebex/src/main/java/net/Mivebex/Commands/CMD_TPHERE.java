/*
 * Pulls one named online player to the sending player if the sender holds Lobby.tphere. Both
 * players get a chat message and the moved player hears the teleport sound; zero or more than one
 * argument prints the usage line.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_TPHERE implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		// Resolved before the permission check but used only in the one-argument branch; the
		// length guard avoids reading args[0] when no argument was given.
		Player target = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
		//Permissions
		if(p.hasPermission("Lobby.tphere")) {
			if(args.length == 0) {
				p.sendMessage(main.prefix + "§eNutze: §c/tphere <Spieler>");
			}
			
			else if(args.length == 1) {
				if(target != null) {
					target.teleport(p.getLocation());
					target.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1f, 1f);
					p.sendMessage(main.prefix + "§aDu hast §7" + target.getDisplayName() + " §azu dir Teleportiert.");
					target.sendMessage(main.prefix + "§aDu wurdest zu §7" + p.getDisplayName() + " §aTeleportiert.");
					
				} else {
					p.sendMessage(main.prefix + "§cDieser Spieler ist nicht online!");
				}
			} else {
				p.sendMessage(main.prefix + "§eNutze: §c/tphere <Spieler>");
			}
		} else {
			p.sendMessage(main.noPerms);
		}
		return true;
	}

}
