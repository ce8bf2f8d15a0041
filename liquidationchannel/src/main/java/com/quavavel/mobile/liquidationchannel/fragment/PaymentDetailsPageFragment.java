/*
 * Manages the saved payment cards screen: it loads the user's cards and form options from the
 * wallet API, fills the embedded add-card form and card list, and reacts to their callbacks.
 * Adding, removing or setting a default card each sends one wallet request. Remove and set-default
 * reload the whole list on success, while add clears the form and shows a popup. Every request
 * shows the activity's progress dialog and is registered in the activity's running-request map
 * under its own key before it is enqueued. The list load stores the response in two fields. The
 * form callbacks, addNewCard and the index-based list callbacks all read those fields, so they
 * depend on a completed load.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.text.InputFilter;
import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.adapter.PaymentCardListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.fragment.PaymentCardList;
import com.quarinix.mobile.ecommercereferenceapp.fragment.PaymentDetailsFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.PaymentDetailsFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.CardDetailModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.WalletAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.AddCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.CardInfo;
import com.quavavel.mobile.liquidationchannel.model.request.RemoveCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SetDefaultCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddCardResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.CardListInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.EditCardResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.RemoveCardResponseModel;
import com.quavavel.mobile.liquidationchannel.util.ProductListHelper;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the listener for both the child add-card form and the card list adapter, so user
 * actions from both child fragments arrive here.
 */
