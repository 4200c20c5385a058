package com.evsarex.pipeline.lib.operation;

import com.evsarex.pipeline.api.Label;

/**
 * Stand-in for the pipeline engine's common library: what to do with a record whose operation a
 * stage does not support.
 */
public enum UnsupportedOperationAction implements Label {
    DISCARD("Discard"),
    SEND_TO_ERROR("Send to Error"),
    USE_DEFAULT("Use Default Operation"),
    ;

    private final String label;

    UnsupportedOperationAction(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
