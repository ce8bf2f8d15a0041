/*
 * Immutable-shaped request for a fast buy of several items at once. It holds product ids and
 * auction codes as lists, alongside one quantity, five flags and three strings. An all-arguments
 * constructor sets every field in one call, and public setters can still replace any of them
 * afterwards. There is no no-argument constructor, so code must supply all eleven values up front.
 */
package com.lansanor.agilepro.view.models.fastbuy;

import java.util.ArrayList;

public final class LivetvFastBuyRequestMla
{
    /**
     * The list passed to the constructor or setter is stored by reference, not copied. Later
     * changes the caller makes to that list show through getProductId.
     */
    private ArrayList<String> productId;
    /**
     * Also stored by reference. A single quantity field sits beside these two lists rather than
     * one quantity per entry.
     */
    private ArrayList<String> auctionCode;
    private int quantity;
    private boolean mlaBuyAll;
    private boolean isProductBp;
    private boolean isSankomProduct;
    private boolean isBp;
    private boolean buyAll;
    private String time;
    private String channel;
    private String signifydFingerprint;

    /**
     * Assigns each parameter to its same-named field. Five booleans and three Strings sit next to
     * each other in this signature, so swapping two of them still compiles but sets the wrong
     * field. Keep the argument order mlaBuyAll, isProductBp, isSankomProduct, isBp, buyAll, then
     * time, channel, signifydFingerprint.
     */
    public LivetvFastBuyRequestMla(ArrayList<String> productId, ArrayList<String> auctionCode, int quantity, boolean mlaBuyAll, boolean isProductBp, boolean isSankomProduct, boolean isBp, boolean buyAll, String time, String channel, String signifydFingerprint)
    {
        this.productId = productId;
        this.auctionCode = auctionCode;
        this.quantity = quantity;
        this.mlaBuyAll = mlaBuyAll;
        this.isProductBp = isProductBp;
        this.isSankomProduct = isSankomProduct;
        this.isBp = isBp;
        this.buyAll = buyAll;
        this.time = time;
        this.channel = channel;
        this.signifydFingerprint = signifydFingerprint;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * request's contents.
     */
    public final ArrayList<String> getAuctionCode()
    {
        return this.auctionCode;
    }

    /**
     * Boolean accessors here mix prefixes: buyAll and mlaBuyAll use "get", while isBp, isProductBp
     * and isSankomProduct use "is".
     */
    public final boolean getBuyAll()
    {
        return this.buyAll;
    }

    public final String getChannel()
    {
        return this.channel;
    }

    public final boolean getMlaBuyAll()
    {
        return this.mlaBuyAll;
    }

    public final ArrayList<String> getProductId()
    {
        return this.productId;
    }

    public final int getQuantity()
    {
        return this.quantity;
    }

    public final String getSignifydFingerprint()
    {
        return this.signifydFingerprint;
    }

    public final String getTime()
    {
        return this.time;
    }

    public final boolean isBp()
    {
        return this.isBp;
    }

    public final boolean isProductBp()
    {
        return this.isProductBp;
    }

    public final boolean isSankomProduct()
    {
        return this.isSankomProduct;
    }

    /**
     * Replaces the held reference, so the previously held list is no longer reachable through this
     * object.
     */
    public final void setAuctionCode(ArrayList<String> auctionCode)
    {
        this.auctionCode = auctionCode;
    }

    public final void setBp(boolean isBp)
    {
        this.isBp = isBp;
    }

    public final void setBuyAll(boolean buyAll)
    {
        this.buyAll = buyAll;
    }

    public final void setChannel(String channel)
    {
        this.channel = channel;
    }

    public final void setMlaBuyAll(boolean mlaBuyAll)
    {
        this.mlaBuyAll = mlaBuyAll;
    }

    public final void setProductBp(boolean isProductBp)
    {
        this.isProductBp = isProductBp;
    }

    public final void setProductId(ArrayList<String> productId)
    {
        this.productId = productId;
    }

    public final void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }

    public final void setSankomProduct(boolean isSankomProduct)
    {
        this.isSankomProduct = isSankomProduct;
    }

    public final void setSignifydFingerprint(String signifydFingerprint)
    {
        this.signifydFingerprint = signifydFingerprint;
    }

    public final void setTime(String time)
    {
        this.time = time;
    }
}
