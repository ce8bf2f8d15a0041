/*
 * Adds one message string to the inherited CommonResponseModel fields; it is null when never
 * filled.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class CancelOrderResponseModel extends CommonResponseModel {

    private String message;

    public String getMessage() {
        return message;
    }
}
