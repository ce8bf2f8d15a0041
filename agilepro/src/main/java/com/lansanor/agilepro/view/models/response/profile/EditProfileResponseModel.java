/*
 * Extends the common response with one nested EditProfileInformationModel, which stays null until
 * it is set or filled from the response.
 */
package com.lansanor.agilepro.view.models.response.profile;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class EditProfileResponseModel extends CommonResponseModel {

    private EditProfileInformationModel editProfileInformation;

    public EditProfileInformationModel getEditProfileInformation() {
        return editProfileInformation;
    }

    public void setEditProfileInformation(EditProfileInformationModel editProfileInformation) {
        this.editProfileInformation = editProfileInformation;
    }
}
