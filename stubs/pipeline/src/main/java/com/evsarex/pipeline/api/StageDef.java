package com.evsarex.pipeline.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the pipeline engine's API: describes a stage to the engine.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StageDef {
    int version();

    String label();

    String description() default "";

    String icon() default "";

    boolean recordsByRef() default false;

    String onlineHelpRefUrl() default "";
}
