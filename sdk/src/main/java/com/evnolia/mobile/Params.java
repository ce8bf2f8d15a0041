package com.evnolia.mobile;

import java.util.HashMap;

/**
 * <p> This class is used to obtain parameters in a key-value format.</p>
 * <p>Usage is as follows:</p>
 * <pre>
 * {@code Params params = new Params.Builder()
 *       .put("KEY", "VALUE")
 *       .build();
 *
 * }
 * </pre>
 */
public final class Params {

    public HashMap<String, String> getValues() {
        return values;
    }

    /**
     * This is the builder's own map, not a copy. Later puts on the Builder show up here, and
     * getValues exposes the same mutable map.
     */
    private final HashMap<String, String> values;

    private Params(Builder builder) {
        values = builder.values;
    }

    public static final class Builder {

        private HashMap<String, String> values;

        public Builder() {
            values = new HashMap<String, String>();
        }

        /**
         * A repeated key replaces its earlier value. Returns this so calls can be chained.
         */
        public Builder put(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Params build() {
            return new Params(this);
        }
    }
}
