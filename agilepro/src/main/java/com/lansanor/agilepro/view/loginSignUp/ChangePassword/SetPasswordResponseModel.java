/*
 * Holds the change-password answer: a success flag, a message and an ErrorModel, filled by the
 * JSON converter or the setters. The flag is a primitive boolean, so an answer without it reads as
 * false.
 */
package com.lansanor.agilepro.view.loginSignUp.ChangePassword;

import com.lansanor.agilepro.view.models.response.ErrorModel;
import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class SetPasswordResponseModel implements Serializable {
    private boolean success;
    private String message;
    private ErrorModel error;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ErrorModel getError() {
        return error;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }
}
