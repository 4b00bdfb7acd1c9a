/*
 * Handles /coins by dispatching on the argument count. No arguments shows the sender's own
 * balance, and one shows an online player's. Three add, remove or set a balance, and two ending in
 * reset restore the start value. Every read and write goes through SQLApi keyed by UUID string,
 * and nothing runs unless MySQL.enable is true. Targets are looked up with Bukkit.getPlayer, so
 * they must be online.
 */
package net.Mivebex.Commands;

import net.Mivebex.API.SQLApi;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Coins  implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		// This is checked before any argument is read, so with MySQL off every form of the command
		// only gets the database notice.
		if(main.instance.getConfig().getBoolean("MySQL.enable")){
			
			if(args.length == 0){
				
				p.sendMessage(main.prefix+"§7Deine Coins: §e"+SQLApi.getCoins(p.getUniqueId().toString()));
				
			}else if(args.length == 1){
				
				if(p.hasPermission("CoinsAPI.other")){
					Player target = Bukkit.getPlayer(args[0]);
					if(target == null){
						p.sendMessage(main.prefix+"§cDieser Spieler ist nicht online!");
						return true;
					}
					p.sendMessage(main.prefix+"§7Coins von §7"+target.getDisplayName()+": §e"+SQLApi.getCoins(target.getUniqueId().toString()));
				}else{
					p.sendMessage(main.noPerms);
				}
				
			}else if(args.length == 3){
				if(p.hasPermission("CoinsAPI.admin")){
					Player target = Bukkit.getPlayer(args[0]);
					if(target == null){
						p.sendMessage(main.prefix+"§cDieser Spieler ist nicht online!");
						return true;
					}
					
					// The amount is parsed before the action word is checked. /coins Name foo 5
					// parses and then falls to the usage line, while /coins Name add x stops here.
					String coinsString = args[2];
					int coins;
					try{
						coins = Integer.parseInt(coinsString);
					}catch(NumberFormatException ex){
						p.sendMessage(main.prefix+"§eNutze: §c/coins [<Name>] [add|remove|set|reset] [<Coins>]");
						return true;
					}
					
					// Action words match in any case, e.g. /coins Name ADD 50 adds 50. Negative
					// numbers pass the parse and are handed to SQLApi as they are.
					if(args[1].equalsIgnoreCase("add")){
						SQLApi.addCoins(target.getUniqueId().toString(), coins);
						p.sendMessage(main.prefix+"§7"+target.getDisplayName()+" §awurden §6"+coins+" §aCoins hinzugefügt.");
					}else if(args[1].equalsIgnoreCase("remove")){
						SQLApi.removeCoins(target.getUniqueId().toString(), coins);
						p.sendMessage(main.prefix+target.getDisplayName()+" §awurden §6"+coins+" §aCoins entfernt.");
					}else if(args[1].equalsIgnoreCase("set")){
						SQLApi.setCoins(target.getUniqueId().toString(), coins);
						p.sendMessage(main.prefix+"§aDie Coins von §7"+target.getDisplayName()+" §awurden auf §6"+coins+" §aCoins gesetzt.");
					}else{
						p.sendMessage(main.prefix+"§eNutze: §c/coins [<Name>] [add|remove|set|reset] [<Coins>]");
					}
				}else{
					p.sendMessage(main.noPerms);
				}
				
			}else if(args.length == 2 && args[1].equalsIgnoreCase("reset")){
				if(p.hasPermission("CoinsAPI.admin")){
					
					Player target = Bukkit.getPlayer(args[0]);
					if(target == null){
						p.sendMessage(main.prefix+"§cDieser Spieler ist nicht online!");
						return true;
					}
					// A reset writes main.startCoins through setCoins instead of removing the
					// player's record.
					SQLApi.setCoins(target.getUniqueId().toString(), main.startCoins);
					p.sendMessage(main.prefix+"§aDie Coins von §7"+target.getDisplayName()+" §awurden resettet.");
						
				}else{
					p.sendMessage(main.noPerms);
				}
			}else{
				p.sendMessage(main.prefix+"§eNutze: §c/coins [<Name>] [add|remove|set|reset] [<Coins>]");
			}
			
		}else{
			p.sendMessage(main.prefix+"§4Bitte aktiviere die MySQL-Datenbank!");
		}
		
		return true;
	}

}
