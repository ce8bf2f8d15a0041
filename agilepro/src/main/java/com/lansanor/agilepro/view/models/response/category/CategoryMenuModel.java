/*
 * Serializable holder for the top-level list of category tree items. It has no equals or hashCode,
 * so instances compare by identity.
 */
package com.lansanor.agilepro.view.models.response.category;

import java.io.Serializable;
import java.util.List;

public class CategoryMenuModel implements Serializable  {
    private List<CategoryMenuItemModel> categories;

    public List<CategoryMenuItemModel> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryMenuItemModel> categories) {
        this.categories = categories;
    }
}
