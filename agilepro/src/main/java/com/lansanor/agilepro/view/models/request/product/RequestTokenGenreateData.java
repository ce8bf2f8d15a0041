package com.lansanor.agilepro.view.models.request.product;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class RequestTokenGenreateData implements Serializable {
    public String clientId;
    public String clientSecret;
    public String grantType;
}
