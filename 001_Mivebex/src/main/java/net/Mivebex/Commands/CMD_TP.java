/*
 * Teleports the sending player to another player, or one online player to another, if the sender
 * holds Lobby.tp. Names are resolved with Bukkit.getPlayer; when a lookup returns null nothing
 * moves and the sender is told the player is offline. Each teleport plays the teleport sound for
 * the moved player and sends chat confirmations.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_TP implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Checked first because the one-argument form teleports the sender itself, which needs a
		// Player.
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		
		//Permissions
		if(p.hasPermission("Lobby.tp")) {
			//Für /tp <Name>
			if(args.length == 1) {
				//Teleportiert zu Spieler 1
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					p.teleport(target.getLocation());
					p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1f, 1f);
					p.sendMessage(main.prefix + "§aDu wurdest zu §7" + target.getDisplayName() + " §aTeleportiert.");
					
				} else {
					p.sendMessage(main.prefix + "§cDieser Spieler ist nicht online!");
				}
			//Für /tp <Name> <Name2>
			} else if(args.length == 2) {
				//Teleportiert Spieler 1 zu Spieler 2
				Player target = Bukkit.getPlayer(args[0]);
				Player target2 = Bukkit.getPlayer(args[1]);
				
				if(target != null && target2 != null) {
					target.teleport(target2.getLocation());
					// The sound is played after the teleport, at the moved player's new location,
					// so it is heard where they arrive.
					target.playSound(target.getLocation(), Sound.ENDERMAN_TELEPORT, 1f, 1f);
					target.sendMessage(main.prefix + "§aDu wurdest zu §7" + target2.getDisplayName() + " §aTeleportiert.");
					p.sendMessage(main.prefix + "§aDu hast §7" + target.getDisplayName() + " §azu §7" + target2.getDisplayName() + " §aTeleportiert.");
				} else {
					p.sendMessage(main.prefix + "§cDieser Spieler ist nicht online!");
				}
			} else {
				p.sendMessage(main.prefix + "§eNutze: §c/tp <Spieler> [<Spieler>]");
			}
		} else {
			p.sendMessage(main.noPerms);
		}
		
		return true;
	}

}
