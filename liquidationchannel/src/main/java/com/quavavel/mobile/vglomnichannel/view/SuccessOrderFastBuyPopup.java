/*
 * Shows a title-less confirmation dialog after an order is placed: it underlines the order text
 * inside a formatted info message, shows a reference number and hands a receipt link to an
 * ACTION_VIEW intent when tapped. createDialog must run before show. The OK button closes the
 * dialog and notifies an optional listener.
 */
package com.quavavel.mobile.vglomnichannel.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import com.quavavel.mobile.vglomnichannel.R;

public class SuccessOrderFastBuyPopup {

    private Context mContext;
    private Dialog mDialog;

    private OnDismissOrderConfirmPopUpListener onDismissOrderConfirmPopUpListener;

    public SuccessOrderFastBuyPopup(Context context) {
        mContext = context;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void createDialog(String order, String referenceNumber, String linkReceipt) {

        mDialog.setContentView(R.layout.success_order_fast_buy_popup_layout);

        TextView info = mDialog.findViewById(R.id.success_order_popup_detail_info_text);
        TextView orderNumber = mDialog.findViewById(R.id.success_order_popup_order_number_text);
        TextView downloadReceipt = mDialog.findViewById(R.id.success_order_popup_download_receipt_text);

        Button btnOk = mDialog.findViewById(R.id.popup_ok_button);

        // The order string is put into a resource template, then found in the result so only that
        // part is underlined. Example: with a template "Your order %s is placed" and order "A1",
        // indexOf gives 11 and the span covers 11 to 13.
        String infoSuccessOrder = String.format(mContext.getString(R.string.success_order_fast_buy_popup_info_detail_order), order);
        SpannableStringBuilder str = new SpannableStringBuilder(infoSuccessOrder);
        int indexOrderStart = infoSuccessOrder.indexOf(order);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the underline from spreading to text inserted at either
        // edge.
        str.setSpan(new UnderlineSpan(), indexOrderStart, indexOrderStart + order.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        info.setText(str, TextView.BufferType.SPANNABLE);
        orderNumber.setText(String.format(mContext.getString(R.string.success_order_fast_buy_popup_order_number), referenceNumber));

        downloadReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The link is opened only when URLUtil accepts it as a valid URL; otherwise the
                // tap does nothing.
                if(URLUtil.isValidUrl(linkReceipt)) {
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(linkReceipt));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }


            }
        });


        // The dialog is dismissed before the listener is told; a dismissal by the back key reaches
        // no listener, since only this path calls it.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if(onDismissOrderConfirmPopUpListener != null) {
                    onDismissOrderConfirmPopUpListener.onDismissPopup();
                }
            }
        });


    }



    public void show() {

        // Repeated show calls while the dialog is visible have no further effect.
        if(!mDialog.isShowing()) {
            mDialog.show();
        }
    }



    public void dismiss() {

        mDialog.dismiss();
    }





    public void setOnDismissOrderConfirmPopUpListener(OnDismissOrderConfirmPopUpListener onDismissOrderConfirmPopUpListener) {
        this.onDismissOrderConfirmPopUpListener = onDismissOrderConfirmPopUpListener;
    }

    public interface OnDismissOrderConfirmPopUpListener {
        void onDismissPopup();
    }

}
