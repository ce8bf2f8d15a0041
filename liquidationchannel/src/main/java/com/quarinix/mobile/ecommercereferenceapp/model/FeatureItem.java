/*
 * A Serializable pair of key and value strings with getters only, so only deserialization or
 * reflection can fill them.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;

public class FeatureItem implements Serializable {

    private String value;
    private String key;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
