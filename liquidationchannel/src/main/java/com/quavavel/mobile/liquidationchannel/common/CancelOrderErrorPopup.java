/*
 * Shows a fixed cancellation-failure message in a title-less, cancelable Dialog built in the
 * constructor. createDialog sets the layout, fills the message, makes both the return button and
 * the close icon dismiss the dialog, then shows it. The views exist only after createDialog, and
 * dismiss can be called at any time after construction.
 */
package com.quavavel.mobile.liquidationchannel.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavavel.mobile.liquidationchannel.R;

public class CancelOrderErrorPopup {

    Context mContext;
    Dialog mDialog;
    String errorMessage;

    public CancelOrderErrorPopup(Context pContext) {
        mContext = pContext;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable lets the back key close the dialog in addition to the two buttons.
        mDialog.setCancelable(true);
    }

    public void createDialog() {
        mDialog.setContentView(R.layout.order_cancellation_error_popup);
        // The window background is cleared so the layout's own shape shows without the default
        // dialog frame; getWindow is read after setContentView.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView returnToOrderButton = mDialog.findViewById(R.id.txt_returnToOrder);
        TextView text_message = mDialog.findViewById(R.id.txt_message);
        String error_message = "We are having a technical isue with order cancellation via Application at this time. Please call customer support for further assistance at 1-800-555-0100";
        text_message.setText(error_message);
        returnToOrderButton.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        ImageView closeDialog = mDialog.findViewById(R.id.img_close);
        closeDialog.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

}
