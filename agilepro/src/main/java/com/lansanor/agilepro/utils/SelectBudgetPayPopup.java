/*
 * Builds a payment-choice dialog for one product with two radio buttons: a single full payment and
 * an installment plan. createDialog fills their labels from the product's price and credit data,
 * checks the single payment by default, and enables the installment option only when
 * isPaymentMethodAvailable is true. The two check-change listeners keep the chosen button outlined
 * in green and the other in grey. OK dismisses and reports the choice to the listener as a
 * boolean. Close and Dismiss both go through the close handler, and every dismissal, whichever
 * button caused it, also fires onDismissDialog.
 */
package com.lansanor.agilepro.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.request.product.ProductModel;

public class SelectBudgetPayPopup {

    private Context mContext;
    private Dialog mDialog;
    private boolean isBp = false;
    private SelectBudgetPayDialogListener mListener;

    public interface SelectBudgetPayDialogListener {
        void onCloseButtonClicked();

        void onOKButtonClicked(boolean isBp);

        void onDismissDialog();
    }

    // constructor
    public SelectBudgetPayPopup(@NonNull Context context) {
        this.mContext = context;
        // create dialog
        // remove title
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    // create dialog
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void createDialog(ProductModel productModel, boolean isPaymentMethodAvailable, boolean isInstallmentAvailable) {
        // With no context nothing is built; show checks the same condition.
        if (mContext == null)
            return;

        // layout
        mDialog.setContentView(R.layout.popup_select_budget_pay);

        ImageView closebtn = mDialog.findViewById(R.id.popup_dialog_close);
        TextView disabledText = mDialog.findViewById(R.id.disabled_textView);
        Button mOkButton = (AppCompatButton) mDialog.findViewById(R.id.select_budget_pay_ok);
        Button mDismiss = (AppCompatButton) mDialog.findViewById(R.id.dismiss_budget_pay);



        String priceText="";
        // The match is case-insensitive on the price type: "Flash Sale" or "OFFER" selects the
        // sale price, while a null type or "Regular" selects the lc price.
        if (productModel.getPrice().getPriceType()!= null && (productModel.getPrice().getPriceType().toLowerCase().contains("sale") || productModel.getPrice().getPriceType().toLowerCase().contains("offer")))
            priceText = String.format(mContext.getResources().getString(R.string.lc_price_only_format_text), productModel.getPrice().getSale());
        else
            priceText = String.format(mContext.getResources().getString(R.string.lc_price_only_format_text), productModel.getPrice().getLc());
        String priceText1 = String.format(mContext.getResources().getString(R.string.lc_price_only_format_text), productModel.getPrice().getLc());
        // For example, with a formatted price of 25.00 the single-payment button reads "1 Payment
        // of 25.00".
        String bpText = "1 " + "Payment of" + " " + priceText;
        // For example, a count of 3 and an installment price of 19.99 give "3 Budgetpay payments
        // of 19.99"; the installment price is appended without the price format.
        String normalText = "" + productModel.getCredit().getCountInstallment() + " " + "Budgetpay payments of" + " " + "" + productModel.getCredit().getPriceInstallment();
        AppCompatRadioButton budgetPayNormalPayment = mDialog.findViewById(R.id.select_budget_pay_normal_payment);
        AppCompatRadioButton budgetPayBPPayment = mDialog.findViewById(R.id.select_budget_pay_bp_payment);
        TextView bpInfoText = mDialog.findViewById(R.id.bp_info_text);
        TextView mainHeader = mDialog.findViewById(R.id.main_header);
        // The format string receives the installment count as text.
        bpInfoText.setText(String.format(mContext.getResources().getString(R.string.budget_pay_popup_message), "" + productModel.getCredit().getCountInstallment()));
        // select payment method and installment to buy product
        budgetPayNormalPayment.setText(bpText);

        budgetPayBPPayment.setText(normalText);

        // The single payment starts checked, and the initial backgrounds below match that state.
        budgetPayNormalPayment.setChecked(true);
        // When installments are unavailable, that button is disabled and disabledText is shown in
        // its place.
        budgetPayBPPayment.setEnabled(isPaymentMethodAvailable);
        disabledText.setVisibility(isPaymentMethodAvailable ? View.GONE : View.VISIBLE);

        budgetPayNormalPayment.setBackgroundDrawable(mContext.getDrawable(R.drawable.light_green_border_popup));
        budgetPayBPPayment.setBackgroundDrawable(mContext.getDrawable(R.drawable.light_grey_popup));

        // listeners
        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mListener != null) {
                    mListener.onCloseButtonClicked();
                }
            }

        });

        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mListener != null) {
                    // false means single payment and true means installments; if neither button is
                    // checked, the listener is not called.
                    if (budgetPayNormalPayment.isChecked()) {
                        mListener.onOKButtonClicked(false);
                    } else if (budgetPayBPPayment.isChecked()) {
                        mListener.onOKButtonClicked(true);
                    }
                }
            }

        });

        budgetPayNormalPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isBp = false;
                // b is this button's new state. When it is unchecked, the other button is taken to
                // be the selected one, so the highlight moves to it.
                if (b) {
                    budgetPayNormalPayment.setBackgroundDrawable(mContext.getDrawable(R.drawable.light_green_border_popup));
                    budgetPayBPPayment.setBackgroundDrawable(mContext.getDrawable(R.drawable.light_grey_popup));
                } else {
                    budgetPayNormalPayment.setBackgroundDrawable(mContext.getDrawable(R.drawable.light_grey_popup));
                    budgetPayBPPayment.setBackgroundDrawable(mContext.getDrawable(R.drawable.light_green_border_popup));
                }
            }
        });
        budgetPayBPPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    budgetPayNormalPayment.setBackgroundDrawable(mContext.getDrawable(R.drawable.light_grey_popup));
                    budgetPayBPPayment.setBackgroundDrawable(mContext.getDrawable(R.drawable.light_green_border_popup));
                } else {
                    budgetPayNormalPayment.setBackgroundDrawable(mContext.getDrawable(R.drawable.light_green_border_popup));
                    budgetPayBPPayment.setBackgroundDrawable(mContext.getDrawable(R.drawable.light_grey_popup));
                }
                isBp= true;

            }
        });

        mDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the close handler, so Dismiss behaves exactly like the close icon,
                // including the onCloseButtonClicked callback.
                closebtn.performClick();
            }
        });

        // Runs for every dismissal, including the ones triggered by OK and Close, so the listener
        // receives onDismissDialog alongside those button callbacks.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(mListener != null){
                    mListener.onDismissDialog();
                }
            }

        });
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setSelectBudgetPayDialogListener(SelectBudgetPayDialogListener listener) {
        mListener = listener;
    }

    public void show() {
        // Shows only if there is a context and the dialog is not already visible.
        if (mContext != null && !mDialog.isShowing())
            mDialog.show();
    }
}
