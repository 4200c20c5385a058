package com.evsarex.pipeline.lib.operation;

import com.evsarex.pipeline.api.base.BaseEnumChooserValues;

/**
 * Stand-in for the pipeline engine's common library: the choices of UnsupportedOperationAction.
 */
public class UnsupportedOperationActionChooserValues extends BaseEnumChooserValues<UnsupportedOperationAction> {

    public UnsupportedOperationActionChooserValues() {
        super(UnsupportedOperationAction.class);
    }
}
