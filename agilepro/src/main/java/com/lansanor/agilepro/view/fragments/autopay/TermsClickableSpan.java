/*
 * Makes the "Terms" part of the autopay label a link: a tap calls the fragment's
 * goToTermsAndConditionsPage, and the parent span class turns off the underline.
 */
package com.lansanor.agilepro.view.fragments.autopay;

import android.view.View;

class TermsClickableSpan extends AutopayPaymentFragment.NoUnderlineClickableSpan {
    final AutopayPaymentFragment fragment;

    TermsClickableSpan(AutopayPaymentFragment autopayPaymentFragment) {
        // The parent span is an inner class of the fragment, so its constructor must be called on
        // an enclosing fragment instance.
        autopayPaymentFragment.super();
        this.fragment = autopayPaymentFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.goToTermsAndConditionsPage();
    }
}
