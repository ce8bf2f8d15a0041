package com.quavavel.mobile.vglomnichannel.model;

import java.io.Serializable;

/**
 * The error of a response: a code the screens branch on (for example "M3002") and a message they
 * show.
 */
public class ErrorModel implements Serializable {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
