/*
 * Reports the sender's ping by reading the latency field of the server's internal player handle
 * and inserting it into the Ping config message.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CMD_Ping implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		// This cast ties the class to the server build whose craftbukkit package is imported
		// above.
		CraftPlayer craftPlayer = (CraftPlayer) p;
		String msg = main.msg_config.getString("Ping");
		msg = msg.replace("&", "§");
		// %ping% is replaced by the handle's number, e.g. with the message "Ping: %ping%" and a
		// value of 42 the player sees "Ping: 42".
		msg = msg.replace("%ping%", ""+craftPlayer.getHandle().ping);
		p.sendMessage(main.prefix+msg);
		return true;
	}

}
