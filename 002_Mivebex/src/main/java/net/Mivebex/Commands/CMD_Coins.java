/*
 * Handles the coins command, which reads, changes or resets a player's coin balance through
 * SQLApi, but only while MySQL.enable is true in the config. The argument count picks the branch:
 * none shows the sender's own coins, one shows another online player's, two ending in "reset" puts
 * the target back to the start amount, and three add, remove or set an amount. Each reply is taken
 * from the message config with & turned into § colour codes and placeholders filled in. Every path
 * returns true, so Bukkit never prints the command's usage line.
 */
package net.Mivebex.Commands;

import net.Mivebex.API.SQLApi;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Coins implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The whole command hangs on this flag; with it off, senders only get the activation
		// notice at the end.
		if(main.instance.getConfig().getBoolean("MySQL.enable")) {
			//global /coins
			if(args.length == 0) {
				//if player
				if(sender instanceof Player) {
					Player p = (Player) sender;
					//sends own coin amount
					sender.sendMessage(main.coinsprefix+main.msg_config.getString("Coins.check.own").replace("&", "§")
							+SQLApi.getCoins(p.getUniqueId().toString()));
				}
				//if not a player
				else {
					sender.sendMessage(main.coinsprefix+"§cThis command is only for Players");
					sender.sendMessage(main.coinsprefix+main.msg_config.getString("Coins.help").replace("&", "§"));
				}
			}
			//otherplayer coins shows
			else if(args.length == 1) {
				// Viewing another player's coins needs CoinsAPI.other, and only players get
				// through to the lookup; other senders with the permission get the players-only
				// text and help.
				if(sender.hasPermission("CoinsAPI.other")) {
					//if player
					if(sender instanceof Player) {
						// Only online players are found here, so an offline target gets
						// player.offline even though coins are stored by UUID.
						Player target = Bukkit.getPlayer(args[0]);
						if(target == null) {
							sender.sendMessage(main.coinsprefix+main.msg_config.getString("player.offline").replace("&", "§"));
							return true;
						}
						//sends other player coin amount
						sender.sendMessage(main.coinsprefix+
								main.msg_config.getString("Coins.check.other").replace("&", "§").replace("%target%", target.getName())
								+SQLApi.getCoins(target.getUniqueId().toString()));
					}
					//if not a player
					else {
						sender.sendMessage(main.coinsprefix+"§cThis command is only for Players");
						sender.sendMessage(main.coinsprefix+main.msg_config.getString("Coins.help").replace("&", "§"));
					}
				}
				else {
					sender.sendMessage(main.noPerms);
				}
			}
			
			//add/remove/set coins of player
			else if(args.length == 3) {
				// Unlike the lookup branches, the admin actions accept any sender, console
				// included.
				if(sender.hasPermission("CoinsAPI.admin")) {
					Player target = Bukkit.getPlayer(args[0]);
					if(target == null) {
						sender.sendMessage(main.coinsprefix+main.msg_config.getString("player.offline").replace("&", "§"));
						return true;
					}
					String coinsString = args[2];
					// The amount is parsed before the action is checked; an amount that is no number
					// gets the help message.
					int coins;
					try {
						coins = Integer.parseInt(coinsString);
					} catch(NumberFormatException ex) {
						sender.sendMessage(main.coinsprefix+main.msg_config.getString("Coins.help").replace("&", "§"));
						return true;
					}
					if(args[1].equalsIgnoreCase("add")) {
						
						SQLApi.addCoins(target.getUniqueId().toString(), coins);
						// %coins% is filled from the argument as typed, not from the parsed
						// number, so "+5" is shown as "+5".
						sender.sendMessage(main.coinsprefix+main.msg_config.getString("Coins.add").replace("&", "§").replace("%player%", target.getName()).replace("%coins%", coinsString));
					}
					else if(args[1].equalsIgnoreCase("remove")) {
						SQLApi.removeCoins(target.getUniqueId().toString(), coins);
						sender.sendMessage(main.coinsprefix+main.msg_config.getString("Coins.remove").replace("&", "§").replace("%player%", target.getName()).replace("%coins%", coinsString));
					}
					else if(args[1].equalsIgnoreCase("set")) {
						SQLApi.setCoins(target.getUniqueId().toString(), coins);
						sender.sendMessage(main.coinsprefix+main.msg_config.getString("Coins.set").replace("&", "§").replace("%player%", target.getName()).replace("%coins%", coinsString));
					}
					else {
						sender.sendMessage(main.coinsprefix+main.msg_config.getString("Coins.help").replace("&", "§"));
					}
				}
				else {
					sender.sendMessage(main.noPerms);
				}
			}
			//reset
			else if(args.length == 2 && args[1].equalsIgnoreCase("reset")) {
				if(sender.hasPermission("CoinsAPI.admin")) {
					Player target = Bukkit.getPlayer(args[0]);
					if(target == null) {
						sender.sendMessage(main.coinsprefix+main.msg_config.getString("player.offline").replace("&", "§"));
						return true;
					}
						
					// Reset is a plain setCoins to main.startCoins, so it overwrites whatever
					// balance the player had.
					SQLApi.setCoins(target.getUniqueId().toString(), main.startCoins);
					sender.sendMessage(main.coinsprefix+main.msg_config.getString("Coins.reset").replace("&", "§").replace("%player%", target.getName()));
					
				}
				else {
					sender.sendMessage(main.noPerms);
				}
			}
			//help command
			else {
				sender.sendMessage(main.coinsprefix+main.msg_config.getString("Coins.help").replace("&", "§"));
			}
		}
		else {
			sender.sendMessage(main.prefix+"§cPLEASE ACTIVATE THE MySQL DATABASE!");
		}
		
		return true;
	}

}
