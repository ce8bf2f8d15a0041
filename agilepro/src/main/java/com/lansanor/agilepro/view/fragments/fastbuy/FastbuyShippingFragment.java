/*
 * Shows the user's default shipping address and a shipping-method dropdown inside the fast-buy
 * flow, and lets the user switch to another saved address, which is sent to the edit-address API
 * to become the new default. The parent fragment must call setFastBuyDefaultShippingMethodDropdown
 * before setAddressresponse, because setaddressview reads the method list and profile stored by
 * the first call. setAddressresponse prepends a placeholder entry to the shipping list and builds
 * the views. Picking an address goes through startRequestUpdateAddress; the ViewModel's LiveData
 * response is merged by address id into the local model, the view is redrawn and the listener is
 * notified. Choices are shared with the enclosing FastbuyMainFragment through its static
 * isshippingaddr flag and its strcountry, strregion and shippingmethodglobalekey fields.
 */
package com.lansanor.agilepro.view.fragments.fastbuy;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FastbuyshippinglayoutBinding;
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

public class FastbuyShippingFragment extends BottomBaseFragment {
    /**
     * Mode constants; currentMode only matters in the dropdown branch of
     * setRequestEditAddressModel, where FAST_BUY_MODE marks the sent address as default.
     */
    public static final int FAST_BUY_MODE = 300;
    public static final int NORMAL_MODE = 200;
    FastbuyshippinglayoutBinding binding;
    private AccountAPI accountAPI;
    private AddressActionListener addressActionListener;
    private AddressProfileResponseModel addressProfileResponseModel;
    private FastbuyshippingViewmodel autopayshippingViewmodel;
    private CustomAddressDropDownAdapter object_shippingaddress;
    private AccountProfileModel profile;
    private ArrayList<DropDownModel> shippingmethodlist;
    private FastbuyMainFragment parentFrag;
    /**
     * Set in onDetach; the display and response paths check it so they stop touching views or
     * state once the fragment has left its activity.
     */
    private boolean isdetach = false;
    /**
     * Read from LocalStorage in initializeUI; when it is true, dropdown-originated edits leave the
     * phone out of the request.
     */
    private boolean hasPhoneNumber;
    private int currentMode = NORMAL_MODE;

    /**
     * Together with isBilling this picks the shipping and billing flags of an edit request; with
     * both false, a request updates the shipping address only.
     */
    private boolean isUpdateShippingBilling = false;
    private boolean isBilling;

    /**
     * Empty means no method is chosen, and the Next button refuses to advance in that case.
     */
    private String selectedshippingmethod = "";

    /**
     * Maps an API error code to a dialog: "M1005" opens the generic server-error dialog with no
     * message, "M1013" asks the user to log in again with the server's message, and any other code
     * shows the server message in the error dialog.
     */
    private void handleErrors(ErrorModel err) {
        if (err.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(FastbuyShippingFragment.this);
        } else if (err.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(err.getMessage());
        } else if (err.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(err.getMessage());
        } else {
            getBaseActivity().showServerErrorDialog(FastbuyShippingFragment.this, err.getMessage(), false);
        }
    }

    /**
     * Rebuilds the whole screen from addressProfileResponseModel, shippingmethodlist and profile,
     * so all three must be set first. It does nothing until initializeUI has created the binding.
     */
    private void setaddressview() {
        if (binding != null) {
            // With a default address, the address card, edit button and shipping-method section
            // are shown and the add-address prompt is hidden. Without one, the text is cleared and
            // only the prompt remains.
            AddressModel defaultAddress = getDefaultShippingAddress();
            if (defaultAddress != null) {
                FastbuyMainFragment.isshippingaddr = true;
                showDefaultAddressView(defaultAddress);
                binding.editaddress.setVisibility(View.VISIBLE);
                binding.defaultaddressview.setVisibility(View.VISIBLE);
                binding.shippingaddressspinner.setVisibility(View.VISIBLE);
                binding.defaultshippingmethodtitle.setVisibility(View.VISIBLE);
                binding.defaultshipingmethod.setVisibility(View.VISIBLE);
                binding.tooltipDefaultShippingemthod.setVisibility(View.VISIBLE);
                binding.addaddressno.setVisibility(View.GONE);
            } else {
                binding.shippingaddress.setText("");
                binding.username.setText("");
                FastbuyMainFragment.isshippingaddr = false;
                binding.editaddress.setVisibility(View.INVISIBLE);
                binding.defaultaddressview.setVisibility(View.GONE);
                binding.shippingaddressspinner.setVisibility(View.GONE);
                binding.defaultshippingmethodtitle.setVisibility(View.GONE);
                binding.defaultshipingmethod.setVisibility(View.GONE);
                binding.addaddressno.setVisibility(View.VISIBLE);
                binding.tooltipDefaultShippingemthod.setVisibility(View.GONE);
            }

            // The count includes the placeholder at index 0, so a size of 2 is one real address
            // and hides the picker. For example, placeholder plus two saved addresses gives size
            // 3, and the spinner is shown. This overrides the visibility set just above.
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
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Country and region are copied to the parent before the placeholder
                        // check, so choosing the placeholder also writes its values there. Only a
                        // real address starts an update request, sent with isFromDropDown false,
                        // so it is marked default.
                        String text = addressProfileResponseModel.getShippingAddresses().get(position).getStreet();
                        parentFrag.strcountry = addressProfileResponseModel.getShippingAddresses().get(position).getCountryId();
                        parentFrag.strregion = addressProfileResponseModel.getShippingAddresses().get(position).getRegionId();
                        if (!text.equals("Select different")) {
                            AddressModel addressModel = addressProfileResponseModel.getShippingAddresses().get(position);
                            startRequestUpdateAddress(addressModel, false);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });
            }

