/*
 * Runs a card-entry form, and the billing-address choices that go with it, inside an Android
 * fragment. Typing in the name, number and CVV fields, and picking type, month and year from popup
 * lists, keeps cardDetailModel in step with the views and forwards each change to an
 * AddCardFragmentListener; that listener also gets the add-card button press. The profile given to
 * setData fills a billing-address dropdown, and picking an address there yields billingAddressID.
 * A popup lets the user create a new address: street text goes to an address suggestion service, a
 * chosen suggestion is formatted back into the form, and saving validates the form before posting
 * it with Retrofit. initializeUI must run before bindEvents, setData and the popup setters, since
 * they all use the views it looks up, and setData must supply the profile before the add-address
 * popup is opened.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.listener.FastBuyPaymentMethodListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.SelectedAddressInterface;
import com.quarinix.mobile.ecommercereferenceapp.listener.ValidateResult;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CardDetailModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse.Address;
import com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse.FormatAddressResponse;
import com.quarinix.mobile.ecommercereferenceapp.model.addresssearchresponse.SearchAddressResponse;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.api.AddressValidationAPI;
import com.quavavel.mobile.liquidationchannel.common.AddAddressPopup;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.listener.AddCardFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.request.AddAddressRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.EditAddressRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements SelectedAddressInterface so that the add-address popup's suggestion list can report a
 * chosen suggestion id back through onAddressSelected.
 */
public class AddCardFragment extends BaseFragment implements SelectedAddressInterface {
    //TextViews for all Labels in the list.
    public TextView cardTypeTitle,
            cardNameTitle,
            cardNumberTitle,
            cardExpireTitle,
            cardCVVTitle,
            address_dropdown_label,
            address_error,
            cardTypeErrorText,
            cardNameErrorText,
            cardNumberErrorText,
            cardExpireMonthErrorText,
            cardExpireYearErrorText,
            cardCVVErrorText,
            cardExpireMonth,
            cardExpireYear;
    /**
     * fastBuyAddressDropdown is the anchor of defaultAddressDropdown and shows either the
     * default-billing label or the text of the picked address.
     */
    public TextView fastBuyAddNewCardInfo, fastBuyAddressDropdown;

    // Buttons to add a new card.
    public Button addNewCardButton, addNewCardButtonSecond;

    public LinearLayout paymentDetailsFormContainer, addNewCardForm, addNewCardFormCardType;

    // TextView for Card type label.
    public TextView cardTypeField;

    // EditText for Card name label.
    public EditText cardNameField;

    // EditText for Card number label.
    public EditText cardNumberField;

    // EditText for Card cvv label.
    public EditText cardCVVField;

    /**
     * The type, month and year popups are assigned by setListPopupWindow according to the anchor
     * view's id. Until then the click handlers on those three fields do nothing.
     */
    public ListPopupWindow listPopupWindowCardType, listPopupWindowCardMonth, listPopupWindowCardYear,
            defaultCardListDropdown;

    /**
     * Built by setData only when the profile has at least one billing address, so it stays null
     * otherwise; the click handler checks for that null.
     */
    private ListPopupWindow defaultAddressDropdown;

    // Model to add new card.
    public CardDetailModel cardDetailModel;

    /**
     * Listener when user click add new card .
     */
    public AddCardFragmentListener paymentDetailsFragmentListener;

    // Container for card icon.
    public LinearLayout fastBuyAddNewCardContainer, imagesContainer;

    private List<CardInfoModel> mCardInformationList;

    public ImageView tooltip;
    public boolean isExpand = false;
    public boolean isCardUpdated = false;
    /**
     * Decides whether a suggestion response creates the popup's list (first response) or only
     * replaces its data. It is cleared after the first successful response and nothing in this
     * class sets it back.
     */
    public boolean isFirstcall = true;

