/*
 * Toggles build mode for permitted players, using the shared static Builders list as the record of
 * who is building. Entering switches the player to creative. Leaving switches to adventure, clears
 * the inventory and hands back the join items through JoinLeaveListener, so anything picked up
 * while building is gone. Both paths send a config message and a title.
 */
package net.Mivebex.Commands;

import java.util.ArrayList;

import net.Mivebex.Listener.JoinLeaveListener;
import net.Mivebex.Listener.TitelBarListener;
import net.Mivebex.LobbySystem.main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Build implements CommandExecutor {

	/**
	 * Membership alone decides which branch runs, so a player still in the list gets the leave
	 * branch on his next use.
	 */
	public static ArrayList<Player> Builders = new ArrayList<>();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("Lobby.build")){
			
			if(Builders.contains(p)){
				Builders.remove(p);
				p.setGameMode(GameMode.ADVENTURE);
				// The inventory is cleared before JoinItem so the join items land in an empty
				// inventory instead of mixing with building blocks.
				p.getInventory().clear();
				JoinLeaveListener.JoinItem(p);
				
				String msg = main.msg_config.getString("Build.disable");
				// Config messages write colour codes with &; turning each & into § makes them chat
				// colours, e.g. "&a" becomes "§a".
				msg = msg.replace("&", "§");
				p.sendMessage(main.prefix+msg);
				TitelBarListener.sendTitle(p, "§7Build", "§cdeaktiviert");
			}else{
				
				Builders.add(p);
				p.setGameMode(GameMode.CREATIVE);
				
				String msg = main.msg_config.getString("Build.enable");
				msg = msg.replace("&", "§");
				p.sendMessage(main.prefix+msg);
				TitelBarListener.sendTitle(p, "§7Build", "§aaktiviert");
				
			}
			
		}else{
			p.sendMessage(main.noPerms);
		}
		
		return true;
	}


}
