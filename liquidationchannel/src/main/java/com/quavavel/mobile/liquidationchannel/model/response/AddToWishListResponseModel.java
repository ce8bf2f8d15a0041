/*
 * Adds a message and a status flag to the fields inherited from CommonResponseModel; status reads
 * false when never filled.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class AddToWishListResponseModel extends CommonResponseModel {

    private String message;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
