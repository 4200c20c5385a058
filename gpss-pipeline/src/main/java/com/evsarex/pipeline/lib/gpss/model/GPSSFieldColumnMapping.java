/*
 * Instances get their values either from configuration, field by field through the ConfigDef
 * annotations, or from the constructors in code. The copy constructor carries over all four
 * fields, so changing a copy's fields leaves the original mapping as it was.
 */
package com.evsarex.pipeline.lib.gpss.model;

import com.evsarex.pipeline.api.ConfigDef;
import com.evsarex.pipeline.api.ValueChooserModel;

/**
 * Maps a record field to a table column, with the type to send it as and the value to send when
 * the field is missing or null.
 */
public class GPSSFieldColumnMapping {

    @ConfigDef(
            required = true,
            type = ConfigDef.Type.STRING,
            defaultValue = "",
            label = "Field",
            description = "Field path of the record, such as /id",
            displayPosition = 10
    )
    public String field;

    @ConfigDef(
            required = true,
            type = ConfigDef.Type.STRING,
            defaultValue = "",
            label = "Column Name",
            description = "Column the field is written to",
            displayPosition = 20
    )
    public String columnName;

    /**
     * The initializer repeats the annotation's default. That way a mapping built with a
     * constructor, which never passes through configuration, still starts as USE_COLUMN_TYPE
     * instead of null.
     */
    @ConfigDef(
            required = true,
            type = ConfigDef.Type.MODEL,
            defaultValue = "USE_COLUMN_TYPE",
            label = "Data Type",
            description = "Type the field's value is sent as",
            displayPosition = 30
    )
    @ValueChooserModel(DataTypeChooserValues.class)
    public DataType dataType = DataType.USE_COLUMN_TYPE;

    /**
     * This stays null unless configuration or setDefaultValue sets it.
     */
    @ConfigDef(
            required = false,
            type = ConfigDef.Type.STRING,
            defaultValue = "",
            label = "Default Value",
            description = "Value written when the field is missing or null",
            displayPosition = 40
    )
    public String defaultValue;

    public GPSSFieldColumnMapping() {
    }

    /**
     * The column comes before the field, the reverse of their display order. For example, new
     * GPSSFieldColumnMapping("score", "/points") writes /points into score.
     */
    public GPSSFieldColumnMapping(String columnName, String field) {
        this.columnName = columnName;
        this.field = field;
    }

    public GPSSFieldColumnMapping(GPSSFieldColumnMapping mapping) {
        this.field = mapping.field;
        this.columnName = mapping.columnName;
        this.dataType = mapping.dataType;
        this.defaultValue = mapping.defaultValue;
    }

    public String getColumnName() {
        return columnName;
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }
}
