/*
 * Runs an address entry form. It binds the form's views, copies typed text and dropdown picks into
 * one shared AddressModel, and reports most of these changes to an AddressFormFragmentListener.
 * Title, country and state lists come in through setter methods that build popup dropdowns, and
 * the country defaults to an entry whose text contains United States. Address search suggestions
 * appear in a RecyclerView, and a formatted Address can be copied into the fields by
 * setAddressData. initializeUI must run before bindEvents and before any public setter, because
 * they all use the views and popup windows it creates.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.AddressRecyclerAdapter;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.AddressFormFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.SelectedAddressInterface;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse.Address;
import com.quarinix.mobile.ecommercereferenceapp.model.addresssearchresponse.Suggestion;
import com.quarinix.mobile.ecommercereferenceapp.util.DividerItemDecoration;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.SankomPopupDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Most view and adapter fields are public and stay null until initializeUI has run. The selected*
 * strings and addressModel are the form's current state, which the host can read directly.
 */
public class AddressFormFragment extends BaseFragment {

    /**
     * Captured in initializeUI. It is used only to build the SankomPopupDialog instances shown by
     * the country picker.
     */
    Context context;

    /**
     * Can be null. The text watchers and the two form buttons check it first, but the dropdown
     * picks, the checkbox, clearForm, setCountryList and setAddressData call it directly, so a
     * listener has to be set before those run.
     */
    public AddressFormFragmentListener addressFormFragmentListener;

    public LinearLayout defaultShippingBillingItemContainer;
    public LinearLayout formInputContainer;
    private TextView billingShippingDefaultFullNameText;
    private TextView billingShippingDefaultStreetOneText;
    private TextView billingShippingDefaultStreetTwoCityText;
    private TextView billingShippingDefaultZipcodeStateText;
    private TextView billingShippingDefaultCountryText;
    /**
     * Lists address search suggestions. Its adapter is created in setRecyclerviewData and
     * refreshed in updateRecyclerviewData.
     */
    RecyclerView mAddressRecyclerview;

    public TextView titleAddressDropdown;
    public TextView titleAddressText;
    public EditText firstNameEditText;
    public TextView firstNameText;
    public EditText lastNameEditText;
    public TextView lastNameText;
    public EditText streetAddressEditText;
    public TextView streetAddressText;

    public EditText aptSuiteNoEditText;
    public TextView aptSuiteNoText;

    public EditText cityEditText;
    public TextView cityText;
    public TextView countryDropdown;
    public TextView countryText;

    public TextView stateProvinceDropdown;
    public TextView stateProvinceText;

    public EditText zipCodeEditText;
    public TextView zipCodeText;
    public EditText telephoneEditText;
    public TextView telephoneText;

    public Button addNewAddressButton;
    public Button cancelUpdateAddressButton;
    public CheckBox sameBillingShippingCheckbox;

    public TextView titleAddressErrorMsg;
    public TextView firstNameErrorMsg;
    public TextView lastNameErrorMsg;
    public TextView streetAddressErrorMsg;
    public TextView cityErrorMsg;
    public TextView countryErrorMsg;
    public TextView stateProvinceErrorMsg;
    public TextView zipCodeErrorMsg;
    public TextView telephoneErrorMsg;

    public ListPopupWindow titleListPopupWindow;
    public ListPopupWindow countryListPopupWindow;
    public ListPopupWindow provinceListPopupWindow;

    public DropdownListAdapter mDropdownListTitleAdapter;
    public DropdownListAdapter mDropdownListCountryAdapter;
    public DropdownListAdapter mDropdownListProvinceAdapter;

    /**
     * The one model that every text watcher and dropdown handler writes into. populateFormData
     * replaces the whole object, and the add button passes it to the listener as it stands.
     */
    public AddressModel addressModel;

