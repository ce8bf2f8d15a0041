/*
 * Pairs a filter category name with its list of ParamsModel parameters.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.util.List;

/**
 * Filter Data Model
 */

public class FilterModel {
    /**
     * Public as well as exposed by accessors, so callers may change it directly without going
     * through the setter.
     */
    public String category;
    public List<ParamsModel> params;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<ParamsModel> getParams() {
        return params;
    }

    public void setParams(List<ParamsModel> params) {
        this.params = params;
    }
}
