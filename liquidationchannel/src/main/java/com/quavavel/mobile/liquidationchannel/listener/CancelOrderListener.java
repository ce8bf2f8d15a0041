/*
 * Callbacks for cancelling an order with a status flag and request model, or for opening an order
 * by id.
 */
package com.quavavel.mobile.liquidationchannel.listener;

import com.quavavel.mobile.liquidationchannel.model.request.CancelOrderRequestModel;

public interface CancelOrderListener {
    void cancelOrder(boolean status, CancelOrderRequestModel cancelOrderRequestModel);
    void orderDetail(String orderId);
}
