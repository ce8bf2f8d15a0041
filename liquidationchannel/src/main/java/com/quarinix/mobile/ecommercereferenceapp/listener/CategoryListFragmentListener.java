/*
 * Single callback passing the CategoryMenuItemModel the user tapped in a category list.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuItemModel;

public interface CategoryListFragmentListener {

    void onCategoryItemClicked(CategoryMenuItemModel categoryMenuItemModel);
}
