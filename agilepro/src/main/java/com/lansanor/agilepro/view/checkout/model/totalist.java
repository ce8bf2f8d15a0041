package com.lansanor.agilepro.view.checkout.model;

/**
 * A label paired with an amount. The amount stays a String with no numeric check.
 */
public final class totalist {
    private String name;
    private String amount;

    public final String getAmount() {
        return this.amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public totalist(String name, String amount) {
        this.name = name;
        this.amount = amount;
    }


}
