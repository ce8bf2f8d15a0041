/*
 * Response for a PIN change. It inherits the shared fields of CommonResponseModel and adds one
 * ChangePinInformation payload, which stays null until it is set or deserialized.
 */
package com.lansanor.agilepro.view.models.changepin;

import com.lansanor.agilepro.view.models.checkout.ChangePinInformation;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class ChangePasswordResponseModel extends CommonResponseModel {

    private ChangePinInformation changePinInformation;

    public ChangePinInformation getChangePinInformation() {
        return changePinInformation;
    }

    public void setChangePinInformation(ChangePinInformation changePinInformation) {
        this.changePinInformation = changePinInformation;
    }
}
