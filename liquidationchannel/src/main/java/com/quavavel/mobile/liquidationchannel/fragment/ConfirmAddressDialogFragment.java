/*
 * Shows a dialog that places an address suggested by a lookup next to the address the user
 * entered, and lets the user pick one. The caller puts both addresses, their state names and the
 * entered street into the argument bundle. The two-argument constructor supplies the form fragment
 * and a ConfirmAddressInterface. onCreateView fills the six text views and wires the buttons, and
 * onResume sizes the window.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quarinix.mobile.ecommercereferenceapp.fragment.AddressFormFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;
import com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse.Address;
import com.quavavel.mobile.liquidationchannel.R;

public class ConfirmAddressDialogFragment extends DialogFragment {

    TextView apiStreetAddress, apiCityState, apiCountryZip;
    TextView fragStreetAddress, fragCityState, fragCountryZip;
    Address sugAddress;
    AddressModel orgAddress;
    String apiStateName, enteredStateName, enteredStreet, fragCountry;
    ImageView closeImageview;
    Button suggAddressButton, orgAddressButton;
    /**
     * Stays null when the no-argument constructor is used; the choice buttons then only dismiss
     * the dialog.
     */
    ConfirmAddressInterface addressInterface;
    AddressFormFragment fragment;

    public ConfirmAddressDialogFragment(AddressFormFragment fragment, ConfirmAddressInterface instance) {
        this.addressInterface = instance;
        this.fragment = fragment;
    }

    public ConfirmAddressDialogFragment() {

    }

    /**
     * Both callbacks receive the form fragment and orgAddress, the entered address; the suggested
     * Address is shown but not passed to either.
     */
    public interface ConfirmAddressInterface {
        void onSuggestedAddressSelected(AddressFormFragment fragment, AddressModel orgAddr);

        void onOriginalSelectedType(AddressFormFragment fragment, AddressModel orgAddr);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_confirmaddress_dialog_fragment, container, false);
        // getArguments must return a bundle holding AddressFromAPI and AddressFromFragment as
        // serializable objects, plus the three strings read below. Both addresses are
        // dereferenced, so they must be present.
        Bundle args = getArguments();
        closeImageview = view.findViewById(R.id.imageViewClose);
        apiStreetAddress = view.findViewById(R.id.textviewAddressline1Suggested);
        apiCityState = view.findViewById(R.id.textviewCityStateSuggested);
        apiCountryZip = view.findViewById(R.id.textviewCountryZipSuggested);
        fragStreetAddress = view.findViewById(R.id.textviewAddressline1Original);
        fragCityState = view.findViewById(R.id.textviewCityStateOriginal);
        fragCountryZip = view.findViewById(R.id.textviewCountryZipOriginal);
        suggAddressButton = view.findViewById(R.id.buttonSuggestedAddress);
        orgAddressButton = view.findViewById(R.id.buttonOriginalAddress);
        sugAddress = (Address) args.getSerializable("AddressFromAPI");
        apiStateName = args.getString("ApiStateName");
        orgAddress = (AddressModel) args.getSerializable("AddressFromFragment");
        enteredStateName = args.getString("EnteredStateName");
        enteredStreet = args.getString("EnteredStreet");
        // Only a country id of "us", in any letter case, shows United States; every other id, for
        // example "ca", is shown as Canada.
        if (orgAddress.getCountryId().equalsIgnoreCase("us")) {
            fragCountry = "United States";
        } else {
            fragCountry = "Canada";
        }
        apiStreetAddress.setText(sugAddress.getAddressLine1());
        apiCityState.setText(sugAddress.getLocality() + ", " + apiStateName);
        apiCountryZip.setText(sugAddress.getCountry() + ", " + sugAddress.getPostalCode());
        fragStreetAddress.setText(enteredStreet);
        fragCityState.setText(orgAddress.getCity() + ", " + enteredStateName);
        fragCountryZip.setText(fragCountry + ", " + orgAddress.getZipCode());
        closeImageview.setOnClickListener(v -> ConfirmAddressDialogFragment.this.dismiss());
        // Each choice button calls its callback before dismissing the dialog.
        suggAddressButton.setOnClickListener(v -> {
            if (addressInterface != null) {
                addressInterface.onSuggestedAddressSelected(fragment, orgAddress);
            }
            ConfirmAddressDialogFragment.this.dismiss();
        });
        orgAddressButton.setOnClickListener(v -> {
            if (addressInterface != null) {
                addressInterface.onOriginalSelectedType(fragment, orgAddress);
            }
            ConfirmAddressDialogFragment.this.dismiss();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        Point size = new Point();
        // Store dimensions of the screen in `size`
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // Set the width of the dialog proportional to 90% of the screen width
        window.setLayout((int) (size.x * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

    }


}
