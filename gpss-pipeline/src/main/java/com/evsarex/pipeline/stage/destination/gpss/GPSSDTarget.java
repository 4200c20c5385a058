/*
 * Declares the GPSS destination's user configuration and turns it into a running GPSSTarget. Each
 * public field is filled from the stage config according to its ConfigDef and belongs to the GPSS
 * or CREDENTIALS group defined in Groups. createTarget runs when the stage is built: it replaces
 * null lists with empty ones, reduces the match-column beans to a set of column names and passes
 * every setting, in constructor order, to GPSSTarget. GPSSTarget then validates the settings in
 * its own init.
 */
package com.evsarex.pipeline.stage.destination.gpss;

import com.evsarex.pipeline.api.ConfigDef;
import com.evsarex.pipeline.api.ConfigGroups;
import com.evsarex.pipeline.api.GenerateResourceBundle;
import com.evsarex.pipeline.api.ListBeanModel;
import com.evsarex.pipeline.api.StageDef;
import com.evsarex.pipeline.api.Target;
import com.evsarex.pipeline.api.ValueChooserModel;
import com.evsarex.pipeline.api.base.configurablestage.DTarget;
import com.evsarex.pipeline.api.credential.CredentialValue;
import com.evsarex.pipeline.lib.el.RecordEL;
import com.evsarex.pipeline.lib.gpss.model.GPSSFieldColumnMapping;
import com.evsarex.pipeline.lib.gpss.model.GPSSFieldColumnMatching;
import com.evsarex.pipeline.lib.gpss.model.GPSSOperationChooserValues;
import com.evsarex.pipeline.lib.gpss.operation.GPSSOperationType;
import com.evsarex.pipeline.lib.operation.UnsupportedOperationAction;
import com.evsarex.pipeline.lib.operation.UnsupportedOperationActionChooserValues;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@StageDef(
        version = 1,
        label = "GPSS Producer",
        description = "Inserts, updates, or merges data to a Greenplum Stream Server (GPSS)",
        icon = "default.png",
        recordsByRef = true,
        onlineHelpRefUrl = "index.html?contextID=task_hcf_lkx_5hb"
)
@ConfigGroups(Groups.class)
@GenerateResourceBundle
public class GPSSDTarget extends DTarget {

    /**
     * These strings match the names of the Groups constants and are used as the group of each
     * ConfigDef below.
     */
    public static final String GPSS = "GPSS";
    public static final String CREDENTIALS = "CREDENTIALS";

    @ConfigDef(
            required = true,
            type = ConfigDef.Type.STRING,
            defaultValue = "localhost",
            label = "Greenplum Database Host",
            displayPosition = 10,
            group = GPSS,
            description =  "Host name of the Greenplum Database master"
    )
    public String gpHost;

    /**
     * The field initializer repeats the declared default. Besides the min of 0 here,
     * GPSSTarget.validateConfigs reports a negative port as GPSS_02.
     */
    @ConfigDef(
            required = true,
            type = ConfigDef.Type.NUMBER,
            defaultValue = "5432",
            label = "Greenplum Database Port",
            min = 0,
            description =  "Port number of the Greenplum Database master",
            displayPosition = 20,
            group = GPSS
    )
    public int gpPort = 5432;

    @ConfigDef(
            required = true,
            type = ConfigDef.Type.STRING,
            defaultValue = "localhost",
            label = "GPSS Host",
            description =  "Host name of the Greenplum Stream Server (GPSS)",
            displayPosition = 30,
            group = GPSS
    )
    public String gpssHost;

    /**
     * Unlike gpPort, this port gets no further check in GPSSTarget beyond the min of 0 declared
     * here.
     */
    @ConfigDef(
            required = true,
            type = ConfigDef.Type.NUMBER,
            defaultValue = "5000",
            min = 0,
            label = "GPSS Port",
            description =  "Port number of the Greenplum Stream Server (GPSS)",
            displayPosition = 40,
            group = GPSS
    )
    public int gpssPort = 5000;

    @ConfigDef(
            required = true,
            type = ConfigDef.Type.STRING,
            defaultValue = "public",
            label = "Schema Name",
            description =  "Schema name",
            displayPosition = 50,
            group = GPSS
    )
    public String schema;

    @ConfigDef(
            required = true,
            type = ConfigDef.Type.STRING,
            defaultValue = "some_db",
            label = "Database Name",
            description =  "Database name",
            displayPosition = 60,
            group = GPSS
    )
    public String database;

