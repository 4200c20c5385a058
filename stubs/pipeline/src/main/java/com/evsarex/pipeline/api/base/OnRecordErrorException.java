package com.evsarex.pipeline.api.base;

import com.evsarex.pipeline.api.ErrorCode;
import com.evsarex.pipeline.api.Record;
import com.evsarex.pipeline.api.StageException;

/**
 * Stand-in for the pipeline engine's API: a failure of one record.
 */
public class OnRecordErrorException extends StageException {
    private final Record record;

    public OnRecordErrorException(Record record, ErrorCode errorCode, Object... params) {
        super(errorCode, params);
        this.record = record;
    }

    public Record getRecord() {
        return record;
    }
}