    private List<DropDownModel> titleList;
    private List<DropDownModel> countryList;
    private List<DropDownModel> provinceList;
    AddressRecyclerAdapter addressAdpater;
    public ProductModel productModel;
    Activity activity;
    /**
     * These three hold dropdown value strings, not display text. The country one is set to the
     * literal us when the form falls back to its default country.
     */
    public String selectedTitleAddress;
    public String selectedCountry;
    public String selectedStateProvince;
    public Boolean isSankomProduct_local = false;
    public String sku;
    public String name;
    public int creditStatusImageResource;
    public List<String> images_local = new ArrayList<>();
    /**
     * Gates the street watcher. It starts false, so the first street text change after creation is
     * dropped, and hideRecyclerview sets it back to false.
     */
    public boolean isEnabled = false;


    @Override
    protected int getLayout() {
        // Layout that initializeUI searches for every view below.
        return R.layout.fragment_address_form;
    }

    /**
     * Finds every view and creates the model and the popup windows. bindEvents and all the public
     * setters use these fields, so this has to run first.
     */
    @Override
    protected void initializeUI(View pView) {

        // Form field EditText
        defaultShippingBillingItemContainer = pView.findViewById(R.id.default_shipping_billing_item_container);
        formInputContainer = pView.findViewById(R.id.form_input_container);
        titleAddressDropdown = pView.findViewById(R.id.title_address_dropdown);
        titleAddressText = pView.findViewById(R.id.title_address_text);
        firstNameEditText = pView.findViewById(R.id.first_name_address_field);
        firstNameText = pView.findViewById(R.id.first_name_address_text);
        lastNameEditText = pView.findViewById(R.id.last_name_address_field);
        lastNameText = pView.findViewById(R.id.last_name_address_text);
        streetAddressEditText = pView.findViewById(R.id.street_address_field);
        streetAddressText = pView.findViewById(R.id.street_address_text);
        aptSuiteNoEditText = pView.findViewById(R.id.apt_suite_address_field);
        aptSuiteNoText = pView.findViewById(R.id.apt_suite_address_text);
        cityEditText = pView.findViewById(R.id.city_address_field);
        cityText = pView.findViewById(R.id.city_address_text);
        countryDropdown = pView.findViewById(R.id.country_address_dropdown);
        countryText = pView.findViewById(R.id.country_address_text);
        stateProvinceDropdown = pView.findViewById(R.id.state_province_address_dropdown);
        stateProvinceText = pView.findViewById(R.id.state_province_address_text);

        zipCodeEditText = pView.findViewById(R.id.zipcode_address_field);
        zipCodeText = pView.findViewById(R.id.zipcode_address_text);
        telephoneEditText = pView.findViewById(R.id.telephone_address_field);
        telephoneText = pView.findViewById(R.id.telephone_address_text);
        addNewAddressButton = pView.findViewById(R.id.add_new_address_button);
        cancelUpdateAddressButton = pView.findViewById(R.id.cancel_update_address_button);
        sameBillingShippingCheckbox = pView.findViewById(R.id.same_billing_shipping_checkbox);

        // Error text field
        titleAddressErrorMsg = pView.findViewById(R.id.title_address_error);
        firstNameErrorMsg = pView.findViewById(R.id.first_name_address_error);
        lastNameErrorMsg = pView.findViewById(R.id.last_name_address_error);
        streetAddressErrorMsg = pView.findViewById(R.id.street_address_error);
        cityErrorMsg = pView.findViewById(R.id.city_address_error);
        countryErrorMsg = pView.findViewById(R.id.country_address_error);
        stateProvinceErrorMsg = pView.findViewById(R.id.state_province_address_error);
        zipCodeErrorMsg = pView.findViewById(R.id.zipcode_address_error);
        telephoneErrorMsg = pView.findViewById(R.id.telephone_address_error);
        mAddressRecyclerview = pView.findViewById(R.id.recyclerView);
        // The RecyclerView needs a layout manager before the adapter set later in
        // setRecyclerviewData can show any rows.
        mAddressRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Default shipping billing address TextView
        billingShippingDefaultFullNameText = pView.findViewById(R.id.billing_shipping_default_full_name_text);
        billingShippingDefaultStreetOneText = pView.findViewById(R.id.billing_shipping_default_street_one_text);
        billingShippingDefaultStreetTwoCityText = pView.findViewById(R.id.billing_shipping_default_street_two_city_text);
        billingShippingDefaultZipcodeStateText = pView.findViewById(R.id.billing_shipping_default_zipcode_state_text);
        billingShippingDefaultCountryText = pView.findViewById(R.id.billing_shipping_default_country_text);

        // Set up default visibility
        cancelUpdateAddressButton.setVisibility(View.GONE);

        // Fresh empty model that the watchers fill in as the user types.
        addressModel = new AddressModel();
        activity = getActivity();
        // PopUpWindow Initialization for Dropdown Arrays
        if (activity != null) {
            titleListPopupWindow = new ListPopupWindow(activity);
            countryListPopupWindow = new ListPopupWindow(activity);
            provinceListPopupWindow = new ListPopupWindow(activity);
        }
        context = getContext();
    }

