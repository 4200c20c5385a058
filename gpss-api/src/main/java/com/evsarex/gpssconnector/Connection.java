/*
 * Defines a client for a GPSS server. It opens one insert, update or merge session on a table,
 * sends row batches with write and ends with closeSession, which returns transfer statistics. Each
 * session-opening method has a three-argument form that delegates to the four-argument form with
 * the shared COMMON_OPTION. Metadata methods return schemas, tables and columns, either with no
 * arguments or for a named schema and table, alongside the endpoint settings the connection was
 * built with. Extending AutoCloseable lets callers hold a connection in try-with-resources.
 */
package com.evsarex.gpssconnector;

import api.ColumnInfo;
import api.InsertOption;
import api.MergeOption;
import api.RowData;
import api.Schema;
import api.TableInfo;
import api.TransferStats;
import api.UpdateOption;

import java.util.List;
import java.util.Set;

public interface Connection extends AutoCloseable {
    /**
     * Every three-argument open call uses this one instance. Its fields are public and mutable, so
     * changing one changes the options for all later default-form calls on every connection.
     */
    public static final CommonOption COMMON_OPTION = new CommonOption();

    default void openInsertSession(String schema,
                                   String table,
                                   InsertOption insertOption) throws GPSSException {

        openInsertSession(schema, table, insertOption, COMMON_OPTION);
    }

    void openInsertSession(String schema,
                           String table,
                           InsertOption insertOption,
                           CommonOption commonOption) throws GPSSException;


    default void openUpdateSession(String schema,
                                   String table,
                                   UpdateOption updateOption) throws GPSSException {

        openUpdateSession(schema, table, updateOption, COMMON_OPTION);
    }

    void openUpdateSession(String schema,
                           String table,
                           UpdateOption updateOption,
                           CommonOption commonOption) throws GPSSException;


    default void openMergeSession(String schema,
                                   String table,
                                   MergeOption mergeOption) throws GPSSException {

        openMergeSession(schema, table, mergeOption, COMMON_OPTION);
    }

    void openMergeSession(String schema,
                           String table,
                           MergeOption mergeOption,
                           CommonOption commonOption) throws GPSSException;

    /**
     * Sends rows into the session opened by one of the open methods, so an open call has to come
     * first.
     */
    void write(List<RowData> rows);
    void reconnect();
    String getId();
    TransferStats closeSession();
    List<Schema> getSchemas();
    List<TableInfo> getTables();
    List<ColumnInfo> getColumns();
    List<TableInfo> getTables(String schema);
    List<ColumnInfo> getColumns(String schema, String table);

    Set<String> getColumnNames();

    String getHost();
    int getPort();
    String getGpssHost();
    int getGpssPort();
    String getDatabase();
    String getSchema();
    String getTable();

    /**
     * Per-session settings that are copied into each open request. The defaults are empty pre-SQL,
     * post-SQL and staging schema, a timeout of 0 and UTF-8 encoding.
     */
    public static class CommonOption {
        public String preSQL = "";
        public String postSQL = "";
        public int timeout = 0;
        public String encoding = "UTF-8";
        public String stagingSchema = "";
    }
}
