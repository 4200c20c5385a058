package com.evsarex.pipeline.api;

import com.evsarex.pipeline.api.impl.Utils;

/**
 * Stand-in for the pipeline engine's API: a stage failure with an error code, its message filled
 * from the parameters.
 */
public class StageException extends Exception {
    private final ErrorCode errorCode;
    private final Object[] params;

    public StageException(ErrorCode errorCode, Object... params) {
        super(Utils.format(errorCode.getMessage(), params));
        this.errorCode = errorCode;
        this.params = params;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public Object[] getParams() {
        return params;
    }
}
