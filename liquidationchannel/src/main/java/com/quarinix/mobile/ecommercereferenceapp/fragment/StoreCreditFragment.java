/*
 * Shows the shopper's store credit in a single text view, which initializeUI finds and
 * setCurrentCreditText fills with a preformatted string.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;

/**
 * Shows the shopper's current store credit.
 */
public class StoreCreditFragment extends BaseFragment {

    private TextView currentCreditText;

    @Override
    protected int getLayout() {
        return R.layout.fragment_store_credit;
    }

    @Override
    protected void initializeUI(View view) {
        currentCreditText = view.findViewById(R.id.store_credit_current_credit_text);
    }

    @Override
    protected void bindEvents() {
    }

    /**
     * currentCreditText is assigned only in initializeUI, so calling this earlier throws a
     * NullPointerException.
     */
    public void setCurrentCreditText(String credit) {
        currentCreditText.setText(credit);
    }
}