    /**
     * A value starting with ${, like the default ${record:value('/tableName')}, makes GPSSTarget
     * build its own EL evaluator in init and resolve the table at write time. Any other value is
     * used as a fixed table name, and GPSSTarget connects to it during init.
     */
    @ConfigDef(
            required = true,
            elDefs = {RecordEL.class},
            evaluation = ConfigDef.Evaluation.EXPLICIT,
            defaultValue = "${record:value('/tableName')}",
            type = ConfigDef.Type.STRING,
            label = "Table Name",
            description =  "Database Table name",
            displayPosition = 70,
            group = GPSS
    )
    public String tableNameTemplate;

    /**
     * Handed unchanged to GPSSWriter.write with every batch.
     */
    @ConfigDef(
            required = true,
            type = ConfigDef.Type.MODEL,
            defaultValue = "DISCARD",
            label = "Unsupported Operation Handling",
            description = "Action to take when operation type is not supported",
            displayPosition = 100,
            group = GPSS
    )
    @ValueChooserModel(UnsupportedOperationActionChooserValues.class)
    public UnsupportedOperationAction unsupportedOperation;

    /**
     * GPSSTarget passes this operation's int code to the writer: 1 for INSERT, 3 for UPDATE, 8 for
     * MERGE. Choosing UPDATE or MERGE makes matchColumns mandatory at init, even though that field
     * is not marked required.
     */
    @ConfigDef(
            required = true,
            type = ConfigDef.Type.MODEL,
            defaultValue = "INSERT",
            label = "Default Operation",
            description = "Default operation to perform.",
            displayPosition = 110,
            group = GPSS
    )
    @ValueChooserModel(GPSSOperationChooserValues.class)
    public GPSSOperationType defaultOperation;

    /**
     * The config can still arrive as null, which createTarget replaces with an empty list. For a
     * fixed table, GPSSTarget.init replaces this list with the result of validating it against the
     * table's columns.
     */
    @ConfigDef(
            required = true,
            type = ConfigDef.Type.MODEL,
            defaultValue = "",
            label = "Field to Column Mapping",
            description = "Optionally specify additional field mappings when input field name and column name don't match.",
            displayPosition = 120,
            group = GPSS
    )
    @ListBeanModel
    public List<GPSSFieldColumnMapping> fieldColumnMappings;

    /**
     * Only each bean's column name reaches GPSSTarget, collected into a Set, so duplicate names
     * collapse and their order is lost.
     */
    @ConfigDef(
            required = false,
            type = ConfigDef.Type.MODEL,
            defaultValue = "",
            label = "Primary Key Fields",
            description = "Update or merge the database row when these fields match column names",
            displayPosition = 130,
            group = GPSS
    )
    @ListBeanModel
    public List<GPSSFieldColumnMatching> matchColumns;

    /**
     * The credential values are read with get() each time the connection cache opens a new
     * connection, not once when the target is built.
     */
    @ConfigDef(
            required = true,
            type = ConfigDef.Type.CREDENTIAL,
            defaultValue = "gpadmin",
            label = "Greenplum Username",
            description = "Greenplum username",
            displayPosition = 10,
            group = CREDENTIALS
    )
    public CredentialValue username;

    /**
     * Display positions restart at 10 and 20 because ordering is counted within the CREDENTIALS
     * group.
     */
    @ConfigDef(
            required = true,
            type = ConfigDef.Type.CREDENTIAL,
            defaultValue = "pivotal",
            label = "Greenplum Password",
            displayPosition = 20,
            group = CREDENTIALS,
            description = "Greenplum password"
    )
    public CredentialValue password;

    /**
     * Null list configs become empty LinkedLists, so GPSSTarget can call isEmpty and iterate over
     * them without null checks.
     */
    @Override
    protected Target createTarget() {

        if (fieldColumnMappings == null) {
            fieldColumnMappings = new LinkedList<>();
        }

        if (matchColumns == null) {
            matchColumns = new LinkedList<>();
        }

        // Example: match beans with column names id, id and name become the set {id, name}.
        Set<String> matchColumnNameList =
                matchColumns
                        .stream()
                        .map(col -> col.getColumnName())
                        .collect(Collectors.toSet());

        return new GPSSTarget(gpHost,
                gpPort,
                gpssHost,
                gpssPort,
                schema,
                database,
                tableNameTemplate,
                defaultOperation,
                unsupportedOperation,
                matchColumnNameList,
                fieldColumnMappings,
                username,
                password);
    }
}
