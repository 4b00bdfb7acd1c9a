package net.Mivebex.LobbySystem.sql.hideshow;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

import net.Mivebex.LobbySystem.util.MySQLConfig;
import net.Mivebex.LobbySystem.util.LobbyLogger;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;

/**
 * Reads and writes the per-player State column of the HideAndShowSystem table, keyed by the UUID
 * string.
 */
public class HideAndShowSystem {
	
	/**
	 * True only when the database is enabled, a row exists for the UUID and its UUID column is
	 * non-null; a query failure also yields false.
	 */
	public static boolean isRegistered(UUID uuid) {
		if (!MySQLConfig.mysqlConfig.getBoolean("MySQL.enable")) {
			Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] §cPlease enter the MySQL database!");
			return false;
		}
		try {
			ResultSet rs = main.mysql.query("SELECT * FROM HideAndShowSystem WHERE UUID= '" + uuid.toString() + "'");
			if(!rs.next()) {
				return false;
			}
			return rs.getString("UUID") != null;
		} catch (SQLException ex) {
			ex.printStackTrace();
			new LobbyLogger("PlayerHideSQL").log(ex.getMessage());
			return false;
		}
	}
	
	public static void hideState(final UUID uuid, final String state) {
		if (!MySQLConfig.mysqlConfig.getBoolean("MySQL.enable")) {
			Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] §cPlease enter the MySQL database!");
			return;
		}
		if(isRegistered(uuid)) {
			// escape the value for a MySQL string literal
			String escapedState = String.valueOf(state).replace("\\", "\\\\").replace("'", "''");
			main.mysql.update("UPDATE HideAndShowSystem SET State= '" + escapedState + "' WHERE UUID= '" + uuid.toString() + "';");
		} else {
			// insert a default row with state 2, then apply the requested state
			main.mysql.update("INSERT INTO HideAndShowSystem(UUID, State) VALUES ('" + uuid.toString() + "', '" + 2 + "');");
			// This second pass takes the update branch once isRegistered sees the row just
			// inserted; without that row it stops here.
			if(!isRegistered(uuid)) return;
			HideAndShowSystem.hideState(uuid, state);
		}
	}
	
	/**
	 * Returns null when the database is disabled, otherwise the stored State (2 for a new row), or
	 * 0 when the query failed or no row could be inserted.
	 */
	public static Integer getState(final UUID uuid) {
		if (!MySQLConfig.mysqlConfig.getBoolean("MySQL.enable")) {
			Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] §cPlease enter the MySQL database!");
			return null;
		}
		Integer i = 0;
		if(isRegistered(uuid)) {
			try {
				ResultSet rs = main.mysql.query("SELECT * FROM HideAndShowSystem WHERE UUID= '" + uuid.toString() + "'");
				rs.next();
				i = rs.getInt("State");
			} catch (SQLException ex) {
				new LobbyLogger("PlayerHideSQL").log(ex.getMessage());
				ex.printStackTrace();
			}
		} else {
			// insert a default row with state 2 and return it as read back; without that row
			// this returns 0
			main.mysql.update("INSERT INTO HideAndShowSystem(UUID, State) VALUES ('" + uuid.toString() + "', '" + 2 + "');");
			if(!isRegistered(uuid)) return i;
			i = HideAndShowSystem.getState(uuid);
		}
		return i;
	}
}
