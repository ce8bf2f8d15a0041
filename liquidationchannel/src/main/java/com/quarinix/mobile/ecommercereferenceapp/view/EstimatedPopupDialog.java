/*
 * Title-less dialog showing an optional title and a message with a close button. Close taps and
 * every dismissal are reported to one optional listener. createDialog sets the layout and texts
 * and must run before show.
 */
package com.quarinix.mobile.ecommercereferenceapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.R;

public class EstimatedPopupDialog {
    Context mContext;
    Dialog mDialog;
    PopupDialogListener mListener;

    public EstimatedPopupDialog(Context context) {
        this.mContext = context;
        mDialog = new Dialog(mContext);
        // Requested here, before createDialog sets content, as window features must precede
        // setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void createDialog(String title, String message) {
        mDialog.setContentView(R.layout.popup_dialog_estimated_layout);

        TextView titleView = mDialog.findViewById(R.id.popup_dialog_title);
        TextView messageView = mDialog.findViewById(R.id.popup_dialog_message);
        ImageView closeBtn = mDialog.findViewById(R.id.popup_dialog_close);

        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
        // A null or empty title hides the title view entirely.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        // A null or empty message leaves whatever text the layout defines, and the message view
        // stays visible.
        if (!TextUtils.isEmpty(message))
            messageView.setText(message);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so a close tap also reaches onDismissDialog through the
                // listener set below.
                mDialog.dismiss();
                if (mListener != null) mListener.onCloseButtonClicked();
            }
        });

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On dialog dismiss callback
                if (mListener != null) mListener.onDismissDialog();
            }
        });
    }

    public void show() {
        // A dialog that is already visible is not shown again.
        if (!mDialog.isShowing())
            mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setOnPopupDialogListener(PopupDialogListener listener) {
        this.mListener = listener;
    }

    public interface PopupDialogListener {

        void onCloseButtonClicked();

        void onDismissDialog();
    }
}
