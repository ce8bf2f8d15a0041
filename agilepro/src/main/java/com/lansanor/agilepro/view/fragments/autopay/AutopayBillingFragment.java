/*
 * Shows the billing address step of the autopay flow, inside a view pager owned by
 * AutopayMainFragment. The parent hands in an address profile through setAddressresponse, which
 * puts a placeholder at the head of the billing list and then calls setaddressview to show the
 * default address and fill the dropdown. Picking a real dropdown entry calls
 * startRequestUpdateAddress, which builds an EditAddressRequestModel with
 * setRequestEditAddressModel, sends it through the view model, and merges the returned addresses
 * back into the same profile by address id. initializeUI must run before either path, because it
 * creates the binding, API client, view model and parent reference that both paths use.
 */
package com.lansanor.agilepro.view.fragments.autopay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.AutopaybilinglayoutBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.view.checkout.adapter.CustomAddressDropDownAdapter;
import com.lansanor.agilepro.view.checkout.address.ShippingAddress;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.models.checkout.EditAddressRequestModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import retrofit2.Call;
import java.util.ArrayList;

public class AutopayBillingFragment extends BottomBaseFragment {
    private AccountAPI accountAPI;
    /**
     * Mode constants; currentMode only matters in setRequestEditAddressModel when isCurrent is
     * true, where FAST_BUY_MODE makes the request mark the address as default.
     */
    public static final int NORMAL_MODE = 200;
    public static final int FAST_BUY_MODE = 300;
    private int currentMode = NORMAL_MODE;
    /**
     * Together with isUpdateShippingBilling, this picks which of the shipping and billing flags
     * the edit request sets; with these starting values requests mark billing only.
     */
    private boolean isBilling = true;
    private boolean isUpdateShippingBilling = false;
    /**
     * Set in onDetach; the response observer checks it so no dialog or view work runs after the
     * fragment has left its activity.
     */
    private boolean isDetach = false;
    /**
     * Shared profile: setAddressresponse edits its billing list in place, the dropdown adapter is
     * built over that list, and edit responses are merged into it entry by entry.
     */
    private AddressProfileResponseModel addressProfileResponseModel;
    /**
     * Read once in initializeUI; when true, requests built with isCurrent true leave the phone
     * out.
     */
    private boolean hasPhoneNumber;

    private CustomAddressDropDownAdapter shippingAddressAdapter;
    private AutopayMainFragment parentFrag;
    private AutopaybillingViewmodel autopaybillingViewmodel;
    AutopaybilinglayoutBinding binding;

    /**
     * Routes a server error by its code: M1005 shows the generic server error dialog, M1013 asks
     * the user to log in again, and any other code shows a dialog with the server's message.
     */
    private void handleErrors(ErrorModel errorModel){
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (errorModel.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(errorModel.getMessage());
        }else if (errorModel.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(errorModel.getMessage());
        }else{
            getBaseActivity().showServerErrorDialog(this,errorModel.getMessage(),false);
        }
    }

