/*
 * Gson-mapped pair of a multi-level auction code and its display name. Both are strings bound by
 * @SerializedName to same-named keys and marked @Expose.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiLevelAuction {

    /**
     * Both fields are null when their keys are missing from the JSON.
     */
    @SerializedName("multiLevelAuctionCode")
    @Expose
    private String multiLevelAuctionCode;
    @SerializedName("multiLevelAuctionName")
    @Expose
    private String multiLevelAuctionName;

    public String getMultiLevelAuctionCode() {
        return multiLevelAuctionCode;
    }

    public void setMultiLevelAuctionCode(String multiLevelAuctionCode) {
        this.multiLevelAuctionCode = multiLevelAuctionCode;
    }

    public String getMultiLevelAuctionName() {
        return multiLevelAuctionName;
    }

    public void setMultiLevelAuctionName(String multiLevelAuctionName) {
        this.multiLevelAuctionName = multiLevelAuctionName;
    }


}
