package com.lansanor.agilepro.view.models.orderhistory;

import com.lansanor.agilepro.view.models.response.ErrorModel;
import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class CancelOrderResponseModel implements Serializable {
    private ErrorModel error;
    private String message;

    public String getMessage() {
        return message;
    }

    public ErrorModel getError() {
        return error;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }
}
