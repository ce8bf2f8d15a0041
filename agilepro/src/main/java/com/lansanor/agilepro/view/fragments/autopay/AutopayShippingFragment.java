/*
 * Shows the shipping step of the autopay flow inside AutopayMainFragment's pager. The step has the
 * default shipping address, a dropdown to switch to another address, and a shipping-method
 * dropdown. The parent must call setFastBuyDefaultShippingMethodDropdown before
 * setAddressresponse, because setAddressresponse renders at once through setaddressview, which
 * reads the method list and the profile. Picking another address sends an edit request that marks
 * it default; the response comes back through AutopayshippingViewmodel's LiveData and is merged
 * into the stored model by address id before the listener is told. Results reach the rest of the
 * flow through the static AutopayMainFragment.isshippingaddr, the parent's
 * shippingmethodglobalekey, and the pager page change made by Next.
 */
package com.lansanor.agilepro.view.fragments.autopay;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.AutopayshippinglayoutBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.DropDownModel;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.view.checkout.adapter.CustomAddressDropDownAdapter;
import com.lansanor.agilepro.view.checkout.adapter.CustomShippingAddressDropDownAdapter;
import com.lansanor.agilepro.view.checkout.address.ShippingAddress;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.models.checkout.EditAddressRequestModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.profile.AccountProfileModel;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import retrofit2.Call;
import java.util.ArrayList;
import java.util.List;

public class AutopayShippingFragment extends BottomBaseFragment {

    AutopayshippinglayoutBinding binding;
    /**
     * Value of the chosen shipping method; an empty string means none is chosen, and Next then
     * refuses to move on.
     */
    private String selectedshippingmethod = "";
    /**
     * Set in onDetach; the LiveData observer checks it and drops responses that arrive after the
     * fragment has left its host.
     */
    private boolean isDetach = false;
    /**
     * Set in initializeUI from getParentFragment; Next and the shipping-method dropdown write into
     * it.
     */
    private AutopayMainFragment parentFrag;
    private boolean isBilling = false;
    /**
     * Read once in initializeUI; when true, delete-mode edit requests leave the phone out.
     */
    private boolean hasPhoneNumber;
    private AutopayshippingViewmodel autopayshippingViewmodel;
    private CustomAddressDropDownAdapter object_shippingaddress;
    private boolean isUpdateShippingBilling= false;
    private ArrayList<DropDownModel> shippingmethodlist;
    private AccountProfileModel profile;
    /**
     * Address data given to setAddressresponse, with a placeholder at index 0 of its shipping
     * list; the update observer merges responses into it in place.
     */
    private AddressProfileResponseModel addressProfileResponseModel;
    public static final int NORMAL_MODE = 200;
    public static final int FAST_BUY_MODE = 300;
    private AccountAPI accountAPI;
    private AddressActionListener addressActionListener;

    /**
     * Read only when building delete-mode requests and not reassigned in this class, so such
     * requests carry a default flag of false.
     */
    private int currentMode = NORMAL_MODE;

    @Override
    protected int getLayout() {
        return R.layout.autopayshippinglayout;
    }

    @Override
    protected void initializeUI(View v) {
        binding = AutopayshippinglayoutBinding.bind(v);
        // The factory's create builds the instance directly and does not store it in a
        // ViewModelProvider, so each initializeUI gets a fresh view model that does not outlive
        // the fragment.
        autopayshippingViewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(AutopayshippingViewmodel.class);
        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        setTitle(getResources().getString(R.string.auto_pay));
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        hasPhoneNumber = LocalStorage.hasPhoneNumber();
        // Retrofit service that startRequestUpdateAddress uses for the edit-address call.
        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        // The cast throws ClassCastException unless an AutopayMainFragment hosts this fragment.
        parentFrag = (AutopayMainFragment) getParentFragment();
    }

