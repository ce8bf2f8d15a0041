/*
 * Shows a title-less dialog that confirms a fast-buy order. The constructor creates the dialog.
 * createDialog fills its layout with a bold detail order number, the order number, a receipt link
 * and an OK button, and show displays it. createDialog has to run before show, because until then
 * the dialog has no content view. Pressing OK closes the dialog and then notifies the registered
 * listener, while dismiss() closes it without notifying.
 */
package com.lansanor.agilepro.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import com.lansanor.agilepro.R;

public class SuccessOrderFastBuyPopup {

    private Dialog mDialog;
    private Context mContext;
    /**
     * Optional. While it is null, OK only closes the dialog.
     */
    private OnDismissOrderConfirmPopUpListener onDismissOrderConfirmPopUpListener;

    public SuccessOrderFastBuyPopup(Context context) {
        this.mContext = context;
        this.mDialog = new Dialog(mContext);
        // requestWindowFeature has to come before any content view is set, which is why it runs
        // here ahead of createDialog.
        this.mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void createDialog(String detailOrderNumber, String orderNumber, String receiptUrl){
        mDialog.setContentView(R.layout.success_order_fast_buy_popup_layout);

        TextView detailInfoTextView = (TextView) mDialog.findViewById(R.id.success_order_popup_detail_info_text);
        TextView orderNumberTextView = (TextView) mDialog.findViewById(R.id.success_order_popup_order_number_text);
        TextView downloadReceiptTextView = (TextView) mDialog.findViewById(R.id.success_order_popup_download_receipt_text);
        Button okBtn = (Button) mDialog.findViewById(R.id.popup_ok_button);

        // The localized template receives detailOrderNumber, and the first occurrence of that
        // number is then located so only that run is bolded. For example, "Order 12 placed" with
        // "12" gives start 6 and end 8.
        String detailInfoString = String.format(mContext.getString(R.string.success_order_fast_buy_popup_info_detail_order), detailOrderNumber);
        SpannableStringBuilder str = new SpannableStringBuilder(detailInfoString);
        int start = detailInfoString.indexOf(detailOrderNumber);
        int end = detailOrderNumber.length() + start;
        str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        detailInfoTextView.setText(str, TextView.BufferType.SPANNABLE);

        // The label and number are joined into an HTML string and parsed, so any markup characters
        // in them are interpreted rather than shown literally.
        orderNumberTextView.setText(Html.fromHtml(mContext.getString(R.string.success_order_fast_buy_popup_order_number) + " <font><b>" + orderNumber + "</b></font>"));

        downloadReceiptTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receipt opens only when URLUtil accepts the string; otherwise the tap does
                // nothing. ACTION_VIEW lets the system choose the app that handles the URI.
                if (URLUtil.isValidUrl(receiptUrl)) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(receiptUrl));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before the callback runs, so the listener sees it already
                // dismissed.
                mDialog.dismiss();
                if(onDismissOrderConfirmPopUpListener != null){
                    onDismissOrderConfirmPopUpListener.onDismissPopup();
                }
            }
        });
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setOnDismissOrderConfirmPopUpListener(OnDismissOrderConfirmPopUpListener onDismissOrderConfirmPopUpListener) {
        this.onDismissOrderConfirmPopUpListener = onDismissOrderConfirmPopUpListener;
    }

    public void show() {
        // Prevents a second show() call from showing the dialog again while it is already visible.
        if (!mDialog.isShowing()) {
            this.mDialog.show();
        }
    }

    public interface OnDismissOrderConfirmPopUpListener {
        void onDismissPopup();
    }
}
