package com.evsarex.pipeline.api;

import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/**
 * Stand-in for the pipeline engine's API: a field's value and its conversions. A value that
 * cannot convert throws an IllegalArgumentException (a NumberFormatException for text that is no
 * number).
 */
public class Field {
    private final Object value;

    public Field(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public String getValueAsString() {
        if (value instanceof byte[]) {
            return new String((byte[]) value, StandardCharsets.UTF_8);
        }
        return value == null ? null : value.toString();
    }

    private Number number(Function<String, Number> parse) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            return parse.apply(((String) value).trim());
        }
        throw new IllegalArgumentException("Cannot convert " + value + " to a number");
    }

    public long getValueAsLong() {
        return number(Long::parseLong).longValue();
    }

    public int getValueAsInteger() {
        return number(Integer::parseInt).intValue();
    }

    public float getValueAsFloat() {
        return number(Float::parseFloat).floatValue();
    }

    public double getValueAsDouble() {
        return number(Double::parseDouble).doubleValue();
    }

    public byte[] getValueAsByteArray() {
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        if (value instanceof String) {
            return ((String) value).getBytes(StandardCharsets.UTF_8);
        }
        throw new IllegalArgumentException("Cannot convert " + value + " to bytes");
    }
}
