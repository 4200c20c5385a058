package com.evsarex.pipeline.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the pipeline engine's API: a record of fields addressed by paths such as /id or
 * /a/b (maps nest), with header attributes.
 */
public class Record {
    private final Header header = new Header();
    private final Map<String, Object> fields;

    public Record(Map<String, Object> fields) {
        this.fields = fields;
    }

    public Header getHeader() {
        return header;
    }

    /**
     * The field at the path, or null where the record has none.
     */
    public Field get(String fieldPath) {
        Object value = fields;
        for (String name : fieldPath.split("/")) {
            if (name.isEmpty()) {
                continue;
            }
            if (!(value instanceof Map) || !((Map<?, ?>) value).containsKey(name)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(name);
        }
        return new Field(value);
    }

    public static class Header {
        private final Map<String, String> attributes = new HashMap<>();

        public String getAttribute(String name) {
            return attributes.get(name);
        }

        public void setAttribute(String name, String value) {
            attributes.put(name, value);
        }
    }
}
