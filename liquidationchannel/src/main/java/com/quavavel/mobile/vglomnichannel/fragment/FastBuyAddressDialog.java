/*
 * Shows a dialog with no title bar that puts an address the shopper entered beside one suggested
 * by an address lookup, and reports the shopper's choice to a FastBuyAddressInterface listener.
 * The constructor only builds the Dialog. onCreateDialog sets the layout, looks up every view,
 * fills both columns, wires the buttons and shows the dialog, so it must run before any view field
 * is used. Each of the two address buttons calls its listener method and then dismisses, while the
 * close icon only dismisses. show is a separate way to display the same dialog full screen.
 */
package com.quavavel.mobile.vglomnichannel.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;
import com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse.Address;
import com.quavavel.mobile.vglomnichannel.R;
import com.quavavel.mobile.vglomnichannel.listener.FastBuyAddressInterface;

public class FastBuyAddressDialog {
    ImageView closeButton;
    TextView sugStreetAddress;
    TextView sugCityState;
    TextView sugCountryZip;
    TextView orgStreetAddress;
    TextView orgCityState;
    TextView orgCountryZip;
    Button sugAddressButton;
    Button orgAddressButton;
    String apiCountry;
    String enteredCountry;

    Context mContext;
    FastBuyAddressInterface addressInterface;
    private Dialog mDialog;

    public FastBuyAddressDialog(Context mContext, FastBuyAddressInterface listener) {

        this.mContext = mContext;
        this.addressInterface = listener;

        // The title bar is removed here, before any content view is set, because Android only
        // accepts a window feature request before setContentView.
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }


    public void onCreateDialog(Address addressModel, AddressModel confirmedAddress, String shopperSelectedCountry, String orignalAddressState, String suggestedAddresState, String originalStreetAddress) {

        mDialog.setContentView(R.layout.layout_confirmaddress_dialog_fragment);

        sugStreetAddress = mDialog.findViewById(R.id.textviewAddressline1Suggested);
        sugCityState = mDialog.findViewById(R.id.textviewCityStateSuggested);
        sugCountryZip = mDialog.findViewById(R.id.textviewCountryZipSuggested);

        orgStreetAddress = mDialog.findViewById(R.id.textviewAddressline1Original);
        orgCityState = mDialog.findViewById(R.id.textviewCityStateOriginal);
        orgCountryZip = mDialog.findViewById(R.id.textviewCountryZipOriginal);


        sugAddressButton = mDialog.findViewById(R.id.buttonSuggestedAddress);
        orgAddressButton = mDialog.findViewById(R.id.buttonOriginalAddress);
        closeButton = mDialog.findViewById(R.id.imageViewClose);


        orgStreetAddress.setText(originalStreetAddress);
        // The original column takes city and ZIP from confirmedAddress, but its street, state and
        // country come from the separate string arguments.
        orgCityState.setText(confirmedAddress.getCity() + ", " + orignalAddressState);
        orgCountryZip.setText(shopperSelectedCountry + ", " + confirmedAddress.getZipCode());

        // The suggested country becomes one of two labels through a case-insensitive substring
        // test. "UNITED STATES OF AMERICA" lowercases to a string containing "united states" and
        // gives "United States"; any other value gives "Canada".
        if (addressModel.getCountry().toLowerCase().contains("United States".toLowerCase())) {
            apiCountry = "United States";
        } else {
            apiCountry = "Canada";
        }

        orgAddressButton.setOnClickListener(view -> {

            addressInterface.onOriginalSelectedType(confirmedAddress);
            dismiss();

        });


        sugStreetAddress.setText(addressModel.getAddressLine1());
        sugCityState.setText(addressModel.getLocality() + ", " + suggestedAddresState);
        sugCountryZip.setText(apiCountry + ", " + addressModel.getPostalCode());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sugAddressButton.setOnClickListener(view -> {
            addressInterface.onSuggestedAddressSelected(confirmedAddress);
            dismiss();

        });

        mDialog.show();
    }

    public void show() {


        // Calling show while the dialog is already visible does nothing.
        if (!mDialog.isShowing()) {

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

            // The current window attributes are copied first so that only width and height change.
            // Both become MATCH_PARENT so the dialog fills the screen, and they are applied after
            // show.
            layoutParams.copyFrom(mDialog.getWindow().getAttributes());

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            mDialog.show();

            mDialog.getWindow().setAttributes(layoutParams);
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

}
