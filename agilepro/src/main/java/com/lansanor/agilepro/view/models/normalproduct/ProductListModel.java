/*
 * Serializable holder for a list of ProductModel entries and a total product count.
 */
package com.lansanor.agilepro.view.models.normalproduct;

import com.lansanor.agilepro.view.models.request.product.ProductModel;

import java.io.Serializable;
import java.util.List;

public class ProductListModel implements Serializable {

    private List<ProductModel> products;
    /**
     * An int here, unlike the String totalProduct in AuctionProductListInformation, so it needs no
     * parsing. It defaults to 0 and is not derived from products.size().
     */
    private int totalProduct;

    public List<ProductModel> getProducts() {
        return products;
    }

    public int getTotalProduct() {
        return totalProduct;
    }

    public void setProducts(List<ProductModel> products) {
        this.products = products;
    }

    public void setTotalProduct(int totalProduct) {
        this.totalProduct = totalProduct;
    }
}
