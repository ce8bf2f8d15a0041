/*
 * Manages the signed-in user's saved payment cards and picks one of them for a single order
 * installment. initializeUI fetches the card list from the wallet service and fills the list
 * fragment and the add-card form's dropdowns, icons and CVV tooltip. After that it fetches the
 * address profile so the form can offer billing addresses. Events from the form clear error text,
 * detect the card type from the number and set the CVV length. Adding, editing, removing or
 * reassigning a card each queue a Retrofit call, registered with the base activity under a string
 * key, and refresh the data or show a dialog on success.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.text.InputFilter;
import android.util.Log;
import android.view.View;


import com.quarinix.mobile.ecommercereferenceapp.adapter.ChangePaymentCardListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ChangePaymentMethodCardList;
import com.quarinix.mobile.ecommercereferenceapp.fragment.PaymentDetailsFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.AddCardInfoModel;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CardDetailModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoRequestModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.api.WalletAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.listener.AddCardFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.request.AddCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.RemoveCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.UpdateBPCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddCardResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.CardListInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.EditCardResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.RemoveCardResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.liquidationchannel.util.ProductListHelper;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePaymentMethodFragment extends BaseFragment implements AddCardFragmentListener,
        ChangePaymentCardListAdapter.PaymentCardListener,
        AddCardFragment.AddressActionListener {

    private ChangePaymentMethodCardList paymentCardFragment;
    private AddCardFragment paymentDetailsFragment;
    /**
     * Latest successful card list response, or null until the first fetch succeeds; the card-type
     * lookups in populateCardTypeDropdown, onCardTypeClicked and addNewCard read its type list, so
     * those need a completed fetch.
     */
    private CardListInfoModel cardListInfoResponse;
    /**
     * Cards from the last fetch; adapter callbacks pass positions that index into this list, so it
     * must match what the list fragment shows.
     */
    private List<CardInfoModel> cardInformationResponse;
    /**
     * Cast from getParentFragment in initializeUI; a parent of any other type makes the cast
     * throw.
     */
    private CustomAccountFragment parentFragment;
    private WalletAPI walletAPI;
    String salesOrderID,billingAddressID;
    /**
     * Order identifiers supplied by setData and sent with the request that assigns a card to the
     * order; they stay null if setData was never called.
     */
    private String orderCode,emiNo;
    private AccountAPI accountAPI;
    /**
     * Last address profile received without an error, kept alongside the copy handed to the form.
     */
    private AddressProfileResponseModel addressProfileResponseModel;
    private MyAddressFragment.AddressActionListener addressActionListener;

    /**
     * Call before the user picks a card for the order, because startRequestCardAsDefault reads
     * both values when it builds its request.
     */
    void setData(String orderCode, String emiNo) {
        this.orderCode=orderCode;
        this.emiNo=emiNo;
    }

    @Override
    protected int getLayout() {
        return R.layout.change_payment_detail_page_fragment;
    }

    @Override
    protected void onViewCreate(View v) {

    }

    @Override
    protected void initializeUI(View v) {

        // The wallet client is created here, so every card request in this class depends on
        // initializeUI having run first.
        walletAPI = RESTClientAPI.getHTTPSClient().create(WalletAPI.class);

        // Both child fragments come from the layout by id; they must exist there, or the listener
        // calls below fail on null.
        paymentDetailsFragment = (AddCardFragment) getChildFragmentManager().findFragmentById(R.id.payment_fragment);
        paymentCardFragment = (ChangePaymentMethodCardList) getChildFragmentManager().findFragmentById(R.id.paymentcard_fragment);
        parentFragment = (CustomAccountFragment) getParentFragment();
        // Routes the form's change and click callbacks (card name, number, CVV, type, month, year,
        // add) to this fragment.
        paymentDetailsFragment.setFragmentListener(this);
        setEditTextDoneAction(paymentDetailsFragment.cardCVVField, true);
        // The card list is fetched only when online; otherwise the dialog gets this fragment as
        // its listener, and its onLeftButtonClicked restarts the fetch.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            startRequestCardList();
        } else {
            getBaseActivity().showNoInternetConnectionDialog(this);
        }
        paymentDetailsFragment.setAsteriskColor(R.color.asterisk);
        paymentDetailsFragment.setAddressActionListener(this);
    }


    /**
     * Fetches the address profile and passes it to the form. Only a 200 response body is read; an
     * error object inside it goes to handleError, and any other status shows the generic server
     * error dialog. The flag parameter is not read by the shown body.
     */
    protected void requestFastBuyAddressData(boolean isClearImmediately) {
        accountAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);
        final Call<AddressProfileResponseModel>call = accountAPI.getAddress();
        getBaseActivity().showProgressDialog();
        // Registers the call under "getAddress" before enqueuing, so the base activity can find
        // the running request by that key.
        getBaseActivity().getCurrentRunningRequest().put("getAddress", call);
        call.enqueue(new CommonCallback<AddressProfileResponseModel>(null, "getAddress", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                if (response.code() == 200) {
                    AddressProfileResponseModel addressProfileResponseModel = response.body();
                    if (addressProfileResponseModel.getError() != null) {
                        handleError(addressProfileResponseModel.getError());
                    } else {
                        ChangePaymentMethodFragment.this.addressProfileResponseModel = new AddressProfileResponseModel();
                        ChangePaymentMethodFragment.this.addressProfileResponseModel = addressProfileResponseModel;
                        paymentDetailsFragment.setData(addressProfileResponseModel);
                    }
                } else {
                    getBaseActivity().showServerErrorDialog(null);
                }
            }
        });
    }

    /**
     * Initial load sequence. On an error-free body it stores the response, fills the list and
     * dropdowns, builds the card icons and tooltip, and only then chains the address fetch. The
     * address request therefore starts only after a successful card list.
     */
    public void startRequestCardList() {
        final Call<CardListInfoModel> call = walletAPI.getCardInfo();
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("getCardList", call);
        call.enqueue(new CommonCallback<CardListInfoModel>(null, "getCardList", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<CardListInfoModel> call, Response<CardListInfoModel> response) {
                CardListInfoModel cardInfoResponse = response.body();

                if (cardInfoResponse.getError() != null) {
                    handleError(cardInfoResponse.getError());
                } else {

                    // Stored before the helpers run, because card-type lookups and hasDefaultCard
                    // read this field rather than the local response.
                    cardListInfoResponse = cardInfoResponse;
                    processResponseCardList(cardInfoResponse);
                    setAllDropdown(cardInfoResponse);
                    setCardImageIcon();
                    setCvvTooltip();
                    // Chained here and not in refreshCardList, so edits reload cards without
                    // fetching addresses again.
                    requestFastBuyAddressData(false);

                }

            }

        });

    }

    /**
     * Sets the listener on every load, then hands the list fragment the cards with the month and
     * year lists from the same response.
     */
    private void processResponseCardList(final CardListInfoModel cardInfoResponse) {
        cardInformationResponse = cardInfoResponse.getGetCardInformation();
        paymentCardFragment.setPaymentCardListener(ChangePaymentMethodFragment.this);
        paymentCardFragment.setCardData(cardInfoResponse.getGetCardInformation(), cardInfoResponse.getExpiryMonthList(), cardInfoResponse.getExpiryYearList());
    }

    /**
     * Binds each response list (card types, expiry months, expiry years) to its form field and
     * popup window through the form's setListPopupWindow.
     */
    private void setAllDropdown(CardListInfoModel cardInfoResponse) {
        paymentDetailsFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(cardInfoResponse.getCardTypeList()), paymentDetailsFragment.cardTypeField, paymentDetailsFragment.listPopupWindowCardType);
        paymentDetailsFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(cardInfoResponse.getExpiryMonthList()), paymentDetailsFragment.cardExpireMonth, paymentDetailsFragment.listPopupWindowCardMonth);
        paymentDetailsFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(cardInfoResponse.getExpiryYearList()), paymentDetailsFragment.cardExpireYear, paymentDetailsFragment.listPopupWindowCardYear);
    }

    /**
     * True only when a list has loaded, is non-empty and holds at least one card flagged default;
     * if no card is flagged, editCard asks the server to make the edited card default.
     */
    private boolean hasDefaultCard() {
        return cardListInfoResponse != null && cardListInfoResponse.getGetCardInformation() != null && !cardListInfoResponse.getGetCardInformation().isEmpty() && cardListInfoResponse.getGetCardInformation().stream().anyMatch(CardInfoModel::isDefault);
    }

    /**
     * LinkedHashMap keeps insertion order, so the mappings are iterated visa, master, amex,
     * discover rather than in hash order.
     */
    private void setCardImageIcon() {
        Map<String, Integer> imageMappings = new LinkedHashMap<>();
        imageMappings.put("visa", R.drawable.visa);
        imageMappings.put("master", R.drawable.mastercard);
        imageMappings.put("amex", R.drawable.amex);
        imageMappings.put("discover", R.drawable.discover);
        paymentDetailsFragment.createCardIcon(imageMappings);
    }

    /**
     * The CVV tooltip layout and image are bound by the parent fragment onto the form's tooltip
     * view.
     */
    private void setCvvTooltip() {
        parentFragment.bindTooltipView(R.layout.cvv_tooltip, paymentDetailsFragment.tooltip,
                R.drawable.cvv, 0);
    }

    /**
     * Dialog choice by error code, compared case-insensitively; the code must be non-null. M1005
     * shows the generic server dialog with this fragment as listener. M1010 shows the local
     * add-card error string with no listener. Any other code shows the server's own message with
     * this fragment as listener.
     */
    private void handleError(ErrorModel error) {
        if (error.getCode().equalsIgnoreCase("M1005")) {

            getBaseActivity().showServerErrorDialog(this);

        } else if (error.getCode().equalsIgnoreCase("M1010")) {

            getBaseActivity().showServerErrorDialog(null, getResources().getString(R.string.add_new_card_error_message), false);

        } else {

            getBaseActivity().showServerErrorDialog(this, error.getMessage(), false);

        }
    }

    @Override
    public void onCardNameChanged(AddCardFragment fragment, String cardName) {

        PaymentDetailsFragment.hideErrorText(fragment.cardNameErrorText);

    }

    /**
     * Runs on each change of the number: detects a type code, selects the matching dropdown entry,
     * highlights its icon and resets the CVV limit. Because setCVVMaxLength empties the CVV,
     * editing the number always discards a CVV already typed.
     */
    @Override
    public void onCardNumberChanged(AddCardFragment fragment, String cardNumber) {

        String cardTypeCode = fragment.getCreditCardType(cardNumber);

        populateCardTypeDropdown(cardTypeCode);

        highlightCardIcon(cardTypeCode);

        setCVVMaxLength(fragment,cardTypeCode);

        PaymentDetailsFragment.hideErrorText(fragment.cardNumberErrorText);

    }

    @Override
    public void onCardCVVChanged(AddCardFragment fragment, String cardCVV) {

        PaymentDetailsFragment.hideErrorText(fragment.cardCVVErrorText);

    }

    /**
     * Maps the chosen display name to its code through the card type list before selecting the
     * entry and resizing the CVV.
     */
    @Override
    public void onCardTypeClicked(AddCardFragment fragment, String cardTypeName) {

        populateCardTypeDropdown(ProductListHelper.getCardTypeCode(cardTypeName, cardListInfoResponse.getCardTypeList()));

        setCVVMaxLength(fragment, ProductListHelper.getCardTypeCode(cardTypeName, cardListInfoResponse.getCardTypeList()));

        PaymentDetailsFragment.hideErrorText(fragment.cardTypeErrorText);

    }

    /**
     * Amex codes allow four CVV digits and all others three. Length filters act only on new input,
     * so the text is cleared to keep a four-digit entry from surviving a switch to a three-digit
     * limit.
     */
    private void setCVVMaxLength(AddCardFragment fragment, String cardTypeCode) {

        if (ProductListHelper.isAmexCard(cardTypeCode)) {
            fragment.cardCVVField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        } else {
            fragment.cardCVVField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        }
        fragment.cardCVVField.setText("");

    }

    @Override
    public void onCardMonthClicked(AddCardFragment fragment) {

        PaymentDetailsFragment.hideErrorText(fragment.cardExpireMonthErrorText);

    }

    @Override
    public void onCardYearClicked(AddCardFragment fragment) {

        PaymentDetailsFragment.hideErrorText(fragment.cardExpireYearErrorText);

    }

    /**
     * Nothing is sent unless every field passes validateFormNewCard; the request then carries the
     * form's own card detail model.
     */
    @Override
    public void onAddNewClicked(AddCardFragment fragment) {

        if (validateFormNewCard(fragment)) {

            if (NetworkManager.isInternetAvailable(getActivity())) {
                addNewCard(fragment.cardDetailModel);
            } else {
                getBaseActivity().showNoInternetConnectionDialog(null);
            }

        }

    }

    /**
     * Case-insensitive match on the entry's value, and the first match wins. The field shows the
     * entry's text while the model stores its value, and a code with no match leaves the field and
     * model unchanged.
     */
    private void populateCardTypeDropdown(String value) {

        for (int i = 0; i < cardListInfoResponse.getCardTypeList().size(); i++) {

            DropDownModel model = cardListInfoResponse.getCardTypeList().get(i);

            if (model.getValue().equalsIgnoreCase(value)) {

                paymentDetailsFragment.cardTypeField.setText(model.getText());

                paymentDetailsFragment.cardDetailModel.setCardType(model.getValue());

                PaymentDetailsFragment.hideErrorText(paymentDetailsFragment.cardTypeErrorText);

                break;

            }
        }

    }

    /**
     * Each icon's tag must be a String. A tag equal to the code, ignoring case, gets full opacity
     * and all others 0.4; a null code dims every icon, since equalsIgnoreCase(null) is false.
     */
    private void highlightCardIcon(String value) {

        for (int i = 0; i < paymentDetailsFragment.imagesContainer.getChildCount(); i++) {

            View icon = paymentDetailsFragment.getCardIconItemView(i);

            if (((String) icon.getTag()).equalsIgnoreCase(value)) {

                icon.setAlpha(1);

            } else {

                icon.setAlpha(0.4f);

            }

        }

    }

    /**
     * Sends the card id with the expiry month and year from the given model, plus a default flag
     * that is true only when no loaded card is default. The request shares the "addNewCard" key
     * with addNewCard; on success it clears the form and reloads the list.
     */
    public void editCard(CardInfoModel model) {
        AddCardRequestModel requestModel = new AddCardRequestModel();

        CardInfoRequestModel cardInfoRequest = new CardInfoRequestModel();
        cardInfoRequest.setDefault(!hasDefaultCard());
        cardInfoRequest.setExpiryMonth(model.getExpirationDate().getMonth());
        cardInfoRequest.setExpiryYear(model.getExpirationDate().getYear());
        cardInfoRequest.setPaymentId(model.getCardId());

        final Call<AddCardResponseModel> call = walletAPI.editCard(cardInfoRequest);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("addNewCard", call);
        call.enqueue(new CommonCallback<AddCardResponseModel>(null, "addNewCard", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AddCardResponseModel> call, Response<AddCardResponseModel> response) {

                AddCardResponseModel addCardResponse = response.body();

                if (addCardResponse.getError() != null) {
                    handleError(addCardResponse.getError());
                } else {

                    paymentDetailsFragment.refreshAllField();
                    refreshCardList();
                }
            }

        });
    }

    /**
     * Same flow as startRequestCardList minus the address request, used after an edit where
     * addresses are unchanged.
     */
    public void refreshCardList() {
        final Call<CardListInfoModel> call = walletAPI.getCardInfo();
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("getCardList", call);
        call.enqueue(new CommonCallback<CardListInfoModel>(null, "getCardList", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<CardListInfoModel> call, Response<CardListInfoModel> response) {

                CardListInfoModel cardInfoResponse = response.body();

                if (cardInfoResponse.getError() != null) {
                    handleError(cardInfoResponse.getError());
                } else {


                    cardListInfoResponse = cardInfoResponse;
                    processResponseCardList(cardInfoResponse);
                    setAllDropdown(cardInfoResponse);
                    setCardImageIcon();
                    setCvvTooltip();

                }

            }

        });

    }

    /**
     * Builds the add request from the form model. Expiry is month and year joined by "/", and the
     * default flag is sent as "1" or "0". The last-digit field takes the final four characters, so
     * a 16-digit number yields substring(12); a number shorter than four characters would throw.
     */
    public void addNewCard(CardDetailModel cardDetailModel) {

        AddCardInfoModel addCardInfo = new AddCardInfoModel();
        addCardInfo.setCardType(ProductListHelper.getCardTypeCode(cardDetailModel.getCardType(), cardListInfoResponse.getCardTypeList()));
        addCardInfo.setNameOnCC(cardDetailModel.getCardName());
        addCardInfo.setCreditCardNumber(cardDetailModel.getCardNumber());
        addCardInfo.setCardExpiry(cardDetailModel.getExpireMonth() + "/" + cardDetailModel.getExpireYear());
        addCardInfo.setCardCVV(String.valueOf(cardDetailModel.getCvv()));
        // The billing address id comes from the form, which validateFormNewCard checked for
        // emptiness before this runs.
        addCardInfo.setBillingAddressID(paymentDetailsFragment.getBillingAddressID());
        addCardInfo.setLastCardDigit(cardDetailModel.getCardNumber().substring(cardDetailModel.getCardNumber().length() - 4));
        addCardInfo.setUserID(LocalStorage.getUserId());
        addCardInfo.setIsDefaultCard(cardDetailModel.isDefault()?"1":"0");

        final Call<AddCardResponseModel> call = walletAPI.addCardonBP(addCardInfo);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("addNewCard", call);
        call.enqueue(new CommonCallback<AddCardResponseModel>(null, "addNewCard", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AddCardResponseModel> call, Response<AddCardResponseModel> response) {

                AddCardResponseModel addCardResponse = response.body();

                if (addCardResponse.getError() != null) {
                    handleError(addCardResponse.getError());
                } else {
                    paymentDetailsFragment.refreshAllField();
                    // The success dialog uses this fragment as listener, so its left button
                    // reloads the card list.
                    showPopupSuccessDialog();
                }

            }
        });
    }

    private void showPopupSuccessDialog() {

        PopupDialog popupDialog = new PopupDialog(Objects.requireNonNull(getActivity()));
        popupDialog.createDialog(null, getResources().getString(R.string.payment_detail_add_card_success_message), getResources().getString(R.string.ok_button_text));
        popupDialog.setOnPopupDialogListener(this);
        popupDialog.show();


    }
    /**
     * Pops the child back stack only when there is an entry and the activity is absent or not
     * finishing. It returns whether a pop was requested, and any exception is swallowed.
     */
    public boolean popFragment() {
        boolean isPop = false;
        try {
            if ((getActivity() == null || !getActivity().isFinishing())
                    && getChildFragmentManager().getBackStackEntryCount() > 0) {

                isPop = true;
                getChildFragmentManager().popBackStack();

            }
        } catch (Exception e) {

        }

        return isPop;
    }

    /**
     * Dialog for the order-level change: the left button pops the child back stack, and dismissal
     * opens the budget-pay orders page in the parent's alternative container.
     */
    private void showPopupSuccessDialog(String message) {

        PopupDialog popupDialog = new PopupDialog(Objects.requireNonNull(getActivity()));
        popupDialog.createDialog(null, message, getResources().getString(R.string.ok_button_text));
        popupDialog.setOnPopupDialogListener(new PopupDialog.PopupDialogListener() {
            @Override
            public void onLeftButtonClicked() {

                boolean isPopApplicable = popFragment();
                Log.e("isPopApplicable==", isPopApplicable + "");

            }

            @Override
            public void onRightButtonClicked() {

            }

            @Override
            public void onCloseButtonClicked() {

            }

            @Override
            public void onDismissDialog() {
                BudgetPayOrdersPageFragment ordersPageFragment = new BudgetPayOrdersPageFragment();
                parentFragment.setUpAlternativeContainer();
                parentFragment.pushFragment(ordersPageFragment, "BudgetPayOrdersPageFragment");
            }
        });
        popupDialog.show();


    }

    /**
     * All fields are checked before any error text is shown, so every invalid field is flagged at
     * once. Dropdown placeholder text is mapped to null to count as empty, and the card type,
     * month and year must be non-null. Number and CVV format checks run only for non-empty values,
     * and each can turn the result false.
     */
    public boolean validateFormNewCard(AddCardFragment addCardFragment) {

        boolean isClear = false;

        boolean isCardTypeValid = Validation.isEmptyStringValidated(addCardFragment.cardDetailModel.getCardType().equalsIgnoreCase(getResources().getString(R.string.payment_details_card_type_dropdown_text)) ? null : addCardFragment.cardDetailModel.getCardType());
        boolean isCardNameValid = Validation.isEmptyStringValidated(addCardFragment.cardDetailModel.getCardName());
        boolean isBillingAddressIdValid = Validation.isEmptyStringValidated(addCardFragment.getBillingAddressID());
        boolean isCardNumberValid = Validation.isEmptyStringValidated(addCardFragment.cardDetailModel.getCardNumber());
        boolean isCardExpireMonthValid = Validation.isEmptyStringValidated(addCardFragment.cardDetailModel.getExpireMonth().equalsIgnoreCase(getResources().getString(R.string.payment_details_expire_month_text)) ? null : addCardFragment.cardDetailModel.getExpireMonth());
        boolean isCardExpireYearValid = Validation.isEmptyStringValidated(addCardFragment.cardDetailModel.getExpireYear().equalsIgnoreCase(getResources().getString(R.string.payment_details_expire_year_text)) ? null : addCardFragment.cardDetailModel.getExpireYear());
        boolean isCardCVVValid = Validation.isEmptyStringValidated(String.valueOf(addCardFragment.cardDetailModel.getCvv()));

        // Example: every field filled but the CVV rejected by isCVVNumberValid; isClear is true
        // here, stays true through the number check, then becomes false in the CVV branch.
        if (!isCardTypeValid || !isCardNameValid || !isCardNumberValid || !isCardExpireMonthValid || !isCardExpireYearValid || !isCardCVVValid || !isBillingAddressIdValid) {
            isClear = false;
        } else {
            isClear = true;
        }

        if (!isCardTypeValid) {
            PaymentDetailsFragment.showErrorText(addCardFragment.cardTypeErrorText, R.string.payment_details_card_type_error_text);
        }
        if (!isBillingAddressIdValid) {
            addCardFragment.showErrorText_billing_address();
        }
        if (!isCardNameValid) {
            PaymentDetailsFragment.showErrorText(addCardFragment.cardNameErrorText, R.string.payment_details_card_name_error_text);
        }

        if (!isCardNumberValid) {
            PaymentDetailsFragment.showErrorText(addCardFragment.cardNumberErrorText, R.string.payment_details_card_number_empty_text);
        } else {
            // The format check receives the stored card type, which populateCardTypeDropdown sets
            // to the entry's value.
            boolean isCardNumValid = Validation.isCardNumberValid(addCardFragment.cardDetailModel.getCardNumber(), addCardFragment.cardDetailModel.getCardType());
            if (!isCardNumValid) {
                PaymentDetailsFragment.showErrorText(addCardFragment.cardNumberErrorText, R.string.payment_details_card_number_error_text);
            } else {
                PaymentDetailsFragment.hideErrorText(addCardFragment.cardNumberErrorText);
            }
            if (isClear && isCardNumValid) {
                isClear = true;
            } else {
                isClear = false;
            }
        }

        if (!isCardExpireMonthValid) {
            PaymentDetailsFragment.showErrorText(addCardFragment.cardExpireMonthErrorText, R.string.payment_details_expire_month_error_text);
        }

        if (!isCardExpireYearValid) {
            PaymentDetailsFragment.showErrorText(addCardFragment.cardExpireYearErrorText, R.string.payment_details_expire_year_error_text);
        }

        if (!isCardCVVValid) {
            PaymentDetailsFragment.showErrorText(addCardFragment.cardCVVErrorText, R.string.payment_details_cvv_empty_text);
        } else {
            boolean isCardCVVNumValid = Validation.isCVVNumberValid(String.valueOf(addCardFragment.cardDetailModel.getCvv()), addCardFragment.cardDetailModel.getCardType());
            if (!isCardCVVNumValid) {
                PaymentDetailsFragment.showErrorText(addCardFragment.cardCVVErrorText, R.string.payment_details_cvv_error_text);
            }
            if (isClear && isCardCVVNumValid) {
                isClear = true;
            } else {
                isClear = false;
            }
        }

        return isClear;
    }
        /**
         * Links the chosen card to the order given by orderCode and emiNo through the budget-pay
         * update call. On success it shows the order-specific dialog, whose dismissal navigates to
         * the orders page.
         */
        private void startRequestCardAsDefault(final CardInfoModel cardInfoModel){

            UpdateBPCardRequestModel requestModel = new UpdateBPCardRequestModel();
            requestModel.setPaymentId(cardInfoModel.getCardId());
            requestModel.setOrderCode(orderCode);
            requestModel.setEmiNo(emiNo);
        final Call<EditCardResponseModel> call = walletAPI.setbudgetpaycardupdate(requestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("setCardAsDefault", call);
        call.enqueue(new CommonCallback<EditCardResponseModel>(null, "setCardAsDefault", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<EditCardResponseModel> call, Response<EditCardResponseModel> response) {

                EditCardResponseModel editCardResponse = response.body();

                if(editCardResponse.getError() != null){

                    handleError(editCardResponse.getError());

                }else {

                    showPopupSuccessDialog("Your payment method was changed successfully for this order.");

                }

            }

        });



    }

    /**
     * Deletes by card id. On success it reruns the full initial load, including the address fetch,
     * and shows the confirmation only when a parent fragment is set.
     */
    private void startRequestRemoveCard(CardInfoModel cardInfoModel){

        RemoveCardRequestModel requestModel = new RemoveCardRequestModel();
        requestModel.setCardId(cardInfoModel.getCardId());

        final Call<RemoveCardResponseModel> call = walletAPI.deleteCard(requestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("removeCard", call);
        call.enqueue(new CommonCallback<RemoveCardResponseModel>(null, "removeCard", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<RemoveCardResponseModel> call, Response<RemoveCardResponseModel> response) {

                RemoveCardResponseModel removeCardResponse = response.body();

                if(removeCardResponse.getError() != null){

                    handleError(removeCardResponse.getError());

                }else {

                    startRequestCardList();

                    if(parentFragment != null) {

                        parentFragment.showMessageUpdate(getResources().getString(R.string.payment_detail_remove_card_success_message));

                    }

                }

            }

        });

    }

    @Override
    public void onRemoveClicked(int position) {
        // The position indexes the last fetched list; after a reload it must refer to the same
        // card the user tapped.
        startRequestRemoveCard(cardInformationResponse.get(position));
    }

    @Override
    public void onEditClicked(CardInfoModel cardInfoModel) {
        // Edits also require a connection; offline, the dialog gets no listener, so no retry
        // follows.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            editCard(cardInfoModel);
        } else {
            getBaseActivity().showNoInternetConnectionDialog(null);
        }
    }

    @Override
    public void onSetDefaultClicked(int position) {
        // Position-based like removal, taken from the same cached list.
        startRequestCardAsDefault(cardInformationResponse.get(position));
    }

    @Override
    protected void bindEvents() {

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
    protected boolean isShowCartButton() {
        return true;
    }

    /**
     * Shared retry hook for every dialog that received this fragment as listener: no internet at
     * startup, the M1005 error, errors with server messages, and the add-card success popup.
     */
    @Override
    public void onLeftButtonClicked() {
        startRequestCardList();
    }

    @Override
    public void onSuccessUpdateAddress(AddressModel addressModel) {

    }

    @Override
    public void onSuccessRemoveAddress(AddressProfileResponseModel addressProfileResponseModel, boolean isAddressRemove) {

    }

    @Override
    public void onSuccessCreateAddress() {
        // Refetches the address profile after a new address is created, so the form can offer it
        // for billing.
        requestFastBuyAddressData(false);

    }

    @Override
    public void onSetDefaultShippinfAddress(AddressModel addressModel) {

    }

    @Override
    public void onRemoveAddressValidation(List<AddressModel> arrayList, String email, boolean isAddressRemove) {

    }

    @Override
    public void onShippingPoliciesClick() {

    }

    /**
     * Stores the id in salesOrderID; no request in this class reads it.
     */
    public void setSalesOrderId(String salesOrderId) {
        salesOrderID=salesOrderId;
    }
}
