package com.lansanor.agilepro.view.models.fastbuy;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class FastBuyButtonRequestModel implements Serializable {
    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
