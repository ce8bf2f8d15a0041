/*
 * Shows a size table and a sort-by list in a popup, either through a plain Dialog the class owns
 * or as a dialog the fragment framework builds. In the plain path the caller constructs it with a
 * Context, calls createDialog or createSortByDialog to fill mDialog, then calls show and dismiss.
 * Row taps, the close icon and any dismissal are reported to the listener given to
 * setOnPopupDialogListener. In the fragment path onCreateDialog picks either the base dialog or a
 * fixed alert from the arguments, onCreateView inflates the size table through view binding, and
 * onResume widens the window.
 */
package com.lansanor.agilepro.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FindYourFitLayoutBinding;
import com.lansanor.agilepro.view.adapter.dialogadapter.FindYourFitAdapter;
import com.lansanor.agilepro.view.adapter.dialogadapter.FindYourFitAdapter.FindYourFitModel;
import com.lansanor.agilepro.view.adapter.dialogadapter.SortByAdapter;
import com.lansanor.agilepro.view.baseclass.BaseFragmentDialogue;

import java.util.ArrayList;
import java.util.List;

/**
 * mDialog, mListener and sortByAdapter serve only the plain-dialog methods, while binding is set
 * only by onCreateView, so the two paths share no views even when both are used on one instance.
 */
public class FindYourFitDailog extends BaseFragmentDialogue {

    /**
     * Created in the constructor and never reassigned, so show and dismiss always act on the same
     * window; each create call swaps only its content view and listeners.
     */
    private Dialog mDialog;
    private Context mContext;
    /**
     * Typed as DropDownPopupDialog's listener, so callers can pass the same object they use with
     * that class. It is null until setOnPopupDialogListener is called, and every site that calls
     * it checks for null first.
     */
    private DropDownPopupDialog.DropDownPopupDialogListener mListener;
    /**
     * Assigned only by createSortByDialog; it stays null after createDialog alone, and then both
     * setSelectedPosition overloads do nothing.
     */
    private SortByAdapter sortByAdapter;

    /**
     * Builds the Dialog right away; the no-title feature has to be requested before any
     * setContentView call, which is why it happens here and not in the create methods.
     */
    public FindYourFitDailog(Context context) {
        this.mContext = context;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Fills mDialog with the size table; call it before show, since show only displays whatever
     * content view is already set. The title view is looked up but keeps whatever text the layout
     * gives it.
     */
    public void createDialog() {
        mDialog.setContentView(R.layout.find_your_fit_layout);
        mDialog.getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.dailog_bg_inset));
        ListView listView = mDialog.findViewById(R.id.popup_dialog_list);
        TextView tvTitle = mDialog.findViewById(R.id.popup_dialog_title);
        ImageView imageClose = mDialog.findViewById(R.id.popup_dialog_close);
        // Rows go in by ascending size from 4 to 14 in steps of 0.5, 21 in all, and the list shows
        // them in that order. Inches are the millimetre value divided by 25.4 and cut to three
        // places, for example 14.9 / 25.4 = 0.5866, stored as 0.586.
        List<FindYourFitModel> findYourFitModel = new ArrayList<>();
        FindYourFitModel findYourFitModel1 = new FindYourFitModel();
        // Values are stored as strings, so the adapter shows them exactly as written here,
        // including trailing forms such as 19 and 21 without a decimal part.
        findYourFitModel1.setSize("4");
        findYourFitModel1.setInChes("0.586");
        findYourFitModel1.setMillimiter("14.9");
        findYourFitModel.add(findYourFitModel1);

        FindYourFitModel findYourFitModel2 = new FindYourFitModel();
        findYourFitModel2.setSize("4.5");
        findYourFitModel2.setInChes("0.602");
        findYourFitModel2.setMillimiter("15.3");
        findYourFitModel.add(findYourFitModel2);

        FindYourFitModel findYourFitModel3 = new FindYourFitModel();
        findYourFitModel3.setSize("5");
        findYourFitModel3.setInChes("0.618");
        findYourFitModel3.setMillimiter("15.7");
        findYourFitModel.add(findYourFitModel3);

        FindYourFitModel findYourFitModel4 = new FindYourFitModel();
        findYourFitModel4.setSize("5.5");
        findYourFitModel4.setInChes("0.633");
        findYourFitModel4.setMillimiter("16.1");
        findYourFitModel.add(findYourFitModel4);

