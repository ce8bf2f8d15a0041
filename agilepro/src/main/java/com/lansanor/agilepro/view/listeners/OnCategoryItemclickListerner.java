/*
 * Passes the tapped CategoryMenuItemModel to the host.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;

public interface OnCategoryItemclickListerner {
    void onitemclick(CategoryMenuItemModel model);
}
