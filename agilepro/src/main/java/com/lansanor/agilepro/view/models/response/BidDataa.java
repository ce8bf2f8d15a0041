/*
 * Holds two bids and two maximum bids, each as a String taken straight from the JSON key of the
 * same name. Because the values are text, a caller must parse them before doing any arithmetic or
 * comparison. No serialVersionUID is declared, so Java serialization works out a default one from
 * the class's shape, and adding or renaming a field breaks the reading of any copies serialized
 * earlier.
 */
package com.lansanor.agilepro.view.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BidDataa implements Serializable {


    /**
     * bid1 and maxBid1 form one pair and bid2 and maxBid2 another; nothing in this class links or
     * checks the values against each other.
     */
    @SerializedName("bid1")
    @Expose
    private String bid1;
    @SerializedName("bid2")
    @Expose
    private String bid2;
    @SerializedName("maxBid1")
    @Expose
    private String maxBid1;
    @SerializedName("maxBid2")
    @Expose
    private String maxBid2;

    public String getBid1() {
        return bid1;
    }

    public void setBid1(String bid1) {
        this.bid1 = bid1;
    }

    public String getBid2() {
        return bid2;
    }

    public void setBid2(String bid2) {
        this.bid2 = bid2;
    }

    public String getMaxBid1() {
        return maxBid1;
    }

    public void setMaxBid1(String maxBid1) {
        this.maxBid1 = maxBid1;
    }

    public String getMaxBid2() {
        return maxBid2;
    }

    public void setMaxBid2(String maxBid2) {
        this.maxBid2 = maxBid2;
    }
}
