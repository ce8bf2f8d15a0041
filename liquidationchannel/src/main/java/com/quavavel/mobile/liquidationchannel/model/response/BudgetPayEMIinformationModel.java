/*
 * Serializable holder for the same sales order code, today's payment, EMI number, paid amount and
 * status as the EMI response model, without its nested response.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import java.io.Serializable;

public class BudgetPayEMIinformationModel implements Serializable {

    private String salesOrderCode;
    private String todaysPayment;
    private String emiNo;
    /**
     * The amounts and EMI number are strings. Parse them before comparing or adding.
     */
    private String paidAmt;
    /**
     * False by default.
     */
    private boolean status;

    public String getSalesOrderCode() {
        return salesOrderCode;
    }

    public void setSalesOrderCode(String salesOrderCode) {
        this.salesOrderCode = salesOrderCode;
    }

    public String getTodaysPayment() {
        return todaysPayment;
    }

    public void setTodaysPayment(String todaysPayment) {
        this.todaysPayment = todaysPayment;
    }

    public String getEmiNo() {
        return emiNo;
    }

    public void setEmiNo(String emiNo) {
        this.emiNo = emiNo;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
