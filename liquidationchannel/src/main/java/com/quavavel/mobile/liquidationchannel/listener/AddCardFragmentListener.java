/*
 * Callback contract through which an AddCardFragment reports card-entry edits and button taps;
 * each method receives the fragment itself, so one implementer can serve several fragments.
 */
package com.quavavel.mobile.liquidationchannel.listener;

import com.quavavel.mobile.liquidationchannel.fragment.AddCardFragment;

public interface AddCardFragmentListener {

    void onCardNumberChanged(AddCardFragment fragment, String cardNumber);

    void onCardTypeClicked(AddCardFragment fragment, String cardType);

    void onCardNameChanged(AddCardFragment fragment, String cardName);

    void onCardCVVChanged(AddCardFragment fragment, String cvv);

    void onAddNewClicked(AddCardFragment fragment);

    void onCardYearClicked(AddCardFragment fragment);

    void onCardMonthClicked(AddCardFragment fragment);
}
