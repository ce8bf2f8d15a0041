/*
 * Holds one fast-buy request for a single product and auction code as a plain mutable object. The
 * constructor fills every field at once, the getters read them back, and the setters replace any
 * one of them later. No method checks, converts or derives a value, so each getter returns exactly
 * what the constructor or the matching setter last stored, nulls included.
 */
package com.lansanor.agilepro.view.models.fastbuy;

/**
 * This is the single-entry counterpart of LivetvFastBuyRequestMla: the fields are the same, but
 * productId and auctionCode are one String each. All eleven values must be supplied at
 * construction.
 */
public final class LivetvFastBuyRequestSla
{
    /**
     * productId and auctionCode are single values here. Nothing ties one to the other or rejects
     * null or empty strings.
     */
    private String productId;
    private String auctionCode;
    /**
     * Any int is accepted, including zero or negative numbers, because neither the constructor nor
     * setQuantity checks it.
     */
    private int quantity;
    private boolean mlaBuyAll;
    private boolean isProductBp;
    private boolean isSankomProduct;
    private boolean isBp;
    private boolean buyAll;
    /**
     * time is kept as a String with no parsing, so its format is whatever the caller passes.
     */
    private String time;
    private String channel;
    private String signifydFingerprint;

    /**
     * Without serialized-name annotations the keys are the field names, so "channel" matches the
     * key FastBuyRequestModel uses for channelType.
     */
    public LivetvFastBuyRequestSla(String productId, String auctionCode, int quantity, boolean mlaBuyAll, boolean isProductBp, boolean isSankomProduct, boolean isBp, boolean buyAll, String time, String channel, String signifydFingerprint)
    {
        // The parameter order matches LivetvFastBuyRequestMla's constructor apart from the two
        // list types. Swapping two arguments of the same type at a call site, such as isBp and
        // buyAll, still compiles and silently stores the wrong flags.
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

    public final String getAuctionCode()
    {
        return this.auctionCode;
    }

    /**
     * The boolean accessors mix forms: getBuyAll and getMlaBuyAll, but isBp, isProductBp and
     * isSankomProduct. Callers must use these exact names.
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

    public final String getProductId()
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

    public final void setAuctionCode(String auctionCode)
    {
        this.auctionCode = auctionCode;
    }

    /**
     * The setter names drop the field's "is" prefix (setBp, setProductBp, setSankomProduct),
     * pairing with the isBp-style getters rather than the field names.
     */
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

    public final void setProductId(String productId)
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

    /**
     * Passing null here replaces any earlier fingerprint, because no value is guarded.
     */
    public final void setSignifydFingerprint(String signifydFingerprint)
    {
        this.signifydFingerprint = signifydFingerprint;
    }

    public final void setTime(String time)
    {
        this.time = time;
    }
}
