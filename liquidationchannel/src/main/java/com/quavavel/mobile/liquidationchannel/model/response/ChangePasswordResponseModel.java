/*
 * Wraps a ChangePinInformation payload on top of the shared response fields from
 * CommonResponseModel; the field is null until its setter runs.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class ChangePasswordResponseModel extends CommonResponseModel {

    private ChangePinInformation changePinInformation;

    public ChangePinInformation getChangePinInformation() {
        return changePinInformation;
    }

    public void setChangePinInformation(ChangePinInformation changePinInformation) {
        this.changePinInformation = changePinInformation;
    }
}
