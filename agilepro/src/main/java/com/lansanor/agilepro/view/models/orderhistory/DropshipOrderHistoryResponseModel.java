/*
 * Holds a total page count and a list of DropshipOrder entries, together with the fields inherited
 * from CommonResponseModel.
 */
package com.lansanor.agilepro.view.models.orderhistory;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DropshipOrderHistoryResponseModel extends CommonResponseModel {

    /**
     * This is an Integer, not an int, so an absent totalPages stays null, and unboxing it into an
     * int throws NullPointerException.
     */
    @Expose
    @SerializedName("totalPages")
    private Integer totalPages;
    @Expose
    @SerializedName("orders")
    private ArrayList<DropshipOrder> orders = null;

    public ArrayList<DropshipOrder> getOrders() {
        return orders;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setOrders(ArrayList<DropshipOrder> orders) {
        this.orders = orders;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
}
