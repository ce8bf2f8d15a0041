/*
 * Response wrapper for an edit-card call: the shared fields come from CommonResponseModel, and the
 * card details sit under the editCardInformation key.
 */
package com.lansanor.agilepro.view.checkout.model.ResEditacrd;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResEditCard extends CommonResponseModel {

    /**
     * Stays null when the JSON has no editCardInformation key and the setter is never called.
     */
    @Expose
    @SerializedName("editCardInformation")
    private EditCardInformation editCardInformation;

    public EditCardInformation getEditCardInformation() {
        return editCardInformation;
    }

    public void setEditCardInformation(EditCardInformation editCardInformation) {
        this.editCardInformation = editCardInformation;
    }
}
