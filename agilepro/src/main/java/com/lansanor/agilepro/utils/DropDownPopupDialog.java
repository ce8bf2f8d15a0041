/*
 * Builds a titleless list dialog around one Dialog created in the constructor. createDialog or
 * createSortByDialog fills it with the shared dropdown layout, a string adapter and handlers that
 * forward item taps, close-button taps and dismissals to a single listener. show() then displays
 * it. Handlers read mListener when an event fires, so the listener can be set before or after
 * building. Only the sort-by variant keeps its adapter, so the selection setters affect only that
 * variant.
 */
package com.lansanor.agilepro.utils;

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
import com.lansanor.agilepro.view.adapter.dialogadapter.DropdownListAdapter;
import com.lansanor.agilepro.view.adapter.dialogadapter.SortByAdapter;
import com.dynatrace.android.callback.Callback;
public class DropDownPopupDialog {
    /**
     * Null means events are dropped silently; replacing it takes effect on the next event without
     * rebuilding the dialog.
     */
    private DropDownPopupDialogListener mListener;
    private Dialog mDialog;
    private Context mContext;
    /**
     * Assigned only in createSortByDialog; after createDialog it stays null and both
     * setSelectedPosition overloads do nothing.
     */
    private SortByAdapter sortByAdapter;

    /**
     * Last titleStr given to either create method, returned by getTitle; null until one of them
     * has run.
     */
    private String title;

    public DropDownPopupDialog(Context context) {
        this.mContext = context;

        mDialog = new Dialog(this.mContext);
        // The no-title feature has to be requested before setContentView, so it is done here,
        // before either create method can set content.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Calling again on the same instance replaces the content view, adapter and all handlers of
     * the one Dialog.
     */
    public void createDialog(String[] list, String titleStr) {
        this.title = titleStr;
        mDialog.setContentView(R.layout.dropdown_popup_dialog_layout);
        mDialog.getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.dailog_bg_inset));

        ListView listView = (ListView) mDialog.findViewById(R.id.popup_dialog_list);
        TextView title = (TextView) mDialog.findViewById(R.id.popup_dialog_title);
        ImageView close = (ImageView) mDialog.findViewById(R.id.popup_dialog_close);

        title.setText(titleStr);

        // Kept local and final so the item handler can capture it; the text reported to the
        // listener comes from adapter.getItem cast to String.
        final DropdownListAdapter adapter = new DropdownListAdapter(mContext, list);
        adapter.setNoHighlight(true);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Callback.onItemClick_ENTER(view, position);
                // Callback.onItemClick_EXIT() sits in finally so it runs even when the listener throws.
                try {
                    // With no listener a tap does nothing except the Callback enter/exit tracking.
                    if (mListener != null)
                        mListener.onItemClicked(view, (String) adapter.getItem(position), position);
                }finally {
                    Callback.onItemClick_EXIT();
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    // Closing through the button leads to onCloseButtonClicked here and, through
                    // the dismiss handler below, to onDismissDialog as well.
                    mDialog.dismiss();
                    if (mListener != null)
                        mListener.onCloseButtonClicked();
                }finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        // Runs for every dismissal route, including dismiss() and cancelling by back press, so
        // callers get onDismissDialog even when onCloseButtonClicked was not called.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mListener != null)
                    mListener.onDismissDialog();
            }
        });

    }
    /**
     * Same setup as createDialog, but uses SortByAdapter and keeps it in a field so a selection
     * can be marked after building.
     */
    public void createSortByDialog(String[] list, String titleStr) {
        this.title = titleStr;
        mDialog.setContentView(R.layout.dropdown_popup_dialog_layout);
        mDialog.getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.dailog_bg_inset));

        ListView listView = (ListView) mDialog.findViewById(R.id.popup_dialog_list);
        TextView title = (TextView) mDialog.findViewById(R.id.popup_dialog_title);
        ImageView close = (ImageView) mDialog.findViewById(R.id.popup_dialog_close);

        title.setText(titleStr);

        // Stored in the field rather than a local so both setSelectedPosition overloads can reach
        // it later.
        sortByAdapter = new SortByAdapter(mContext, list);
        sortByAdapter.setNoHighlight(true);
        listView.setAdapter(sortByAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Callback.onItemClick_ENTER(view, position);
                try {
                    if (mListener != null)
                        mListener.onItemClicked(view, (String) sortByAdapter.getItem(position), position);
                }finally {
                    Callback.onItemClick_EXIT();
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    mDialog.dismiss();
                    if (mListener != null)
                        mListener.onCloseButtonClicked();
                }finally {
                    Callback.onClick_EXIT();
                }
            }
        });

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

    public String getTitle() {
        return title;
    }

    public void setOnPopupDialogListener(DropDownPopupDialogListener listener) {
        this.mListener = listener;
    }

    /**
     * Passes the string to SortByAdapter.setSelection; how it is matched against the list is up to
     * that adapter.
     */
    public void setSelectedPosition(String selectedPos) {
        if (sortByAdapter != null) {
            sortByAdapter.setSelection(selectedPos);
        }
    }

    public void show() {
        // The isShowing check turns a repeated show() into a no-op.
        if (mDialog != null && !mDialog.isShowing())
            mDialog.show();
    }

    /**
     * Index form of the selection setter; same no-op rule when createSortByDialog has not run.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (sortByAdapter != null) {
            sortByAdapter.setSelection(selectedPosition);
        }
    }

    public interface DropDownPopupDialogListener {
        void onItemClicked(View view, String text, int position);

        void onCloseButtonClicked();

        void onDismissDialog();
    }
}
