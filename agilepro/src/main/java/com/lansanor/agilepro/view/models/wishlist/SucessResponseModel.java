package com.lansanor.agilepro.view.models.wishlist;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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