            // The method adapter is given the profile's saved shipping value so it can mark that
            // entry.
            CustomShippingAddressDropDownAdapter object = new CustomShippingAddressDropDownAdapter(MainActivity.getInstance(), shippingmethodlist, profile.getShipping());
            binding.spinnerShippingmethod.setAdapter(object);

            // getitemshippingmethod yields the index of the saved method. If that index is out of
            // range, the exception is swallowed and the spinner keeps its current selection.
            try {
                binding.spinnerShippingmethod.setSelection(object.getitemshippingmethod(profile.getShipping()));
            } catch (IndexOutOfBoundsException e) {

            }

            binding.spinnerShippingmethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen method's value is stored both here, for the Next check, and on
                    // the parent for the later checkout step.
                    selectedshippingmethod = shippingmethodlist.get(position).getValue();
                    parentFrag.shippingmethodglobalekey = selectedshippingmethod;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    selectedshippingmethod = "";
                }

            });
        }
    }

    /**
     * Builds three display lines: street[, street2], then state[, country], then city[, zip][,
     * phone], where each bracketed part is added only when it is non-empty. For example, street "1
     * Main", state "CA", country "US", city "LA" and zip "90001" with an empty street2 and phone
     * give "1 Main\nCA, US\nLA, 90001".
     */
    private void showDefaultAddressView(AddressModel defaultAddress) {
        if (!isdetach) {
            StringBuilder userName = new StringBuilder(defaultAddress.getFirstName());
            if (!TextUtils.isEmpty(defaultAddress.getLastName())) {
                userName.append(" ");
                userName.append(defaultAddress.getLastName());
            }
            // A name that is empty or reads "null" is not written, so the username view keeps
            // whatever text it had before.
            if (null != userName.toString() && !userName.toString().isEmpty() && !userName.toString().equals("null")) {
                binding.username.setText(userName.toString());
            }

            StringBuilder streetLine = new StringBuilder(defaultAddress.getStreet());
            if (!TextUtils.isEmpty(defaultAddress.getStreet2())) {
                streetLine.append(", ");
                streetLine.append(defaultAddress.getStreet2());
            }

            StringBuilder stateLine = new StringBuilder(defaultAddress.getState());
            if (!TextUtils.isEmpty(defaultAddress.getCountry())) {
                stateLine.append(", ");
                stateLine.append(defaultAddress.getCountry());
            }

            StringBuilder cityLine = new StringBuilder(defaultAddress.getCity());
            if (!TextUtils.isEmpty(defaultAddress.getZipCode())) {
                cityLine.append(", ");
                cityLine.append(defaultAddress.getZipCode());
            }

            if (!TextUtils.isEmpty(defaultAddress.getPhone())) {
                cityLine.append(", ");
                cityLine.append(defaultAddress.getPhone());
            }

            binding.shippingaddress.setText(streetLine.toString() + "\n" + stateLine.toString() + "\n" + cityLine.toString());
        }
    }

    @Override
    protected void bindEvents() {
        binding.next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The address text is empty exactly when setaddressview found no default address,
                // so this stands for "no shipping address chosen"; the method check comes only
                // after it.
                if (binding.shippingaddress.getText().toString().equals("")) {
                    showerror(getResources().getString(R.string.err_shipaddr));
                } else if (selectedshippingmethod.equals("")) {
                    showerror(getResources().getString(R.string.err_selectshipaddr));
                } else {
                    // Moves the parent's pager to index 1, the next step of the fast-buy flow.
                    parentFrag.binding.viewpager.setCurrentItem(1);
                }
            }
        });
        // Both add-address buttons open ShippingAddress in add mode, using the same extra key and
        // value.
        binding.addaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.getInstance(), ShippingAddress.class);
                i.putExtra(getResources().getString(R.string.fromaddreslistin), getResources().getString(R.string.falseadd));
                startActivity(i);
            }
        });
        binding.addaddressno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.getInstance(), ShippingAddress.class);
                i.putExtra(getResources().getString(R.string.fromaddreslistin), getResources().getString(R.string.falseadd));
                startActivity(i);
            }
        });
        // Editing passes the full address model, including the placeholder entry, and the current
        // default address as serializable extras. It uses the fromaddreslist key, unlike the
        // fromaddreslistin key of the add buttons.
        binding.editaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle addresslist = new Bundle();
                addresslist.putSerializable("addresslist", addressProfileResponseModel);
                Intent i = new Intent(MainActivity.getInstance(), ShippingAddress.class);
                addresslist.putSerializable("singleaddress", getDefaultShippingAddress());
                i.putExtra(getResources().getString(R.string.fromaddreslist), getResources().getString(R.string.falseadd));
                i.putExtras(addresslist);
                startActivity(i);
            }
        });

        binding.tooltipDefaultShippingAddressFastBuy.setOnClickListener(view -> {
            PopupDialog popupDialog = new PopupDialog(getActivity());
            popupDialog.createDialog(getResources().getString(R.string.fast_buy_default_shipping_address_title_info), getResources().getString(R.string.fast_buy_default_shipping_address_message_info), null, null);
            popupDialog.useInlineTitle();
            popupDialog.show();
        });

        // This tooltip has a shipping-policies link whose tap is forwarded to the host listener,
        // if one is set.
        binding.tooltipDefaultShippingemthod.setOnClickListener(view -> {
            PopupDialog popupDialog = new PopupDialog(getActivity());
            popupDialog.createDialog(getResources().getString(R.string.fast_buy_default_shipping_method_title_info), getResources().getString(R.string.fast_buy_default_shipping_method_message_info), null, null);
            popupDialog.setOnShippingPoliciesListener(new PopupDialog.ShippingPoliciesListener() {
                @Override
                public void onShippingPoliciesClick() {
                    if (addressActionListener != null)
                        addressActionListener.onShippingPoliciesClick();
                }
            });
            popupDialog.setOnShippingPoliciesClick();
            popupDialog.useInlineTitle();
            popupDialog.show();
        });
    }

    /**
     * Scans every shipping entry, and the last one flagged default wins. It returns null when the
     * model or its list is null, or when no entry is flagged.
     */
    public AddressModel getDefaultShippingAddress() {
        AddressModel retunrnaddress = null;
        boolean hasAddresses = addressProfileResponseModel != null && addressProfileResponseModel.getShippingAddresses() != null;
        for (int i = 0; hasAddresses && i < addressProfileResponseModel.getShippingAddresses().size(); i++) {
            AddressModel addressModel = addressProfileResponseModel.getShippingAddresses().get(i);
            if (addressModel.isDefault()) {
                retunrnaddress = addressModel;
            }
        }
        return retunrnaddress;

    }

    @Override
    protected void initializeUI(View mainView) {
        // The binding and ViewModel are created here, so every other method that touches views or
        // sends requests needs initializeUI to have run. Calling create on the factory directly
        // gives this fragment its own ViewModel instance.
        binding = FastbuyshippinglayoutBinding.bind(mainView);
        autopayshippingViewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(FastbuyshippingViewmodel.class);
        if (getBaseActivity() != null) {
            getBaseActivity().setvoiceenable(true);
        }
        showLogo(false);
        setTitle(getResources().getString(R.string.fast_buy));
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        hasPhoneNumber = LocalStorage.hasPhoneNumber();
        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        // The fragment must be hosted inside a FastbuyMainFragment, or this cast throws
        // ClassCastException.
        parentFrag = (FastbuyMainFragment) getParentFragment();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        isdetach = true;
    }

    public void setAddressActionListener(AddressActionListener addressActionListener) {
        this.addressActionListener = addressActionListener;
    }

    /**
     * Keeps the caller's model and edits its shipping list in place, putting the placeholder
     * first; for example [A, B] becomes [placeholder, A, B]. Each call adds one placeholder, and
     * the list must be non-null because addAll of null throws.
     */
    public void setAddressresponse(AddressProfileResponseModel addressResponse) {
        if (!isdetach) {
            addressProfileResponseModel = addressResponse;
            // Placeholder entry shown first in the shipping address dropdown
            AddressModel defaultaddress = new AddressModel();
            defaultaddress.setStreet("Select different");
            defaultaddress.setStreet2("shipping address");

            List<AddressModel> list1 = new ArrayList<>();
            list1.addAll(addressProfileResponseModel.getShippingAddresses());
            addressProfileResponseModel.getShippingAddresses().clear();
            addressProfileResponseModel.getShippingAddresses().add(defaultaddress);
            addressProfileResponseModel.getShippingAddresses().addAll(list1);
            setaddressview();
        }
    }

    /**
     * The list must be an ArrayList at runtime, or the cast throws ClassCastException.
     */
    public void setFastBuyDefaultShippingMethodDropdown(List<DropDownModel> listShipmethod, AccountProfileModel profile) {
        this.shippingmethodlist = (ArrayList<DropDownModel>) listShipmethod;
        this.profile = profile;
    }

    /**
     * Copies the address into an edit request. A non-dropdown edit always marks the address
     * default and always sends the phone. A dropdown edit is default only in FAST_BUY_MODE and
     * sends the phone only when no phone number is stored locally. The address id is always copied
     * so the server updates the existing record.
     */
    public EditAddressRequestModel setRequestEditAddressModel(AddressModel addressModel, boolean isFromDropDown) {
        EditAddressRequestModel requestModel = new EditAddressRequestModel();

        if (!isFromDropDown) {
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
            requestModel.setDefaultAddress(currentMode == FAST_BUY_MODE);
            requestModel.setTitleCode(addressModel.getTitleId());
            requestModel.setFirstName(addressModel.getFirstName());
            requestModel.setLastName(addressModel.getLastName());
            requestModel.setAddress1(addressModel.getStreet());
            requestModel.setAddress2(addressModel.getStreet2());
            requestModel.setCity(addressModel.getCity());
            requestModel.setCountryId(addressModel.getCountryId());
            requestModel.setRegionId(addressModel.getRegionId());
            requestModel.setPostcode(addressModel.getZipCode());

            if (!hasPhoneNumber) {
                requestModel.setPhone(addressModel.getPhone());
            }
        }

        requestModel.setAddressId(addressModel.getAddressId());

        // The shipping-and-billing flag takes precedence over isBilling; for example, both true
        // still sends shipping=true and billing=true.
        if (isUpdateShippingBilling) {
            requestModel.setShippingAddress(true);
            requestModel.setBillingAddress(true);
        } else if (isBilling) {
            requestModel.setShippingAddress(false);
            requestModel.setBillingAddress(true);
        } else {
            requestModel.setShippingAddress(true);
            requestModel.setBillingAddress(false);
        }
        return requestModel;
    }

    /**
     * Shows the shipping-country dialog: "US" gets the US description, and any other id gets the
     * other text. A null countryid throws on equals. Both the close icon and the OK text just
     * dismiss the dialog.
     */
    public void showInputBidDialog(String countryid) {
        final Dialog dialog = new Dialog(getBaseActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_shipping_country_change);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView iv_close = dialog.findViewById(R.id.iv_country_close);
        AppTextViewOpensansBold tvOkDialog = dialog.findViewById(R.id.tv_ok);
        TextView dialogContentTxt = dialog.findViewById(R.id.bid_dialog_desc);
        if (countryid.equals("US")) {
            dialogContentTxt.setText(getString(R.string.shipping_country_description_us));
        } else {
            dialogContentTxt.setText(getString(R.string.shipping_country_description_cn));
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvOkDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The window attributes are copied, set to full width with wrapped height, and applied
        // after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    // Sends the address to the edit address API and refreshes the local address lists
    public void startRequestUpdateAddress(AddressModel addressModel, boolean isFromDropDown) {
        // When offline, no request is made and the edit button is hidden instead.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            EditAddressRequestModel requestModel = setRequestEditAddressModel(addressModel, isFromDropDown);
            try {
                Call<AddressProfileResponseModel> call = accountAPI.editAddress(requestModel);
                if (getBaseActivity() != null)
                    getBaseActivity().showProgressDialog();

                // The ViewModel runs the prepared Call and publishes the result on the LiveData
                // observed below, so the progress dialog shown first is dismissed in that
                // observer.
                autopayshippingViewmodel.startRequestAuctionautoPaySettings(getBaseActivity(), call, this);

                if (getViewLifecycleOwner() != null) {
                    autopayshippingViewmodel.getAdressResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                        if (!isdetach) {
                            if (getBaseActivity() != null) {
                                getBaseActivity().dismissProgressDialog();
                            }

                            // The body is cast to the address response. An error coded "M1023" is
                            // not treated as a failure and falls through to the merge.
                            AddressProfileResponseModel addressResponse = (AddressProfileResponseModel) response.body();
                            // The merge runs only when a listener is set and the response has a
                            // shipping list. Otherwise, nothing on screen changes apart from the
                            // dismissed progress dialog.
                            if (null != addressResponse.getError() && !addressResponse.getError().getCode().equalsIgnoreCase("M1023")) {
                                handleErrors(addressResponse.getError());
                            } else if (null != addressActionListener && null != addressResponse.getShippingAddresses()) {
                                // Each local billing entry with an id is replaced by the response
                                // entry carrying the same id. Local entries with no match, or with
                                // a null id, stay as they were.
                                for (int k = 0; k <= addressProfileResponseModel.getBillingAddresses().size() - 1; k++) {
                                    AddressModel addressModel1 = addressProfileResponseModel.getBillingAddresses().get(k);

                                    if (addressModel1.getAddressId() != null) {
                                        for (int l = 0; l <= addressResponse.getBillingAddresses().size() - 1; l++) {
                                            if (addressModel1.getAddressId().equals(addressResponse.getBillingAddresses().get(l).getAddressId())) {
                                                addressProfileResponseModel.getBillingAddresses().set(k, addressResponse.getBillingAddresses().get(l));
                                            }
                                        }
                                    }
                                }

                                // The same id match refreshes the shipping list in place. The
                                // placeholder has no id, so it stays at index 0, which is what the
                                // spinner listener expects.
                                for (int k = 0; k <= addressProfileResponseModel.getShippingAddresses().size() - 1; k++) {
                                    AddressModel shipping = addressProfileResponseModel.getShippingAddresses().get(k);

                                    if (shipping.getAddressId() != null) {
                                        for (int l = 0; l <= addressResponse.getShippingAddresses().size() - 1; l++) {
                                            if (shipping.getAddressId().equals(addressResponse.getShippingAddresses().get(l).getAddressId())) {
                                                addressProfileResponseModel.getShippingAddresses().set(k, addressResponse.getShippingAddresses().get(l));
                                            }
                                        }
                                    }
                                }

                                // The default is looked up again after the merge so the card shows
                                // the server's new default.
                                AddressModel defaultShippingAddress = getDefaultShippingAddress();
                                if (defaultShippingAddress != null) {
                                    showDefaultAddressView(defaultShippingAddress);
                                }
                                // A new adapter is built over the merged list so the dropdown
                                // shows the updated entries.
                                object_shippingaddress = new CustomAddressDropDownAdapter(MainActivity.getInstance(), addressProfileResponseModel.getShippingAddresses());
                                binding.spinnerShippingaddress.setAdapter(object_shippingaddress);
                                // The listener may receive null if no entry is flagged default
                                // after the merge.
                                addressActionListener.onSuccessUpdateAddress(defaultShippingAddress);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception while building or starting the request is only logged; the
                // progress dialog may already be showing at that point.
                Log.e("FastbuyShippingFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        } else {
            binding.editaddress.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fastbuyshippinglayout;
    }

    /**
     * These overrides set the chrome of the base fragment: the bottom tab menu, back button and
     * cart button are shown, and search is hidden.
     */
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

    /**
     * Callbacks to the host screen. Of these, this fragment calls onSuccessUpdateAddress after a
     * merged update and onShippingPoliciesClick from the method tooltip.
     */
    public interface AddressActionListener {
        void onSuccessCreateAddress();

        void onSuccessUpdateAddress(AddressModel addressModel);

        void onSuccessRemoveAddress(AddressProfileResponseModel response, boolean isBillingAddress);

        void onSetDefaultShippinfAddress(AddressModel addressModel);

        void onRemoveAddressValidation(List<AddressModel> address, String addressId, boolean isBillingAddress);

        void onShippingPoliciesClick();
    }
}
