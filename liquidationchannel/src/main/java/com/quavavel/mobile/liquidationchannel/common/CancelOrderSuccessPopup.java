/*
 * Shows a caller-supplied message in a title-less cancelable Dialog, reusing the cancellation
 * error layout. createDialog swaps the return button to a blue background, fills the message,
 * makes both the return button and the close icon dismiss the dialog, then shows it.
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

public class CancelOrderSuccessPopup {

    Context mContext;
    Dialog mDialog;
    String message;

    public CancelOrderSuccessPopup(Context pContext, String message) {
        mContext = pContext;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
        // Kept until createDialog, which is the only place it is shown.
        this.message = message;
    }

    public void createDialog() {
        mDialog.setContentView(R.layout.order_cancellation_error_popup);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView returnToOrderButton = mDialog.findViewById(R.id.txt_returnToOrder);
        // Same layout as the error popup; only this background change makes the button look
        // different.
        returnToOrderButton.setBackground(mContext.getResources().getDrawable(R.drawable.button_selector_style_blue));
        TextView text_message = mDialog.findViewById(R.id.txt_message);
        // Shown as given; a null message leaves the text empty.
        text_message.setText(message);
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
