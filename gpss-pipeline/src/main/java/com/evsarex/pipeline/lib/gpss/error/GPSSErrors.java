/*
 * Error codes for the GPSS stage. Each constant carries a message whose {} placeholders are
 * filled, in order, from the parameters given when an issue or exception is raised with that code.
 */
package com.evsarex.pipeline.lib.gpss.error;

import com.evsarex.pipeline.api.ErrorCode;
import com.evsarex.pipeline.api.GenerateResourceBundle;

@GenerateResourceBundle
public enum GPSSErrors implements ErrorCode {
    GPSS_00("Can not connect to specified database: {}"),
    GPSS_01("Specific reason writing record failed: {}"),
    GPSS_02("Invalid number value: {}"),
    GPSS_03("Please change the origin to single thread"),
    GPSS_04("Match columns are required for UPDATE or MERGE operation."),
    GPSS_05("Invalid column mapping from field '{}' to column '{}'"),
    GPSS_06("Error when trying to read column: {}, type: {}, data: {}"),
    GPSS_07("Invalid table name template expression '{}': {}"),
    GPSS_08("No row found to update."),
    GPSS_09("Unable to resolve table name from EL:{}"),
    GPSS_10("Error processing batch. {}"),

    GPSS_22("The record had no fields that matched the columns in the destination table."),
    GPSS_23("Please provide match columns for update or merge operation."),
    GPSS_70("Unsupported operation in record header: {}"),
    ;
    private final String msg;

    GPSSErrors(String msg) {
        this.msg = msg;
    }

    @Override
    public String getCode() {
        // The code is the constant's name, such as GPSS_07, so renaming a constant changes the
        // code attached to every error raised with it.
        return name();
    }

    @Override
    public String getMessage() {
        return msg;
    }

}
