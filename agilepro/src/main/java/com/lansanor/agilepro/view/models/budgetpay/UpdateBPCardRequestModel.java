/*
 * Request body holding three strings (a payment id, an order code and an instalment number) with a
 * getter and setter for each; nothing here validates or parses them, so an empty or null value is
 * passed on as is.
 */
package com.lansanor.agilepro.view.models.budgetpay;

public class UpdateBPCardRequestModel {

    private String paymentId;
    private String orderCode;
    private String emiNo;

    public String getEmiNo() {
        return emiNo;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setEmiNo(String emiNo) {
        this.emiNo = emiNo;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
    
}
