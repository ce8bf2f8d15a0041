/*
 * Carries one dropship order as Gson-mapped fields and lets it pass between Android components as
 * a Parcelable. The Parcel constructor reads back exactly the values writeToParcel writes, in the
 * same order. The nested product list travels through the parcel as a single JSON string rather
 * than field by field. CREATOR is the entry point Android uses to rebuild instances from a parcel.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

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
    @SerializedName("detailId")
    @Expose
    private String detailId;
    @SerializedName("totalPrice")
    @Expose
    private String totalPrice;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("vendor")
    @Expose
    private String vendor;
    @SerializedName("productList")
    @Expose
    private DropshipProductList productList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public DropshipProductList getProductList() {
        return productList;
    }

    public void setProductList(DropshipProductList productList) {
        this.productList = productList;
    }

    /**
     * Read order must match writeToParcel exactly: Parcel values carry no names, so adding or
     * reordering a field on one side only shifts every later value.
     */
    protected DropshipOrder(Parcel in) {
        date = in.readString();
        trackNumber = in.readString();
        items = in.readString();
        detailId = in.readString();
        totalPrice = in.readString();
        status = in.readString();
        vendor = in.readString();
        // A null productList was written as the JSON text null, which Gson turns back into a null
        // list.
        productList = new Gson().fromJson(in.readString(), DropshipProductList.class);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(trackNumber);
        dest.writeString(items);
        dest.writeString(detailId);
        dest.writeString(totalPrice);
        dest.writeString(status);
        dest.writeString(vendor);
        dest.writeString(new Gson().toJson(productList));
    }

    /**
     * Android looks up this static field by name to unparcel orders; newArray builds typed arrays
     * when a whole array of orders is read.
     */
    public static final Parcelable.Creator<DropshipOrder> CREATOR = new Parcelable.Creator<DropshipOrder>() {
        @Override
        public DropshipOrder createFromParcel(Parcel in) {
            return new DropshipOrder(in);
        }

        @Override
        public DropshipOrder[] newArray(int size) {
            return new DropshipOrder[size];
        }
    };
}
