package com.lansanor.agilepro.view.models.checkout;

import com.lansanor.agilepro.view.models.response.ErrorModel;
import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class ChangePinInformation implements Serializable {
    private ErrorModel error;
    private boolean status;

    public ErrorModel getError() {
        return error;
    }

    public boolean isStatus() {
        return status;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
