/*
 * Mutable holder for two Strings, both set by the constructor and replaceable through setters,
 * with no null or empty check on either.
 */
package com.lansanor.agilepro.view.models.paypalordersuccess;

/**
 * Holds one key and value pair.
 */
public final class paypalordersuccesdata {

    private String key;

    /**
     * A single String, not a collection, despite the plural name.
     */
    private String values;

    public paypalordersuccesdata(String key, String values) {
        super();
        this.key = key;
        this.values = values;
    }

    public final String getKey() {
        return key;
    }

    public final String getValues() {
        return values;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setValues(String values) {
        this.values = values;
    }
}
