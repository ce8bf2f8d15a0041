package com.lansanor.agilepro.view.models.wishlist;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class SucessResponseModel implements Serializable {
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
