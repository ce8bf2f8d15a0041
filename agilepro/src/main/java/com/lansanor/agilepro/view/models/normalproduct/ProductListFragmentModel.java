/*
 * Bundles what a product list view shows: the product page, its sort options and filters, and
 * whether items are laid out as a grid. It implements Serializable so it can be passed whole. Java
 * serialization succeeds only if the ProductListModel, SortByModel and FilterModel objects it
 * holds are serializable too.
 */
package com.lansanor.agilepro.view.models.normalproduct;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.FilterModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SortByModel;

import java.io.Serializable;
import java.util.List;

public class ProductListFragmentModel implements Serializable {

    private ProductListModel productList;
    private List<SortByModel> sortBy;
    private List<FilterModel> filter;
    /**
     * Defaults to true, so a new instance starts in grid layout until setGrid(false) is called.
     */
    private boolean isGrid = true;

    public List<FilterModel> getFilter() {
        return filter;
    }

    public ProductListModel getProductList() {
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

    public void setProductList(ProductListModel productList) {
        this.productList = productList;
    }

    public void setSortBy(List<SortByModel> sortBy) {
        this.sortBy = sortBy;
    }
}
