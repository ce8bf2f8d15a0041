package com.quavavel.mobile.liquidationchannel.model.response;

import java.io.Serializable;

/**
 * A product's price as the product APIs send it: the current and original prices as shown ("$19.99"), the price type ("regular", "sale" ...) and, for a sale, the sale details.
 */
public class PriceModel implements Serializable {

    private String current;
    private String original;
    private String type;
    private SaleModel sale;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getOriginal() {
        return original;
    }

    public String getType() {
        return type;
    }

    public SaleModel getSale() {
        return sale;
    }
}
