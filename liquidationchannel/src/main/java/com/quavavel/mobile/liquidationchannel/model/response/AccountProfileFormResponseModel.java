/*
 * Response wrapper that adds one profile form payload to the common response fields it inherits.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class AccountProfileFormResponseModel extends CommonResponseModel {

    /**
     * Reuses the card form information type for the profile form. It is null until set or
     * deserialized.
     */
    private CardFormInformationModel profileFormInformation;

    public CardFormInformationModel getProfileFormInformation() {
        return profileFormInformation;
    }

    public void setProfileFormInformation(CardFormInformationModel profileFormInformation) {
        this.profileFormInformation = profileFormInformation;
    }

}
