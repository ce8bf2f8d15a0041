/*
 * Response for adding a card. It carries its payload in a ChangePinInformation object plus the
 * inherited common fields.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class AddCardResponseModel extends CommonResponseModel {
    /**
     * Typed as ChangePinInformation, so add-card results share that shape.
     */
    private ChangePinInformation addCardInformation;

    public ChangePinInformation getAddCardInformation() {
        return addCardInformation;
    }

    public void setAddCardInformation(ChangePinInformation addCardInformation) {
        this.addCardInformation = addCardInformation;
    }

}
