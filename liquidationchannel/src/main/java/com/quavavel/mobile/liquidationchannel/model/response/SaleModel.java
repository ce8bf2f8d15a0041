package com.quavavel.mobile.liquidationchannel.model.response;

import java.io.Serializable;

/**
 * The sale details of a price: the price before the sale and the saving in percent.
 */
public class SaleModel implements Serializable {

    private String preSaleValue;
    private String savedPercentage;

    public String getPreSaleValue() {
        return preSaleValue;
    }

    public String getSavedPercentage() {
        return savedPercentage;
    }
}
