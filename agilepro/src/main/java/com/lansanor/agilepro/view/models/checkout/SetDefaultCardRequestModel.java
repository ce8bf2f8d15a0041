/*
 * Pairs a card id with a default flag. The flag is sent under the JSON key "default", a Java
 * keyword that cannot be the field's name.
 */
package com.lansanor.agilepro.view.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetDefaultCardRequestModel {

    private String cardId;
    @Expose
    @SerializedName("default")
    private boolean isDefault;

    public String getCardId() {
        return cardId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
