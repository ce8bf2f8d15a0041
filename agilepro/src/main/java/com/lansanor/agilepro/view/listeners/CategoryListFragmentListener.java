/*
 * A single callback that passes the clicked CategoryMenuItemModel to the host.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;

public interface CategoryListFragmentListener {

    void onCategoryItemClicked(CategoryMenuItemModel categoryMenuItemModel);

}
