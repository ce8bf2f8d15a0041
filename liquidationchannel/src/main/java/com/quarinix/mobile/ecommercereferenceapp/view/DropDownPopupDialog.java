/*
 * Title-less dialog that lists the given strings and reports item taps, the close button and any
 * dismissal to one optional listener. createDialog must run before show, since it sets the layout
 * and the list. An item tap does not close the dialog, so the listener decides whether to call
 * dismiss.
 */
package com.quarinix.mobile.ecommercereferenceapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;

public class DropDownPopupDialog {
    private Dialog mDialog;
    private Context mContext;
    private DropDownPopupDialogListener mListener;

    public DropDownPopupDialog(Context context) {
        this.mContext = context;
        mDialog = new Dialog(mContext);
        // Requested before createDialog sets content, because window features must be requested
        // before setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void createDialog(String[] listItems) {

        mDialog.setContentView(R.layout.dropdown_popup_dialog_layout);
        ListView recyclerView = mDialog.findViewById(R.id.popup_dialog_list);
        ImageView closeBtn = mDialog.findViewById(R.id.popup_dialog_close);

        final DropdownListAdapter dropdownListAdapter = new DropdownListAdapter(mContext, listItems);
        dropdownListAdapter.setNoHighlight(true);
        recyclerView.setAdapter(dropdownListAdapter);
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The listener gets the tapped row view, the string that the adapter returns for
                // that position, and the position itself.
                if (mListener != null)
                    mListener.onItemClicked(view, (String) dropdownListAdapter.getItem(position), position);
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mListener != null) mListener.onCloseButtonClicked();
            }
        });

        // Fires for every dismissal, whether from the close button, dismiss(), or a back press or
        // outside touch that cancels the dialog, so a close tap yields both callbacks.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On dialog dismiss callback
                if (mListener != null) mListener.onDismissDialog();
            }
        });
    }

    public void show() {
        if (!mDialog.isShowing())
            mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setOnPopupDialogListener(DropDownPopupDialogListener listener) {
        this.mListener = listener;
    }

    public interface DropDownPopupDialogListener {

        void onCloseButtonClicked();

        void onDismissDialog();

        void onItemClicked(View view, String item, int position);
    }
}
