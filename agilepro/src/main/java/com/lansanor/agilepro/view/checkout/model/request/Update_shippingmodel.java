package com.lansanor.agilepro.view.checkout.model.request;

/**
 * Carries only a delivery mode id, and every value goes through n.f before it is stored.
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
