package com.evsarex.pipeline.lib.el;

import com.evsarex.pipeline.api.Batch;
import com.evsarex.pipeline.api.ErrorCode;
import com.evsarex.pipeline.api.Record;
import com.evsarex.pipeline.api.Stage;
import com.evsarex.pipeline.api.Target;
import com.evsarex.pipeline.api.el.ELEval;
import com.evsarex.pipeline.api.el.ELVars;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Multimap;

import jakarta.el.ELException;

import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the pipeline engine's common library: expression checks and evaluation over a
 * batch.
 */
public class ELUtils {

    /**
     * Adds an issue with the error code, the expression and the parser's message when the
     * expression does not parse.
     */
    public static void validateExpression(String expression, Target.Context context, String group, String configName,
                                          ErrorCode errorCode, List<Stage.ConfigIssue> issues) {
        try {
            ELEval.validate(expression);
        } catch (ELException e) {
            issues.add(context.createConfigIssue(group, configName, errorCode, expression, e.getMessage()));
        }
    }

    /**
     * Groups the batch's records by the text that the expression gives for each.
     */
    public static Multimap<String, Record> partitionBatchByExpression(ELEval eval, ELVars variables, String expression,
                                                                      Batch batch) {
        Multimap<String, Record> partitions = LinkedListMultimap.create();
        Iterator<Record> records = batch.getRecords();
        while (records.hasNext()) {
            Record record = records.next();
            RecordEL.setRecordInContext(variables, record);
            partitions.put(eval.eval(variables, expression, String.class), record);
        }
        return partitions;
    }
}
