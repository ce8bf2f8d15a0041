/*
 * Carries a Response object alongside an order code, payment amounts, an instalment number and a
 * status flag; unlike several sibling models it does not extend CommonResponseModel.
 */
package com.lansanor.agilepro.view.models.budgetpay;

import com.lansanor.agilepro.view.models.Response;

import java.io.Serializable;

public class BudgetPayEMIResponseModel implements Serializable {

    /**
     * Java serialization of this object also writes response, so when that field is non-null its
     * class must be Serializable, or writeObject throws NotSerializableException.
     */
    private Response response;
    private String salesOrderCode;
    /**
     * Amounts are strings, so callers must parse them before doing arithmetic.
     */
    private String todaysPayment;
    private String paidAmt;
    private String emiNo;
    private boolean status;

    public String getEmiNo() {
        return emiNo;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public Response getResponse() {
        return response;
    }

    public String getSalesOrderCode() {
        return salesOrderCode;
    }

    public String getTodaysPayment() {
        return todaysPayment;
    }

    public boolean isStatus() {
        return status;
    }

    public void setEmiNo(String emiNo) {
        this.emiNo = emiNo;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setSalesOrderCode(String salesOrderCode) {
        this.salesOrderCode = salesOrderCode;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTodaysPayment(String todaysPayment) {
        this.todaysPayment = todaysPayment;
    }
}
