/*
 * Holds one order-history row of six strings with an optional OrderDetailsModel attached, and
 * implements Parcelable so a row can be passed between Android components. Only the six strings
 * travel through the Parcel.
 */
package com.lansanor.agilepro.view.models.orderhistory;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderHistoryModel implements Parcelable {
    private String date;
    private String trackNumber;
    private String items;
    private String totalPrice;
    private String status;
    private String detailId;

    /**
     * This field is neither written to nor read from the Parcel, so a copy made by CREATOR has
     * orderDetailsModel null until setOrderDetailsModel is called.
     */
    private OrderDetailsModel orderDetailsModel;

    /**
     * The only declared constructor is protected and takes a Parcel, so there is no no-arg
     * constructor. It reads in writeToParcel's order: date, trackNumber, items, totalPrice,
     * status, detailId.
     */
    protected OrderHistoryModel(Parcel in) {
        date = in.readString();
        trackNumber = in.readString();
        items = in.readString();
        totalPrice = in.readString();
        status = in.readString();
        detailId = in.readString();
    }

    /**
     * Android locates this factory through the public static CREATOR field, and newArray returns
     * an array whose slots are null.
     */
    public static final Creator<OrderHistoryModel> CREATOR = new Creator<OrderHistoryModel>() {
        @Override
        public OrderHistoryModel createFromParcel(Parcel in) {
            return new OrderHistoryModel(in);
        }

        @Override
        public OrderHistoryModel[] newArray(int size) {
            return new OrderHistoryModel[size];
        }
    };

    public String getDate() {
        return date;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getItems() {
        return items;
    }

    public OrderDetailsModel getOrderDetailsModel() {
        return orderDetailsModel;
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

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setOrderDetailsModel(OrderDetailsModel orderDetailsModel) {
        this.orderDetailsModel = orderDetailsModel;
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

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay in step with the Parcel constructor. Swapping a pair such as totalPrice
        // and status would silently put each value in the other's field, since both are strings.
        dest.writeString(date);
        dest.writeString(trackNumber);
        dest.writeString(items);
        dest.writeString(totalPrice);
        dest.writeString(status);
        dest.writeString(detailId);
    }
}
