/*
 * Response for adding a card. Beside the CommonResponseModel fields it carries a
 * ChangePinInformation payload, the same type the PIN-change and edit-card responses use.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class AddCardResponseModel extends CommonResponseModel {

    private ChangePinInformation addCardInformation;

    public ChangePinInformation getAddCardInformation() {
        return addCardInformation;
    }

    public void setAddCardInformation(ChangePinInformation addCardInformation) {
        this.addCardInformation = addCardInformation;
    }
}
