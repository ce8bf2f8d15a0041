/*
 * Carries the list of product category menu items on top of the shared response fields from
 * CommonResponseModel, storing whatever list reference the setter receives.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuItemModel;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

public class CategoryListResponseModel extends CommonResponseModel {
    /**
     * Null rather than empty until set, so callers iterating it should check first.
     */
    private List<CategoryMenuItemModel> productCategoriesInformation;

    public List<CategoryMenuItemModel> getProductCategoriesInformation() {
        return productCategoriesInformation;
    }

    public void setProductCategoriesInformation(List<CategoryMenuItemModel> productCategoriesInformation) {
        this.productCategoriesInformation = productCategoriesInformation;
    }
}
