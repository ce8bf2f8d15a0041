/*
 * Stand-in for play-services-wallet's com.google.android.gms.wallet.PaymentData (served by no
 * registry here). Google Pay is not available, so no payment sheet ever returns one: only an
 * intent that carries the payment JSON under EXTRA_PAYMENT_DATA gives a PaymentData.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    public static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
