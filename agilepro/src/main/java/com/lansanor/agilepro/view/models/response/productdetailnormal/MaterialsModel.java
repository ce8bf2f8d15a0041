/*
 * Holds four text values for one material entry as a Serializable bean.
 */
package com.lansanor.agilepro.view.models.response.productdetailnormal;

import java.io.Serializable;

public class MaterialsModel implements Serializable {
    /**
     * The fields are public, so code can read and write them directly as well as through the
     * accessors. qty and weight are Strings and are never parsed here.
     */
    public String name, serial, weight, qty;

    public String getName() {
        return name;
    }

    public String getQty() {
        return qty;
    }

    public String getSerial() {
        return serial;
    }

    public String getWeight() {
        return weight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
