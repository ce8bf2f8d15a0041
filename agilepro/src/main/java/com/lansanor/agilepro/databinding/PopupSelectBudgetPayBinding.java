/*
 * Binds popup_select_budget_pay, a LinearLayout popup with header and title text, an info text, a
 * plain TextView, two radio buttons, two AppCompat buttons and a close image. inflate turns the
 * layout into views and hands the root to bind. bind looks up all nine ids in a fixed order and
 * throws a NullPointerException naming the first one absent. The holder exposes the views as final
 * public fields and keeps no selection state, so which radio button is checked is read from the
 * views themselves.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

/**
 * Binding for popup_select_budget_pay. Its text view types are the widgets package's, as in the
 * other popup bindings.
 */
public final class PopupSelectBudgetPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout must declare the widgets class for this id, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final AppTextViewOpensansRegular bpInfoText;

    /**
     * The only text field typed as plain TextView, so any TextView subclass at disabled_textView
     * passes bind.
     */
    @NonNull
    public final TextView disabledTextView;

    /**
     * Typed as AppCompatButton, so the view found at dismiss_budget_pay must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton dismissBudgetPay;

    @NonNull
    public final AppTextViewOpensansBold mainHeader;

    @NonNull
    public final ImageView popupDialogClose;

    @NonNull
    public final AppTextViewOpensansBold popupDialogTitle;

    /**
     * The two radio buttons are separate fields. Whether checking one unchecks the other depends
     * on how the layout groups them, not on this class.
     */
    @NonNull
    public final AppCompatRadioButton selectBudgetPayBpPayment;

    @NonNull
    public final AppCompatRadioButton selectBudgetPayNormalPayment;

    @NonNull
    public final AppCompatButton selectBudgetPayOk;

    /**
     * Only bind calls this, after all nine lookups have succeeded.
     */
    private PopupSelectBudgetPayBinding(@NonNull LinearLayout rootView,
            @NonNull AppTextViewOpensansRegular bpInfoText,
            @NonNull TextView disabledTextView,
            @NonNull AppCompatButton dismissBudgetPay,
            @NonNull AppTextViewOpensansBold mainHeader,
            @NonNull ImageView popupDialogClose,
            @NonNull AppTextViewOpensansBold popupDialogTitle,
            @NonNull AppCompatRadioButton selectBudgetPayBpPayment,
            @NonNull AppCompatRadioButton selectBudgetPayNormalPayment,
            @NonNull AppCompatButton selectBudgetPayOk) {
        this.rootView = rootView;
        this.bpInfoText = bpInfoText;
        this.disabledTextView = disabledTextView;
        this.dismissBudgetPay = dismissBudgetPay;
        this.mainHeader = mainHeader;
        this.popupDialogClose = popupDialogClose;
        this.popupDialogTitle = popupDialogTitle;
        this.selectBudgetPayBpPayment = selectBudgetPayBpPayment;
        this.selectBudgetPayNormalPayment = selectBudgetPayNormalPayment;
        this.selectBudgetPayOk = selectBudgetPayOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSelectBudgetPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSelectBudgetPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; with attachToParent true and a null parent, the addView call below
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.popup_select_budget_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSelectBudgetPayBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // Example: if select_budget_pay_normal_payment is absent, the first seven lookups succeed
        // and id becomes R.id.select_budget_pay_normal_payment. The break then skips the OK button
        // lookup and the return, and the message ends with that id's name.
        missingId: {
            id = R.id.bp_info_text;
            AppTextViewOpensansRegular bpInfoText = rootView.findViewById(id);
            if (bpInfoText == null) {
                break missingId;
            }

            // getResourceName returns the name as declared, so a failure here reports
            // disabled_textView with its mixed case.
            id = R.id.disabled_textView;
            TextView disabledTextView = rootView.findViewById(id);
            if (disabledTextView == null) {
                break missingId;
            }

            id = R.id.dismiss_budget_pay;
            AppCompatButton dismissBudgetPay = rootView.findViewById(id);
            if (dismissBudgetPay == null) {
                break missingId;
            }

            id = R.id.main_header;
            AppTextViewOpensansBold mainHeader = rootView.findViewById(id);
            if (mainHeader == null) {
                break missingId;
            }

            id = R.id.popup_dialog_close;
            ImageView popupDialogClose = rootView.findViewById(id);
            if (popupDialogClose == null) {
                break missingId;
            }

            id = R.id.popup_dialog_title;
            AppTextViewOpensansBold popupDialogTitle = rootView.findViewById(id);
            if (popupDialogTitle == null) {
                break missingId;
            }

            id = R.id.select_budget_pay_bp_payment;
            AppCompatRadioButton selectBudgetPayBpPayment = rootView.findViewById(id);
            if (selectBudgetPayBpPayment == null) {
                break missingId;
            }

            id = R.id.select_budget_pay_normal_payment;
            AppCompatRadioButton selectBudgetPayNormalPayment = rootView.findViewById(id);
            if (selectBudgetPayNormalPayment == null) {
                break missingId;
            }

            id = R.id.select_budget_pay_ok;
            AppCompatButton selectBudgetPayOk = rootView.findViewById(id);
            if (selectBudgetPayOk == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Several share a type, so a swap
            // would compile and bind the wrong view to a field.
            return new PopupSelectBudgetPayBinding((LinearLayout) rootView, bpInfoText,
                    disabledTextView, dismissBudgetPay, mainHeader, popupDialogClose,
                    popupDialogTitle, selectBudgetPayBpPayment, selectBudgetPayNormalPayment,
                    selectBudgetPayOk);
        }
        // id holds the int from the last assignment before the break, which is how the label
        // reports the failing view without a separate flag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
