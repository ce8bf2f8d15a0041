package com.quavavel.mobile.vglomnichannel.model;

import java.io.Serializable;

/**
 * Base of the API responses: a failed request answers 200 with an error instead of the payload.
 */
public class CommonResponseModel implements Serializable {

    protected ErrorModel error;

    public ErrorModel getError() {
        return error;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }
}
