/*
 * Fast-buy request payload: product id, time string, quantity, channel, auction code and a buy-all
 * flag are bound to JSON keys with @SerializedName, while size and the flags isBp, mlaBuyAll,
 * isProductBp and isSankomProduct have none, so Gson writes those under their Java field names.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

import com.google.gson.annotations.SerializedName;

public class FastBuyRequestModel {


    @SerializedName("productId")
    private String productId;
    @SerializedName("time")
    private String time;
    /**
     * quantity is 0 until set, and no range check is made on it.
     */
    @SerializedName("quantity")
    private int quantity;
    /**
     * The Java field channelType is sent under the JSON key channel, while its accessors keep the
     * Java name.
     */
    @SerializedName("channel")
    private String channelType;
    @SerializedName("auctionCode")
    private String auctionCode;
    @SerializedName("buyAll")
    private boolean buyAll;
    private String size;
    /**
     * Gson takes keys from field names, so these go out as isBp, mlaBuyAll, isProductBp and
     * isSankomProduct, not as the setter names setBp or setProductBp.
     */
    private boolean isBp;
    private boolean mlaBuyAll;
    private boolean isProductBp;

    public boolean isSankomProduct() {
        return isSankomProduct;
    }

    public void setSankomProduct(boolean sankomProduct) {
        isSankomProduct = sankomProduct;
    }

    private boolean isSankomProduct;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isMlaBuyAll() {
        return mlaBuyAll;
    }

    public void setMlaBuyAll(boolean mlaBuyAll) {
        this.mlaBuyAll = mlaBuyAll;
    }

    public String  getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getAuctionCode() {
        return auctionCode;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public boolean isBuyAll() {
        return buyAll;
    }

    public void setBuyAll(boolean buyAll) {
        this.buyAll = buyAll;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public boolean isProductBp() {
        return isProductBp;
    }

    public void setProductBp(boolean productBp) {
        isProductBp = productBp;
    }

    public boolean isBp() {
        return isBp;
    }

    public void setBp(boolean bp) {
        isBp = bp;
    }

}
