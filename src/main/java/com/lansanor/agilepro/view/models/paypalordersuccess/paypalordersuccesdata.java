package com.lansanor.agilepro.view.models.paypalordersuccess;

import com.microsoft.clarity.yb.n;

/**
 * Holds one key and value pair. Each String is passed to n.f before it is stored, both in the
 * constructor and in each setter.
 */
public final class paypalordersuccesdata {

    private String key;

    private String values;

    public paypalordersuccesdata(String key, String values) {
        super();
        n.f(key, "key");
        n.f(values, "values");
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
        n.f(key, "<set-?>");
        this.key = key;
    }

    public final void setValues(String values) {
        n.f(values, "<set-?>");
        this.values = values;
    }
}
