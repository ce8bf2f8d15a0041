/*
 * Ties a product list to two string identifiers, plid and productListId, with plain accessors. The
 * two ids are set separately, and nothing here links them or checks them against the list.
 */
package com.lansanor.agilepro.view.models.wishlist;

import com.lansanor.agilepro.view.models.normalproduct.ProductListModel;

public class WishListModel {

    private String plid;

    private ProductListModel productList;

    private String productListId;

    public String getPlid() {
        return plid;
    }

    public ProductListModel getProductList() {
        return productList;
    }

    public String getProductListId() {
        return productListId;
    }

    public void setPlid(String plid) {
        this.plid = plid;
    }

    public void setProductList(ProductListModel productList) {
        this.productList = productList;
    }

    public void setProductListId(String productListId) {
        this.productListId = productListId;
    }
}
