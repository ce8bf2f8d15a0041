package com.lansanor.agilepro.view.fragments.mybids;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.DropDownPopupDialog;
import com.dynatrace.android.callback.Callback;
/**
 * Popup dialog for show list of items with close button and title.
 */

public class ManageAuctionDropDownPopupDialog {
    private Context mContext;
    private Dialog mDialog;
    private DropDownPopupDialog.DropDownPopupDialogListener mListener;


    /**
     * The dialog gets no title bar here, but its content is set only by createDialog, which must
     * run before show.
     */
    public ManageAuctionDropDownPopupDialog(Context context) {
        mContext = context;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Sets the layout, title and items and wires the row, close and dismiss handlers. Calling it
     * again rebuilds the content and replaces these handlers.
     */
    public void createDialog(String[] items, String dialogTitle) {

        mDialog.setContentView(R.layout.dropdown_popup_dialog_layout);
        mDialog.getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.dailog_bg_inset));

        ListView listView = (ListView) mDialog.findViewById(R.id.popup_dialog_list);
        TextView titleTextView = (TextView) mDialog.findViewById(R.id.popup_dialog_title);
        ImageView closeButton = (ImageView) mDialog.findViewById(R.id.popup_dialog_close);

        titleTextView.setText(dialogTitle);

        final ManageAuctionDropdownListAdapter adapter = new ManageAuctionDropdownListAdapter(mContext, items);
        adapter.setNoHighlight(true);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The call before the try is always matched by the call in finally, even when the
                // listener throws.
                Callback.onItemClick_ENTER(view, position);
                try {
                    if (mListener != null) {
                        // The listener gets the adapter item cast to String, taken from the array
                        // passed to createDialog.
                        mListener.onItemClicked(view, (String) adapter.getItem(position), position);
                    }
                } finally {
                    Callback.onItemClick_EXIT();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    // Dismissing here also fires the dismiss listener, so one close tap reports
                    // both onCloseButtonClicked and onDismissDialog.
                    mDialog.dismiss();

                    if (mListener != null) {
                        mListener.onCloseButtonClicked();
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        // Runs on every dismissal, whether from the close button, dismiss() or a back press.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mListener != null) {
                    mListener.onDismissDialog();
                }
            }
        });
    }

    /**
     * Subclasses should implement this to receive view event of drop down popup dialog.
     *
     */
    public interface DropDownPopupDialogListener {

        /**
         * This method will be called when popup dialog dismissed by user.
         */
        public void onDismissDialog();

        /**
         * This method will called when user pressed close button on popup dialog.
         */
        public void onCloseButtonClicked();

        /**
         * This method will called when user tapped an item on popup dialog.
         *
         * @param item     tapped item.
         * @param position tapped item position.
         */
        public void onItemClicked(View view, String item, int position);

    }

    /**
     * Dismiss popup dialog.
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Sets {@link DropDownPopupDialog.DropDownPopupDialogListener} object to receive popup dialog events.
     *
     * @param listener {@link DropDownPopupDialog.DropDownPopupDialogListener} object to receive popup dialog events.
     */
    public void setOnPopupDialogListener(DropDownPopupDialog.DropDownPopupDialogListener listener) {
        // The type is DropDownPopupDialog's listener, not the interface nested in this class.
        // Passing null silences all events, since each callback is null-checked.
        mListener = listener;
    }

    /**
     * Show popup dialog.
     */
    public void show() {
        // Keeps a repeated tap from calling show on a dialog that is already visible.
        if (!mDialog.isShowing())
            mDialog.show();
    }

}
