package net.Mivebex;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import standin.StandInServer;

/**
 * The built plug-in on the stand-in server, started in a fresh plugins/ folder of the test's working
 * folder (target/server). Console lines go in, what the players and the console are shown comes out.
 */
class LobbyServer implements AutoCloseable {
	/** The MySQL.* settings for the MariaDB that .ci/run starts. */
	static final String MYSQL = "MySQL:\n  enable: true\n  host: localhost\n  port: '3306'\n  database: Lobby\n  user: lobby\n  password: lobby\n";

	final StandInServer standIn;

	/** Starts with the given lines as plugins/LobbySystem/config.yml; the jar's config.yml gives the rest. */
	LobbyServer(String... config) throws Exception {
		delete(new File("plugins"));
		new File("plugins/LobbySystem").mkdirs();
		Files.write(new File("plugins/LobbySystem/config.yml").toPath(), String.join("\n", config).getBytes(StandardCharsets.UTF_8));
		standIn = new StandInServer(new File("../classes"));
	}

	String run(String... lines) {
		for (String line : lines) {
			standIn.line(line);
		}
		return standIn.server.takeOutput();
	}

	@Override
	public void close() {
		standIn.stop();
	}

	static String file(String path) throws IOException {
		return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
	}

	/** Empties the database, so that each test starts without rows. */
	static void clearDatabase() throws SQLException {
		try (Connection c = connect(); Statement st = c.createStatement()) {
			for (String table : new String[] { "LobbySystem", "Players", "NickSystem", "CoinsSystem", "LocationSystem" }) {
				st.executeUpdate("DROP TABLE IF EXISTS " + table);
			}
		}
	}

	static void update(String sql) throws SQLException {
		try (Connection c = connect(); Statement st = c.createStatement()) {
			st.executeUpdate(sql);
		}
	}

	static String query(String sql, String uuid) throws SQLException {
		try (Connection c = connect(); java.sql.PreparedStatement st = c.prepareStatement(sql)) {
			st.setString(1, uuid);
			try (ResultSet rs = st.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	private static Connection connect() throws SQLException {
		return DriverManager.getConnection("jdbc:mysql://localhost:3306/Lobby", "lobby", "lobby");
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}
}
