package com.quavavel.mobile.liquidationchannel.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Groups a card number as it is typed: a space after every fourth digit ("4111 1111 1111 1111").
 * Readers of the field strip the spaces again.
 */
public class FourDigitCardFormatWatcher implements TextWatcher {

    private static final char SPACE = ' ';

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A space typed or left where no group ends is removed.
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == SPACE && (i + 1) % 5 != 0) {
                s.delete(i, i + 1);
                i--;
            }
        }
        // A space is put in front of every fifth character that is a digit.
        for (int i = 4; i < s.length(); i += 5) {
            if (Character.isDigit(s.charAt(i))) {
                s.insert(i, String.valueOf(SPACE));
            }
        }
    }
}
