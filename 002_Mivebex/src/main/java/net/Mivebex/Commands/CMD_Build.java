/*
 * Toggles a player in and out of build mode behind the Lobby.build permission, with the static
 * Builders list as the shared record of who is building.
 */
package net.Mivebex.Commands;

import java.util.ArrayList;

import net.Mivebex.Listener.JoinLeaveListener;
import net.Mivebex.LobbySystem.main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Build implements CommandExecutor {

	/**
	 * Holds Player objects; membership alone decides which way the next /build goes.
	 */
	public static ArrayList<Player> Builders = new ArrayList<Player>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cThis command is only for Players");
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("Lobby.build")) {
			if (Builders.contains(p)) {
				Builders.remove(p);
				p.setGameMode(GameMode.ADVENTURE);
				// The inventory is cleared before JoinLeaveListener.JoinItem runs, so items
				// gathered in creative are dropped; entering build mode leaves the inventory
				// untouched.
				p.getInventory().clear();
				JoinLeaveListener.JoinItem(p);
				String msg = main.msg_config.getString("Build.disable");
				msg = msg.replace("&", "§");
				p.sendMessage(main.prefix + msg);
			} else {
				Builders.add(p);
				p.setGameMode(GameMode.CREATIVE);
				String msg = main.msg_config.getString("Build.enable");
				msg = msg.replace("&", "§");
				p.sendMessage(main.prefix + msg);
			}
		} else {
			p.sendMessage(main.noPerms);
		}
		return true;
	}

}
