package com.evsarex.pipeline.api.el;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the pipeline engine's API: the variables that an expression is evaluated with.
 */
public class ELVars {
    private final Map<String, Object> variables = new HashMap<>();

    public void addVariable(String name, Object value) {
        variables.put(name, value);
    }

    public Object getVariable(String name) {
        return variables.get(name);
    }
}
