package com.evsarex.gpssstub;

import io.grpc.Server;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The PostgreSQL database that tests write through the GPSS stand-in, read from the settings
 * GP_HOST, GP_PORT, GP_USER, GP_PASSWORD and GP_DATABASE (by default this machine's port 5432,
 * gpadmin, pivotal and some_db, as stubs/gpss/postgres.sh creates them).
 */
public final class TestDatabase {
    public static final String HOST = setting("GP_HOST", "localhost");
    public static final int PORT = Integer.parseInt(setting("GP_PORT", "5432"));
    public static final String USER = setting("GP_USER", "gpadmin");
    public static final String PASSWORD = setting("GP_PASSWORD", "pivotal");
    public static final String DATABASE = setting("GP_DATABASE", "some_db");

    private TestDatabase() {
    }

    private static String setting(String name, String defaultValue) {
        String value = System.getenv(name);
        return value == null ? defaultValue : value;
    }

    /** Starts a plaintext GPSS stand-in on a free port. */
    public static Server startServer() throws IOException {
        return GpssStubServer.start(0, null, null, null);
    }

    private static Connection open() throws SQLException {
        return DriverManager.getConnection("jdbc:postgresql://" + HOST + ":" + PORT + "/" + DATABASE, USER, PASSWORD);
    }

    public static void sql(String... statements) throws SQLException {
        try (Connection db = open(); Statement statement = db.createStatement()) {
            for (String sql : statements) {
                statement.execute(sql);
            }
        }
    }

    /** Each row of the query's result as the text of its values. */
    public static List<List<String>> rows(String query) throws SQLException {
        List<List<String>> rows = new ArrayList<>();
        try (Connection db = open(); Statement statement = db.createStatement(); ResultSet rs = statement.executeQuery(query)) {
            while (rs.next()) {
                List<String> row = new ArrayList<>();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    row.add(rs.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
