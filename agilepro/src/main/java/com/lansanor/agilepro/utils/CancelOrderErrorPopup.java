/*
 * Wraps one Dialog that tells the user order cancellation failed. The constructor creates a
 * cancelable, untitled dialog. createDialog sets the layout and message, wires the close controls
 * and shows the dialog, and dismiss closes it from outside. Calling createDialog again resets the
 * content on the same dialog.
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

public class CancelOrderErrorPopup {

    Context mContext;
    Dialog mDialog;
    public CancelOrderErrorPopup(Context mContext) {
        this.mContext = mContext;
        mDialog = new Dialog(this.mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so back presses and outside touches also close it, unlike AlertCustom.
        mDialog.setCancelable(true);
    }

    public void createDialog(){
        mDialog.setContentView(R.layout.order_cancellation_error_popup);
        // A transparent window background leaves only the layout's own drawing visible.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txt_returnToOrder = mDialog.findViewById(R.id.txt_returnToOrder);
        TextView txt_message = mDialog.findViewById(R.id.txt_message);

        txt_message.setText("We are having a technical isue with order cancellation via Application at this time. Please call customer support for further assistance at 1-800-555-0100");

        // Both the return link and the close icon only dismiss; neither notifies the caller.
        txt_returnToOrder.setOnClickListener(view -> mDialog.dismiss());
        ImageView img_close = mDialog.findViewById(R.id.img_close);
        img_close.setOnClickListener(view -> mDialog.dismiss());
        mDialog.show();
    }

    public void dismiss(){
        mDialog.dismiss();
    }
}
