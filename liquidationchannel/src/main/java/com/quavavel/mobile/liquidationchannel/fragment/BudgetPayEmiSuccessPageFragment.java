/*
 * Fills a child fragment's text views with the confirmation details of a budget-pay EMI payment,
 * using a response model and stored user details. setData must be called before the view is built.
 * initializeUI then passes the stored model to processData, and if none was set the views keep
 * their defaults. Amounts are parsed and shown with two decimals. The email line appears only for
 * a valid stored login email.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quarinix.mobile.ecommercereferenceapp.fragment.BudgetPayEmiSuccessFragment;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayEMIResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

public class BudgetPayEmiSuccessPageFragment extends BaseFragment  {

    /**
     * Set through setData and read once in initializeUI. Null leaves the views untouched.
     */
    BudgetPayEMIResponseModel budgetPayEMIinformationModel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_emi_success_page;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected void initializeUI(View view) {
        super.initializeUI(view);

        if (budgetPayEMIinformationModel != null) {
            processData(budgetPayEMIinformationModel);
        }
    }

    /**
     * Must run before initializeUI. Calling it later stores the model but does not redraw
     * anything.
     */
    void setData(BudgetPayEMIResponseModel emiresponsedata){
        budgetPayEMIinformationModel = emiresponsedata;
    }

    void processData(BudgetPayEMIResponseModel emiresponsedata) {

         // The child is declared in this page's layout, and its text fields are written directly.
         BudgetPayEmiSuccessFragment budgetPayEmiSuccessFragment = (BudgetPayEmiSuccessFragment)getChildFragmentManager().findFragmentById(R.id.budgetpay_fragment);

        String firstname = Preferences.getPreferences().getString("LoggedInUserNameData", "");
        String lastname  = Preferences.getPreferences().getString("LastName", "");
        // Missing name preferences read as "", so a missing last name leaves a trailing space, for
        // example "Ann ".
        String username = firstname +" "+lastname;
        budgetPayEmiSuccessFragment.txt_name.setText("Thank you "+username+ " for your order!");


        budgetPayEmiSuccessFragment.txt_reference_no.setText(Html.fromHtml("Thank you for your order! Your order reference number is <b>"+ emiresponsedata.getSalesOrderCode()+ "</b>."));

        if (emiresponsedata.getTodaysPayment() != null) {

            try {
                // Parses the string and formats it with two decimals, for example "12.5" becomes
                // "$12.50". A non-numeric value is logged, and the view keeps its previous text.
                double amount = Double.parseDouble(emiresponsedata.getTodaysPayment());
                budgetPayEmiSuccessFragment.txt_current_amount.setText("$"+String.format("%.2f",amount));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // The EMI number is appended as-is, with no formatting.
        budgetPayEmiSuccessFragment.txt_emino.setText("EMI No :"+ emiresponsedata.getEmiNo());


        if (emiresponsedata.getPaidAmt() != null) {

            try {
                // Same parse and format rule as today's payment, applied to the paid amount.
                double amount = Double.parseDouble(emiresponsedata.getPaidAmt());
                budgetPayEmiSuccessFragment.txt_paid_amount.setText("$"+String.format("%.2f",amount));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // The email line is shown only when the stored login email is non-empty and passes
        // Validation. Otherwise the view is hidden.
        if (!TextUtils.isEmpty(LocalStorage.getAutoLoginEmail()) && Validation.isEmailValid(LocalStorage.getAutoLoginEmail())) {
            String referenceEmailText = new String("You will receive a confirmation email shortly at "+ LocalStorage.getAutoLoginEmail() + ".");
            SpannableStringBuilder ssb = new SpannableStringBuilder(referenceEmailText);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }
            };

            ForegroundColorSpan blueForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.default_blue_color));
            // The prefix "You will receive a confirmation email shortly at " is 49 characters
            // long, so the address starts at index 49. The end, length - 1, is exclusive, which
            // leaves the final period uncolored. Changing the prefix text shifts what 49 covers.
            ssb.setSpan(blueForegroundColorSpan, 49, referenceEmailText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The builder carries the blue span, so only the address portion is colored when the
            // text is set.
            budgetPayEmiSuccessFragment.txt_reference_email.setText(ssb);
            budgetPayEmiSuccessFragment.txt_reference_email.setVisibility(View.VISIBLE);
        } else {
            budgetPayEmiSuccessFragment.txt_reference_email.setVisibility(View.GONE);
        }




    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }









}
