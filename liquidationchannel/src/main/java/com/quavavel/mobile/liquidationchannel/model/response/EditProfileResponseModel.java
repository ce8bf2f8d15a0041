/*
 * Carries an EditProfileInformationModel payload on top of the shared response fields inherited
 * from CommonResponseModel, exposed through one getter and setter pair with no checks.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class EditProfileResponseModel extends CommonResponseModel {
    private EditProfileInformationModel editProfileInformation;

    public EditProfileInformationModel getEditProfileInformation() {
        return editProfileInformation;
    }

    public void setEditProfileInformation(EditProfileInformationModel editProfileInformation) {
        this.editProfileInformation = editProfileInformation;
    }
}
