/*
 * Offers the GPSSOperationType constants INSERT, UPDATE and MERGE as choices; GPSSDTarget uses it
 * for its Default Operation field.
 */
package com.evsarex.pipeline.lib.gpss.model;

import com.evsarex.pipeline.api.base.BaseEnumChooserValues;
import com.evsarex.pipeline.lib.gpss.operation.GPSSOperationType;

public class GPSSOperationChooserValues extends BaseEnumChooserValues<GPSSOperationType> {

    public GPSSOperationChooserValues() {
        super(GPSSOperationType.class);
    }
}
