/*
 * Keeps one numeric state per player in a HideAndShowSystem table keyed by UUID, reading and
 * writing through main.database. Each method first checks Settings.isMySQLEnabled and, when it is
 * off, prints a console message and returns false, nothing or null. hasPlayerRow is the existence
 * check that the other two rely on, and both of them insert a row with state 2 when none exists.
 */
package net.Mivebex.LobbySystem.database.hideshow;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

import net.Mivebex.LobbySystem.Settings;
import net.Mivebex.LobbySystem.util.ErrorReporter;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;

public class HideAndShowSystem {

 	public static boolean hasPlayerRow(UUID uuid) {
		if (!Settings.isMySQLEnabled()) {
			Bukkit.getConsoleSender().sendMessage(
					"[" + main.plugin.getDescription().getName() + "] §cPlease enter the MySQL database!");
			return false;
		}
 		try {
 			ResultSet rs = main.database.executeQuery("SELECT * FROM HideAndShowSystem WHERE UUID= '" + uuid.toString() + "'");
 			if(rs.next()) {
 				// A row only counts when its UUID column is non-null.
 				if(rs.getString("UUID") != null) {
 					return true;
 				}
 			}
 		} catch (SQLException ex) {
 			ex.printStackTrace();
 			// On a query failure every online player sees this notice, the error is reported, and
 			// the method falls through to false.
 			Bukkit.broadcastMessage(main.errorPrefix + "§cAn error has occured, please check your logs");
 			new ErrorReporter("PlayerHideSQL").report(ex.getMessage());
 		}
 		return false;
 	
 	}
 	
 	public static void updateState(UUID uuid, String state) {
		if (!Settings.isMySQLEnabled()) {
			Bukkit.getConsoleSender().sendMessage(
					"[" + main.plugin.getDescription().getName() + "] §cPlease enter the MySQL database!");
			return;
		}
 		if(hasPlayerRow(uuid)) {
 			main.database.executeUpdate("UPDATE HideAndShowSystem SET State= '" + state + "' WHERE UUID= '" + uuid.toString() + "';");
 		} else {
 			// create the row with the default state 2, then apply the requested state
 			main.database.executeUpdate("INSERT INTO HideAndShowSystem(UUID, State) VALUES ('" + uuid.toString() + "', '" + 2 + "');");
 			// After the insert, this call finds the row and takes the UPDATE branch; without the
 			// row it stops here.
 			if(!hasPlayerRow(uuid)) return;
 			updateState(uuid, state);
 		}
 		
 	}
 	
 	/**
 	 * Returns null when MySQL is off, 0 when the read fails, and the stored State otherwise.
 	 */
 	public static Integer getState(UUID uuid) {
		if (!Settings.isMySQLEnabled()) {
			Bukkit.getConsoleSender().sendMessage(
					"[" + main.plugin.getDescription().getName() + "] §cPlease enter the MySQL database!");
			return null;
		}
	       // This 0 is what the caller gets if the query below throws.
	       Integer i = 0;
	       if(hasPlayerRow(uuid)) {
	           try {
	               ResultSet rs = main.database.executeQuery("SELECT * FROM HideAndShowSystem WHERE UUID= '" + uuid.toString() + "'");
	               // The result of next() is not checked because hasPlayerRow has just found the
	               // row.
	               rs.next();
	               i = rs.getInt("State");
	           } catch (SQLException ex) {
	             	new ErrorReporter("PlayerHideSQL").report(ex.getMessage());
	               ex.printStackTrace();
	           }
	       } else {
	        	// For a new player, the recursive call reads back the inserted 2; if the insert
	        	// did not land, 0 is returned.
	        	main.database.executeUpdate("INSERT INTO HideAndShowSystem(UUID, State) VALUES ('" + uuid.toString() + "', '" + 2 + "');");
	   			if(!hasPlayerRow(uuid)) return i;
	   			i = getState(uuid);
	       }
	       return i;
 	}

}
