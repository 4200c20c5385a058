package com.evsarex.pipeline.lib.el;

import com.evsarex.pipeline.api.Field;
import com.evsarex.pipeline.api.Record;
import com.evsarex.pipeline.api.el.ELEval;
import com.evsarex.pipeline.api.el.ELVars;

/**
 * Stand-in for the pipeline engine's common library: the record functions of expressions.
 */
public class RecordEL {
    private static final String RECORD = "record";

    public static void setRecordInContext(ELVars variables, Record record) {
        variables.addVariable(RECORD, record);
    }

    /**
     * record:value('/path'): the value of the current record's field at the path, or null.
     */
    public static Object value(String fieldPath) {
        Field field = ((Record) ELEval.currentVariables().getVariable(RECORD)).get(fieldPath);
        return field == null ? null : field.getValue();
    }
}
