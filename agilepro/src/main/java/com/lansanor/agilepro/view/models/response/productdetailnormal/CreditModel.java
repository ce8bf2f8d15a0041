/*
 * Holds a credit flag, an installment count and an installment price as text, with no logic.
 */
package com.lansanor.agilepro.view.models.response.productdetailnormal;

import java.io.Serializable;

public class CreditModel implements Serializable {
    private boolean isCredit;
    /**
     * countInstallment defaults to 0 and priceInstallment to null. Nothing here computes one from
     * the other or checks either against isCredit.
     */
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
