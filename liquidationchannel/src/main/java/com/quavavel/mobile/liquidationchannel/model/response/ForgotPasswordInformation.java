/*
 * Holds a status flag and a message. When absent, status reads false and message reads null.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class ForgotPasswordInformation {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
