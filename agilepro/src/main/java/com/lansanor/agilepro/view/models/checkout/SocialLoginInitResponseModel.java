/*
 * Response holding an InitLoginInformationModel in the field initloginInformation, alongside the
 * fields inherited from CommonResponseModel; the accessors keep the lower-case l.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class SocialLoginInitResponseModel extends CommonResponseModel {

    private InitLoginInformationModel initloginInformation;

    public InitLoginInformationModel getInitloginInformation() {
        return initloginInformation;
    }

    public void setInitloginInformation(InitLoginInformationModel initloginInformation) {
        this.initloginInformation = initloginInformation;
    }
}
