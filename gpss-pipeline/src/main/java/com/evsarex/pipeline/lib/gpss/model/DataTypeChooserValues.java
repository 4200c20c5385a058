/*
 * Supplies the DataType constants as the choices for a value-chooser config field.
 */
package com.evsarex.pipeline.lib.gpss.model;

import com.evsarex.pipeline.api.base.BaseEnumChooserValues;

public class DataTypeChooserValues extends BaseEnumChooserValues<DataType> {

    public DataTypeChooserValues() {
        super(DataType.class);
    }

}
