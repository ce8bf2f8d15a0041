package com.quarinix.mobile.ecommercereferenceapp.listener;

/**
 * The outcome of checking a form: whether it is valid and, if not, the message to show.
 */
public class ValidateResult {

    private boolean valid;
    private String errorMessage;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