public class PaymentDetailsPageFragment extends BaseFragment implements PaymentDetailsFragmentListener
        , PaymentCardListAdapter.PaymentCardListener {

    /**
     * Child fragments and the parent are looked up once in initializeUI, and they stay null until
     * it has run.
     */
    private PaymentDetailsFragment paymentDetailsFragment;
    private PaymentCardList paymentCardFragment;
    private CustomAccountFragment parentFragment;

    /**
     * Last successful card list response, or null before the first load; each successful reload
     * replaces it.
     */
    private CardListInfoModel cardListInfoResponse;

    private WalletAPI walletAPI;
    /**
     * Cards passed to the list fragment; onRemoveClicked and onSetDefaultClicked treat the
     * adapter's index as a position in this list.
     */
    private List<CardInfoModel> cardInformationResponse;

    @Override
    protected int getLayout() {
        return R.layout.payment_detail_page_fragment;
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
    protected void initializeUI(View view) {
        // Builds the WalletAPI service from the shared HTTPS client; this must happen before
        // startRequestCardList, which uses it.
        walletAPI = RESTClientAPI.getHTTPSClient().create(WalletAPI.class);
        paymentDetailsFragment = (PaymentDetailsFragment) getChildFragmentManager().findFragmentById(R.id.payment_detail_fragment);
        paymentCardFragment = (PaymentCardList) getChildFragmentManager().findFragmentById(R.id.payment_card_fragment);
        // The cast requires this fragment to be hosted in a CustomAccountFragment; any other
        // parent type throws ClassCastException here.
        parentFragment = (CustomAccountFragment)getParentFragment();
        // Registered before the list loads, so text changes and clicks on the form reach this
        // fragment's callbacks.
        paymentDetailsFragment.setFragmentListener(this);
        setEditTextDoneAction(paymentDetailsFragment.cardCVVField, true);

        // Offline, no request is sent and the dropdowns and list stay empty. This fragment is
        // passed as the dialog's listener, and its onLeftButtonClicked reloads the list.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            startRequestCardList();
        } else {
            getBaseActivity().showNoInternetConnectionDialog(this);
        }

        paymentDetailsFragment.setAsteriskColor(R.color.asterisk);
        // Clears every compound drawable on the list's default-card tooltip, leaving only its
        // text.
        paymentCardFragment.defaultTooltip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    protected void bindEvents() {

    }

    /**
     * Loads the cards together with the card-type, month and year options. Remove and set-default
     * call it again after they succeed, so the screen always reflects the server state.
     */
    public void startRequestCardList() {
        Call<CardListInfoModel> call = walletAPI.getCardInfo();
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("getCardList", call);
        call.enqueue(new CommonCallback<CardListInfoModel>(null, "getCardList", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<CardListInfoModel> call, Response<CardListInfoModel> res) {
                CardListInfoModel resStatus = res.body();
                // A response body can carry an error object; in that case every field and view
                // keeps the state of the previous load.
                if (resStatus.getError() != null) {
                    handleError(resStatus.getError());
                } else {
                    // Stored first because hasDefaultCard, populateCardTypeDropdown,
                    // onCardTypeClicked and addNewCard all read it. addNewCard dereferences it
                    // without a null check, so it requires a completed list load.
                    cardListInfoResponse = resStatus;
                    // The dropdowns, card icons and CVV tooltip are rebuilt on every reload, not
                    // only on the first one.
                    processResponseCardList(resStatus.getGetCardInformation());
                    setAllDropdown(resStatus);
                    setCardImageIcon();
                    setCvvTooltip();
                }
            }
        });
    }

    /**
     * Also re-registers this fragment as the card listener on every load, so index callbacks
     * resolve against the newest list.
     */
    private void processResponseCardList(List<CardInfoModel> cards) {
        cardInformationResponse = cards;
        paymentCardFragment.setPaymentCardListener(this);
        paymentCardFragment.setCardData(cards);
    }

    /**
     * Binds each of the three server lists to its form field and popup window: card types, expiry
     * months and expiry years.
     */
    private void setAllDropdown(CardListInfoModel cardListInfoResponse) {
        paymentDetailsFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(cardListInfoResponse.getCardTypeList()),
                paymentDetailsFragment.cardTypeField, paymentDetailsFragment.listPopupWindowCardType);
        paymentDetailsFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(cardListInfoResponse.getExpiryMonthList()),
                paymentDetailsFragment.cardExpireMonth, paymentDetailsFragment.listPopupWindowCardMonth);
        paymentDetailsFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(cardListInfoResponse.getExpiryYearList()),
                paymentDetailsFragment.cardExpireYear, paymentDetailsFragment.listPopupWindowCardYear);
    }


    /**
     * Scans the stored response and returns false when no load has finished or the list is empty.
     * For example, cards [A non-default, B default] give true, so a new card is added as
     * non-default.
     */
    private boolean hasDefaultCard(){
        if (cardListInfoResponse != null && cardListInfoResponse.getGetCardInformation() != null && !cardListInfoResponse.getGetCardInformation().isEmpty()) {
            for(CardInfoModel card : cardListInfoResponse.getGetCardInformation()){
                if(card.isDefault()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * LinkedHashMap keeps insertion order, so createCardIcon receives the keys in the order visa,
     * master, amex, discover. highlightCardIcon later compares view tags against card type strings
     * case-insensitively.
     */
    private void setCardImageIcon() {
        Map<String, Integer> cardImages = new LinkedHashMap<>();
        cardImages.put("visa", R.drawable.visa);
        cardImages.put("master", R.drawable.mastercard);
        cardImages.put("amex", R.drawable.amex);
        cardImages.put("discover", R.drawable.discover);
        paymentDetailsFragment.createCardIcon(cardImages);
    }

    private void setCvvTooltip() {
        // The CVV tooltip is bound through the parent fragment, which requires parentFragment to
        // be set.
        parentFragment.bindTooltipView(R.layout.cvv_tooltip, paymentDetailsFragment.tooltip, R.drawable.cvv, 0);
    }

    /**
     * Maps server error codes to dialogs. M1005 shows the generic server error with this fragment
     * as listener. M1010 shows the fixed add-card error text with no listener. Any other code
     * shows the server's own message with this fragment as listener.
     */
    private void handleError(ErrorModel error) {
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (error.getCode().equalsIgnoreCase("M1010")) {
            getBaseActivity().showServerErrorDialog(null,getResources().getString(R.string.add_new_card_error_message), false);
        } else {
            getBaseActivity().showServerErrorDialog(this,error.getMessage(),false);
        }
    }

    @Override
    public void onCardNameChanged(PaymentDetailsFragment view, String text) {
        PaymentDetailsFragment.hideErrorText(view.cardNameErrorText);
    }

    @Override
    public void onCardNumberChanged(PaymentDetailsFragment view, String text) {
        // Each keystroke detects the type from the digits typed so far, selects the matching
        // dropdown entry, and dims the icons of other types. It also resets the CVV length limit,
        // which clears any CVV already typed.
        String cardType = view.getCreditCardType(text);
        populateCardTypeDropdown(cardType);
        highlightCardIcon(cardType);
        setCVVMaxLength(view, cardType);
        PaymentDetailsFragment.hideErrorText(view.cardNumberErrorText);
    }

    @Override
    public void onCardCVVChanged(PaymentDetailsFragment view, String text) {
        PaymentDetailsFragment.hideErrorText(view.cardCVVErrorText);
    }

    @Override
    public void onCardTypeClicked(PaymentDetailsFragment view, String cardType) {
        populateCardTypeDropdown(ProductListHelper.getCardTypeCode(cardType,cardListInfoResponse.getCardTypeList()));
        setCVVMaxLength(view, ProductListHelper.getCardTypeCode(cardType,cardListInfoResponse.getCardTypeList()));
        PaymentDetailsFragment.hideErrorText(view.cardTypeErrorText);
    }

    @Override
    public void onCardMonthClicked(PaymentDetailsFragment view) {
        PaymentDetailsFragment.hideErrorText(view.cardExpireMonthErrorText);
    }

    @Override
    public void onCardYearClicked(PaymentDetailsFragment view) {
        PaymentDetailsFragment.hideErrorText(view.cardExpireYearErrorText);
    }

    @Override
    public void onAddNewClicked(PaymentDetailsFragment view) {
        if (validateFormNewCard(view)) {
            if (NetworkManager.isInternetAvailable(getActivity())) {
                addNewCard(view.cardDetailModel);
            } else {
                getBaseActivity().showNoInternetConnectionDialog(null);
            }
        }
    }

    /**
     * Selects the first entry whose value matches the code case-insensitively and writes it to
     * both the field and the form model; with no match, both are left unchanged. The null guard
     * covers number input that arrives before the list has loaded.
     */
    private void populateCardTypeDropdown(String cardType) {
        if (cardListInfoResponse == null) {
            return;
        }
        for(int i=0;i<cardListInfoResponse.getCardTypeList().size();i++) {
            DropDownModel item = cardListInfoResponse.getCardTypeList().get(i);
            if (item.getValue().equalsIgnoreCase(cardType)) {
                paymentDetailsFragment.cardTypeField.setText(item.getText());
                paymentDetailsFragment.cardDetailModel.setCardType(item.getValue());
                PaymentDetailsFragment.hideErrorText(paymentDetailsFragment.cardTypeErrorText);
                break;
            }
        }
    }

    /**
     * The matching icon gets full opacity and every other icon 0.4. An unknown or empty type dims
     * all of them.
     */
    private void highlightCardIcon(String cardType) {
        for (int i = 0; i < paymentDetailsFragment.imagesContainer.getChildCount(); i++) {
            View cardImageView = paymentDetailsFragment.getCardIconItemView(i);
            String cardName = (String) cardImageView.getTag();
            if (cardName.equalsIgnoreCase(cardType)) {
                cardImageView.setAlpha(1);
            } else {
                cardImageView.setAlpha(0.4f);
            }
        }
    }

    /**
     * Builds the add-card request from the form model, converting the stored card type to its code
     * through the loaded type list, and sends it with the fixed request type "creditCard".
     */
    public void addNewCard(CardDetailModel cardInfo) {
        AddCardRequestModel addCardRequestModel = new AddCardRequestModel();
        CardInfo cardModel = new CardInfo();
        cardModel.setType(ProductListHelper.getCardTypeCode(cardInfo.getCardType(),cardListInfoResponse.getCardTypeList()));
        cardModel.setName(cardInfo.getCardName());
        cardModel.setCardNumber(cardInfo.getCardNumber());
        cardModel.setExpirationMonth(cardInfo.getExpireMonth());
        cardModel.setExpirationYear((cardInfo.getExpireYear()));
        cardModel.setCvv(String.valueOf(cardInfo.getCvv()));
        // The new card becomes the default when no card is marked as default yet
        cardModel.setDefault(!hasDefaultCard());
        addCardRequestModel.setType("creditCard");
        addCardRequestModel.setCardInfo(cardModel);

        Call<AddCardResponseModel> addCardCall = walletAPI.addCard(addCardRequestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("addNewCard", addCardCall);
        addCardCall.enqueue(new CommonCallback<AddCardResponseModel>(null, "addNewCard", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AddCardResponseModel> call, Response<AddCardResponseModel> res) {
                AddCardResponseModel resStatus = res.body();
                if (resStatus.getError() != null) {
                    handleError(resStatus.getError());
                } else {
                    // The list is not reloaded here; the popup's listener is this fragment, whose
                    // onLeftButtonClicked reloads it.
                    paymentDetailsFragment.refreshAllField();
                    showPopupSuccessDialog();
                }
            }
        });
    }

    private void showPopupSuccessDialog() {
        // One-button confirmation popup with no title, reporting the added card.
        PopupDialog removeCardDialog = new PopupDialog(getActivity());
        removeCardDialog.createDialog(null,
                getResources().getString(R.string.payment_detail_add_card_success_message),
                getResources().getString(R.string.ok_button_text));
        removeCardDialog.setOnPopupDialogListener(this);
        removeCardDialog.show();
    }

    /**
     * Checks every field before returning, so all failing fields show their errors at once. A
     * dropdown still showing its placeholder text counts as empty. Card number and CVV formats are
     * checked only when those fields are non-empty.
     */
    public boolean validateFormNewCard(PaymentDetailsFragment view) {
        // Requires a non-null card type; the placeholder text is mapped to null so Validation
        // treats it as empty.
        boolean isCardTypeValid = Validation.isEmptyStringValidated(
                view.cardDetailModel.getCardType().equalsIgnoreCase(getResources().getString(R.string.payment_details_card_type_dropdown_text))
                        ? null : view.cardDetailModel.getCardType());

        boolean isCardNameValid = Validation.isEmptyStringValidated(view.cardDetailModel.getCardName());
        boolean isCardNumberValid = Validation.isEmptyStringValidated(view.cardDetailModel.getCardNumber());

        boolean isCardExpireMonthValid = Validation.isEmptyStringValidated(
                view.cardDetailModel.getExpireMonth().equalsIgnoreCase(getResources().getString(R.string.payment_details_expire_month_text))
                        ? null : view.cardDetailModel.getExpireMonth());

        boolean isCardExpireYearValid = Validation.isEmptyStringValidated(
                view.cardDetailModel.getExpireYear().equalsIgnoreCase(getResources().getString(R.string.payment_details_expire_year_text))
                        ? null : view.cardDetailModel.getExpireYear());

        boolean isCardCVVNumberValid = Validation.isEmptyStringValidated(String.valueOf(view.cardDetailModel.getCvv()));

        boolean isValid = true;
        // Starts from the empty checks only; the format checks below can still turn it false. For
        // example, a filled but malformed number makes the result false.
        if (isCardTypeValid && isCardNameValid && isCardNumberValid && isCardExpireMonthValid && isCardExpireYearValid && isCardCVVNumberValid) {
            isValid = true;
        } else {
            isValid = false;
        }

        if (!isCardTypeValid) {
            PaymentDetailsFragment.showErrorText(view.cardTypeErrorText, R.string.payment_details_card_type_error_text);
        }

        if (!isCardNameValid) {
            PaymentDetailsFragment.showErrorText(view.cardNameErrorText, R.string.payment_details_card_name_error_text);
        }

        if (!isCardNumberValid) {
            PaymentDetailsFragment.showErrorText(view.cardNumberErrorText, R.string.payment_details_card_number_empty_text);
        } else {
            // The number format is judged against the selected card type, so a wrong type
            // selection reports the number as invalid.
            boolean isCardNumberFormatValid = Validation.isCardNumberValid(view.cardDetailModel.getCardNumber(), view.cardDetailModel.getCardType());
            if (!isCardNumberFormatValid) {
                PaymentDetailsFragment.showErrorText(view.cardNumberErrorText, R.string.payment_details_card_number_error_text);
            } else {
                PaymentDetailsFragment.hideErrorText(view.cardNumberErrorText);
            }

            if (isValid && isCardNumberFormatValid) {
                isValid = true;
            } else {
                isValid = false;
            }
        }

        if (!isCardExpireMonthValid) {
            PaymentDetailsFragment.showErrorText(view.cardExpireMonthErrorText, R.string.payment_details_expire_month_error_text);
        }

        if (!isCardExpireYearValid) {
            PaymentDetailsFragment.showErrorText(view.cardExpireYearErrorText, R.string.payment_details_expire_year_error_text);
        }

        if (!isCardCVVNumberValid) {
            PaymentDetailsFragment.showErrorText(view.cardCVVErrorText, R.string.payment_details_cvv_empty_text);
        } else {
            // The CVV format also depends on the card type, matching the length limit set by
            // setCVVMaxLength.
            boolean isCardCVVNumberFormatValid = Validation.isCVVNumberValid(String.valueOf(view.cardDetailModel.getCvv()), view.cardDetailModel.getCardType());
            if (!isCardCVVNumberFormatValid) {
                PaymentDetailsFragment.showErrorText(view.cardCVVErrorText, R.string.payment_details_cvv_error_text);
            }

            if (isValid && isCardCVVNumberFormatValid) {
                isValid = true;
            } else {
                isValid = false;
            }
        }


        return isValid;
    }

    /**
     * Sends only the card id with default set to true, then reloads the list, so every card's
     * default flag is refreshed from the server.
     */
    private void startRequestCardAsDefault(CardInfoModel model) {
        SetDefaultCardRequestModel removeCardModel = new SetDefaultCardRequestModel();
        removeCardModel.setCardId(model.getCardId());
        removeCardModel.setDefault(true);
        Call<EditCardResponseModel> call = walletAPI.setCardAsDefault(removeCardModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("setCardAsDefault", call);
        call.enqueue(new CommonCallback<EditCardResponseModel>(null, "setCardAsDefault", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<EditCardResponseModel> call, Response<EditCardResponseModel> res) {
                EditCardResponseModel resStatus = res.body();
                if (resStatus.getError() != null) {
                    handleError(resStatus.getError());
                } else {
                    startRequestCardList();
                }
            }
        });
    }

    /**
     * On success, the list reload and the parent's confirmation message both start; the message is
     * skipped when there is no parent fragment.
     */
    private void startRequestRemoveCard(CardInfoModel model) {
        RemoveCardRequestModel removeCardModel = new RemoveCardRequestModel();
        removeCardModel.setCardId(model.getCardId());
        Call<RemoveCardResponseModel> call = walletAPI.deleteCard(removeCardModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("removeCard", call);
        call.enqueue(new CommonCallback<RemoveCardResponseModel>(null, "removeCard", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<RemoveCardResponseModel> call, Response<RemoveCardResponseModel> res) {
                RemoveCardResponseModel resStatus = res.body();
                if (resStatus.getError() != null) {
                    handleError(resStatus.getError());
                } else {
                    startRequestCardList();
                    if (parentFragment != null) {
                        parentFragment.showMessageUpdate(getResources().getString(R.string.payment_detail_remove_card_success_message));
                    }
                }
            }
        });
    }


    /**
     * The index comes from the card list adapter and is resolved against cardInformationResponse,
     * so it requires a completed load.
     */
    @Override
    public void onRemoveClicked(int index) {
        startRequestRemoveCard(cardInformationResponse.get(index));
    }

    @Override
    public void onSetDefaultClicked(int index) {
        startRequestCardAsDefault(cardInformationResponse.get(index));
    }

    /**
     * Replaces any existing input filters with a single length filter, for example 4 for an amex
     * type and 3 otherwise.
     */
    private void setCVVMaxLength(PaymentDetailsFragment view, String cardType) {
        // Amex cards use a four-digit CVV, all others three
        if (ProductListHelper.isAmexCard(cardType)) {
            view.cardCVVField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        } else {
            view.cardCVVField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        }
        // A LengthFilter limits only new input, so clearing the field drops digits typed under the
        // previous limit.
        view.cardCVVField.setText("");
    }

    @Override
    public void onLeftButtonClicked() {
        startRequestCardList();
    }
}
