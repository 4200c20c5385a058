package com.evsarex.pipeline.stage.common;

import com.evsarex.pipeline.api.Record;
import com.evsarex.pipeline.api.StageException;
import com.evsarex.pipeline.api.base.OnRecordErrorException;

import java.util.List;

/**
 * Stand-in for the pipeline engine's common library: where a stage sends the records it cannot
 * write.
 */
public interface ErrorRecordHandler {
    void onError(OnRecordErrorException error) throws StageException;

    void onError(List<Record> records, StageException error) throws StageException;
}
