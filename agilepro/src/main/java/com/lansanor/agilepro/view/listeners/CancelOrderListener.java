/*
 * Passes a cancel decision, as a confirmation flag plus request model, or asks for an order's
 * details by order number.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.models.orderhistory.CancelOrderRequestModel;

public interface CancelOrderListener {

    void cancelOrder(boolean confirmation, CancelOrderRequestModel cancelOrderRequestModel);

    void orderDetail(String orderNumber);
}
