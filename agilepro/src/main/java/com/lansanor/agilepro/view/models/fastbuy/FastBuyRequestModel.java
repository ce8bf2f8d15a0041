/*
 * Request body for a single fast-buy purchase, mapped to JSON by Gson. Some fields carry
 * @SerializedName, which fixes their JSON keys. The others (isBp, isProductBp, buyAll, mlaBuyAll,
 * isSankomProduct, size) have no annotation, so under Gson's default naming their keys are the
 * Java field names. Callers build it with the no-argument constructor and setters.
 */
package com.lansanor.agilepro.view.models.fastbuy;

import com.google.gson.annotations.SerializedName;

public class FastBuyRequestModel {
    @SerializedName("auctionCode")
    private String auctionCode;
    /**
     * Has no annotation, so with default naming the JSON key is the field name "isBp", not the
     * "bp" implied by setBp. Renaming this field changes the wire key.
     */
    private boolean isBp;
    private boolean isProductBp;
    private boolean buyAll;
    private boolean mlaBuyAll;

    /**
     * The Java name differs from the wire key: the value travels as "channel" but is read and
     * written in code through getChannelType and setChannelType.
     */
    @SerializedName("channel")
    private String channelType;
    @SerializedName("productId")
    private String productId;
    /**
     * Primitive int, so it stays 0 when the setter is never called or when Gson reads JSON without
     * a "quantity" member.
     */
    @SerializedName("quantity")
    private int quantity;
    private boolean isSankomProduct;

    @SerializedName("time")
    private String time;

    @SerializedName("signifydFingerprint")
    private String signifydFingerprint;

    public FastBuyRequestModel()
    {
    }

    public String getAuctionCode()
    {
        return this.auctionCode;
    }

    public String getChannelType()
    {
        return this.channelType;
    }

    public String getProductId()
    {
        return this.productId;
    }

    public int getQuantity()
    {
        return this.quantity;
    }

    public String getSignifydFingerprint()
    {
        return this.signifydFingerprint;
    }

    /**
     * Returns the size field declared at the bottom of the class, which is null until setSize
     * runs.
     */
    public String getSize()
    {
        return this.size;
    }

    public String getTime()
    {
        return this.time;
    }

    public boolean isBp()
    {
        return this.isBp;
    }

    public boolean isBuyAll()
    {
        return this.buyAll;
    }

    public boolean isMlaBuyAll()
    {
        return this.mlaBuyAll;
    }

    public boolean isProductBp()
    {
        return this.isProductBp;
    }

    public boolean isSankomProduct()
    {
        return this.isSankomProduct;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public void setBp(boolean bp) {
        this.isBp = bp;
    }

    public void setBuyAll(boolean buyAll) {
        this.buyAll = buyAll;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setMlaBuyAll(boolean mlaBuyAll) {
        this.mlaBuyAll = mlaBuyAll;
    }

    public void setProductBp(boolean productBp) {
        this.isProductBp = productBp;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSankomProduct(boolean sankomProduct) {
        this.isSankomProduct = sankomProduct;
    }

    public void setSignifydFingerprint(String signifydFingerprint) {
        this.signifydFingerprint = signifydFingerprint;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Declared after the accessors and left unannotated, so its default JSON key is "size".
     */
    private String size;
}
