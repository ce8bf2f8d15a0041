/*
 * Extends CommonResponseModel with one page of bid history: two DropDownModel option lists, the
 * BidHistoryProductModel entries, page and product totals, and a status flag. Setters keep the
 * list passed in rather than a copy, so later changes by the caller show through the getters.
 */
package com.lansanor.agilepro.view.models.response.mybidhistory;

import com.lansanor.agilepro.utils.DropDownModel;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.productdetail.BidHistoryProductModel;

import java.util.List;

public class BidHistoryResponseModel extends CommonResponseModel {
    private List<DropDownModel> timeFilter;
    private List<DropDownModel> statusFilter;
    private List<BidHistoryProductModel> bidHistory;
    /**
     * Both totals are int and read 0 when never set, which looks the same as a real zero count;
     * for example, an empty result and a payload with no totalPages both give 0.
     */
    private int totalPages;
    private int totalProducts;
    /**
     * Primitive, so it reads false both when unset and when set to false.
     */
    private boolean status;

    public List<BidHistoryProductModel> getBidHistory() {
        return bidHistory;
    }

    public List<DropDownModel> getStatusFilter() {
        return statusFilter;
    }

    public List<DropDownModel> getTimeFilter() {
        return timeFilter;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalProducts() {
        return totalProducts;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBidHistory(List<BidHistoryProductModel> bidHistory) {
        this.bidHistory = bidHistory;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusFilter(List<DropDownModel> statusFilter) {
        this.statusFilter = statusFilter;
    }

    public void setTimeFilter(List<DropDownModel> timeFilter) {
        this.timeFilter = timeFilter;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalProducts(int totalProducts) {
        this.totalProducts = totalProducts;
    }
}
