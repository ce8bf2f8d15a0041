/*
 * Shows a title-less dialog for placing a bid, filled with a given value, and reports close, bid
 * and dismissal to one optional listener. Callers construct it, call createDialog once to inflate
 * the layout and wire the buttons, then call show with a value. show writes into views that
 * createDialog looks up, so that order is required. Both buttons dismiss the dialog before their
 * own callback, so each click also triggers onDismissDialog.
 */
package com.quarinix.mobile.ecommercereferenceapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.R;

public class BidPopup {
    Dialog mDialog;
    Context mContext;
    private BidPopupDialogListener mListener;
    private EditText bidValue;
    private TextView bidValueInformation;
    LinearLayout linearLayout;

    public BidPopup(Context context) {
        this.mContext = context;
        mDialog = new Dialog(mContext);
        // Window features must be requested before any content is set, so this runs here rather
        // than in createDialog.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void createDialog() {

        mDialog.setContentView(R.layout.bid_now_popup);

        ImageView closeBtn = mDialog.findViewById(R.id.popup_dialog_close);
        Button bidBtn = mDialog.findViewById(R.id.bid_button);
        bidValue = mDialog.findViewById(R.id.bid_value);
        bidValueInformation = mDialog.findViewById(R.id.bid_text_information);
        linearLayout = mDialog.findViewById(R.id.bid_content_container);
        // With no key listener the information view takes no typed input, which keeps it
        // display-only.
        bidValueInformation.setKeyListener(null);

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On dialog dismiss callback
                if (mListener != null) mListener.onDismissDialog();
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mListener != null) mListener.onCloseButtonClicked();
            }
        });

        bidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mListener != null) mListener.onBidButtonClicked();
            }
        });
    }

    public void show(String value) {
        // Does nothing if the dialog is already up or value is null. For value "25" the
        // information line reads the first string, a space, 25, a space, then the second string,
        // and the input field is set to 25.
        if (!mDialog.isShowing() && value != null) {
            bidValueInformation.setText(mContext.getString(R.string.bid_popup_info_text_one) +
                    " " + value + " " + mContext.getString(R.string.bid_popup_info_text_two));
            bidValue.setText(value);
            mDialog.show();
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setOnPopupDialogListener(BidPopupDialogListener listener) {
        this.mListener = listener;
    }

    public interface BidPopupDialogListener {

        void onCloseButtonClicked();

        void onBidButtonClicked();

        void onDismissDialog();
    }
}
