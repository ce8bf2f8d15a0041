/*
 * Describes a server error with a code and message, plus optional bid details and a current bid,
 * each under its JSON key. The fixed serialVersionUID keeps serialized copies readable after
 * fields change. equals and hashCode use only code and message, so two errors that differ just in
 * bidData or currentBid count as equal and hash the same, which keeps the two methods consistent
 * for use in hash-based collections.
 */
package com.lansanor.agilepro.view.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ErrorModel implements Serializable {
    private static final long serialVersionUID = -9110082365465378713L;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Usually null unless the error concerns a bid; it is left out of equality, so it does not
     * affect comparisons of error objects.
     */
    @SerializedName("bidData")
    @Expose
    private BidDataa bidData;
    /**
     * Kept as a String like the values in BidDataa, so it must be parsed before any numeric use.
     */
    @SerializedName("currentBid")
    @Expose
    private String currentBid;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorModel)) return false;
        ErrorModel that = (ErrorModel) o;
        return Objects.equals(code, that.code) &&
                Objects.equals(message, that.message);
    }

    public BidDataa getBidData() {
        return bidData;
    }

    public String getCode() {
        return code;
    }

    public String getCurrentBid() {
        return currentBid;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, message);
    }

    public void setBidData(BidDataa bidData) {
        this.bidData = bidData;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentBid(String currentBid) {
        this.currentBid = currentBid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
