/*
 * Card callbacks. Removing passes no card, while setting a default passes its CardInfoModel.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoModel;

public interface FastBuyPaymentMethodListener {

    void onRemoveCardClicked();
    void onSetCardAsDefault(CardInfoModel cardInfoModel);
}