    /**
     * Each watcher does its work in onTextChanged, so a setText from code (clearForm,
     * populateFormData, setAddressData) also writes into the model and notifies the listener, just
     * like typing does.
     */
    @Override
    protected void bindEvents() {

        // Form field EditText
        firstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The model is updated even when no listener is set; only the notification depends
                // on the listener.
                addressModel.setFirstName(s.toString());
                if (addressFormFragmentListener != null) {
                    addressFormFragmentListener.onFirstNameChanged(AddressFormFragment.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        lastNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                addressModel.setLastName(s.toString());
                if (addressFormFragmentListener != null) {
                    addressFormFragmentListener.onLastNameChanged(AddressFormFragment.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        streetAddressEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the flag is off, one change is skipped and the flag is switched back on
                if(isEnabled) {
                    // Only passed changes reach the model and the listener. A swallowed change
                    // leaves the model's street at its earlier value.
                    addressModel.setStreet(s.toString());
                    if (addressFormFragmentListener != null) {
                        addressFormFragmentListener.onStreetAddressChanged(AddressFormFragment.this, s.toString());
                    }
                }else{
                    // Re-arms the watcher, so exactly one change is dropped after each reset.
                    // After hideRecyclerview, for example, the next street setText is the one
                    // ignored.
                    isEnabled = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        aptSuiteNoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The apartment or suite number only updates the model; no listener callback
                // exists for this field.
                addressModel.setStreet2(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        cityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // City text goes into the model on every keystroke, then to the listener if one is
                // set.
                addressModel.setCity(s.toString());
                if (addressFormFragmentListener != null) {
                    addressFormFragmentListener.onCityAddressChanged(AddressFormFragment.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        zipCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Zip code is stored exactly as typed; this watcher does no formatting or
                // checking.
                addressModel.setZipCode(s.toString());
                if (addressFormFragmentListener != null) {
                    addressFormFragmentListener.onZipCodeChanged(AddressFormFragment.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        telephoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Phone text is copied into the model before the listener is notified, the same
                // order as the other fields.
                addressModel.setPhone(s.toString());
                if (addressFormFragmentListener != null) {
                    addressFormFragmentListener.onTelephoneChanged(AddressFormFragment.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //Dropdown select
        titleAddressDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows nothing if the popup was never created, if setTitleList has not run yet,
                // or if it was given an empty list, which never gets an adapter.
                if (titleListPopupWindow != null && titleList != null && titleList.size()>0) {
                    titleListPopupWindow.show();
                }
            }
        });

        countryDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same guard as the title dropdown, using the list stored by setCountryList.
                if (countryListPopupWindow != null && countryList != null && countryList.size()>0) {
                    countryListPopupWindow.show();
                }
            }
        });

        stateProvinceDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same guard as the title dropdown, using the list stored by setProvinceList.
                if (provinceListPopupWindow != null && provinceList != null && provinceList.size()>0) {
                    provinceListPopupWindow.show();

                }
            }
        });
        cancelUpdateAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Everything is inside the listener check, so without a listener the cancel button
                // does nothing at all.
                if (addressFormFragmentListener != null) {
                    cancelUpdateAddressButton.setVisibility(View.GONE);
                    // clearForm runs through the watchers and the default-country logic, so the
                    // listener also hears those field changes before the cancel callback.
                    clearForm();
                    // Puts the add button back to its add-new label after an update has been
                    // cancelled.
                    addNewAddressButton.setText(getString(R.string.address_book_add_new_address_button_text));
                    addressFormFragmentListener.onCancelUpdateAddressButtonClicked(AddressFormFragment.this);
                }
            }
        });

        addNewAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addressFormFragmentListener != null) {
                    // Passes the live model object, the same one the watchers keep writing into,
                    // not a snapshot.
                    addressFormFragmentListener.onAddNewAddressButtonClicked(AddressFormFragment.this, addressModel);
                }
            }
        });

        sameBillingShippingCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean shouldCallback = false;

                // The tag marks a change made from code. showDefaultBillingSameShippingBox sets it
                // before calling setChecked. A true tag swallows one callback, while a null or
                // false tag lets the change reach the listener.
                if (sameBillingShippingCheckbox.getTag() != null) {
                    shouldCallback = !((boolean)sameBillingShippingCheckbox.getTag());
                } else {
                    shouldCallback = true;
                }

                if (shouldCallback) {
                    addressFormFragmentListener.onBillingSameShippingAddressCheckboxChanged(AddressFormFragment.this, isChecked);
                } else {
                    // Clearing the tag limits the suppression to a single change, so later user
                    // taps reach the listener.
                    sameBillingShippingCheckbox.setTag(false);
                }
            }
        });
    }

    public void setAddressFormFragmentListener(AddressFormFragmentListener listener) {
        this.addressFormFragmentListener = listener;
    }

    public void showSameBillingShippingCheckbox(boolean display) {
        if (display) {
            // Only visibility changes here; the checked state and tag are left as they are.
            sameBillingShippingCheckbox.setVisibility(View.VISIBLE);
        } else {
            sameBillingShippingCheckbox.setVisibility(View.GONE);
        }
    }

    /**
     * Resets every field. Each setText("") fires its watcher, so the model fields become empty
     * strings and the listener hears each one. The exception is a street change dropped while
     * isEnabled is off.
     */
    public void clearForm() {
        firstNameEditText.setText("");
        lastNameEditText.setText("");
        streetAddressEditText.setText("");
        aptSuiteNoEditText.setText("");
        cityEditText.setText("");
        zipCodeEditText.setText("");
        telephoneEditText.setText("");
        titleAddressDropdown.setText(getString(R.string.address_book_please_select_text));
        // Every entry whose text contains United States is applied in turn, so with several
        // matches the last one wins. For example, with [Canada, United States] index 1 sets the
        // label and model country id. selectedCountry becomes the literal us, not the entry value.
        if(countryList != null && !countryList.isEmpty()) {
            for (int j = 0; j < countryList.size(); j++) {
                if (countryList.get(j).getText().contains("United States")) {
                    selectedCountry = "us";
                    countryErrorMsg.setVisibility(View.GONE);
                    countryDropdown.setText(countryList.get(j).getText());
                    String countryId = countryList.get(j).getValue();
                    addressModel.setCountryId(countryId);
                    addressFormFragmentListener.onCountryDropdownChanged(this, countryId);
                }
            }
        }
        // Only the state label goes back to the placeholder here; no listener call is made for the
        // state.
        stateProvinceDropdown.setText(getString(R.string.address_book_please_select_text));

        // Error labels are hidden last, after the setText calls above, so any error shown while
        // the fields were being cleared is hidden too.
        titleAddressErrorMsg.setVisibility(View.GONE);
        firstNameErrorMsg.setVisibility(View.GONE);
        lastNameErrorMsg.setVisibility(View.GONE);
        streetAddressErrorMsg.setVisibility(View.GONE);
        cityErrorMsg.setVisibility(View.GONE);
        countryErrorMsg.setVisibility(View.GONE);
        stateProvinceErrorMsg.setVisibility(View.GONE);
        zipCodeErrorMsg.setVisibility(View.GONE);
        telephoneErrorMsg.setVisibility(View.GONE);
    }

    /**
     * Null input is ignored. The setText calls fire the watchers against the model held before the
     * swap at the end. A blank first name leaves whatever text the first-name field already holds.
     */
    public void populateFormData(AddressModel addressModel) {
        if (addressModel != null) {
            if (!TextUtils.isEmpty(addressModel.getFirstName())) {
                firstNameEditText.setText(addressModel.getFirstName());
            }
            lastNameEditText.setText(addressModel.getLastName());
            streetAddressEditText.setText(addressModel.getStreet());
            aptSuiteNoEditText.setText(addressModel.getStreet2());
            cityEditText.setText(addressModel.getCity());
            zipCodeEditText.setText(addressModel.getZipCode());
            telephoneEditText.setText(addressModel.getPhone());
            // The dropdowns show the model's display names, and the placeholder text when a name
            // is null or empty.
            if (addressModel.getTitleUser() != null && addressModel.getTitleUser().length()>0) {
                titleAddressDropdown.setText(addressModel.getTitleUser());
            } else {
                titleAddressDropdown.setText(getString(R.string.address_book_please_select_text));
            }

            if (addressModel.getCountry() != null && addressModel.getCountry().length()>0) {
                countryDropdown.setText(addressModel.getCountry());
            } else {
                countryDropdown.setText(getString(R.string.address_book_please_select_text));
            }

            if (addressModel.getState() != null && addressModel.getState().length()>0) {
                stateProvinceDropdown.setText(addressModel.getState());
            } else {
                stateProvinceDropdown.setText(getString(R.string.address_book_please_select_text));
            }

            // The ids, not the display names, go into the selected* fields.
            selectedTitleAddress = addressModel.getTitleId();
            selectedCountry = addressModel.getCountryId();
            selectedStateProvince = addressModel.getStateId();

            // The model is swapped in last, so edits made after this call write into the caller's
            // own object.
            this.addressModel = addressModel;
        }
    }

    /**
     * The list is stored even when empty, so the click guard can see it. The popup is set up only
     * for a non-empty list, using titleListPopupWindow from initializeUI.
     */
    public void setTitleList(List<DropDownModel> titleList) {
        this.titleList = titleList;
        if (titleList != null && !titleList.isEmpty()) {
            mDropdownListTitleAdapter = new DropdownListAdapter(getActivity(), ViewUtil.createDropdownDataArray(this.titleList));
            titleListPopupWindow.setAnchorView(titleAddressDropdown);
            titleListPopupWindow.setModal(true);
            titleListPopupWindow.setAdapter(mDropdownListTitleAdapter);
            titleListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // position is used as a direct index into titleList, so the adapter rows have
                    // to match the list one-to-one and in the same order.
                    selectedTitleAddress = titleList.get(position).getValue();

                    titleAddressErrorMsg.setVisibility(View.GONE);
                    titleAddressDropdown.setText(titleList.get(position).getText());
                    String titleId = titleList.get(position).getValue();
                    addressModel.setTitleId(titleId);
                    // After the label and model are updated, the listener is told of the new title
                    // id.
                    addressFormFragmentListener.onTitleDropdownChanged(AddressFormFragment.this, titleId);

                    titleListPopupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Stores the list, applies the United States default the same way clearForm does, and then
     * sets up the country popup. Because of the default, the listener gets a country callback as
     * soon as the list arrives.
     */
    public void setCountryList(List<DropDownModel> countryList) {
        this.countryList = countryList;
        if (countryList != null && !countryList.isEmpty()) {
            for(int j = 0; j < this.countryList.size(); j++) {
                if(this.countryList.get(j).getText().contains("United States")) {
                    selectedCountry = "us";
                    countryErrorMsg.setVisibility(View.GONE);
                    countryDropdown.setText(this.countryList.get(j).getText());
                    String countryId = this.countryList.get(j).getValue();
                    addressModel.setCountryId(countryId);
                    addressFormFragmentListener.onCountryDropdownChanged(AddressFormFragment.this, countryId);
                }
            }
            // A new adapter is built on every call, and the item handler below reads this one to
            // mark the chosen row.
            mDropdownListCountryAdapter = new DropdownListAdapter(getActivity(), ViewUtil.createDropdownDataArray(this.countryList));
            countryListPopupWindow.setAnchorView(countryDropdown);
            countryListPopupWindow.setModal(true);
            countryListPopupWindow.setAdapter(mDropdownListCountryAdapter);
            countryListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // selectedCountry is updated only where the branch below applies the pick.
                    String countryValue = countryList.get(position).getValue();

                    // A pick counts as Canada when its value is Canada or ca, ignoring case, so CA
                    // matches. For a product flagged as Sankom the pick is refused: only a dialog
                    // appears, and the country popup stays open until the dialog's continue button
                    // closes it and the listener goes home.
                    if ((countryValue != null || !countryValue.equals("")) && (countryValue.equalsIgnoreCase("Canada") || countryValue.equalsIgnoreCase("ca"))) {
                        if (productModel != null && productModel.isSankomProduct()) {
                            SankomPopupDialog dialog = new SankomPopupDialog(context);
                            dialog.createDialog(productModel);
                            dialog.setOnPopupDialogListener(new SankomPopupDialog.SankomPopupDialogListener() {
                                @Override
                                public void onContinueShoppingButtonClicked() {
                                    countryListPopupWindow.dismiss();
                                    addressFormFragmentListener.goToHome();
                                }
                            });
                            dialog.showDialog();
                        } else if (productModel != null && !productModel.isSankomProduct()) {
                            selectedCountry = countryValue;
                            mDropdownListCountryAdapter.setSelection(position);
                            countryErrorMsg.setVisibility(View.GONE);
                            countryDropdown.setText(countryList.get(position).getText());
                            String countryId = countryList.get(position).getValue();
                            addressModel.setCountryId(countryId);
                            addressFormFragmentListener.onCountryDropdownChanged(AddressFormFragment.this, countryId);
                            countryListPopupWindow.dismiss();
                        } else {
                            selectedCountry = countryValue;
                            mDropdownListCountryAdapter.setSelection(position);
                            countryErrorMsg.setVisibility(View.GONE);
                            countryDropdown.setText(countryList.get(position).getText());
                            String countryId = countryList.get(position).getValue();
                            addressModel.setCountryId(countryId);
                            addressFormFragmentListener.onCountryDropdownChanged(AddressFormFragment.this, countryId);
                            SankomPopupDialog dialog = new SankomPopupDialog(context);
                            dialog.createDialog();
                            dialog.showDialog();
                            countryListPopupWindow.dismiss();
                        }
                    } else {
                        selectedCountry = countryValue;
                        mDropdownListCountryAdapter.setSelection(position);
                        countryErrorMsg.setVisibility(View.GONE);
                        countryDropdown.setText(countryList.get(position).getText());
                        String countryId = countryList.get(position).getValue();
                        addressModel.setCountryId(countryId);
                        addressFormFragmentListener.onCountryDropdownChanged(AddressFormFragment.this, countryId);
                        countryListPopupWindow.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Same pattern as setTitleList, but here the chosen row is also marked in the adapter.
     */
    public void setProvinceList(List<DropDownModel> provinceList) {
        this.provinceList = provinceList;

        if (provinceList != null && !provinceList.isEmpty()) {
            mDropdownListProvinceAdapter = new DropdownListAdapter(getActivity(), ViewUtil.createDropdownDataArray(this.provinceList));
            provinceListPopupWindow.setAnchorView(stateProvinceDropdown);
            provinceListPopupWindow.setModal(true);
            provinceListPopupWindow.setAdapter(mDropdownListProvinceAdapter);
            provinceListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // The value string is stored as the id in both selectedStateProvince and the
                    // model.
                    selectedStateProvince = provinceList.get(position).getValue();
                    mDropdownListProvinceAdapter.setSelection(position);
                    stateProvinceErrorMsg.setVisibility(View.GONE);
                    stateProvinceDropdown.setText(provinceList.get(position).getText());
                    String stateId = provinceList.get(position).getValue();
                    addressModel.setStateId(stateId);
                    addressFormFragmentListener.onProvinceDropdownChanged(AddressFormFragment.this, stateId);
                    provinceListPopupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Either shows a read-only summary of the given address and checks the box, or hides the
     * summary and unchecks it. The tag is set before setChecked so the checkbox listener can tell
     * this change from a user tap. If the box is already checked, setChecked(true) fires no
     * callback and the tag stays set until the next change.
     */
    public void showDefaultBillingSameShippingBox(boolean visibility, AddressModel addressModel, boolean isSameBillingShippingChecked) {

        if (visibility && addressModel != null) {
            // The add button is hidden only in this branch; the else branch leaves its visibility
            // unchanged.
            addNewAddressButton.setVisibility(View.GONE);
            defaultShippingBillingItemContainer.setVisibility(View.VISIBLE);
            sameBillingShippingCheckbox.setTag(isSameBillingShippingChecked);
            sameBillingShippingCheckbox.setChecked(true);

            // The full name is title, first and last joined by spaces, or just first and last when
            // there is no title. With no first name, the name line keeps whatever text it showed
            // before.
            if (!TextUtils.isEmpty(addressModel.getFirstName())) {
                String fullName = addressModel.getFirstName() + " " + addressModel.getLastName();
                if (!TextUtils.isEmpty(addressModel.getTitleUser())) {
                    fullName = addressModel.getTitleUser() + " " + addressModel.getFirstName() + " " + addressModel.getLastName();
                }
                billingShippingDefaultFullNameText.setText(fullName);
            }

            // A non-null street2 is put in front of the city with a comma, as in Unit 5,
            // Springfield. With a null street2 the city appears alone.
            String streetTwoCity = addressModel.getCity();
            if (addressModel.getStreet2() != null) {
                streetTwoCity = addressModel.getStreet2() + ", " + addressModel.getCity();
            }
            // Zip and state are joined with a comma, as in 12345, NY.
            String zipcodeState = addressModel.getZipCode() + ", " + addressModel.getState();

            billingShippingDefaultStreetOneText.setText(addressModel.getStreet());
            billingShippingDefaultStreetTwoCityText.setText(streetTwoCity);
            billingShippingDefaultZipcodeStateText.setText(zipcodeState);
            billingShippingDefaultCountryText.setText(addressModel.getCountry());
        } else {
            // The tag is not touched here, so a tag set by an earlier call still applies to the
            // uncheck that follows.
            defaultShippingBillingItemContainer.setVisibility(View.GONE);
            sameBillingShippingCheckbox.setChecked(false);
        }
    }

    public void hideUIForFastBuySettings(boolean hide) {
        // The same flag hides or shows the add button and both title views together.
        addNewAddressButton.setVisibility(hide ? View.GONE : View.VISIBLE);
        titleAddressDropdown.setVisibility(hide ? View.GONE : View.VISIBLE);
        titleAddressText.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

        /**
         * Copies a formatted address into the form. countryList and provinceList must already be
         * set, because both are looped over. The three address lines are joined by single spaces
         * into the street field, and that setText goes through the street watcher, so it depends
         * on isEnabled.
         */
        public void setAddressData(Address address) {
            streetAddressEditText.setText(address.getAddressLine1()+" "+address.getAddressLine2()+" "+address.getAddressLine3());
            cityEditText.setText(address.getLocality());
            // Only the text UNITED STATES OF AMERICA, ignoring case, selects the entries
            // containing United States. Any other country selects the entries containing Canada.
            if(address.getCountry().equalsIgnoreCase("UNITED STATES OF AMERICA")){
                for(int j = 0; j < countryList.size(); j++) {
                    if(countryList.get(j).getText().contains("United States")) {
                        countryDropdown.setText(countryList.get(j).getText());
                        String countryId = countryList.get(j).getValue();
                        addressModel.setCountryId(countryId);
                        addressFormFragmentListener.onCountryDropdownChanged(AddressFormFragment.this, countryId);
                    }
                }
            }else{
                for(int j = 0; j < countryList.size(); j++) {
                    if(countryList.get(j).getText().contains("Canada")) {
                        countryDropdown.setText(countryList.get(j).getText());
                        String countryId = countryList.get(j).getValue();
                        addressModel.setCountryId(countryId);
                        addressFormFragmentListener.onCountryDropdownChanged(AddressFormFragment.this, countryId);
                    }
                }
            }

            // Placeholder rows are skipped. Each other value is split on hyphens, and its second
            // piece is compared with the region ignoring case, so a value US-NY matches region ny.
            // Each match sets the label, the model id and selectedStateProvince, and notifies the
            // listener.
            for (int j = 0;j<provinceList.size();j++){
                if(!provinceList.get(j).getText().equalsIgnoreCase("Please Select")){
                    if(provinceList.get(j).getValue().split("-")[1].equalsIgnoreCase(address.getRegion())){
                        selectedStateProvince = provinceList.get(j).getValue();
                        stateProvinceDropdown.setText(provinceList.get(j).getText());
                        String stateId = provinceList.get(j).getValue();
                        addressModel.setStateId(stateId);
                        addressFormFragmentListener.onProvinceDropdownChanged(AddressFormFragment.this, stateId);
                    }
                }

            }
            // The postal code goes through the zip watcher, so the model and listener are updated
            // as if it were typed.
            zipCodeEditText.setText(address.getPostalCode());
        }

        /**
         * Builds a new adapter on every call. The decoration count check adds the divider only
         * once, so repeated calls do not stack extra dividers.
         */
        public void setRecyclerviewData(List<Suggestion> addressList, SelectedAddressInterface selectedAddressInterface) {
            mAddressRecyclerview.setVisibility(View.VISIBLE);
            addressAdpater = new AddressRecyclerAdapter(addressList, getActivity(), selectedAddressInterface);
            if (mAddressRecyclerview.getItemDecorationCount() == 0)
                mAddressRecyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            mAddressRecyclerview.setAdapter(addressAdpater);
        }

        /**
         * setRecyclerviewData must have run first to create the adapter. A null or empty list is
         * ignored, which leaves the earlier rows and the current visibility in place.
         */
        public void updateRecyclerviewData(List<Suggestion> addressList) {
            if(addressList != null && !addressList.isEmpty()){
                mAddressRecyclerview.setVisibility(View.VISIBLE);
                addressAdpater.updateAddressList(addressList);
            }
        }

        public void hideRecyclerview() {
            // Switching the gate off makes the street watcher drop the next street change, which
            // is the text that fills the field right after a suggestion closes the list.
            isEnabled = false;
            mAddressRecyclerview.setVisibility(View.GONE);
        }

    /**
     * Builds a new ProductModel on every call. The country picker reads it when Canada is chosen,
     * and until this runs productModel is null, which sends Canada picks into the plain-dialog
     * branch.
     */
    public void setData(String sku, String productName, List<String> images, Boolean isSankomProduct, int strRestrictedCreditStatusImgResource) {
        this.productModel = new ProductModel();
        this.productModel.setSkuId(sku);
        this.productModel.setName(productName);
        this.productModel.setImage(images);
        this.productModel.setSankomProduct(isSankomProduct);
        this.productModel.setCreditStatusImageResource(strRestrictedCreditStatusImgResource);
    }

    /**
     * Colors nine required-field labels; the apartment/suite label is not included. Nothing
     * happens if initializeUI ran with no activity attached.
     */
    public void setAsteriskColor(int color){
        if (activity != null) {
            ViewUtil.addColorSpan(activity,titleAddressText,color);
            ViewUtil.addColorSpan(activity,firstNameText,color);
            ViewUtil.addColorSpan(activity,lastNameText,color);
            ViewUtil.addColorSpan(activity,streetAddressText,color);
            ViewUtil.addColorSpan(activity,cityText,color);
            ViewUtil.addColorSpan(activity,countryText,color);
            ViewUtil.addColorSpan(activity,stateProvinceText,color);
            ViewUtil.addColorSpan(activity,zipCodeText,color);
            ViewUtil.addColorSpan(activity,telephoneText,color);
        }
    }
}
