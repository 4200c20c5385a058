/*
 * A session ID is a random UUID returned by connect. listSchema, listTable, describeTable, open,
 * write and close look the session up by that ID, and an unknown ID fails the call; disconnect
 * ignores one. Calls must come in the order connect, open, any number of writes, close, then
 * disconnect. Open runs the pre-SQL, checks that each named column exists, and stores a
 * WriteSession that write needs and close clears before running the post-SQL. A row that fails
 * during write does not fail the call: its message is kept and counted, and close returns it
 * alongside the success count. A merge first runs the update and inserts the row only when the
 * update changes no rows.
 */
package com.evsarex.gpssstub;

import api.CloseRequest;
import api.ColumnInfo;
import api.Columns;
import api.ConnectRequest;
import api.DBValue;
import api.DescribeTableRequest;
import api.GpssGrpc;
import api.ListSchemaRequest;
import api.ListTableRequest;
import api.MergeOption;
import api.OpenRequest;
import api.RelationType;
import api.Row;
import api.RowData;
import api.Schema;
import api.Schemas;
import api.Session;
import api.TableInfo;
import api.Tables;
import api.TransferStats;
import api.UpdateOption;
import api.WriteRequest;

import com.google.protobuf.Empty;
import com.google.protobuf.Timestamp;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Stand-in for the Greenplum Stream Server's Gpss service. Each session holds a JDBC connection to
 * PostgreSQL, which stands in for Greenplum; Open, Write and Close run the rows through it as
 * parameterized statements. Every failure comes back as an INTERNAL status with the database's
 * message.
 */
public class GpssStubService extends GpssGrpc.GpssImplBase {
    private final Map<String, DbSession> sessions = new ConcurrentHashMap<>();

    private static class DbSession {
        final Connection db;
        WriteSession write;

        DbSession(Connection db) {
            this.db = db;
        }
    }

    private interface Call<T> {
        T run() throws Exception;
    }

    private static <T> void reply(StreamObserver<T> observer, Call<T> call) {
        T response;
        try {
            response = call.run();
        } catch (Exception e) {
            observer.onError(Status.INTERNAL.withDescription(e.getMessage()).asRuntimeException());
            return;
        }
        observer.onNext(response);
        observer.onCompleted();
    }

    private DbSession session(Session session) {
        DbSession dbSession = sessions.get(session.getID());
        if (dbSession == null) {
            throw new IllegalStateException("Unknown session " + session.getID());
        }
        return dbSession;
    }

    private static ResultSet query(DbSession session, String sql, String... params) throws SQLException {
        PreparedStatement statement = session.db.prepareStatement(sql);
        statement.closeOnCompletion();
        for (int i = 0; i < params.length; i++) {
            statement.setString(i + 1, params[i]);
        }
        return statement.executeQuery();
    }

    private static void execute(DbSession session, String sql) throws SQLException {
        if (!sql.isEmpty()) {
            try (Statement statement = session.db.createStatement()) {
                statement.execute(sql);
            }
        }
    }

