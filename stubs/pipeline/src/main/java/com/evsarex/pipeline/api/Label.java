package com.evsarex.pipeline.api;

/**
 * Stand-in for the pipeline engine's API: a value with a label to show.
 */
public interface Label {
    String getLabel();
}
