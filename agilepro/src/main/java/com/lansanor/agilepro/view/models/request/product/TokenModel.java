package com.lansanor.agilepro.view.models.request.product;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class TokenModel implements Serializable {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
