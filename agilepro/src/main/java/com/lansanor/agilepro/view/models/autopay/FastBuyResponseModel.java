/*
 * Extends CommonResponseModel with three flags and three strings (email, order number, print
 * link), each with a getter and setter, and a toString that prints them all.
 */
package com.lansanor.agilepro.view.models.autopay;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class FastBuyResponseModel extends CommonResponseModel {

    /**
     * Unset booleans read false, so a missing value and an explicit false look the same to
     * callers.
     */
    private boolean enable;
    private boolean hideFastBuyButton;
    private boolean status;
    private String email;
    private String orderNumber;
    private String printLink;


    public String getEmail() {
        return email;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isHideFastBuyButton() {
        return hideFastBuyButton;
    }

    public boolean isStatus() {
        return status;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPrintLink(){
        return printLink;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setHideFastBuyButton(boolean hideFastBuyButton) {
        this.hideFastBuyButton = hideFastBuyButton;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPrintLink(String printLink){
        this.printLink = printLink;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every field here plus error, which is inherited from
        // CommonResponseModel; strings are wrapped in single quotes and a null prints as the text
        // null, so a null email gives email='null'.
        return "FastBuyResponseModel{" +
                "enable=" + enable +
                ", hideFastBuyButton=" + hideFastBuyButton +
                ", status=" + status +
                ", email='" + email + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", printLink='" + printLink + '\'' +
                ", error=" + error +
                '}';
    }
}
