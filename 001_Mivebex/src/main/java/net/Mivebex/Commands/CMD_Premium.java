/*
 * Prints a fixed fifteen-line info text for the Premium rank to whoever runs the command. Each
 * line is read from main.msg_config under InfoCommand.Premium.Line1 to Line15, has its '&' codes
 * turned into chat colours by ChatColor.translateAlternateColorCodes, and is sent in key order.
 * There is no permission check and no argument handling, so every sender, console included, gets
 * the same output, and the text changes only by editing the message config.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_Premium implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Kept as a plain CommandSender and never cast to Player, so the console can run the
		// command too.
		CommandSender p = sender;
		

		//Setzt die Variabelen
        String Line1 = main.msg_config.getString("InfoCommand.Premium.Line1");
        // All fifteen values are read before any is sent, so the chat order always follows Line1
        // to Line15, whatever order the keys have in the file.
        String Line2 = main.msg_config.getString("InfoCommand.Premium.Line2");
        String Line3 = main.msg_config.getString("InfoCommand.Premium.Line3");
        String Line4 = main.msg_config.getString("InfoCommand.Premium.Line4");
        String Line5 = main.msg_config.getString("InfoCommand.Premium.Line5");
        
        String Line6 = main.msg_config.getString("InfoCommand.Premium.Line6");
        String Line7 = main.msg_config.getString("InfoCommand.Premium.Line7");
        String Line8 = main.msg_config.getString("InfoCommand.Premium.Line8");
        String Line9 = main.msg_config.getString("InfoCommand.Premium.Line9");
        String Line10 = main.msg_config.getString("InfoCommand.Premium.Line10");
        
        String Line11 = main.msg_config.getString("InfoCommand.Premium.Line11");
        String Line12 = main.msg_config.getString("InfoCommand.Premium.Line12");
        String Line13 = main.msg_config.getString("InfoCommand.Premium.Line13");
        String Line14 = main.msg_config.getString("InfoCommand.Premium.Line14");
        String Line15 = main.msg_config.getString("InfoCommand.Premium.Line15");
        
        //Setzt den Text und ersetzt die & zeichen mit denn Farbcodes.
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line1));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line2));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line3));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line4));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line5));
        
        // Translation happens at send time, so a config line such as "&aHello" arrives as green
        // "Hello".
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line6));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line7));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line8));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line9));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line10));
        
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line11));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line12));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line13));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line14));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Line15));

		// Returning true stops Bukkit from echoing the usage text from plugin.yml.
		return true;
	}

}
