/*
 * A shipping option as a screen lists it. It holds a display name, a subtext, an amount, a code
 * and an id, all Strings set by the constructor and changeable afterwards by setters.
 */
package com.lansanor.agilepro.view.checkout.model;

public final class shippingmethod {
    private String name;
    private String subtext;
    /**
     * The amount is kept as text, exactly as given. Nothing here parses or checks it, so any
     * number formatting comes from whoever builds the object.
     */
    private String amount;
    /**
     * code and id are two separate values, and neither is checked here for null, emptiness or
     * uniqueness.
     */
    private String code;
    private String id;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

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

    public final String getSubtext() {
        return this.subtext;
    }

    public final void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    /**
     * There are five Strings in a row (name, subtext, amount, code, id). A swapped argument
     * compiles silently, so callers must keep this order.
     */
    public shippingmethod(String name, String subtext, String amount, String code, String id) {
        this.name = name;
        this.subtext = subtext;
        this.amount = amount;
        this.code = code;
        this.id = id;
    }


}
