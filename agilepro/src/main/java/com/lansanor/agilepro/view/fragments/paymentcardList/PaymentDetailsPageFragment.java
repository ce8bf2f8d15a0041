/*
 * Shows the user's saved payment cards through a child PaymentCardList fragment and carries out
 * the card actions it reports back. Each resume fetches the card list through the view model,
 * retrying on code M1010, and passes the list to the child. Set-default and remove both end in a
 * fresh fetch when the reply has no error. When the arguments carry a salesorderId, set-default
 * instead sends a per-order card update directly, and after a success popup the parent moves to
 * BudgetPayOrdersPageFragment. Edit and add open the Cardpage activity with extras. Every response
 * handler checks isDetach before touching the UI.
 */
package com.lansanor.agilepro.view.fragments.paymentcardList;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.api.WalletAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.view.adapter.paymentcardlistadapter.PaymentCardListAdapter;
import com.lansanor.agilepro.view.checkout.card.Cardpage;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.budgetpay.BudgetPayOrdersPageFragment;
import com.lansanor.agilepro.view.models.budgetpay.UpdateBPCardRequestModel;
import com.lansanor.agilepro.view.models.checkout.CardInfoModel;
import com.lansanor.agilepro.view.models.checkout.CardListInfoModel;
import com.lansanor.agilepro.view.models.checkout.EditCardResponseModel;
import com.lansanor.agilepro.view.models.checkout.RemoveCardRequestModel;
import com.lansanor.agilepro.view.models.checkout.RemoveCardResponseModel;
import com.lansanor.agilepro.view.models.checkout.SetDefaultCardRequestModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import retrofit2.Call;
import retrofit2.Response;
import java.util.List;

/**
 * Acts as both the card-row listener and the add-card listener of the child PaymentCardList, but
 * it registers with the child only once a card list arrives.
 */
public class PaymentDetailsPageFragment extends BottomBaseFragment implements PaymentCardListAdapter.PaymentCardListener,PaymentCardList.AddNewCardListener {

    /**
     * Last card-list reply without an error; processResponseCardList receives only its card list.
     */
    private CardListInfoModel cardListInfoResponse;
    /**
     * Card list the child is showing; the row callbacks look cards up by position here, so it must
     * stay in step with what the child displays.
     */
    private List<CardInfoModel> cardInformationResponse;
    private PaymentCardList paymentCardFragment;
    PaymentDetailsPageViewModel paymentDetailsPageViewModel;
    private WalletAPI walletAPI;

    /**
     * Counts M1010 retries of the card-list request; startRequestCardList caps it at three.
     */
    private int cardListCall = 0;
    /**
     * Set once the fragment is detached; pending responses are ignored afterwards.
     */
    private boolean isDetach = false;
    /**
     * Sales order id and emino from the arguments; an empty salesorder_id selects the plain wallet
     * flows in onSetDefaultClicked and addNewCard.
     */
    String salesorder_id="";
    String emi_no="";

    @Override
    protected int getLayout() {
        return R.layout.payment_detail_page_fragment;
    }

    @Override
    protected void bindEvents() {

   }

    @Override
    protected boolean isShowSearchButton() {
        return false;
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
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        setTitle("Payment Details");
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        // The view model and the Retrofit WalletAPI must both exist before onResume, which fetches
        // at once.
        paymentDetailsPageViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(PaymentDetailsPageViewModel.class);
        walletAPI = RESTClientAPI.getHTTPClient(getActivity()).create(WalletAPI.class);
        // The child is looked up by id in this layout; processResponseCardList dereferences it, so
        // the layout must hold payment_card_fragment.
        paymentCardFragment = (PaymentCardList) this.getChildFragmentManager().findFragmentById(R.id.payment_card_fragment);
        if(getArguments() != null){
            Bundle args = getArguments();
            // emino is read only when salesorderId is present; otherwise both fields keep their
            // empty defaults.
            if(args.containsKey("salesorderId")){
                salesorder_id=args.getString("salesorderId");
                emi_no=args.getString("emino");

            }
        }


    setScreenViewFirebaseEvent();


    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Every response handler reads this flag, so replies that arrive after detach touch no UI.
        isDetach = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on each resume also refreshes the list after the user returns from Cardpage,
        // where cards are added or edited.
        if (NetworkManager.isInternetAvailable(getActivity())) {
          startRequestCardList();
        } else {
            getBaseActivity().showNoInternetConnectionDialog(null);
        }
    }