        FindYourFitModel findYourFitModel5 = new FindYourFitModel();
        findYourFitModel5.setSize("6");
        findYourFitModel5.setInChes("0.649");
        findYourFitModel5.setMillimiter("16.5");
        findYourFitModel.add(findYourFitModel5);

        FindYourFitModel findYourFitModel6 = new FindYourFitModel();
        findYourFitModel6.setSize("6.5");
        findYourFitModel6.setInChes("0.665");
        findYourFitModel6.setMillimiter("16.9");
        findYourFitModel.add(findYourFitModel6);

        FindYourFitModel findYourFitModel7 = new FindYourFitModel();
        findYourFitModel7.setSize("7");
        findYourFitModel7.setInChes("0.681");
        findYourFitModel7.setMillimiter("17.3");
        findYourFitModel.add(findYourFitModel7);

        FindYourFitModel findYourFitModel8 = new FindYourFitModel();
        findYourFitModel8.setSize("7.5");
        findYourFitModel8.setInChes("0.696");
        findYourFitModel8.setMillimiter("17.7");
        findYourFitModel.add(findYourFitModel8);

        FindYourFitModel findYourFitModel9 = new FindYourFitModel();
        findYourFitModel9.setSize("8");
        findYourFitModel9.setInChes("0.712");
        findYourFitModel9.setMillimiter("18.1");
        findYourFitModel.add(findYourFitModel9);

        FindYourFitModel findYourFitModel10 = new FindYourFitModel();
        findYourFitModel10.setSize("8.5");
        findYourFitModel10.setInChes("0.728");
        findYourFitModel10.setMillimiter("18.5");
        findYourFitModel.add(findYourFitModel10);

        FindYourFitModel findYourFitModel11 = new FindYourFitModel();
        findYourFitModel11.setSize("9");
        findYourFitModel11.setInChes("0.748");
        findYourFitModel11.setMillimiter("19");
        findYourFitModel.add(findYourFitModel11);

        FindYourFitModel findYourFitModel12 = new FindYourFitModel();
        findYourFitModel12.setSize("9.5");
        findYourFitModel12.setInChes("0.763");
        findYourFitModel12.setMillimiter("19.4");
        findYourFitModel.add(findYourFitModel12);

        FindYourFitModel findYourFitModel13 = new FindYourFitModel();
        findYourFitModel13.setSize("10");
        findYourFitModel13.setInChes("0.779");
        findYourFitModel13.setMillimiter("19.8");
        findYourFitModel.add(findYourFitModel13);

        FindYourFitModel findYourFitModel14 = new FindYourFitModel();
        findYourFitModel14.setSize("10.5");
        findYourFitModel14.setInChes("0.795");
        findYourFitModel14.setMillimiter("20.2");
        findYourFitModel.add(findYourFitModel14);

        FindYourFitModel findYourFitModel15 = new FindYourFitModel();
        findYourFitModel15.setSize("11");
        findYourFitModel15.setInChes("0.811");
        findYourFitModel15.setMillimiter("20.6");
        findYourFitModel.add(findYourFitModel15);

        FindYourFitModel findYourFitModel16 = new FindYourFitModel();
        findYourFitModel16.setSize("11.5");
        findYourFitModel16.setInChes("0.826");
        findYourFitModel16.setMillimiter("21");
        findYourFitModel.add(findYourFitModel16);

        FindYourFitModel findYourFitModel17 = new FindYourFitModel();
        findYourFitModel17.setSize("12");
        findYourFitModel17.setInChes("0.842");
        findYourFitModel17.setMillimiter("21.4");
        findYourFitModel.add(findYourFitModel17);

        FindYourFitModel findYourFitModel18 = new FindYourFitModel();
        findYourFitModel18.setSize("12.5");
        findYourFitModel18.setInChes("0.858");
        findYourFitModel18.setMillimiter("21.8");
        findYourFitModel.add(findYourFitModel18);

        FindYourFitModel findYourFitModel19 = new FindYourFitModel();
        findYourFitModel19.setSize("13");
        findYourFitModel19.setInChes("0.877");
        findYourFitModel19.setMillimiter("22.3");
        findYourFitModel.add(findYourFitModel19);

