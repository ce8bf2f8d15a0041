/*
 * Holds a total page count and a list of OrderHistoryModel rows, together with the fields of
 * CommonResponseModel.
 */
package com.lansanor.agilepro.view.models.orderhistory;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

import java.util.ArrayList;

public class OrderHistoryResponseModel extends CommonResponseModel {

    /**
     * As a primitive int, a missing totalPages reads as 0, whereas
     * DropshipOrderHistoryResponseModel keeps it null.
     */
    private int totalPages;
    private ArrayList<OrderHistoryModel> orders;

    public ArrayList<OrderHistoryModel> getOrders() {
        return orders;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setOrders(ArrayList<OrderHistoryModel> orders) {
        this.orders = orders;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
