package com.quarinix.mobile.ecommercereferenceapp.model;

public class FeatureItem {

    private String value;
    private String key;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
