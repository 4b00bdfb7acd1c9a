/*
 * Sets the sender's world to a fixed daytime value for holders of Lobby.day and confirms with the
 * Command.day config message.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Day implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("Lobby.day")){
			
			// setTime acts on the whole world the player stands in, so every player there sees the
			// change.
			p.getWorld().setTime(1000);
			
			String msg = main.msg_config.getString("Command.day");
			msg = msg.replace("&", "§");
			p.sendMessage(main.prefix+msg);
			
		}else{
			// Unlike most commands here, the denial text is read from the NoPermissions key and
			// converted at send time instead of using main.noPerms.
			String noperms = main.msg_config.getString("NoPermissions");
			noperms = noperms.replace("&", "§");
			p.sendMessage(main.prefix+noperms);
		}
		return true;
	}

}
