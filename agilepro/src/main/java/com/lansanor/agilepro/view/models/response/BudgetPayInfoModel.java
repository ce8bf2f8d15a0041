/*
 * Describes budget-pay availability with an installment count and amount, plus the inherited error
 * field. Primitive fields mean an absent key reads as false, 0 or 0.0.
 */
package com.lansanor.agilepro.view.models.response;

public class BudgetPayInfoModel extends CommonResponseModel {

    private boolean hasBudgetPay;
    /**
     * Stored as given; nothing here checks that amount times installmentsNumber matches any total.
     */
    private double installmentsAmount;
    private int installmentsNumber;

    public double getInstallmentsAmount() {
        return installmentsAmount;
    }

    public int getInstallmentsNumber() {
        return installmentsNumber;
    }

    /**
     * Boolean getter named with "is" in front of the field name, so bean tools see the property as
     * hasBudgetPay.
     */
    public boolean isHasBudgetPay() {
        return hasBudgetPay;
    }

    public void setHasBudgetPay(boolean hasBudgetPay) {
        this.hasBudgetPay = hasBudgetPay;
    }

    public void setInstallmentsAmount(double installmentsAmount) {
        this.installmentsAmount = installmentsAmount;
    }

    public void setInstallmentsNumber(int installmentsNumber) {
        this.installmentsNumber = installmentsNumber;
    }
}
