/*
 * Callbacks from a PaymentDetailsFragment for entering a card. Text fields report each change as a
 * String, while the month, year and add-new clicks pass only the fragment.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.PaymentDetailsFragment;

public interface PaymentDetailsFragmentListener {

    void onCardNameChanged(PaymentDetailsFragment paymentDetailsFragment, String string);
    void onCardNumberChanged(PaymentDetailsFragment paymentDetailsFragment, String string);
    void onCardCVVChanged(PaymentDetailsFragment paymentDetailsFragment, String string);
    void onCardMonthClicked(PaymentDetailsFragment paymentDetailsFragment);
    void onCardYearClicked(PaymentDetailsFragment paymentDetailsFragment);
    void onAddNewClicked(PaymentDetailsFragment paymentDetailsFragment);
    /**
     * Card type selection carries its value as a String.
     */
    void onCardTypeClicked(PaymentDetailsFragment paymentDetailsFragment, String string);
}
