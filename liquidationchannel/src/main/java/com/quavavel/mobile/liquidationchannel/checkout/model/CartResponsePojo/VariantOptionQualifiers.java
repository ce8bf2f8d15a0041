/*
 * A single qualifier name and value pair, both strings with a getter and setter each. Options and
 * Selected use it as the element type of their lists.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

public class VariantOptionQualifiers {

    private String qualifier;
    private String value;

    public String getQualifier() {
        return qualifier;
    }

    public void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
