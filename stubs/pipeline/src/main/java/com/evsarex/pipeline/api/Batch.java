package com.evsarex.pipeline.api;

import java.util.Iterator;

/**
 * Stand-in for the pipeline engine's API: the records a stage gets in one call.
 */
public interface Batch {
    Iterator<Record> getRecords();
}
