/*
 * Extends CommonResponseModel with a page of OrderHistoryModel orders and the total number of
 * pages.
 */
package com.quavavel.mobile.liquidationchannel.model.response;


import com.quarinix.mobile.ecommercereferenceapp.model.OrderHistoryModel;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.ArrayList;

public class OrderHistoryResponseModel extends CommonResponseModel {

    /**
     * Primitive, so a missing count reads as 0 pages rather than null.
     */
    private int totalPages;
    private ArrayList<OrderHistoryModel> orders;

    public ArrayList<OrderHistoryModel> getOrders() {
        return orders;
    }

    public int getTotalPages() {
        return totalPages;
    }


    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
