/*
 * Passes a clicked subcategory with its parent category name, and separately reports a boolean
 * flag for a colour update.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;

public interface BottomBarCategoryItemListner {
    void onSubCategoryClicked(CategoryMenuItemModel subCtegory,String category);

    void onColorUpdate(Boolean checkFlag);

}
