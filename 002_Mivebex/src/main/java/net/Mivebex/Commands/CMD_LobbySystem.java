/*
 * Handles /lobbysystem for players only, with reload, setspawn and help subcommands, each taken
 * from exactly one argument. Setspawn saves the sender's position to main.db_config and also sets
 * the world spawn through the console. Anything else gets a usage line whose language follows the
 * config's language option.
 */
package net.Mivebex.Commands;

import net.Mivebex.Class.Help;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_LobbySystem implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cThis command is only for Players");
			return true;
		}
		Player p = (Player)sender;
		// Any argument count other than one skips the subcommands and goes to the usage line.
		if (args.length == 1) {
			// reload and rl are aliases, as are setspawn and setlobby; matching ignores case.
			if (args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
				if (p.hasPermission("Lobby.reload")) {
					main.instance.reload(p);
				} else {
					p.sendMessage(main.noPerms);
				}
			} else if (args[0].equalsIgnoreCase("setspawn") || args[0].equalsIgnoreCase("setlobby")) {
				if (p.hasPermission("Lobby.setspawn")) {
				      String w = p.getLocation().getWorld().getName();
				      double x = p.getLocation().getX();
				      double y = p.getLocation().getY();
				      double z = p.getLocation().getZ();
				      // Pitch and yaw are floats widened to double, so all six spawn values are
				      // stored the same way.
				      double pitch = p.getLocation().getPitch();
				      double yaw = p.getLocation().getYaw();
						main.db_config.set(new StringBuilder("Spawn.").append("world").toString(), w);
						main.db_config.set(new StringBuilder("Spawn.").append("X").toString(), Double.valueOf(x));
						main.db_config.set(new StringBuilder("Spawn.").append("Y").toString(), Double.valueOf(y));
						main.db_config.set(new StringBuilder("Spawn.").append("Z").toString(), Double.valueOf(z));
						main.db_config.set(new StringBuilder("Spawn.").append("Pitch").toString(), Double.valueOf(pitch));
						main.db_config.set(new StringBuilder("Spawn.").append("Yaw").toString(), Double.valueOf(yaw));
						// main.saveDB is called once, after all six Spawn keys are set.
						main.saveDB();
						// Only x, y and z are passed, as doubles: standing at 10.5, 64.0, -3.25
						// dispatches 'setworldspawn 10.5 64.0 -3.25'. World and facing are kept
						// only in db_config.
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), new StringBuilder("setworldspawn ").append(x).append(" ").append(y).append(" ").append(z).toString());
						String msg = main.msg_config.getString("Spawn.set");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
				} else {
					p.sendMessage(main.noPerms);
				}
			}  else if (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("hilfe") || args[0].equalsIgnoreCase("?"))  {
				Help.help(p);
		    } else {
		    	// Only the exact value DE picks the German line; any other language value gets
		    	// English.
		    	if (main.instance.getConfig().getString("language").equals("DE")) {
		    		p.sendMessage(main.prefix + "§eNutze: §c/lobbysystem help");
		    	} else {
		    		p.sendMessage(main.prefix + "§eUse: §c/lobbysystem help");
		    	}
		    }
		} else {
			if (main.instance.getConfig().getString("language").equals("DE")) {
	    		p.sendMessage(main.prefix + "§eNutze: §c/lobbysystem help");
	    	} else {
	    		p.sendMessage(main.prefix + "§eUse: §c/lobbysystem help");
	    	}
		}
		return true;
	}
}
