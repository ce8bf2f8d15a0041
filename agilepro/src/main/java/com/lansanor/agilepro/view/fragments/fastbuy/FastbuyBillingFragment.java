/*
 * Billing-address step of the fast-buy flow, shown as a page in the view pager of the parent
 * FastbuyMainFragment. The parent hands over the address profile through setAddressresponse, which
 * puts a placeholder entry first and then draws the default billing address and a dropdown of the
 * other addresses. Picking a real entry in the dropdown sends an edit-address request through
 * FastbuybillingViewmodel that makes it the default. The reply is merged by address id into the
 * held profile and the view is redrawn. Back and next move the parent's pager to pages 0 and 2,
 * and next is refused while no address text is shown.
 */
package com.lansanor.agilepro.view.fragments.fastbuy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FastbuybilinglayoutBinding;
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
import java.util.List;

public class FastbuyBillingFragment extends BottomBaseFragment {
    /**
     * Modes for the auto-pay request path, where only FAST_BUY_MODE marks the edited address
     * default; currentMode starts as NORMAL_MODE and no code in this class reassigns it.
     */
    public static final int NORMAL_MODE = 200;
    public static final int FAST_BUY_MODE = 300;
    FastbuybilinglayoutBinding binding;
    /**
     * Held profile whose billing list begins with the placeholder from setAddressresponse; later
     * updates mutate it in place.
     */
    private AddressProfileResponseModel addressProfileResponseModel;
    /**
     * Read once in initializeUI; when true, auto-pay requests leave the phone field unset.
     */
    private boolean hasPhoneNumber;
    private AccountAPI accountAPI;
    private CustomAddressDropDownAdapter object_shippingaddress;
    private int currentMode = NORMAL_MODE;
    /**
     * With isBilling true and isUpdateShippingBilling false, and neither reassigned in this class,
     * every request is flagged billing-only.
     */
    private boolean isBilling = true;
    private boolean isUpdateShippingBilling = false;
    private FastbuyMainFragment parentFrag;
    /**
     * Set in onDetach; once true, new profiles and late network replies are ignored.
     */
    private boolean isdetach = false;
    private FastbuybillingViewmodel fastbuybillingViewmodel;


    /**
     * Maps server error codes to dialogs: M1005 gets the generic server error, M1013 gets a
     * re-login prompt with the server message, and any other code gets the server message in an
     * error dialog.
     */
    private void handleErrors(ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (errorModel.getCode().equalsIgnoreCase("M1013")) {

            showReLoginErrorPopup(errorModel.getMessage());
        } else if (errorModel.getCode().equalsIgnoreCase("M1013")) {

            showReLoginErrorPopup(errorModel.getMessage());

        } else {
            getBaseActivity().showServerErrorDialog(this, errorModel.getMessage(), false);
        }
    }

