/*
 * Handles /lobbysystem subcommands with exactly one argument, matched in any case: reload,
 * setspawn or setlobby, and help, hilfe or ?. Any other argument count prints an info block with
 * the plugin version. setspawn stores the player's position in db_config and saves it. It then
 * records a spawn warp and sets the world spawn through a console command.
 */
package net.Mivebex.Commands;

import net.Mivebex.Class.Help;
import net.Mivebex.LobbySystem.main;
import net.Mivebex.LobbySystem.api.Warps;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_LobbySystem implements CommandExecutor{
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		
		// With no argument, or with two or more, the info block below is shown instead of a usage
		// line.
		if(args.length == 1){
			
			if(args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")){
				if(p.hasPermission("Lobby.reload")){
					main.instance.reload(p);
				}else{
					p.sendMessage(main.noPerms);
				}
			}else if(args[0].equalsIgnoreCase("setspawn") || args[0].equalsIgnoreCase("setlobby")){
				if(p.hasPermission("Lobby.setspawn")){
					
					// Pitch and yaw are floats widened to double so the config stores them
					// alongside the coordinates as plain numbers.
					String w = p.getLocation().getWorld().getName();
					double x = p.getLocation().getX();
					double y = p.getLocation().getY();
					double z = p.getLocation().getZ();
					double pitch = p.getLocation().getPitch();
					double yaw = p.getLocation().getYaw();
					
					main.db_config.set("Spawn.world", w);
					main.db_config.set("Spawn.X", x);
					main.db_config.set("Spawn.Y", y);
					main.db_config.set("Spawn.Z", z);
					main.db_config.set("Spawn.Pitch", pitch);
					main.db_config.set("Spawn.Yaw", yaw);
					// The file is saved before the warp and the world spawn are set, so the stored
					// spawn is already written if a later step throws.
					main.saveDB();
					// The void return reads the spawn warp, so it gets the same place.
					Warps.setWarp(p, "spawn");
					// The coordinates are passed as the text of their doubles, e.g. "setworldspawn
					// 10.5 64.0 -3.2"; world, pitch and yaw are not passed.
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "setworldspawn "+x+" "+y+" "+z);
					
					String msg = main.msg_config.getString("Spawn.set");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix+msg);
				}else{
					p.sendMessage(main.noPerms);
				}
			}else if(args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("hilfe") || args[0].equalsIgnoreCase("?")){
				Help.help(p);
			}else{
				p.sendMessage(main.prefix+"§eNutze §c/lobbysystem help");
			}
			
		}else{
			// translateAlternateColorCodes turns & colour codes into §, including any & codes
			// inside main.prefix.
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix+"&r&8&m-----------------------------------------"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix+"&r &aWir nutzen das LobbySystem &7["+main.instance.Version+"] &avon Mapleview"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix+"&r &7➥ &b&nhttps://www.spigotmc.org/resources/38376/"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix+"&r&8&m-----------------------------------------"));
		}
		
		return true;
	}

	

}