    @Override
    protected void bindEvents() {
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty address text (no default address shown) stops first,
                // then an empty shipping method; the pager moves to page 1 only when both pass.
                if (binding.shippingaddress.getText().toString().equals("")) {
                    showerror(getResources().getString(R.string.err_shipaddr));
                    return;
                }
                if (selectedshippingmethod.equals("")) {
                    showerror(getResources().getString(R.string.err_selectshipaddr));
                    return;
                }
                parentFrag.binding.viewpager.setCurrentItem(1);
            }
        });
        binding.addaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both add buttons open ShippingAddress the same way, with an extra that marks the
                // screen as not opened from the address list.
                Intent i = new Intent(MainActivity.getInstance(), ShippingAddress.class);
                i.putExtra(getResources().getString(R.string.fromaddreslistin), getResources().getString(R.string.falseadd));
                startActivity(i);
            }
        });
        binding.addaddressno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.getInstance(), ShippingAddress.class);
                i.putExtra(getResources().getString(R.string.fromaddreslistin), getResources().getString(R.string.falseadd));
                startActivity(i);
            }
        });
        binding.editaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing passes the whole address model and the current default address, which is
                // null when no entry is flagged default; the extra key differs from the one the
                // add buttons use.
                Bundle extras = new Bundle();
                extras.putSerializable("addresslist", addressProfileResponseModel);
                Intent i = new Intent(MainActivity.getInstance(), ShippingAddress.class);
                extras.putSerializable("singleaddress", getDefaultShippingAddress());
                i.putExtra(getResources().getString(R.string.fromaddreslist), getResources().getString(R.string.falseadd));
                i.putExtras(extras);
                startActivity(i);
            }
        });
        binding.tooltipDefaultShippingAddressFastBuy.setOnClickListener(v -> {
            PopupDialog popupDialog = new PopupDialog(getActivity());
            popupDialog.createDialog(
                    getResources().getString(R.string.fast_buy_default_shipping_address_title_info),
                    getResources().getString(R.string.fast_buy_default_shipping_address_message_info),
                    null,
                    null);
            popupDialog.useInlineTitle();
            popupDialog.show();
        });
        binding.tooltipDefaultShippingemthod.setOnClickListener(v -> {
            PopupDialog popupDialog = new PopupDialog(getActivity());
            popupDialog.createDialog(
                    getResources().getString(R.string.fast_buy_default_shipping_method_title_info),
                    getResources().getString(R.string.fast_buy_default_shipping_method_message_info),
                    null,
                    null);
            // Unlike the address tooltip, this popup offers a shipping-policies link, which is
            // forwarded to the listener only when one is set.
            popupDialog.setOnShippingPoliciesListener(() -> {
                if(addressActionListener != null) {
                    addressActionListener.onShippingPoliciesClick();
                }
            });
            popupDialog.setOnShippingPoliciesClick();
            popupDialog.useInlineTitle();
            popupDialog.show();
        });
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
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
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    public AddressModel getDefaultShippingAddress() {
        // Scans every shipping entry and keeps the last one flagged default, so [placeholder, A,
        // B(default)] gives B, and with two defaults the later one wins; it returns null when the
        // model, its list or any default is missing.
        AddressModel addressModel = null;
        boolean hasAddress = addressProfileResponseModel != null && addressProfileResponseModel.getShippingAddresses() != null;
        for (int i = 0; hasAddress && i < addressProfileResponseModel.getShippingAddresses().size(); i++) {
            AddressModel tempAddrress = addressProfileResponseModel.getShippingAddresses().get(i);
            if (tempAddrress.isDefault()) {
                addressModel = tempAddrress;
            }
        }
        return addressModel;
    }

    private void setaddressview() {
        // Does nothing until the view is bound. It also needs addressProfileResponseModel,
        // shippingmethodlist and profile to be set, since all three are dereferenced below.
        if (binding != null) {
            AddressModel addressModel = getDefaultShippingAddress();
            if (addressModel != null) {
                showDefaultAddressView(addressModel);
                // Static flag shared with AutopayMainFragment; it is true while a default shipping
                // address is shown.
                AutopayMainFragment.isshippingaddr = true;
                binding.defaultaddressview.setVisibility(View.VISIBLE);
                binding.shippingaddressspinner.setVisibility(View.VISIBLE);
                binding.defaultshippingmethodtitle.setVisibility(View.VISIBLE);
                binding.defaultshipingmethod.setVisibility(View.VISIBLE);
                binding.tooltipDefaultShippingemthod.setVisibility(View.VISIBLE);
                binding.addaddressno.setVisibility(View.GONE);
            } else {
                // With no default address the block is hidden and the texts are cleared, so the
                // empty address text makes Next report an error.
                AutopayMainFragment.isshippingaddr = false;
                binding.shippingaddress.setText("");
                binding.username.setText("");
                binding.defaultaddressview.setVisibility(View.GONE);
                binding.shippingaddressspinner.setVisibility(View.GONE);
                binding.defaultshippingmethodtitle.setVisibility(View.GONE);
                binding.defaultshipingmethod.setVisibility(View.GONE);
                binding.tooltipDefaultShippingemthod.setVisibility(View.GONE);
            }

            // The size counts the placeholder at index 0, so 2 or fewer entries means at most one
            // real address and nothing to switch to; placeholder plus two addresses gives 3 and
            // shows the dropdown. This overrides the visibility set above.
            if (addressProfileResponseModel.getShippingAddresses() != null && addressProfileResponseModel.getShippingAddresses().size() > 0) {
                if (addressProfileResponseModel.getShippingAddresses().size() <= 2) {
                    binding.shippingaddressspinner.setVisibility(View.GONE);
                } else {
                    binding.shippingaddressspinner.setVisibility(View.VISIBLE);
                }
                object_shippingaddress = new CustomAddressDropDownAdapter(MainActivity.getInstance(), addressProfileResponseModel.getShippingAddresses());
                binding.spinnerShippingaddress.setAdapter(object_shippingaddress);
                binding.spinnerShippingaddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Spinner also reports its first selection, position 0, which is the
                        // placeholder; its street text is checked so it never sends a request. Any
                        // other position indexes the same list the adapter was built on and is
                        // sent as a non-delete edit, which marks that address default.
                        if (!addressProfileResponseModel.getShippingAddresses().get(i).getStreet().equals("Select different")) {
                            AddressModel addressModel = addressProfileResponseModel.getShippingAddresses().get(i);
                            startRequestUpdateAddress(addressModel, false);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
            // The adapter gets the profile's current shipping value, and getitemshippingmethod
            // maps that value to the position to preselect.
            CustomShippingAddressDropDownAdapter object_shippingtypes = new CustomShippingAddressDropDownAdapter(MainActivity.getInstance(), shippingmethodlist, profile.getShipping());
            binding.spinnerShippingmethod.setAdapter(object_shippingtypes);
            // An out-of-range position is swallowed, and the spinner keeps its existing selection.
            try {
                binding.spinnerShippingmethod.setSelection(object_shippingtypes.getitemshippingmethod(profile.getShipping()));
            } catch (IndexOutOfBoundsException e) {

            }
            binding.spinnerShippingmethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The position indexes shippingmethodlist directly because the adapter was
                    // built from that list; the parent keeps its own copy, which onNothingSelected
                    // does not clear.
                    selectedshippingmethod = shippingmethodlist.get(i).getValue();
                    parentFrag.shippingmethodglobalekey = selectedshippingmethod;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    selectedshippingmethod = "";
                }
            });
        }
    }

    private void showDefaultAddressView(AddressModel addressModel) {
        // The name is the first name plus the last name when present. StringBuilder's constructor
        // throws on a null String, so first name, street, state and city must be non-null.
        StringBuilder name = new StringBuilder(addressModel.getFirstName());
        if (!TextUtils.isEmpty(addressModel.getLastName())) {
            name.append(" ").append(addressModel.getLastName());
        }
        binding.username.setText(name.toString());

        StringBuilder address = new StringBuilder(addressModel.getStreet());
        if(!TextUtils.isEmpty(addressModel.getStreet2())) {
            address.append(", ").append(addressModel.getStreet2());
        }
        StringBuilder state = new StringBuilder(addressModel.getState());
        if(!TextUtils.isEmpty(addressModel.getCountry())) {
            state.append(", ").append(addressModel.getCountry());
        }
        StringBuilder city = new StringBuilder(addressModel.getCity());

        if(!TextUtils.isEmpty(addressModel.getZipCode())) {
            city.append(", ").append(addressModel.getZipCode());
        }
        if(!TextUtils.isEmpty(addressModel.getPhone())) {
            city.append(", ").append(addressModel.getPhone());
        }
        // Gives three lines: street[, street2] / state[, country] / city[, zip][, phone]. For
        // example, street "1 Main", no street2, state "CA", country "US", city "Springfield", zip
        // "12345" and no phone give "1 Main\nCA, US\nSpringfield, 12345".
        binding.shippingaddress
                .setText(address.toString() + "\n" +
                        state + "\n" +
                        city.toString());
    }

    public void setAddressActionListener(AddressActionListener addressActionListener) {
        // Every call site in this class checks the listener for null before using it.
        this.addressActionListener = addressActionListener;
    }

    public void setAddressresponse(AddressProfileResponseModel addressProfileResponseModel) {
        // Keeps the caller's object and rewrites its shipping list in place: the real addresses
        // are copied aside, the list is cleared, and the placeholder goes to index 0 ahead of
        // them. Each call adds one more placeholder, so the list must be non-null and modifiable,
        // and a fresh model is expected each time.
        this.addressProfileResponseModel = addressProfileResponseModel;
        // Placeholder entry put first in the shipping address dropdown
        AddressModel addressModel = new AddressModel();
        addressModel.setStreet("Select different");
        addressModel.setStreet2("shipping address");
        List<AddressModel> tmpshippingaddr = new ArrayList<>();
        tmpshippingaddr.addAll(this.addressProfileResponseModel.getShippingAddresses());
        this.addressProfileResponseModel.getShippingAddresses().clear();
        this.addressProfileResponseModel.getShippingAddresses().add(addressModel);
        this.addressProfileResponseModel.getShippingAddresses().addAll(tmpshippingaddr);
        setaddressview();
    }

    public void setFastBuyDefaultShippingMethodDropdown(List<DropDownModel> shippingmethodlist, AccountProfileModel profile) {
        // The cast requires the caller to pass an ArrayList. Nothing is rendered here;
        // setaddressview uses these values when setAddressresponse runs.
        this.shippingmethodlist = (ArrayList<DropDownModel>) shippingmethodlist;
        this.profile = profile;
    }

    public EditAddressRequestModel setRequestEditAddressModel(AddressModel addressModel, boolean delete) {
        // Copies the address fields into an edit request that always targets addressId as a
        // shipping, not billing, address. Non-delete requests mark it default and always include
        // the phone; delete requests are default only in FAST_BUY_MODE and include the phone only
        // when hasPhoneNumber is false.
        EditAddressRequestModel requestModel = new EditAddressRequestModel();

        if (!delete) {
            requestModel.setDefaultAddress(true);
            requestModel.setTitleCode(addressModel.getTitleId());
            requestModel.setFirstName(addressModel.getFirstName());
            requestModel.setLastName(addressModel.getLastName());
            requestModel.setAddress1(addressModel.getStreet());
            requestModel.setAddress2(addressModel.getStreet2());
            requestModel.setCity(addressModel.getCity());
            requestModel.setCountryId(addressModel.getCountryId());
            requestModel.setRegionId(addressModel.getRegionId());
            requestModel.setPostcode(addressModel.getZipCode());
            requestModel.setPhone(addressModel.getPhone());
        } else {
            // Inside this branch delete is true, so the flag reduces to currentMode ==
            // FAST_BUY_MODE.
            requestModel.setDefaultAddress(delete? (currentMode == FAST_BUY_MODE) : false);
            requestModel.setTitleCode(addressModel.getTitleId());
            requestModel.setFirstName(addressModel.getFirstName());
            requestModel.setLastName(addressModel.getLastName());
            requestModel.setAddress1(addressModel.getStreet());
            requestModel.setAddress2(addressModel.getStreet2());
            requestModel.setCity(addressModel.getCity());
            requestModel.setCountryId(addressModel.getCountryId());
            requestModel.setRegionId(addressModel.getRegionId());
            requestModel.setPostcode(addressModel.getZipCode());
            if(!hasPhoneNumber) {
                requestModel.setPhone(addressModel.getPhone());
            }
        }
        requestModel.setAddressId(addressModel.getAddressId());
        requestModel.setShippingAddress(true);
        requestModel.setBillingAddress(false);

        return requestModel;
    }
    public void showInputBidDialog(String countryCode) {

        // Shows a country-change notice: code "US" gets the US text and any other code the other
        // text. The close icon and OK both just dismiss the dialog. countryCode must be non-null.
        final Dialog dialog = new Dialog(getBaseActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dailog_shipping_country_change);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView iv_country = dialog.findViewById(R.id.iv_country_close);
        AppTextViewOpensansBold tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView tv_description = dialog.findViewById(R.id.bid_dialog_desc);

        if (countryCode.equals("US"))
            tv_description.setText(getString(R.string.shipping_country_description_us));
        else
            tv_description.setText(getString(R.string.shipping_country_description_cn));
        iv_country.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Width MATCH_PARENT and height WRAP_CONTENT are set on a copy of the window's current
        // attributes and applied after show().
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public void startRequestUpdateAddress(AddressModel addressModel, boolean delete) {
        // When offline it only hides the edit button and sends nothing. When online it builds the
        // request, shows the progress dialog, hands the call to the view model and observes its
        // LiveData; any exception on this path is only logged.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            EditAddressRequestModel paramObject = setRequestEditAddressModel(addressModel, delete);
            try {
                Call<AddressProfileResponseModel> call = accountAPI.editAddress(paramObject);
                getBaseActivity().showProgressDialog();
                autopayshippingViewmodel.startRequestAuctionautoPaySettings(getBaseActivity(), call, this);
                if (getViewLifecycleOwner() != null) {
                    autopayshippingViewmodel.getAdressResponseMutableLiveData().observe(getViewLifecycleOwner(), it -> {
                        // Responses that arrive after onDetach are dropped.
                        if (!isDetach) {
                            AddressProfileResponseModel addressProfileResponseModel = it.body();
                            // Every non-null error but M1023 goes to handleErrors. An M1023 or
                            // error-free response reaches the merge below.
                            if (addressProfileResponseModel.getError() != null && !addressProfileResponseModel.getError().getCode().equalsIgnoreCase("M1023")) {
                                handleErrors(addressProfileResponseModel.getError());
                            } else if (addressActionListener != null){
                                if (addressProfileResponseModel.getShippingAddresses() != null) {

                                    // Replace the stored addresses with the updated ones that have the same id
                                    for (int i = 0; i <= this.addressProfileResponseModel.getBillingAddresses().size() - 1; i++) {
                                        // Stored entries with a null id stay as they are. Stored
                                        // [A1, A2] with response [A2'] gives [A1, A2'], and
                                        // entries found only in the response are not added.
                                        AddressModel address = this.addressProfileResponseModel.getBillingAddresses().get(i);
                                        if (address.getAddressId() != null) {
                                            for (int j = 0; j <=  addressProfileResponseModel.getBillingAddresses().size() - 1; j++) {
                                                if (address.getAddressId().equals( addressProfileResponseModel.getBillingAddresses().get(j).getAddressId())) {
                                                    this.addressProfileResponseModel.getBillingAddresses().set(i,  addressProfileResponseModel.getBillingAddresses().get(j));
                                                }
                                            }
                                        }
                                    }

                                    // The same merge by id for the shipping list, so the list
                                    // keeps its size and order, including index 0.
                                    for (int i = 0; i <= this.addressProfileResponseModel.getShippingAddresses().size() - 1; i++) {
                                        AddressModel address = this.addressProfileResponseModel.getShippingAddresses().get(i);
                                        if (address.getAddressId() != null) {
                                            for (int j = 0; j <=  addressProfileResponseModel.getShippingAddresses().size() - 1; j++) {
                                                if (address.getAddressId().equals( addressProfileResponseModel.getShippingAddresses().get(j).getAddressId())) {
                                                    this.addressProfileResponseModel.getShippingAddresses().set(i,  addressProfileResponseModel.getShippingAddresses().get(j));
                                                }
                                            }
                                        }
                                    }
                                    // The default is read again from the merged list, so the
                                    // response's default flags decide what is shown; if none is
                                    // flagged, the old text stays and the listener receives null.
                                    AddressModel addr = getDefaultShippingAddress();
                                    if (addr != null) {
                                        showDefaultAddressView(addr);
                                    }
                                    binding.editaddress.setVisibility(View.VISIBLE);

                                    // A new adapter over the merged list refreshes the address
                                    // dropdown.
                                    object_shippingaddress = new CustomAddressDropDownAdapter(MainActivity.getInstance(), this.addressProfileResponseModel.getShippingAddresses());
                                    binding.spinnerShippingaddress.setAdapter(object_shippingaddress);
                                    addressActionListener.onSuccessUpdateAddress(addr);

                                }

                            }
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("Autopay Shipping Fragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        } else {
            binding.editaddress.setVisibility(View.GONE);
        }
    }
    private void handleErrors(ErrorModel errorModel) {
        // M1005 shows the generic server error dialog, M1013 shows a re-login popup with the
        // server message, and any other code shows the server dialog with that message.
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (errorModel.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(errorModel.getMessage());
        }else if (errorModel.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(errorModel.getMessage());
        } else {
            getBaseActivity().showServerErrorDialog(this, errorModel.getMessage(), false);
        }
    }
    /**
     * Callbacks to the host; in this class only onShippingPoliciesClick and onSuccessUpdateAddress
     * are invoked.
     */
    public interface AddressActionListener {
        void onRemoveAddressValidation(@NonNull List<AddressModel> addressModels,
                                       String addressId,
                                       boolean isShipping);
        void onSuccessCreateAddress();
        void onSuccessUpdateAddress(AddressModel addressModel);
        void onSuccessRemoveAddress(@NonNull AddressProfileResponseModel data,
                                    boolean isShipping);
        void onSetDefaultShippinfAddress(AddressModel addressModel);

        void onShippingPoliciesClick();
    }

}
