/*
 * Response for editing a card; it adds a ChangePinInformation payload named editCardInformation to
 * the CommonResponseModel fields.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class EditCardResponseModel extends CommonResponseModel {

    private ChangePinInformation editCardInformation;

    public ChangePinInformation getEditCardInformation() {
        return editCardInformation;
    }

    public void setEditCardInformation(ChangePinInformation editCardInformation) {
        this.editCardInformation = editCardInformation;
    }
}
