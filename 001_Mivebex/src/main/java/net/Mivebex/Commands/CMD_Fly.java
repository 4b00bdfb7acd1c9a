/*
 * Toggles flight for players with Lobby.fly, using the shared main.Fly list of player names as the
 * on/off record.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Fly implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("Lobby.fly")){
			
			// The list of players who switched it on is the toggle state.
			if(main.Fly.remove(p.getName())){
				p.setAllowFlight(false);
				// The enable branch only allows flight and leaves starting to fly to the player,
				// so only this branch touches the flying state.
				p.setFlying(false);
				
				String msg = main.msg_config.getString("Command.fly.disable");
				msg = msg.replace("&", "§");
				p.sendMessage(main.prefix+msg);
			}else{
				// Entries are keyed by name, not UUID, so an entry is tied to the name the player
				// had when he switched flight on.
				main.Fly.add(p.getName());
				p.setAllowFlight(true);
				
				String msg = main.msg_config.getString("Command.fly.enable");
				msg = msg.replace("&", "§");
				p.sendMessage(main.prefix+msg);
			}
			
		}else{
			p.sendMessage(main.noPerms);
		}
		return true;
	}

}
