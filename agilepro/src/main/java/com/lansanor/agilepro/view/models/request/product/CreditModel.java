/*
 * Bundles a product's credit offer as a serializable bean carried inside ProductModel: whether
 * credit applies, the number of instalments, and the instalment price as text.
 */
package com.lansanor.agilepro.view.models.request.product;

import java.io.Serializable;

public class CreditModel implements Serializable {

    /**
     * Defaults are false and 0; changing isCredit does not clear or check the instalment fields.
     */
    private boolean isCredit;
    private int countInstallment;
    private String priceInstallment;

    public int getCountInstallment() {
        return countInstallment;
    }

    public String getPriceInstallment() {
        return priceInstallment;
    }

    public boolean isCredit() {
        return isCredit;
    }

    public void setCountInstallment(int countInstallment) {
        this.countInstallment = countInstallment;
    }

    public void setCredit(boolean credit) {
        isCredit = credit;
    }

    public void setPriceInstallment(String priceInstallment) {
        this.priceInstallment = priceInstallment;
    }
}
