package com.quavavel.mobile.liquidationchannel.model.response;

public class ForgotPasswordInformation {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
