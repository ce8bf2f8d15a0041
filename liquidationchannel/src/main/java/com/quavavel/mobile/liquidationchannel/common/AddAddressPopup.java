/*
 * Builds a full-screen address form dialog, keeps an AddressModel in step with each edit and
 * dropdown pick, and reports results through an EditAddressPopupListener. The calls must come in
 * order: the constructor, then createDialog (inflates the views, creates the three
 * ListPopupWindows and attaches the watchers), then the listener setter and
 * setTitleList/setCountryList/setProvinceList, then show. Street edits are forwarded to the
 * listener together with a country code. Suggestions are shown in a RecyclerView, and
 * setAddressData fills the form from a formatted Address that is kept in respAddress. On save, the
 * form is compared with respAddress: a match or an empty respAddress saves directly, while a
 * mismatch opens a FastBuyAddressDialog that answers through the FastBuyAddressInterface callbacks
 * here.
 */
package com.quavavel.mobile.liquidationchannel.common;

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
import com.quarinix.mobile.ecommercereferenceapp.listener.SelectedAddressInterface;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse.Address;
import com.quarinix.mobile.ecommercereferenceapp.model.addresssearchresponse.Suggestion;
import com.quarinix.mobile.ecommercereferenceapp.util.DividerItemDecoration;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.SankomPopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.vglomnichannel.fragment.FastBuyAddressDialog;
import com.quavavel.mobile.vglomnichannel.listener.FastBuyAddressInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements FastBuyAddressInterface so the FastBuyAddressDialog opened on a mismatch can report
 * back, through onSuggestedAddressSelected or onOriginalSelectedType, which version of the address
 * to keep.
 */
public class AddAddressPopup implements FastBuyAddressInterface {
    // form fields
    public TextView titleAddressDropdown;
    /**
     * Each *Text TextView is the title label above a field; setAsteriskColor passes the required
     * ones to ViewUtil.addColorSpan, and hidePhoneField hides the telephone one.
     */
    public TextView titleAddressText;

    public EditText firstNameEditText;
    public TextView firstNameText;

    public EditText lastNameEditText;
    public TextView lastNameText;

    public EditText streetAddressEditText;
    public TextView streetAddressText;
    public EditText aptSuiteNoEditText;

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

    public TextView titleText;

    //error messsage
    public TextView titleAddressErrorMsg;
    /**
     * Each error label is hidden as soon as its field is edited or its dropdown item is picked;
     * clearForm hides all of them at once.
     */
    public TextView firstNameErrorMsg;
    public TextView lastNameErrorMsg;
    public TextView streetAddressErrorMsg;
    public TextView cityErrorMsg;
    public TextView countryErrorMsg;
    public TextView stateProvinceErrorMsg;
    public TextView zipCodeErrorMsg;
    public TextView telephoneErrorMsg;

    //dropdown list
    private List<DropDownModel> titleList;
    /**
     * The lists back the three dropdowns and are kept even when empty, so the click guards can
     * test them. setAddressData, returnStateName and returnStateCode read provinceList directly,
     * so it must be set before they run.
     */
    private List<DropDownModel> countryList;
    private List<DropDownModel> provinceList;
    /**
     * Created in createDialog and configured by the matching set*List method, so those setters
     * fail if createDialog has not run first.
     */
    public ListPopupWindow titleListPopupWindow;
    private ListPopupWindow countryListPopupWindow;
    private ListPopupWindow provinceListPopupWindow;

    //dropdown adapter
    public DropdownListAdapter mDropdownListTitleAdapter;

    /**
     * One Dialog instance lives for the whole popup; show and dismiss only toggle its visibility,
     * so the entered text survives a dismiss.
     */
    private Dialog mDialog;
    private EditAddressPopupListener mListener;
    /**
     * Replaced with a fresh instance on every createDialog call; the text watchers and dropdown
     * handlers write into it, and it is the object passed to onSaveAddressClicked.
     */
    private AddressModel addressModel;

    public String selectedTitleAddress;
    /**
     * Set to "us" by setCountryList when a "United States" entry exists, or to the picked
     * country's value afterwards. The street watcher maps "us" (any case) to "USA" and every other
     * value to "CAN".
     */
    public String selectedCountry;
    /**
     * Holds the picked province value. The save check and setAddressData split it on '-' and read
     * the second part, so values are expected to look like "AA-BB".
     */
    public String selectedStateProvince;

