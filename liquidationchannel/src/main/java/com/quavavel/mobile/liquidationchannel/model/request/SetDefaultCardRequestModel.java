/*
 * Request marking a card as default: isDefault is sent under the JSON key default, while cardId
 * has no @Expose and so is dropped whenever Gson filters on @Expose.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetDefaultCardRequestModel {

    @SerializedName("default")
    @Expose
    private boolean isDefault;

    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

}
