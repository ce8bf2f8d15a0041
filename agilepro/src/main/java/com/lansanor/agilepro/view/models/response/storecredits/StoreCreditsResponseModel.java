/*
 * Extends the common response with a store credits value kept as a String, so no numeric parsing
 * or formatting happens here.
 */
package com.lansanor.agilepro.view.models.response.storecredits;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class StoreCreditsResponseModel extends CommonResponseModel {

    private String storeCredits;

    public String getStoreCredits() {
        return storeCredits;
    }

    public void setStoreCredits(String storeCredits) {
        this.storeCredits = storeCredits;
    }
}
