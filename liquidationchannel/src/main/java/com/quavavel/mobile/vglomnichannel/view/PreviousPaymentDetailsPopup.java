/*
 * Wraps a title-less Dialog that lists budget-pay payments in a vertical RecyclerView under a
 * heading saying whether they are previous or future payments. The constructor builds the dialog;
 * createDialog sets the layout, list and heading and wires the OK button to close it; show then
 * displays it. createDialog has to run before show, since only it sets the content.
 */
package com.quavavel.mobile.vglomnichannel.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.mobile.vglomnichannel.R;
import com.quavavel.mobile.vglomnichannel.adapter.PreviousPaymentListAdapter;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayPaymentModel;

import java.util.List;

public class PreviousPaymentDetailsPopup {

    private Context mContext;
    private Dialog mDialog;
    private TextView paymentPopupText;

    public PreviousPaymentDetailsPopup(Context context) {
        mContext = context;
        mDialog = new Dialog(mContext);
        // Android requires the title feature to be requested before content is set, which is why
        // this runs here and not after setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void createDialog(List<BudgetPayPaymentModel> budgetPayPaymentModels, boolean isPreviousPayment) {

        // A transparent window background lets the layout's own drawing show in place of the
        // default dialog background.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialog.setContentView(R.layout.previous_payment_details_popup);
        // Applied after setContentView, this stretches the dialog to full width while its height
        // follows the content.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        RecyclerView previousPaymentList = mDialog.findViewById(R.id.previous_payment_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // A fresh adapter is built on each createDialog call, given the payment list and the
        // previous-or-future flag unchanged.
        PreviousPaymentListAdapter previousPaymentListAdapter = new PreviousPaymentListAdapter(mContext, budgetPayPaymentModels, isPreviousPayment);

        previousPaymentList.setLayoutManager(linearLayoutManager);
        previousPaymentList.setAdapter(previousPaymentListAdapter);

        paymentPopupText = mDialog.findViewById(R.id.previous_payment_list_text);

        // The same flag picks the heading text: previous-payment wording when true, future-payment
        // wording when false.
        if(isPreviousPayment) {
            paymentPopupText.setText(R.string.budget_pay_previous_payment_popup_text);

        }
        else {
            paymentPopupText.setText(R.string.budget_pay_future_payment_popup_text);

        }

        Button previousPaymentButton = mDialog.findViewById(R.id.previous_payment_ok_button);

        previousPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // OK only closes the dialog; no result is reported back to any caller.
                mDialog.dismiss();

            }
        });
    }

    public void show() {

        // The isShowing check means repeated show calls have no further effect.
        if(!mDialog.isShowing()) {
            mDialog.show();
        }

    }

    public void dismiss() {

        mDialog.dismiss();
    }

}
