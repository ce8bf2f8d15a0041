/*
 * One material or feature row with serial, name, quantity and weight strings.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;

public class MaterialsModel implements Serializable {

    /**
     * The fields are public, so direct writes and the setters change the same values; serial and
     * weight have no setter and are written only directly or by reflection.
     */
    public String serial, name, qty, weight;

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



}
