/*
 * Response holding card form information on top of the common response fields. The same
 * information type also backs the profile form response.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class CardFormModel extends CommonResponseModel {

    /**
     * Null until set or deserialized.
     */
    private CardFormInformationModel cardFormInformation;

    public CardFormInformationModel getCardFormInformation() {
        return this.cardFormInformation;
    }

    public void setCardFormInformation(CardFormInformationModel cardFormInformation) {
        this.cardFormInformation = cardFormInformation;
    }
}
