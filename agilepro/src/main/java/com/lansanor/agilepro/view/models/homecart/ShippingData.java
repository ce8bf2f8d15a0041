/*
 * Carries the two delivery mode lists of a shipping answer, filled by Gson from the JSON keys
 * deliveryModesCA and deliveryModesUS and read or replaced through plain getters and setters.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.DeliveryModesCA;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShippingData {

    /**
     * Each list stays null, not empty, when its key is missing from the JSON, so callers must
     * check for null before iterating.
     */
    @SerializedName("deliveryModesCA")
    @Expose
    private List<DeliveryModesCA> deliveryModesCA = null;
    @SerializedName("deliveryModesUS")
    @Expose
    private List<DeliveryModesU> deliveryModesUS = null;

    public List<DeliveryModesCA> getDeliveryModesCA() {
        return deliveryModesCA;
    }

    public List<DeliveryModesU> getDeliveryModesUS() {
        return deliveryModesUS;
    }

    public void setDeliveryModesCA(List<DeliveryModesCA> deliveryModesCA) {
        this.deliveryModesCA = deliveryModesCA;
    }

    public void setDeliveryModesUS(List<DeliveryModesU> deliveryModesUS) {
        this.deliveryModesUS = deliveryModesUS;
    }

}
