/*
 * Carries one auction cart entry as fields with accessors. The amount type comes from the RA
 * checkout response package rather than this one. timeToPay has a getter but no setter, so Java
 * code can read it but not change it.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

import com.quavavel.mobile.liquidationchannel.checkout.model.RACheckoutResponsePojo.Amount;

/**
 * A won auction in the auction cart: the product, the winning bid and whether it is picked for checkout.
 */
public class Entries {

    private String auctionPk;
    /**
     * A primitive boolean, so an entry whose active state was never set reads as false, which
     * means not picked.
     */
    private boolean active;
    private Amount amount;
    private AuctionProduct productlist;
    private String timeToPay;

    public String getAuctionPk() {
        return auctionPk;
    }

    public void setAuctionPk(String auctionPk) {
        this.auctionPk = auctionPk;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Amount getAmount() {
        return amount;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    public AuctionProduct getProductlist() {
        return productlist;
    }

    public void setProductlist(AuctionProduct productlist) {
        this.productlist = productlist;
    }

    public String getTimeToPay() {
        return timeToPay;
    }
}
