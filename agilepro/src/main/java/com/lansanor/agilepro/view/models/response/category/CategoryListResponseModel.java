/*
 * Wraps the category list returned in a reply. Equality and hashing depend on that list alone.
 * Fields inherited from CommonResponseModel take no part, because super.equals and super.hashCode
 * are never called.
 */
package com.lansanor.agilepro.view.models.response.category;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

import java.util.List;
import java.util.Objects;

public class CategoryListResponseModel extends CommonResponseModel {
    private List<CategoryMenuItemModel> productCategoriesInformation;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Using instanceof rather than getClass lets a subclass instance with an equal list
        // compare equal, and a null argument fails here.
        if (!(o instanceof CategoryListResponseModel)) {
            return false;
        }

        CategoryListResponseModel that = (CategoryListResponseModel) o;

        // Objects.equals treats two null lists as equal; otherwise it compares the elements in
        // order, using their own equals.
        return Objects.equals(productCategoriesInformation, that.productCategoriesInformation);
    }

    public List<CategoryMenuItemModel> getProductCategoriesInformation() {
        return productCategoriesInformation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(productCategoriesInformation);
    }

    public void setProductCategoriesInformation(List<CategoryMenuItemModel> productCategoriesInformation) {
        this.productCategoriesInformation = productCategoriesInformation;
    }
}
