/*
 * Describes one filter: an attribute id, a category, whether only one choice may be picked, and
 * its ParamsModel entries.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.util.List;

public class FilterModel {

    /**
     * These fields are public, so they can be written directly without the setters; this flag is
     * exposed under the bean name singleSelector through isSingleSelector and setSingleSelector.
     */
    public boolean isSingleSelector;
    public String attributeId, category;
    public List<ParamsModel> params;

    public String getAttributeId() {
        return attributeId;
    }

    public String getCategory() {
        return category;
    }

    public List<ParamsModel> getParams() {
        return params;
    }

    public boolean isSingleSelector() {
        return isSingleSelector;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setParams(List<ParamsModel> params) {
        this.params = params;
    }

    public void setSingleSelector(boolean singleSelector) {
        isSingleSelector = singleSelector;
    }

}
