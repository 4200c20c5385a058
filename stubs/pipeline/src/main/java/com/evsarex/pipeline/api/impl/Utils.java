package com.evsarex.pipeline.api.impl;

/**
 * Stand-in for the pipeline engine's API: message formatting.
 */
public class Utils {

    /**
     * Fills the template's {} placeholders with the arguments in order; placeholders beyond the
     * arguments stay as they are.
     */
    public static String format(String template, Object... args) {
        StringBuilder message = new StringBuilder();
        int from = 0;
        int arg = 0;
        for (int at = template.indexOf("{}"); at >= 0 && arg < args.length; at = template.indexOf("{}", from)) {
            message.append(template, from, at).append(args[arg++]);
            from = at + 2;
        }
        return message.append(template.substring(from)).toString();
    }
}
