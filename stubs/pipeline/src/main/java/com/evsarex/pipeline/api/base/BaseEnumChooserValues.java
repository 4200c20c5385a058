package com.evsarex.pipeline.api.base;

import com.evsarex.pipeline.api.Label;

/**
 * Stand-in for the pipeline engine's API: offers an enum's constants as the choices of a MODEL
 * configuration field.
 */
public abstract class BaseEnumChooserValues<T extends Enum<T> & Label> {
    private final Class<T> enumClass;

    public BaseEnumChooserValues(Class<T> enumClass) {
        this.enumClass = enumClass;
    }
}