    /**
     * Set only by hidePhoneField; while true, the phone watcher stops copying text into the model.
     */
    private boolean isHidePhone = false;

    private Context mContext;

    private AppCompatCheckBox fastBuyUpdateShippinBilling;

    SankomPopupDialog sankomPopupDialog;
    public ProductModel productModel;
    /**
     * Gates street lookups. While false, a street change only flips it to true and is not
     * forwarded; hideRecyclerview resets it to false. The first street change after a reset, such
     * as the setText done by setAddressData, therefore does not trigger onEnteredStreetAddress.
     */
    public boolean isEnabled = false;

    List<Suggestion> mAddressList;
    /**
     * Starts as a new Address from the constructor and is replaced by setAddressData. The save
     * button and both FastBuyAddressInterface callbacks read their formatted values from it.
     */
    public Address respAddress;
    RecyclerView mAddressRecyclerview;
    AddressRecyclerAdapter addressAdpater;
    private boolean isBilling;
    com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment baseFragment;
    FastBuyAddressDialog fastBuyDialog;

    /**
     * The no-title feature is requested here because Android only accepts requestWindowFeature
     * before content is set, and createDialog is the step that sets it.
     */
    public AddAddressPopup(Context context, boolean isBilling) {
        mContext = context;
        respAddress = new Address();
        mDialog = new Dialog(mContext);
        this.isBilling = isBilling;
        mAddressList = new ArrayList<>();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Each call re-inflates the layout and starts a new AddressModel, so any model data from an
     * earlier call is discarded. Views are looked up first, then styled, then filled, and only
     * then get their listeners, so the initial fill does not run the watchers.
     */
    public void createDialog() {

        addressModel = new AddressModel();

        mDialog.setContentView(R.layout.fragment_address_form_popup);

        titleAddressErrorMsg = (TextView) mDialog.findViewById(R.id.title_address_error);
        titleAddressDropdown = (TextView) mDialog.findViewById(R.id.title_address_dropdown);
        titleAddressText = (TextView) mDialog.findViewById(R.id.title_address_text);
        ImageView btnAdd = (ImageView) mDialog
                .findViewById(R.id.address_popup_dialog_close);

        firstNameEditText = (EditText) mDialog.findViewById(R.id.first_name_address_field);
        firstNameText = (TextView) mDialog.findViewById(R.id.first_name_address_text);

        lastNameEditText = (EditText) mDialog.findViewById(R.id.last_name_address_field);
        lastNameText = (TextView) mDialog.findViewById(R.id.last_name_address_text);
        
        streetAddressEditText = (EditText) mDialog.findViewById(R.id.street_address_field);
        streetAddressText = (TextView) mDialog.findViewById(R.id.street_address_text);
        aptSuiteNoEditText = (EditText) mDialog.findViewById(R.id.apt_suite_address_field);

        cityEditText = (EditText) mDialog.findViewById(R.id.city_address_field);
        cityText = (TextView) mDialog.findViewById(R.id.city_address_text);
       
        countryDropdown = (TextView) mDialog.findViewById(R.id.country_address_dropdown);
        countryText = (TextView) mDialog.findViewById(R.id.country_address_text);
        
        stateProvinceDropdown = (TextView) mDialog
                .findViewById(R.id.state_province_address_dropdown);
        stateProvinceText = (TextView) mDialog.findViewById(R.id.state_province_address_text);
        
        zipCodeEditText = (EditText) mDialog.findViewById(R.id.zipcode_address_field);
        zipCodeText = (TextView) mDialog.findViewById(R.id.zipcode_address_text);
        
        telephoneEditText = (EditText) mDialog.findViewById(R.id.telephone_address_field);
        telephoneText = (TextView) mDialog.findViewById(R.id.telephone_address_text);
        Button addNewButton = (Button) mDialog.findViewById(R.id.add_new_address_button);

        fastBuyUpdateShippinBilling = (AppCompatCheckBox) mDialog.findViewById(R.id.same_billing_shipping_checkbox);
        titleText = (TextView) mDialog.findViewById(R.id.fast_buy_update_dafault_address_title);
        //error message
        firstNameErrorMsg = (TextView) mDialog.findViewById(R.id.first_name_address_error);
        lastNameErrorMsg = (TextView) mDialog.findViewById(R.id.last_name_address_error);
        streetAddressErrorMsg = (TextView) mDialog.findViewById(R.id.street_address_error);
        cityErrorMsg = (TextView) mDialog.findViewById(R.id.city_address_error);
        countryErrorMsg = (TextView) mDialog.findViewById(R.id.country_address_error);
        stateProvinceErrorMsg = (TextView) mDialog.findViewById(R.id.state_province_address_error);
        zipCodeErrorMsg = (TextView) mDialog.findViewById(R.id.zipcode_address_error);
        telephoneErrorMsg = (TextView) mDialog.findViewById(R.id.telephone_address_error);

        //recyclerview
        mAddressRecyclerview = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
        mAddressRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Must come after the title views are found, because it styles them.
        setAsteriskColor(R.color.red_asterisk);

        if(isBilling){
            updateBillingFormUI();
        }

        // The popups are created empty here; anchors, adapters and item handlers are attached
        // later by setTitleList, setCountryList and setProvinceList.
        titleListPopupWindow = new ListPopupWindow(mContext);
        countryListPopupWindow = new ListPopupWindow(mContext);
        provinceListPopupWindow = new ListPopupWindow(mContext);

        // populate existing data
        populateFormData(addressModel);

        // Each field watcher follows the same pattern: copy the whole current text into the
        // matching model field on every change and hide that field's error label.
        firstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                addressModel.setFirstName(s.toString());
                firstNameErrorMsg.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        titleAddressDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only after setTitleList has supplied a non-empty list; before
                // that, a tap does nothing.
                if (titleListPopupWindow != null && titleList != null && titleList.size() > 0)
                    titleListPopupWindow.show();
            }
        });

        lastNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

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
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // When enabled, every street change, including clearing it, is sent with a country
                // code. For example, selectedCountry "US" gives "USA", while "ca" or any other
                // value gives "CAN". This path needs selectedCountry to be non-null once isEnabled
                // is true.
                if(isEnabled){
                    String countryCode = selectedCountry.equalsIgnoreCase("us") ? "USA" : "CAN";
                    mListener.onEnteredStreetAddress(s.toString(), countryCode);
                }else{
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
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The apartment/suite field has no error label, so only the model's second street
                // line is updated.
                addressModel.setStreet2(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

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
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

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
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error label is hidden even when the phone field is hidden, but then the
                // typed value does not reach the model.
                if (!isHidePhone)
                    addressModel.setPhone(s.toString());
                telephoneErrorMsg.setVisibility(View.GONE);
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        countryDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countryListPopupWindow != null && countryList != null && countryList.size() > 0)
                    countryListPopupWindow.show();
            }
        });

        stateProvinceDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (provinceListPopupWindow != null && provinceList != null && provinceList.size() > 0)
                    provinceListPopupWindow.show();
            }
        });

        addNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button does nothing, because every save path reports
                // through mListener.
                if(mListener!=null){

                    // With no formatted address in respAddress, the form is saved as typed.
                    // Otherwise street, zip and city are compared trimmed and ignoring case. The
                    // state is compared by the part after the first '-' in selectedStateProvince
                    // (for "AA-BB-CC" that is "BB") against the region. The country matches when
                    // respAddress's country, lowercased, contains the dropdown text. An unset
                    // selectedStateProvince counts as a mismatch; a set one is expected to hold a '-'.
                    if(respAddress.getAddressLine1() != null && !respAddress.getAddressLine1().isEmpty()) {
                        if (streetAddressEditText.getText().toString().trim().equalsIgnoreCase(respAddress.getAddressLine1().trim()) && zipCodeEditText.getText().toString().trim().equalsIgnoreCase(respAddress.getPostalCode().trim())
                                && cityEditText.getText().toString().trim().equalsIgnoreCase(respAddress.getLocality().trim()) && selectedStateProvince != null && selectedStateProvince.split("-")[1].equalsIgnoreCase(respAddress.getRegion())
                                && respAddress.getCountry().toLowerCase().contains(countryDropdown.getText().toString().toLowerCase())) {
                            mListener.onSaveAddressClicked(addressModel);
                        } else {
                            // Hands the dialog the formatted response, the typed model, both
                            // dropdown texts, the response region's display name from
                            // returnStateName and the raw street text. This popup is passed as the
                            // FastBuyAddressInterface receiving the answer.
                            fastBuyDialog = new FastBuyAddressDialog(mContext, AddAddressPopup.this);
                            fastBuyDialog.onCreateDialog(respAddress, addressModel,
                                    countryDropdown.getText().toString().trim(), stateProvinceDropdown.getText().toString().trim(), returnStateName(respAddress.getCountry(), respAddress.getRegion()), streetAddressEditText.getText().toString());
                        }
                    }else{
                        mListener.onSaveAddressClicked(addressModel);
                    }
                }
            }
        });

        // Forwards each change of the shipping/billing checkbox straight to the listener; nothing
        // is stored here.
        fastBuyUpdateShippinBilling.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(mListener != null) {
                    mListener.onCheckedUpdateShippingBilling(isChecked);
                }
            }
        });

        // The close icon only dismisses the dialog; the model, the selections and respAddress stay
        // as they were.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

    }

    /**
     * Builds the ProductModel that the country popup consults when Canada is picked, to decide
     * which SankomPopupDialog to show and whether the pick is applied.
     */
    public void setProductData(String skuId, String name, List<String> image, Boolean isSankomProduct, int creditStatusImageResource){
        productModel = new ProductModel();
        productModel.setSkuId(skuId);
        productModel.setName(name);
        productModel.setImage(image);
        productModel.setSankomProduct(isSankomProduct);
        productModel.setCreditStatusImageResource(creditStatusImageResource);
    }

    /*
     * Populates form fields using the data contained in the given model
     * @param mModel address model containing data to populate into form
     */
    private void populateFormData(AddressModel mModel) {
        // A null model does nothing, and each null field leaves that view's current text as it
        // was.
        if (mModel != null) {
            if (mModel.getFirstName() != null)
                firstNameEditText.setText(mModel.getFirstName());
            if (mModel.getLastName() != null) lastNameEditText.setText(mModel.getLastName());
            if (mModel.getStreet() != null) streetAddressEditText.setText(mModel.getStreet());
            if (mModel.getStreet2() != null) aptSuiteNoEditText.setText(mModel.getStreet2());
            if (mModel.getCity() != null) cityEditText.setText(mModel.getCity());
            if (mModel.getZipCode() != null) zipCodeEditText.setText(mModel.getZipCode());
            if (mModel.getPhone() != null) telephoneEditText.setText(mModel.getPhone());

            if (mModel.getCountry() != null && mModel.getCountry().length() > 0)
                countryDropdown.setText(mModel.getCountry());
            else
                countryDropdown.setText(R.string.address_book_please_select_text);

            if (mModel.getState() != null && mModel.getState().length() > 0)
                stateProvinceDropdown.setText(mModel.getState());
            else
                stateProvinceDropdown.setText(R.string.address_book_please_select_text);
        }
    }

    /**
     * The list is stored before the empty check, so an empty list leaves the adapter unset and the
     * click guard keeps the popup closed. Picking an item stores its value as selectedTitleAddress
     * and as the model's title id, and shows its text.
     */
    public void setTitleList(List<DropDownModel> titleList) {
        this.titleList = titleList;
        if (this.titleList == null || this.titleList.isEmpty())
            return;

        mDropdownListTitleAdapter = new DropdownListAdapter(mContext, ViewUtil.createDropdownDataArray(this.titleList));
        titleListPopupWindow.setAnchorView(titleAddressDropdown);
        titleListPopupWindow.setModal(true);
        titleListPopupWindow.setAdapter(mDropdownListTitleAdapter);
        titleListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedTitleAddress = titleList.get(position).getValue();
                mDropdownListTitleAdapter.setSelection(position);
                titleAddressErrorMsg.setVisibility(View.GONE);
                titleAddressDropdown.setText(titleList.get(position).getText());
                String didXPath = titleList.get(position).getValue();
                addressModel.setTitleId(didXPath);
                titleListPopupWindow.dismiss();
            }
        });
    }

    /**
     * Every entry whose text contains "United States" is preselected: it sets "us", shows the
     * text, sets the model's country id and calls mListener with that value. With several such
     * entries the last one wins, and mListener must be set before this call because it is invoked
     * without a null check.
     */
    public void setCountryList(List<DropDownModel> countryList) {
        this.countryList = countryList;
        if (this.countryList == null || this.countryList.isEmpty())
            return;

        for (int i = 0; i < this.countryList.size(); i++) {
            if (this.countryList.get(i).getText().contains("United States")) {
                selectedCountry = "us";
                countryErrorMsg.setVisibility(View.GONE);
                countryDropdown.setText(this.countryList.get(i).getText());
                String didXPath = this.countryList.get(i).getValue();
                addressModel.setCountryId(didXPath);
                mListener.onCountryDropDownChanged(didXPath);
            }
        }

        final DropdownListAdapter mDropdownListCountryAdapter = new DropdownListAdapter(mContext, ViewUtil.createDropdownDataArray(this.countryList));
        countryListPopupWindow.setAnchorView(countryDropdown);
        countryListPopupWindow.setModal(true);

        // Marks the entry whose text equals the dropdown's text, ignoring case, and otherwise
        // leaves index 0. For example, with texts "Please Select", "Canada", "United States" and
        // the dropdown showing "United States", the selection ends at 2.
        final String currentCountryText = countryDropdown.getText().toString();
        for(int i = 0; i < countryList.size(); i++){
            if(countryList.get(i).getText().equalsIgnoreCase(currentCountryText)){
                mDropdownListCountryAdapter.setSelection(i);
                break;
            } else {
                mDropdownListCountryAdapter.setSelection(0);
            }
        }

        countryListPopupWindow.setAdapter(mDropdownListCountryAdapter);
        countryListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // An item with a null value is ignored and the popup stays open.
                String countryValue = countryList.get(position).getValue();

                if (countryValue == null) {
                    return;
                }

                // Picking Canada (value "Canada" or "ca") takes one of three paths. For a Sankom
                // product, the SankomPopupDialog shows the product and the pick is not applied;
                // its continue button closes this form and calls goToHome. For a non-Sankom
                // product, the pick is applied. With no product data, the pick is applied and the
                // dialog is also shown without a product.
                if (countryValue.equalsIgnoreCase("Canada") || countryValue.equalsIgnoreCase("ca")) {
                    sankomPopupDialog = new SankomPopupDialog(mContext);

                    if(productModel != null && productModel.isSankomProduct()) {
                        sankomPopupDialog.createDialog(productModel);
                        sankomPopupDialog.setOnPopupDialogListener(new SankomPopupDialog.SankomPopupDialogListener() {
                            @Override
                            public void onContinueShoppingButtonClicked() {
                                // go to home activity
                                mDialog.dismiss();
                                mListener.goToHome();
                            }
                        });
                        sankomPopupDialog.showDialog();
                    } else if(productModel != null && !productModel.isSankomProduct()) {
                        selectedCountry = countryValue;
                        mDropdownListCountryAdapter.setSelection(position);
                        countryErrorMsg.setVisibility(View.GONE);
                        countryDropdown.setText(countryList.get(position).getText());
                        String didXPath = countryList.get(position).getValue();
                        addressModel.setCountryId(didXPath);
                        if(mListener != null) {
                            mListener.onCountryDropDownChanged(didXPath);
                        }
                        countryListPopupWindow.dismiss();
                    } else {
                        selectedCountry = countryValue;
                        mDropdownListCountryAdapter.setSelection(position);
                        countryErrorMsg.setVisibility(View.GONE);
                        countryDropdown.setText(countryList.get(position).getText());
                        String didXPath = countryList.get(position).getValue();
                        addressModel.setCountryId(didXPath);
                        if(mListener != null) {
                            mListener.onCountryDropDownChanged(didXPath);
                        }
                        sankomPopupDialog.createDialog();
                        sankomPopupDialog.showDialog();
                        countryListPopupWindow.dismiss();
                    }

                } else {
                    // Any other country is applied directly: selection, text, model country id and
                    // listener notification, then the popup closes.
                    selectedCountry = countryValue;
                    mDropdownListCountryAdapter.setSelection(position);
                    countryErrorMsg.setVisibility(View.GONE);
                    countryDropdown.setText(countryList.get(position).getText());
                    String didXPath = countryList.get(position).getValue();
                    addressModel.setCountryId(didXPath);
                    if(mListener != null) {
                        mListener.onCountryDropDownChanged(didXPath);
                    }
                    countryListPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * bind list of dropdown items containing in the bean to the Province field
     * @param provinceList list of dropdown items
     */
    public void setProvinceList(List<DropDownModel> provinceList) {
        // Follows the same setup as setCountryList but has no default entry and no special cases:
        // the stored selection is the entry whose text matches the dropdown, and otherwise index
        // 0.
        this.provinceList = provinceList;
        if (provinceList == null || provinceList.isEmpty())
            return;

        final DropdownListAdapter mDropdownListProvinceAdapter = new DropdownListAdapter(mContext, ViewUtil.createDropdownDataArray(this.provinceList));
        provinceListPopupWindow.setAnchorView(stateProvinceDropdown);
        provinceListPopupWindow.setModal(true);

        final String currentStateText = stateProvinceDropdown.getText().toString();
        for(int i = 0; i < provinceList.size(); i++){
            if(provinceList.get(i).getText().equalsIgnoreCase(currentStateText)){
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
                // The picked value becomes both selectedStateProvince, which the save comparison
                // reads, and the model's state id.
                selectedStateProvince = provinceList.get(position).getValue();
                mDropdownListProvinceAdapter.setSelection(position);
                stateProvinceErrorMsg.setVisibility(View.GONE);
                stateProvinceDropdown.setText(provinceList.get(position).getText());
                String didXPath = provinceList.get(position).getValue();
                addressModel.setStateId(didXPath);
                provinceListPopupWindow.dismiss();
            }
        });
    }

    /**
     * Writes the ids into the model only; the dropdown texts and
     * selectedCountry/selectedStateProvince are left unchanged. Must run after createDialog has
     * created the model.
     */
    public void setCountryStateCode(String countryCode, String stateCode) {
        addressModel.setCountryId(countryCode);
        addressModel.setStateId(stateCode);
    }

    //apply the given color to the field titles
    private void setAsteriskColor(int colorId) {
        // Covers the required fields only; the title and apartment labels are not passed to
        // ViewUtil.addColorSpan.
        ViewUtil.addColorSpan(mContext, firstNameText, colorId);
        ViewUtil.addColorSpan(mContext, lastNameText, colorId);
        ViewUtil.addColorSpan(mContext, streetAddressText, colorId);
        ViewUtil.addColorSpan(mContext, cityText, colorId);
        ViewUtil.addColorSpan(mContext, countryText, colorId);
        ViewUtil.addColorSpan(mContext, stateProvinceText, colorId);
        ViewUtil.addColorSpan(mContext, zipCodeText, colorId);
        ViewUtil.addColorSpan(mContext, telephoneText, colorId);
    }

    /**
     * Changes only the displayed text; the model's country id and selectedCountry stay unchanged.
     */
    public void setCountryDropdown(String value) {
        countryDropdown.setText(value);
    }

    /**
     * Changes only the displayed text; the model's state id and selectedStateProvince stay
     * unchanged.
     */
    public void setStateProvinceDropdown(String value){
        stateProvinceDropdown.setText(value);
    }

    public void clearForm() {

        // Each setText("") runs the field's watcher, so the model fields become empty strings.
        // Clearing the street either sends an empty street to the listener, if isEnabled is true,
        // or flips isEnabled to true.
        firstNameEditText.setText("");
        lastNameEditText.setText("");
        streetAddressEditText.setText("");
        aptSuiteNoEditText.setText("");
        cityEditText.setText("");
        zipCodeEditText.setText("");
        telephoneEditText.setText("");

        // The dropdowns show the please-select string again, but selectedTitleAddress,
        // selectedCountry, selectedStateProvince, respAddress and the model's ids are not reset.
        titleAddressDropdown.setText(mContext.getString(R.string.address_book_please_select_text));
        countryDropdown.setText(mContext.getString(R.string.address_book_please_select_text));
        stateProvinceDropdown.setText(mContext.getString(R.string.address_book_please_select_text));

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

    public void show() {
        // Skipped when the dialog is already visible. Otherwise the window's current attributes
        // are copied, widened to MATCH_PARENT in both directions, and applied after show().
        if (!mDialog.isShowing()) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Set the width and height
            params.copyFrom(mDialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            mDialog.show();
            mDialog.getWindow().setAttributes(params);
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onSuggestedAddressSelected(AddressModel mMOdel) {
        mMOdel.setStreet(respAddress.getAddressLine1());
        mMOdel.setCity(respAddress.getLocality());
        mMOdel.setStateId(returnStateCode(respAddress.getCountry(),respAddress.getRegion()));
        if(respAddress.getCountry().equalsIgnoreCase("United States of America")){
            mMOdel.setCountryId("us");
        }else{
            mMOdel.setCountryId("ca");
        }
        mMOdel.setZipCode(respAddress.getPostalCode());
        mListener.onSaveAddressClicked(addressModel);
    }

    @Override
    public void onOriginalSelectedType(AddressModel mMOdel) {
        mMOdel.setStreet(streetAddressEditText.getText().toString().trim());
        mListener.onSaveAddressClicked(addressModel);
    }

    /**
     * Callbacks the host must supply. Save and country changes carry model values, the checkbox
     * state and street text are forwarded as they arrive, and goToHome is called only from the
     * Sankom product dialog.
     */
    public interface EditAddressPopupListener {
        void onSaveAddressClicked(AddressModel addressModel);
        void onCountryDropDownChanged(String countryCode);
        void onCheckedUpdateShippingBilling(boolean isChecked);
        void goToHome();
        void onEnteredStreetAddress(String StreetAddress, String countryCode);
    }

    public void setOnEditAddressPopupDialogListener(EditAddressPopupListener listener){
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
     * Needs createDialog to have run. From then on the phone watcher no longer copies text into
     * the model, while the other fields keep working.
     */
    public void hidePhoneField() {
        isHidePhone = true;
        telephoneEditText.setVisibility(View.GONE);
        telephoneText.setVisibility(View.GONE );
    }

    /**
     * Each call builds a new adapter; a divider decoration is added only when the list has none.
     */
    public void setRecyclerviewData(List<Suggestion> suggestionListHelper, SelectedAddressInterface listener) {
        // Makes the list visible again even after hideRecyclerview hid it.
        mAddressRecyclerview.setVisibility(View.VISIBLE);
        addressAdpater = new AddressRecyclerAdapter(suggestionListHelper, mContext, listener);
        if (mAddressRecyclerview.getItemDecorationCount() == 0)
            mAddressRecyclerview.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        mAddressRecyclerview.setAdapter(addressAdpater);
    }

    public void updateRecyclerviewData(List<Suggestion> suggestionListHelper, SelectedAddressInterface listener) {
        // A null or empty list changes nothing and does not hide the view. An existing adapter is
        // updated in place and keeps the listener it was built with; otherwise a new adapter and
        // divider are attached.
        if(suggestionListHelper != null && !suggestionListHelper.isEmpty()) {
            mAddressRecyclerview.setVisibility(View.VISIBLE);
            if(addressAdpater != null) {
                addressAdpater.updateAddressList(suggestionListHelper);
            } else {
                addressAdpater = new AddressRecyclerAdapter(suggestionListHelper, mContext, listener);
                mAddressRecyclerview.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
                mAddressRecyclerview.setAdapter(addressAdpater);
            }
        }
    }

    public void hideRecyclerview() {
        // Resetting isEnabled means the next street change only re-enables lookups instead of
        // sending one, which keeps a following setAddressData from starting a new search.
        isEnabled = false;
        mAddressRecyclerview.setVisibility(View.GONE);
    }

    public void setAddressData(Address mResponse) {
        respAddress = mResponse;
        // Joins the three address lines with single spaces. For example "12 Main St", "Apt 4" and
        // "" become "12 Main St Apt 4 ", with a trailing space. The street watcher copies this
        // into the model.
        streetAddressEditText.setText(mResponse.getAddressLine1() + " " + mResponse.getAddressLine2() + " " + mResponse.getAddressLine3());
        cityEditText.setText(mResponse.getLocality());
        // The country is "UNITED STATES OF AMERICA" ignoring case selects entries whose text
        // contains "United States"; any other country selects entries containing "Canada". Each
        // match updates the dropdown text and the model and notifies mListener, so countryList and
        // the listener must already be set.
        if(mResponse.getCountry().equalsIgnoreCase("UNITED STATES OF AMERICA")){
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).getText().contains("United States")) {
                    countryDropdown.setText(countryList.get(i).getText());
                    String didXPath = countryList.get(i).getValue();
                    addressModel.setCountryId(didXPath);
                    mListener.onCountryDropDownChanged(didXPath);
                }
            }
        }else{
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).getText().contains("Canada")) {
                    countryDropdown.setText(countryList.get(i).getText());
                    String didXPath = countryList.get(i).getValue();
                    addressModel.setCountryId(didXPath);
                    mListener.onCountryDropDownChanged(didXPath);
                }
            }
        }

        // Skips "Please Select" entries and matches the part of each value after the first '-'
        // against the region, ignoring case. For example, value "AA-BB" matches region "bb". The
        // last match wins, and with no match the previous state is kept.
        for (int i = 0; i < provinceList.size(); i++){
            if(!provinceList.get(i).getText().equalsIgnoreCase("Please Select")){
                if(provinceList.get(i).getValue().split("-")[1].equalsIgnoreCase(mResponse.getRegion())){
                    selectedStateProvince = provinceList.get(i).getValue();
                    stateProvinceDropdown.setText(provinceList.get(i).getText());
                    String didXPath = provinceList.get(i).getValue();
                    addressModel.setStateId(didXPath);
                }
            }
        }
        // The zip is set last; like the other setText calls here, it runs the field watcher, which
        // copies the value into the model.
        zipCodeEditText.setText(mResponse.getPostalCode());


    }

    /**
     * Returns the display text of the last province whose value's second '-' part equals the code,
     * ignoring case, or an empty string when none matches. The country test only chooses between
     * two loops that search identically.
     */
    public String returnStateName(String country, String code){

        String stateName = "";
        
        if (country.contains("United States") || country.contains("UNITED STATES")) {
            for(int i = 0; i < provinceList.size(); i++){
                if(!provinceList.get(i).getText().equalsIgnoreCase("Please Select")){
                    if(provinceList.get(i).getValue().split("-")[1].equalsIgnoreCase(code)){
                        stateName = provinceList.get(i).getText();
                    }
                }
            }
        }else{
            for(int i = 0; i < provinceList.size(); i++){
                if(!provinceList.get(i).getText().equalsIgnoreCase("Please Select")){
                    if(provinceList.get(i).getValue().split("-")[1].equalsIgnoreCase(code)){
                        stateName = provinceList.get(i).getText();
                    }
                }
            }
        }


        return stateName;
    }

    /**
     * Returns the full value of the last matching province rather than its text. For example, code
     * "BB" with an entry valued "AA-BB" yields "AA-BB", and no match yields an empty string. The
     * country check here is case-sensitive on "UNITED STATES".
     */
    public String returnStateCode(String country, String code){
        String stateCode = "";

        if (country.contains("UNITED STATES")) {
            for(int i = 0; i < provinceList.size(); i++){
                if(!provinceList.get(i).getText().equalsIgnoreCase("Please Select")){
                    if(provinceList.get(i).getValue().split("-")[1].equalsIgnoreCase(code)){
                        stateCode = provinceList.get(i).getValue();
                    }
                }
            }
        }else{
            for(int i = 0; i < provinceList.size(); i++){
                if(!provinceList.get(i).getText().equalsIgnoreCase("Please Select")){
                    if(provinceList.get(i).getValue().split("-")[1].equalsIgnoreCase(code)){
                        stateCode = provinceList.get(i).getValue();
                    }
                }
            }
        }


        return stateCode;
    }

    private void updateBillingFormUI(){

    }
}
