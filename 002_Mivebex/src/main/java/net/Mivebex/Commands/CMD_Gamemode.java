/*
 * Sets the game mode of the sender or of a named online player, behind the Lobby.gamemode
 * permission. One argument changes the sender's own mode; two arguments take the mode first and
 * the player name second. Modes are accepted by number or name, ignoring case: 0 SURVIVAL, 1
 * CREATIVE, 2 ADVENTURE, 3 SPECTATOR. Messages come from msg_config with '&' turned into '§' and
 * %gamemode% filled in.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Gamemode implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		// The console names a player; only a player can change his own mode.
		if (!(sender instanceof Player) && args.length == 1) {
			// Returning here keeps the (Player) casts in the one-argument branch from ever seeing
			// a console sender.
			p.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.help").replace("&", "§"));
			return true;
		}
		// A console sender reaches this check only with zero, two or more arguments.
		if (p.hasPermission("Lobby.gamemode")) {
			if (args.length == 1) {
				// Only these eight spellings lead to a change; the inner chain below then picks
				// the mode among them.
				if (args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("CREATIVE") || args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("ADVENTURE")
						|| args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("SPECTATOR")|| args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("SURVIVAL")) {
					if (args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("CREATIVE")) {
						((Player) p).setGameMode(GameMode.CREATIVE);
						// %gamemode% is filled from getGameMode() after the change, so the message
						// shows the enum name; for example, argument 1 gives CREATIVE.
						p.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.update.own").replace("&", "§").replace("%gamemode%", ((Player) p).getGameMode().toString()));
					} else if (args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("ADVENTURE")) {
						((Player) p).setGameMode(GameMode.ADVENTURE);
						p.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.update.own").replace("&", "§").replace("%gamemode%", ((Player) p).getGameMode().toString()));
					} else if (args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("SPECTATOR")) {
						((Player) p).setGameMode(GameMode.SPECTATOR);
						p.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.update.own").replace("&", "§").replace("%gamemode%", ((Player) p).getGameMode().toString()));
					}	else if (args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("SURVIVAL")) {
						((Player) p).setGameMode(GameMode.SURVIVAL);
						p.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.update.own").replace("&", "§").replace("%gamemode%", ((Player) p).getGameMode().toString()));
					}	
				}
			} else if (args.length == 2) {
				// Bukkit.getPlayer returns null when no matching player is online, which leads to
				// the player.offline message.
				Player target = Bukkit.getPlayer(args[1]);
				if (target != null) {
					// Uses the same accepted spellings as the one-argument case, read from
					// args[0]; args[1] only picks the target.
					if (args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("CREATIVE") || args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("ADVENTURE")
							|| args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("SPECTATOR")|| args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("SURVIVAL")) {
						if (args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("CREATIVE")) {
							target.setGameMode(GameMode.CREATIVE);
							target.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.update.own").replace("&", "§").replace("%gamemode%", target.getGameMode().toString()));
							// The target is told with the own-mode text, and the sender with the
							// other-mode text, where %target% becomes the target's name.
							p.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.update.other").replace("&", "§").replace("%target%", target.getName()).replace("%gamemode%", target.getGameMode().toString()));
						} else if (args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("ADVENTURE")) {
							target.setGameMode(GameMode.ADVENTURE);
							target.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.update.own").replace("&", "§").replace("%gamemode%", target.getGameMode().toString()));
							p.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.update.other").replace("&", "§").replace("%target%", target.getName()).replace("%gamemode%", target.getGameMode().toString()));
						} else if (args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("SPECTATOR")) {
							target.setGameMode(GameMode.SPECTATOR);
							target.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.update.own").replace("&", "§").replace("%gamemode%", target.getGameMode().toString()));
							p.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.update.other").replace("&", "§").replace("%target%", target.getName()).replace("%gamemode%", target.getGameMode().toString()));
						} else if (args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("SURVIVAL")) {
							target.setGameMode(GameMode.SURVIVAL);
							target.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.update.own").replace("&", "§").replace("%gamemode%", target.getGameMode().toString()));
							p.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.update.other").replace("&", "§").replace("%target%", target.getName()).replace("%gamemode%", target.getGameMode().toString()));
						}
					}
				} else {
					p.sendMessage(main.prefix + main.msg_config.getString("player.offline").replace("&", "§"));
				}
			} else {
				// Zero, three or more arguments land here and get the help text.
				p.sendMessage(main.prefix + main.msg_config.getString("Command.gamemode.help").replace("&", "§"));
			}
		} else {
			p.sendMessage(main.noPerms);
		}
		return true;
	}
}
