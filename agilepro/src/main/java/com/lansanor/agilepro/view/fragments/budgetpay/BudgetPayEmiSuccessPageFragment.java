/*
 * Shows the confirmation screen after a BudgetPay installment payment. initializeUI reads a
 * serialized response model from the "budgetPayEMI" argument, hands it to processData, and then
 * logs a Firebase screen-view event. processData writes a greeting, the order reference, the
 * amounts, the installment number and an optional email line into the views of a child
 * BudgetPayEmiSuccessFragment taken from the child fragment manager. The flag overrides hide
 * search, cart and the bottom tab menu and keep the back button.
 */
package com.lansanor.agilepro.view.fragments.budgetpay;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.Validation;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayEMIResponseModel;
import com.google.firebase.analytics.FirebaseAnalytics;

public class BudgetPayEmiSuccessPageFragment extends BottomBaseFragment {
    BudgetPayEMIResponseModel budgetPayEMIinformationModel;

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        super.initializeUI(view);
        // Without the "budgetPayEMI" key, processData is skipped and the child views keep whatever
        // their layout sets.
        if (getArguments() != null) {
            if (getArguments().containsKey("budgetPayEMI")) {
                Bundle bundle = getArguments();
                try {
                    // If the cast or deserialization throws, the field keeps its previous value
                    // and processData still runs with it.
                    budgetPayEMIinformationModel = (BudgetPayEMIResponseModel) bundle.getSerializable("budgetPayEMI");
                } catch (RuntimeException e) {

                }
                processData(budgetPayEMIinformationModel);
            }
        }
        // Runs whether or not arguments were present, so every call to initializeUI logs one
        // screen view.
        setScreenViewFirebaseEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void processData(BudgetPayEMIResponseModel budgetPayEMIinformationModel) {
        // The child is found by its container id in this fragment's child manager, not through the
        // arguments.
        BudgetPayEmiSuccessFragment fragement = (BudgetPayEmiSuccessFragment) getChildFragmentManager().findFragmentById(R.id.budgetpay_fragment);
        // Despite its name, this holds the stored user name and last name joined by one space;
        // missing values default to empty strings.
        String lastName = Preferences.getPreferences().getString("LoggedInUserNameData", "") + " " + Preferences.getPreferences().getString("LastName", "");
        fragement.binding.txtName.setText("Thank you " + lastName + " for your order!");
        // fromHtml renders the <b> tags, so only the order code appears bold.
        fragement.binding.txtReferenceNo.setText(Html.fromHtml("Thank you for your order! Your order reference number is <b>" + budgetPayEMIinformationModel.getSalesOrderCode() + "</b>."));
        if (budgetPayEMIinformationModel.getTodaysPayment() != null) {
            // Amounts arrive as strings and are shown with two decimals. For example, "12.5"
            // becomes "$12.50". A non-numeric string makes parseDouble throw.
            fragement.binding.txtCurrentAmount.setText("$" + String.format("%.2f", Double.parseDouble(budgetPayEMIinformationModel.getTodaysPayment())));
        }
        // The number is concatenated as is, with no formatting.
        fragement.binding.txtEmino.setText("EMI No :" + budgetPayEMIinformationModel.getEmiNo());

        // Formatted the same way as today's payment; when the value is null the view keeps its
        // layout text.
        if (budgetPayEMIinformationModel.getPaidAmt() != null) {
            fragement.binding.txtPaidAmount.setText("$" + String.format("%.2f", Double.parseDouble(budgetPayEMIinformationModel.getPaidAmt())));
        }


        // The confirmation line appears only when a stored auto-login email exists and passes
        // validation. Otherwise it is hidden.
        if (!TextUtils.isEmpty(LocalStorage.getAutoLoginEmail()) && Validation.isEmailValid(LocalStorage.getAutoLoginEmail())) {
            // The fixed prefix before the address is 49 characters long, which is why the colour
            // span below starts at index 49, the first character of the email.
            String documentsTragmentString = "You will receive a confirmation email shortly at " + LocalStorage.getAutoLoginEmail() + ".";

            SpannableStringBuilder ssBuilder = new SpannableStringBuilder(documentsTragmentString);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }
            };

            // colour the e-mail address, leaving out the trailing period
            ssBuilder.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.default_blue_color)),
                    49,
                    documentsTragmentString.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            fragement.binding.txtReferenceEmail.setText(ssBuilder);

            fragement.binding.txtReferenceEmail.setVisibility(View.VISIBLE);

        } else {
            fragement.binding.txtReferenceEmail.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the model; nothing is drawn here. A value set before initializeUI is what
     * processData receives if reading the argument throws.
     */
    void setData(BudgetPayEMIResponseModel budgetPayEMIinformationModel) {
        this.budgetPayEMIinformationModel = budgetPayEMIinformationModel;

    }

    @Override
    protected void bindEvents() {

    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    protected int getLayout() {
        // processData expects this layout to host a BudgetPayEmiSuccessFragment under
        // R.id.budgetpay_fragment.
        return R.layout.fragment_emi_success_page;
    }

    /**
     * The screen view is logged manually with a fixed screen name and this class's name.
     */
    void setScreenViewFirebaseEvent() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Budget Pay Order Success Page");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getName());
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        FirebaseAnalytics.getInstance(this.requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
