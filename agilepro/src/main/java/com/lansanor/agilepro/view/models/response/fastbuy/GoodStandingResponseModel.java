package com.lansanor.agilepro.view.models.response.fastbuy;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use: whether the account is in good standing. */
public class GoodStandingResponseModel implements Serializable {
    private boolean status;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
