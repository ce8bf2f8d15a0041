/*
 * Gson-mapped set of display strings keyed by label-like JSON names that contain spaces and
 * symbols. Such names cannot be Java identifiers, so @SerializedName is the only link between each
 * key and its field. The class holds four strings, each marked @Expose.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSummaryFormatted {

    /**
     * The key "Sub Total" contains a space, so this binding relies entirely on the annotation.
     */
    @SerializedName("Sub Total")
    @Expose
    private String subTotal;
    @SerializedName("Tax*")
    @Expose
    private String tax;
    @SerializedName("Discount")
    @Expose
    private String discount;
    /**
     * The key "S&H" binds to field sH, whose accessors are getSH and setSH.
     */
    @SerializedName("S&H")
    @Expose
    private String sH;

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getSH() {
        return sH;
    }

    public void setSH(String sH) {
        this.sH = sH;
    }

}
