package com.evsarex.pipeline.api;

import com.evsarex.pipeline.api.el.ELEval;
import com.evsarex.pipeline.api.el.ELVars;
import com.evsarex.pipeline.api.impl.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the pipeline engine's API: a stage that writes records out. The host initializes
 * it with a context, hands it batches and destroys it.
 */
public interface Target extends Stage {

    List<ConfigIssue> init(Context context);

    void write(Batch batch) throws StageException;

    void destroy();

    /**
     * What the host gives a target: its runner count, config issues, expression evaluation, and
     * the error records it collects, each with the header attributes errorCode and errorMessage.
     */
    class Context {
        private final int runnerCount;
        private final List<Record> errorRecords = Collections.synchronizedList(new ArrayList<>());

        public Context(int runnerCount) {
            this.runnerCount = runnerCount;
        }

        public int getRunnerCount() {
            return runnerCount;
        }

        public ConfigIssue createConfigIssue(String group, String configName, ErrorCode errorCode, Object... args) {
            return new ConfigIssue(group, configName, errorCode, Utils.format(errorCode.getMessage(), args));
        }

        public ELVars createELVars() {
            return new ELVars();
        }

        public ELEval createELEval(String configName) {
            return new ELEval();
        }

        public void toError(Record record, ErrorCode errorCode, String message) {
            record.getHeader().setAttribute("errorCode", errorCode == null ? null : errorCode.getCode());
            record.getHeader().setAttribute("errorMessage", message);
            errorRecords.add(record);
        }

        public List<Record> getErrorRecords() {
            return errorRecords;
        }
    }
}
