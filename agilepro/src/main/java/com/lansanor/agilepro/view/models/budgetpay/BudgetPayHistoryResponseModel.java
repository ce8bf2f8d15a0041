/*
 * Extends CommonResponseModel with a list of orders, a list of sort options, and totals for orders
 * and pages.
 */
package com.lansanor.agilepro.view.models.budgetpay;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

import java.util.List;

public class BudgetPayHistoryResponseModel extends CommonResponseModel {
    private List<SortByModel> sortBy;
    private List<BudgetPayOrderModel> orders;
    /**
     * Both totals are stored as received, not computed from orders, so they can differ from the
     * list's size, and they read 0 when never set.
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

    public void setOrders(List<BudgetPayOrderModel> orders) {
        this.orders = orders;
    }

    public void setSortBy(List<SortByModel> sortBy) {
        this.sortBy = sortBy;
    }

    public void setTotalOrders(int totalOrders) {
        this.totalOrders = totalOrders;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
