/*
 * Runs a full-screen Android dialog for editing one shipping or billing address, copying each
 * keystroke and dropdown pick into a shared AddressModel and reporting to an
 * EditAddressPopupListener. createDialog must run first, because it binds the views and stores the
 * model. The listener and the country and province lists must be set before setAddressData, the
 * save path or a United States default pick, since these read them directly. Street edits are sent
 * to the listener, suggestion lists are shown with setRecyclerviewData or updateRecyclerviewData,
 * and setAddressData loads a formatted Address into the form for the save check. On save, a
 * formatted address that no longer matches the form opens a FastBuyAddressDialog, and its two
 * callbacks on this class finish the save.
 */
package com.quavavel.mobile.vglomnichannel.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.adapter.AddressRecyclerAdapter;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.SelectedAddressInterface;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse.Address;
import com.quarinix.mobile.ecommercereferenceapp.model.addresssearchresponse.Suggestion;
import com.quarinix.mobile.ecommercereferenceapp.util.DividerItemDecoration;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.SankomPopupDialog;
import com.quavavel.mobile.vglomnichannel.R;
import com.quavavel.mobile.vglomnichannel.fragment.FastBuyAddressDialog;
import com.quavavel.mobile.vglomnichannel.listener.FastBuyAddressInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * AddressPopup
 * This class is to create
 * editing of shipping and billing
 */
public class EditAddressPopup implements FastBuyAddressInterface {

    private EditText firstNameEditText, lastNameEditText, streetAddressEditText, aptSuiteNoEditText, cityEditText,
            zipCodeEditText, telephoneEditText;
    private TextView firstNameText, lastNameText, streetAddressText, cityText, countryText,
            stateProvinceText, zipCodeText, telephoneText, titleText, titleInfoText;
    private TextView countryDropdown, stateProvinceDropdown;

    /**
     * Popup lists anchored under the two dropdown TextViews; createDialog creates them, and only
     * setCountryList and setProvinceList give them adapters.
     */
    private ListPopupWindow countryListPopupWindow, provinceListPopupWindow;
    private EditAddressPopupListener mListener;
    /**
     * Set by setProductData. When null, choosing Canada still applies the country but shows the
     * SankomPopupDialog without product data.
     */
    public ProductModel productModel;
    private AppCompatCheckBox fastBuyUpdateShippinBilling;

    private Context mContext;
    /**
     * The lists last passed to setCountryList and setProvinceList. Item clicks index into them by
     * position, and setAddressData, returnStateName and returnStateCode scan them, so they must be
     * non-null before those methods run.
     */
    private List<DropDownModel> countryList, provinceList;

    private Dialog mDialog;
    /**
     * selectedCountry holds a dropdown value and picks the country code sent with street edits.
     * selectedStateProvince holds a province value whose second '-'-separated part is compared
     * with the formatted region.
     */
    private String selectedCountry, selectedStateProvince;
    /**
     * When true, telephone edits are no longer written to the model; only hidePhoneField sets it.
     */
    private boolean isHidePhone = false;
    /**
     * The object createDialog receives. Text watchers and dropdown picks write into it, and it is
     * what the listener gets on save.
     */
    private AddressModel addressModel;

    public TextView firstNameErrorMsg, lastNameErrorMsg, streetAddressErrorMsg, cityErrorMsg, countryErrorMsg;
    public TextView stateProvinceErrorMsg, zipCodeErrorMsg, telephoneErrorMsg;
    /**
     * Formatted address used by the save check; starts as a new Address and is replaced by
     * setAddressData.
     */
    public Address respAddress;
    /**
     * Gates the street watcher. While false, the next street change only sets it to true and does
     * not notify the listener, so the first change after createDialog or after hideRecyclerview is
     * not reported.
     */
    public boolean isEnabled = false;

