/*
 * Response for removing a card. Its payload field deleteCardInformation reuses
 * ChangePinInformation, on top of the fields inherited from CommonResponseModel.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class RemoveCardResponseModel extends CommonResponseModel {

    private ChangePinInformation deleteCardInformation;

    public ChangePinInformation getDeleteCardInformation() {
        return deleteCardInformation;
    }

    public void setDeleteCardInformation(ChangePinInformation deleteCardInformation) {
        this.deleteCardInformation = deleteCardInformation;
    }
}