    /**
     * Fetches the wallet cards: it shows the progress dialog, lets the view model run the call,
     * and the observer on its LiveData then retries, reports an error or hands the cards on.
     * Exceptions thrown during setup are only logged.
     */
    public void startRequestCardList() {
        try {
            Call<CardListInfoModel> request = walletAPI.getCardInfo();
            getBaseActivity().showProgressDialog();
            paymentDetailsPageViewModel.startRequestCardList(getBaseActivity(), request, PaymentDetailsPageFragment.this);
            if (getViewLifecycleOwner() != null) {
                paymentDetailsPageViewModel.getCardListInfoModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        // The body must be non-null here; its error field decides between a retry,
                        // an error dialog and display.
                        CardListInfoModel model = response.body();
                        if (model.getError() != null) {
                            if (model.getError().getCode().equals("M1010")) {
                                // Allows three retries: the first three M1010 replies re-enter
                                // this method with cardListCall at 1, 2 and 3, and the fourth
                                // finds it at 3 and shows the generic error instead.
                                if (cardListCall < 3) {
                                    cardListCall++;
                                    startRequestCardList();

                                } else {
                                    getBaseActivity().showServerErrorDialog(null, "Sorry something went wrong. Please try again later.", false);
                                }
                            } else {
                                handleErrors(model.getError());
                            }

                        } else {
                            cardListInfoResponse = model;
                            processResponseCardList(cardListInfoResponse.getGetCardInformation());

                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("PaymentDetailsPageFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }


    /**
     * Maps a server error code, compared case-insensitively, to a dialog: M1005 gets the default
     * server-error dialog, M1013 a re-login popup with the server message, and any other code the
     * server message in an error dialog. The code must be non-null.
     */
    private void handleErrors(ErrorModel error) {

        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(error.getMessage());
        } else if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(error.getMessage());
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }


    }

    private boolean hasDefaultCard() {
        if (cardListInfoResponse != null && cardListInfoResponse.getGetCardInformation() != null && !cardListInfoResponse.getGetCardInformation().isEmpty()) {
            for (CardInfoModel cardInfoModel : cardListInfoResponse.getGetCardInformation()) {
                if (cardInfoModel.isDefault()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Stores the cards for position lookups, registers this fragment with the child for both
     * callbacks and passes the cards on; the flag is true only when the arguments contain
     * salesorderId.
     */
    private void processResponseCardList(List<CardInfoModel> getCardInformation) {
        cardInformationResponse = getCardInformation;

        paymentCardFragment.setPaymentCardListener(this);
        paymentCardFragment.setAddNewCardListner(this);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("salesorderId")) {
                paymentCardFragment.setCardData(getCardInformation,true);
            }
            else {
                paymentCardFragment.setCardData(getCardInformation,false);
            }
        } else {
            paymentCardFragment.setCardData(getCardInformation,false);
        }
   }


    /**
     * With no sales order id the card becomes the wallet default; with one, it is sent as the
     * payment card for that order and emino.
     */
    @Override
    public void onSetDefaultClicked(int position) {
        /**
         *    Handle buttons action
         *    */
        if (salesorder_id.equals("")) {
            startRequestCardAsDefault(cardInformationResponse.get(position));
        }else {
            startRequestCardAsDefaultbp(cardInformationResponse.get(position));
        }
    }

    /**
     * Editing happens in Cardpage; the list reloads through onResume when the user comes back.
     */
    @Override
    public void onEditCard(int position) {
        startRequestCardForEdit(cardInformationResponse.get(position));

    }

    @Override
    public void onRemoveClicked(int position) {
        startRequestRemoveCard(cardInformationResponse.get(position));
    }

    /**
     * Fetches the card list again when the listener's left-button callback fires.
     */
    @Override
    public void onLeftButtonClicked() {
        startRequestCardList();
    }

    /**
     * Sends the card id with default set to true; a reply without an error triggers a new fetch so
     * the list shows the new default.
     */
    private void startRequestCardAsDefault(CardInfoModel cardInfoModel) {

        try {
            SetDefaultCardRequestModel defaultModel = new SetDefaultCardRequestModel();
            defaultModel.setCardId(cardInfoModel.getCardId());
            defaultModel.setDefault(true);
            Call<EditCardResponseModel> request = walletAPI.setCardAsDefault((defaultModel));
            getBaseActivity().showProgressDialog();
            paymentDetailsPageViewModel.startRequestDefaultCard(getBaseActivity(), request, PaymentDetailsPageFragment.this);
            if (getViewLifecycleOwner() != null) {
                paymentDetailsPageViewModel.getEditCardResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        EditCardResponseModel model = response.body();
                        if (model.getError() != null) {
                          handleErrors(model.getError());

                        } else {
                            startRequestCardList();

                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("PaymentDetailsPageFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * Success popup for the per-order update. Its OK button only logs whether a child back-stack
     * entry was popped. Dismissing it pushes BudgetPayOrdersPageFragment onto the parent, which
     * must be a NavigationFragment.
     */
    private void showPopupSuccessDialog(String message) {
        PopupDialog dialog = new PopupDialog(getActivity());
        dialog.createDialog(null, message, getResources().getString(R.string.ok_button_text));
        dialog.setOnPopupDialogListener(new PopupDialog.PopupDialogListener() {
            @Override
            public void onLeftButtonClicked() {

                Log.e("isPopApplicable==",""+popFragment());
            }

            @Override
            public void onRightButtonClicked() {
            }

            @Override
            public void onCloseButtonClicked() {
            }

            @Override
            public void onDismissDialog() {

                ((NavigationFragment)getParentFragment()).pushFragment(new BudgetPayOrdersPageFragment(), "BudgetPayOrdersPageFragment", true);

            }
        });
        dialog.show();
    }

    /**
     * Pops the child fragment manager's back stack when it has entries and the activity is absent
     * or not finishing. Any exception is swallowed, and the method returns the flag as set up to
     * that point.
     */
    public boolean popFragment() {
        boolean isPop = false;

        try {
            if (getActivity() == null || !getActivity().isFinishing()) {
                if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                    isPop = true;
                    getChildFragmentManager().popBackStack();
                }
            }
        } catch (Exception ex) {

        }
        return isPop;
    }
    /**
     * Builds the per-order update from the card id, salesorder_id and emi_no, and enqueues it
     * itself instead of going through the view model.
     */
    private void startRequestCardAsDefaultbp(CardInfoModel cardInfoModel) {

        UpdateBPCardRequestModel defaultModel = new UpdateBPCardRequestModel();
        defaultModel.setPaymentId(cardInfoModel.getCardId());
        defaultModel.setOrderCode(salesorder_id);
        defaultModel.setEmiNo(emi_no);
        Call<EditCardResponseModel> request = walletAPI.setbudgetpaycardupdate(defaultModel);

        getBaseActivity().showProgressDialog();
        // Registering the call under setCardAsDefault in the activity's running-request map lets
        // the activity reach it by that key; CommonCallback gets the same key.
        getBaseActivity().getCurrentRunningRequest().put("setCardAsDefault", request);
        request.enqueue(new CommonCallback<EditCardResponseModel>(null, "setCardAsDefault", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<EditCardResponseModel> call, Response<EditCardResponseModel> response) {
                if (isDetach) {
                    return;
                }
                // On this path the fragment dismisses the progress dialog itself once it knows it
                // is still attached.
                getBaseActivity().dismissProgressDialog();
                EditCardResponseModel models = response.body();
                if (models.getError() != null) {
                    handleErrors(models.getError());

                } else {
                    showPopupSuccessDialog("Your payment method was changed successfully for this order.");
                }

            }
        });


    }


    /**
     * Deletes the card by id; a reply without an error triggers a new fetch so the removed card
     * drops out of the list.
     */
    private void startRequestRemoveCard(CardInfoModel cardInfoModel) {
        try{
        RemoveCardRequestModel removeCardRequestModel = new RemoveCardRequestModel();
        removeCardRequestModel.setCardId(cardInfoModel.getCardId());

        Call<RemoveCardResponseModel> request = walletAPI.deleteCard((removeCardRequestModel));
        getBaseActivity().showProgressDialog();
            paymentDetailsPageViewModel.startRequestRemoveCard(getBaseActivity(),request,PaymentDetailsPageFragment.this);
            if (getViewLifecycleOwner() != null) {
                paymentDetailsPageViewModel.getRemoveCardesponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        RemoveCardResponseModel model = response.body();
                        if (model.getError() != null) {
                            handleErrors(model.getError());

                        } else {
                            startRequestCardList();

                        }
                    }
                });
            }


        }catch (Exception e) {
            Log.e("PaymentDetailsPageFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }


    /**
     * Hands the card's fields to Cardpage for editing. "isDefault" carries the card's own flag.
     */
    private void startRequestCardForEdit(CardInfoModel cardInfoModel) {
        Intent intent = new Intent(MainActivity.getInstance(), Cardpage.class);
        intent.putExtra("EditCard",true);
        intent.putExtra("cardId",cardInfoModel.getCardId());
        intent.putExtra("image",cardInfoModel.getImage());
        intent.putExtra("cardType",cardInfoModel.getCardType());
        intent.putExtra("cardNumber",cardInfoModel.getCardNumber());
        intent.putExtra("name",cardInfoModel.getName());
        // getExpirationDate() must be non-null, since the month and year are both read from it.
        intent.putExtra("expirationMonth",cardInfoModel.getExpirationDate().getMonth());
        intent.putExtra("expirationYear",cardInfoModel.getExpirationDate().getYear());
        intent.putExtra("isDefault",cardInfoModel.isDefault());
        // The frompage value cardlist tells Cardpage which screen opened it.
        intent.putExtra("frompage","cardlist");

        startActivity(intent);

    }

    @Override
    public void addNewCard() {

        Intent intent = new Intent(MainActivity.getInstance(), Cardpage.class);
        if (!salesorder_id.equals("")) {

            // Cardpage can only test whether the bppage key is present; the value carries nothing.
            intent.putExtra("bppage", "");
        }
        startActivity(intent);
    }

    /**
     * Function to set the event in firebase analytics for screen view event
     */
    void setScreenViewFirebaseEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Payment Details Page");
        // The runtime class name is used as the screen class, so a subclass would report its own
        // name.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
        FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
