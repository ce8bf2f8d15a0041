/*
 * Pairs a sku with a noOfEmi value, both kept as strings set by the constructor and replaceable
 * one at a time by setters.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class EmiProudcts {
    private String sku;
    /**
     * Held as a String, so nothing here checks that it is numeric.
     */
    private String noOfEmi;

    public EmiProudcts( String sku, String noOfEmi) {

        this.sku = sku;
        this.noOfEmi = noOfEmi;
    }

    public final String getNoOfEmi() {
        return this.noOfEmi;
    }

    public final String getSku() {
        return this.sku;
    }

    public final void setNoOfEmi(String noOfEmi) {
        this.noOfEmi = noOfEmi;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }
}
