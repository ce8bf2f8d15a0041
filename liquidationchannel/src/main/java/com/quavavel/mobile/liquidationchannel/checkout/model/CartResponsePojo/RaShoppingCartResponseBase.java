/*
 * Extends CommonResponseModel with a list of won auction entries and one subtotal. The list is
 * stored and returned by reference and is null until it is set.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

/**
 * The cart of won auctions.
 */
public class RaShoppingCartResponseBase extends CommonResponseModel {

    private List<Entries> entries;
    private SubTotal subTotal;

    public List<Entries> getEntries() {
        return entries;
    }

    public void setEntries(List<Entries> entries) {
        this.entries = entries;
    }

    public SubTotal getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(SubTotal subTotal) {
        this.subTotal = subTotal;
    }
}
