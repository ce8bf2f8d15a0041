/*
 * Serializable record holding a sales order code, today's payment, an EMI number and a paid amount
 * as strings, plus a status flag and a nested Response object. It repeats the fields of
 * BudgetPayEMIinformationModel and adds the response.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import java.io.Serializable;

public class BudgetPayEMIResponseModel implements Serializable {

    private String salesOrderCode;
    /**
     * The amounts are strings kept as received and must be parsed before arithmetic.
     */
    private String todaysPayment;
    private String emiNo;
    private String paidAmt;
    private boolean status;
    /**
     * Java serialization of this object requires the nested Response type to be serializable as
     * well.
     */
    private Response response;


    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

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
}
