/*
 * Sets a game mode either for the sender, with one argument, or for a named online player, with
 * two, and accepts each mode as its number or its name in any case. The one-argument form casts
 * the sender to Player, so a console sender is stopped by the guard at the top before reaching it.
 * Both forms first check that the word is one of the eight accepted spellings and then pick the
 * mode using the same pairs.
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
		// It is kept as CommandSender so the console can use the two-argument form; it is cast to
		// Player only in the self branch.
		CommandSender p = sender;
		// The console names a player; only a player can change his own mode.
		if(!(sender instanceof Player) && args.length == 1){
			p.sendMessage(main.prefix+"§eNutze: §c/gamemode <Modus> <Name>");
			return true;
		}
	
		if(p.hasPermission("Lobby.gamemode")){
			
			if(args.length == 1){
				
				// A word outside the eight accepted spellings leaves this block without changing
				// anything or sending a reply.
				if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("CREATIVE") || args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("ADVENTURE") || args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("SPECTATOR") || args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("SURVIVAL")){
					
					// The numbers follow the order 0 survival, 1 creative, 2 adventure, 3
					// spectator, so /gamemode 2 and /gamemode adventure both set adventure.
					if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("CREATIVE")){
						((Player) p).setGameMode(GameMode.CREATIVE);
						p.sendMessage(main.prefix+"§aDein Gamemode wurde auf §eCreative §ageändert!");
					}else if(args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("ADVENTURE")){
						((Player) p).setGameMode(GameMode.ADVENTURE);
						p.sendMessage(main.prefix+"§aDein Gamemode wurde auf §eAdventure §ageändert!");
					}else if(args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("SPECTATOR")){
						((Player) p).setGameMode(GameMode.SPECTATOR);
						p.sendMessage(main.prefix+"§aDein Gamemode wurde auf §eSpectator §ageändert!");
					}else if(args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("SURVIVAL")){
						((Player) p).setGameMode(GameMode.SURVIVAL);
						p.sendMessage(main.prefix+"§aDein Gamemode wurde auf §eSurvival §ageändert!");
					}
					
				}
				
			}else if(args.length == 2){
				
				// getPlayer only finds online players and also matches a name prefix, so /gamemode
				// 1 Ma can pick a player whose name starts with Ma.
				Player target = Bukkit.getPlayer(args[1]);
				if(target != null){
					
					if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("CREATIVE") || args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("ADVENTURE") || args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("SPECTATOR") || args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("SURVIVAL")){
						
						if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("CREATIVE")){
							target.setGameMode(GameMode.CREATIVE);
							// The target is told first and the sender gets a second line naming
							// the target, so a sender who names himself receives both.
							target.sendMessage(main.prefix+"§aDein Gamemode wurde auf §eCreative §ageändert!");
							
							p.sendMessage(main.prefix+"§aDer Gamemode von "+target.getDisplayName()+" §awurde auf §eCreative §ageändert!");
						}else if(args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("ADVENTURE")){
							target.setGameMode(GameMode.ADVENTURE);
							target.sendMessage(main.prefix+"§aDein Gamemode wurde auf §eAdventure §ageändert!");
							
							p.sendMessage(main.prefix+"§aDer Gamemode von "+target.getDisplayName()+" §awurde auf §eAdventure §ageändert!");
						}else if(args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("SPECTATOR")){
							target.setGameMode(GameMode.SPECTATOR);
							target.sendMessage(main.prefix+"§aDein Gamemode wurde auf §eSpectator §ageändert!");
							
							p.sendMessage(main.prefix+"§aDer Gamemode von "+target.getDisplayName()+" §awurde auf §eSpectator §ageändert!");
						}else if(args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("SURVIVAL")){
							target.setGameMode(GameMode.SURVIVAL);
							target.sendMessage(main.prefix+"§aDein Gamemode wurde auf §eSurvival §ageändert!");
							
							p.sendMessage(main.prefix+"§aDer Gamemode von "+target.getDisplayName()+" §awurde auf §eSurvival §ageändert!");
						}
						
					}
					
				}else{
					p.sendMessage(main.prefix+"§cDieser Spieler ist nicht online!");
				}
				
			}else{
				// A player sending zero or more than two arguments lands here, and so does the
				// console with zero arguments.
				p.sendMessage(main.prefix+"§eNutze: §c/gamemode <Modus> <Name>");
			}
			
		}else{
			p.sendMessage(main.noPerms);
		}
		
		return true;
	}

}
