/*
 * Builds a title-less dialog in which the user chooses between one full payment and a budget-pay
 * installment plan for a product, and reports the choice to a listener. createDialog fills the
 * texts from the product's price and credit data, hides the installment option when budget pay is
 * off or its cap is reached, and wires the clicks; show and dismiss then control visibility. Radio
 * clicks write the shared isBp flag, which the OK button hands to onOKButtonClicked. Each callback
 * is skipped while no listener is set.
 */
package com.quavavel.mobile.vglomnichannel.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quavavel.mobile.vglomnichannel.R;

public class SelectBudgetPayPopup {

    private Context mContext;
    private Dialog mDialog;
    private SelectBudgetPayDialogListener mListener;
    /**
     * Starts false, matching the full-payment option that createDialog checks; only the radio
     * button clicks change it.
     */
    private boolean isBp = false;

    public SelectBudgetPayPopup(Context context) {
        mContext = context;
        mDialog = new Dialog(mContext);
        //Remove default title
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Does nothing without a context. Example: with 4 installments of 25.00 the installment label
     * reads "4 Budgetpay payments of 25.00".
     */
    public void createDialog(ProductModel productModel, boolean isBudgetPay, boolean isBudgetCapReached) {

        if(mContext != null) {

            mDialog.setContentView(R.layout.popup_select_budget_pay);

            ImageView imageViewDialogClose = mDialog.findViewById(R.id.popup_dialog_close);
            TextView disabledTextView = mDialog.findViewById(R.id.disabled_textView);
            Button okButtonDialog = mDialog.findViewById(R.id.select_budget_pay_ok);
            String normalPayment = "1 Payment of " + String.format(mContext.getResources().getString(R.string.lc_price_only_format_text), productModel.getPrice().getLc());
            String budgetPayPayment = productModel.getCredit().getCountInstallment() + " Budgetpay payments of " + productModel.getCredit().getPriceInstallment();
            AppCompatRadioButton normalPaymentRadioButton = mDialog.findViewById(R.id.select_budget_pay_normal_payment);
            AppCompatRadioButton budgetPayPaymentRadioButton = mDialog.findViewById(R.id.select_budget_pay_bp_payment);
            TextView budgetPayInfo = mDialog.findViewById(R.id.bp_info_text);
            TextView headerMessage = mDialog.findViewById(R.id.main_header);

            // The installment count is turned into text by appending an empty string before it is
            // formatted into the info message.
            budgetPayInfo.setText(String.format(mContext.getResources().getString(R.string.budget_pay_popup_message), productModel.getCredit().getCountInstallment() + ""));

            normalPaymentRadioButton.setText(normalPayment);
            budgetPayPaymentRadioButton.setText(budgetPayPayment);
            // Full payment is preselected each time the dialog is built.
            normalPaymentRadioButton.setChecked(true);

            // With budget pay on and the cap not reached, both options stay visible and the header
            // keeps its layout text.
            if(isBudgetPay) {

                // Cap reached: the installment radio is hidden and its label shown in a plain text
                // view, so it can be read but not chosen, and the info line is replaced by another
                // string resource.
                if(isBudgetCapReached) {
                    headerMessage.setText(mContext.getResources().getString(R.string.budget_pay_cap_reached));
                    headerMessage.setTextColor(mContext.getResources().getColor(R.color.black));
                    headerMessage.setTypeface(headerMessage.getTypeface(), Typeface.BOLD);
                    budgetPayInfo.setText(mContext.getResources().getString(R.string.contact_service));
                    budgetPayPaymentRadioButton.setVisibility(View.GONE);
                    disabledTextView.setText(budgetPayPayment);
                    disabledTextView.setVisibility(View.VISIBLE);
                }
            } else {
                headerMessage.setText(mContext.getResources().getString(R.string.budget_pay_popup_message_header));
                headerMessage.setTextColor(mContext.getResources().getColor(R.color.black));
                headerMessage.setTypeface(headerMessage.getTypeface(), Typeface.BOLD);
                budgetPayInfo.setText(String.format(mContext.getResources().getString(R.string.budget_pay_popup_message), productModel.getCredit().getCountInstallment() + ""));
                budgetPayPaymentRadioButton.setVisibility(View.GONE);
                disabledTextView.setText(budgetPayPayment);
                disabledTextView.setVisibility(View.VISIBLE);
            }



            imageViewDialogClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing here also triggers the dismiss listener set below, so closing
                    // reports both onCloseButtonClicked and onDismissDialog.
                    mDialog.dismiss();

                    if(mListener != null) {
                        mListener.onCloseButtonClicked();
                    }
                }
            });

            okButtonDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();

                    if(mListener != null) {
                        // isBp is read at click time, so it holds whichever radio was clicked
                        // last.
                        mListener.onOKButtonClicked(isBp);
                    }

                }
            });

            normalPaymentRadioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isBp = false;
                }
            });

            budgetPayPaymentRadioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isBp = true;
                }
            });

            // Runs on every dismissal, whether by close, OK, back, outside touch or the public
            // dismiss method.
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(mListener != null) {
                        mListener.onDismissDialog();
                    }
                }
            });

        }
    }


    public void show() {

        // show does nothing when there is no context or the dialog is already on screen.
        if(mContext != null) {
            if(!mDialog.isShowing()) {
                mDialog.show();
            }
        }
    }

    public void dismiss() {

        mDialog.dismiss();
    }

    public void setSelectBudgetPayDialogListener(SelectBudgetPayDialogListener selectBudgetPayDialogListener) {
        this.mListener = selectBudgetPayDialogListener;
    }


    public interface SelectBudgetPayDialogListener {
        void onOKButtonClicked(boolean value);

        void onCloseButtonClicked();

        void onDismissDialog();
    }
}
