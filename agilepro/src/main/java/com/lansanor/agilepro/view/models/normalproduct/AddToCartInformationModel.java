package com.lansanor.agilepro.view.models.normalproduct;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use: whether the item went into the cart. */
public class AddToCartInformationModel implements Serializable {
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
