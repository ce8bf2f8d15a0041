/*
 * Carries the result of a fast-buy request on top of the inherited common response fields: two
 * display flags, a status flag, and email, order number and print link strings. Of the flags, only
 * status has a setter here. The strings have setters and stay null until set.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class FastBuyResponseModel extends CommonResponseModel {

    /**
     * Primitive flags default to false, so a flag that was never set reads the same as an explicit
     * false.
     */
    private boolean enable;
    private boolean hideFastBuyButton;
    private boolean status;
    private String email;
    /**
     * orderNumber and printLink are separate strings, and setting one never fills the other.
     */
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



    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPrintLink(String printLink){
        this.printLink = printLink;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}
