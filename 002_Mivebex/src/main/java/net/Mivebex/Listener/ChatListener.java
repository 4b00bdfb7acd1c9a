/*
 * Handles chat when options.Chat.enable is set. A message with a percent sign is cancelled and
 * handling stops. Any other message is formatted from Chat.Format, and in a silent lobby it is
 * cancelled with a notice to the sender.
 */
package net.Mivebex.Listener;

import net.Mivebex.LobbySystem.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatListener implements Listener{
	
	
	@EventHandler
	public void onChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		
		if(main.instance.getConfig().getBoolean("options.Chat.enable")) {
			
			// The message is inserted into the format string, which String.format reads, so a
			// stray percent sign would be taken as a format specifier.
			if(e.getMessage().contains("%")) {
				e.setCancelled(true);
				if(main.instance.getConfig().getString("language").equals("DE")) {
					e.setMessage(e.getMessage().replace("%", "Prozent"));
				}else {
					e.setMessage(e.getMessage().replace("%", "percent"));
				}
				
				return;
			}
			
			
			if(main.instance.getConfig().getBoolean("options.Chat.enable")) {
				
				String chat = main.instance.getConfig().getString("Chat.Format");
				chat = chat.replace("&", "§");
				chat = chat.replace("%name%", p.getName());
				chat = chat.replace("%displayname%", p.getDisplayName());
				chat = chat.replace("%message%", e.getMessage());
				e.setFormat(chat);
			}
			
			if(main.instance.getConfig().getBoolean("Server.Lobbys.SilentLobby.this")) {
				e.setCancelled(true);
				
				String prefix = main.instance.getConfig().getString("Prefix");
				prefix = prefix.replace("&", "§");
				// Only the sender gets this notice, built from the prefix and the Chat.Slient
				// text.
				String silent = main.msg_config.getString("Chat.Slient");
				silent = silent.replace("&", "§");
			
		
				p.sendMessage(prefix+silent);
			}
		}
	}
	
}
