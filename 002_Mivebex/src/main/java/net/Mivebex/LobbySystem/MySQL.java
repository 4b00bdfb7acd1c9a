/*
 * Manages a single JDBC connection to a MySQL database whose settings come from MySQLConfig, and
 * publishes it as main.mysql. setup reads the config and builds the instance, whose constructor
 * connects at once; only if that succeeds does it create the HideAndShowSystem table. update and
 * query run raw SQL strings, and on an SQLException they log it and call connect again to replace
 * the connection. The static connected flag records the outcome of the latest connect attempt
 * across all instances.
 */
package net.Mivebex.LobbySystem;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import net.Mivebex.LobbySystem.util.MySQLConfig;
import net.Mivebex.LobbySystem.util.LobbyLogger;

import org.bukkit.Bukkit;

public class MySQL
{
    /**
     * The only constructor overwrites each of these defaults before connect reads them.
     */
    private String host = "127.0.0.1";
    private String port = "3306";
    private String database = "Lobby";
    private String user = "root";
    private String password = "";

    /**
     * Static, so isConnected reports the last connect attempt of any instance; disconnect does not
     * reset it.
     */
    static boolean	connected = false;
    private Connection connection;

    public static void setup()
    {
        // When MySQL.enable is false, no instance is built and main.mysql is not assigned here.
        if (MySQLConfig.mysqlConfig.getBoolean("MySQL.enable"))
        {
            Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] Connect to database...");
            main.mysql = new MySQL(MySQLConfig.mysqlConfig.getString("MySQL.host"), MySQLConfig.mysqlConfig.getString("MySQL.port"), MySQLConfig.mysqlConfig.getString("MySQL.database"), MySQLConfig.mysqlConfig.getString("MySQL.user"), MySQLConfig.mysqlConfig.getString("MySQL.password"));
            // A failed connect leaves the flag false, so table creation is skipped.
            if (MySQL.isConnected())
            {
                // IF NOT EXISTS lets setup run on every start without failing once the table
                // exists.
                main.mysql.update("CREATE TABLE IF NOT EXISTS HideAndShowSystem(UUID varchar(64), State int);");
            }
        }
        else
        {
            Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] §cPlease enter the MySQL database!");
        }
    }

    public MySQL(String host, String port, String database, String user, String password)
    {
        this.host = host;
        this.port = port;
        this.database = database;
        this.user = user;
        this.password = password;
        this.connect();
    }

    public void connect()
    {
        try
        {
            // The old connection is captured before reassignment; if getConnection throws, the
            // field keeps the previous connection unchanged.
            Connection old = this.connection;
            this.connection = DriverManager.getConnection("jdbc:mysql://" + this.host + ":" + this.port + "/" + this.database + "?autoReconnect=true", this.user, this.password);
            // A reconnect after a failed statement closes the connection it replaces.
            if (old != null)
            {
                old.close();
            }
            MySQL.connected = true;
            Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] §aThe connection to the MySQL database has been successfully established.");
        }
        catch (SQLException ex)
        {
            MySQL.connected = false;
            LobbyLogger log = new LobbyLogger("MySQL");
            log.log(ex.getMessage());
            Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] §cError while connecting to the database!");
            Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] §cPlease check access data and try again!");
        }
    }

    public void disconnect()
    {
        try
        {
            if (this.connection != null)
            {
                this.connection.close();
                Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] §aThe connection to the database has been successfully disconnected!");
            }
        }
        catch (SQLException ex)
        {
            LobbyLogger log = new LobbyLogger("MySQL");
            log.log(ex.getMessage());
            Bukkit.getConsoleSender().sendMessage("[" + main.instance.getDescription().getName() + "] §cError while disconnecting the MySQL connection!");
        }
    }

    public void update(String qry)
    {
        try
        {
            // The statement is closed by try-with-resources even when executeUpdate throws.
            try (Statement st = this.connection.createStatement())
            {
                st.executeUpdate(qry);
            }
        }
        catch (SQLException ex)
        {
            LobbyLogger log = new LobbyLogger("MySQL");
            log.log(ex.getMessage());
            // reconnect after a failed statement
            connect();
            System.err.println(ex);
        }
    }

    public ResultSet query(String qry)
    {
        ResultSet rs = null;
        try
        {
            // The statement stays open because closing it would also close the returned result set
            // before the caller reads it.
            Statement st = this.connection.createStatement();
            rs = st.executeQuery(qry);
        }
        catch (SQLException ex)
        {
            LobbyLogger log = new LobbyLogger("MySQL");
            log.log(ex.getMessage());
            // reconnect after a failed query
            connect();
            System.err.println(ex);
        }
        // Null when the query failed, so callers must check before reading rows.
        return rs;
    }

    /**
     * Reflects the last connect outcome, not whether the current connection is still live.
     */
    public static boolean isConnected()
    {
        return MySQL.connected;
    }
}
