package com.evsarex.pipeline.api;

/**
 * Stand-in for the pipeline engine's API: what every stage has.
 */
public interface Stage {

    /**
     * A problem found in a stage's configuration.
     */
    class ConfigIssue {
        private final String group;
        private final String configName;
        private final ErrorCode errorCode;
        private final String message;

        ConfigIssue(String group, String configName, ErrorCode errorCode, String message) {
            this.group = group;
            this.configName = configName;
            this.errorCode = errorCode;
            this.message = message;
        }

        public String getConfigName() {
            return configName;
        }

        public ErrorCode getErrorCode() {
            return errorCode;
        }

        @Override
        public String toString() {
            return group + "/" + configName + ": " + errorCode.getCode() + " " + message;
        }
    }
}
