/*
 * Serializable cart line that holds product id, quantity and price as unparsed strings.
 */
package com.lansanor.agilepro.view.models;

import java.io.Serializable;

public class CartModel implements Serializable {

    private String pid;
    private String quantity;
    private String price;

    public String getPrice() {
        return price;
    }

    /**
     * The accessor names differ from the fields: Qty reads quantity and Sku reads pid.
     */
    public String getQty() {
        return quantity;
    }

    public String getSku() {
        return pid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(String quantity) {
        this.quantity = quantity;
    }

    public void setSku(String pid) {
        this.pid = pid;
    }


    /**
     * Prints the fields under their stored names, pid and quantity, not as Sku and Qty.
     */
    @Override
    public String toString() {
        return "CartModel{" +
                "pid='" + pid + '\'' +
                ", quantity='" + quantity + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
