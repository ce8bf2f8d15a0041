package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.fragment.AddressFormFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.AddressListFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.AddressFormFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.AddressListFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.FastBuyAddressListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.SelectedAddressInterface;
import com.quarinix.mobile.ecommercereferenceapp.listener.ValidateResult;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse.Address;
import com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse.FormatAddressResponse;
import com.quarinix.mobile.ecommercereferenceapp.model.addresssearchresponse.SearchAddressResponse;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.api.AddressValidationAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.AddAddressRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.EditAddressRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SetBillingSameShippingAddressRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.ActivateFastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.SetBillingSameShippingResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;
import com.quavavel.mobile.vglomnichannel.view.EditAddressPopup;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the child form, child list, suggestion-selection and confirm-dialog callback
 * interfaces, so every user action in the embedded fragments and in the confirm dialog is routed
 * back into this class.
 */
public class MyAddressFragment extends BaseFragment implements AddressFormFragmentListener, AddressListFragmentListener,
        SelectedAddressInterface, ConfirmAddressDialogFragment.ConfirmAddressInterface {

    /**
     * Compared against currentMode throughout; fast-buy mode changes validation (no title check),
     * request flags (always default) and which listener receives success.
     */
    public static final int FAST_BUY_MODE = 300;
    public static final int NORMAL_MODE = 200;

    /**
     * Only SHIPPING_ADDRESS selects shipping behaviour: setData sets isBilling for any type other
     * than 1, so BILLING_ADDRESS and every other value act as billing.
     */
    public static final int SHIPPING_ADDRESS = 1;
    public static final int BILLING_ADDRESS = 2;

    private AccountAPI accountAPI;
    /**
     * Toggled on each tap of the expand label; true means the form container has just been
     * expanded and the info text is shown.
     */
    private boolean isExpand = false;
    private NestedScrollView addressScrollContainer;
    /**
     * Recomputed by setData and updateAddressList as the shipping entry flagged default; stays
     * null when no entry has that flag, and setDefaultShippingAddress can overwrite it until the
     * next recomputation.
     */
    private AddressModel defaultShippingAddress;
    public AddressFormFragment addressFormFragment;
    private AddressListFragment addressListFragment;
    private LinearLayout addressFormFragmentContainer;
    private ListPopupWindow defaultAddressDropdown;
    private ImageView defaultShippingAddressTooltipImage;
    private Button fastBuyAddNewAddressButton;
    private AppCompatCheckBox fastBuyCreateBillingAddress;
    private AppCompatCheckBox fastBuySameBillingAddressCheckBox;
    private TextView fastBuyDefaultAddressCity,
            fastBuyDefaultAddressName,
            fastBuyDefaultAddressStreet;
    public TextView fastBuyDefaultAddressState;
    private TextView fastBuyAddNewAddressInfo;
    private TextView fastBuyAddressDropdown;
    private TextView fastBuyAddNewAddressExpand;
    private LinearLayout fastBuyAddNewAddressContainer;
    private LinearLayout fastBuyDefaultAddressContainer;
    public TextView fastBuyEditAddress;
    /**
     * Set when a saved-address dropdown row is matched back to an address; it is the model passed
     * to startRequestDefaultAddress.
     */
    private AddressModel currentSelectedDefaultAddress;
    private TextView fastBuyDefaultShippingLabel;
    private TextView fastBuyDefaultShippingMethodDropdown;
    private ImageView defaultShippingMethodTooltipImage;
    private LinearLayout fastBuyDefaultShippingMethodContainer;
    private ListPopupWindow defaultShippingMethodDropdown;
    private TextView fastBuyShippingMethodError;
    /**
     * Profile response that holds the shipping and billing lists plus the title, country, US-state
     * and CA-state dropdown data; many methods dereference it without a null check, so setData
     * must have been called first.
     */
    private AddressProfileResponseModel addressModelList;
    private ActivateFastBuyResponseModel activateFastBuyData_local;
    /**
     * When true the telephone field is hidden, skipped by validation, and add or billing-same
     * requests use the stored phone number instead; it is read at init and read again in every
     * isDataFormValid call.
     */
    private boolean hasPhoneNumber;
    private AddressActionListener addressActionListener;
    public LinearLayout fastBuySelectAddressContainer;
    private LinearLayout fastBuySettingsDefaultShippingAddressContainer;
    /**
     * Read only once in initializeUI, so setNestedScrollEnabled has an effect only if it is called
     * before the view is initialised.
     */
    private boolean isNestedScrollEnabled = true;
    public LinearLayout ll_address;
    /**
     * Mirrors the fast-buy "same as shipping" checkbox; processNext uses it to choose between the
     * billing-same-as-shipping request and creating a new billing address.
     */
    private boolean isSameAsShippingAddress = false;
    /**
     * Mirrors the fast-buy create checkbox; setRequestAddAddressModel uses it for the other type's
     * flag, so a new billing address is also created as shipping, and a new shipping address also
     * as billing.
     */
    private boolean isCreateBillingAddress = false;
    private boolean isBilling;
    private FastBuyAddressListener fastBuyAddressListener;
    private int addressType;
    /**
     * When true, edit requests flag the address as both shipping and billing, overriding the
     * isBilling choice.
     */
    private boolean isUpdateShippingBilling = false;
    private int currentMode = NORMAL_MODE;
    /**
     * Integer value of the chosen shipping-method dropdown entry; 0 when the shown text matches no
     * entry.
     */
    private int currentShippingMethod = 0;
    /**
     * Written by the AddressActionListener through setRemoveAddressValid during
     * onRemoveAddressValidation and read right afterwards, so the listener must set it
     * synchronously for removal to see the fresh value.
     */
    private boolean isRemoveAddressValid = true;
    /**
     * Formatted address from the validation service; an empty Address until a suggestion is
     * chosen, and a non-empty addressLine1 is what makes a submit compare the form against it.
     */
    public Address respAddress;
    AddressValidationAPI addressValidationAPI;
    ProductModel productModel;
    /**
     * Address id currently loaded into the form for updating; cleared when that same address is
     * removed so the form returns to add mode.
     */
    private String currentEditAddressId;
    /**
     * The first suggestion response installs recycler data and this fragment as the selection
     * listener; later responses only replace the data.
     */
    public boolean isFirstcall = true;
    boolean isAltered = true;


    @Override
    protected int getLayout() {
        return R.layout.fragment_my_address;
    }

    @Override
    protected void initializeUI(View view) {

        // Read before the telephone field is configured below, since it decides whether that field
        // is shown.
        hasPhoneNumber = LocalStorage.hasPhoneNumber();

        respAddress = new Address();

        // Two Retrofit clients: account calls go through the shared HTTPS client, suggestion and
        // formatting calls through a separate address client built from the activity.
        accountAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);

        addressValidationAPI = RESTClientAPI.getAddressRestClient(getActivity()).create(AddressValidationAPI.class);

        // Both child fragments are declared in the layout and found by id in the child fragment
        // manager; they are dereferenced straight away, so the layout must contain both.
        addressFormFragment = (AddressFormFragment)
                getChildFragmentManager().findFragmentById(R.id.address_form_fragment);

        addressListFragment = (AddressListFragment)
                getChildFragmentManager().findFragmentById(R.id.address_list_fragment);
        addressListFragment.setAddressListFragmentListener(this);

        addressScrollContainer = view.findViewById(R.id.address_scroll_container);

        addressFormFragment.setAddressFormFragmentListener(this);
        addressFormFragment.setAsteriskColor(R.color.asterisk);

        // Dropdown views get the arrow background up front; hideError restores this same drawable
        // when an error is cleared.
        addressFormFragment.titleAddressDropdown.setBackground(
                ContextCompat.getDrawable(getActivity(), R.drawable.spinner_downarrow));
        addressFormFragment.countryDropdown.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.spinner_downarrow));
        addressFormFragment.stateProvinceDropdown.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.spinner_downarrow));

        addressFormFragment.telephoneEditText.setVisibility(hasPhoneNumber ? View.GONE : View.VISIBLE);
        addressFormFragment.telephoneText.setVisibility(hasPhoneNumber ? View.GONE : View.VISIBLE);

        // The last visible field gets the done action: the zip code when the phone field is
        // hidden, otherwise the telephone field.
        setEditTextDoneAction(hasPhoneNumber ? addressFormFragment.zipCodeEditText
                : addressFormFragment.telephoneEditText, true);

        // The inner list does not scroll on its own, so the outer scroll container moves the list
        // and the form together.
        addressListFragment.mAddressList.setNestedScrollingEnabled(false);
        addressScrollContainer.setNestedScrollingEnabled(isNestedScrollEnabled);

        // Fast buy settings
        fastBuyDefaultShippingLabel = view.findViewById(R.id.fast_buy_settings_default_shipping_address);
        fastBuyDefaultShippingMethodDropdown = view.findViewById(R.id.default_shipping_method_dropdown);
        fastBuyDefaultShippingMethodContainer = view.findViewById(R.id.fast_buy_settings_default_shipping_method);
        ll_address = view.findViewById(R.id.ll_address);

        fastBuyDefaultAddressName = view.findViewById(R.id.fast_buy_default_address_name);
        fastBuyDefaultAddressStreet = view.findViewById(R.id.fast_buy_default_address_street);
        fastBuyDefaultAddressState = view.findViewById(R.id.fast_buy_default_address_state);
        fastBuyDefaultAddressCity = view.findViewById(R.id.fast_buy_default_address_city);
        fastBuyAddressDropdown = view.findViewById(R.id.fast_buy_settings_default_address_dropdown);
        fastBuyAddNewAddressExpand = view.findViewById(R.id.fast_buy_add_new_address_expanded);
        fastBuyAddNewAddressInfo = view.findViewById(R.id.fast_buy_add_new_address_info);
        fastBuyEditAddress = view.findViewById(R.id.fast_buy_settings_edit_address);
        defaultShippingAddressTooltipImage = view.findViewById(R.id.tooltip_default_shipping_address_fast_buy);
        defaultShippingMethodTooltipImage = view.findViewById(R.id.tooltip_default_shipping_method_fast_buy);
        fastBuySettingsDefaultShippingAddressContainer = view.findViewById(R.id.fast_buy_settings_default_shipping_address_container);
        fastBuyDefaultAddressContainer = view.findViewById(R.id.fast_buy_settings_default_address_container);
        fastBuyAddNewAddressContainer = view.findViewById(R.id.fast_buy_add_new_address);
        addressFormFragmentContainer = view.findViewById(R.id.address_form_fragment_container);
        fastBuyCreateBillingAddress = view.findViewById(R.id.fast_buy_create_billing_shipping_checkbox);
        fastBuySameBillingAddressCheckBox = view.findViewById(R.id.fast_buy_same_billing_shipping_checkbox);
        fastBuyAddNewAddressButton = view.findViewById(R.id.fast_buy_settings_next_button);
        fastBuySelectAddressContainer = view.findViewById(R.id.fast_buy_settings_select_address);
        fastBuyShippingMethodError = view.findViewById(R.id.default_shipping_method_error);

        fastBuyDefaultShippingMethodDropdown.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.spinner_downarrow));
        fastBuyAddressDropdown.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.spinner_downarrow));

        // Runs last because setData writes to views that are all found above.
        handlePassedData();

    }

    @Override
    protected void bindEvents() {

        fastBuyAddressDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved-address list holds a header row plus the non-default addresses, so it
                // opens only when the current type has more than one address; with a single
                // address it would contain just the header.
                if (isBilling) {
                    if (defaultAddressDropdown != null && addressModelList.getBillingAddresses().size() > 1) {
                        defaultAddressDropdown.show();
                    }
                } else {
                    if (defaultAddressDropdown != null && addressModelList.getShippingAddresses().size() > 1) {
                        defaultAddressDropdown.show();
                    }
                }

            }
        });

        fastBuyAddNewAddressExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap flips the state; expanding shows the info text and points the arrow
                // down, collapsing points it right.
                isExpand = !isExpand;
                if (isExpand) {

                    fastBuyAddNewAddressInfo.setVisibility(View.VISIBLE);
                    ViewUtil.expand(addressFormFragmentContainer, null);
                    fastBuyAddNewAddressExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);

                } else {

                    // The info text is hidden in the animation end callback, so it stays visible
                    // while the form container is still collapsing.
                    Animation.AnimationListener animListener = new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation anim) {
                            fastBuyAddNewAddressInfo.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation anim) {

                        }

                        @Override
                        public void onAnimationStart(Animation anim) {

                        }
                    };

                    ViewUtil.collapse(addressFormFragmentContainer, animListener);
                    fastBuyAddNewAddressExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_fb, 0);
                }
            }
        });

        fastBuyDefaultShippingMethodDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (defaultShippingMethodDropdown != null) {
                    defaultShippingMethodDropdown.show();
                }
            }
        });

        fastBuySameBillingAddressCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the default shipping address as the summary
                // (showDefaultAddressView also hides the form); unchecked brings the form back and
                // hides the summary.
                isSameAsShippingAddress = isChecked;

                if (isChecked) {
                    if (defaultShippingAddress != null) {
                        showDefaultAddressView(defaultShippingAddress);
                        fastBuyDefaultAddressContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    addressFormFragmentContainer.setVisibility(View.VISIBLE);
                    fastBuyDefaultAddressContainer.setVisibility(View.GONE);
                }
            }
        });

        fastBuyAddNewAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Creates an address from the form's model with isScanner false, so the full form
                // validation runs before the request is sent.
                addNewAddress(addressFormFragment.addressModel, false);
            }
        });

        fastBuyCreateBillingAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCreateBillingAddress = isChecked;
            }
        });

        fastBuyEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fastBuyAddressListener != null) {
                    // Editing is handled by the host through the fast-buy listener, which is told
                    // whether the billing or shipping address is being edited.
                    fastBuyAddressListener.onEditAddressClicked(isBilling);
                }
            }
        });

        defaultShippingAddressTooltipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupDialog popupDialog = new PopupDialog(getActivity());

                String title = getResources().getString(R.string.fast_buy_default_shipping_address_title_info);
                String message = getResources().getString(R.string.fast_buy_default_shipping_address_message_info);

                // The same tooltip view serves both address types, so the title and message switch
                // to the billing texts when isBilling is set.
                if (isBilling) {
                    title = getResources().getString(R.string.fast_buy_default_billing_address_title_info);
                    message = getResources().getString(R.string.fast_buy_default_billing_address_message_info);
                }

                popupDialog.createDialog(title, message, null, null);
                popupDialog.useInlineTitle();
                popupDialog.show();
            }
        });

        defaultShippingMethodTooltipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PopupDialog popupDialog = new PopupDialog(getActivity());
                popupDialog.createDialog(getResources().getString(R.string.fast_buy_default_shipping_method_title_info),
                        getResources().getString(R.string.fast_buy_default_shipping_method_message_info),
                        null, null);
                // The shipping-policies link in this popup is forwarded to the action listener and
                // does nothing when no listener is set.
                popupDialog.setOnShippingPoliciesListener(new PopupDialog.ShippingPoliciesListener() {
                    @Override
                    public void onShippingPoliciesClick() {
                        if (addressActionListener != null) {
                            addressActionListener.onShippingPoliciesClick();
                        }
                    }
                });

                popupDialog.setOnShippingPoliciesClick();
                popupDialog.useInlineTitle();
                popupDialog.show();
            }
        });
        // The info click handler is attached only if the list's default title label is visible
        // when events are bound; a label shown later gets no handler.
        if(addressListFragment.defautTitleLabel.getVisibility() == View.VISIBLE) {
            addressListFragment.popupInformation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showPopup();
                }
            });
        }
    }

    protected void showPopup(){
        PopupDialog popupDialog = new PopupDialog(getActivity());
        String msgShipping = getResources().getString(R.string.address_book_shipping_message_popup);
        String msgBilling = getResources().getString(R.string.address_book_billing_message_popup);
        // Message text follows the current address type; "OK" is the only button because the close
        // button is hidden.
        popupDialog.createDialog(null, isBilling ? msgBilling : msgShipping, "OK", null);
        popupDialog.hideCloseButton();
        popupDialog.show();
    }

    protected void showPopupErrorRemoveAddress(){
        // Shown by onRemoveAddressClicked when removeAddressValidation reports the address may not
        // be removed.
        PopupDialog popupDialog = new PopupDialog(getActivity());
        String title = getResources().getString(R.string.address_book_unable_remove_title);
        String msgShipping = getResources().getString(R.string.address_book_shipping_error_remove_message_popup);
        String msgBilling = getResources().getString(R.string.address_book_billing_error_remove_message_popup);
        popupDialog.createDialog(title, isBilling ? msgShipping : msgBilling, "OK", null);
        popupDialog.hideCloseButton();
        popupDialog.show();
    }

    /*
    validate data input for popup
     */
    protected boolean validatePopupForm(EditAddressPopup popup, AddressModel addressModel) {

        // Checks an EditAddressPopup's model rather than the form widgets: every field must be
        // non-empty, the zip code has no per-country format check, and there is no title check.
        String firstName = addressModel.getFirstName();
        String lastName = addressModel.getLastName();
        String street = addressModel.getStreet();
        String city = addressModel.getCity();
        String countryCode = addressModel.getCountryId();
        String stateCode = addressModel.getStateId();
        String zipCode = addressModel.getZipCode();
        String telephone = addressModel.getPhone();
        // validate first name
        boolean isFirstNameValid = Validation.isEmptyStringValidated(firstName);
        // Validate last name field
        boolean isLastNameValid = Validation.isEmptyStringValidated(lastName);
        // validate street address field
        boolean isStreetValid = Validation.isEmptyStringValidated(street);
        // validate city address field
        boolean isCityValid = Validation.isEmptyStringValidated(city);
        // validate country field
        boolean isCountryValid = Validation.isEmptyStringValidated(countryCode);
        // validate state field
        boolean isStateValid = Validation.isEmptyStringValidated(stateCode);
        // validate zip code
        boolean isZipCodeValid = Validation.isEmptyStringValidated(zipCode);
        //validate phone number
        boolean isPhoneValid = Validation.isPhoneNumberValid(telephone);

        // The combined result is computed once; the validateField calls below only show error
        // messages and pass it through, so all invalid fields are marked at the same time.
        boolean isFormValid = isFirstNameValid && isLastNameValid
                && isStreetValid && isCityValid && isCountryValid && isStateValid && isZipCodeValid
                && (isPhoneValid || hasPhoneNumber);
        isFormValid = validateField(isFormValid, isFirstNameValid,
                popup.firstNameErrorMsg, null, null);
        isFormValid = validateField(isFormValid, isLastNameValid,
                popup.lastNameErrorMsg, null, null);
        isFormValid = validateField(isFormValid, isStreetValid,
                popup.streetAddressErrorMsg, null, null);
        isFormValid = validateField(isFormValid, isCityValid,
                popup.cityErrorMsg, null, null);
        isFormValid = validateField(isFormValid, isCountryValid,
                popup.countryErrorMsg, null, null);
        isFormValid = validateField(isFormValid, isStateValid,
                popup.stateProvinceErrorMsg, null, null);
        isFormValid = validateField(isFormValid, isZipCodeValid,
                popup.zipCodeErrorMsg, null, null);

        // The phone error is shown only when no stored phone number exists, matching the phone
        // check in the combined result.
        return hasPhoneNumber ? isFormValid : validateField(isFormValid, isPhoneValid, popup.telephoneErrorMsg, null, null);
    }

    /*
    create or update the address, or ask to confirm it when it differs from the suggested one
     */
    @Override
    public void onAddNewAddressButtonClicked(AddressFormFragment fragmentView, AddressModel addressModel) {
        ((MainActivity) getActivity()).hideSoftKeyboard(getView());

        // When a formatted address was fetched, the form is compared with it case-insensitively
        // after trimming: street, zip and city must equal it, the state code after '-' must equal
        // the region, and the country name must contain the dropdown text. A full match submits
        // directly; any difference opens the confirm dialog.
        if (respAddress.getAddressLine1() != null && !respAddress.getAddressLine1().isEmpty()) {
            if (
                    (fragmentView.streetAddressEditText.getText().toString().trim().equalsIgnoreCase(respAddress.getAddressLine1().trim())
                            && fragmentView.zipCodeEditText.getText().toString().trim().equalsIgnoreCase(respAddress.getPostalCode().trim())
                            && fragmentView.cityEditText.getText().toString().trim().equalsIgnoreCase(respAddress.getLocality().trim())
                            && fragmentView.selectedStateProvince != null && fragmentView.selectedStateProvince.split("-")[1].equalsIgnoreCase(respAddress.getRegion())
                            && respAddress.getCountry().toLowerCase().contains(fragmentView.countryDropdown.getText().toString().toLowerCase()))
            ) {

                // The button label decides the action: the add label sends a create request, the
                // update label sends a full edit request, and both run only after form validation
                // passes.
                if (fragmentView.addNewAddressButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.address_book_add_new_address_button_text))) {
                    if (isDataFormValid(addressFormFragment)) {
                        startRequestCreateAddress(addressModel);
                    }
                }
                if (fragmentView.addNewAddressButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.address_book_update_address_button_text))) {
                    if (isDataFormValid(addressFormFragment) && isDataFormValid(addressFormFragment)) {
                        startRequestUpdateAddress(addressModel, true);
                    }
                }

            } else {
                // Any existing fragment tagged "dialog" is removed in the same transaction, so
                // only one confirm dialog is shown; the back-stack entry lets back dismiss it.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    transaction.remove(prev);
                }
                transaction.addToBackStack(null);

                DialogFragment dialogFragment = new ConfirmAddressDialogFragment(fragmentView, this);

                Bundle bundle = new Bundle();
                // The dialog receives both the suggested and the entered address, plus display
                // names for country and state worked out below.
                bundle.putSerializable("AddressFromAPI", respAddress);
                bundle.putSerializable("AddressFromFragment", addressModel);

                String ApiCountryName = "Canada";
                String EnteredCountryName = "Canada";

                // The service's "United States of America" is shown as "United States"; every
                // other country is shown as "Canada".
                if (respAddress.getCountry().equalsIgnoreCase("United States of America")) {
                    ApiCountryName = "United States";
                } else {
                    ApiCountryName = "Canada";
                }
                bundle.putString("ApiCountryName", ApiCountryName);

                // The entered country id "us" becomes the long US name so that returnStateName,
                // which tests for "United States", searches the US state list; any other id uses
                // the Canadian list.
                if (addressModel.getCountryId().equalsIgnoreCase("us")) {
                    EnteredCountryName = "United States of America";
                } else {
                    EnteredCountryName = "Canada";
                }

                bundle.putString("EnteredStreet", fragmentView.streetAddressEditText.getText().toString());
                bundle.putString("ApiStateName", returnStateName(respAddress.getCountry(), respAddress.getRegion()));
                // Both state names are looked up by the code after the '-', e.g. an entered state
                // id "US-TX" is looked up as "TX".
                bundle.putString("EnteredStateName", returnStateName(EnteredCountryName, addressModel.getStateId().split("-")[1]));

                dialogFragment.setArguments(bundle);
                dialogFragment.show(transaction, "dialog");
            }
        } else {
            if (fragmentView.addNewAddressButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.address_book_add_new_address_button_text))) {
                if (isDataFormValid(addressFormFragment)) {
                    startRequestCreateAddress(addressModel);
                }
            }
            if (fragmentView.addNewAddressButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.address_book_update_address_button_text))) {
                if (isDataFormValid(addressFormFragment) && isDataFormValid(addressFormFragment)) {
                    startRequestUpdateAddress(addressModel, true);
                }
            }
        }
    }

    public void startRequestCreateAddress(AddressModel addressModel) {
        // Plain create path: isScanner false means the request is sent only if the form validates.
        startRequestCreateAddress(addressModel, false);
    }

    public void startRequestCreateAddress(AddressModel addressModel, boolean isScanner) {
        // Returns without any message or request when there is no network connection.
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            return;
        }

        // isScanner lets a model through without checking the form widgets, so the model is sent
        // as it stands.
        if (isDataFormValid(addressFormFragment) || isScanner) {
            AddAddressRequestModel requestModel = setRequestAddAddressModel(addressModel);

            Call<AddressProfileResponseModel> call = accountAPI.addAddress(requestModel);
            getBaseActivity().showProgressDialog();
            // The call is recorded in the base activity's running-request map under "addAddress",
            // the same key passed to the callback.
            getBaseActivity().getCurrentRunningRequest().put("addAddress", call);

            call.enqueue(new CommonCallback<AddressProfileResponseModel>(null, "addAddress",
                    getBaseActivity()) {
                @Override
                protected void onSuccess(Call<AddressProfileResponseModel> call,
                                         Response<AddressProfileResponseModel> response) {

                    getBaseActivity().dismissProgressDialog();

                    addressFormFragment.hideRecyclerview();
                    AddressProfileResponseModel responseModel = response.body();

                    // A server error in the body goes to handleError; otherwise the result depends
                    // on the mode.
                    if (responseModel.getError() != null) {

                        handleError(responseModel.getError());

                    } else {
                        // In fast-buy mode, if either default address is still missing and an
                        // action listener exists the host is told about the creation; otherwise
                        // the form is hidden and the fast-buy listener is notified. The form is
                        // cleared in both cases.
                        if (currentMode == FAST_BUY_MODE) {

                            if (addressActionListener != null
                                    && (defaultShippingAddress == null || defaultBillingAddress == null)) {
                                addressActionListener.onSuccessCreateAddress();
                            } else {
                                addressFormFragmentContainer.setVisibility(View.GONE);
                                if (fastBuyAddressListener != null) {
                                    fastBuyAddressListener.onSuccessAddNewAddress();
                                }
                            }

                            addressFormFragment.clearForm();

                        } else {
                            // In normal mode nothing is refreshed when both returned lists are
                            // empty; otherwise the list is reloaded, and the scroll reset and form
                            // clear happen only when an action listener is set.
                            if (!responseModel.getShippingAddresses().isEmpty()
                                    || !responseModel.getBillingAddresses().isEmpty()) {

                                if (addressActionListener != null) {
                                    addressActionListener.onSuccessCreateAddress();
                                    addressScrollContainer.smoothScrollTo(0, 0);
                                    addressFormFragment.clearForm();
                                }

                                updateAddressList(responseModel);
                            }
                        }
                    }
                }
            });
        }
    }

    public void startRequestDefaultAddress(AddressModel addressModel) {
        // Sets a default without editing data: isEditData false makes the request carry only the
        // id, the default flag and the type flags.
        startRequestUpdateAddress(addressModel, false);
    }

    public void startRequestBillingSameShippingAddress(AddressModel addressModel) {
        startRequestBillingSameAddress(addressModel);
    }


    /*
    send update data input to request
     */
    public void startRequestUpdateAddress(AddressModel addressModel, boolean isEditData) {

        if (!NetworkManager.isInternetAvailable(getActivity())) {
            return;
        }

        // With isEditData true every form field is sent; with false only the id and the default
        // and type flags are sent.
        EditAddressRequestModel requestModel = setRequestEditAddressModel(addressModel, isEditData);

        Call<AddressProfileResponseModel> call = accountAPI.editAddress(requestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("editAddress", call);

        call.enqueue(new CommonCallback<AddressProfileResponseModel>(null, "editAddress",
                getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AddressProfileResponseModel> call,
                                     Response<AddressProfileResponseModel> response) {

                getBaseActivity().dismissProgressDialog();

                addressFormFragment.hideRecyclerview();
                AddressProfileResponseModel responseModel = response.body();

                // An error whose code is M1023 is not handled as an error and continues down the
                // success path; any other error code goes to handleError.
                if (responseModel.getError() != null && !responseModel.getError().getCode().equalsIgnoreCase("M1023")) {

                    handleError(responseModel.getError());

                } else {

                    // Fast-buy mode reports only that the default was set; the list and form here
                    // are not refreshed.
                    if (currentMode == FAST_BUY_MODE) {
                        if (fastBuyAddressListener != null) {
                            fastBuyAddressListener.onSuccessSetDefault();
                        }

                    } else {

                        // In normal mode, when a listener is set and both lists came back, the
                        // form is reset to add mode; edits refresh the list and report the new
                        // default shipping address, while set-default reports null.
                        if (addressActionListener != null && responseModel.getShippingAddresses() != null && responseModel.getBillingAddresses() != null) {

                            addressScrollContainer.smoothScrollTo(0, 0);
                            addressFormFragment.clearForm();

                            if (isEditData) {
                                updateAddressList(responseModel);

                                addressActionListener.onSuccessUpdateAddress(defaultShippingAddress);
                            } else {
                                addressActionListener.onSuccessUpdateAddress(null);
                            }

                            addressFormFragment.addNewAddressButton.setText(getString(R.string.address_book_add_new_address_button_text));
                            addressFormFragment.cancelUpdateAddressButton.setVisibility(View.GONE);
                        } else {
                            // Otherwise the parent AddressBookPageFragment is marked updated and
                            // reloads the address data itself; this cast requires that parent
                            // type.
                            AddressBookPageFragment parent = ((AddressBookPageFragment) (MyAddressFragment.this).getParentFragment());
                            parent.setUpdated(true);
                            parent.requestAddressListData();
                            addressScrollContainer.smoothScrollTo(0, 0);
                            addressFormFragment.clearForm();
                        }
                    }
                }
            }
        });
    }

    public void startRequestBillingSameAddress(AddressModel addressModel) {

        if (!NetworkManager.isInternetAvailable(getActivity())) {
            return;
        }

        // The request is built from the given address after its display names are turned into
        // title, country and state codes.
        SetBillingSameShippingAddressRequestModel requestModel = setRequestBillingSameShippingAddressModel(addressModel);

        Call<SetBillingSameShippingResponseModel> call = accountAPI.billingSameShippingAddress(requestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("setShippingBillingAddress", call);

        call.enqueue(new CommonCallback<SetBillingSameShippingResponseModel>(null, "setShippingBillingAddress",
                getBaseActivity()) {
            @Override
            protected void onSuccess(Call<SetBillingSameShippingResponseModel> call,
                                     Response<SetBillingSameShippingResponseModel> response) {

                getBaseActivity().dismissProgressDialog();
                SetBillingSameShippingResponseModel responseModel = response.body();

                if (responseModel.getError() != null) {

                    handleError(responseModel.getError());
                    // On a server error the form's checkbox is unchecked again so it does not show
                    // a state the server rejected; onFailure does the same for network failures.
                    addressFormFragment.sameBillingShippingCheckbox.setChecked(false);

                } else {


                    // Fast-buy success follows the same rules as creating an address: the host is
                    // notified while a default is missing, otherwise the form is hidden and the
                    // fast-buy listener notified.
                    if (currentMode == FAST_BUY_MODE) {

                        if (addressActionListener != null && (defaultShippingAddress == null || defaultBillingAddress == null)) {
                            addressActionListener.onSuccessCreateAddress();
                        } else {
                            addressFormFragmentContainer.setVisibility(View.GONE);
                            if (fastBuyAddressListener != null) {
                                fastBuyAddressListener.onSuccessAddNewAddress();
                            }
                        }

                        addressFormFragment.clearForm();

                    } else {

                        // In normal mode the parent's reload flag decides the layout: false shows
                        // the billing-same-as-shipping box and hides the form, buttons and list;
                        // true restores them, clears the flag and refreshes from the parent's
                        // cached profile.
                        AddressBookPageFragment parent = ((AddressBookPageFragment) (MyAddressFragment.this).getParentFragment());
                        boolean reloadAddressBook = parent.getReloadAddressBook();
                        if (!reloadAddressBook) {
                            if (addressActionListener != null) {
                                addressFormFragment.clearForm();
                            }

                            addressFormFragment.showDefaultBillingSameShippingBox(true, defaultShippingAddress, false);
                            addressFormFragment.formInputContainer.setVisibility(View.GONE);
                            addressFormFragment.addNewAddressButton.setVisibility(View.GONE);
                            addressFormFragment.cancelUpdateAddressButton.setVisibility(View.GONE);
                            addressListFragment.hideUI(true);
                        } else {
                            addressFormFragment.showDefaultBillingSameShippingBox(false, null, false);
                            addressFormFragment.formInputContainer.setVisibility(View.VISIBLE);
                            addressFormFragment.addNewAddressButton.setVisibility(View.VISIBLE);
                            addressListFragment.hideUI(false);
                            parent.setReloadAddressBook(false);
                            updateAddressList(parent.getAddressProfileResponseModel());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SetBillingSameShippingResponseModel> call, Throwable t) {
                // The checkbox is unchecked before the shared CommonCallback failure handling
                // runs.
                addressFormFragment.sameBillingShippingCheckbox.setChecked(false);
                super.onFailure(call, t);
            }
        });
    }

    public void startRequestRemoveAddress(String addressId, boolean isBilling) {

        if (!NetworkManager.isInternetAvailable(getActivity())) {
            return;
        }

        // The id is URL-encoded as UTF-8 before being sent; UTF-8 is a standard charset, so the
        // catch only logs.
        String encodeAddress = null;
        try {
            encodeAddress = URLEncoder.encode(addressId, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(this.toString(), "" + e);
        }

        Call<AddressProfileResponseModel> call = accountAPI.removeAddress(encodeAddress, isBilling);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("deleteAddress", call);

        call.enqueue(new CommonCallback<AddressProfileResponseModel>(null, "deleteAddress",
                getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AddressProfileResponseModel> call,
                                     Response<AddressProfileResponseModel> response) {

                getBaseActivity().dismissProgressDialog();

                AddressProfileResponseModel responseModel = response.body();

                if (responseModel.getError() != null) {
                    handleError(responseModel.getError());
                } else {
                    // Nothing is refreshed when both returned lists are empty; otherwise the host
                    // is notified, and the scroll reset happens only when an action listener is
                    // set.
                    if (!responseModel.getShippingAddresses().isEmpty()
                            || !responseModel.getBillingAddresses().isEmpty()) {
                        if (addressActionListener != null) {
                            addressActionListener.onSuccessRemoveAddress(responseModel, isBilling);
                            addressScrollContainer.smoothScrollTo(0, 0);
                        }

                        // If the removed address is the one loaded for editing, the form returns
                        // to add mode so it no longer points at a deleted id.
                        if (!TextUtils.isEmpty(currentEditAddressId)
                                && currentEditAddressId.equals(addressId)) {
                            currentEditAddressId = null;
                            addressFormFragment.clearForm();
                            addressFormFragment.addNewAddressButton.setText(getString(R.string.address_book_add_new_address_button_text));
                            addressFormFragment.cancelUpdateAddressButton.setVisibility(View.GONE);
                        }

                        updateAddressList(responseModel);
                    }
                }
            }
        });
    }

    /**
     * Replaces both lists in the stored profile, recomputes both defaults, shows the list for the
     * current type and reports the default shipping address; addressActionListener is called
     * without a null check, so it must be set.
     */
    public void updateAddressList(AddressProfileResponseModel responseModel) {

        addressModelList.setBillingAddresses(responseModel.getBillingAddresses());
        addressModelList.setShippingAddresses(responseModel.getShippingAddresses());
        defaultShippingAddress = getDefaultShippingAddress();
        defaultBillingAddress = getDefaultBillingAddress();
        if (isBilling) {
            addressListFragment.setAddressList(responseModel.getBillingAddresses());
        } else {
            addressListFragment.setAddressList(responseModel.getShippingAddresses());
        }

        addressActionListener.onSetDefaultShippinfAddress(defaultShippingAddress);
    }

    @Override
    public void onFirstNameChanged(AddressFormFragment formView, String firstName) {
        hideError(formView.firstNameErrorMsg, formView.firstNameEditText);
    }

    @Override
    public void onLastNameChanged(AddressFormFragment formView, String lastName) {
        hideError(formView.lastNameErrorMsg, formView.lastNameEditText);
    }

    /**
     * Three-letter country code sent with suggestion requests; it stays empty until a country is
     * chosen, then "us" gives "USA" and anything else "CAN".
     */
    String sCountryCode = "";

    @Override
    public void onStreetAddressChanged(AddressFormFragment formView, String street) {
        hideError(formView.streetAddressErrorMsg, formView.streetAddressEditText);

        // Every street change sends a suggestion request while the form's isEnabled flag is set.
        if(formView.isEnabled) {
            buildJson(sCountryCode, street);
        }
    }

    @Override
    public void onCityAddressChanged(AddressFormFragment formView, String city) {
        hideError(formView.cityErrorMsg, formView.cityEditText);
    }

    @Override
    public void onZipCodeChanged(AddressFormFragment formView, String zipCode) {
        hideError(formView.zipCodeErrorMsg, formView.zipCodeEditText);
    }

    @Override
    public void onTelephoneChanged(AddressFormFragment formView, String telephone) {
        hideError(formView.telephoneErrorMsg, formView.telephoneEditText);
    }

    @Override
    public void onTitleDropdownChanged(AddressFormFragment formView, String title) {
        hideError(formView.titleAddressErrorMsg, formView.titleAddressDropdown);
    }

    @Override
    public void onCountryDropdownChanged(AddressFormFragment formView, String country) {
        hideError(formView.countryErrorMsg, formView.countryDropdown);
        hideError(formView.stateProvinceErrorMsg, formView.stateProvinceDropdown);

        // When the first state entry has an empty value it is a placeholder and index 1 is chosen,
        // so such a list must have a second entry; the chosen state is written to both the model
        // and the form.
        List<DropDownModel> stateList = getStateListByCountryCode(country);

        if (country != null && !stateList.isEmpty()) {
            int firstIndex = "".equals(stateList.get(0).getValue()) ? 1 : 0;
            DropDownModel dropdownItem = stateList.get(firstIndex);

            addressFormFragment.addressModel.setStateId(dropdownItem.getValue());
            formView.selectedStateProvince = dropdownItem.getValue();
            formView.stateProvinceDropdown.setText(dropdownItem.getText());
        } else {
            formView.selectedStateProvince = null;
            formView.stateProvinceDropdown.setText(getString(R.string.address_book_please_select_text));
        }

        // Picks the code used for the next suggestion request.
        if(country.equalsIgnoreCase("us")){
            sCountryCode = "USA";
        }else{
            sCountryCode = "CAN";
        }

        // The province dropdown always receives the new country's list, including the empty list
        // for an unknown country.
        formView.setProvinceList(stateList);
    }

    @Override
    public void onProvinceDropdownChanged(AddressFormFragment formView, String stateProvince) {
        hideError(formView.stateProvinceErrorMsg, formView.stateProvinceDropdown);
    }

    @Override
    public void onBillingSameShippingAddressCheckboxChanged(AddressFormFragment formView, boolean checked) {

        // Checking sends the billing-same-as-shipping request only if a default shipping address
        // exists; unchecking makes the parent reload the address book with the reload flag set,
        // which startRequestBillingSameAddress later reads.
        if (checked) {
            if (defaultShippingAddress != null) {
                startRequestBillingSameShippingAddress(defaultShippingAddress);
            }
        } else {
            AddressBookPageFragment parent = ((AddressBookPageFragment) getParentFragment());
            parent.setUpdated(false);
            parent.setReloadAddressBook(true);
            parent.requestAddressListData();
        }
    }

    @Override
    public void goToHome() {
        goToHomePage();
    }

    public AddressModel getDefaultShippingAddress() {

        // The loop runs only when the profile and its shipping list are non-null; every entry is
        // scanned, so when several are flagged default the last one wins, and null is returned
        // when none is.
        boolean isListEmpty = false;
        if (addressModelList != null && addressModelList.getShippingAddresses() != null) {
            isListEmpty = true;
        }

        AddressModel defaultShippingAddressLocal = null;

        int i = 0;

        while (isListEmpty && i < addressModelList.getShippingAddresses().size()) {
            AddressModel item = addressModelList.getShippingAddresses().get(i);

            if (item.isDefault()) {
                defaultShippingAddressLocal = item;
            }
            i++;
        }

        return defaultShippingAddressLocal;
    }

    /**
     * Billing counterpart of defaultShippingAddress, recomputed together with it.
     */
    private AddressModel defaultBillingAddress;

    public AddressModel getDefaultBillingAddress() {

        // Same scan as for shipping: the last billing entry flagged default wins, and null means
        // none or no list.
        boolean isListEmpty = false;

        if (addressModelList != null && addressModelList.getBillingAddresses() != null) {
            isListEmpty = true;
        }

        AddressModel defaultBillingAddressLocal = null;
        int i = 0;

        while (isListEmpty && i < addressModelList.getBillingAddresses().size()) {
            AddressModel item = addressModelList.getBillingAddresses().get(i);

            if (item.isDefault()) {
                defaultBillingAddressLocal = item;
            }
            i++;
        }

        return defaultBillingAddressLocal;
    }

    protected boolean isDataFormValid(AddressFormFragment addressFormFragment) {

        // The phone flag is read again on each validation, since a stored phone number may have
        // appeared since initialisation.
        hasPhoneNumber = LocalStorage.hasPhoneNumber();

        // get input String data
        String titleCode = addressFormFragment.selectedTitleAddress;
        String firstName = addressFormFragment.firstNameEditText.getText().toString();
        String lastName = addressFormFragment.lastNameEditText.getText().toString();
        String street = addressFormFragment.streetAddressEditText.getText().toString();
        String city = addressFormFragment.cityEditText.getText().toString();
        String countryCode = addressFormFragment.selectedCountry;
        String stateCode = addressFormFragment.selectedStateProvince;
        String zipCode = addressFormFragment.zipCodeEditText.getText().toString();
        String telephone = addressFormFragment.telephoneEditText.getText().toString();

        // validate title address, only when not fast buy mode
        boolean isTitleValid = currentMode == FAST_BUY_MODE || Validation.isEmptyStringValidated(titleCode);
        // validate first name
        boolean isFirstNameValid = Validation.isEmptyStringValidated(firstName);
        // Validate last name field
        boolean isLastNameValid = Validation.isEmptyStringValidated(lastName);
        // validate street address field
        boolean isStreetValid = Validation.isEmptyStringValidated(street);
        // validate city address field
        boolean isCityValid = Validation.isEmptyStringValidated(city);
        // validate country field
        boolean isCountryValid = Validation.isEmptyStringValidated(countryCode);
        // validate state field
        boolean isStateValid = Validation.isEmptyStringValidated(stateCode);
        // validate zip code
        ValidateResult isZipCodeValid = validateZipCodeField(zipCode, countryCode);
        //validate phone number
        boolean isPhoneValid = Validation.isPhoneNumberValid(telephone);

        // The combined result is computed before marking errors; each validateField below only
        // shows the field's error, and the zip code error uses the country-specific message from
        // validateZipCodeField.
        boolean isFormValid = isTitleValid && isFirstNameValid && isLastNameValid
                && isStreetValid && isCityValid && isCountryValid && isStateValid
                && isZipCodeValid.isValid()
                && (isPhoneValid || hasPhoneNumber);

        isFormValid = validateField(isFormValid, isTitleValid,
                addressFormFragment.titleAddressErrorMsg, addressFormFragment.titleAddressDropdown, null);
        isFormValid = validateField(isFormValid, isFirstNameValid,
                addressFormFragment.firstNameErrorMsg, addressFormFragment.firstNameEditText, null);
        isFormValid = validateField(isFormValid, isLastNameValid,
                addressFormFragment.lastNameErrorMsg, addressFormFragment.lastNameEditText, null);
        isFormValid = validateField(isFormValid, isStreetValid,
                addressFormFragment.streetAddressErrorMsg, addressFormFragment.streetAddressEditText, null);
        isFormValid = validateField(isFormValid, isCityValid,
                addressFormFragment.cityErrorMsg, addressFormFragment.cityEditText, null);
        isFormValid = validateField(isFormValid, isCountryValid,
                addressFormFragment.countryErrorMsg, addressFormFragment.countryDropdown, null);
        isFormValid = validateField(isFormValid, isStateValid,
                addressFormFragment.stateProvinceErrorMsg, addressFormFragment.stateProvinceDropdown, null);
        isFormValid = validateField(isFormValid, isZipCodeValid.isValid(),
                addressFormFragment.zipCodeErrorMsg, addressFormFragment.zipCodeEditText, isZipCodeValid.getErrorMessage());

        return hasPhoneNumber ? isFormValid : validateField(isFormValid, isPhoneValid, addressFormFragment.telephoneErrorMsg, addressFormFragment.telephoneEditText, null);
    }

    /**
     * Never changes isFormValid: for an invalid field it shows the error text, replaces it with
     * errMsg when given, and gives an EditText the error border and any other TextView the
     * dropdown error background.
     */
    protected boolean validateField(boolean isFormValid, boolean isFieldValid,
                                    TextView errorMessageText, TextView inputText, String errMsg) {

        if (!isFieldValid) {
            errorMessageText.setVisibility(View.VISIBLE);

            if (errMsg != null) {
                errorMessageText.setText(errMsg);
            }

            if (inputText != null && inputText instanceof EditText) {
                inputText.setBackgroundResource(R.drawable.error_edittext);
            } else if (inputText != null) {
                inputText.setBackgroundResource(R.drawable.dropdown_error);
            }
        }

        return isFormValid;
    }

    /**
     * Reverses validateField's marking: hides the message and restores the normal border for an
     * EditText or the arrow background for a dropdown.
     */
    protected void hideError(TextView errorMessageText, TextView inputText) {
        errorMessageText.setVisibility(View.GONE);

        if (inputText != null && inputText instanceof EditText) {
            inputText.setBackgroundResource(R.drawable.dark_border);
        } else if (inputText != null) {
            inputText.setBackgroundResource(R.drawable.spinner_downarrow);
        }
    }

    /**
     * Empty zip gives the empty message; a non-empty zip is checked with the US validator for
     * "us", the Canadian one for "ca", and is invalid for a null or any other country. The message
     * is always set but only shown when the zip is invalid.
     */
    protected ValidateResult validateZipCodeField(String zipCode, String countryCode) {

        ValidateResult validateResult = new ValidateResult();

        boolean isZipCodeValid = true;
        String errMsg = getString(R.string.address_book_zip_code_address_empty_error_msg);
        isZipCodeValid = Validation.isEmptyStringValidated(zipCode);

        if (isZipCodeValid) {

            if (countryCode == null) {
                isZipCodeValid = false;
                errMsg = getString(R.string.address_book_zip_code_invalid_error_msg);
            } else if ("us".equalsIgnoreCase(countryCode)) {
                isZipCodeValid = Validation.isUSAZipCodeValid(zipCode);
                errMsg = getString(R.string.address_book_zip_code_usa_invalid_error_msg);

            } else if ("ca".equalsIgnoreCase(countryCode)) {

                isZipCodeValid = Validation.isCAZipCodeValid(zipCode);
                errMsg = getString(R.string.address_book_zip_code_ca_invalid_error_msg);
            } else {
                isZipCodeValid = false;
                errMsg = getString(R.string.address_book_zip_code_invalid_error_msg);
            }
        }

        validateResult.setValid(isZipCodeValid);
        validateResult.setErrorMessage(errMsg);

        return validateResult;
    }

    private void handleError(final ErrorModel error) {

        // Error code M1005 shows the generic server-error dialog; every other code shows the
        // server's own message.
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else {
            getBaseActivity().showServerErrorDialog(this, error.getMessage(), false);
        }
    }

    /*
    Set data for request model for api
     */
    protected AddAddressRequestModel setRequestAddAddressModel(AddressModel localAddressModel) {

        // Copies the form model into an add request; a stored phone number takes the place of the
        // form's phone.
        AddAddressRequestModel addAddressRequestModel = new AddAddressRequestModel();

        addAddressRequestModel.setTitleCode(localAddressModel.getTitleId());
        addAddressRequestModel.setFirstName(localAddressModel.getFirstName());
        addAddressRequestModel.setLastName(localAddressModel.getLastName());
        addAddressRequestModel.setAddress1(localAddressModel.getStreet());
        addAddressRequestModel.setAddress2(localAddressModel.getStreet2());
        addAddressRequestModel.setCity(localAddressModel.getCity());
        addAddressRequestModel.setCountryId(localAddressModel.getCountryId());
        addAddressRequestModel.setRegionId(localAddressModel.getStateId());
        addAddressRequestModel.setPostcode(localAddressModel.getZipCode());

        if (hasPhoneNumber) {
            addAddressRequestModel.setPhone(LocalStorage.getPhoneNumber());
        } else {
            addAddressRequestModel.setPhone(localAddressModel.getPhone());
        }

        // The current type is always flagged, the other type only when the create checkbox is
        // ticked. The address becomes default in fast-buy mode or when that type has no default
        // yet; for example, the first billing address added in normal mode is sent as default.
        if (isBilling) {
            addAddressRequestModel.setShippingAddress(isCreateBillingAddress);
            addAddressRequestModel.setBillingAddress(true);
            addAddressRequestModel.setDefaultAddress(currentMode == FAST_BUY_MODE || defaultBillingAddress == null);
        } else {
            addAddressRequestModel.setShippingAddress(true);
            addAddressRequestModel.setBillingAddress(isCreateBillingAddress);
            addAddressRequestModel.setDefaultAddress(currentMode == FAST_BUY_MODE || defaultShippingAddress == null);
        }

        return addAddressRequestModel;
    }

    public EditAddressRequestModel setRequestEditAddressModel(AddressModel localAddressModel, boolean isEditData) {
        // Without edit data the request only marks the address as default; with edit data it
        // carries every field and is default only in fast-buy mode, and the phone is left out when
        // a stored number exists.
        EditAddressRequestModel editAddressRequestModel = new EditAddressRequestModel();

        if (!isEditData) {
            editAddressRequestModel.setDefaultAddress(true);
        } else {
            editAddressRequestModel.setDefaultAddress(currentMode == FAST_BUY_MODE);

            editAddressRequestModel.setTitleCode(localAddressModel.getTitleId());
            editAddressRequestModel.setFirstName(localAddressModel.getFirstName());
            editAddressRequestModel.setLastName(localAddressModel.getLastName());
            editAddressRequestModel.setAddress1(localAddressModel.getStreet());
            editAddressRequestModel.setAddress2(localAddressModel.getStreet2());
            editAddressRequestModel.setCity(localAddressModel.getCity());
            editAddressRequestModel.setCountryId(localAddressModel.getCountryId());
            editAddressRequestModel.setRegionId(localAddressModel.getStateId());
            editAddressRequestModel.setPostcode(localAddressModel.getZipCode());

            if (!hasPhoneNumber) {
                editAddressRequestModel.setPhone(localAddressModel.getPhone());
            }
        }

        editAddressRequestModel.setAddressId(localAddressModel.getAddressId());

        // Type flags: both when isUpdateShippingBilling is set, otherwise only billing for billing
        // or only shipping for shipping.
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

    public SetBillingSameShippingAddressRequestModel setRequestBillingSameShippingAddressModel(AddressModel localAddressModel) {

        // Modifies the passed address by turning its title, country and state names into codes; a
        // name with no matching entry leaves that code null.
        SetBillingSameShippingAddressRequestModel requestModel = new SetBillingSameShippingAddressRequestModel();

        localAddressModel.setTitleId(getTitleCodeByName(localAddressModel.getTitleUser()));
        localAddressModel.setCountryId(getCountryCodeByName(localAddressModel.getCountry()));
        localAddressModel.setStateId(getStateCodeByName(localAddressModel.getState(),
                getCountryCodeByName(localAddressModel.getCountry())));

        requestModel.setAddressId(localAddressModel.getAddressId());
        requestModel.setTitleCode(localAddressModel.getTitleId());
        requestModel.setFirstName(localAddressModel.getFirstName());
        requestModel.setLastName(localAddressModel.getLastName());
        requestModel.setAddress1(localAddressModel.getStreet());
        requestModel.setAddress2(localAddressModel.getStreet2());
        requestModel.setCity(localAddressModel.getCity());
        requestModel.setCountryId(localAddressModel.getCountryId());
        requestModel.setRegionId(localAddressModel.getStateId());
        requestModel.setPostcode(localAddressModel.getZipCode());
        // Always sent as a default billing-only address with the same-address flag "on"; the phone
        // comes from the address or, when it has none, from the stored number.
        requestModel.setActiveSameAddress("on");
        requestModel.setDefaultAddress(true);
        requestModel.setBillingAddress(true);
        requestModel.setShippingAddress(false);

        if (localAddressModel.getPhone() != null) {
            requestModel.setPhone(localAddressModel.getPhone());
        } else if (hasPhoneNumber) {
            requestModel.setPhone(LocalStorage.getPhoneNumber());
        }

        return requestModel;
    }


    @Override
    public void onAddressSelected(String suggested_address) {
        // The chosen suggestion id is resolved into a full address, which fills the form and
        // becomes respAddress for the next submit.
        formatAddress(suggested_address);
        addressFormFragment.hideRecyclerview();
    }

    @Override
    public void onSuggestedAddressSelected(AddressFormFragment fragmentView, AddressModel addressModel) {

        // The user accepted the suggestion, so the model takes the formatted street, city, state
        // code, country and zip code; "United States of America" becomes "us" and any other
        // country "ca".
        addressModel.setStreet(respAddress.getAddressLine1());
        addressModel.setCity(respAddress.getLocality());
        addressModel.setStateId(returnStateCode(respAddress.getCountry(), respAddress.getRegion()));

        if (respAddress.getCountry().equalsIgnoreCase("United States of America")) {
            addressModel.setCountryId("us");
        } else {
            addressModel.setCountryId("ca");
        }

        addressModel.setZipCode(respAddress.getPostalCode());

        // Validation here reads the form widgets rather than the updated model, then the model is
        // submitted according to the button label.
        if (fragmentView.addNewAddressButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.address_book_add_new_address_button_text))) {
            if (isDataFormValid(addressFormFragment)) {
                startRequestCreateAddress(addressModel);
            }
        }
        if (fragmentView.addNewAddressButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.address_book_update_address_button_text))) {
            if (isDataFormValid(addressFormFragment) && isDataFormValid(addressFormFragment)) {
                startRequestUpdateAddress(addressModel, true);
            }
        }

    }

    @Override
    public void onOriginalSelectedType(AddressFormFragment addressFormFragmentLocal, AddressModel addressModelLocal) {
        // The user kept the typed address: only the trimmed street is taken from the form before
        // the same create-or-update choice.
        addressModelLocal.setStreet(addressFormFragmentLocal.streetAddressEditText.getText().toString().trim());

        if (addressFormFragmentLocal.addNewAddressButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.address_book_add_new_address_button_text))) {
            if (isDataFormValid(addressFormFragment)) {
                startRequestCreateAddress(addressModelLocal);
            }
        }
        if (addressFormFragmentLocal.addNewAddressButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.address_book_update_address_button_text))) {
            if (isDataFormValid(addressFormFragment) && isDataFormValid(addressFormFragment)) {
                startRequestUpdateAddress(addressModelLocal, true);
            }
        }
    }

    public void setAddressActionListener(AddressActionListener addressActionListener) {
        this.addressActionListener = addressActionListener;
    }

    /**
     * Callbacks the hosting screen implements to react to results in normal mode and to answer
     * remove checks.
     */
    public interface AddressActionListener {
        void onSuccessCreateAddress();

        void onShippingPoliciesClick();

        void onSuccessUpdateAddress(AddressModel defaultShippingAddress);

        void onSetDefaultShippinfAddress(AddressModel defaultShippingAddress);

        void onSuccessRemoveAddress(AddressProfileResponseModel responseModel, boolean isBilling);

        /**
         * Must call setRemoveAddressValid before returning, since removeAddressValidation reads
         * the flag right after this call.
         */
        void onRemoveAddressValidation(List<AddressModel> shippingAddresses, String addressId, boolean isBilling);
    }

    private void processFormData(int mode) {

        // Shipping forms never offer "same as shipping"; billing forms offer it only when a
        // default shipping address exists.
        if (addressType == SHIPPING_ADDRESS) {
            addressFormFragment.showSameBillingShippingCheckbox(false);
        } else {
            if (defaultShippingAddress == null) {
                addressFormFragment.showSameBillingShippingCheckbox(false);
            } else {
                addressFormFragment.showSameBillingShippingCheckbox(true);
            }

            // When the default shipping and billing addresses share an id, the form is replaced by
            // the same-address summary box, and in normal mode the list is hidden too.
            if (defaultShippingAddress != null && defaultBillingAddress != null
                    && defaultShippingAddress.getAddressId().equalsIgnoreCase(defaultBillingAddress.getAddressId())) {

                addressFormFragment.showDefaultBillingSameShippingBox(true, defaultShippingAddress, true);
                addressFormFragment.formInputContainer.setVisibility(View.GONE);

                if (mode == NORMAL_MODE) {
                    addressListFragment.hideUI(true);
                }
            }
        }

        // Title and country dropdowns are filled after the checkbox decisions.
        addressFormFragment.setTitleList(addressModelList.getTitleList());
        addressFormFragment.setCountryList(addressModelList.getCountryList());
    }

    public List<DropDownModel> getStateListByCountryCode(String countryCode) {
        // Returns the profile's own list for "us" or "ca" and a new empty list for null or any
        // other code.
        List<DropDownModel> stateList = new ArrayList<>();

        if ("us".equalsIgnoreCase(countryCode)) {
            stateList = addressModelList.getUsStateList();
        } else if ("ca".equalsIgnoreCase(countryCode)) {
            stateList = addressModelList.getCaStateList();
        }

        return stateList;
    }

    public void setProductData(ActivateFastBuyResponseModel activateFastBuyData) {
        // Read only in handlePassedData, so this must be called before the view is initialised to
        // fill the form's product data.
        this.activateFastBuyData_local = activateFastBuyData;
    }

    public void setData(AddressProfileResponseModel addressModelList, int type, int mode) {
        // Mode, profile and type are stored first because the default lookups and layout below
        // depend on them.
        currentMode = mode;
        this.addressModelList = addressModelList;
        this.addressType = type;
        isBilling = (addressType != SHIPPING_ADDRESS);

        // The fast-buy address views follow whether the shipping list is empty, even for the
        // billing type; normal mode hides them again below.
        if (addressModelList.getShippingAddresses().isEmpty()) {
            ll_address.setVisibility(View.GONE);
            fastBuyEditAddress.setVisibility(View.GONE);
            fastBuySelectAddressContainer.setVisibility(View.GONE);

        } else {
            ll_address.setVisibility(View.VISIBLE);
            fastBuyEditAddress.setVisibility(View.VISIBLE);
            fastBuySelectAddressContainer.setVisibility(View.VISIBLE);
        }

        defaultShippingAddress = getDefaultShippingAddress();
        defaultBillingAddress = getDefaultBillingAddress();

        // Fast-buy mode hides the list, switches the form to its fast-buy layout, builds the
        // summary and dropdown, and relabels for billing; normal mode prepares the form and shows
        // the current type's list.
        if (currentMode == FAST_BUY_MODE) {
            fastBuySettingsDefaultShippingAddressContainer.setVisibility(View.VISIBLE);
            addressListFragment.hideUI(true);
            addressFormFragment.hideUIForFastBuySettings(true);
            setFastBuyDataView();

            if (isBilling) {
                fastBuyDefaultShippingLabel.setText(R.string.fast_buy_billing_address_title);
                fastBuyAddNewAddressInfo.setText(R.string.fast_buy_billing_info);
            }

            addressFormFragment.setTitleList(addressModelList.getTitleList());
            addressFormFragment.setCountryList(addressModelList.getCountryList());
        } else {
            ll_address.setVisibility(View.GONE);
            fastBuyEditAddress.setVisibility(View.GONE);
            fastBuySelectAddressContainer.setVisibility(View.GONE);
            processFormData(mode);
            if (isBilling) {
                addressListFragment.setAddressList(this.addressModelList.getBillingAddresses());
            } else {
                addressListFragment.setAddressList(this.addressModelList.getShippingAddresses());
            }
        }
    }

    private void handlePassedData() {
        // Arguments supply the profile under "AddressListData" and the type under
        // "AddressTypeData"; this path always starts in normal mode.
        Bundle bundle = getArguments();

        if (bundle != null) {
            setData((AddressProfileResponseModel) bundle.getSerializable("AddressListData"),
                    bundle.getInt("AddressTypeData"), NORMAL_MODE);
        }

        // The first product of the stored fast-buy data is shown in the form; that product list
        // must be non-empty.
        if (activateFastBuyData_local != null) {
            addressFormFragment.setData(activateFastBuyData_local.getProducts().get(0).getSku(),
                    activateFastBuyData_local.getProducts().get(0).getName(),
                    activateFastBuyData_local.getProducts().get(0).getImages(),
                    activateFastBuyData_local.getProducts().get(0).isSankomProduct(),
                    R.drawable.budgetpay_logo_product);
        }

    }

    private void setFastBuyDataView() {


        fastBuyAddressDropdown.setText(R.string.fast_buy_saved_address_dropdown_default);
        // Defaults to the billing address and list; the shipping type switches to its own and also
        // shows the shipping-method dropdown.
        AddressModel defaultAddress = defaultBillingAddress;
        List<AddressModel> addressList = addressModelList.getBillingAddresses();

        if (!isBilling) {
            fastBuyDefaultShippingMethodDropdown.setVisibility(View.VISIBLE);
            fastBuyDefaultShippingMethodContainer.setVisibility(View.VISIBLE);
            defaultAddress = defaultShippingAddress;
            addressList = addressModelList.getShippingAddresses();
        }

        // With a default address the summary and add controls are shown; for billing the create
        // checkbox offers also creating a shipping address.
        if (defaultAddress != null) {

            showDefaultAddressView(defaultAddress);

            fastBuyAddNewAddressContainer.setVisibility(View.VISIBLE);
            fastBuySameBillingAddressCheckBox.setVisibility(View.GONE);

            fastBuyAddNewAddressButton.setVisibility(View.VISIBLE);
            fastBuyCreateBillingAddress.setVisibility(View.VISIBLE);

            fastBuyEditAddress.setVisibility(View.VISIBLE);

            if (isBilling) {
                fastBuyCreateBillingAddress.setText(R.string.fast_buy_check_create_shipping_address);
                fastBuySelectAddressContainer.setVisibility(View.VISIBLE);
            }
        } else {

            // Billing with no default starts with "same as shipping" ticked and shows the default
            // shipping address as the summary, with edit and select hidden.
            if (isBilling) {
                // default checked if there is no default billing address
                fastBuySameBillingAddressCheckBox.setVisibility(View.VISIBLE);

                fastBuySameBillingAddressCheckBox.setChecked(true);

                if (defaultShippingAddress != null) {
                    showDefaultAddressView(defaultShippingAddress);
                    fastBuyDefaultAddressContainer.setVisibility(View.VISIBLE);
                    fastBuyEditAddress.setVisibility(View.GONE);

                    if (defaultBillingAddress == null) {
                        fastBuySelectAddressContainer.setVisibility(View.GONE);
                    }
                }
            }

        }

        // Position 0 is a header row and each non-default address follows as "street, street2,
        // city", with street2 skipped when empty; for example "10 Elm St" in "Toronto" becomes "10
        // Elm St, Toronto".
        if (addressList != null && !addressList.isEmpty()) {
            List<String> stringAddressList = new ArrayList<>();

            if (isBilling) {
                fastBuyAddressDropdown.setText(R.string.fast_buy_saved_address_dropdown_default_billing);
                stringAddressList.add(getResources().getString(R.string.fast_buy_saved_address_dropdown_default_billing));
            } else {
                stringAddressList.add(getResources().getString(R.string.fast_buy_saved_address_dropdown_default));
            }

            for (int i = 0; i < addressList.size(); i++) {
                AddressModel item = addressList.get(i);
                if (!item.isDefault()) {
                    StringBuilder streetAddress = new StringBuilder();
                    streetAddress.append(item.getStreet())
                            .append(", ");

                    if (!TextUtils.isEmpty(item.getStreet2())) {
                        streetAddress.append(item.getStreet2())
                                .append(", ");
                    }

                    streetAddress.append(item.getCity());
                    stringAddressList.add(streetAddress.toString());
                }
            }
            final DropdownListAdapter dropdownListAdapter = new DropdownListAdapter(
                    getActivity(),
                    stringAddressList.toArray(new String[stringAddressList.size()]));

            defaultAddressDropdown = new ListPopupWindow(getActivity());
            defaultAddressDropdown.setAnchorView(fastBuyAddressDropdown);
            defaultAddressDropdown.setModal(true);
            defaultAddressDropdown.setAdapter(dropdownListAdapter);

            final List<AddressModel> addressListSelf = addressList;

            defaultAddressDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    dropdownListAdapter.setSelection(position);

                    String selectedText = (String) dropdownListAdapter.getItem(position);

                    fastBuyAddressDropdown.setText(selectedText);

                    // The header row does nothing. Other rows are matched back by rebuilding the
                    // same text; the first non-default match wins, and when nothing matches the
                    // previous selection is sent again.
                    if (position > 0) {
                        for (AddressModel item : addressListSelf) {
                            StringBuilder streetAddressDefault = new StringBuilder();
                            streetAddressDefault.append(item.getStreet())
                                    .append(", ");

                            if (!TextUtils.isEmpty(item.getStreet2())) {
                                streetAddressDefault.append(item.getStreet2())
                                        .append(", ");
                            }

                            streetAddressDefault.append(item.getCity());

                            if (selectedText.equalsIgnoreCase(streetAddressDefault.toString())
                                    && !item.isDefault()) {
                                currentSelectedDefaultAddress = item;
                                break;
                            }
                        }

                        startRequestDefaultAddress(currentSelectedDefaultAddress);
                    }

                    defaultAddressDropdown.dismiss();

                }
            });


            // The summary container is shown whenever the list has any address.
            fastBuyDefaultAddressContainer.setVisibility(View.VISIBLE);
        }
    }

    private void showDefaultAddressView(AddressModel addressModel) {

        // Builds four lines: name, street with street2, state with country, and city with zip and
        // phone; for example city "Toronto", zip "M5V" and no phone give "Toronto, M5V".
        StringBuilder fullName = new StringBuilder(addressModel.getFirstName());

        if (!TextUtils.isEmpty(addressModel.getLastName())) {
            fullName.append(" ")
                    .append(addressModel.getLastName());
        }

        StringBuilder street = new StringBuilder(addressModel.getStreet());

        if (!TextUtils.isEmpty(addressModel.getStreet2())) {
            street.append(", ")
                    .append(addressModel.getStreet2());
        }

        StringBuilder state = new StringBuilder(addressModel.getState());

        if (!TextUtils.isEmpty(addressModel.getCountry())) {
            state.append(", ")
                    .append(addressModel.getCountry());
        }

        StringBuilder city = new StringBuilder(addressModel.getCity());

        if (!TextUtils.isEmpty(addressModel.getZipCode())) {
            city.append(", ")
                    .append(addressModel.getZipCode());
        }

        if (!TextUtils.isEmpty(addressModel.getPhone())) {
            city.append(", ")
                    .append(addressModel.getPhone());
        }

        fastBuyDefaultAddressName.setText(fullName.toString());
        fastBuyDefaultAddressStreet.setText(street.toString());
        fastBuyDefaultAddressState.setText(state.toString());
        fastBuyDefaultAddressCity.setText(city.toString());

        // Showing a summary always hides the form container.
        addressFormFragmentContainer.setVisibility(View.GONE);
    }

    public void setFastBuyDefaultShippingMethodDropdown(final List<DropDownModel> dropDownList, String dropdownText) {
        // The initial method is found by matching the shown text, giving 0 when nothing matches.
        currentShippingMethod = getDropdownValue(dropdownText, dropDownList);
        fastBuyDefaultShippingMethodDropdown.setText(dropdownText);

        final DropdownListAdapter dropdownListAdapter = new DropdownListAdapter(
                getActivity(),
                ViewUtil.createDropdownDataArray(dropDownList));

        defaultShippingMethodDropdown = new ListPopupWindow(getActivity());
        defaultShippingMethodDropdown.setAnchorView(fastBuyDefaultShippingMethodDropdown);
        defaultShippingMethodDropdown.setModal(true);
        defaultShippingMethodDropdown.setAdapter(dropdownListAdapter);

        defaultShippingMethodDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                dropdownListAdapter.setSelection(position);

                String selectedText = (String) dropdownListAdapter.getItem(position);

                fastBuyDefaultShippingMethodDropdown.setText(selectedText);

                // Entry values must be numeric; the fast-buy listener is called without a null
                // check, so it must be set before the user picks a method.
                currentShippingMethod = Integer.parseInt(dropDownList.get(position).getValue());

                fastBuyShippingMethodError.setVisibility(View.GONE);
                defaultShippingMethodDropdown.dismiss();

                fastBuyAddressListener.onShippingMethodChanged();

            }
        });
    }

    private int getDropdownValue(String selectedText, List<DropDownModel> dropDownList) {


        // Case-insensitive text match; the first match's value is parsed as an integer, and 0
        // means no match.
        for (DropDownModel item : dropDownList) {
            if (item.getText().equalsIgnoreCase(selectedText)) {
                return Integer.parseInt(item.getValue());
            }
        }

        return 0;
    }

    @Override
    public void onSetAsDefaultAddressClicked(AddressListFragment addressListFragment, AddressModel addressModel) {
        // Sends a set-default edit for the chosen address without changing its data.
        startRequestDefaultAddress(addressModel);
    }

    @Override
    public void onRemoveAddressClicked(AddressListFragment addressListFragment, AddressModel addressModel) {

        String addressId = addressModel.getAddressId();

        // Removal is sent only when the host's check allows it; otherwise the unable-to-remove
        // popup is shown.
        if(removeAddressValidation(addressId)){
            startRequestRemoveAddress(addressId, isBilling);
        }else{
            showPopupErrorRemoveAddress();
        }
    }

    private boolean removeAddressValidation(String addressId) {
        List<AddressModel> shippingAddresses;
        // For billing the shipping list is passed to the host, otherwise the billing list, so the
        // host checks the address against the other type.
        List<AddressModel> billingAddresses = addressModelList.getBillingAddresses();
        if(isBilling){
            shippingAddresses = addressModelList.getShippingAddresses();
        }else{
            shippingAddresses = billingAddresses;
        }

        addressActionListener.onRemoveAddressValidation(shippingAddresses, addressId, isBilling);

        return isRemoveAddressValid;
    }

    @Override
    public void onUpdateAddressClicked(AddressListFragment addressListFragment, AddressModel addressModel) {
        // Remembers the id so that removing this address later resets the form.
        currentEditAddressId = addressModel.getAddressId();

        addressFormFragment.clearForm();
        addressFormFragment.addNewAddressButton.setText(getString(R.string.address_book_update_address_button_text));
        addressFormFragment.cancelUpdateAddressButton.setVisibility(View.VISIBLE);

        addressScrollContainer.smoothScrollTo(0, 0);

        // Turns the passed address's display names into codes in place, then gives the form a copy
        // from getTempData.
        addressModel.setTitleId(getTitleCodeByName(addressModel.getTitleUser()));
        addressModel.setCountryId(getCountryCodeByName(addressModel.getCountry()));
        addressModel.setStateId(getStateCodeByName(addressModel.getState(),
                getCountryCodeByName(addressModel.getCountry())));

        AddressModel tempData = getTempData(addressModel);

        addressFormFragment.populateFormData(tempData);

    }
    // temporary addressData for show data
    public AddressModel getTempData(AddressModel addressModelLocal){
        // Copies the listed fields one by one; any AddressModel field not listed here is not
        // carried into the form.
        AddressModel temp = new AddressModel();

        temp.setDefault(addressModelLocal.isDefault());
        temp.setAddressId(addressModelLocal.getAddressId());
        temp.setBillingForm(addressModelLocal.isBillingForm());
        temp.setCity(addressModelLocal.getCity());
        temp.setCompany(addressModelLocal.getCompany());
        temp.setCountry(addressModelLocal.getCountry());
        temp.setCountryId(addressModelLocal.getCountryId());
        temp.setFax(addressModelLocal.getFax());
        temp.setFirstName(addressModelLocal.getFirstName());
        temp.setLastName(addressModelLocal.getLastName());
        temp.setMobile(addressModelLocal.getMobile());
        temp.setPhone(addressModelLocal.getPhone());
        temp.setState(addressModelLocal.getState());
        temp.setStateId(addressModelLocal.getStateId());
        temp.setStreet(addressModelLocal.getStreet());
        temp.setStreet2(addressModelLocal.getStreet2());
        temp.setTitleId(addressModelLocal.getTitleId());
        temp.setTitleUser(addressModelLocal.getTitleUser());
        temp.setZipCode(addressModelLocal.getZipCode());
        return temp;
    }

    @Override
    public void onCancelUpdateAddressButtonClicked(AddressFormFragment addressFormFragment) {
        // Only scrolls the container back to the top.
        addressScrollContainer.smoothScrollTo(0, 0);
    }

    public String getTitleCodeByName(String titleName) {
        int i = 0;
        // Returns the value of the first title whose text matches case-insensitively, and null
        // when nothing matches or no profile is set.
        while (addressModelList != null && i < addressModelList.getTitleList().size()) {
            DropDownModel item = addressModelList.getTitleList().get(i);

            if (item.getText().equalsIgnoreCase(titleName)) {
                return item.getValue();
            }
            i++;
        }
        return null;
    }

    public String getCountryCodeByName(String countryName) {
        int i = 0;

        // First case-insensitive name match gives the country value; null when none matches.
        while (i < addressModelList.getCountryList().size()) {
            DropDownModel item = addressModelList.getCountryList().get(i);
            if (item.getText().equalsIgnoreCase(countryName)) {
                return item.getValue();
            }
            i++;
        }
        return null;
    }

    public String getStateCodeByName(String stateName, String countryCode) {
        // Any code other than "us", null included, searches the Canadian list.
        if ("us".equalsIgnoreCase(countryCode)) {
            return getStateCode(stateName, addressModelList.getUsStateList());
        } else {
            return getStateCode(stateName, addressModelList.getCaStateList());
        }
    }

    private String getStateCode(String stateName, List<DropDownModel> stateList) {
        // First case-insensitive match wins; null when the name is not in the list.
        for (DropDownModel item : stateList) {
            if (item.getText().equalsIgnoreCase(stateName)) {
                return item.getValue();
            }

        }

        return null;
    }

    public void addNewAddress(AddressModel currentData, boolean isScanner) {
        ((MainActivity) getActivity()).hideSoftKeyboard(getView());

        // Uses the second title entry's value, so a non-empty title list needs at least two
        // entries; without a title list the literal "rev" is used.
        if (addressModelList != null && addressModelList.getTitleList() != null && !addressModelList.getTitleList().isEmpty()) {
            currentData.setTitleId(addressModelList.getTitleList().get(1).getValue());
        } else {
            currentData.setTitleId("rev");
        }

        startRequestCreateAddress(currentData, isScanner);
    }

    public void processNext() {

        // Fast-buy "next": a type with no default gets one, through a new address or, for billing
        // with "same as shipping" ticked, through the same-address request; otherwise the flow
        // moves straight on.
        if (!isBilling) {
            if (defaultShippingAddress == null) {
                addNewAddress(addressFormFragment.addressModel, false);
            } else {
                if (fastBuyAddressListener != null) {
                    fastBuyAddressListener.onSuccessNext();
                }
            }
        } else {

            if (defaultBillingAddress == null) {
                if (isSameAsShippingAddress) {
                    startRequestBillingSameShippingAddress(defaultShippingAddress);
                } else {
                    addNewAddress(addressFormFragment.addressModel, false);
                }

            } else {
                if (fastBuyAddressListener != null) {
                    fastBuyAddressListener.onSuccessNext();
                }
            }
        }
    }

    public void setFastBuyAddressListener(FastBuyAddressListener fastBuyAddressListener) {
        this.fastBuyAddressListener = fastBuyAddressListener;
    }

    public void hidePhoneField(boolean hasPhone) {
        // Shows or hides the telephone input and its label together.
        addressFormFragment.telephoneEditText.setVisibility(hasPhone ? View.GONE : View.VISIBLE);
        addressFormFragment.telephoneText.setVisibility(hasPhone ? View.GONE : View.VISIBLE);
    }

    public AddressFormFragment getAddressFormFragment() {
        return addressFormFragment;
    }

    public void setDefaultShippingAddress(AddressModel defaultShippingAddress) {
        // Replaced again on the next setData or updateAddressList.
        this.defaultShippingAddress = defaultShippingAddress;
    }


    public AddressListFragment getAddressListFragment() {
        return addressListFragment;
    }

    public boolean isRemoveAddressValid() {
        return isRemoveAddressValid;
    }

    public void setRemoveAddressValid(boolean removeAddressValid) {
        isRemoveAddressValid = removeAddressValid;
    }

    public void setNestedScrollEnabled(boolean nestedScrollEnabled) {
        isNestedScrollEnabled = nestedScrollEnabled;
    }

    public void setCurrentMode(int currentMode) {
        // Changes validation and request flags only; the views built by setData keep their current
        // layout.
        this.currentMode = currentMode;
    }

    public TextView getFastBuyShippingMethodError() {
        return fastBuyShippingMethodError;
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

    public void setUpdateShippingBilling(boolean updateShippingBilling) {
        // Read when edit requests are built in setRequestEditAddressModel.
        isUpdateShippingBilling = updateShippingBilling;
    }

    public AddressProfileResponseModel getAddressModelList() {
        return addressModelList;
    }

    public int getCurrentShippingMethod() {
        return currentShippingMethod;
    }

    /*
    Call Address Validation API
     */
    public void fetchAddress(JsonObject object) {

        // Sends the suggestion request and parses a successful body into SearchAddressResponse
        // with Gson; network failures and unsuccessful responses are ignored.
        addressValidationAPI.getAddressSuggestion("YOUR_ADDRESS_VALIDATION_API_KEY", object).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {

                    Gson gsonBuilder = new Gson();

                    SearchAddressResponse searchAddressResponse = gsonBuilder.fromJson(response.body(), SearchAddressResponse.class);
                    if (searchAddressResponse != null) {

                        // The first response installs the suggestion list and this fragment as its
                        // selection listener; later responses only swap the data.
                        if(isFirstcall) {
                            isFirstcall = false;
                            addressFormFragment.setRecyclerviewData(searchAddressResponse.getResult().getSuggestions(), MyAddressFragment.this);
                        }else{
                            addressFormFragment.updateRecyclerviewData(searchAddressResponse.getResult().getSuggestions());
                        }

                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }
    /*
    Build JsonBody to be passed on API request
     */
    public void buildJson(String country_is, String address){
        // Request body shape: {"country_iso": code, "components": {"unspecified": [address]},
        // "location": "", "dataset": ""}, e.g. code "USA" with "10 Elm St".
        JsonObject mainObject = new JsonObject();

        mainObject.addProperty("country_iso",country_is);
        JsonArray arrayObject = new JsonArray();
        arrayObject.add(address);

        JsonObject componentsObject = new JsonObject();
        componentsObject.add("unspecified",arrayObject);

        mainObject.add("components",componentsObject);
        mainObject.addProperty("location", "");
        mainObject.addProperty("dataset", "");

        fetchAddress(mainObject);
    }
    /*
    Call Address Validation API
    */
    public void formatAddress(String formattedId){

        // Fetches the formatted address for a suggestion id; on success it fills the form and
        // becomes respAddress, which onAddNewAddressButtonClicked compares against. Failures are
        // ignored.
        addressValidationAPI.getAddressFormat("YOUR_ADDRESS_VALIDATION_API_KEY", formattedId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {

                    Gson gsonBuilder = new Gson();

                    FormatAddressResponse formatAddressResponse = gsonBuilder.fromJson(response.body(), FormatAddressResponse.class);
                    if (formatAddressResponse != null) {
                        addressFormFragment.setAddressData(formatAddressResponse.getResult().getAddress());
                        respAddress = formatAddressResponse.getResult().getAddress();
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }
    /*
    Return State code from Webservice Response
     */
    public String returnStateCode(String country, String stateCode) {

       // Returns the full state value whose part after '-' equals the region, skipping "Please
       // Select" rows; the last match wins and "" means none. For example, region "tx" matches
       // value "US-TX".
       String stateCodeText = "";

        // This check is case-sensitive and needs "UNITED STATES"; any other country text searches
        // the Canadian list.
        if(country.contains("UNITED STATES")){

            for (int x = 0; x < addressModelList.getUsStateList().size(); x++) {
                if (addressModelList.getUsStateList().get(x).getText().equalsIgnoreCase("Please Select")){

                }else{
                    if (addressModelList.getUsStateList().get(x).getValue().split("-")[1].equalsIgnoreCase(stateCode)) {
                        stateCodeText = addressModelList.getUsStateList().get(x).getValue();
                    }
                }
            }
        }else{

            for (int x = 0; x < addressModelList.getCaStateList().size(); x++) {
                if (addressModelList.getCaStateList().get(x).getText().equalsIgnoreCase("Please Select")){

                }else{
                    if (addressModelList.getCaStateList().get(x).getValue().split("-")[1].equalsIgnoreCase(stateCode)) {
                        stateCodeText = addressModelList.getCaStateList().get(x).getValue();
                    }
                }
            }
        }

        return stateCodeText;
    }
    /*
    Return State Name from Webservice Response
     */
    public String returnStateName(String country, String stateCode) {

        // Same search as returnStateCode but returns the display text, and either "United States"
        // or "UNITED STATES" selects the US list.
        String stateNameText = "";

        if(country.contains("United States") || country.contains("UNITED STATES")){

            for (int x = 0; x < addressModelList.getUsStateList().size(); x++) {
                if (addressModelList.getUsStateList().get(x).getText().equalsIgnoreCase("Please Select")){

                }else{
                    if (addressModelList.getUsStateList().get(x).getValue().split("-")[1].equalsIgnoreCase(stateCode)) {
                        stateNameText = addressModelList.getUsStateList().get(x).getText();
                    }
                }
            }
        }else{

            for (int x = 0; x < addressModelList.getCaStateList().size(); x++) {
                if (addressModelList.getCaStateList().get(x).getText().equalsIgnoreCase("Please Select")){

                }else{
                    if (addressModelList.getCaStateList().get(x).getValue().split("-")[1].equalsIgnoreCase(stateCode)) {
                        stateNameText = addressModelList.getCaStateList().get(x).getText();
                    }
                }
            }
        }

        return stateNameText;
    }

    /*
    Scroll to streetview
     */
    public void focusStreetView(AddressFormFragment addressFormFragment) {
        // Moves the outer container down by 40 pixels so the street field comes further into view.
        addressScrollContainer.scrollBy(0,40);
    }
}
