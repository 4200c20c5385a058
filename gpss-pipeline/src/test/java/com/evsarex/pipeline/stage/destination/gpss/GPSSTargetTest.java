/*
 * Runs GPSSDTarget end to end against the gRPC server that TestDatabase starts and against its
 * live database. Before each test, the target tables are recreated empty. A test builds a stage
 * with stage(), initializes it and writes one or more batches, then checks the table rows with SQL
 * and the error records in the shared context. Every stage that goes through init is destroyed
 * after the test, so its connections do not outlive it.
 */
package com.evsarex.pipeline.stage.destination.gpss;

import static com.evsarex.gpssstub.TestDatabase.DATABASE;
import static com.evsarex.gpssstub.TestDatabase.HOST;
import static com.evsarex.gpssstub.TestDatabase.PASSWORD;
import static com.evsarex.gpssstub.TestDatabase.PORT;
import static com.evsarex.gpssstub.TestDatabase.USER;
import static com.evsarex.gpssstub.TestDatabase.rows;
import static com.evsarex.gpssstub.TestDatabase.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evsarex.gpssstub.TestDatabase;
import com.evsarex.pipeline.api.Record;
import com.evsarex.pipeline.api.Stage;
import com.evsarex.pipeline.api.StageException;
import com.evsarex.pipeline.api.Target;
import com.evsarex.pipeline.api.base.configurablestage.DTarget;
import com.evsarex.pipeline.lib.gpss.model.DataType;
import com.evsarex.pipeline.lib.gpss.model.GPSSFieldColumnMapping;
import com.evsarex.pipeline.lib.gpss.model.GPSSFieldColumnMatching;
import com.evsarex.pipeline.lib.gpss.operation.GPSSOperationType;
import com.evsarex.pipeline.lib.operation.UnsupportedOperationAction;

import com.google.common.cache.LoadingCache;

