package com.evsarex.pipeline.api.el;

import com.evsarex.pipeline.lib.el.RecordEL;

import jakarta.el.ELContext;
import jakarta.el.ExpressionFactory;
import jakarta.el.StandardELContext;

/**
 * Stand-in for the pipeline engine's API: evaluates ${...} expressions with Jakarta Expression
 * Language, offering the function record:value('/path').
 */
public class ELEval {
    private static final ExpressionFactory FACTORY = ExpressionFactory.newInstance();
    private static final ThreadLocal<ELVars> VARIABLES = new ThreadLocal<>();

    public <T> T eval(ELVars variables, String expression, Class<T> returnType) {
        VARIABLES.set(variables);
        try {
            ELContext context = context();
            return returnType.cast(FACTORY.createValueExpression(context, expression, returnType).getValue(context));
        } finally {
            VARIABLES.remove();
        }
    }

    /**
     * Parses the expression; a jakarta.el.ELException tells why it does not parse.
     */
    public static void validate(String expression) {
        FACTORY.createValueExpression(context(), expression, Object.class);
    }

    /**
     * The variables of the evaluation running on this thread.
     */
    public static ELVars currentVariables() {
        return VARIABLES.get();
    }

    private static ELContext context() {
        StandardELContext context = new StandardELContext(FACTORY);
        try {
            context.getFunctionMapper().mapFunction("record", "value", RecordEL.class.getMethod("value", String.class));
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
        return context;
    }
}
