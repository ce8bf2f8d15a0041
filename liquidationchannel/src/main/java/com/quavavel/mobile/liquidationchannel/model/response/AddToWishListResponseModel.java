package com.quavavel.mobile.liquidationchannel.model.response;

public class AddToWishListResponseModel {

    private String message;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
