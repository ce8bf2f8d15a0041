/*
 * Paged bid history response. It holds a list of bid history products, total counts of products
 * and pages, dropdown option lists for time and status filters, and a boolean status flag.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quarinix.mobile.ecommercereferenceapp.model.BidHistoryProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

public class BidHistoryResponseModel extends CommonResponseModel {

    private List<BidHistoryProductModel> bidHistory;
    /**
     * Both totals are ints that stay 0 when absent, so any loop bounded by totalPages runs zero
     * times.
     */
    private int totalProducts;
    private int totalPages;
    /**
     * Option lists for filtering, each entry a DropDownModel. They are null if the response omits
     * them.
     */
    private List<DropDownModel> timeFilter;
    private List<DropDownModel> statusFilter;
    /**
     * A boolean of this class itself, separate from the inherited common fields. It is false by
     * default.
     */
    private boolean status;

    public List<BidHistoryProductModel> getBidHistory() {
        return bidHistory;
    }

    public void setBidHistory(List<BidHistoryProductModel> bidHistory) {
        this.bidHistory = bidHistory;
    }

    public int getTotalProducts() {
        return totalProducts;
    }

    public void setTotalProducts(int totalProducts) {
        this.totalProducts = totalProducts;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<DropDownModel> getTimeFilter() {
        return timeFilter;
    }

    public void setTimeFilter(List<DropDownModel> timeFilter) {
        this.timeFilter = timeFilter;
    }

    public List<DropDownModel> getStatusFilter() {
        return statusFilter;
    }

    public void setStatusFilter(List<DropDownModel> statusFilter) {
        this.statusFilter = statusFilter;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
