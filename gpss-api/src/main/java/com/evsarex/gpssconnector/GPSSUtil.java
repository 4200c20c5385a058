/*
 * Static helpers that build insert, update and merge options from column sets and open the
 * matching session on a Connection. The short forms take schema, table and columns from the
 * connection's own settings and cached column names, then delegate to the fullest overload. Each
 * opening helper returns without opening a session when a required column set is empty, and gives
 * no sign that it skipped.
 */
package com.evsarex.gpssconnector;

import api.InsertOption;
import api.MergeOption;
import api.UpdateOption;

import java.util.Set;

public class GPSSUtil {

    /**
     * Opens an insert session with truncation on and closes it at once without writing rows, so
     * truncation is the only change requested. It always targets the connection's own schema and
     * table.
     */
    public static void truncateTable(Connection connection) {
        InsertOption insertOption =
                InsertOption.newBuilder()
                        .setTruncateTable(true)
                        .addAllInsertColumns(connection.getColumnNames())
                        .build();
        connection.openInsertSession(connection.getSchema(), connection.getTable(), insertOption);

        connection.closeSession();
    }

    public static void openInsertSession(Connection connection) {
        // Skipped when no columns were cached, for example when the describe lookup returned none.
        if (!connection.getColumnNames().isEmpty()) {
            InsertOption insertOption =
                    InsertOption.newBuilder()
                            .setTruncateTable(false)
                            .addAllInsertColumns(connection.getColumnNames())
                            .build();

            connection.openInsertSession(connection.getSchema(), connection.getTable(), insertOption);
        }
    }

    public static void openInsertSession(Connection connection, String schema, String table, Set<String> columns) {
        if (!columns.isEmpty()) {
            InsertOption insertOption =
                    InsertOption.newBuilder()
                            .setTruncateTable(false)
                            .addAllInsertColumns(columns)
                            .build();

            connection.openInsertSession(schema, table, insertOption);
        }
    }

    /**
     * Uses every cached column as an update column and passes an empty condition string.
     */
    public static void openUpdateSession(Connection connection, Set<String> matchColumns) {
        openUpdateSession(connection, connection.getSchema(), connection.getTable(), "", connection.getColumnNames(), matchColumns);
    }

    public static void openUpdateSession(Connection connection, String schema, String table, Set<String> updateColumns, Set<String> matchColumns) {
        openUpdateSession(connection, schema, table, "", updateColumns, matchColumns);
    }

    /**
     * Both sets must be non-empty or nothing is opened. For example, matchColumns {id} with
     * updateColumns {id, name} opens an update session that matches on id and updates both
     * columns.
     */
    public static void openUpdateSession(Connection connection, String schema, String table, String condition, Set<String> updateColumns, Set<String> matchColumns) {
        if (!updateColumns.isEmpty() && !matchColumns.isEmpty()) {
            UpdateOption updateOption = UpdateOption.newBuilder()
                    .setCondition(condition)
                    .addAllMatchColumns(matchColumns)
                    .addAllUpdateColumns(updateColumns)
                    .build();

            connection.openUpdateSession(schema, table, updateOption);
        }
    }

    public static void openMergeSession(Connection connection, Set<String> matchColumns) {
        openMergeSession(connection, connection.getSchema(), connection.getTable(), "", connection.getColumnNames(), matchColumns);
    }

    public static void openMergeSession(Connection connection, String schema, String table, Set<String> updateColumns, Set<String> matchColumns) {
        openMergeSession(connection, schema, table, "", updateColumns, matchColumns);
    }

    public static void openMergeSession(Connection connection, String schema, String table, String condition, Set<String> updateColumns, Set<String> matchColumns) {
        if (!updateColumns.isEmpty() && !matchColumns.isEmpty()) {
            // The same updateColumns set is sent as both the insert and the update columns, so
            // inserted and updated rows cover the same columns.
            MergeOption mergeOption = MergeOption.newBuilder()
                    .setCondition(condition)
                    .addAllInsertColumns(updateColumns)
                    .addAllUpdateColumns(updateColumns)
                    .addAllMatchColumns(matchColumns)
                    .build();

            connection.openMergeSession(schema, table, mergeOption);
        }
    }

    /**
     * A null connection is ignored. close comes from AutoCloseable, which declares Exception,
     * hence the throws clause.
     */
    public static void closeConnection(Connection connection) throws Exception {
        if (connection != null) {
            connection.close();
        }
    }
}
