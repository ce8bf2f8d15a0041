/*
 * Shows a small untitled, cancelable dialog carrying a message given to the constructor.
 * createDialog inflates the layout, sets the message, and makes both the return button and the
 * close icon dismiss the dialog.
 */
package com.lansanor.agilepro.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansanor.agilepro.R;

public class CancelOrderSuccessPopup {

    Dialog mDialog;
    Context mContext;
    String message;

    public CancelOrderSuccessPopup(Context context, String error) {
        mContext = context;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
        // Stored as given and shown unchanged in txt_message.
        message = error;
    }

    public void createDialog() {
        mDialog.setContentView(R.layout.order_cancellation_error_popup);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txt_returnToOrder = mDialog.findViewById(R.id.txt_returnToOrder);
        // The return button gets its blue selector background in code, after the layout is
        // inflated.
        txt_returnToOrder.setBackground(mContext.getResources().getDrawable(R.drawable.button_selector_style_blue));
        TextView txtMessage = mDialog.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        txt_returnToOrder.setOnClickListener(view -> mDialog.dismiss());
        ImageView img_close = mDialog.findViewById(R.id.img_close);
        img_close.setOnClickListener(view -> mDialog.dismiss());
        mDialog.show();

    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
