package com.quavavel.mobile.liquidationchannel.checkout.model;

/**
 * A shipping method as the cart's shipping list shows it: name, description, cost and code.
 */
public class shippingmethod {

    private String name;
    private String subtext;
    private String amount;
    private String code;

    public String getName() {
        return name;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public shippingmethod(String name, String subtext, String amount, String code) {
        this.name = name;
        this.subtext = subtext;
        this.amount = amount;
        this.code = code;
    }
}
