/*
 * Shows a dialog with no title that lists BudgetPay payments in a vertical RecyclerView, under a
 * heading that says whether the payments are past or future. The constructor prepares the Dialog.
 * createDialog inflates the layout and wires the list adapter and the OK button, and show and
 * dismiss control visibility. createDialog has to run before show so the dialog has content.
 */
package com.lansanor.agilepro.view.fragments.budgetpay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.adapter.PreviousPaymentListAdapter;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayPaymentModel;

import java.util.List;

public class PreviousPaymentDetailsPopup {

    private TextView paymentPopupText;

    private Context mContext;

    private Dialog mDialog;

    public PreviousPaymentDetailsPopup(Context context)
    {
        mContext= context;
        mDialog = new Dialog(mContext);
        // Title suppression has to be requested before any content is set, so it happens here and
        // not in createDialog after setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    public void createDialog(List<BudgetPayPaymentModel> paymentModels,boolean isPrevious)
    {
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame. The window size is set after setContentView so the dialog fills the screen
        // width and wraps its height.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(R.layout.previous_payment_details_popup);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recList = (RecyclerView) mDialog.findViewById(R.id.previous_payment_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The same isPrevious flag goes to the adapter and picks the heading string below, so the
        // list and the heading always describe the same kind of payment.
        PreviousPaymentListAdapter adapter = new PreviousPaymentListAdapter(mContext,paymentModels,isPrevious);
        recList.setLayoutManager(linearLayoutManager);
        recList.setAdapter(adapter);
        paymentPopupText = (TextView) mDialog.findViewById(R.id.previous_payment_list_text);
        if(isPrevious){
            paymentPopupText.setText(R.string.budget_pay_previous_payment_popup_text);
        }else {
            paymentPopupText.setText(R.string.budget_pay_future_payment_popup_text);
        }
        Button button = mDialog.findViewById(R.id.previous_payment_ok_button);
        button.setOnClickListener(v -> mDialog.dismiss());
    }

    public void dismiss()
    {
        mDialog.dismiss();
    }
    public void show()    {
        // Checking isShowing makes repeated calls to show harmless.
        if(!mDialog.isShowing()) {
            mDialog.show();
        }
    }


}
