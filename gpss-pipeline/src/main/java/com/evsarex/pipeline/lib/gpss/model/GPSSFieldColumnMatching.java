package com.evsarex.pipeline.lib.gpss.model;

import com.evsarex.pipeline.api.ConfigDef;

/**
 * A column that an update or merge matches rows on.
 */
public class GPSSFieldColumnMatching {

    @ConfigDef(
            required = true,
            type = ConfigDef.Type.STRING,
            defaultValue = "",
            label = "Column Name",
            description = "Column whose value identifies the row",
            displayPosition = 10
    )
    public String columnName;

    public String getColumnName() {
        return columnName;
    }
}
