/*
 * Stand-in for the IBM MCE SDK's com.ibm.mce.sdk.api.attribute.AttributesOperation (see MceSdk):
 * the attributes one call set.
 */
package com.ibm.mce.sdk.api.attribute;

import java.util.List;

public class AttributesOperation {

    protected final List<Attribute> attributes;

    public AttributesOperation(List<Attribute> attributes) {
        this.attributes = attributes;
    }
}
