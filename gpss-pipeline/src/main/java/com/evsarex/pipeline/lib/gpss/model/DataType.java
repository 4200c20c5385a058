package com.evsarex.pipeline.lib.gpss.model;

import com.evsarex.pipeline.api.Label;

/**
 * The type a field's value is sent as. USE_COLUMN_TYPE takes it from the column's database type.
 */
public enum DataType implements Label {
    USE_COLUMN_TYPE("Use Column Type"),
    STRING("String"),
    LONG("Long"),
    INTEGER("Integer"),
    FLOAT("Float"),
    DOUBLE("Double"),
    BYTE_ARRAY("Byte Array"),
    TIMESTAMP("Timestamp"),
    BOOLEAN("Boolean"),
    ;

    private final String label;

    DataType(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
