package com.quavavel.mobile.vglomnichannel.model;

import java.io.Serializable;
import java.util.List;

public class AuctionProductListModel  implements Serializable {
    private List<AuctionProductModel> products;
    /**
     * setProducts does not update this, so it can differ from products.size().
     */
    private int totalProduct;


    public List<AuctionProductModel> getProducts() {
        return products;
    }

    public int getTotalProduct() {
        return totalProduct;
    }

    /**
     * Clears the old list before the swap, so any other holder of that list sees it emptied.
     * Passing the list already held keeps it as it is.
     */
    public void setProducts(List<AuctionProductModel> products) {
        if(this.products!=null && this.products!=products){
            this.products.clear();
        }
        this.products = products;
    }

    public void setTotalProduct(int totalProduct) {
        this.totalProduct = totalProduct;
    }
}
