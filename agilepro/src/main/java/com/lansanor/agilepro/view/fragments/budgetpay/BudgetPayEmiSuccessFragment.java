/*
 * Shows a success screen for a BudgetPay EMI on a BottomBaseFragment, binding
 * fragment_budgetpay_emi_success with no event handlers.
 */
package com.lansanor.agilepro.view.fragments.budgetpay;

import android.view.View;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentBudgetpayEmiSuccessBinding;
import com.lansanor.agilepro.view.common.BottomBaseFragment;

public class BudgetPayEmiSuccessFragment extends BottomBaseFragment {

    FragmentBudgetpayEmiSuccessBinding binding;


    @Override
    protected void initializeUI(View view) {
        binding = FragmentBudgetpayEmiSuccessBinding.bind(view);
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_budgetpay_emi_success;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        // Returning false reports the bottom tab menu as disabled for this screen.
        return false;
    }
}
