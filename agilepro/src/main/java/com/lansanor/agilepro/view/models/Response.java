/*
 * Serializable holder for an optional ErrorModel, which stays null until it is set.
 */
package com.lansanor.agilepro.view.models;

import com.lansanor.agilepro.view.models.response.ErrorModel;

import java.io.Serializable;

public class Response implements Serializable {


    /**
     * Package-private, so classes in this package can set it without calling setError.
     */
    ErrorModel error;

    public ErrorModel getError() {
        return error;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }

}
