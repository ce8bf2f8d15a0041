/*
 * Stand-in for the IBM MCE SDK's com.ibm.mce.sdk.api.attribute.StringAttribute (see MceSdk).
 */
package com.ibm.mce.sdk.api.attribute;

public class StringAttribute extends Attribute {

    protected final String value;

    public StringAttribute(String key, String value) {
        super(key);
        this.value = value;
    }
}