    static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }

    @Override
    public void connect(ConnectRequest request, StreamObserver<Session> observer) {
        reply(observer, () -> {
            Properties properties = new Properties();
            properties.setProperty("user", request.getUsername());
            properties.setProperty("password", request.getPassword());
            properties.setProperty("ApplicationName", "gpss-stub");
            properties.setProperty("sslmode", request.getUseSSL() ? "require" : "disable");
            // Strings go to the database untyped, so it converts them to each column's type.
            properties.setProperty("stringtype", "unspecified");
            Connection db = DriverManager.getConnection(
                    "jdbc:postgresql://" + request.getHost() + ":" + request.getPort() + "/" + request.getDB(), properties);
            String id = UUID.randomUUID().toString();
            sessions.put(id, new DbSession(db));
            return Session.newBuilder().setID(id).build();
        });
    }

    @Override
    public void disconnect(Session request, StreamObserver<Empty> observer) {
        reply(observer, () -> {
            DbSession session = sessions.remove(request.getID());
            if (session != null) {
                session.db.close();
            }
            return Empty.getDefaultInstance();
        });
    }

    @Override
    public void listSchema(ListSchemaRequest request, StreamObserver<Schemas> observer) {
        reply(observer, () -> {
            Schemas.Builder schemas = Schemas.newBuilder();
            try (ResultSet rs = query(session(request.getSession()),
                    "SELECT nspname, pg_get_userbyid(nspowner) FROM pg_namespace ORDER BY nspname")) {
                while (rs.next()) {
                    schemas.addSchemas(Schema.newBuilder().setName(rs.getString(1)).setOwner(rs.getString(2)));
                }
            }
            return schemas.build();
        });
    }

    @Override
    public void listTable(ListTableRequest request, StreamObserver<Tables> observer) {
        reply(observer, () -> {
            Tables.Builder tables = Tables.newBuilder();
            try (ResultSet rs = query(session(request.getSession()),
                    "SELECT c.relname, c.relkind FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace"
                            + " WHERE n.nspname = ? ORDER BY c.relname", request.getSchema())) {
                while (rs.next()) {
                    tables.addTables(TableInfo.newBuilder().setName(rs.getString(1)).setType(relationType(rs.getString(2))));
                }
            }
            return tables.build();
        });
    }

    private static RelationType relationType(String relkind) {
        switch (relkind) {
            case "r":
            case "p":
                return RelationType.Table;
            case "v":
            case "m":
                return RelationType.View;
            case "i":
            case "I":
                return RelationType.Index;
            case "S":
                return RelationType.Sequence;
            default:
                return RelationType.Other;
        }
    }

    @Override
    public void describeTable(DescribeTableRequest request, StreamObserver<Columns> observer) {
        reply(observer, () -> Columns.newBuilder()
                .addAllColumns(describe(session(request.getSession()), request.getSchemaName(), request.getTableName()))
                .build());
    }

    private static List<ColumnInfo> describe(DbSession session, String schema, String table) throws SQLException {
        List<ColumnInfo> columns = new ArrayList<>();
        try (ResultSet rs = query(session,
                "SELECT column_name, udt_name, character_maximum_length, numeric_precision, numeric_scale, is_nullable"
                        + " FROM information_schema.columns WHERE table_schema = ? AND table_name = ?"
                        + " ORDER BY ordinal_position", schema, table)) {
            while (rs.next()) {
                ColumnInfo.Builder column = ColumnInfo.newBuilder()
                        .setName(rs.getString(1))
                        .setDatabaseType(rs.getString(2))
                        .setHasNullable(true)
                        .setNullable("YES".equals(rs.getString(6)));
                if (rs.getObject(3) != null) {
                    column.setHasLength(true).setLength(rs.getLong(3));
                }
                if (rs.getObject(4) != null) {
                    column.setHasPrecisionScale(true).setPrecision(rs.getLong(4)).setScale(rs.getLong(5));
                }
                columns.add(column.build());
            }
        }
        if (columns.isEmpty()) {
            throw new SQLException("relation " + quote(schema) + "." + quote(table) + " does not exist");
        }
        return columns;
    }

    @Override
    public void open(OpenRequest request, StreamObserver<Empty> observer) {
        reply(observer, () -> {
            DbSession session = session(request.getSession());
            List<String> named = new ArrayList<>();
            switch (request.getOptionCase()) {
                case INSERTOPTION:
                    named.addAll(request.getInsertOption().getInsertColumnsList());
                    break;
                case UPDATEOPTION:
                    named.addAll(request.getUpdateOption().getUpdateColumnsList());
                    named.addAll(request.getUpdateOption().getMatchColumnsList());
                    break;
                case MERGEOPTION:
                    named.addAll(request.getMergeOption().getInsertColumnsList());
                    named.addAll(request.getMergeOption().getUpdateColumnsList());
                    named.addAll(request.getMergeOption().getMatchColumnsList());
                    break;
                default:
                    throw new IllegalArgumentException("Open needs an insert, update or merge option");
            }
            execute(session, request.getPreSQL());
            List<String> tableColumns = describe(session, request.getSchemaName(), request.getTableName())
                    .stream().map(ColumnInfo::getName).collect(Collectors.toList());
            for (String column : named) {
                if (!tableColumns.contains(column)) {
                    throw new SQLException("column " + quote(column) + " does not exist");
                }
            }
            WriteSession write = new WriteSession(request,
                    tableColumns.stream().filter(named::contains).collect(Collectors.toList()));
            if (request.getInsertOption().getTruncateTable()) {
                execute(session, "TRUNCATE TABLE " + write.table);
            }
            session.write = write;
            return Empty.getDefaultInstance();
        });
    }

    @Override
    public void write(WriteRequest request, StreamObserver<Empty> observer) {
        reply(observer, () -> {
            DbSession session = session(request.getSession());
            WriteSession write = openWrite(session);
            for (RowData rowData : request.getRowsList()) {
                try {
                    write.write(session.db, Row.parseFrom(rowData.getData()).getColumnsList());
                    write.successCount++;
                } catch (SQLException | IOException e) {
                    write.errorRows.add(e.getMessage());
                }
            }
            return Empty.getDefaultInstance();
        });
    }

    @Override
    public void close(CloseRequest request, StreamObserver<TransferStats> observer) {
        reply(observer, () -> {
            DbSession session = session(request.getSession());
            WriteSession write = openWrite(session);
            session.write = null;
            execute(session, write.request.getPostSQL());
            return TransferStats.newBuilder()
                    .setSuccessCount(write.successCount)
                    .setErrorCount(write.errorRows.size())
                    .addAllErrorRows(write.errorRows)
                    .build();
        });
    }

    private static WriteSession openWrite(DbSession session) {
        if (session.write == null) {
            throw new IllegalStateException("No write session is open");
        }
        return session.write;
    }

    /**
     * What Open keeps for the writes up to Close: the table, the option, the columns that a row's
     * values stand for (in table order), and the counts.
     */
    private static class WriteSession {
        final OpenRequest request;
        final String table;
        final List<String> columns;
        long successCount;
        final List<String> errorRows = new ArrayList<>();

        WriteSession(OpenRequest request, List<String> columns) {
            this.request = request;
            this.table = quote(request.getSchemaName()) + "." + quote(request.getTableName());
            this.columns = columns;
        }

        void write(Connection db, List<DBValue> values) throws SQLException {
            if (values.size() != columns.size()) {
                throw new SQLException("Row has " + values.size() + " values for " + columns.size() + " columns");
            }
            Map<String, DBValue> row = new HashMap<>();
            for (int i = 0; i < values.size(); i++) {
                row.put(columns.get(i), values.get(i));
            }
            switch (request.getOptionCase()) {
                case INSERTOPTION:
                    insert(db, row, columns);
                    break;
                case UPDATEOPTION:
                    UpdateOption update = request.getUpdateOption();
                    update(db, row, update.getUpdateColumnsList(), update.getMatchColumnsList(), update.getCondition());
                    break;
                default:
                    MergeOption merge = request.getMergeOption();
                    if (update(db, row, merge.getUpdateColumnsList(), merge.getMatchColumnsList(), merge.getCondition()) == 0) {
                        insert(db, row, merge.getInsertColumnsList());
                    }
            }
        }

        private void insert(Connection db, Map<String, DBValue> row, List<String> insertColumns) throws SQLException {
            String sql = "INSERT INTO " + table
                    + insertColumns.stream().map(GpssStubService::quote).collect(Collectors.joining(", ", " (", ")"))
                    + insertColumns.stream().map(c -> "?").collect(Collectors.joining(", ", " VALUES (", ")"));
            run(db, sql, row, insertColumns);
        }

        private int update(Connection db, Map<String, DBValue> row, List<String> updateColumns, List<String> matchColumns,
                           String condition) throws SQLException {
            String sql = "UPDATE " + table
                    + updateColumns.stream().map(c -> quote(c) + " = ?").collect(Collectors.joining(", ", " SET ", ""))
                    + matchColumns.stream().map(c -> quote(c) + " = ?").collect(Collectors.joining(" AND ", " WHERE ", ""))
                    + (condition.isEmpty() ? "" : " AND (" + condition + ")");
            List<String> parameters = new ArrayList<>(updateColumns);
            parameters.addAll(matchColumns);
            return run(db, sql, row, parameters);
        }

        private static int run(Connection db, String sql, Map<String, DBValue> row, List<String> parameters)
                throws SQLException {
            try (PreparedStatement statement = db.prepareStatement(sql)) {
                for (int i = 0; i < parameters.size(); i++) {
                    bind(statement, i + 1, row.get(parameters.get(i)));
                }
                return statement.executeUpdate();
            }
        }

        private static void bind(PreparedStatement statement, int index, DBValue value) throws SQLException {
            switch (value.getDBTypeCase()) {
                case INT32VALUE:
                    statement.setInt(index, value.getInt32Value());
                    break;
                case INT64VALUE:
                    statement.setLong(index, value.getInt64Value());
                    break;
                case FLOAT32VALUE:
                    statement.setFloat(index, value.getFloat32Value());
                    break;
                case FLOAT64VALUE:
                    statement.setDouble(index, value.getFloat64Value());
                    break;
                case STRINGVALUE:
                    statement.setString(index, value.getStringValue());
                    break;
                case BYTESVALUE:
                    statement.setBytes(index, value.getBytesValue().toByteArray());
                    break;
                case TIMESTAMPVALUE:
                    Timestamp timestamp = value.getTimeStampValue();
                    statement.setObject(index,
                            LocalDateTime.ofEpochSecond(timestamp.getSeconds(), timestamp.getNanos(), ZoneOffset.UTC));
                    break;
                default:
                    statement.setObject(index, null);
            }
        }
    }
}
