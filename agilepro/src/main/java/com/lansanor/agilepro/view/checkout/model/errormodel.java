/*
 * Holds an error's code and message as two Strings, set by the constructor and replaceable through
 * the setters; neither value is checked, so either may be null.
 */
package com.lansanor.agilepro.view.checkout.model;

public class errormodel {
    private String code,message;

    public errormodel(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