    /**
     * Layout resource whose views initializeUI looks up by id.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_change_payment_detail;
    }

    @Override
    protected void onViewCreate(View rootView) {
    }


    /**
     * Looks up every form view, seeds cardDetailModel with the same placeholder strings that the
     * type, month and year views show, and creates the address-suggestion client. bindEvents,
     * setData and the dropdown setters all dereference these fields.
     */
    @Override
    protected void initializeUI(View rootView) {
        rootView.findViewById(R.id.view_title).setVisibility(View.GONE);
        rootView.findViewById(R.id.title_page_text).setVisibility(View.GONE);
        cardTypeTitle = (TextView) rootView.findViewById(R.id.card_type_title);
        cardTypeField = (TextView) rootView.findViewById(R.id.card_type_dropdown);
        cardTypeErrorText = (TextView) rootView.findViewById(R.id.card_type_error);
        cardNameTitle = (TextView) rootView.findViewById(R.id.card_name_title);
        cardNameField = (EditText) rootView.findViewById(R.id.card_name_field);
        cardNameErrorText = (TextView) rootView.findViewById(R.id.card_name_error_text);
        cardNumberTitle = (TextView) rootView.findViewById(R.id.card_number_title);
        cardNumberField = (EditText) rootView.findViewById(R.id.card_number_field);
        cardNumberErrorText = (TextView) rootView.findViewById(R.id.card_number_error_text);
        imagesContainer = (LinearLayout) rootView.findViewById(R.id.card_icon_container);
        cardExpireTitle = (TextView) rootView.findViewById(R.id.card_expire_title);
        cardExpireMonth = (TextView) rootView.findViewById(R.id.card_month);
        cardExpireYear = (TextView) rootView.findViewById(R.id.card_year);
        cardExpireMonthErrorText = (TextView) rootView.findViewById(R.id.card_month_error);
        cardExpireYearErrorText = (TextView) rootView.findViewById(R.id.card_year_error);
        cardCVVTitle = (TextView) rootView.findViewById(R.id.cvv_text);
        cardCVVField = (EditText) rootView.findViewById(R.id.cvv_field);
        cardCVVErrorText = (TextView) rootView.findViewById(R.id.cvv_error);
        address_dropdown_label = (TextView) rootView.findViewById(R.id.fast_buy_settings_default_address_dropdown_label);
        address_error = (TextView) rootView.findViewById(R.id.address_error);
        tooltip = (ImageView) rootView.findViewById(R.id.tooltip);
        addNewCardButton = (Button) rootView.findViewById(R.id.add_new_card_button);

        // Model and views start with the same placeholder texts for type, month and year, so the
        // model matches the screen before any selection; refreshAllField repeats these three
        // steps.
        cardDetailModel = new CardDetailModel();
        cardDetailModel.setCardType(getResources().getString(R.string.payment_details_card_type_dropdown_text));
        cardDetailModel.setExpireMonth(getResources().getString(R.string.payment_details_expire_month_text));
        cardDetailModel.setExpireYear(getResources().getString(R.string.payment_details_expire_year_text));
        // Client used by fetchAddress for suggestions and by formatAddress for the formatted
        // result.
        addressValidationAPI = RESTClientAPI.getAddressRestClient(getActivity()).create(AddressValidationAPI.class);
        fastBuyAddNewCardInfo = (TextView) rootView.findViewById(R.id.fast_buy_add_new_card_info);
        fastBuyAddressDropdown = (TextView) rootView.findViewById(R.id.fast_buy_settings_default_address_dropdown);
        fastBuyAddressDropdown.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.spinner_downarrow));

        paymentDetailsFormContainer = (LinearLayout) rootView.findViewById(R.id.payment_details_form_title);
        addNewCardForm = (LinearLayout) rootView.findViewById(R.id.add_new_card_form);
        addNewCardFormCardType = (LinearLayout) rootView.findViewById(R.id.add_new_card_form_card_type);
        fastBuyAddressDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check runs first. defaultAddressDropdown is built only by setData after
                // addressModelList is assigned, so the size check never reaches a null profile.
                // With exactly one billing address the list is not shown.
                if (null != defaultAddressDropdown && addressModelList.getBillingAddresses().size() > 1) {
                    defaultAddressDropdown.show();
                }
            }
        });
        // callAddAddressPopup reads the country and title lists from addressModelList, so setData
        // must already have supplied the profile.
        rootView.findViewById(R.id.add_new_address_button).setOnClickListener(v -> callAddAddressPopup());
    }

    /**
     * Creates a new AddAddressPopup on every call, wires its callbacks to this fragment, fills the
     * country and title lists from the profile and shows it. Saving goes to
     * startRequestCreateAddress, street text starts suggestion lookups, and a country change
     * reloads the state list.
     */
    private void callAddAddressPopup() {
        editAddressPopup = new AddAddressPopup(getActivity(), false);
        editAddressPopup.createDialog();
        editAddressPopup.setOnEditAddressPopupDialogListener(new AddAddressPopup.EditAddressPopupListener() {

            @Override
            public void onSaveAddressClicked(AddressModel addressModel) {
                // The one-argument overload passes isFromCardList false, so the form must pass
                // isDataFormValid before any request is sent.
                startRequestCreateAddress(addressModel);
            }

            @Override
            public void goToHome() {
            }

            @Override
            public void onCountryDropDownChanged(String iso2Code) {
                // A new country was picked, so earlier country and state errors no longer apply.
                editAddressPopup.countryErrorMsg.setVisibility(View.GONE);
                editAddressPopup.stateProvinceErrorMsg.setVisibility(View.GONE);

                // States of the selected country.
                List<DropDownModel> list = getStateListByCountryCode(iso2Code);

                // Preselect the first state, skipping an empty placeholder entry.
                if (iso2Code != null && !list.isEmpty()) {
                    DropDownModel model;
                    // If the first entry has an empty value it is a prompt row and index 1 is
                    // preselected; otherwise index 0 is. Example: values ["", "AL", ...] preselect
                    // "AL".
                    int index = "".equals(list.get(0).getValue()) ? 1 : 0;
                    model = list.get(index);
                    editAddressPopup.setSelectedStateProvince(model.getValue());
                    editAddressPopup.setStateProvinceDropdown(model.getText());
                } else {
                    // Reached for a null code, or for any country other than us or ca, whose state
                    // list is empty. No state stays selected and the please-select text is shown.
                    editAddressPopup.setSelectedStateProvince(null);
                    editAddressPopup.setStateProvinceDropdown(getString(R.string.address_book_please_select_text));
                }
                // Set list to edit dialog.
                editAddressPopup.setProvinceList(list);
            }

            @Override
            public void onEnteredStreetAddress(String streetAddress, String countryIso) {
                // Lookups run only while the popup reports isEnabled; otherwise typing sends no
                // request.
                if (editAddressPopup.isEnabled) {
                    buildJson(countryIso, streetAddress);
                }
            }

            @Override
            public void onCheckedUpdateShippingBilling(boolean val) {
            }
        });
        // Country and title choices come from the profile supplied to setData.
        editAddressPopup.setCountryList(addressModelList.getCountryList());
        editAddressPopup.setTitleList(addressModelList.getTitleList());
        editAddressPopup.show();
    }

    /**
     * Builds the suggestion request body and sends it at once. Example: buildJson("us", "10 Main")
     * produces {"country_iso":"us","components":{"unspecified":["10
     * Main"]},"location":"","dataset":""}.
     */
    public void buildJson(String iso, String queryString) {
        JsonObject mJson = new JsonObject();
        mJson.addProperty("country_iso", iso);

        // Add query string.
        JsonArray mArray = new JsonArray();
        mArray.add(queryString);

        // Add array into object.
        JsonObject mSubJsonObject = new JsonObject();
        mSubJsonObject.add("unspecified", mArray);

        mJson.add("components", mSubJsonObject);

        // Add empty location and dataset.
        mJson.addProperty("location", "");
        mJson.addProperty("dataset", "");

        fetchAddress(mJson);
    }


    public void fetchAddress(JsonObject mJson) {
        // The request is queued asynchronously, so each keystroke that reaches here can have its
        // own call in flight. Each successful response replaces the list, so the last one to
        // arrive is what the popup shows.
        Call<JsonObject> callAddress = addressValidationAPI.getAddressSuggestion("YOUR_ADDRESS_API_KEY", mJson);
        callAddress.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Unsuccessful HTTP responses are ignored and leave the current suggestions as
                // they are.
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    // Gson maps the raw JSON body onto the typed response; a null result means
                    // there is nothing to show.
                    SearchAddressResponse addressResponse = gson.fromJson(response.body(), SearchAddressResponse.class);
                    if (addressResponse != null) {
                        // The first response installs the list together with this fragment as its
                        // selection callback; later responses only swap the data.
                        if (isFirstcall) {
                            isFirstcall = false;
                            editAddressPopup.setRecyclerviewData(addressResponse.getResult().getSuggestions(), AddCardFragment.this);
                        } else {
                            editAddressPopup.updateRecyclerviewData(addressResponse.getResult().getSuggestions(), AddCardFragment.this);
                        }
                    }
                }
            }

            // A failed lookup leaves the popup's suggestions unchanged and shows nothing to the
            // user.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }


        });
    }


    /**
     * Returns the state list of the US or Canada, or an empty list for other countries.
     */
    public List<DropDownModel> getStateListByCountryCode(final String countryCode) {
        // Matching ignores case, so "US" and "us" both return the US list. A null code or any
        // other code returns the new empty list made here.
        List<DropDownModel> list = new ArrayList<>();
        if ("us".equalsIgnoreCase(countryCode)) {
            list = addressModelList.getUsStateList();
        } else if ("ca".equalsIgnoreCase(countryCode)) {
            list = addressModelList.getCaStateList();
        }
        return list;
    }

    /**
     * Last address returned by formatAddress, kept alongside the copy written into the popup.
     */
    public Address respAddress;
    /**
     * Reloaded from LocalStorage each time a request body is built or the form is validated. When
     * true, edits don't send the phone and the phone field isn't required.
     */
    private boolean hasPhoneNumber;

    AddressValidationAPI addressValidationAPI;
    private AddressProfileResponseModel addressModelList;
    /**
     * First '|'-separated part of the chosen address id. It is set by a dropdown pick or by a
     * successful edit, is read through getBillingAddressID, and stays null until one of those
     * happens.
     */
    String billingAddressID;
    /**
     * Only onSuccessCreateAddress is called from this class. Without a listener, a successful
     * create leaves the popup open.
     */
    private AddressActionListener addressActionListener;
    private FastBuyPaymentMethodListener fastBuyPaymentMethodListener;

    /**
     * Rebuilt by each callAddAddressPopup. The network callbacks and isDataFormValid use whichever
     * instance is current, so one must have been created before they run.
     */
    AddAddressPopup editAddressPopup;

    /**
     * @param mAddressList : address profile holding the list of Billing Address.
     */
    void setData(AddressProfileResponseModel mAddressList) {
        addressModelList = new AddressProfileResponseModel();
        this.addressModelList = mAddressList;
        // mAddressList is dereferenced here, so the profile passed in must not be null.
        final List<AddressModel> list = mAddressList.getBillingAddresses();


        if (list != null && !list.isEmpty()) {
            final List<String> addressList = new ArrayList<>();

            fastBuyAddressDropdown.setText(R.string.fast_buy_saved_address_dropdown_default_billing);

            addressList.add(getResources().getString(R.string.fast_buy_saved_address_dropdown_default_billing));

            // Example: street "1 Elm St", empty street2 and city "Springfield" give "1 Elm St,
            // Springfield"; with street2 "Apt 2" the label is "1 Elm St, Apt 2, Springfield".
            for (int i = 0; i < list.size(); i++) {
                AddressModel model = list.get(i);
                StringBuilder address = new StringBuilder();
                address.append(model.getStreet()).append(", ");
                if (!TextUtils.isEmpty(model.getStreet2())) {
                    address.append(model.getStreet2()).append(", ");
                }
                address.append(model.getCity());
                addressList.add(address.toString());
            }


            // toArray gives the adapter the labels in list order, so row p for p greater than 0
            // shows billing address p-1.
            final DropdownListAdapter dropdownListAdapter = new DropdownListAdapter(getActivity(),
                    addressList.toArray(new String[addressList.size()]));

            defaultAddressDropdown = new ListPopupWindow(getActivity());
            defaultAddressDropdown.setAnchorView(fastBuyAddressDropdown);
            defaultAddressDropdown.setModal(true);
            defaultAddressDropdown.setAdapter(dropdownListAdapter);
            defaultAddressDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row is marked selected in the adapter before its text is copied to the
                    // anchor view.
                    dropdownListAdapter.setSelection(position);
                    final String currentAddressT = (String) dropdownListAdapter.getItem(position);
                    fastBuyAddressDropdown.setText(currentAddressT);

                    // Row 0 is the default-billing label. Picking it changes only the text and
                    // keeps any billingAddressID from an earlier pick.
                    if (position > 0) {
                        // Finds the address by rebuilding each label and comparing it to the
                        // picked text, ignoring case, rather than by position. Two addresses with
                        // the same label resolve to the first one.
                        for (AddressModel model : list) {
                            StringBuilder address = new StringBuilder();
                            address.append(model.getStreet()).append(", ");
                            if (!TextUtils.isEmpty(model.getStreet2())) {
                                address.append(model.getStreet2()).append(", ");
                            }
                            address.append(model.getCity());

                            Log.e("currentAddressT out==", currentAddressT.toString());
                            Log.e("addressList out==", address.toString());

                            // find address id
                            if (currentAddressT.equalsIgnoreCase(address.toString())) {
                                Log.e("billingAddressID con==", "true");
                                currentSelectedDefaultAddress = model;
                                Log.e("address==", "" + model.getAddressId());
                                // split takes a regular expression, hence the escaped bar. Only
                                // the first part is kept; for example, an id "123|abc" gives
                                // "123".
                                String[] ADDStr = currentSelectedDefaultAddress.getAddressId().split("\\|");
                                Log.e("address====", "" + ADDStr[0]);
                                billingAddressID = ADDStr[0];
                                Log.e("billingAddressID in==", billingAddressID);
                                // Clears the error shown by showErrorText_billing_address once a
                                // real address is chosen.
                                hideErrorText(address_error);
                                break;
                            } else {
                                Log.e("billingAddressID con==", "false");
                            }
                        }
                    }
                    // Runs for every row, including row 0.
                    defaultAddressDropdown.dismiss();
                }
            });
        }
    }

    /**
     * Wires the card inputs. Text watchers mirror each field into cardDetailModel on every change
     * and forward the text to the listener. Dropdown clicks open their popups only after
     * setListPopupWindow has supplied them and a listener is set.
     */
    @Override
    protected void bindEvents() {

        cardTypeField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs both the popup and the listener. The keyboard is hidden first so it
                // doesn't cover the list.
                if (listPopupWindowCardType != null && paymentDetailsFragmentListener != null) {
                    ViewUtil.hideKeyboard(getActivity());
                    listPopupWindowCardType.show();
                }
            }
        });
        /**
         * This callback will notify when text in cardNameField is changed".
         */
        cardNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The model is updated even when no listener is set, so it always matches the
                // field.
                cardDetailModel.setCardName(s.toString());
                if (paymentDetailsFragmentListener != null) {
                    paymentDetailsFragmentListener.onCardNameChanged(AddCardFragment.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /**
         * This callback will notify when text in cardNumberField is changed".
         */
        cardNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The text is stored exactly as typed; no digit filtering or card-type detection
                // happens here.
                cardDetailModel.setCardNumber(s.toString());
                if (paymentDetailsFragmentListener != null) {

                    paymentDetailsFragmentListener.onCardNumberChanged(AddCardFragment.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /**
         * This callback will notify when text in cardCVVField is changed".
         */
        cardCVVField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(s.toString())) {
                    cardDetailModel.setCvv(s.toString());

                } else {
                    cardDetailModel.setCvv("");

                }
                // Empty text is forwarded as well, so the listener also sees the field being
                // cleared.
                if (paymentDetailsFragmentListener != null) {
                    paymentDetailsFragmentListener.onCardCVVChanged(AddCardFragment.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /**
         * This callback will pass into  paymentDetailsFragmentListener, activity will init list of card month for dropdown list for cardExpireMonth.
         */
        cardExpireMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listPopupWindowCardMonth != null && paymentDetailsFragmentListener != null) {
                    // The field is read again after the callback, so if the listener swaps in a
                    // new popup through setListPopupWindow, that popup is the one shown.
                    paymentDetailsFragmentListener.onCardMonthClicked(AddCardFragment.this);
                    ViewUtil.hideKeyboard(getActivity());
                    listPopupWindowCardMonth.show();
                }
            }
        });

        /**
         * This callback will pass into  paymentDetailsFragmentListener, activity will init list of card month for dropdown list for cardExpireYear.
         */
        cardExpireYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listPopupWindowCardYear != null && paymentDetailsFragmentListener != null) {
                    // Same order as for the month: notify the listener, hide the keyboard, then
                    // show whatever popup the field holds.
                    paymentDetailsFragmentListener.onCardYearClicked(AddCardFragment.this);
                    ViewUtil.hideKeyboard(getActivity());
                    listPopupWindowCardYear.show();
                }
            }
        });

        /**
         * This callback will trigger when user press button "Add new Card".
         */
        addNewCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paymentDetailsFragmentListener != null) {
                    ViewUtil.hideKeyboard(getActivity());
                    // setDataDropdown only forwards the card type to the listener and doesn't
                    // store it, so it is copied from the view text here; that is the placeholder
                    // text if nothing was picked. Every card added through this button is marked
                    // default.
                    cardDetailModel.setCardType(cardTypeField.getText().toString());
                    cardDetailModel.setDefault(true);
                    paymentDetailsFragmentListener.onAddNewClicked(AddCardFragment.this);
                }
            }
        });

    }

    /**
     * Show apply font style and color for *.
     *
     * @param color
     */
    public void setAsteriskColor(int color) {
        ViewUtil.addColorSpan(getActivity(), cardTypeTitle, color);
        ViewUtil.addColorSpan(getActivity(), cardNameTitle, color);
        ViewUtil.addColorSpan(getActivity(), cardNumberTitle, color);
        ViewUtil.addColorSpan(getActivity(), cardExpireTitle, color);
        ViewUtil.addColorSpan(getActivity(), cardCVVTitle, color);
        ViewUtil.addColorSpan(getActivity(), address_dropdown_label, color);
    }

    /**
     * Address last matched in the billing dropdown; it is assigned only there.
     */
    private AddressModel currentSelectedDefaultAddress;

    /**
     * Default Billing address.
     *
     * @param addressModel : Billing address form list.
     */
    public void startRequestDefaultAddress(AddressModel addressModel) {
        startRequestUpdateAddress(addressModel, false);
    }


    // mode : update shipping or billing
    private boolean isUpdateShippingBilling = false;
    // update shipping address - false, billing address - true
    private boolean isBilling = true;
    /**
     * Compared with 200 for the default flag and the title requirement, and with 300 for showing
     * the title error; nothing in this class assigns it after this initial value.
     */
    private int currentMode = 200;

    /**
     * Created again from the HTTPS client before each add or edit request.
     */
    private AccountAPI accountAPI;

    /**
     * Shows the server error dialog for the given error.
     *
     * @param model : ErrorModel.
     */
    private void handleError(ErrorModel model) {
        // A code equal to "M1005" (ignoring case) gets the generic server-error dialog; any other
        // code shows the server's own message. A null code is not checked before this comparison.
        if (model.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else {
            // Show error message.
            getBaseActivity().showServerErrorDialog(this, model.getMessage(), false);
        }
    }

    @Override
    public void onAddressSelected(String id) {
        formatAddress(id);
        editAddressPopup.hideRecyclerview();
    }

    /**
     * Format address by its id.
     *
     * @param id : Address id.
     */
    public void formatAddress(String id) {
        // On success, the formatted address fills the popup fields and is kept in respAddress.
        // Failures or empty bodies leave the form as the user typed it.
        Call<JsonObject> callFormatAddress = addressValidationAPI.getAddressFormat("YOUR_ADDRESS_API_KEY", id);
        callFormatAddress.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    FormatAddressResponse addressResponse = gson.fromJson(response.body(), FormatAddressResponse.class);
                    if (addressResponse != null) {
                        editAddressPopup.setAddressData(addressResponse.getResult().getAddress());
                        respAddress = addressResponse.getResult().getAddress();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    public void setAddressActionListener(AddressActionListener addressActionListener) {
        this.addressActionListener = addressActionListener;
    }

    /**
     * Package-private accessor; it returns null until an address is picked or an edit succeeds.
     */
    String getBillingAddressID() {
        return billingAddressID;
    }

    /**
     * Returns silently when there is no connection. Otherwise it builds the edit body, shows the
     * progress dialog and registers the call under "editAddress" in the activity's running
     * requests; CommonCallback gets the same key.
     */
    public void startRequestUpdateAddress(final AddressModel addressModel, final boolean isFromCard) {

        if (!NetworkManager.isInternetAvailable(getActivity())) {
            return;
        }

        accountAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);

        EditAddressRequestModel editAddressRequestModel = setRequestEditAddressModel(addressModel, isFromCard);
        final Call<AddressProfileResponseModel> call = accountAPI.editAddress(editAddressRequestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("editAddress", call);
        call.enqueue(new CommonCallback<AddressProfileResponseModel>(null, "editAddress", getBaseActivity()) {

            @Override
            protected void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {

                AddressProfileResponseModel addressProfileResponseModel = response.body();

                // Error M1023 is handled like a success.
                if (addressProfileResponseModel.getError() != null
                        && !addressProfileResponseModel.getError().getCode().equalsIgnoreCase("M1023")) {
                    handleError(addressProfileResponseModel.getError());
                } else {
                    // Runs on success and in the M1023 case. The id comes from the address model
                    // that was sent, split on '|'; the addresses in the response body are not
                    // read.
                    String[] ADDStr = addressModel.getAddressId().split("\\|");
                    billingAddressID = ADDStr[0];
                    Log.e("billingAddressID==", billingAddressID);
                }
            }
        });
    }

    /**
     * With isFromCard false, only the id, a default flag of true and the shipping/billing flags
     * are set. With true, every address field is copied and the default flag follows currentMode.
     * The phone is sent only when LocalStorage reports no stored number.
     */
    public EditAddressRequestModel setRequestEditAddressModel(AddressModel addressModel, boolean isFromCard) {
        EditAddressRequestModel editAddressRequestModel = new EditAddressRequestModel();
        hasPhoneNumber = LocalStorage.hasPhoneNumber();

        if (!isFromCard) {
            editAddressRequestModel.setDefaultAddress(true);
        } else {
            editAddressRequestModel.setDefaultAddress(currentMode == 200);
            editAddressRequestModel.setTitleCode(addressModel.getTitleId());
            editAddressRequestModel.setFirstName(addressModel.getFirstName());
            editAddressRequestModel.setLastName(addressModel.getLastName());
            editAddressRequestModel.setAddress1(addressModel.getStreet());
            editAddressRequestModel.setAddress2(addressModel.getStreet2());
            editAddressRequestModel.setCity(addressModel.getCity());
            editAddressRequestModel.setCountryId(addressModel.getCountryId());
            editAddressRequestModel.setRegionId(addressModel.getStateId());
            editAddressRequestModel.setPostcode(addressModel.getZipCode());

            if (!hasPhoneNumber) {
                editAddressRequestModel.setPhone(addressModel.getPhone());
            }
        }
        editAddressRequestModel.setAddressId(addressModel.getAddressId());
        // isUpdateShippingBilling sets both flags. Otherwise isBilling chooses billing only (true)
        // or shipping only (false). With the initial values false and true, an edit is billing
        // only.
        if (isUpdateShippingBilling) {
            editAddressRequestModel.setShippingAddress(true);
            editAddressRequestModel.setBillingAddress(true);
        } else {
            if (isBilling) {
                editAddressRequestModel.setShippingAddress(false);
                editAddressRequestModel.setBillingAddress(true);
            } else {
                editAddressRequestModel.setShippingAddress(true);
                editAddressRequestModel.setBillingAddress(false);
            }
        }
        return editAddressRequestModel;
    }

    /**
     * Create new shipping address.
     *
     * @param addressModel : AddressModel.
     */
    public void startRequestCreateAddress(final AddressModel addressModel) {
        // Delegates with isFromCardList false, so a failed validation stops the request. The body
        // built by setRequestAddAddressModel always marks the address as billing.
        startRequestCreateAddress(addressModel, false);
    }


    /**
     * Reads the popup's current values, checks each one and combines them into isDataValid; the
     * phone counts as valid when a number is already stored. The validateField calls that follow
     * only show the error state of failing fields, and pass the combined result through unchanged.
     */
    protected boolean isDataFormValid(AddAddressPopup dialogBody) {
        hasPhoneNumber = LocalStorage.hasPhoneNumber();
        String selectedTitleAddress = dialogBody.selectedTitleAddress;
        String firstNameEntered = dialogBody.firstNameEditText.getText().toString();
        String lastNameEntered = dialogBody.lastNameEditText.getText().toString();
        String streetAddressEntered = dialogBody.streetAddressEditText.getText().toString();
        String cityEntered = dialogBody.cityEditText.getText().toString();
        String countrySelected = dialogBody.selectedCountry;
        String stateProvinceSelected = dialogBody.selectedStateProvince;
        String zipCodeEntered = dialogBody.zipCodeEditText.getText().toString();
        String telephoneEntered = dialogBody.telephoneEditText.getText().toString();

        // check title for case add new address.
        boolean isTitleValid = true;
        // The title is required only when currentMode is not 200.
        if (currentMode != 200) {
            isTitleValid = Validation.isEmptyStringValidated(selectedTitleAddress);
        }

        boolean isfirstNameValid = Validation.isEmptyStringValidated(firstNameEntered);
        boolean islastNameValid = Validation.isEmptyStringValidated(lastNameEntered);
        boolean isStreetValid = Validation.isEmptyStringValidated(streetAddressEntered);
        boolean isCityValid = Validation.isEmptyStringValidated(cityEntered);
        boolean isCountrySelected = Validation.isEmptyStringValidated(countrySelected);
        boolean isStateProvinceSelected = Validation.isEmptyStringValidated(stateProvinceSelected);
        // Whether the zip is valid depends on the selected country; validateZipCodeField also
        // supplies the matching message.
        ValidateResult validateResult = validateZipCodeField(zipCodeEntered, countrySelected);
        boolean isTelValid = Validation.isPhoneNumberValid(telephoneEntered);


        // Example: all fields filled but an invalid phone and no stored number gives false; the
        // same form with a stored number gives true.
        boolean isDataValid = isTitleValid &&
                isfirstNameValid &&
                islastNameValid &&
                isStreetValid &&
                isCityValid &&
                isCountrySelected &&
                isStateProvinceSelected &&
                validateResult.isValid() &&
                (isTelValid || hasPhoneNumber);


        boolean isFormValid = isDataValid;
        // Each call shows the error text and error background of one failing field. Fields that
        // are valid are left as they are.
        isFormValid = validateField(isFormValid,
                isfirstNameValid,
                dialogBody.firstNameErrorMsg,
                dialogBody.firstNameEditText,
                null);
        isFormValid = validateField(isFormValid,
                islastNameValid,
                dialogBody.lastNameErrorMsg,
                dialogBody.lastNameEditText,
                null);


        // Title errors are shown in every mode except 300.
        if (currentMode != 300) {
            isFormValid = validateField(isFormValid,
                    isTitleValid,
                    dialogBody.titleAddressErrorMsg,
                    dialogBody.titleAddressDropdown,
                    null);
        }

        isFormValid = validateField(isFormValid,
                isStreetValid,
                dialogBody.streetAddressErrorMsg,
                dialogBody.streetAddressEditText,
                null);
        isFormValid = validateField(isFormValid,
                isCityValid,
                dialogBody.cityErrorMsg,
                dialogBody.cityEditText,
                null);
        isFormValid = validateField(isFormValid,
                isCountrySelected,
                dialogBody.countryErrorMsg,
                dialogBody.countryDropdown,
                null);
        isFormValid = validateField(isFormValid,
                isStateProvinceSelected,
                dialogBody.stateProvinceErrorMsg,
                dialogBody.stateProvinceDropdown,
                null);
        // Passes the country-specific message from validateZipCodeField, so the error text tells
        // which zip rule failed.
        isFormValid = validateField(isFormValid,
                validateResult.isValid(),
                dialogBody.zipCodeErrorMsg,
                dialogBody.zipCodeEditText,
                validateResult.getErrorMessage());

        // The phone error is shown only when no number is stored, which matches the (isTelValid ||
        // hasPhoneNumber) term above.
        if (!hasPhoneNumber) {
            isFormValid = validateField(isFormValid,
                    isTelValid,
                    dialogBody.telephoneErrorMsg,
                    dialogBody.telephoneEditText,
                    null);
        }
        return isFormValid;
    }

    /**
     * If isEmptyStringValidated rejects the zip, the result is false with the empty-zip message.
     * Otherwise the US or CA rule applies, chosen by country code ignoring case; a null or any
     * other country fails with the generic invalid-zip message.
     */
    protected ValidateResult validateZipCodeField(final String zipCodeEntered, final String countryCode) {
        boolean isValid = false;
        ValidateResult validateResult = new ValidateResult();
        String errorMessage = getString(R.string.address_book_zip_code_address_empty_error_msg);

        if (Validation.isEmptyStringValidated(zipCodeEntered)) {
            isValid = true;
            if (countryCode == null) {
                isValid = false;
                errorMessage = getString(R.string.address_book_zip_code_invalid_error_msg);
            } else if ("us".equalsIgnoreCase(countryCode)) {
                isValid = Validation.isUSAZipCodeValid(zipCodeEntered);
                errorMessage = getString(R.string.address_book_zip_code_usa_invalid_error_msg); // Invalid zip code.
            } else if ("ca".equalsIgnoreCase(countryCode)) {
                isValid = Validation.isCAZipCodeValid(zipCodeEntered);
                errorMessage = getString(R.string.address_book_zip_code_ca_invalid_error_msg);
            } else {
                // Zip codes of other countries are not accepted.
                isValid = false;
                errorMessage = getString(R.string.address_book_zip_code_invalid_error_msg);
            }
        }
        // The message is set even when the zip is valid; validateField shows it only for an
        // invalid field.
        validateResult.setValid(isValid);
        validateResult.setErrorMessage(errorMessage);
        return validateResult;
    }

    // Shows the error state of an invalid field; the form result is passed through unchanged.
    protected boolean validateField(boolean isFormValid, boolean isFieldValid,
                                    final TextView errorMessageTextView, final TextView textView,
                                    final String errorMessage) {
        if (!isFieldValid) {
            errorMessageTextView.setVisibility(View.VISIBLE);
            if (errorMessage != null) {
                errorMessageTextView.setText(errorMessage);
            }
            // EditText fields get the text-box error background and other TextViews, such as the
            // dropdowns, get the dropdown error background. A null view gets neither.
            if (textView != null && textView instanceof EditText) {
                textView.setBackgroundResource(R.drawable.error_edittext);
            } else if (textView != null) {
                textView.setBackgroundResource(R.drawable.dropdown_error);
            }
        }
        return isFormValid;
    }

    /**
     * Returns silently without a connection. Validation always runs, so error states are shown,
     * but with isFromCardList true an invalid form is still sent. The call is registered under
     * "addAddress".
     */
    public void startRequestCreateAddress(final AddressModel addressModel, final boolean isFromCardList) {

        if (!NetworkManager.isInternetAvailable(getActivity())) {
            return;
        }
        boolean isFormValid = isDataFormValid(editAddressPopup);
        if (!isFormValid && !isFromCardList) {
            return;
        }
        // The body comes from the model passed in, not from the popup fields that were just
        // validated.
        AddAddressRequestModel addAddressRequestModel = setRequestAddAddressModel(addressModel);
        accountAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);

        final Call<AddressProfileResponseModel> call = accountAPI.addAddress(addAddressRequestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("addAddress", call);

        call.enqueue(new CommonCallback<AddressProfileResponseModel>(null, "addAddress", getBaseActivity()) {

            @Override
            protected void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                AddressProfileResponseModel addressProfileResponseModel = response.body();
                // Any error object goes to handleError here, including M1023, which the edit
                // request treats as success.
                if (addressProfileResponseModel.getError() != null) {
                    handleError(addressProfileResponseModel.getError());
                } else if (!addressProfileResponseModel.getShippingAddresses().isEmpty()
                        || !addressProfileResponseModel.getBillingAddresses().isEmpty()) {

                        // Success also needs at least one shipping or billing address in the
                        // response. The listener is then told, and the popup is cleared and
                        // dismissed only when a listener is set.
                        if (addressActionListener != null) {
                            addressActionListener.onSuccessCreateAddress();
                            editAddressPopup.clearForm();
                            editAddressPopup.dismiss();
                        }

                }
            }
        });
    }

    /**
     * Copies every field, the phone included. Billing is always true, shipping follows
     * isCreateBillingAddress, and the address is marked default when currentMode is 200.
     */
    protected AddAddressRequestModel setRequestAddAddressModel(AddressModel addressModel) {
        AddAddressRequestModel addAddressRequestModel = new AddAddressRequestModel();
        addAddressRequestModel.setTitleCode(addressModel.getTitleId());
        addAddressRequestModel.setFirstName(addressModel.getFirstName());
        addAddressRequestModel.setLastName(addressModel.getLastName());
        addAddressRequestModel.setAddress1(addressModel.getStreet());
        addAddressRequestModel.setAddress2(addressModel.getStreet2());
        addAddressRequestModel.setCity(addressModel.getCity());
        addAddressRequestModel.setCountryId(addressModel.getCountryId());
        addAddressRequestModel.setRegionId(addressModel.getStateId());
        addAddressRequestModel.setPostcode(addressModel.getZipCode());
        addAddressRequestModel.setPhone(addressModel.getPhone());
        addAddressRequestModel.setShippingAddress(isCreateBillingAddress);
        addAddressRequestModel.setBillingAddress(true);
        addAddressRequestModel.setDefaultAddress(currentMode == 200);
        return addAddressRequestModel;
    }

    /**
     * Sent as the shipping flag of new addresses; nothing in this class changes it from false.
     */
    private boolean isCreateBillingAddress = false;

    /**
     * Create Credit card icon item.
     *
     * @param cardIconsMap : mapping of name and drawable.
     */
    public void createCardIcon(Map<String, Integer> cardIconsMap) {
        if (imagesContainer.getChildCount() > 0) {
            imagesContainer.removeAllViews();
        }
        for (String key : cardIconsMap.keySet()) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            param.gravity = Gravity.START;
            // LayoutParams margins are raw pixels, so this gap is not scaled by screen density.
            param.rightMargin = 10;
            imageView.setLayoutParams(param);
            // Every icon starts dimmed at alpha 0.4.
            imageView.setAlpha(0.4f);
            imageView.setTag(key);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), cardIconsMap.get(key)));
            imagesContainer.addView(imageView);
        }
    }

    /**
     * Returns the credit card icon view at the given position.
     *
     * @param position
     */
    public View getCardIconItemView(int position) {
        // Returns null for a position outside 0 to childCount-1.
        return imagesContainer.getChildAt(position);
    }


    /**
     * Creates a popup when none is given and stores it in the field chosen by the anchor's id: the
     * card-type id picks the type popup, the month id the month popup, and any other id the year
     * popup. Then fills it through setDataDropdown.
     */
    public void setListPopupWindow(String[] listDropdown, final TextView textView, ListPopupWindow listPopupWindow) {
        int id = textView.getId();
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(getActivity());
        }
        // init container by id.
        if (id == R.id.card_type_dropdown) {
            listPopupWindowCardType = listPopupWindow;
        } else if (id == R.id.card_month) {
            listPopupWindowCardMonth = listPopupWindow;
        } else {
            listPopupWindowCardYear = listPopupWindow;
        }
        setDataDropdown(listDropdown, textView, listPopupWindow);
    }

    /**
     * This function initializes list items on dropdown, an set listener for user choice.
     *
     * @param listDropdown : title for items in dropdown.
     */
    public void setDataDropdown(String[] listDropdown, final TextView textView, final ListPopupWindow listPopupWindow) {

        // The picked text is written to the anchor view first, and the month and year values in
        // the model are then read back from that view.
        final DropdownListAdapter mDropdownListAdapter = new DropdownListAdapter(getActivity(), listDropdown);

        listPopupWindow.setAnchorView(textView);
        listPopupWindow.setModal(true);
        listPopupWindow.setAdapter(mDropdownListAdapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                textView.setText((String) mDropdownListAdapter.getItem(position));

                // Compared by view id, so the card-type anchor, like any other view, ends up in
                // the else branch and goes to the listener.
                if (textView.getId() == cardExpireMonth.getId()) {
                    cardDetailModel.setExpireMonth(cardExpireMonth.getText().toString());
                } else if (textView.getId() == cardExpireYear.getId()) {
                    cardDetailModel.setExpireYear(cardExpireYear.getText().toString());
                } else {
                    paymentDetailsFragmentListener.onCardTypeClicked(AddCardFragment.this, (String) mDropdownListAdapter.getItem(position));
                }
                listPopupWindow.dismiss();
            }
        });
    }

    /**
     * Add listener to listen to user action.
     *
     * @param paymentDetailsFragmentListener:Contains function when user action.
     */
    public void setFragmentListener(AddCardFragmentListener paymentDetailsFragmentListener) {
        this.paymentDetailsFragmentListener = paymentDetailsFragmentListener;
    }

    /**
     * Resets all card fields and the card model to their defaults.
     */
    public void refreshAllField() {
        cardTypeField.setText(R.string.payment_details_card_type_dropdown_text);
        cardNameField.setText("");
        cardNumberField.setText("");
        cardExpireMonth.setText(R.string.payment_details_expire_month_text);
        cardExpireYear.setText(R.string.payment_details_expire_year_text);
        cardCVVField.setText("");
        cardDetailModel = new CardDetailModel();
        cardDetailModel.setCardType(getResources().getString(R.string.payment_details_card_type_dropdown_text));
        cardDetailModel.setExpireMonth(getResources().getString(R.string.payment_details_expire_month_text));
        cardDetailModel.setExpireYear(getResources().getString(R.string.payment_details_expire_year_text));
    }

    public void setFastBuyPaymentMethodListener(FastBuyPaymentMethodListener fastBuyPaymetMethodListener) {
        this.fastBuyPaymentMethodListener = fastBuyPaymetMethodListener;
    }

    /**
     * Matches the whole string against four patterns in order and returns the first tag that fits,
     * or "invalid"; spaces or dashes make every pattern fail. Example: "4" then 12 or 15 digits
     * gives "visa", "51" to "55" then 14 digits gives "master", "34" or "37" then 13 digits gives
     * "amex", and "6011" or "65" plus two digits, followed by 12 digits, gives "discover".
     */
    public String getCreditCardType(String cardNumber) {
        // Visa
        String visa = "^4[0-9]{12}(?:[0-9]{3})?$";
        // MasterCard
        String masterCard = "^5[1-5][0-9]{14}$";
        // American Express
        String americanExpress = "^3[47][0-9]{13}$";
        // Discover
        String discover = "^6(?:011|5[0-9]{2})[0-9]{12}$";

        Pattern pVisa = Pattern.compile(visa);
        Pattern pMasterCard = Pattern.compile(masterCard);
        Pattern pAmericanExpress = Pattern.compile(americanExpress);
        Pattern pDiscover = Pattern.compile(discover);

        if (pVisa.matcher(cardNumber).matches()) {
            return "visa";
        } else if (pMasterCard.matcher(cardNumber).matches()) {
            return "master";
        } else if (pAmericanExpress.matcher(cardNumber).matches()) {
            return "amex";
        } else if (pDiscover.matcher(cardNumber).matches()) {
            return "discover";
        }
        return "invalid";
    }

    /**
     * Static helper that only hides the view it is given.
     */
    public static void hideErrorText(TextView tv) {
        tv.setVisibility(View.GONE);
    }

    /**
     * Shows the billing-address error; picking an address in the dropdown later hides it again.
     */
    public void showErrorText_billing_address() {
        address_error.setVisibility(View.VISIBLE);
    }

    /**
     * error_message is a string resource id, passed to setText(int).
     */
    public static void showErrorText(TextView tv, int error_message) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(error_message);
    }

    /**
     * Callbacks for address actions; this class invokes only onSuccessCreateAddress.
     */
    public interface AddressActionListener {
        void onSuccessCreateAddress();

        void onSuccessUpdateAddress(AddressModel addressModel);

        void onSuccessRemoveAddress(AddressProfileResponseModel addressProfileResponseModel, boolean isDefaultBilling);

        void onRemoveAddressValidation(List<AddressModel> list, String mAddressId, boolean isDefaultAddress);

        void onShippingPoliciesClick();

        void onSetDefaultShippinfAddress(AddressModel model);
    }

}
