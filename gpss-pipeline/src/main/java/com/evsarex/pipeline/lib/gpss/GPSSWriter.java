/*
 * Writes a batch of pipeline records into database tables, using one connection per table taken
 * from a cache. The batch entry point groups records by an evaluated table name and resolves each
 * table's column mappings. It then runs one task per table on a fixed thread pool and waits for
 * all of them. Each task walks its records in order, gathering runs of consecutive records with
 * the same operation code and writing each run as an insert, update or merge. A run is cut into
 * chunks by serialized row size, each written in its own session, and records that fail conversion
 * or writing are collected and passed to the error handler after the table's runs finish.
 */
package com.evsarex.pipeline.lib.gpss;

import api.ColumnInfo;
import api.DBValue;
import api.InsertOption;
import api.Row;
import api.RowData;
import api.TableInfo;
import api.TransferStats;

import com.google.common.base.Strings;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Multimap;
import com.google.protobuf.ByteString;
import com.google.protobuf.NullValue;
import com.google.protobuf.Timestamp;
import com.evsarex.gpssconnector.Connection;
import com.evsarex.gpssconnector.GPSSUtil;
import com.evsarex.pipeline.api.Batch;
import com.evsarex.pipeline.api.Field;
import com.evsarex.pipeline.api.Record;
import com.evsarex.pipeline.api.StageException;
import com.evsarex.pipeline.api.base.OnRecordErrorException;
import com.evsarex.pipeline.api.el.ELEval;
import com.evsarex.pipeline.api.el.ELVars;
import com.evsarex.pipeline.api.impl.Utils;
import com.evsarex.pipeline.lib.el.ELUtils;
import com.evsarex.pipeline.lib.gpss.error.GPSSErrors;
import com.evsarex.pipeline.lib.gpss.model.DataType;
import com.evsarex.pipeline.lib.gpss.model.GPSSFieldColumnMapping;
import com.evsarex.pipeline.lib.gpss.operation.GPSSOperationType;
import com.evsarex.pipeline.lib.operation.UnsupportedOperationAction;
import com.evsarex.pipeline.stage.common.ErrorRecordHandler;

