/*
 * Stand-in for the IBM MCE SDK's com.ibm.mce.sdk.api.attribute.Attribute (see MceSdk).
 */
package com.ibm.mce.sdk.api.attribute;

public abstract class Attribute {

    protected final String key;

    protected Attribute(String key) {
        this.key = key;
    }
}
