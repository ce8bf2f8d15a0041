/*
 * Holds installment-payment details for a product as plain values that Java serialization can
 * write.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;

public class CreditModel implements Serializable{
    private int countInstallment;
    /**
     * The per-installment price is kept as text exactly as given; nothing here computes it from
     * countInstallment or checks it against isCredit.
     */
    private String priceInstallment;
    private boolean isCredit;

    public int getCountInstallment() {
        return countInstallment;
    }

    public void setCountInstallment(int countInstallment) {
        this.countInstallment = countInstallment;
    }

    public String getPriceInstallment() {
        return priceInstallment;
    }

    public void setPriceInstallment(String priceInstallment) {
        this.priceInstallment = priceInstallment;
    }

    public boolean isCredit() {
        return isCredit;
    }

    public void setCredit(boolean isCredit) {
        this.isCredit = isCredit;
    }
}
