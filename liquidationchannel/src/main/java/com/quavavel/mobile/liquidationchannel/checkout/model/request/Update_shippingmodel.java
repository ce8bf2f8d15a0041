package com.quavavel.mobile.liquidationchannel.checkout.model.request;


/**
 * Carries only a delivery mode id.
 */
public final class Update_shippingmodel {

    private String delivery_mode_id;

    public Update_shippingmodel(String delivery_mode_id) {
        this.delivery_mode_id = delivery_mode_id;
    }


}
