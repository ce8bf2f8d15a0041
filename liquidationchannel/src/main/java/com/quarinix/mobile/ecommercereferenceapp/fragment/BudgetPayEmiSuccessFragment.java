/*
 * Holds the text views of the success screen shown after an EMI payment; the fields are public so
 * the caller can fill them in.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;

public class BudgetPayEmiSuccessFragment extends BaseFragment {
    public TextView txt_name;
    public TextView txt_reference_no;
    public TextView txt_reference_email;
    public TextView txt_current_amount;
    public TextView txt_emino;
    public TextView txt_paid_amount;

    /**
     * Looks up the six labels in the inflated layout; each stays empty until the caller sets its
     * text.
     */
    @Override
    protected void initializeUI(View rootView) {
        txt_name = (TextView) rootView.findViewById(R.id.txt_name);
        txt_reference_no = (TextView) rootView.findViewById(R.id.txt_reference_no);
        txt_reference_email = (TextView) rootView.findViewById(R.id.txt_reference_email);
        txt_current_amount = (TextView) rootView.findViewById(R.id.txt_current_amount);
        txt_emino = (TextView) rootView.findViewById(R.id.txt_emino);
        txt_paid_amount = (TextView) rootView.findViewById(R.id.txt_paid_amount);
    }

    /**
     * Nothing on this screen reacts to input, so no listeners are attached.
     */
    @Override
    protected void bindEvents() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_budgetpay_emi_success;
    }
}
