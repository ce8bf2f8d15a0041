/*
 * Cancellation request holding a sales order id, a reason text, a customer code and two flags,
 * isEmail and isGuestTrack, stored as strings rather than booleans.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class CancelOrderRequestModel {
    private String salesOrderID;
    private String reasonText;

    public String getReasonText() {
        return reasonText;
    }

    public void setReasonText(String reasonText) {
        this.reasonText = reasonText;
    }

    public String getSalesOrderID() {
        return salesOrderID;
    }

    public void setSalesOrderID(String salesOrderID) {
        this.salesOrderID = salesOrderID;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getIsEmail() {
        return isEmail;
    }

    public void setIsEmail(String isEmail) {
        this.isEmail = isEmail;
    }

    public String getIsGuestTrack() {
        return isGuestTrack;
    }

    public void setIsGuestTrack(String isGuestTrack) {
        this.isGuestTrack = isGuestTrack;
    }

    /**
     * All five fields are null until set and hold whatever text the caller supplies, with no check
     * that the flag strings read as true or false.
     */
    private String customerCode;
    private String isEmail;
    private String isGuestTrack;


}