        FindYourFitModel findYourFitModel20 = new FindYourFitModel();
        findYourFitModel20.setSize("13.5");
        findYourFitModel20.setInChes("0.889");
        findYourFitModel20.setMillimiter("22.6");
        findYourFitModel.add(findYourFitModel20);

        FindYourFitModel findYourFitModel21 = new FindYourFitModel();
        findYourFitModel21.setSize("14");
        findYourFitModel21.setInChes("0.913");
        findYourFitModel21.setMillimiter("23.2");
        findYourFitModel.add(findYourFitModel21);

        // A new list and adapter are made on each call, so calling createDialog again replaces the
        // table instead of adding rows to it.
        final FindYourFitAdapter fitAdapter = new FindYourFitAdapter(mContext, findYourFitModel);
        fitAdapter.setNoHighlight(true);
        listView.setAdapter(fitAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // The close icon dismisses first and then reports the close; dismissing also fires the
        // dismiss listener set below, so one tap reaches the listener as both onCloseButtonClicked
        // and onDismissDialog.
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mListener != null) {
                    mListener.onCloseButtonClicked();
                }
            }
        });

        // Fires however the popup closes, whether by back press, outside touch, dismiss() or the
        // close icon, so onDismissDialog is the callback to rely on for cleanup.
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
     * Set only in onCreateView from the layout the fragment path inflates; the plain-dialog
     * methods look their views up on mDialog instead.
     */
    FindYourFitLayoutBinding binding;

    /**
     * Reuses mDialog with the dropdown layout, so calling it after createDialog replaces the size
     * table. Each entry of content becomes one row in array order, and title fills the header text
     * view.
     */
    public void createSortByDialog(String[] content, String title) {
        mDialog.setContentView(R.layout.dropdown_popup_dialog_layout);
        mDialog.getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.dailog_bg_inset));
        ListView listView = mDialog.findViewById(R.id.popup_dialog_list);
        TextView tvTitle = mDialog.findViewById(R.id.popup_dialog_title);
        ImageView imageClose = mDialog.findViewById(R.id.popup_dialog_close);
        tvTitle.setText(title);
        // Kept in a field so setSelectedPosition can reach it later and the click handler can read
        // a row's text.
        sortByAdapter = new SortByAdapter(mContext, content);
        sortByAdapter.setNoHighlight(true);
        listView.setAdapter(sortByAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // The option text comes from the adapter's getItem at the tapped position,
                    // cast to String. Nothing here closes the popup after a tap, so closing it is
                    // left to the listener or caller.
                    mListener.onItemClicked(view, (String) sortByAdapter.getItem(position), position);
                }
            }
        });
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mListener != null) {
                    mListener.onCloseButtonClicked();
                }
            }
        });

        // Replaces any dismiss listener set by an earlier create call on the same mDialog, so only
        // one onDismissDialog is sent per close.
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
     * Closes mDialog only. The Ok and Cancel buttons of the fragment alert also reach this method,
     * because inside their listeners dismiss() resolves to this class.
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Mirrors the three events the class reports: a tapped row with its text and position, the
     * close icon, and any dismissal.
     */
    public interface DropDownPopupDialogListener {
        void onItemClicked(View view, String option, int position);

        void onCloseButtonClicked();

        void onDismissDialog();
    }

    /**
     * Chooses the fragment's dialog. getBoolean falls back to false when the key is absent, so a
     * fragment with no arguments, or without that flag set, gets the alert.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null && getArguments().getBoolean(getResources().getString(R.string.notAlertDialog)))
            return super.onCreateDialog(savedInstanceState);
        else {
            // The alert takes its title and message from string resources and uses the hosting
            // activity as its context.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setTitle(getResources().getString(R.string.alertdai));
// set message
            alertDialogBuilder.setMessage(getResources().getString(R.string.alertfrag));
// set positive button: Ok dismisses
            alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                // AlertDialog buttons close the alert by themselves after this runs; the call here
                // closes mDialog as well, and dismissing a Dialog that is not showing does
                // nothing.
                public void onClick(DialogInterface dialog, int id) {
                    dismiss();

                }
            });
// set negative button: Cancel dismisses
            alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dismiss();

                }
            });

// create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            return alertDialog;
        }

    }

    /**
     * Inflates the table through view binding without attaching it to container, leaving placement
     * to the fragment. It relies on the fragment running as a dialog, since getDialog() is used
     * right away for its window.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FindYourFitLayoutBinding.inflate(inflater, container, false);

        View view = binding.getRoot();
        // The inset background is set on the fragment's own window here, matching what the create
        // methods set on mDialog, so both paths look the same.
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dailog_bg_inset));
        ListView listView = mDialog.findViewById(R.id.popup_dialog_list);
        TextView tvTitle = mDialog.findViewById(R.id.popup_dialog_title);
        ImageView imageClose = mDialog.findViewById(R.id.popup_dialog_close);
        // Same 21 rows as createDialog; a change to the table has to be made in both places to
        // keep the two paths showing the same values.
        List<FindYourFitModel> findYourFitModel = new ArrayList<>();
        FindYourFitModel findYourFitModel1 = new FindYourFitModel();
        findYourFitModel1.setSize("4");
        findYourFitModel1.setInChes("0.586");
        findYourFitModel1.setMillimiter("14.9");
        findYourFitModel.add(findYourFitModel1);

        FindYourFitModel findYourFitModel2 = new FindYourFitModel();
        findYourFitModel2.setSize("4.5");
        findYourFitModel2.setInChes("0.602");
        findYourFitModel2.setMillimiter("15.3");
        findYourFitModel.add(findYourFitModel2);

        FindYourFitModel findYourFitModel3 = new FindYourFitModel();
        findYourFitModel3.setSize("5");
        findYourFitModel3.setInChes("0.618");
        findYourFitModel3.setMillimiter("15.7");
        findYourFitModel.add(findYourFitModel3);

        FindYourFitModel findYourFitModel4 = new FindYourFitModel();
        findYourFitModel4.setSize("5.5");
        findYourFitModel4.setInChes("0.633");
        findYourFitModel4.setMillimiter("16.1");
        findYourFitModel.add(findYourFitModel4);

        FindYourFitModel findYourFitModel5 = new FindYourFitModel();
        findYourFitModel5.setSize("6");
        findYourFitModel5.setInChes("0.649");
        findYourFitModel5.setMillimiter("16.5");
        findYourFitModel.add(findYourFitModel5);

        FindYourFitModel findYourFitModel6 = new FindYourFitModel();
        findYourFitModel6.setSize("6.5");
        findYourFitModel6.setInChes("0.665");
        findYourFitModel6.setMillimiter("16.9");
        findYourFitModel.add(findYourFitModel6);

        FindYourFitModel findYourFitModel7 = new FindYourFitModel();
        findYourFitModel7.setSize("7");
        findYourFitModel7.setInChes("0.681");
        findYourFitModel7.setMillimiter("17.3");
        findYourFitModel.add(findYourFitModel7);

        FindYourFitModel findYourFitModel8 = new FindYourFitModel();
        findYourFitModel8.setSize("7.5");
        findYourFitModel8.setInChes("0.696");
        findYourFitModel8.setMillimiter("17.7");
        findYourFitModel.add(findYourFitModel8);

        FindYourFitModel findYourFitModel9 = new FindYourFitModel();
        findYourFitModel9.setSize("8");
        findYourFitModel9.setInChes("0.712");
        findYourFitModel9.setMillimiter("18.1");
        findYourFitModel.add(findYourFitModel9);

        FindYourFitModel findYourFitModel10 = new FindYourFitModel();
        findYourFitModel10.setSize("8.5");
        findYourFitModel10.setInChes("0.728");
        findYourFitModel10.setMillimiter("18.5");
        findYourFitModel.add(findYourFitModel10);

        FindYourFitModel findYourFitModel11 = new FindYourFitModel();
        findYourFitModel11.setSize("9");
        findYourFitModel11.setInChes("0.748");
        findYourFitModel11.setMillimiter("19");
        findYourFitModel.add(findYourFitModel11);

        FindYourFitModel findYourFitModel12 = new FindYourFitModel();
        findYourFitModel12.setSize("9.5");
        findYourFitModel12.setInChes("0.763");
        findYourFitModel12.setMillimiter("19.4");
        findYourFitModel.add(findYourFitModel12);

        FindYourFitModel findYourFitModel13 = new FindYourFitModel();
        findYourFitModel13.setSize("10");
        findYourFitModel13.setInChes("0.779");
        findYourFitModel13.setMillimiter("19.8");
        findYourFitModel.add(findYourFitModel13);

        FindYourFitModel findYourFitModel14 = new FindYourFitModel();
        findYourFitModel14.setSize("10.5");
        findYourFitModel14.setInChes("0.795");
        findYourFitModel14.setMillimiter("20.2");
        findYourFitModel.add(findYourFitModel14);

        FindYourFitModel findYourFitModel15 = new FindYourFitModel();
        findYourFitModel15.setSize("11");
        findYourFitModel15.setInChes("0.811");
        findYourFitModel15.setMillimiter("20.6");
        findYourFitModel.add(findYourFitModel15);

        FindYourFitModel findYourFitModel16 = new FindYourFitModel();
        findYourFitModel16.setSize("11.5");
        findYourFitModel16.setInChes("0.826");
        findYourFitModel16.setMillimiter("21");
        findYourFitModel.add(findYourFitModel16);

        FindYourFitModel findYourFitModel17 = new FindYourFitModel();
        findYourFitModel17.setSize("12");
        findYourFitModel17.setInChes("0.842");
        findYourFitModel17.setMillimiter("21.4");
        findYourFitModel.add(findYourFitModel17);

        FindYourFitModel findYourFitModel18 = new FindYourFitModel();
        findYourFitModel18.setSize("12.5");
        findYourFitModel18.setInChes("0.858");
        findYourFitModel18.setMillimiter("21.8");
        findYourFitModel.add(findYourFitModel18);

        FindYourFitModel findYourFitModel19 = new FindYourFitModel();
        findYourFitModel19.setSize("13");
        findYourFitModel19.setInChes("0.877");
        findYourFitModel19.setMillimiter("22.3");
        findYourFitModel.add(findYourFitModel19);

        FindYourFitModel findYourFitModel20 = new FindYourFitModel();
        findYourFitModel20.setSize("13.5");
        findYourFitModel20.setInChes("0.889");
        findYourFitModel20.setMillimiter("22.6");
        findYourFitModel.add(findYourFitModel20);

        FindYourFitModel findYourFitModel21 = new FindYourFitModel();
        findYourFitModel21.setSize("14");
        findYourFitModel21.setInChes("0.913");
        findYourFitModel21.setMillimiter("23.2");
        findYourFitModel.add(findYourFitModel21);

        // The adapter still takes mContext from the constructor rather than the fragment's
        // context.
        final FindYourFitAdapter fitAdapter = new FindYourFitAdapter(mContext, findYourFitModel);
        fitAdapter.setNoHighlight(true);
        // Rows go into the bound list view, not one of mDialog's, because the fragment shows the
        // inflated binding root.
        binding.popupDialogList.setAdapter(fitAdapter);

        // Closes the fragment's own dialog, not mDialog, and reports nothing to mListener.
        binding.popupDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        return view;
    }

    /**
     * Runs each time the fragment resumes, by which point the dialog window exists, and stretches
     * it to full width while letting its height follow the content.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Get existing layout params for the window
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        // Assign window properties to fill the parent
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // WRAP_CONTENT keeps the popup only as tall as the list needs, up to the window limits.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // getAttributes returns WindowManager.LayoutParams, so this cast back always holds; the
        // changed size takes effect only once the params are passed to setAttributes.
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
    }

    /**
     * Can be set before or after the create methods, because each handler reads mListener when it
     * fires; passing null silences all callbacks.
     */
    public void setOnPopupDialogListener(DropDownPopupDialog.DropDownPopupDialogListener listener) {
        mListener = listener;
    }

    /**
     * Forwards the String to the adapter's setSelection and does nothing until createSortByDialog
     * has created the adapter.
     */
    public void setSelectedPosition(String value) {
        if (sortByAdapter != null) {
            sortByAdapter.setSelection(value);
        }
    }

    /**
     * Skips the call when the dialog is already showing, so repeated calls don't show it twice.
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Same guard as the String overload, but passes an int to the adapter's setSelection instead.
     */
    public void setSelectedPosition(int value) {
        if (sortByAdapter != null) {
            sortByAdapter.setSelection(value);
        }
    }
}