import io.netty.util.internal.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GPSSWriter {
    /**
     * Name prefix of leftover tables; removeTmpTable looks only at tables starting with it, never
     * at the target table itself.
     */
    private static final String GPSS_TMP_TABLE_PREFIX = "gpsstmp_";
    /**
     * Byte limit on the summed serialized size of one chunk's rows. A single row larger than this
     * still goes out in a chunk of its own, because the row after it pushes the sum over the limit
     * again.
     */
    private static final long MAX_MESSAGE_SIZE = 4096000L;
    private static final Logger LOGGER = LoggerFactory.getLogger(GPSSWriter.class);
    /**
     * Accepted text forms for BOOLEAN columns, matched case-sensitively, so "TRUE" is rejected. A
     * matching value is sent as a string value, not as a bool.
     */
    private static Set<String> booleanLiterals =
            Stream.of("true", "false", "t", "f", "yes", "no", "y", "n", "1", "0").collect(Collectors.toSet());

  /**
   * Batch entry point. It throws StageException when any table task fails or the waiting thread is
   * interrupted. Records whose table name evaluates to null or empty go to error with GPSS_09 and
   * are never written.
   */
  public static void write(
      Batch batch,
      ELEval tableNameEval,
      ELVars tableNameVars,
      String tableNameTemplate,
      UnsupportedOperationAction unsupportedAction,
      int defaultOpCode,
      List<GPSSFieldColumnMapping> generatedColumnMappings,
      Set<String> matchColumns,
      ErrorRecordHandler errorRecordHandler,
      LoadingCache<String, Connection> recordWriters
  ) throws StageException {

        // Keys are evaluated table names; each key's records keep the order in which they were
        // grouped.
        Multimap<String, Record> partitions = ELUtils.partitionBatchByExpression(
                tableNameEval,
                tableNameVars,
                tableNameTemplate,
                batch
        );

        List<Callable<Class<Void>>> tasks = new LinkedList<>();
        for (String tableName : partitions.keySet()) {
            // The iterator is created here but consumed later inside that table's task, so each
            // task owns exactly one partition's iterator.
            Iterator<Record> recordIterator = partitions.get(tableName).iterator();

            if (StringUtil.isNullOrEmpty(tableName)) {
                while (recordIterator.hasNext()) {
                    Record r = recordIterator.next();
                    errorRecordHandler.onError(new OnRecordErrorException(r, GPSSErrors.GPSS_09, tableNameTemplate));
                }
                continue;
            }

            try {
                // A RuntimeException from the cache load or from reading the columns is caught
                // below. In that case the whole partition goes to error and no task is added for
                // the table.
                Connection connection = recordWriters.getUnchecked(tableName);
                // Mappings are resolved per table because USE_COLUMN_TYPE takes its type from that
                // table's own columns.
                List<GPSSFieldColumnMapping> mappedColumns = validateAndMapColumns(connection.getColumns(), generatedColumnMappings);
                // This is not a blocking call
                tasks.add(() -> {
                    // Runs the per-table overload on a pool thread with this table's connection
                    // and mappings.
                    write(
                            recordIterator,
                            connection,
                            unsupportedAction,
                            defaultOpCode,
                            mappedColumns,
                            matchColumns,
                            errorRecordHandler
                    );
                    // The returned value is never read; the futures are checked only for
                    // exceptions.
                    return void.class;
                });

            } catch (RuntimeException e) {
                // Sends every record of this partition to error in one call.
                errorRecordHandler.onError(new LinkedList<>(partitions.get(tableName)), null);
                LOGGER.error("Unable to get connection from cache.  key {}.", tableName);
            }
        }

        // One thread per partition, counting partitions that were skipped. Math.max keeps the
        // count at least 1, because a fixed pool of size zero is rejected, e.g. for an empty
        // batch. Three tables give three threads.
        ExecutorService service = Executors.newFixedThreadPool(Math.max(1, partitions.size()));
        try {
            // invokeAll blocks until every table's task has finished. A task failure fails the
            // batch, since that task's records were neither written nor sent to error.
            List<Future<Class<Void>>> futures = service.invokeAll(tasks);
            // Futures are checked in task order, and the first failure is rethrown. A
            // StageException cause is rethrown as is; any other cause is wrapped in GPSS_10.
            for (Future<Class<Void>> future : futures) {
                try {
                    future.get();
                } catch (ExecutionException e) {
                    LOGGER.error("Unable to execute task. ", e);
                    throw e.getCause() instanceof StageException ? (StageException) e.getCause() : new StageException(GPSSErrors.GPSS_10, e.getCause().getMessage());
                }
            }
        } catch (InterruptedException e) {
            LOGGER.error("Unable to finish all tasks. ", e);
            // Restores the interrupt flag before failing, so callers can still see the
            // interruption.
            Thread.currentThread().interrupt();
            throw new StageException(GPSSErrors.GPSS_10, e.getMessage());
        } finally {
            // Releases the pool threads. Without interruption every task has already finished by
            // now.
            service.shutdownNow();
        }
    }

    public static void write(
            Iterator<Record> recordIterator,
            Connection connection,
            UnsupportedOperationAction unsupportedAction,
            int defaultOpCode,
            List<GPSSFieldColumnMapping> generatedColumnMappings,
            Set<String> matchColumns,
            ErrorRecordHandler errorRecordHandler
    ) throws StageException {
        List<OnRecordErrorException> errorRecords = new LinkedList<>();
        // Stays -1 until the first record with an accepted operation arrives.
        int prevOp = -1;
        // One reusable list per supported operation. At most one list holds records at any time,
        // because the previous run is flushed and cleared before a new one starts.
        Map<Integer, List<Record>> recordQueue = new HashMap<Integer, List<Record>>(){
            {
                put(GPSSOperationType.INSERT.getCode(), new LinkedList<>());
                put(GPSSOperationType.UPDATE.getCode(), new LinkedList<>());
                put(GPSSOperationType.MERGE.getCode(), new LinkedList<>());
            }
        };

        while (recordIterator.hasNext()) {
            Record record = recordIterator.next();
            // May add the record to errorRecords and return -1.
            int op = getOperationFromRecord(record, defaultOpCode, unsupportedAction, errorRecords);
            // Records with an unsupported operation were already discarded or sent to error
            if (op < 0) {
                continue;
            }
            if (prevOp == op) {
                // Same operation as the last record, so the current run grows.
                recordQueue.get(op).add(record);
            } else {
                // The operation changed: the previous run is written first, so its rows reach the
                // table before the new operation's rows.
                if (prevOp > 0 && !recordQueue.get(prevOp).isEmpty()) {
                    write(
                            recordQueue.get(prevOp),
                            connection,
                            matchColumns,
                            GPSSOperationType.convertFromIntCode(prevOp),
                            generatedColumnMappings,
                            errorRecords
                    );
                    // Cleared so this list starts empty when the same operation comes back later.
                    recordQueue.get(prevOp).clear();
                }
                prevOp = op;
                recordQueue.get(op).add(record);
            }
        }
        // Writes the last run, which no change of operation flushed.
        if (prevOp > 0 && !recordQueue.get(prevOp).isEmpty()) {
            write(
                    recordQueue.get(prevOp),
                    connection,
                    matchColumns,
                    GPSSOperationType.convertFromIntCode(prevOp),
                    generatedColumnMappings,
                    errorRecords
            );
        }

        // Errors are delivered from this pool thread, only after all of this table's writes are
        // done.
        for (OnRecordErrorException error : errorRecords) {
            errorRecordHandler.onError(error);
        }
    }

    /**
     * Returns the record's operation code. With no header it returns the configured default. For
     * an unsupported operation the code depends on the action: the default code for USE_DEFAULT,
     * otherwise -1, which the caller skips.
     */
    private static int getOperationFromRecord(
            Record record,
            int defaultOpCode,
            UnsupportedOperationAction unsupportedAction,
            List<OnRecordErrorException> errorRecords)
    {
        String op = record.getHeader().getAttribute("sdc.operation.type");
        int opCode = -1;

        /* Check if sdc.operation.type is set in record header attribute
         * If set then this is CRUD enabled pipeline.
         * If not set return with configured default operation */
        if(Strings.isNullOrEmpty(op)) {
            // The default code is returned as given, without conversion.
            return defaultOpCode;
        }

        /* Check if operation obtained from the record is supported by GPSS Connector.
         * If not, handle it according to the unsupported operation action.
         * Else continue */
        try{
            // Throws NumberFormatException or UnsupportedOperationException for values it cannot
            // map.
            opCode = GPSSOperationType.convertToIntCode(op);
        } catch (NumberFormatException | UnsupportedOperationException ex){
            LOGGER.debug(
                    "Operation obtained from record is not supported. Handle by UnsupportedOperationAction {}. {}",
                    unsupportedAction.getLabel(),
                    ex
            );
            // For SEND_TO_ERROR, DISCARD and any other action opCode stays -1, so the record is
            // skipped. Only SEND_TO_ERROR records it as an error.
            switch(unsupportedAction) {
                case SEND_TO_ERROR:
                    LOGGER.debug("Sending record to error due to unsupported operation {}", op);
                    errorRecords.add(new OnRecordErrorException(record, GPSSErrors.GPSS_70, op));
                    break;
                case USE_DEFAULT:
                    opCode = defaultOpCode;
                    break;
                case DISCARD:
                default:
                    LOGGER.debug("Discarding record with unsupported operation {}", op);
            }
        }
        
        return opCode;
    }

    /**
     * Drops leftover prefixed tables in the connection's schema before a merge session is opened.
     */
    private static void removeTmpTable(Connection connection) {
        // The tables are listed afresh, since an earlier merge may have dropped some of them.
        List<TableInfo> tableInfos = connection.getTables(connection.getSchema());
        tableInfos.stream()
                .filter(tableInfo -> tableInfo.getName().startsWith(GPSS_TMP_TABLE_PREFIX) && !tableInfo.getName().equals(connection.getTable()))
                .forEach(tableInfo -> {
                    // The DROP TABLE runs as the pre-SQL of an insert session opened on the target
                    // table. The session is closed in finally whether or not opening succeeded.
                    // Only a prefixed table that holds every column of the target is taken for its
                    // leftover.
                    boolean foundTmpTable = connection.getColumns(connection.getSchema(), tableInfo.getName()).stream()
                            .map(ColumnInfo::getName)
                            .collect(Collectors.toList())
                            .containsAll(connection.getColumnNames())
                    ;
                    if(foundTmpTable) {
                        try {
                            // Since we don't support temp table, so use this as drop table
                            Connection.CommonOption option = new Connection.CommonOption();
                            // The drop statement is built from the connection's schema and the
                            // leftover table's name.
                            option.preSQL = Utils.format("DROP TABLE {}.{};", connection.getSchema(), tableInfo.getName());
                            connection.openInsertSession(
                                    connection.getSchema(),
                                    connection.getTable(),
                                    InsertOption
                                        .newBuilder()
                                        .addAllInsertColumns(connection.getColumnNames())
                                        .build(),
                                    option
                            );
                        } finally {
                            connection.closeSession();
                        }
                    }
                });
    }

    /**
     * Writes one chunk in its own session. Any exception from opening, writing or closing fails
     * the whole chunk, and so does a success count that differs from the row count. If 98 of 100
     * rows are reported, all 100 records go to error with GPSS_10.
     */
    private static void writeData(
            Connection connection,
            List<RowData> data,
            GPSSOperationType operation,
            Set<String> matchColumnNameList,
            List<Record> records,
            List<OnRecordErrorException> errorRecords
    ) {
        try {
            openSession(operation, connection, matchColumnNameList);
            connection.write(data);
            // Closing the session is what yields the transfer stats used for the count check.
            TransferStats stats = closeSession(connection);
            if (stats.getSuccessCount() != data.size()) {
                throw new RuntimeException("Updated rows count and data count are not match");
            }
        } catch (Exception e) {
            LOGGER.error(
                "Error while writing to Database. Marking the entire {} operation failed : {}",
                operation.getLabel(),
                e.getMessage(),
                e
            );
            // records lines up index for index with data, so exactly the chunk's records are
            // reported.
            records.forEach(
                r -> errorRecords.add(new OnRecordErrorException(r, GPSSErrors.GPSS_10, e.getMessage()))
            );
        }
    }

    /**
     * Opens the session type for the operation. MERGE first removes leftover tables; any other
     * operation opens no session here.
     */
    private static void openSession(
            GPSSOperationType operation,
            Connection connection,
            Set<String> matchColumnNameList
    ) {
        switch (operation) {
            case INSERT:
                GPSSUtil.openInsertSession(connection);
                break;
            case UPDATE:
                GPSSUtil.openUpdateSession(connection, matchColumnNameList);
                break;
            case MERGE:
                removeTmpTable(connection);
                GPSSUtil.openMergeSession(connection, matchColumnNameList);
                break;
            default:
                break;
        }
    }

    /*
        Writes changes in records to Greenplum.
        Splits records into multiple batches with total data sent to Greenplum Server being less than 4MB
        and performs the operation in this given batch.
        It accepts the operation and the records to write.
   * */

    private static void write(
            List<Record> records,
            Connection connection,
            Set<String> matchColumnNameList,
            GPSSOperationType operation,
            List<GPSSFieldColumnMapping> generatedColumnMappings,
            List<OnRecordErrorException> errorRecords
    ) {
        // data and recordsToBeInserted are kept index-aligned so that a failed chunk reports just
        // its own records.
        List<RowData> data = new LinkedList<>();
        List<Record> recordsToBeInserted = new LinkedList<>();
        int size = 0;

        for (Record record : records) {
            try {
                // A record that fails conversion goes to error; it is never added to the chunk or
                // counted in size.
                RowData rowData = prepareData(record, generatedColumnMappings);
                size += rowData.getSerializedSize();
                // The size already includes the current row, so the chunk flushed here is every
                // earlier row, and the row that crossed the limit starts the next chunk, whose size
                // restarts at that row's size. With rows of 3,000,000 and 2,000,000 bytes, the
                // first row goes out alone and the second waits.
                if (size > MAX_MESSAGE_SIZE) {
                    writeData(
                            connection,
                            data,
                            operation,
                            matchColumnNameList,
                            recordsToBeInserted,
                            errorRecords
                    );
                    data.clear();
                    recordsToBeInserted.clear();
                    size = rowData.getSerializedSize();
                }
                recordsToBeInserted.add(record);
                data.add(rowData);
            } catch (OnRecordErrorException e) {
                errorRecords.add(e);
            }
        }
        // Writes the final chunk. It also runs with empty lists, for instance when every record
        // failed conversion.
        writeData(
                connection,
                data,
                operation,
                matchColumnNameList,
                recordsToBeInserted,
                errorRecords
        );
    }

    /**
     * Builds the list of mappings in table column order. A configured mapping whose column is not
     * in the table fails the stage with GPSS_05. Table (id int4, name text) with only name
     * configured gives [id from "/id" as INTEGER, name as configured]. When two configured
     * mappings name the same column, only the first is used.
     */
    public static List<GPSSFieldColumnMapping> validateAndMapColumns(
        List<ColumnInfo> columnInfos,
        List<GPSSFieldColumnMapping> generatedColumnMappings
    ) throws StageException {
        List<GPSSFieldColumnMapping> mappedColumns = new LinkedList<>();
        // Each table takes USE_COLUMN_TYPE from its own columns, so copies are resolved, not the
        // configured mappings that every table shares.
        generatedColumnMappings = generatedColumnMappings.stream().map(GPSSFieldColumnMapping::new).collect(Collectors.toList());

        /* Scenario 1 : Columns from config present in table columns: Normal Scenario.
         * Columns from config is not present in table columns.: Error scenario
         * */
        for (GPSSFieldColumnMapping generatedColumnMapping : generatedColumnMappings) {
            boolean notFound = true;
            for (ColumnInfo columnInfo : columnInfos) {
                if (generatedColumnMapping.getColumnName().equals(columnInfo.getName())) {
                    // The database type is lower-cased before lookup, so "INT4" also maps to
                    // INTEGER.
                    if(generatedColumnMapping.getDataType() == DataType.USE_COLUMN_TYPE) {
                        // Take the data type from the database column type
                        generatedColumnMapping.setDataType(getDataType(columnInfo.getDatabaseType().toLowerCase()));
                    }
                    notFound = false;
                    break;
                }
            }
            if (notFound) {
                throw new StageException(GPSSErrors.GPSS_05, generatedColumnMapping.field, generatedColumnMapping.columnName);
            }
        }

        /* Scenario 2 : table Columns not present in config
         * */
        for (ColumnInfo columnInfo : columnInfos) {
            boolean notFound = true;

            for (GPSSFieldColumnMapping generatedColumnMapping : generatedColumnMappings) {
                if (columnInfo.getName().equals(generatedColumnMapping.getColumnName())) {
                    mappedColumns.add(generatedColumnMapping);
                    notFound = false;
                    break;
                }
            }

            if (notFound) {
                /* Add columns which are not in config and assume field name is present at "/%column_name%".
                 * The data type is mapped from the database column type.
                 * */

                GPSSFieldColumnMapping fieldColumnMapping = new GPSSFieldColumnMapping(columnInfo.getName(),
                        "/"+columnInfo.getName());
                // Columns with no configuration take their type from the database column type.
                fieldColumnMapping.setDataType(getDataType(columnInfo.getDatabaseType().toLowerCase()));
                // An empty default counts as no default, so a missing field becomes SQL null in
                // prepareData.
                fieldColumnMapping.setDefaultValue("");
                mappedColumns.add(fieldColumnMapping);
            }
        }
        return mappedColumns;
    }


    /**
     * Closing the session returns its transfer stats.
     */
    private static TransferStats closeSession(
        Connection connection
    ) {
        return connection.closeSession();
    }

    /*
        Prepare data to be written in the protobuf format.
     */

    private static RowData prepareData(
        Record record,
        List<GPSSFieldColumnMapping> columns
    ) throws OnRecordErrorException {
        // Builds one row from a record, one value per mapping in mapping order, which is the table
        // column order.
        DBValue value;
        Row.Builder builder = Row.newBuilder();
        for (GPSSFieldColumnMapping columnMapping : columns) {
            // The mapping's field path is looked up in the record; a missing path gives a null
            // field.
            Field field = record.get(columnMapping.field);
            // A missing field or null value becomes the default as a string value, whatever the
            // column's type, or SQL null when no default is set.
            if (field == null || field.getValue() == null) {
                if(!StringUtil.isNullOrEmpty(columnMapping.defaultValue)){
                    value = DBValue.newBuilder().setStringValue(columnMapping.defaultValue).build();
                } else {
                    value = DBValue.newBuilder().setNullValue(NullValue.NULL_VALUE).build();
                }
            } else {
                try {
                    // Each data type picks one typed value. Any RuntimeException from the field
                    // conversion becomes a GPSS_06 error for the whole record.
                    switch (columnMapping.getDataType()) {
                       case STRING:
                           value = DBValue.newBuilder().setStringValue(field.getValueAsString()).build();
                           break;
                       case LONG:
                           value = DBValue.newBuilder().setInt64Value(field.getValueAsLong()).build();
                           break;
                       case INTEGER:
                           value = DBValue.newBuilder().setInt32Value(field.getValueAsInteger()).build();
                           break;
                       case FLOAT:
                           value = DBValue.newBuilder().setFloat32Value(field.getValueAsFloat()).build();
                           break;
                       case DOUBLE:
                           value = DBValue.newBuilder().setFloat64Value(field.getValueAsDouble()).build();
                           break;
                       case BYTE_ARRAY:
                           value = DBValue.newBuilder().setBytesValue(ByteString.copyFrom(field.getValueAsByteArray())).build();
                           break;
                       case TIMESTAMP:
                           // The field is read as a long count of seconds, and nanos stay zero;
                           // 1,000 gives 1,000 seconds.
                           value = DBValue
                                   .newBuilder()
                                   .setTimeStampValue(Timestamp.newBuilder().setSeconds(field.getValueAsLong()).build())
                                   .build();
                           break;
                       case BOOLEAN:
                           String val = field.getValueAsString();
                           if (booleanLiterals.contains(val)) {
                               value = DBValue.newBuilder().setStringValue(val).build();
                           } else {
                               // Both this path and the catch below yield GPSS_06 with the same
                               // field, type and value.
                               throw new OnRecordErrorException(
                                       record,
                                       GPSSErrors.GPSS_06,
                                       columnMapping.field,
                                       columnMapping.dataType,
                                       field.getValue()
                               );
                           }
                           break;
                       // Any other type, such as USE_COLUMN_TYPE, is sent as the field's string
                       // form.
                       default:
                           value = DBValue.newBuilder().setStringValue(field.getValueAsString()).build();

                   }
                } catch (RuntimeException e) {
                    throw new OnRecordErrorException(
                            record,
                            GPSSErrors.GPSS_06,
                            columnMapping.field,
                            columnMapping.dataType,
                            field.getValue()
                    );
                }
            }
            builder.addColumns(value);
        }
        // The row is serialized into bytes inside RowData; getSerializedSize later counts these
        // bytes toward the chunk limit.
        return RowData.newBuilder().setData(builder.build().toByteString()).build();
    }

    /**
     * Maps a lower-cased database type name to a data type. Any name not listed, such as bool,
     * maps to STRING, and so do time and timestamp. A column typed this way therefore never gets
     * BOOLEAN or TIMESTAMP.
     */
    private static DataType getDataType(String columnType) {
        DataType dataType;
        switch (columnType) {
            case "serial4":
            case "int4":
            case "int":
                dataType = DataType.INTEGER;
                break;
            case "int8":
            case "serial8":
                dataType = DataType.LONG;
                break;
            case "float4":
                dataType = DataType.FLOAT;
                break;
            case "float":
            case "float8":
                dataType = DataType.DOUBLE;
                break;
            case "bytea":
                dataType = DataType.BYTE_ARRAY;
                break;
            case "time":
            case "timestamp":
                dataType = DataType.STRING;
                break;
            case "text":
                dataType = DataType.STRING;
                break;
            default:
                dataType = DataType.STRING;
                break;
        }
        return dataType;
    }
}
