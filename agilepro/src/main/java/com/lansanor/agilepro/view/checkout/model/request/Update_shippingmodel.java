/*
 * Wraps one delivery mode id for a request; the constructor and setter store any String, null
 * included, without checks.
 */
package com.lansanor.agilepro.view.checkout.model.request;

/**
 * Carries only a delivery mode id.
 */
public final class Update_shippingmodel {

    private String delivery_mode_id;

    public Update_shippingmodel(String delivery_mode_id) {
        this.delivery_mode_id = delivery_mode_id;
    }

    public final String getDelivery_mode_id() {
        return this.delivery_mode_id;
    }

    public final void setDelivery_mode_id(String delivery_mode_id) {
        this.delivery_mode_id = delivery_mode_id;
    }
}
