package com.evsarex.pipeline.lib.gpss.util;

public class Util {
    public static final String TABLE_NAME = "tableNameTemplate";

    /**
     * Checks if a String is an EL String
     * @param value string to check
     * @return true if string starts with ${; false otherwise
     */
    public static boolean isElString(String value) {
        // Only a leading "${" counts, so "t_${x}" is treated as a fixed table name. Null returns
        // false.
        return value != null && value.startsWith("${");
    }
}
