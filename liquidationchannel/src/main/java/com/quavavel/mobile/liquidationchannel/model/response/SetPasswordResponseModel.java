/*
 * Adds one success flag to the inherited common response fields. It reads false when absent.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class SetPasswordResponseModel extends CommonResponseModel {

    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
