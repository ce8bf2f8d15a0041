/*
 * Shows a list of address suggestions in a bottom sheet that opens fully expanded at the height of
 * the display. The list and the listener come from the two-argument constructor, and onCreateView
 * hands both to the adapter that fills the RecyclerView. onCreateDialog installs a show listener
 * that, once the sheet view exists, resizes it, expands it and clears its background. A fragment
 * built through the empty constructor has no list, so onCreate dismisses it.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quarinix.mobile.ecommercereferenceapp.adapter.AddressRecyclerAdapter;
import com.quarinix.mobile.ecommercereferenceapp.listener.SelectedAddressInterface;
import com.quarinix.mobile.ecommercereferenceapp.model.addresssearchresponse.Suggestion;
import com.quavavel.mobile.liquidationchannel.R;

import java.util.List;

public class AddressBottomsheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Suggestions to show, given by the constructor; null when the framework rebuilt the fragment.
     */
    List<Suggestion> mAddressList;
    SelectedAddressInterface addressInterface;
    RecyclerView mAddressSuggestion;
    AddressRecyclerAdapter addressRecyclerAdapter;
    /**
     * Assigned each time the dialog is shown, from the sheet view found in the show listener.
     */
    BottomSheetBehavior behavior;

    /**
     * When the framework recreates the fragment through this constructor, mAddressList and
     * addressInterface stay null, so onCreate closes the sheet.
     */
    public AddressBottomsheetDialogFragment() {
    }

    /**
     * Keeps the caller's list and listener as they are; onCreateView reads both later.
     */
    public AddressBottomsheetDialogFragment(List<Suggestion> addressList, SelectedAddressInterface addressInterface) {
        this.mAddressList = addressList;
        this.addressInterface = addressInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the framework (a turn of the phone), the sheet has no list to show and no
        // listener for the picked address, so it closes.
        if (mAddressList == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.address_bottomsheet_dialog_fragment, container, false);

        mAddressSuggestion = v.findViewById(R.id.recyclerView);
        mAddressSuggestion.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the fragment's own list reference and the listener, so the listener is
        // the only path back to the caller.
        addressRecyclerAdapter = new AddressRecyclerAdapter(mAddressList, getActivity(),addressInterface);
        mAddressSuggestion.setAdapter(addressRecyclerAdapter);

        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);
        // The sheet view and its layout params exist only once the dialog content is shown, so
        // resizing and expanding wait for this callback.
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                View bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.bottom_sheet);
                // BottomSheetBehavior.from throws if the view has no bottom sheet behavior in its
                // CoordinatorLayout params, so the view found by this id must carry one.
                behavior = BottomSheetBehavior.from(bottomSheet);

                ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                int windowHeight = getWindowHeight();
                if (params != null) {
                    // On a display 2340 pixels high the sheet becomes 2340 pixels high, filling
                    // the screen instead of wrapping its content.
                    params.height = windowHeight;
                }
                bottomSheet.setLayoutParams(params);

                // Without this the sheet would first open at its peek height rather than at full
                // height.
                behavior.setState( BottomSheetBehavior.STATE_EXPANDED);

                // Dropping the sheet's background leaves only the inflated layout's own background
                // to be drawn.
                bottomSheet.setBackground(null);
            }
        });
        return bottomSheetDialog;
    }

    /**
     * Casts the context to Activity, so it must only run while the fragment is attached to an
     * activity, as it is inside the show listener.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }
}
