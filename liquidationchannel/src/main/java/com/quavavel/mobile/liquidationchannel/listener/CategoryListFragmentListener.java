/*
 * A BaseFragment that also implements the reference app's CategoryListFragmentListener; its single
 * category-click callback has an empty body, so clicks are ignored.
 */
package com.quavavel.mobile.liquidationchannel.listener;

import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuItemModel;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;

public class CategoryListFragmentListener extends BaseFragment implements com.quarinix.mobile.ecommercereferenceapp.listener.CategoryListFragmentListener{

    @Override
    public void onCategoryItemClicked(CategoryMenuItemModel categoryMenuItemModel) {

    }

}
