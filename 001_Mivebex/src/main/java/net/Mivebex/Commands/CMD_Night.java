/*
 * Sets the sender's world to a fixed night value for holders of Lobby.night and confirms with the
 * Command.night config message.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Night implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("Lobby.night")){
			
			// This applies to the whole world, so every player in it sees night, not only the
			// sender.
			p.getWorld().setTime(13000);
			String msg = main.msg_config.getString("Command.night");
			msg = msg.replace("&", "§");
			p.sendMessage(main.prefix+msg);
			
		}else{
			p.sendMessage(main.noPerms);
		}
		
		return true;
	}

}
