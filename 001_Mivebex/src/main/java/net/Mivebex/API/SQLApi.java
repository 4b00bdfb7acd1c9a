/*
 * Keeps each player's auto-nick flag, coin balance and saved position in MySQL, keyed by the UUID
 * string that is spliced into the SQL text sent through main.mysql. createPlayer seeds five tables
 * in one go, using the Spawn.X/Y/Z keys of main.db_config and main.startCoins as starting values.
 * Reads use NickSystem, CoinsSystem and LocationSystem, while existence is judged by Players
 * alone. addCoins and removeCoins are a getCoins read followed by a separate setCoins write.
 */
package net.Mivebex.API;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.Mivebex.LobbySystem.main;

/**
 * Static helpers over main.mysql. Every getter and setter first makes sure the player has rows,
 * creating them and retrying if the Players table has none; if it still has none after that, the
 * getter returns its default and the setter does nothing.
 */
public class SQLApi {
	
	/**
	 * Only the Players table is checked. A query error is thrown on, so callers do not take it for
	 * "not found" and go on to createPlayer.
	 */
	public static boolean playerExists(String uuid) {
		
		try {
			
		ResultSet result = main.mysql.query("SELECT * FROM Players WHERE UUID= '"+uuid+"'");
		
		if(result.next()) {
			// A row whose UUID column is SQL NULL counts as absent, the same as no row at all.
			if(!(result.getString("UUID") == null)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
		} catch(SQLException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
		
	}
	
	public static void createPlayer(String uuid) {
		// Only Players is checked, so a UUID that has rows in the other tables but none in Players
		// gets INSERTs sent to all five tables again.
		if(playerExists(uuid) == false) {
			
            double x = main.db_config.getDouble("Spawn.X");
            double y = main.db_config.getDouble("Spawn.Y");
            double z = main.db_config.getDouble("Spawn.Z");
			
			main.mysql.update("INSERT INTO LobbySystem(UUID, COINS, x, y, z, AutoNick) VALUES ('"+uuid+"', '"+main.startCoins+"', '"+x+"', '"+y+"', '"+z+"', '0');");
			main.mysql.update("INSERT INTO Players(UUID) VALUES ('"+uuid+"');");
			main.mysql.update("INSERT INTO NickSystem(UUID, AutoNick) VALUES ('"+uuid+"', '0');");
			main.mysql.update("INSERT INTO CoinsSystem(UUID, Coins) VALUES ('"+uuid+"', '"+main.startCoins+"');");
			main.mysql.update("INSERT INTO LocationSystem(UUID, X, Y, Z) VALUES ('"+uuid+"', '"+x+"', '"+y+"', '"+z+"');");	
			
		}
		
	}

	public static Boolean AutoNick(String uuid) {
		
		Integer i = 0;
		
		if(playerExists(uuid) == true) {
			
			try {
				
				ResultSet result = main.mysql.query("SELECT * FROM NickSystem WHERE UUID= '" + uuid + "'");
				
				// Without a row, getInt throws and i stays 0
				result.next();
				i = result.getInt("AutoNick");
				result.getStatement().close();
			} catch(SQLException e) {
				e.printStackTrace();
			}
			
		} else {
			createPlayer(uuid);
			if(playerExists(uuid) == false) return false;
			AutoNick(uuid);
		}
		
		// 0 maps to false and 1 to true; any other stored number is logged to the console and read
		// as false, as is a failed query, which leaves i at 0.
		if(i == 0) {
			return false;
		} else if(i == 1) {
			return true;
		} else {
			System.out.println("AutoNick ist weder 0 noch 1! Bitte kontaktiere den Entwickler!");
			return false;
		}

	}
	
	public static void setAutoNick(String uuid, Boolean enable) {
		
		if(playerExists(uuid) == true) {
			
			// enable is unboxed here, so a null Boolean throws NullPointerException; true stores
			// '1' and false stores '0', the two values AutoNick reads back.
			if(enable == true) {
				
				main.mysql.update("UPDATE NickSystem SET AutoNick= '1' WHERE UUID= '" + uuid + "';");
				
			} else {
				
				main.mysql.update("UPDATE NickSystem SET AutoNick= '0' WHERE UUID= '" + uuid + "';");

			}
			
		} else {
			createPlayer(uuid);
			if(playerExists(uuid) == false) return;
			setAutoNick(uuid, enable);
		}
		
	}
	
	public static Integer getCoins(String uuid) {
		
		// Returned unchanged when the query fails or no CoinsSystem row exists, so a failed read
		// and an empty balance both give 0.
		Integer i = 0;
		
		if(playerExists(uuid) == true) {
			
			try {
				
				ResultSet result = main.mysql.query("SELECT * FROM CoinsSystem WHERE UUID= '" + uuid + "'");
				
				result.next();
				i = result.getInt("COINS");
				result.getStatement().close();
			} catch(SQLException e) {
				e.printStackTrace();
			}
			
		} else {
			createPlayer(uuid);
			if(playerExists(uuid) == false) return i;
			i = getCoins(uuid);
		}
		
		return i;
		
	}
	
	public static void setCoins(String uuid, Integer coins) {
		
		if(playerExists(uuid) == true) {
			
			// Writes the amount exactly as given, with no lower bound checked, unlike removeCoins.
			main.mysql.update("UPDATE CoinsSystem SET COINS= '" + coins + "' WHERE UUID= '" + uuid + "';");
			
		} else {
			
			createPlayer(uuid);
			if(playerExists(uuid) == false) return;
			setCoins(uuid, coins);
			
		}
		
	}
	
	public static void addCoins(String uuid, Integer coins) {
		
		if(playerExists(uuid) == true) {
			
			// Only positive amounts are applied: adding 0 or -5 changes nothing, and a null amount
			// throws on unboxing.
			if(coins > 0) {
				
				setCoins(uuid, getCoins(uuid) + coins);

			}
			
		} else {
			
			createPlayer(uuid);
			if(playerExists(uuid) == false) return;
			addCoins(uuid, coins);

		}
		
	}
	
	public static void removeCoins(String uuid, Integer coins) {
		
		if(playerExists(uuid) == true) {
			
			// Example with a balance of 10: removing 4 gives 6 and is written, while removing 10
			// gives 0 and removing 12 gives -2, both skipped, so this method never brings the
			// balance to zero or below; a negative amount raises it instead.
			Integer i = getCoins(uuid) - coins;
			
			if(i > 0) {
				
				setCoins(uuid, getCoins(uuid) - coins);
				
			}
			
		} else {
			
			createPlayer(uuid);
			if(playerExists(uuid) == false) return;
			removeCoins(uuid, coins);
			
		}
		
	}
	
	public static Integer getLocX(String uuid) {
		
		// getInt hands back whole numbers, although createPlayer and setLoc write doubles into
		// these columns.
		Integer i = 0;
		
		if(playerExists(uuid) == true) {
			
			try {
				
				ResultSet result = main.mysql.query("SELECT * FROM LocationSystem WHERE UUID= '" + uuid + "'");
				
				result.next();
				i = result.getInt("X");
				result.getStatement().close();
			} catch(SQLException e) {
				e.printStackTrace();
			}
			
		} else {
			createPlayer(uuid);
			if(playerExists(uuid) == false) return i;
			i = getLocX(uuid);
		}
		
		return i;
		
	}
	
	public static Integer getLocY(String uuid) {
		
		Integer i = 0;
		
		if(playerExists(uuid) == true) {
			
			try {
				
				ResultSet result = main.mysql.query("SELECT * FROM LocationSystem WHERE UUID= '" + uuid + "'");
				
				result.next();
				i = result.getInt("Y");
				result.getStatement().close();
			} catch(SQLException e) {
				e.printStackTrace();
			}
			
		} else {
			createPlayer(uuid);
			if(playerExists(uuid) == false) return i;
			i = getLocY(uuid);
		}
		
		return i;
		
	}
	
	public static Integer getLocZ(String uuid) {
		
		Integer i = 0;
		
		if(playerExists(uuid) == true) {
			
			try {
				
				ResultSet result = main.mysql.query("SELECT * FROM LocationSystem WHERE UUID= '" + uuid + "'");
				
				result.next();
				i = result.getInt("Z");
				result.getStatement().close();
			} catch(SQLException e) {
				e.printStackTrace();
			}
			
		} else {
			createPlayer(uuid);
			if(playerExists(uuid) == false) return i;
			i = getLocZ(uuid);
		}
		
		return i;
		
	}
	
	public static void setLoc(String uuid, double locX, double locY, double locZ) {
		
		if(playerExists(uuid) == true) {
			
			// Each axis is written by its own UPDATE, so the position is not stored as one single
			// step.
			main.mysql.update("UPDATE LocationSystem SET X= '" + locX + "' WHERE UUID= '" + uuid + "';");
			main.mysql.update("UPDATE LocationSystem SET Y= '" + locY + "' WHERE UUID= '" + uuid + "';");
			main.mysql.update("UPDATE LocationSystem SET Z= '" + locZ + "' WHERE UUID= '" + uuid + "';");
			
		} else {
			createPlayer(uuid);
			if(playerExists(uuid) == false) return;
			setLoc(uuid, locX, locY, locZ);
		}
		
	}

}
