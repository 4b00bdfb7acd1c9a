/*
 * Moves a player to another server behind a BungeeCord proxy by sending a plugin message on the
 * "BungeeCord" channel. Its payload is the "Connect" subchannel followed by the target server
 * name.
 */
package net.Mivebex.LobbySystem.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class BungeeSender {

    public static void sendToServer(Player player, String server) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            // Order matters: the proxy reads the subchannel name first and the server name second,
            // each written as a length-prefixed UTF string.
            out.writeUTF("Connect");
            out.writeUTF(server);
        } catch (IOException ex) {
            ex.printStackTrace();
            new net.Mivebex.LobbySystem.util.LobbyLogger("BungeeCord").log(ex.getMessage());
        }
        // Runs whatever the try block's outcome, and carries the message over this player's own
        // connection.
        player.sendPluginMessage(main.instance, "BungeeCord", bytes.toByteArray());
        if(main.debug) Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] Send Player '"+player.getName()+"' to Server '"+server+"'");
    }
}
