/*
 * Holds one dropship order as read from JSON, with Gson annotations whose keys equal the field
 * names, so renaming a field leaves its JSON key unchanged. The class also implements Parcelable
 * so an order can be passed between Android components. writeToParcel and the Parcel constructor
 * carry eight strings and then the product list, which is serialized to a single JSON string with
 * Gson. CREATOR rebuilds instances by calling that constructor.
 */
package com.lansanor.agilepro.view.models.orderhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropshipOrder implements Parcelable {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("trackNumber")
    @Expose
    private String trackNumber;
    @SerializedName("items")
    @Expose
    private String items;
    @SerializedName("totalPrice")
    @Expose
    private String totalPrice;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("detailId")
    @Expose
    private String detailId;
    @SerializedName("vendor")
    @Expose
    private String vendor;
    /**
     * Unlike the payment fields, returnURL is part of the Parcel form and travels as the eighth
     * string.
     */
    @SerializedName("returnURL")
    @Expose
    private String returnURL;
    /**
     * paymentType, lastCardDigit and creditCardType are filled from JSON only. writeToParcel
     * skips them, so a copy rebuilt from a Parcel has all three null.
     */
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    @Expose
    @SerializedName("lastCardDigit")
    private String lastCardDigit;

    /**
     * Because this is a nested object, the Parcel form stores it as one Gson JSON string rather
     * than writing its lists field by field, so DropshipProductList and Shipped need no Parcelable
     * code.
     */
    @Expose
    @SerializedName("productList")
    private DropshipProductList productList;

    @Expose
    @SerializedName("creditCardType")
    private String creditCardType;

    public String getCreditCardType() {
        return creditCardType;
    }

    public String getDate() {
        return date;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getItems() {
        return items;
    }

    public String getLastCardDigit() {
        return lastCardDigit;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public DropshipProductList getProductList() {
        return productList;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public String getVendor() {
        return vendor;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setLastCardDigit(String lastCardDigit) {
        this.lastCardDigit = lastCardDigit;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProductList(DropshipProductList productList) {
        this.productList = productList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    // Read order must match the write order in writeToParcel
    protected DropshipOrder(Parcel in) {
        // Each readString consumes the next string in sequence, so reading one extra or one fewer
        // would shift every later field.
        date = in.readString();
        trackNumber = in.readString();
        items = in.readString();
        detailId = in.readString();
        totalPrice = in.readString();
        status = in.readString();
        vendor = in.readString();
        returnURL = in.readString();
        // A null productList was written by Gson as the text null, and fromJson turns that text
        // back into null, so a missing product list comes through the round trip as null.
        productList = new Gson().fromJson(in.readString(), DropshipProductList.class);
    }

    /**
     * Android finds this factory through the public static field named CREATOR, so renaming the
     * field breaks unparcelling.
     */
    public static final Creator<DropshipOrder> CREATOR = new Creator<DropshipOrder>() {
        @Override
        public DropshipOrder createFromParcel(Parcel in) {
            return new DropshipOrder(in);
        }

        @Override
        public DropshipOrder[] newArray(int size) {
            // newArray only allocates the array, and its slots stay null until they are filled.
            return new DropshipOrder[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning zero signals that the Parcel carries no file descriptors.
        return 0;
    }

    public String getReturnURL() {
        return returnURL;
    }

    public void setReturnURL(String returnURL) {
        this.returnURL = returnURL;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is date, trackNumber, items, detailId, totalPrice, status, vendor, returnURL
        // and then the product list; here detailId comes before totalPrice, unlike in
        // OrderHistoryModel.
        dest.writeString(date);
        dest.writeString(trackNumber);
        dest.writeString(items);
        dest.writeString(detailId);
        dest.writeString(totalPrice);
        dest.writeString(status);
        dest.writeString(vendor);
        dest.writeString(returnURL);
        // A default Gson instance ignores @Expose, so every field of DropshipProductList and of
        // its Shipped entries, isReviewed included, is written into this string.
        dest.writeString(new Gson().toJson(productList));
    }
}
