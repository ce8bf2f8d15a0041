/*
 * Adds a status flag to the inherited common response fields. It reads false when never set.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class StatusSuccessResponseModel extends CommonResponseModel {

    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