    SankomPopupDialog sankomPopupDialog;
    BaseFragment baseFragment;
    RecyclerView mAddressRecyclerview;
    List<Suggestion> mAddressList;
    AddressRecyclerAdapter addressAdpater;
    FastBuyAddressDialog fastBuyDialog;

    /**
     * Chosen at construction; it only switches the title, subtitle and checkbox texts in
     * createDialog.
     */
    private boolean isBilling = false;

    /**
     * Creates the popup dialog.
     * @param isBilling - boolean value that identifies whether the
     *                  data inside the popup is for billing or shipping.
     */
    public EditAddressPopup(Context context, boolean isBilling) {
        this.mContext = context;
        respAddress = new Address();
        mDialog = new Dialog(mContext);
        this.isBilling = isBilling;
        mAddressList = new ArrayList<>();
        // Requested here because a window feature must be requested before createDialog sets the
        // content view.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Inflates the layout and binds views, then fills the fields from addressModel before
     * attaching the text watchers. Because of that order, the initial setText calls neither write
     * back into the model nor count as a street edit. Must run before any other method that
     * touches views, the popups or the model.
     */
    public void createDialog(final AddressModel addressModel) {

        mDialog.setContentView(R.layout.edit_address_popup_layout);

        ImageView closeView = mDialog.findViewById(R.id.address_popup_dialog_close);

        firstNameEditText = mDialog.findViewById(R.id.first_name_address_popup_field);
        firstNameText = mDialog.findViewById(R.id.first_name_address_popup_text);

        lastNameEditText = mDialog.findViewById(R.id.last_name_address_popup_field);
        lastNameText = mDialog.findViewById(R.id.last_name_address_popup_text);

        streetAddressEditText = mDialog.findViewById(R.id.street_address_popup_field);
        streetAddressText = mDialog.findViewById(R.id.street_address_popup_text);

        aptSuiteNoEditText = mDialog.findViewById(R.id.apt_suite_address_popup_field);

        cityEditText = mDialog.findViewById(R.id.city_address_popup_field);
        cityText = mDialog.findViewById(R.id.city_address_popup_text);

        countryDropdown = mDialog.findViewById(R.id.country_address_popup_dropdown);
        countryText = mDialog.findViewById(R.id.country_address_popup_text);

        stateProvinceDropdown = mDialog.findViewById(R.id.state_province_address_popup_dropdown);
        stateProvinceText = mDialog.findViewById(R.id.state_province_address_popup_text);

        zipCodeEditText = mDialog.findViewById(R.id.zipcode_address_popup_field);
        zipCodeText = mDialog.findViewById(R.id.zipcode_address_popup_text);

        telephoneEditText = mDialog.findViewById(R.id.telephone_address_popup_field);
        telephoneText = mDialog.findViewById(R.id.telephone_address_popup_text);

        Button saveButton = mDialog.findViewById(R.id.save_address_popup_button);

        fastBuyUpdateShippinBilling = mDialog.findViewById(R.id.same_billing_shipping_popup_checkbox);

        titleText = mDialog.findViewById(R.id.fast_buy_update_dafault_address_title);
        titleInfoText = mDialog.findViewById(R.id.fast_buy_update_dafault_address_title_info);

        // Label asterisks are coloured before the error views are bound; this uses only the label
        // TextViews found above.
        setAsteriskColor(R.color.red_asterisk);

        firstNameErrorMsg = mDialog.findViewById(R.id.first_name_address_popup_error);
        lastNameErrorMsg = mDialog.findViewById(R.id.last_name_address_popup_error);
        streetAddressErrorMsg = mDialog.findViewById(R.id.street_address_popup_error);
        cityErrorMsg = mDialog.findViewById(R.id.city_address_popup_error);
        countryErrorMsg = mDialog.findViewById(R.id.country_address_popup_error);
        stateProvinceErrorMsg = mDialog.findViewById(R.id.state_province_address_popup_error);
        zipCodeErrorMsg = mDialog.findViewById(R.id.zipcode_address_popup_error);
        telephoneErrorMsg = mDialog.findViewById(R.id.telephone_address_popup_error);

        mAddressRecyclerview = mDialog.findViewById(com.quarinix.mobile.ecommercereferenceapp.R.id.recyclerView);
        mAddressRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        // update the UI if this is the billing popup
        if (isBilling) {
            updateBillingFormUI();
        }

        countryListPopupWindow = new ListPopupWindow(mContext);
        provinceListPopupWindow = new ListPopupWindow(mContext);

        // Runs before the watchers below are registered and before this.addressModel is set, so
        // filling the form has no side effect on the model or the listener.
        populateFormData(addressModel);

        this.addressModel = addressModel;

        firstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher writes the field's whole current text into the model and hides that
                // field's error message as soon as the text changes.
                addressModel.setFirstName(s.toString());
                firstNameErrorMsg.setVisibility(View.GONE);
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
                lastNameErrorMsg.setVisibility(View.GONE);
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
                String country;
                // Any selectedCountry other than "us", ignoring case, is sent as "CAN", including
                // "ca" and "Canada". selectedCountry must already be set when the first change is
                // reported.
                if (isEnabled) {
                    if (selectedCountry.equalsIgnoreCase("us")) {
                        country = "USA";
                    } else {
                        country = "CAN";
                    }
                    mListener.onEnteredStreetAddress(s.toString(), country);
                } else {
                    // The skipped change still updates the model below.
                    isEnabled = true;
                }
                addressModel.setStreet(s.toString());
                streetAddressErrorMsg.setVisibility(View.GONE);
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
                addressModel.setCity(s.toString());
                cityErrorMsg.setVisibility(View.GONE);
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
                addressModel.setZipCode(s.toString());
                zipCodeErrorMsg.setVisibility(View.GONE);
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
                // With the phone hidden, new text no longer reaches the model, which keeps
                // whatever phone it already had.
                if (!isHidePhone) {
                    addressModel.setPhone(s.toString());
                }
                telephoneErrorMsg.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        countryDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or unset list shows nothing, so the dropdown does nothing until
                // setCountryList gets at least one entry.
                if (null != countryListPopupWindow && countryList != null && countryList.size() > 0) {
                    countryListPopupWindow.show();
                }
            }
        });

        stateProvinceDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != provinceListPopupWindow && provinceList != null && provinceList.size() > 0) {
                    provinceListPopupWindow.show();
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, pressing save does nothing at all.
                if (mListener != null) {

                    // Without a formatted street line, the form is saved as typed. With one, the
                    // form is first compared against the formatted address.
                    if (respAddress.getAddressLine1() != null && !respAddress.getAddressLine1().isEmpty())  {

                        // Saves directly only when street, postal code, city, region and country
                        // all still match the formatted address, ignoring case and outer spaces.
                        // The region is the second '-'-separated part of selectedStateProvince,
                        // e.g. "AA-BB" gives "BB"; an unset selectedStateProvince counts as a
                        // mismatch, a set one must contain '-'. The country matches when the
                        // lowercased formatted country contains the lowercased dropdown text.
                        if (streetAddressEditText.getText().toString().trim().equalsIgnoreCase(respAddress.getAddressLine1().trim())
                                && zipCodeEditText.getText().toString().trim().equalsIgnoreCase(respAddress.getPostalCode().trim())
                                && cityEditText.getText().toString().trim().equalsIgnoreCase(respAddress.getLocality().trim())
                                && selectedStateProvince != null && selectedStateProvince.split("-")[1].equalsIgnoreCase(respAddress.getRegion())
                                && respAddress.getCountry().toLowerCase().contains(countryDropdown.getText().toString().toLowerCase())) {
                            mListener.onSaveAddressClicked(addressModel);
                        } else {
                            // On a mismatch, a new FastBuyAddressDialog is built with this popup
                            // as its callback. It receives the shown country and state, the state
                            // name looked up from the formatted region, and the raw street text.
                            // The user's choice comes back through onSuggestedAddressSelected or
                            // onOriginalSelectedType.
                            fastBuyDialog = new FastBuyAddressDialog(mContext, EditAddressPopup.this);
                            fastBuyDialog.onCreateDialog(respAddress, addressModel, countryDropdown.getText().toString().trim(),
                                    stateProvinceDropdown.getText().toString().trim(),
                                    returnStateName(respAddress.getCountry(), respAddress.getRegion()), streetAddressEditText.getText().toString());
                        }
                    }else {
                        mListener.onSaveAddressClicked(addressModel);
                    }
                }

            }
        });

        fastBuyUpdateShippinBilling.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mListener != null) {
                    // Only forwards the checkbox state; the model is not touched here.
                    mListener.onCheckedUpdateShippingBilling(isChecked);
                }
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without saving, but edits already written into the model stay there.
                mDialog.dismiss();
            }
        });
    }

    /**
     * Builds a fresh ProductModel on each call. Its Sankom flag decides what choosing Canada does
     * in the country list.
     */
    public void setProductData(String skuId, String skuName, List<String> images, Boolean isSankomProduct, int creditStatusImageResource) {
        productModel = new ProductModel();
        productModel.setSkuId(skuId);
        productModel.setName(skuName);
        productModel.setImage(images);
        productModel.setSankomProduct(isSankomProduct);
        productModel.setCreditStatusImageResource(creditStatusImageResource);
    }

    /**
     * Only non-null fields overwrite the inflated text, and a null model leaves the form as
     * inflated. A null or empty country or state shows the "please select" string instead.
     */
    private void populateFormData(AddressModel addressData) {
        if (addressData != null) {
            if (addressData.getFirstName() != null) {
                firstNameEditText.setText(addressData.getFirstName());
            }

            if (addressData.getLastName() != null) {
                lastNameEditText.setText(addressData.getLastName());
            }

            if (addressData.getStreet() != null) {
                streetAddressEditText.setText(addressData.getStreet());
            }

            if (addressData.getStreet2() != null) {
                aptSuiteNoEditText.setText(addressData.getStreet2());
            }

            if (addressData.getCity() != null) {
                cityEditText.setText(addressData.getCity());
            }

            if (addressData.getZipCode() != null) {
                zipCodeEditText.setText(addressData.getZipCode());
            }

            if (addressData.getPhone() != null) {
                telephoneEditText.setText(addressData.getPhone());
            }

            if (addressData.getCountry() != null && addressData.getCountry().length() > 0) {
                countryDropdown.setText(addressData.getCountry());
            } else {
                countryDropdown.setText(R.string.address_book_please_select_text);
            }

            if (addressData.getState() != null && addressData.getState().length() > 0) {
                stateProvinceDropdown.setText(addressData.getState());
            } else {
                stateProvinceDropdown.setText(R.string.address_book_please_select_text);
            }
        }
    }

    /**
     * Stores the list, preselects any United States entry, builds the adapter and wires item
     * clicks. Needs createDialog and the listener first, because a United States entry updates the
     * model and calls the listener directly.
     */
    public void setCountryList(List<DropDownModel> countries) {

        countryList = countries;
        // A null or empty list leaves the popup without an adapter, and the dropdown click guard
        // then never shows it.
        if (countryList == null || countryList.isEmpty()) {
            return;
        }

        // Each entry whose text contains "United States" is applied in turn. With several matches,
        // the last one's text and value remain, and the listener hears every value.
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).getText().contains("United States")) {
                selectedCountry = "us";
                countryErrorMsg.setVisibility(View.GONE);
                countryDropdown.setText(countryList.get(i).getText());
                String countryCodeValue = countryList.get(i).getValue();
                addressModel.setCountryId(countryCodeValue);
                mListener.onCountryDropDownChanged(countryCodeValue);
            }
        }


        final DropdownListAdapter mDropdownListCountryAdapter = new DropdownListAdapter(mContext,
                ViewUtil.createDropdownDataArray(countryList));

        countryListPopupWindow.setAnchorView(countryDropdown);
        countryListPopupWindow.setModal(true);

        // Example: texts ["Canada", "Mexico", "United States"] with "United States" shown sets
        // selection 0, then 0, then 2 and stops. With no match, the selection ends at 0.
        String selectedText = countryDropdown.getText().toString();
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getText().equalsIgnoreCase(selectedText)) {
                mDropdownListCountryAdapter.setSelection(i);
                break;
            } else {
                mDropdownListCountryAdapter.setSelection(0);
            }
        }

        countryListPopupWindow.setAdapter(mDropdownListCountryAdapter);
        // Picks are looked up by position in countryList. A null value ignores the click and
        // leaves the popup open.
        countryListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String countryValue = countryList.get(position).getValue();

                if (countryValue == null) {
                    return;
                }
                // Canada is detected by value, "Canada" or "ca", ignoring case.
                if(countryValue.equalsIgnoreCase("Canada") || countryValue.equalsIgnoreCase("ca")) {

                    sankomPopupDialog = new SankomPopupDialog(mContext);
                    // For a Sankom product, Canada is not applied: the country stays as before,
                    // and the list popup stays open. The dialog's continue button then closes this
                    // popup and calls goToHome.
                    if (productModel != null && productModel.isSankomProduct()) {
                        sankomPopupDialog.createDialog(productModel);
                        sankomPopupDialog.setOnPopupDialogListener(new SankomPopupDialog.SankomPopupDialogListener() {
                            @Override
                            public void onContinueShoppingButtonClicked() {
                                mDialog.dismiss();
                                mListener.goToHome();
                            }
                        });
                        sankomPopupDialog.showDialog();
                    }else if(productModel != null && !productModel.isSankomProduct()){
                        selectedCountry = countryValue;
                        mDropdownListCountryAdapter.setSelection(position);
                        countryErrorMsg.setVisibility(View.GONE);
                        countryDropdown.setText(countryList.get(position).getText());
                        String countryCodeValue = countryList.get(position).getValue();
                        addressModel.setCountryId(countryCodeValue);
                        if (mListener != null) {
                            mListener.onCountryDropDownChanged(countryCodeValue);
                        }
                        countryListPopupWindow.dismiss();
                    }else{
                        selectedCountry = countryValue;
                        mDropdownListCountryAdapter.setSelection(position);
                        countryErrorMsg.setVisibility(View.GONE);
                        countryDropdown.setText(countryList.get(position).getText());
                        String countryCodeValue = countryList.get(position).getValue();
                        addressModel.setCountryId(countryCodeValue);
                        if (mListener != null) {
                            mListener.onCountryDropDownChanged(countryCodeValue);
                        }
                        sankomPopupDialog.createDialog();
                        sankomPopupDialog.showDialog();
                        countryListPopupWindow.dismiss();
                    }

                } else {
                    // Applying a country updates selectedCountry, the adapter selection, the shown
                    // text and the model's country id, then tells the listener the new value.
                    selectedCountry = countryValue;
                    mDropdownListCountryAdapter.setSelection(position);
                    countryErrorMsg.setVisibility(View.GONE);
                    countryDropdown.setText(countryList.get(position).getText());
                    String countryCodeValue = countryList.get(position).getValue();
                    addressModel.setCountryId(countryCodeValue);
                    if (mListener != null) {
                        mListener.onCountryDropDownChanged(countryCodeValue);
                    }
                    countryListPopupWindow.dismiss();
                }
            }


        });
    }

    /**
     * Same setup as the country list but without a default pick, anchored to the state dropdown.
     * The adapter selection uses the same loop, ending on the matching index or 0.
     */
    public void setProvinceList(final List<DropDownModel> provinces) {

        provinceList = provinces;

        if (provinceList == null || provinceList.isEmpty()) {
            return;
        }

        final DropdownListAdapter mDropdownListProvinceAdapter = new DropdownListAdapter(mContext,
                ViewUtil.createDropdownDataArray(provinceList));

        provinceListPopupWindow.setAnchorView(stateProvinceDropdown);
        provinceListPopupWindow.setModal(true);

        String selectedText = stateProvinceDropdown.getText().toString();
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getText().equalsIgnoreCase(selectedText)) {
                mDropdownListProvinceAdapter.setSelection(i);
                break;
            } else {
                mDropdownListProvinceAdapter.setSelection(0);
            }
        }

        provinceListPopupWindow.setAdapter(mDropdownListProvinceAdapter);
        provinceListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // selectedStateProvince and the model's state id both take the entry's value,
                // while the dropdown shows its text. Unlike a country pick, this does not notify
                // the listener.
                selectedStateProvince = provinceList.get(position).getValue();

                mDropdownListProvinceAdapter.setSelection(position);
                stateProvinceErrorMsg.setVisibility(View.GONE);
                stateProvinceDropdown.setText(provinceList.get(position).getText());
                String stateCodeValue = provinceList.get(position).getValue();
                addressModel.setStateId(stateCodeValue);
                provinceListPopupWindow.dismiss();
            }
        });
    }

    /**
     * Writes the codes straight into the model without touching the dropdown texts,
     * selectedCountry or selectedStateProvince; createDialog must have run.
     */
    public void setCountryStateCode(String countryCode, String stateCode) {
        addressModel.setCountryId(countryCode);
        addressModel.setStateId(stateCode);
    }

    /**
     * Applied to the eight required-field labels; the span itself comes from
     * ViewUtil.addColorSpan.
     */
    private void setAsteriskColor(int color) {
        ViewUtil.addColorSpan(mContext, firstNameText, color);
        ViewUtil.addColorSpan(mContext, lastNameText, color);
        ViewUtil.addColorSpan(mContext, streetAddressText, color);
        ViewUtil.addColorSpan(mContext, cityText, color);
        ViewUtil.addColorSpan(mContext, countryText, color);
        ViewUtil.addColorSpan(mContext, stateProvinceText, color);
        ViewUtil.addColorSpan(mContext, zipCodeText, color);
        ViewUtil.addColorSpan(mContext, telephoneText, color);
    }

    /**
     * Only the shown text changes; the model and the selected values are untouched.
     */
    public void setCountryDropdown(String country) {
        countryDropdown.setText(country);
    }

    public void setStateProvinceDropdown(String stateProvince) {
        stateProvinceDropdown.setText(stateProvince);
    }

    /**
     * updateBillingFormUI
     * This method is for billing popup
     * only that displays the proper
     * title and subtitle name on top of the popup.
     */
    private void updateBillingFormUI() {
        titleText.setText(R.string.fast_buy_update_default_billing_popup_title);
        titleInfoText.setText(R.string.fast_buy_update_default_billing_popup_title_info);
        fastBuyUpdateShippinBilling.setText(R.string.fast_buy_update_default_billing_popup_checkbox_info);
    }

    /**
     * Copies the dialog window's current attributes, sets width and height to MATCH_PARENT, and
     * applies them after show so the dialog fills the screen. Does nothing if the dialog is
     * already showing.
     */
    public void show() {
        if (!mDialog.isShowing()) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(mDialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            mDialog.show();
            mDialog.getWindow().setAttributes(lp);
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onSuggestedAddressSelected(AddressModel addressModel) {
        addressModel.setStreet(respAddress.getAddressLine1());
        addressModel.setCity(respAddress.getLocality());
        // returnStateCode gives the matching province value, or "" when none matches.
        addressModel.setStateId(returnStateCode(respAddress.getCountry(), respAddress.getRegion()));
        if (respAddress.getCountry().equalsIgnoreCase("United States of America")) {
            addressModel.setCountryId("us");
        } else {
            addressModel.setCountryId("ca");
        }
        addressModel.setZipCode(respAddress.getPostalCode());
        mListener.onSaveAddressClicked(this.addressModel);
    }

    /**
     * Callback for keeping the typed address. Only the trimmed street text is written to the given
     * model, then this popup's own model is passed to the listener.
     */
    @Override
    public void onOriginalSelectedType(AddressModel addressModel) {
        addressModel.setStreet(streetAddressEditText.getText().toString().trim());
        mListener.onSaveAddressClicked(this.addressModel);
    }

    /**
     * Callbacks the host implements. Several call sites in this class invoke them directly, so the
     * listener must be set before country lists or address data are supplied.
     */
    public interface EditAddressPopupListener {
        /**
         * Receives a country dropdown value whenever a country is applied, including the default
         * United States pick and setAddressData matches.
         */
        void onCountryDropDownChanged(String countryCode);

        void onCheckedUpdateShippingBilling(boolean value);

        /**
         * Receives the full street text plus "USA" or "CAN" on each reported street change.
         */
        void onEnteredStreetAddress(String streetAddress, String country);

        /**
         * Receives the model on save, either directly or after the FastBuyAddressDialog choice.
         */
        void onSaveAddressClicked(AddressModel addressModel);

        /**
         * Called only from the Sankom dialog's continue button, after this popup is dismissed.
         */
        void goToHome();
    }

    public void setOnEditAddressPopupDialogListener(EditAddressPopupListener listener) {
        mListener = listener;
    }

    public String getSelectedCountry() {
        return selectedCountry;
    }

    public void setSelectedCountry(String selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public String getSelectedStateProvince() {
        return selectedStateProvince;
    }

    public void setSelectedStateProvince(String selectedStateProvince) {
        this.selectedStateProvince = selectedStateProvince;
    }

    /**
     * Hides the telephone field and its label and stops phone edits from reaching the model;
     * createDialog must have run.
     */
    public void hidePhoneField() {
        isHidePhone = true;
        telephoneEditText.setVisibility(View.GONE);
        telephoneText.setVisibility(View.GONE);
    }

    /**
     * Always shows the list and builds a new adapter. A divider decoration is added only when the
     * list has none.
     */
    public void setRecyclerviewData(List<Suggestion> list, SelectedAddressInterface selectedAddressInterface){
            mAddressRecyclerview.setVisibility(View.VISIBLE);
            addressAdpater = new AddressRecyclerAdapter(list, mContext, selectedAddressInterface);
            // Checking the count keeps repeated calls from stacking dividers.
            if (mAddressRecyclerview.getItemDecorationCount() == 0)
                mAddressRecyclerview.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            mAddressRecyclerview.setAdapter(addressAdpater);
    }

    /**
     * A null or empty list changes nothing, so earlier results stay as they were. An existing
     * adapter is updated in place; otherwise one is created with a divider and attached.
     */
    public void updateRecyclerviewData(List<Suggestion> list, SelectedAddressInterface selectedAddressInterface){
        if(list !=  null && !list.isEmpty()) {
            mAddressRecyclerview.setVisibility(View.VISIBLE);
            if (addressAdpater != null) {
                addressAdpater.updateAddressList(list);
            }else{
                addressAdpater = new AddressRecyclerAdapter(list, mContext, selectedAddressInterface);
                mAddressRecyclerview.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
                mAddressRecyclerview.setAdapter(addressAdpater);
            }
        }
    }

    /**
     * Also clears isEnabled, so the next street change, such as the one setAddressData makes, is
     * not reported to the listener.
     */
    public void hideRecyclerview(){
        isEnabled = false;
        mAddressRecyclerview.setVisibility(View.GONE);
    }

    public void setAddressData(Address respAddress) {
        this.respAddress = respAddress;
        // Setting this text fires the street watcher, which reports it only while isEnabled is
        // true.
        streetAddressEditText.setText(respAddress.getAddressLine1() + " " + respAddress.getAddressLine2() + " " + respAddress.getAddressLine3());
        cityEditText.setText(respAddress.getLocality());

        // Country "UNITED STATES OF AMERICA", ignoring case, applies entries containing "United
        // States"; any other country applies entries containing "Canada". Each match updates the
        // dropdown, the model and the listener, so the last match wins. selectedCountry is not
        // changed here.
        if(respAddress.getCountry().equalsIgnoreCase("UNITED STATES OF AMERICA")) {
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).getText().contains("United States")) {
                    countryDropdown.setText(countryList.get(i).getText());
                    String countryCodeValue = countryList.get(i).getValue();
                    addressModel.setCountryId(countryCodeValue);
                    mListener.onCountryDropDownChanged(countryCodeValue);
                }
            }
        }else{
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).getText().contains("Canada")) {
                    countryDropdown.setText(countryList.get(i).getText());
                    String countryCodeValue = countryList.get(i).getValue();
                    addressModel.setCountryId(countryCodeValue);
                    mListener.onCountryDropDownChanged(countryCodeValue);
                }
            }
        }

        // Applies the province whose value's second '-'-separated part equals the region, ignoring
        // case. "Please Select" rows are skipped before the split, and every other value must
        // contain '-'. With no match, the state stays as it was.
        for(int i = 0; i < provinceList.size(); i++){
            if(!provinceList.get(i).getText().equalsIgnoreCase("Please Select")) {
                if (provinceList.get(i).getValue().split("-")[1].equalsIgnoreCase(respAddress.getRegion())) {
                    selectedStateProvince = provinceList.get(i).getValue();
                    stateProvinceDropdown.setText(provinceList.get(i).getText());
                    String stateCodeValue = provinceList.get(i).getValue();
                    addressModel.setStateId(stateCodeValue);
                }
            }
        }
        zipCodeEditText.setText(respAddress.getPostalCode());
    }

    /**
     * Returns the display text of the province whose value's second '-'-separated part equals
     * region, ignoring case, or "" if none does; the last match wins. Both branches run the same
     * scan, so country only needs to be non-null.
     */
    public String returnStateName(String country, String region){
        String state = "";
        if(country.contains("United States") || country.contains("UNITED STATES")){
            for(int i = 0; i < provinceList.size(); i++){
                if(!provinceList.get(i).getText().equalsIgnoreCase("Please Select")) {
                    if (provinceList.get(i).getValue().split("-")[1].equalsIgnoreCase(region)) {
                        state = provinceList.get(i).getText();
                    }
                }
            }
        }else{
            for(int i = 0; i < provinceList.size(); i++){
                if(!provinceList.get(i).getText().equalsIgnoreCase("Please Select")) {
                    if (provinceList.get(i).getValue().split("-")[1].equalsIgnoreCase(region)) {
                        state = provinceList.get(i).getText();
                    }
                }
            }
        }
        return state;
    }

    /**
     * Same scan as returnStateName, but returns the province value instead of its text. For
     * example, region "BB" matching value "AA-BB" gives "AA-BB".
     */
    public String returnStateCode(String country, String region){
        String state = "";
        if(country.contains("UNITED STATES")){
            for(int i = 0; i < provinceList.size(); i++){
                if(!provinceList.get(i).getText().equalsIgnoreCase("Please Select")) {
                    if (provinceList.get(i).getValue().split("-")[1].equalsIgnoreCase(region)) {
                        state = provinceList.get(i).getValue();
                    }
                }
            }
        }else{
            for(int i = 0; i < provinceList.size(); i++){
                if(!provinceList.get(i).getText().equalsIgnoreCase("Please Select")) {
                    if (provinceList.get(i).getValue().split("-")[1].equalsIgnoreCase(region)) {
                        state = provinceList.get(i).getValue();
                    }
                }
            }
        }
        return state;
    }
}