import io.grpc.Server;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GPSSTargetTest {
    /**
     * This is started once for the whole class, and every stage is pointed at its port.
     */
    private static Server server;
    /**
     * This holds the stages passed to init, even those that reported issues, so that destroyStages
     * releases whatever init opened.
     */
    private final List<GPSSDTarget> initialized = new ArrayList<>();
    /**
     * JUnit makes a new instance for each test, so every test starts with its own empty error
     * list. Only initReportsConfigIssues replaces the context, and errors() reads from whichever
     * context is current.
     */
    private Target.Context context = new Target.Context(1);

    @BeforeAll
    static void startServer() throws Exception {
        server = TestDatabase.startServer();
    }

    @AfterAll
    static void stopServer() {
        server.shutdownNow();
    }

    @BeforeEach
    void createTables() throws Exception {
        // Both tables have the same three columns, which is what table() selects and what the
        // expected rows assume.
        for (String table : Arrays.asList("stage_a", "stage_b")) {
            sql("DROP TABLE IF EXISTS " + table, "CREATE TABLE " + table + " (id int4 PRIMARY KEY, name text, score int8)");
        }
        // These are the leftover tables that mergesAndDropsLeftoverTmpTable creates, so each run
        // starts without them.
        sql("DROP TABLE IF EXISTS gpsstmp_stage_a, gpsstmp_other");
    }

    @AfterEach
    void destroyStages() {
        initialized.forEach(GPSSDTarget::destroy);
    }

    /**
     * Every stage gets the test database settings and the server's port, DISCARD for unsupported
     * operations, and one matching entry per given column name.
     */
    private GPSSDTarget stage(String table, GPSSOperationType operation, String... matchColumns) {
        GPSSDTarget stage = new GPSSDTarget();
        stage.gpHost = HOST;
        stage.gpPort = PORT;
        stage.gpssHost = "localhost";
        stage.gpssPort = server.getPort();
        stage.schema = "public";
        stage.database = DATABASE;
        stage.tableNameTemplate = table;
        stage.defaultOperation = operation;
        stage.unsupportedOperation = UnsupportedOperationAction.DISCARD;
        stage.username = () -> USER;
        stage.password = () -> PASSWORD;
        stage.matchColumns = Arrays.stream(matchColumns).map(name -> {
            GPSSFieldColumnMatching match = new GPSSFieldColumnMatching();
            match.columnName = name;
            return match;
        }).collect(Collectors.toList());
        return stage;
    }

    /**
     * Only the error codes are returned, such as "GPSS_03", so tests can compare whole lists. The
     * stage is recorded before the result is inspected, so it is destroyed even when an assertion
     * fails.
     */
    private List<String> init(GPSSDTarget stage) {
        List<Stage.ConfigIssue> issues = stage.init(context);
        initialized.add(stage);
        return issues.stream().map(issue -> issue.getErrorCode().getCode()).collect(Collectors.toList());
    }

    /**
     * Writing only happens after init reports no issues, and all the given records go in as a
     * single batch.
     */
    private void initAndWrite(GPSSDTarget stage, Record... records) throws Exception {
        assertEquals(List.of(), init(stage));
        stage.write(() -> Arrays.asList(records).iterator());
    }

    /**
     * The arguments alternate between a field name and its value. The LinkedHashMap keeps them in
     * the order given, and an odd count of arguments throws when the loop reads past the end.
     */
    private static Record record(Object... fieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            fields.put((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return new Record(fields);
    }

    private static Record withOperation(String operation, Record record) {
        record.getHeader().setAttribute("sdc.operation.type", operation);
        return record;
    }

    /**
     * Each row comes back as strings ordered by id, with null where the column is SQL NULL.
     */
    private static List<List<String>> table(String table) throws Exception {
        return rows("SELECT id, name, score FROM " + table + " ORDER BY id");
    }

    private List<String> errors() {
        return context.getErrorRecords().stream()
                .map(r -> r.getHeader().getAttribute("errorCode") + " " + r.getHeader().getAttribute("errorMessage"))
                .collect(Collectors.toList());
    }

    @Test
    void insertsIntoFixedTable() throws Exception {
        // The second score is the string "20". It still lands in the int8 column as 20, so string
        // values convert to the column's type.
        initAndWrite(stage("stage_a", GPSSOperationType.INSERT),
                record("id", 1, "name", "a", "score", 10L), record("id", 2, "name", "b", "score", "20"));

        assertEquals(Arrays.asList(Arrays.asList("1", "a", "10"), Arrays.asList("2", "b", "20")), table("stage_a"));
        assertEquals(List.of(), errors());
    }

    @Test
    void updatesRowsByMatchColumns() throws Exception {
        sql("INSERT INTO stage_a VALUES (1, 'a', 10), (2, 'b', 20)");

        // Only the row whose id matches, here 2, changes; row 1 keeps its values.
        initAndWrite(stage("stage_a", GPSSOperationType.UPDATE, "id"), record("id", 2, "name", "changed", "score", 21));

        assertEquals(Arrays.asList(Arrays.asList("1", "a", "10"), Arrays.asList("2", "changed", "21")), table("stage_a"));
    }

    @Test
    void mergesAndDropsLeftoverTmpTable() throws Exception {
        // The first table matches the stage's table name with a gpsstmp_ prefix, while the second
        // belongs to no stage.
        sql("INSERT INTO stage_a VALUES (1, 'a', 10)", "CREATE TABLE gpsstmp_stage_a (id int4, name text, score int8)",
                "CREATE TABLE gpsstmp_other (id int4)");

        GPSSDTarget stage = stage("stage_a", GPSSOperationType.MERGE, "id");
        initAndWrite(stage, record("id", 1, "name", "changed", "score", 11), record("id", 2, "name", "new", "score", 20));
        // The second batch on the same stage checks that merging keeps working after the first
        // write.
        stage.write(() -> List.of(record("id", 3, "name", "later", "score", 30)).iterator());

        assertEquals(Arrays.asList(Arrays.asList("1", "changed", "11"), Arrays.asList("2", "new", "20"),
                Arrays.asList("3", "later", "30")), table("stage_a"));
        // to_regclass gives null for a relation that does not exist. This expects gpsstmp_stage_a
        // to be gone and gpsstmp_other to be left alone.
        assertEquals(List.of(Arrays.asList(null, "gpsstmp_other")),
                rows("SELECT to_regclass('public.gpsstmp_stage_a'), to_regclass('public.gpsstmp_other')"));
        assertEquals(List.of(), errors());
    }

    @Test
    void recordHeaderPicksOperation() throws Exception {
        sql("INSERT INTO stage_a VALUES (1, 'a', 10), (3, 'c', 30)");

        // The stage's default is INSERT, but the header overrides it per record. The results show
        // that "1" inserts id 2, "3" updates id 1, and "8" merges: it updates the existing id 3
        // and inserts the new id 4. The match column id is what lets update and merge find rows.
        initAndWrite(stage("stage_a", GPSSOperationType.INSERT, "id"),
                withOperation("1", record("id", 2, "name", "inserted", "score", 20)),
                withOperation("3", record("id", 1, "name", "updated", "score", 11)),
                withOperation("8", record("id", 3, "name", "merged", "score", 31)),
                withOperation("8", record("id", 4, "name", "merged", "score", 40)));

        assertEquals(Arrays.asList(Arrays.asList("1", "updated", "11"), Arrays.asList("2", "inserted", "20"),
                Arrays.asList("3", "merged", "31"), Arrays.asList("4", "merged", "40")), table("stage_a"));
    }

    @Test
    void unsupportedOperationFollowsTheConfiguredAction() throws Exception {
        // Each action gets its own stage, and record ids come from the enum's ordinal. Reordering
        // UnsupportedOperationAction therefore changes the expected ids.
        for (UnsupportedOperationAction action : UnsupportedOperationAction.values()) {
            GPSSDTarget stage = stage("stage_a", GPSSOperationType.INSERT);
            stage.unsupportedOperation = action;
            initAndWrite(stage, withOperation("2", record("id", action.ordinal() * 10, "name", action.name())),
                    withOperation("delete", record("id", action.ordinal() * 10 + 1, "name", action.name())));
        }

        // Only the USE_DEFAULT stage writes. Its ordinal is 2, so the ids are 2*10=20 and 21, and
        // score is null because the records have none. The other actions leave no rows, and one of
        // them turns both records into GPSS_70 errors.
        assertEquals(Arrays.asList(Arrays.asList("20", "USE_DEFAULT", null), Arrays.asList("21", "USE_DEFAULT", null)),
                table("stage_a"));
        assertEquals(List.of("GPSS_70 Unsupported operation in record header: 2",
                "GPSS_70 Unsupported operation in record header: delete"), errors());
    }

    @Test
    void batchOverTheMessageLimitIsWrittenInChunks() throws Exception {
        // Three names of 3,000,000 characters make a batch of about 9 MB. That is more than gRPC's
        // default maximum inbound message size, so a single write request could not carry it.
        String large = "x".repeat(3_000_000);

        initAndWrite(stage("stage_a", GPSSOperationType.INSERT),
                record("id", 1, "name", large), record("id", 2, "name", large), record("id", 3, "name", large));

        // Comparing length(name) checks that each value arrived whole, without moving the 3 MB
        // strings back.
        assertEquals(Arrays.asList(Arrays.asList("1", "3000000"), Arrays.asList("2", "3000000"), Arrays.asList("3", "3000000")),
                rows("SELECT id, length(name) FROM stage_a ORDER BY id"));
        assertEquals(List.of(), errors());
    }

    @Test
    void fixedTableReopensAnExpiredConnection() throws Exception {
        GPSSDTarget stage = stage("stage_a", GPSSOperationType.INSERT);
        initAndWrite(stage, record("id", 1));
        // Expiry evicts the cached connection and closes it, as invalidating does.
        Field target = DTarget.class.getDeclaredField("target");
        target.setAccessible(true);
        Field cache = GPSSTarget.class.getDeclaredField("recordWriters");
        cache.setAccessible(true);
        ((LoadingCache<?, ?>) cache.get(target.get(stage))).invalidateAll();

        // After the cache is emptied, the fixed table's writer has to be built again for this
        // batch.
        stage.write(() -> List.of(record("id", 2)).iterator());

        assertEquals(Arrays.asList(List.of("1"), List.of("2")), rows("SELECT id FROM stage_a ORDER BY id"));
        assertEquals(List.of(), errors());
    }

    @Test
    void interruptedBatchFails() throws Exception {
        GPSSDTarget stage = stage("${record:value('/tableName')}", GPSSOperationType.INSERT);
        initAndWrite(stage, record("tableName", "stage_a", "id", 1));

        // With the interrupt flag set before the write, the write is expected to end in a
        // StageException.
        Thread.currentThread().interrupt();
        assertThrows(StageException.class,
                () -> stage.write(() -> List.of(record("tableName", "stage_a", "id", 2)).iterator()));
        // Thread.interrupted() both checks the flag and clears it, so the interrupt does not leak
        // into later tests on this thread.
        assertTrue(Thread.interrupted());
    }

    @Test
    void mapsFieldsToColumns() throws Exception {
        GPSSDTarget stage = stage("stage_a", GPSSOperationType.INSERT);
        GPSSFieldColumnMapping name = new GPSSFieldColumnMapping("name", "/person/fullName");
        GPSSFieldColumnMapping score = new GPSSFieldColumnMapping("score", "/points");
        // The second record has no /points, so score gets this "5".
        score.setDefaultValue("5");
        GPSSFieldColumnMapping id = new GPSSFieldColumnMapping("id", "/id");
        // The id is sent as a string, and the int4 column still receives 1 and 2.
        id.setDataType(DataType.STRING);
        stage.fieldColumnMappings = new ArrayList<>(Arrays.asList(name, score, id));

        initAndWrite(stage,
                record("id", "1", "person", Map.of("fullName", "Ada"), "points", 9),
                record("id", "2", "person", Map.of("fullName", "Alan")));

        assertEquals(Arrays.asList(Arrays.asList("1", "Ada", "9"), Arrays.asList("2", "Alan", "5")), table("stage_a"));
    }

    @Test
    void valueThatCannotConvertGoesToError() throws Exception {
        // "many" cannot be read as the LONG that the int8 score needs. Only that record goes to
        // error as GPSS_06; the second record in the same batch is still written.
        initAndWrite(stage("stage_a", GPSSOperationType.INSERT),
                record("id", 1, "name", "a", "score", "many"), record("id", 2, "name", "b", "score", 20));

        assertEquals(List.of(Arrays.asList("2", "b", "20")), table("stage_a"));
        assertEquals(List.of("GPSS_06 Error when trying to read column: /score, type: LONG, data: many"), errors());
    }

    @Test
    void tableNameExpressionSpreadsBatchOverTables() throws Exception {
        // The third record has no tableName, so its table name cannot be resolved. It becomes a
        // GPSS_09 error while the other two reach their own tables.
        initAndWrite(stage("${record:value('/tableName')}", GPSSOperationType.INSERT),
                record("tableName", "stage_a", "id", 1, "name", "a", "score", 10),
                record("tableName", "stage_b", "id", 2, "name", "b", "score", 20),
                record("id", 3, "name", "nowhere", "score", 30));

        assertEquals(List.of(Arrays.asList("1", "a", "10")), table("stage_a"));
        assertEquals(List.of(Arrays.asList("2", "b", "20")), table("stage_b"));
        assertEquals(List.of("GPSS_09 Unable to resolve table name from EL:${record:value('/tableName')}"), errors());
    }

    @Test
    void eachTableTakesTypesFromItsOwnColumns() throws Exception {
        // With score turned into text in stage_b only, the same score mapping has to take its type
        // from each table separately.
        sql("ALTER TABLE stage_b ALTER COLUMN score TYPE text");
        GPSSDTarget stage = stage("${record:value('/tableName')}", GPSSOperationType.INSERT);
        stage.fieldColumnMappings = new ArrayList<>(List.of(new GPSSFieldColumnMapping("score", "/score")));

        initAndWrite(stage, record("tableName", "stage_a", "id", 1, "score", 10));
        stage.write(() -> List.of(record("tableName", "stage_b", "id", 2, "score", "many")).iterator());

        // name is null because the records carry no name field.
        assertEquals(List.of(Arrays.asList("1", null, "10")), table("stage_a"));
        assertEquals(List.of(Arrays.asList("2", null, "many")), table("stage_b"));
        assertEquals(List.of(), errors());
    }

    @Test
    void initReportsConfigIssues() throws Exception {
        // A context built with 2 makes init report GPSS_03 alone. The value 1 is restored right
        // after, so the later checks and errors() use the same setup as the other tests.
        context = new Target.Context(2);
        assertEquals(List.of("GPSS_03"), init(stage("stage_a", GPSSOperationType.INSERT)));
        context = new Target.Context(1);

        // An UPDATE stage that is given no match columns reports GPSS_04.
        assertEquals(List.of("GPSS_04"), init(stage("stage_a", GPSSOperationType.UPDATE)));

        GPSSDTarget negativePort = stage("stage_a", GPSSOperationType.INSERT);
        negativePort.gpPort = -1;
        List<Stage.ConfigIssue> portIssues = negativePort.init(context);
        initialized.add(negativePort);
        // A negative port can produce more than one issue, so this looks for the GPSS_02 issue
        // among them and prints the full list when it fails.
        assertTrue(portIssues.stream().anyMatch(issue -> issue.toString().endsWith("GPSS_02 Invalid number value: -1")),
                portIssues.toString());

        GPSSDTarget unreachable = stage("stage_a", GPSSOperationType.INSERT);
        // The port is taken from a socket that is then closed, so nothing is listening on it and
        // connecting gets "Connection refused".
        try (ServerSocket socket = new ServerSocket(0)) {
            unreachable.gpssPort = socket.getLocalPort();
        }
        List<Stage.ConfigIssue> issues = unreachable.init(context);
        assertEquals("GPSS_00", issues.get(0).getErrorCode().getCode());
        assertTrue(issues.get(0).toString().contains("Connection refused"), issues.get(0).toString());

        GPSSDTarget badMapping = stage("stage_a", GPSSOperationType.INSERT);
        // The column "nope" is not in stage_a, so the issue names fieldColumnMappings as its
        // config.
        badMapping.fieldColumnMappings = new ArrayList<>(List.of(new GPSSFieldColumnMapping("nope", "/x")));
        List<Stage.ConfigIssue> mappingIssues = badMapping.init(context);
        initialized.add(badMapping);
        assertEquals("fieldColumnMappings", mappingIssues.get(0).getConfigName());
        assertTrue(mappingIssues.get(0).toString().endsWith("GPSS_05 Invalid column mapping from field '/x' to column 'nope'"));

        // The expression is missing its closing parenthesis, which init reports as GPSS_07.
        assertEquals(List.of("GPSS_07"), init(stage("${record:value('/tableName'}", GPSSOperationType.INSERT)));
    }

    /**
     * This counts database sessions whose application name is 'gpss-stub'. Sessions can take a
     * moment to disappear after they close, so the count is polled up to 50 times at 100 ms (about
     * 5 seconds) before the final assertion.
     */
    private static void assertStandInConnections(int expected) throws Exception {
        String count = "SELECT count(*) FROM pg_stat_activity WHERE application_name = 'gpss-stub'";
        for (int i = 0; i < 50 && Integer.parseInt(rows(count).get(0).get(0)) != expected; i++) {
            Thread.sleep(100);
        }
        assertEquals(expected, Integer.parseInt(rows(count).get(0).get(0)));
    }

    @Test
    void destroyClosesTheConnections() throws Exception {
        assertStandInConnections(0);
        initAndWrite(stage("${record:value('/tableName')}", GPSSOperationType.INSERT),
                record("tableName", "stage_a", "id", 1), record("tableName", "stage_b", "id", 2));
        // Records for two tables end up holding two connections.
        assertStandInConnections(2);

        // The stage is taken out of initialized, so destroyStages does not destroy it a second
        // time.
        initialized.remove(0).destroy();

        assertStandInConnections(0);
    }
}
