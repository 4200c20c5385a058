/*
 * Tests GPSSConnection and GPSSUtil end to end against a GpssStubServer that writes to the
 * PostgreSQL database of TestDatabase, so each result shows how the connector behaves with that
 * server. Before each test conn_test is dropped and created again, and after each test any
 * connection still held in the field is closed.
 */
package com.evsarex.gpssconnector;

import static com.evsarex.gpssstub.TestDatabase.DATABASE;
import static com.evsarex.gpssstub.TestDatabase.HOST;
import static com.evsarex.gpssstub.TestDatabase.PASSWORD;
import static com.evsarex.gpssstub.TestDatabase.PORT;
import static com.evsarex.gpssstub.TestDatabase.USER;
import static com.evsarex.gpssstub.TestDatabase.rows;
import static com.evsarex.gpssstub.TestDatabase.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import api.ColumnInfo;
import api.DBValue;
import api.InsertOption;
import api.RelationType;
import api.Row;
import api.RowData;
import api.TableInfo;
import api.TransferStats;

import com.evsarex.gpssstub.GpssStubServer;
import com.evsarex.gpssstub.TestDatabase;
import com.google.protobuf.NullValue;

import io.grpc.Server;
import io.grpc.StatusRuntimeException;
import io.netty.handler.ssl.OpenSsl;
import io.netty.handler.ssl.util.SelfSignedCertificate;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GPSSConnectionTest {
    private static Server server;
    private GPSSConnection connection;

    @BeforeAll
    static void startServer() throws Exception {
        server = TestDatabase.startServer();
    }

    @AfterAll
    static void stopServer() {
        server.shutdownNow();
    }

    @BeforeEach
    void createTable() throws Exception {
        sql("DROP TABLE IF EXISTS conn_test",
                "CREATE TABLE conn_test (id int4 PRIMARY KEY, name varchar(20), score numeric(6,2))");
    }

    @AfterEach
    void closeConnection() {
        if (connection != null) {
            connection.close();
        }
    }

    private GPSSConnection connect(int gpssPort, String password, String table) {
        connection = new GPSSConnection(HOST, PORT, "localhost", gpssPort, USER, password, DATABASE, "public", table);
        return connection;
    }

    private GPSSConnection connect() {
        return connect(server.getPort(), PASSWORD, "conn_test");
    }

    private static RowData row(Integer id, String name, String score) {
        Row.Builder row = Row.newBuilder().addColumns(DBValue.newBuilder().setInt32Value(id));
        for (String value : Arrays.asList(name, score)) {
            row.addColumns(value == null
                    ? DBValue.newBuilder().setNullValue(NullValue.NULL_VALUE)
                    : DBValue.newBuilder().setStringValue(value));
        }
        return RowData.newBuilder().setData(row.build().toByteString()).build();
    }

    private static List<List<String>> table() throws Exception {
        return rows("SELECT id, name, score FROM conn_test ORDER BY id");
    }

    @Test
    void connectsAndReadsMetadata() {
        connect();

        assertTrue(connection.getSchemas().stream().anyMatch(s -> s.getName().equals("public")));
        assertTrue(connection.getTables().contains(
                TableInfo.newBuilder().setName("conn_test").setType(RelationType.Table).build()));
        assertTrue(connection.getTables().contains(
                TableInfo.newBuilder().setName("conn_test_pkey").setType(RelationType.Index).build()));

        List<ColumnInfo> columns = connection.getColumns();
        assertEquals(Arrays.asList("id", "name", "score"),
                columns.stream().map(ColumnInfo::getName).collect(Collectors.toList()));
        assertEquals(Arrays.asList("int4", "varchar", "numeric"),
                columns.stream().map(ColumnInfo::getDatabaseType).collect(Collectors.toList()));
        assertTrue(columns.get(0).getHasNullable() && !columns.get(0).getNullable());
        assertEquals(20, columns.get(1).getLength());
        assertEquals(6, columns.get(2).getPrecision());
        assertEquals(2, columns.get(2).getScale());
        assertEquals(Set.of("id", "name", "score"), connection.getColumnNames());
    }

    @Test
    void insertsRowsAndCountsFailedOnes() throws Exception {
        connect();

        GPSSUtil.openInsertSession(connection);
        // The third row repeats id 1, so the primary key rejects it; the test expects it to be
        // counted as an error, with the database's message, while the first two rows stay written.
        connection.write(Arrays.asList(row(1, "a", "1.5"), row(2, null, null), row(1, "duplicate", "0")));
        TransferStats stats = connection.closeSession();

        assertEquals(2, stats.getSuccessCount());
        assertEquals(1, stats.getErrorCount());
        assertTrue(stats.getErrorRows(0).contains("duplicate key"));
        assertEquals(Arrays.asList(Arrays.asList("1", "a", "1.50"), Arrays.asList("2", null, null)), table());
    }

    @Test
    void updatesRowsWhereMatchColumnsAreEqual() throws Exception {
        sql("INSERT INTO conn_test VALUES (1, 'a', 1), (2, 'b', 2)");
        connect();

        GPSSUtil.openUpdateSession(connection, Set.of("id"));
        // No row has id 3, so the update changes nothing for it and the table keeps only rows 1
        // and 2.
        connection.write(Arrays.asList(row(2, "changed", "9.25"), row(3, "missing", "0")));
        connection.closeSession();

        assertEquals(Arrays.asList(Arrays.asList("1", "a", "1.00"), Arrays.asList("2", "changed", "9.25")), table());
    }

    @Test
    void mergesByUpdatingMatchesAndInsertingTheRest() throws Exception {
        sql("INSERT INTO conn_test VALUES (1, 'a', 1)");
        connect();

        GPSSUtil.openMergeSession(connection, Set.of("id"));
        connection.write(Arrays.asList(row(1, "changed", "3"), row(2, "new", "4")));
        TransferStats stats = connection.closeSession();

        assertEquals(2, stats.getSuccessCount());
        assertEquals(Arrays.asList(Arrays.asList("1", "changed", "3.00"), Arrays.asList("2", "new", "4.00")), table());
    }

    @Test
    void openRunsPreAndPostSqlOfCommonOption() throws Exception {
        connect();
        Connection.CommonOption option = new Connection.CommonOption();
        option.preSQL = "INSERT INTO conn_test VALUES (1, 'pre', 0)";
        option.postSQL = "UPDATE conn_test SET name = name || ' post'";

        connection.openInsertSession("public", "conn_test",
                InsertOption.newBuilder().addAllInsertColumns(connection.getColumnNames()).build(), option);
        connection.write(List.of(row(2, "row", "0")));
        connection.closeSession();

        assertEquals(Arrays.asList(Arrays.asList("1", "pre post", "0.00"), Arrays.asList("2", "row post", "0.00")), table());
    }

    @Test
    void truncatesTable() throws Exception {
        sql("INSERT INTO conn_test VALUES (1, 'a', 1)");
        connect();

        GPSSUtil.truncateTable(connection);

        assertEquals(0, table().size());
    }

    @Test
    void connectsOverTlsWithClientCertificate() throws Exception {
        assertTrue(OpenSsl.isAvailable());
        SelfSignedCertificate serverCertificate = new SelfSignedCertificate("localhost");
        SelfSignedCertificate clientCertificate = new SelfSignedCertificate("client");
        Server tlsServer = GpssStubServer.start(0, serverCertificate.certificate().getPath(),
                serverCertificate.privateKey().getPath(), clientCertificate.certificate().getPath());
        try {
            connection = new GPSSConnection(HOST, PORT, "localhost", tlsServer.getPort(), USER, PASSWORD, DATABASE,
                    "public", "conn_test", clientCertificate.certificate().getPath(),
                    clientCertificate.privateKey().getPath(), serverCertificate.certificate().getPath());

            assertEquals(3, connection.getColumns().size());
        } finally {
            connection.close();
            // Clearing the field keeps closeConnection from closing this connection a second time.
            connection = null;
            tlsServer.shutdownNow();
        }
    }

    @Test
    void reconnectOpensNewSessionAndRefreshesMetadata() throws Exception {
        connect();
        String firstId = connection.getId();
        sql("ALTER TABLE conn_test ADD COLUMN extra text");

        connection.reconnect();

        assertNotEquals(firstId, connection.getId());
        assertEquals(4, connection.getColumns().size());
        GPSSUtil.openInsertSession(connection);
        assertEquals(0, connection.closeSession().getSuccessCount());
    }

    @Test
    void closeShutsDownAfterTheServerIsGone() throws Exception {
        Server gone = TestDatabase.startServer();
        connect(gone.getPort(), PASSWORD, "conn_test");
        gone.shutdownNow().awaitTermination();

        connection.close();
        connection = null;
    }

    @Test
    void connectionFailuresCarryTheCauseMessage() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket gives a port that nothing listens on, so the
        // first connect attempt is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        RuntimeException refused = assertThrows(RuntimeException.class,
                () -> connect(closedPort, PASSWORD, "conn_test"));
        assertTrue(refused.getMessage().contains("Connection refused"), refused.getMessage());

        RuntimeException badPassword = assertThrows(RuntimeException.class,
                () -> connect(server.getPort(), "wrong", "conn_test"));
        assertTrue(badPassword.getMessage().contains("password authentication failed"), badPassword.getMessage());

        StatusRuntimeException unknownTable = assertThrows(StatusRuntimeException.class,
                () -> connect(server.getPort(), PASSWORD, "no_such_table"));
        assertTrue(unknownTable.getMessage().contains("does not exist"), unknownTable.getMessage());
    }
}
