package com.evsarex.pipeline.stage.common;

import com.evsarex.pipeline.api.Record;
import com.evsarex.pipeline.api.StageException;
import com.evsarex.pipeline.api.Target;
import com.evsarex.pipeline.api.base.OnRecordErrorException;

import java.util.List;

/**
 * Stand-in for the pipeline engine's common library: hands each error record to the context,
 * with the error's code and message where there is an error.
 */
public class DefaultErrorRecordHandler implements ErrorRecordHandler {
    private final Target.Context context;

    public DefaultErrorRecordHandler(Target.Context context) {
        this.context = context;
    }

    @Override
    public void onError(OnRecordErrorException error) {
        context.toError(error.getRecord(), error.getErrorCode(), error.getMessage());
    }

    @Override
    public void onError(List<Record> records, StageException error) {
        for (Record record : records) {
            context.toError(record, error == null ? null : error.getErrorCode(), error == null ? null : error.getMessage());
        }
    }
}
