/*
 * Extends CommonResponseModel with a page of BudgetPay orders, the sort options that go with them,
 * and the total order and page counts.
 */
package com.quavavel.mobile.liquidationchannel.model.response;


import com.quavavel.mobile.vglomnichannel.model.BudgetPayOrderModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

public class BudgetPayHistoryResponseModel extends CommonResponseModel {
    private List<SortByModel> sortBy;
    private List<BudgetPayOrderModel> orders;
    /**
     * Primitive ints, so both read 0 when never set; a missing count cannot be told apart from a
     * real zero.
     */
    private int totalOrders;
    private int totalPages;

    public List<BudgetPayOrderModel> getOrders() {
        return orders;
    }

    public List<SortByModel> getSortBy() {
        return sortBy;
    }

    public int getTotalOrders() {
        return totalOrders;
    }

    public int getTotalPages() {
        return totalPages;
    }


    public void setSortBy(List<SortByModel> sortBy) {
        this.sortBy = sortBy;
    }


    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
