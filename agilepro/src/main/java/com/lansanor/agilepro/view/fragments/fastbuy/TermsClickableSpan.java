/*
 * Clickable span for the terms text that, when tapped, opens the terms page through its owning
 * FastbuyPaymentFragment.
 */
package com.lansanor.agilepro.view.fragments.fastbuy;

import android.view.View;

class TermsClickableSpan extends FastbuyPaymentFragment.NoUnderlineClickableSpan {
    final FastbuyPaymentFragment fragment;

    TermsClickableSpan(FastbuyPaymentFragment fragment) {
        // The qualified super call supplies the enclosing instance that the inner
        // NoUnderlineClickableSpan needs.
        fragment.super();
        this.fragment = fragment;
    }


    @Override
    public void onClick(View widget) {
        fragment.goToTermsAndConditionsPage();
    }
}
