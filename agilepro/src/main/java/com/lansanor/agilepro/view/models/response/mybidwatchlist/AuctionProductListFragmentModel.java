/*
 * Bundles an AuctionProductListModel with filter and sort lists and a grid flag, all kept by
 * reference with no copying or checks.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;
import java.util.List;

public class AuctionProductListFragmentModel implements Serializable {
    private AuctionProductListModel productList;
    /**
     * The explicit null matches the default, so both lists read null until set and callers check
     * before iterating.
     */
    private List<FilterModel> filter = null;
    private List<SortByModel> sortBy = null;
    /**
     * The only field with a non-default start: a new instance reports isGrid() true until
     * setGrid(false).
     */
    private boolean isGrid = true;


    public List<FilterModel> getFilter() {
        return filter;
    }

    public AuctionProductListModel getProductList() {
        return productList;
    }

    public List<SortByModel> getSortBy() {
        return sortBy;
    }

    public boolean isGrid() {
        return isGrid;
    }

    public void setFilter(List<FilterModel> filter) {
        this.filter = filter;
    }

    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    public void setProductList(AuctionProductListModel productList) {
        this.productList = productList;
    }

    public void setSortBy(List<SortByModel> sortBy) {
        this.sortBy = sortBy;
    }

}
