/*
 * Holds delivery modes in two separate lists, one of DeliveryModesCA and one of DeliveryModesUS.
 * Either list may be null, so a caller that picks the list for a country must check the one it
 * reads.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

import java.util.List;

public class ShippingData {

    private List<DeliveryModesCA> deliveryModesCA;
    private List<DeliveryModesUS> deliveryModesUS;

    public List<DeliveryModesCA> getDeliveryModesCA() {
        return deliveryModesCA;
    }

    public void setDeliveryModesCA(List<DeliveryModesCA> deliveryModesCA) {
        this.deliveryModesCA = deliveryModesCA;
    }

    public List<DeliveryModesUS> getDeliveryModesUS() {
        return deliveryModesUS;
    }

    public void setDeliveryModesUS(List<DeliveryModesUS> deliveryModesUS) {
        this.deliveryModesUS = deliveryModesUS;
    }
}