    /**
     * Returns early when binding is null, which is the case before initializeUI has bound the
     * layout. With a default billing address it shows the address card, edit button and spinner;
     * without one it clears the texts and shows only the add-address button.
     */
    private void setaddressview() {
        if (binding == null){
            return;
        }
        AddressModel defaultBillingAddress = getDefaultBillingAddress();
        if (defaultBillingAddress != null) {
            showDefaultAddressView(defaultBillingAddress);
            AutopayMainFragment.isbillingaddr = true;
            binding.editaddress.setVisibility(View.VISIBLE);
            binding.defaultaddressview.setVisibility(View.VISIBLE);
            binding.shippingaddressspinner.setVisibility(View.VISIBLE);
            binding.addaddressno.setVisibility(View.GONE);
        } else {
            AutopayMainFragment.isbillingaddr = false;
            // Clearing this text matters because the next button decides whether the user may
            // advance by checking it for emptiness.
            binding.shippingaddress.setText("");
            binding.username.setText("");
            binding.editaddress.setVisibility(View.INVISIBLE);
            binding.defaultaddressview.setVisibility(View.GONE);
            binding.addaddressno.setVisibility(View.VISIBLE);
            binding.shippingaddressspinner.setVisibility(View.GONE);
        }


        // Runs after the default check and can override the spinner visibility set above. Index 0
        // is the placeholder, so a size of 2 means one real address and nothing else to pick: the
        // spinner is hidden; a size of 3 means two real addresses and it is shown.
        if (addressProfileResponseModel.getBillingAddresses() != null && addressProfileResponseModel.getBillingAddresses().size() > 0) {
            if (addressProfileResponseModel.getBillingAddresses().size() <= 2) {
                binding.shippingaddressspinner.setVisibility(View.GONE);
            } else {
                binding.shippingaddressspinner.setVisibility(View.VISIBLE);
            }
            shippingAddressAdapter = new CustomAddressDropDownAdapter(MainActivity.getInstance(), addressProfileResponseModel.getBillingAddresses());
            binding.spinnerShippingaddress.setAdapter(shippingAddressAdapter);
            binding.spinnerShippingaddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The placeholder "select different" entry triggers no update
                    if (!addressProfileResponseModel.getBillingAddresses().get(position).getStreet().equals(getResources().getString(R.string.selectdiff))) {
                        // Passing false makes setRequestEditAddressModel flag the chosen address
                        // as the default, so after the response is merged getDefaultBillingAddress
                        // returns it and the card shows it.
                        AddressModel model = addressProfileResponseModel.getBillingAddresses().get(position);

                        startRequestUpdateAddress(model, false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }


    }


    /**
     * Builds a name line and a three-line address: street plus optional street2, then state plus
     * optional country, then city plus optional zip and phone. Optional parts are appended with ",
     * " only when non-empty. Example: street "1 Main", empty street2, state "CA", country "US",
     * city "LA", zip "9000", empty phone gives "1 Main\nCA, US\nLA, 9000".
     */
    private void showDefaultAddressView(AddressModel addressModel) {
        StringBuilder fullName = new StringBuilder(addressModel.getFirstName());
        if (!TextUtils.isEmpty(addressModel.getLastName())) {
            fullName.append(" ").append(addressModel.getLastName());
        }
        binding.username.setText(fullName.toString());
        StringBuilder shippingAddress = new StringBuilder(addressModel.getStreet());

        if (!TextUtils.isEmpty(addressModel.getStreet2())) {
            shippingAddress.append(", ").append(addressModel.getStreet2());
        }

        StringBuilder state = new StringBuilder(addressModel.getState());
        if (!TextUtils.isEmpty(addressModel.getCountry())) {
            state.append(", ").append(addressModel.getCountry());
        }

        StringBuilder country = new StringBuilder(addressModel.getCity());
        if (!TextUtils.isEmpty(addressModel.getZipCode())) {
            country.append(", ").append(addressModel.getZipCode());
        }

        if (!TextUtils.isEmpty(addressModel.getPhone())) {
            country.append(", ").append(addressModel.getPhone());
        }

        binding.shippingaddress.setText(shippingAddress.toString() + "\n" + state.toString() + "\n" + country.toString());
    }

    @Override
    protected void bindEvents() {
        // Back goes to pager page 0; next goes to page 2 only once an address text is showing,
        // otherwise it shows the billing address error.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentFrag.binding.viewpager.setCurrentItem(0);
            }
        });
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.shippingaddress.getText().toString().equals("")) {
                    showerror(getResources().getString(R.string.err_billaddr));

                }else {
                    parentFrag.binding.viewpager.setCurrentItem(2);
                }
            }
        });

        // Both add buttons open ShippingAddress with the isbilling extra, using the same string
        // resource as key and value.
        binding.addaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.getInstance(), ShippingAddress.class);
                i.putExtra(getResources().getString(R.string.isbilling), getResources().getString(R.string.isbilling));
                startActivity(i);
            }
        });

        binding.addaddressno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.getInstance(), ShippingAddress.class);
                i.putExtra(getResources().getString(R.string.isbilling), getResources().getString(R.string.isbilling));
                startActivity(i);
            }
        });

        // Sends the whole profile and the current default address as serializable extras, plus the
        // fromaddreslist extra set to the falseadd string. setaddressview makes this button
        // invisible when there is no default address.
        binding.editaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("addresslist", addressProfileResponseModel);

                Intent i = new Intent(MainActivity.getInstance(), ShippingAddress.class);
                bundle.putSerializable("singleaddress", getDefaultBillingAddress());
                i.putExtra(getResources().getString(R.string.isbilling), getResources().getString(R.string.isbilling));
                i.putExtra(getResources().getString(R.string.fromaddreslist), getResources().getString(R.string.falseadd));
                i.putExtras(bundle);
                startActivity(i);
            }
        });


        // Shows an information popup about the billing address with an inline title; both trailing
        // createDialog arguments are null.
        binding.tooltipDefaultShippingAddressFastBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupDialog popupDialog = new PopupDialog(getActivity());
                popupDialog.createDialog(getResources().getString(R.string.fast_buy_billing_address_title),
                        getResources().
                                getString(R.string.fast_buy_default_billing_address_message_info), null, null);
                popupDialog.useInlineTitle();
                popupDialog.show();

            }
        });
    }

    /**
     * Scans the whole billing list and keeps overwriting the result, so when several entries are
     * flagged default the last one wins. Returns null when the profile or its billing list is
     * missing, or no entry is flagged.
     */
    public AddressModel getDefaultBillingAddress() {
        AddressModel shippingModel = null;
        boolean isAddressList = addressProfileResponseModel != null && addressProfileResponseModel.getBillingAddresses() != null;
        for (int i = 0; isAddressList && i < addressProfileResponseModel.getBillingAddresses().size(); i++) {
            AddressModel addressModel = addressProfileResponseModel.getBillingAddresses().get(i);
            if (addressModel.isDefault()) {
                shippingModel = addressModel;
            }
        }
        return shippingModel;
    }


    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.autopaybilinglayout;
    }

    /**
     * Calling create on the factory directly builds a fresh view model on each call, held only by
     * this field rather than a ViewModelStore. The parent fragment must be an AutopayMainFragment,
     * or the cast throws ClassCastException.
     */
    @Override
    protected void initializeUI(View view) {
        binding = AutopaybilinglayoutBinding.bind(view);
        autopaybillingViewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(AutopaybillingViewmodel.class);
        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        setTitle(getResources().getString(R.string.auto_pay));
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        hasPhoneNumber = LocalStorage.hasPhoneNumber();
        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        parentFrag = ((AutopayMainFragment) getParentFragment());
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }


    /**
     * The billing list must be non-null. Its entries are copied aside, the list is cleared, the
     * placeholder is added, and the copies are re-appended, so the placeholder lands at index 0.
     * Example: [A, B] becomes [placeholder, A, B]. The list is changed in the passed object
     * itself.
     */
    public void setAddressresponse(AddressProfileResponseModel addressresponse){
        addressProfileResponseModel = addressresponse;
        // Placeholder entry shown first in the billing address dropdown
        AddressModel addressModel = new AddressModel();
        addressModel.setStreet("Select different");
        addressModel.setStreet2("billing address");
        ArrayList<AddressModel> list = new ArrayList<>();
        list.addAll(addressProfileResponseModel.getBillingAddresses());
        addressProfileResponseModel.getBillingAddresses().clear();
        addressProfileResponseModel.getBillingAddresses().add(addressModel);
        addressProfileResponseModel.getBillingAddresses().addAll(list);
        setaddressview();
    }
    /**
     * With isCurrent false the address is always made default and the phone is always sent. With
     * isCurrent true, the default flag follows currentMode and the phone is sent only when the
     * user has no stored phone number. The shipping and billing flags are then set from
     * isUpdateShippingBilling and isBilling. Example: isUpdateShippingBilling false and isBilling
     * true give shipping false and billing true.
     */
    public EditAddressRequestModel setRequestEditAddressModel(AddressModel model, boolean isCurrent) {
        EditAddressRequestModel requestParams = new EditAddressRequestModel();
        if (!isCurrent) {
            requestParams.setDefaultAddress(true);
            requestParams.setTitleCode(model.getTitleId());
            requestParams.setFirstName(model.getFirstName());
            requestParams.setLastName(model.getLastName());
            requestParams.setAddress1(model.getStreet());
            requestParams.setAddress2(model.getStreet2());
            requestParams.setCity(model.getCity());
            requestParams.setCountryId(model.getCountryId());
            requestParams.setRegionId(model.getRegionId());
            requestParams.setPostcode(model.getZipCode());
            requestParams.setPhone(model.getPhone());
        } else {
            requestParams.setDefaultAddress(currentMode == FAST_BUY_MODE ? true : false);
            requestParams.setTitleCode(model.getTitleId());
            requestParams.setFirstName(model.getFirstName());
            requestParams.setLastName(model.getLastName());
            requestParams.setAddress1(model.getStreet());
            requestParams.setAddress2(model.getStreet2());
            requestParams.setCity(model.getCity());
            requestParams.setCountryId(model.getCountryId());
            requestParams.setRegionId(model.getRegionId());
            requestParams.setPostcode(model.getZipCode());
            if (!hasPhoneNumber) {
                requestParams.setPhone(model.getPhone());
            }
        }
        requestParams.setAddressId(model.getAddressId());
        if (isUpdateShippingBilling) {
            requestParams.setShippingAddress(true);
            requestParams.setBillingAddress(true);
        } else {
            if (isBilling) {
                requestParams.setShippingAddress(false);
                requestParams.setBillingAddress(true);
            } else {
                requestParams.setShippingAddress(true);
                requestParams.setBillingAddress(false);
            }
        }
        return requestParams;
    }
    /**
     * Does nothing without a network connection. Otherwise it shows the progress dialog, hands the
     * Retrofit call to the view model and observes the view model's LiveData for the response. The
     * observer is tied to the view lifecycle, so it stops receiving once the view is destroyed.
     */
    public void startRequestUpdateAddress(AddressModel model, boolean isCurrent) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            EditAddressRequestModel requestParams = setRequestEditAddressModel(model, isCurrent);
            try {
                Call<AddressProfileResponseModel> call = accountAPI.editAddress(requestParams);
                getBaseActivity().showProgressDialog();
                autopaybillingViewmodel.startRequestAuctionautoPaySettings(getBaseActivity(), call, AutopayBillingFragment.this);
                if (getViewLifecycleOwner() != null) {
                    autopaybillingViewmodel.getAdressResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                        if (!isDetach) {
                            getBaseActivity().dismissProgressDialog();
                            AddressProfileResponseModel addressProfileResponseModel = response.body();
                            // A response with no error, or with error code M1023, goes on to the
                            // merge; any other error code goes to handleErrors.
                            if (addressProfileResponseModel.getError() != null && !addressProfileResponseModel.getError().getCode().equalsIgnoreCase("M1023")) {
                                handleErrors(addressProfileResponseModel.getError());
                            } else {
                                if (addressProfileResponseModel.getBillingAddresses() != null) {
                                    // Merges by id into the local list instead of replacing it,
                                    // which keeps the placeholder at index 0 and the local order.
                                    // Entries with a null id are left as they are, and addresses
                                    // present only in the response are not added. Example: local
                                    // [P, A(id 1), B(id 2)] and response [A'(id 1)] give [P, A',
                                    // B].
                                    for (int i = 0; i <= this.addressProfileResponseModel.getBillingAddresses().size() -1; i++) {
                                        AddressModel addressModel = this.addressProfileResponseModel.getBillingAddresses().get(i);
                                        if (addressModel.getAddressId() != null) {
                                            for (int j = 0; j <= addressProfileResponseModel.getBillingAddresses().size()-1; j++) {

                                                if (addressModel.getAddressId().equals(addressProfileResponseModel.getBillingAddresses().get(j).getAddressId())) {
                                                    this.addressProfileResponseModel.getBillingAddresses().set(i, addressProfileResponseModel.getBillingAddresses().get(j));
                                                }
                                            }
                                        }
                                    }

                                    // Same id-based merge for shipping addresses; the local
                                    // shipping list must be non-null, since it is read without a
                                    // check.
                                    for (int i = 0; i <= this.addressProfileResponseModel.getShippingAddresses().size()-1; i++) {
                                        AddressModel addressModel = this.addressProfileResponseModel.getShippingAddresses().get(i);
                                        if (addressModel.getAddressId() != null) {
                                            for (int j = 0; j <= addressProfileResponseModel.getShippingAddresses().size()-1; j++) {

                                                if (addressModel.getAddressId().equals(addressProfileResponseModel.getShippingAddresses().get(j).getAddressId())) {
                                                    this.addressProfileResponseModel.getShippingAddresses().set(i, addressProfileResponseModel.getShippingAddresses().get(j));
                                                }
                                            }
                                        }
                                    }

                                    // Redraws from the merged local list, so the new adapter still
                                    // has the placeholder first and the card shows whichever entry
                                    // the response flagged default.
                                    showDefaultAddressView(getDefaultBillingAddress());
                                    binding.editaddress.setVisibility(View.VISIBLE);
                                    shippingAddressAdapter = new CustomAddressDropDownAdapter(MainActivity.getInstance(), this.addressProfileResponseModel.getBillingAddresses());
                                    binding.spinnerShippingaddress.setAdapter(shippingAddressAdapter);
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // Exceptions thrown while building or starting the call are only logged, so the
                // caller gets no signal that the update did not start.
                Log.e("Autopay BillingFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        }
    }

}
