/*
 * Shows a titleless dialog with an optional title and a message. createDialog fills the layout and
 * wires close and dismiss handlers to one listener; show() displays it. The listener is read when
 * events fire, so it may be set after createDialog.
 */
package com.lansanor.agilepro.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansanor.agilepro.R;
import com.dynatrace.android.callback.Callback;
public class EstimatedPopupDialog {
    PopupDialogListener mListener;
    Dialog mDialog;
    Context mContext;
    public EstimatedPopupDialog(Context context) {
        this.mContext = context;

        mDialog = new Dialog(this.mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void createDialog(String titleStr, String desStr) {
        mDialog.setContentView(R.layout.popup_dialog_estimated_layout);

        TextView title = (TextView) mDialog.findViewById(R.id.popup_dialog_title);
        TextView message = (TextView) mDialog.findViewById(R.id.popup_dialog_message);
        ImageView close = (ImageView) mDialog.findViewById(R.id.popup_dialog_close);

        // The black colour is applied only when a title is given; an empty or null title hides the
        // view instead.
        if (!TextUtils.isEmpty(titleStr)) {
            title.setText(titleStr);
            title.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        title.setVisibility(TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);

        // With an empty or null desStr the message view keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(desStr)) {
            message.setText(desStr);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    // The close button dismisses first, so the dismiss handler also reports
                    // onDismissDialog.
                    mDialog.dismiss();
                    if (mListener != null)
                        mListener.onCloseButtonClicked();
                }finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        // Fires on any dismissal, including dismiss() and cancelling by back press.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mListener != null)
                    mListener.onDismissDialog();
            }
        });
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setOnPopupDialogListener(PopupDialogListener listener) {
        this.mListener = listener;
    }

    public void show() {
        // No null check is needed since the constructor always assigns mDialog; a repeated call is
        // a no-op.
        if (!mDialog.isShowing())
            mDialog.show();
    }

    public interface PopupDialogListener {
        void onCloseButtonClicked();
        void onDismissDialog();
    }
}