    /**
     * Requires addressProfileResponseModel to be set, since it is called right after
     * setAddressresponse stores it; whether a default billing address exists is shared through the
     * static FastbuyMainFragment.isbillingaddr.
     */
    private void setaddressview() {
        if (binding != null) {


            AddressModel addressModel = getDefaultBillingAddress();

            if (addressModel != null) {
                FastbuyMainFragment.isbillingaddr = true;
                showDefaultAddressView(addressModel);

                binding.editaddress.setVisibility(View.VISIBLE);
                binding.defaultaddressview.setVisibility(View.VISIBLE);
                binding.addaddressno.setVisibility(View.GONE);
                binding.shippingaddressspinner.setVisibility(View.VISIBLE);


            } else {
                // Clearing the address text is what makes the next button refuse to advance.
                binding.shippingaddress.setText("");
                binding.username.setText("");
                binding.shippingaddressspinner.setVisibility(View.GONE);
                binding.editaddress.setVisibility(View.INVISIBLE);
                binding.defaultaddressview.setVisibility(View.GONE);
                FastbuyMainFragment.isbillingaddr = false;
                binding.addaddressno.setVisibility(View.VISIBLE);

            }


            if (addressProfileResponseModel.getBillingAddresses() != null && addressProfileResponseModel.getBillingAddresses().size() > 0) {
                // Index 0 is the placeholder, so a size of 2 means one real address and nothing to
                // switch to; with 3 (placeholder plus two addresses) the spinner shows. This
                // overrides the visibility set above.
                if (addressProfileResponseModel.getBillingAddresses().size() <= 2) {
                    binding.shippingaddressspinner.setVisibility(View.GONE);
                } else {
                    binding.shippingaddressspinner.setVisibility(View.VISIBLE);
                }
                object_shippingaddress = new CustomAddressDropDownAdapter(MainActivity.getInstance(),
                        addressProfileResponseModel.getBillingAddresses());

                binding.spinnerShippingaddress.setAdapter(object_shippingaddress);
                binding.spinnerShippingaddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // Entries whose street equals the selectdiff string are skipped, and any
                        // other selection is sent as the new default billing address. The Spinner
                        // also reports its initial selection, position 0, once the adapter is set.
                        if (!addressProfileResponseModel.getBillingAddresses().get(position).getStreet().equals(getResources().getString(R.string.selectdiff))) {
                            AddressModel model = addressProfileResponseModel.getBillingAddresses().get(position);

                            startRequestUpdateAddress(model, false);
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }

                });
            }
        }
    }


    /**
     * Builds three lines: street and street2, then state and country, then city, zip code and
     * phone, each joined by a comma and space, with empty optional parts dropped. For example,
     * street 1 Main St, empty street2, state CA, country US, city Austin, zip 78701 and no phone
     * give "1 Main St", newline, "CA, US", newline, "Austin, 78701". new StringBuilder throws on a
     * null String, so first name, street, state and city must be non-null.
     */
    private void showDefaultAddressView(AddressModel addressModel) {
        StringBuilder fullName = new StringBuilder(addressModel.getFirstName());

        if (!TextUtils.isEmpty(addressModel.getLastName())) {
            fullName.append(" ");
            fullName.append(addressModel.getLastName());
        }

        binding.username.setText(fullName.toString());

        StringBuilder addAddress = new StringBuilder(addressModel.getStreet());
        if (!TextUtils.isEmpty(addressModel.getStreet2())) {
            addAddress.append(", ");
            addAddress.append(addressModel.getStreet2());
        }

        StringBuilder stateAdd = new StringBuilder(addressModel.getState());
        if (!TextUtils.isEmpty(addressModel.getCountry())) {
            stateAdd.append(", ");
            stateAdd.append(addressModel.getCountry());
        }

        StringBuilder cityAdd = new StringBuilder(addressModel.getCity());

        if (!TextUtils.isEmpty(addressModel.getZipCode())) {
            cityAdd.append(", ");
            cityAdd.append(addressModel.getZipCode());
        }

        if (!TextUtils.isEmpty(addressModel.getPhone())) {
            cityAdd.append(", ");
            cityAdd.append(addressModel.getPhone());
        }

        binding.shippingaddress.setText(addAddress.toString() + "\n"
                + stateAdd.toString() + "\n"
                + cityAdd.toString());

    }

    @Override
    protected void bindEvents() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back goes to page 0 and next to page 2 of the parent's pager, reached through
                // the parent's binding, so initializeUI must have set parentFrag first.
                parentFrag.binding.viewpager.setCurrentItem(0);
            }
        });

        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setaddressview clears the address text when no default billing address exists,
                // so this blocks advancing without one.
                if (binding.shippingaddress.getText().toString().equals("")) {
                    showerror(getResources().getString(R.string.err_billaddr));
                } else {
                    parentFrag.binding.viewpager.setCurrentItem(2);
                }
            }
        });
        binding.addaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent bintent = new Intent(MainActivity.getInstance(), ShippingAddress.class);

                // The isbilling extra, whose key and value are the same string, opens
                // ShippingAddress for a billing address.
                bintent.putExtra(getResources().getString(R.string.isbilling), getResources().getString(R.string.isbilling));
                startActivity(bintent);

            }
        });

        binding.addaddressno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent bintent = new Intent(MainActivity.getInstance(), ShippingAddress.class);

                bintent.putExtra(getResources().getString(R.string.isbilling), getResources().getString(R.string.isbilling));
                startActivity(bintent);

            }
        });


        binding.editaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // Editing sends the whole profile and the current default billing address as
                // Serializable extras, with fromaddreslist set to the falseadd string.
                bundle.putSerializable("addresslist", addressProfileResponseModel);

                Intent intent = new Intent(MainActivity.getInstance(), ShippingAddress.class);

                bundle.putSerializable("singleaddress", getDefaultBillingAddress());
                intent.putExtra(getResources().getString(R.string.isbilling), getResources().getString(R.string.isbilling));
                intent.putExtra(getResources().getString(R.string.fromaddreslist), getResources().getString(R.string.falseadd));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.tooltipDefaultShippingAddressFastBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tooltip that explains the default billing address in a PopupDialog with an
                // inline title.
                PopupDialog popupDialog = new PopupDialog(getActivity());
                popupDialog.createDialog(getResources().getString(R.string.fast_buy_billing_address_title), getResources().getString(R.string.fast_buy_default_billing_address_message_info), null, null);
                popupDialog.useInlineTitle();
                popupDialog.show();
            }
        });

    }

    //method for get default Address
    public AddressModel getDefaultBillingAddress() {
        // Returns null when the profile or its list is missing or no entry is default; if several
        // are flagged default, the last one wins because the loop keeps scanning.
        boolean bool = addressProfileResponseModel != null && addressProfileResponseModel.getBillingAddresses() != null;
        AddressModel defaultAddress = null;
        for (int i = 0; bool && i < addressProfileResponseModel.getBillingAddresses().size(); i++) {
            AddressModel addressModel = addressProfileResponseModel.getBillingAddresses().get(i);
            if (addressModel.isDefault()) {
                defaultAddress = addressModel;
            }
        }
        return defaultAddress;
    }


    @Override
    protected void initializeUI(View v) {

        // Runs before the address callbacks can draw anything. parentFrag is a cast of the parent
        // fragment, so this page must be hosted as a child of FastbuyMainFragment, or a
        // ClassCastException is thrown.
        binding = FastbuybilinglayoutBinding.bind(v);
        fastbuybillingViewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(FastbuybillingViewmodel.class);

        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        setTitle(getResources().getString(R.string.fast_buy));
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        hasPhoneNumber = LocalStorage.hasPhoneNumber();
        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        parentFrag = (FastbuyMainFragment) getParentFragment();
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fastbuybilinglayout;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        isdetach = true;
    }


    /**
     * Takes the profile by reference and rewrites its billing list in place, so the caller's
     * object also gains the placeholder. For [A, B] the list becomes [placeholder, A, B]; the
     * placeholder has no address id, which keeps it out of the id merge after an update. The
     * billing list must be non-null, or addAll throws.
     */
    public void setAddressresponse(AddressProfileResponseModel addressModel) {
        if (!isdetach) {
            addressProfileResponseModel = addressModel;
            AddressModel select = new AddressModel();
            select.setStreet("Select different");
            select.setStreet2("billing address");
            List<AddressModel> sNewAddress = new ArrayList<>();
            sNewAddress.addAll(addressProfileResponseModel.getBillingAddresses());
            addressProfileResponseModel.getBillingAddresses().clear();
            addressProfileResponseModel.getBillingAddresses().add(select);
            addressProfileResponseModel.getBillingAddresses().addAll(sNewAddress);
            setaddressview();
        }

    }


    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }


    /**
     * Copies the address fields into an edit request. Outside auto-pay the address is always made
     * default and the phone is always sent. Under auto-pay it is default only in FAST_BUY_MODE,
     * and the phone is sent only when the user has no stored phone number.
     */
    public EditAddressRequestModel setRequestEditAddressModel(AddressModel addressModelPassed, boolean isFromAutoPay) {
        EditAddressRequestModel editAddressRequestModel = new EditAddressRequestModel();
        if (!isFromAutoPay) {
            editAddressRequestModel.setDefaultAddress(true);
            editAddressRequestModel.setTitleCode(addressModelPassed.getTitleId());
            editAddressRequestModel.setFirstName(addressModelPassed.getFirstName());
            editAddressRequestModel.setLastName(addressModelPassed.getLastName());
            editAddressRequestModel.setAddress1(addressModelPassed.getStreet());
            editAddressRequestModel.setAddress2(addressModelPassed.getStreet2());
            editAddressRequestModel.setCity(addressModelPassed.getCity());
            editAddressRequestModel.setCountryId(addressModelPassed.getCountryId());
            editAddressRequestModel.setRegionId(addressModelPassed.getRegionId());
            editAddressRequestModel.setPostcode(addressModelPassed.getZipCode());
            editAddressRequestModel.setPhone(addressModelPassed.getPhone());
        } else {
            editAddressRequestModel.setDefaultAddress(currentMode == FAST_BUY_MODE);
            editAddressRequestModel.setTitleCode(addressModelPassed.getTitleId());
            editAddressRequestModel.setFirstName(addressModelPassed.getFirstName());
            editAddressRequestModel.setLastName(addressModelPassed.getLastName());
            editAddressRequestModel.setAddress1(addressModelPassed.getStreet());
            editAddressRequestModel.setAddress2(addressModelPassed.getStreet2());
            editAddressRequestModel.setCity(addressModelPassed.getCity());
            editAddressRequestModel.setCountryId(addressModelPassed.getCountryId());
            editAddressRequestModel.setRegionId(addressModelPassed.getRegionId());
            editAddressRequestModel.setPostcode(addressModelPassed.getZipCode());

            if (!hasPhoneNumber) {
                editAddressRequestModel.setPhone(addressModelPassed.getPhone());
            }

        }
        editAddressRequestModel.setAddressId(addressModelPassed.getAddressId());

        if (isUpdateShippingBilling) {
            editAddressRequestModel.setShippingAddress(true);
            editAddressRequestModel.setBillingAddress(true);

        } else if (isBilling) {
            editAddressRequestModel.setShippingAddress(false);
            editAddressRequestModel.setBillingAddress(true);

        } else {
            editAddressRequestModel.setShippingAddress(true);
            editAddressRequestModel.setBillingAddress(false);
        }

        return editAddressRequestModel;
    }

    //update address method using edit address API
    public void startRequestUpdateAddress(AddressModel model, boolean isFromAutoPay) {
        // Offline, nothing happens: no request, no progress dialog and no message.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            EditAddressRequestModel editRequest = setRequestEditAddressModel(model,
                    isFromAutoPay);
            try {
                Call<AddressProfileResponseModel> addressProfileResponseModelCall = accountAPI.
                        editAddress(editRequest);
                // The observer dismisses the progress dialog shown here once a reply arrives while
                // the fragment is still attached.
                getBaseActivity().showProgressDialog();
                fastbuybillingViewmodel.startRequestAuctionautoPaySettings(getBaseActivity(), addressProfileResponseModelCall, this);
                if (getViewLifecycleOwner() != null) {
                    fastbuybillingViewmodel.getAdressResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                        if (!isdetach) {
                            getBaseActivity().dismissProgressDialog();
                            AddressProfileResponseModel updatedProfile = response.body();
                            // Error code M1023 is not treated as a failure and falls through to
                            // the merge, like a reply with no error.
                            if (updatedProfile.getError() != null && !updatedProfile.getError().getCode().equalsIgnoreCase("M1023")) {
                                handleErrors(updatedProfile.getError());
                            } else {
                                if (updatedProfile.getBillingAddresses() != null) {
                                    // Merge by id: each held billing address with an id is
                                    // replaced by the reply's address with the same id, so
                                    // positions and the placeholder at index 0 (null id) stay put.
                                    // For example, held [placeholder, A1, B1] and reply [B2] give
                                    // [placeholder, A1, B2].
                                    for (int i = 0; i <= addressProfileResponseModel.getBillingAddresses().size() - 1; i++) {
                                        AddressModel oldModel = addressProfileResponseModel.getBillingAddresses().get(i);
                                        if (oldModel.getAddressId() != null) {
                                            for (int j = 0; j <= updatedProfile.getBillingAddresses().size() - 1; j++) {
                                                if (oldModel.getAddressId().equals(updatedProfile.getBillingAddresses().get(j).getAddressId())) {
                                                    addressProfileResponseModel.getBillingAddresses().set(i, updatedProfile.getBillingAddresses().get(j));
                                                }
                                            }
                                        }

                                    }

                                    // Shipping addresses are merged the same way, but only when
                                    // the reply has billing addresses, and both shipping lists
                                    // must be non-null.
                                    for (int i = 0; i <= addressProfileResponseModel.getShippingAddresses().size() - 1; i++) {
                                        AddressModel oldModel = addressProfileResponseModel.getShippingAddresses().get(i);
                                        if (oldModel.getAddressId() != null) {
                                            for (int j = 0; j <= updatedProfile.getShippingAddresses().size() - 1; j++) {
                                                if (oldModel.getAddressId().equals(updatedProfile.getShippingAddresses().get(j).getAddressId())) {
                                                    addressProfileResponseModel.getShippingAddresses().set(i, updatedProfile.getShippingAddresses().get(j));

                                                }
                                            }
                                        }
                                    }
                                    // Redraws the default address from the merged list and
                                    // rebuilds the spinner adapter so it shows the updated
                                    // entries.
                                    showDefaultAddressView(getDefaultBillingAddress());
                                    binding.editaddress.setVisibility(View.VISIBLE);
                                    object_shippingaddress = new CustomAddressDropDownAdapter(MainActivity.getInstance(),
                                            addressProfileResponseModel.getBillingAddresses());

                                    binding.spinnerShippingaddress.setAdapter(object_shippingaddress);

                                }
                            }

                        }
                    });
                }
            } catch (Exception e) {
                // Exceptions thrown while creating or starting the call are only logged.
                Log.e("FastbuyBillingFragment ",
                        "Something went wrong!Try Again Later... " + e.getMessage());
            }
        }

    }
}
