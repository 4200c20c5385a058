package com.evsarex.pipeline.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the pipeline engine's API: marks a stage's configuration field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfigDef {
    enum Type { STRING, NUMBER, MODEL, CREDENTIAL }

    enum Evaluation { IMPLICIT, EXPLICIT }

    boolean required();

    Type type();

    String defaultValue() default "";

    String label();

    String description() default "";

    int displayPosition() default 0;

    String group() default "";

    long min() default Long.MIN_VALUE;

    Class<?>[] elDefs() default {};

    Evaluation evaluation() default Evaluation.IMPLICIT;
}
