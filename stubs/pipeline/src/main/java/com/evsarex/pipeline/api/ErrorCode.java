package com.evsarex.pipeline.api;

/**
 * Stand-in for the pipeline engine's API: an error code and its message template, whose {}
 * placeholders are filled in order.
 */
public interface ErrorCode {
    String getCode();

    String getMessage();
}
