/*
 * Writes pipeline batches to Greenplum through GPSS connections, keeping one connection per table
 * name in a Guava LoadingCache. The constructor decides once whether the table name is an EL
 * expression, then builds the cache: its loader opens a GPSSConnection and its removal listener
 * closes that connection. init validates the config and, for a fixed table, opens the connection
 * early and maps fields to columns. write then hands each non-empty batch to GPSSWriter, passing
 * either the cache with the EL objects or the fixed table's connection. init must run before
 * write, because the error handler and EL objects are created there.
 */
package com.evsarex.pipeline.stage.destination.gpss;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.cache.RemovalListener;
import com.evsarex.gpssconnector.Connection;
import com.evsarex.gpssconnector.GPSSConnection;
import com.evsarex.gpssconnector.GPSSUtil;
import com.evsarex.pipeline.api.Batch;
import com.evsarex.pipeline.api.Stage;
import com.evsarex.pipeline.api.StageException;
import com.evsarex.pipeline.api.Target;
import com.evsarex.pipeline.api.base.BaseTarget;
import com.evsarex.pipeline.api.credential.CredentialValue;
import com.evsarex.pipeline.api.el.ELEval;
import com.evsarex.pipeline.api.el.ELVars;
import com.evsarex.pipeline.lib.cache.CacheCleaner;
import com.evsarex.pipeline.lib.el.ELUtils;
import com.evsarex.pipeline.lib.gpss.GPSSWriter;
import com.evsarex.pipeline.lib.gpss.error.GPSSErrors;
import com.evsarex.pipeline.lib.gpss.model.GPSSFieldColumnMapping;
import com.evsarex.pipeline.lib.gpss.operation.GPSSOperationType;
import com.evsarex.pipeline.lib.gpss.util.Util;
import com.evsarex.pipeline.lib.operation.UnsupportedOperationAction;
import com.evsarex.pipeline.stage.common.DefaultErrorRecordHandler;
import com.evsarex.pipeline.stage.common.ErrorRecordHandler;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GPSSTarget extends BaseTarget {
    private static final Logger LOGGER = LoggerFactory.getLogger(GPSSTarget.class);

    /**
     * This flag is true when tableNameTemplate starts with ${. It is fixed at construction and
     * chooses both the init path and the write path.
     */
    private final boolean dynamicTableName;
    /**
     * The cache is keyed by table name and holds at most 100 entries. An entry is dropped after an
     * hour without access, and every removal closes that entry's connection.
     */
    private final LoadingCache<String, Connection> recordWriters;
    private final CacheCleaner cacheCleaner;

    private String gpHost;
    private int gpPort;
    private String gpssHost;
    private int gpssPort;
    private String schema;
    private String database;
    private String tableNameTemplate;
    private GPSSOperationType defaultOperation;
    private Set<String> matchColumns;
    private List<GPSSFieldColumnMapping> fieldColumnMappings;
    private CredentialValue username;
    private CredentialValue password;

    /**
     * The last connection taken from the cache for a fixed table name; it is only set on the
     * non-dynamic path.
     */
    private Connection connection;
    private ErrorRecordHandler errorRecordHandler;
    private UnsupportedOperationAction unsupportedOperation;

    /**
     * Both are created in init only when the table name is dynamic, and stay null otherwise.
     */
    private ELEval tableNameEval = null;
    private ELVars tableNameVars = null;

    public GPSSTarget(String gpHost,
                      int gpPort,
                      String gpssHost,
                      int gpssPort,
                      String schema,
                      String database,
                      String tableNameTemplate,
                      GPSSOperationType defaultOperation,
                      UnsupportedOperationAction unsupportedOperation,
                      Set<String> matchColumns,
                      List<GPSSFieldColumnMapping> fieldColumnMappings,
                      CredentialValue username,
                      CredentialValue password) {
        this.gpHost = gpHost;
        this.gpPort = gpPort;
        this.gpssHost = gpssHost;
        this.gpssPort = gpssPort;
        this.schema = schema;
        this.database = database;
        this.tableNameTemplate = tableNameTemplate;
        this.defaultOperation = defaultOperation;
        this.unsupportedOperation = unsupportedOperation;
        this.matchColumns = matchColumns;
        this.fieldColumnMappings = fieldColumnMappings;
        this.username = username;
        this.password = password;

        this.dynamicTableName = Util.isElString(tableNameTemplate);

        // Connections are cached per table name and closed when evicted
        CacheBuilder<String, Connection> cacheBuilder = CacheBuilder.newBuilder()
                .maximumSize(100)
                .expireAfterAccess(1, TimeUnit.HOURS)
                .removalListener((RemovalListener<String, Connection>) removal -> {
                    // A failure to close is logged with the table name and is not rethrown.
                    try {
                        LOGGER.info("Close the connection. {}", removal.getKey());
                        GPSSUtil.closeConnection(removal.getValue());
                    } catch (Exception e) {
                        LOGGER.error("Error when closing the connection. {} ", removal.getKey());
                    }
                });

        recordWriters = cacheBuilder.build(new GPSSRecordWriter());
        // The third argument works out to 1,200,000 (20 × 60 × 1000). write calls periodicCleanUp
        // only on empty batches.
        cacheCleaner = new CacheCleaner(recordWriters, "GpssTarget", 20 * 60 * 1000);
    }

    /**
     * On each cache miss this opens a new GPSSConnection to the given table, reading the username
     * and password at that moment. A failure is logged and rethrown, so nothing is cached and the
     * next lookup for that name tries again.
     */
    private class GPSSRecordWriter extends CacheLoader<String, Connection> {
        @Override
        public Connection load(@NotNull String tableName) throws Exception {
            try {
                LOGGER.info("Create connection to host {}, port {}, schema {} db {} table {}",
                        gpHost, gpPort, schema, database, tableName);
                return new GPSSConnection(gpHost, gpPort, gpssHost, gpssPort, username.get(), password.get(), database, schema, tableName);
            } catch (RuntimeException e) {
                LOGGER.error("Create connection, error: {}", e.getMessage());
                throw e;
            }
        }
    }

    @Override
    protected List<Stage.ConfigIssue> init() {
        // Issues accumulate in this list, so config problems and connection problems are reported
        // together rather than stopping at the first one.
        List<Stage.ConfigIssue> issues = super.init();

        Target.Context context = getContext();

        validateConfigs(issues);

        errorRecordHandler = new DefaultErrorRecordHandler(context);

        // Only the expression is validated here; no connection is opened at init for a dynamic
        // table name.
        if (dynamicTableName) {
            tableNameVars = getContext().createELVars();
            tableNameEval = context.createELEval(Util.TABLE_NAME);
            ELUtils.validateExpression(tableNameTemplate, getContext(), Groups.GPSS.getLabel(), Util.TABLE_NAME, GPSSErrors.GPSS_07, issues);
        } else {

            try {
                // Connecting here makes a bad host or table fail init instead of the first batch.
                // write takes the connection from the cache again, which reopens it once expired.
                connection = recordWriters.getUnchecked(tableNameTemplate);

                try {
                // A StageException from column mapping is reported against fieldColumnMappings
                // with that exception's own error code and parameters.
                fieldColumnMappings = GPSSWriter.validateAndMapColumns(connection.getColumns(), fieldColumnMappings);
                } catch (StageException e) {
                    issues.add(getContext().createConfigIssue(Groups.GPSS.getLabel(), "fieldColumnMappings", e.getErrorCode(), e.getParams()));
                }
            } catch (RuntimeException e) {
                // getUnchecked wraps load failures in UncheckedExecutionException, so the cause
                // carries the real error. A RuntimeException from getColumns also lands here and
                // is reported under gpHost as GPSS_00.
                issues.add(getContext().createConfigIssue(Groups.GPSS.getLabel(), "gpHost", GPSSErrors.GPSS_00, e.getCause().getMessage()));
            }
        }

        return issues;
    }

    /**
     * Each rule adds an issue instead of throwing. Example: with MERGE and an empty match set, one
     * GPSS_04 is added; with {"", "id"}, the loop adds one GPSS_04 and stops at the first blank
     * name.
     */
    private void validateConfigs(List<Stage.ConfigIssue> issues) {
        if (getContext().getRunnerCount() > 1) {
            issues.add(getContext().createConfigIssue("GPSS", "gpHost", GPSSErrors.GPSS_03));
        }

        if (defaultOperation == GPSSOperationType.UPDATE || defaultOperation == GPSSOperationType.MERGE) {
            if (matchColumns.isEmpty()) {
                issues.add(getContext().createConfigIssue("GPSS", "matchColumns", GPSSErrors.GPSS_04));
            }

            for (String column : matchColumns) {
                if (column.isEmpty()) {
                    issues.add(getContext().createConfigIssue("GPSS", "matchColumns", GPSSErrors.GPSS_04));
                    break;
                }
            }
        }

        if (gpPort < 0) {
            issues.add(getContext().createConfigIssue("GPSS", "gpPort", GPSSErrors.GPSS_02, gpPort));
        }
    }

    /**
     * invalidateAll fires the removal listener for each cached entry, so every connection is
     * closed before the base class tears down.
     */
    @Override
    public void destroy() {
        recordWriters.invalidateAll();
        super.destroy();
    }

    @Override
    public void write(final Batch batch) throws StageException {
        // An empty batch does nothing but run cache cleanup; this is the only place the class
        // calls periodicCleanUp.
        if (!batch.getRecords().hasNext()) {
            cacheCleaner.periodicCleanUp();
            return;
        }

        if (dynamicTableName) {
            // The writer gets the whole batch with the EL evaluator and the cache, not one
            // connection, since records may resolve to different tables. The operation is passed
            // as its int code, e.g. 3 for UPDATE.
            GPSSWriter.write(batch, tableNameEval, tableNameVars, tableNameTemplate, unsupportedOperation, defaultOperation.getCode(), fieldColumnMappings, matchColumns, errorRecordHandler, recordWriters);
        } else {
            // The field is overwritten on each batch, so it always refers to the current cache
            // entry.
            connection = recordWriters.getUnchecked(tableNameTemplate);
            GPSSWriter.write(batch.getRecords(), connection, unsupportedOperation, defaultOperation.getCode(), fieldColumnMappings, matchColumns, errorRecordHandler);
        }
    }
}
