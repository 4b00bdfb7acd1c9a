/*
 * Moves every online player, the sender included, to the sender's location for holders of
 * Lobby.tpall, playing the teleport sound for each, then confirms to the sender.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_TPALL implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;

		//Permissions
		if(p.hasPermission("Lobby.tpall")) {
			for(Player all : Bukkit.getOnlinePlayers()) {
				// p.getLocation() is read on each pass; the sender is also in the list and lands
				// on their own spot.
				all.teleport(p.getLocation());
				all.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1f, 1f);
			}
			p.sendMessage(main.prefix + "§aDu hast alle Spieler zu dir Teleportiert!");
		} else {
			p.sendMessage(main.noPerms);
		}
		
		return true;
	}

}
