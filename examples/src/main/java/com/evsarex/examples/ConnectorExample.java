package com.evsarex.examples;

import api.DBValue;
import api.Row;
import api.RowData;
import api.TransferStats;

import com.evsarex.gpssconnector.GPSSConnection;
import com.evsarex.gpssconnector.GPSSUtil;
import com.google.protobuf.NullValue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Connects to a GPSS server, prints the schemas, tables and columns it sees, and inserts the rows
 * read from standard input: a line a row, its values separated by commas in the table's column
 * order, an empty value for NULL.
 *
 * Usage: ConnectorExample table [schema]. The servers and credentials come from the settings
 * GPSS_HOST, GPSS_PORT, GP_HOST, GP_PORT, GP_USER, GP_PASSWORD and GP_DATABASE (by default
 * localhost:5000, localhost:5432, gpadmin, pivotal and some_db).
 */
public class ConnectorExample {

    static String setting(String name, String defaultValue) {
        String value = System.getenv(name);
        return value == null ? defaultValue : value;
    }

    public static void main(String[] args) throws Exception {
        String table = args[0];
        String schema = args.length > 1 ? args[1] : "public";
        try (GPSSConnection connection = new GPSSConnection(
                setting("GP_HOST", "localhost"), Integer.parseInt(setting("GP_PORT", "5432")),
                setting("GPSS_HOST", "localhost"), Integer.parseInt(setting("GPSS_PORT", "5000")),
                setting("GP_USER", "gpadmin"), setting("GP_PASSWORD", "pivotal"), setting("GP_DATABASE", "some_db"),
                schema, table)) {
            connection.getSchemas().forEach(s -> System.out.println("schema " + s.getName() + " (owner " + s.getOwner() + ")"));
            connection.getTables().forEach(t -> System.out.println("table  " + t.getName() + " (" + t.getType() + ")"));
            connection.getColumns().forEach(c -> System.out.println("column " + c.getName() + " " + c.getDatabaseType()));

            List<RowData> rows = new ArrayList<>();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                if (line.isBlank()) {
                    continue;
                }
                Row.Builder row = Row.newBuilder();
                for (String value : line.split(",", -1)) {
                    row.addColumns(value.isBlank()
                            ? DBValue.newBuilder().setNullValue(NullValue.NULL_VALUE)
                            : DBValue.newBuilder().setStringValue(value.trim()));
                }
                rows.add(RowData.newBuilder().setData(row.build().toByteString()).build());
            }

            GPSSUtil.openInsertSession(connection);
            connection.write(rows);
            TransferStats stats = connection.closeSession();
            System.out.println("written " + stats.getSuccessCount() + ", failed " + stats.getErrorCount());
            stats.getErrorRowsList().forEach(error -> System.out.println("failed row: " + error));
        }
    }
}
