/*
 * Holds one product as four strings: name, price, image address and SKU.
 */
package com.lansanor.agilepro.view.models.response;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class Product implements Serializable {
    private String name;
    /**
     * The price is kept as text and never parsed here. Any currency sign or format comes through
     * as received, so callers must convert it themselves.
     */
    private String price;
    private String image;
    private String sku;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getSku() {
        return sku;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
