package com.evsarex.pipeline.lib.operation;

/**
 * Stand-in for the pipeline engine's common library: the labels of record operation codes.
 */
public class OperationType {

    public static String getLabelFromIntCode(int code) {
        switch (code) {
            case 1:
                return "INSERT";
            case 3:
                return "UPDATE";
            case 8:
                return "MERGE";
            default:
                return "UNSUPPORTED";
        }
    }
}
