/*
 * Carries the customer code, reason text and sales-order ID for a cancel request as plain strings;
 * the setters store any value, null or empty included, without checks.
 */
package com.lansanor.agilepro.view.models.orderhistory;

public class CancelOrderRequestModel {
    private String customerCode;
    private String reasonText;
    /**
     * Under field-based mapping the key is salesOrderID, with an uppercase ID, which differs from
     * the salesOrderId spelling in ReviewRequestModel.
     */
    private String salesOrderID;

    public String getCustomerCode() {
        return customerCode;
    }

    public String getReasonText() {
        return reasonText;
    }

    public String getSalesOrderID() {
        return salesOrderID;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setReasonText(String reasonText) {
        this.reasonText = reasonText;
    }

    public void setSalesOrderID(String salesOrderID) {
        this.salesOrderID = salesOrderID;
    }
}
