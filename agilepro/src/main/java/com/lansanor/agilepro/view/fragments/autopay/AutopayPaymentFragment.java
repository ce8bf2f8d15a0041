/*
 * Shows the autopay payment step: the user's default card is displayed and chosen, and confirming
 * enrolls the account in autopay. A card list comes in through setcardResponse or
 * startRequestCardList, and both put a "Select different" placeholder at the front for the
 * spinner's first row. setcardview and the list observer then render the default card, which is
 * the first with isDefault, using its image or an icon for its type. Picking, deleting and
 * enabling send calls through the API objects to AutopayPaymentViewmodel, and observers tied to
 * the view lifecycle apply the results, guarded by isDetach. Set-default and delete reload the
 * list on success, and enabling writes its result into the parent AutopayMainFragment's flag and
 * views.
 */
package com.lansanor.agilepro.view.fragments.autopay;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.AutopaypaymentlayoutBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.api.WalletAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.checkout.adapter.CustomCardsDropDownAdapter;
import com.lansanor.agilepro.view.checkout.card.Cardpage;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.userprofile.CustomStaticPageFragment;
import com.lansanor.agilepro.view.models.autopay.EnableAutoPayRequestModel;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.checkout.CardInfoModel;
import com.lansanor.agilepro.view.models.checkout.CardListInfoModel;
import com.lansanor.agilepro.view.models.checkout.EditCardResponseModel;
import com.lansanor.agilepro.view.models.checkout.RemoveCardRequestModel;
import com.lansanor.agilepro.view.models.checkout.RemoveCardResponseModel;
import com.lansanor.agilepro.view.models.checkout.SetDefaultCardRequestModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.dynatrace.android.callback.Callback;
import retrofit2.Call;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * Must be hosted as a child of AutopayMainFragment: initializeUI casts getParentFragment() to it,
 * and later code reads and writes that parent's binding, isAutopayenabled and
 * shippingmethodglobalekey.
 */
public class AutopayPaymentFragment extends BottomBaseFragment {

    /**
     * Set in initializeUI and null before then, which is why setcardResponse checks it before
     * rendering.
     */
    private AutopaypaymentlayoutBinding binding;
    private WalletAPI walletAPI;
    private AccountAPI accountAPI;
    /**
     * After setcardResponse or a successful reload, index 0 holds the placeholder entry and the
     * real cards follow it, so the size is the real card count plus one.
     */
    public CardListInfoModel cardListInfoModel;
    private AutopayMainFragment parentFrag;
    private CustomCardsDropDownAdapter customCardsDropDownAdapter;
    private AutopayPaymentViewmodel autopayPaymentViewmodel;
    /**
     * Set to true in onDetach and never reset; each LiveData observer checks it first, so late
     * results leave resources, the activity and parentFrag alone.
     */
    private boolean isDetach = false;


    @Override
    protected int getLayout() {
        return R.layout.autopaypaymentlayout;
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
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    /**
     * Walks the list in order and returns the first card whose isDefault() is true, or null for a
     * null list, an empty list or a list with no default; for example [placeholder, A(not
     * default), B(default)] returns B.
     */
    private CardInfoModel getDefaultcard(List<CardInfoModel> cardlist) {

        if (cardlist != null) {
            for (int i = 0; i < cardlist.size(); i++) {

                CardInfoModel cardInfoModel = cardlist.get(i);

                if (cardInfoModel.isDefault()) {

                    return cardInfoModel;
                }
            }
        }

        return null;
    }
    /**
     * Inner, not static: it keeps the click behavior of ClickableSpan but draws no underline, and
     * each subclass instance needs an enclosing AutopayPaymentFragment.
     */
    abstract class NoUnderlineClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) { //NOSONAR
            ds.setUnderlineText(false);
        }
    }

    /**
     * Package-private so TermsClickableSpan can call it. It finds the NavigationFragment tagged
     * with MainActivity's current tab tag and pushes a static page fragment whose arguments carry
     * the link and the title. It relies on the activity and that tagged fragment both existing.
     */
    final void goToTermsAndConditionsPage() {

        NavigationFragment fragment = (NavigationFragment) getActivity().getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
        CustomStaticPageFragment customStaticPageFragment = new CustomStaticPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("staticLinkData", "https://www.retailer.example/terms.html?web=sf");
        bundle.putString("staticTitleData", getResources().getString(R.string.terms_and_condition_title_page));
        customStaticPageFragment.setArguments(bundle);
        fragment.pushFragment(customStaticPageFragment, "TermsAndConditionFragment", true);


    }

    /**
     * Codes are compared case-insensitively. "M1005" shows the activity's generic server error
     * dialog, "M1013" shows the re-login popup with the server message, and any other code shows
     * the server message in a server error dialog.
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
     * value is the parent's shipping method key, which the confirm handler has already parsed to
     * an int; the request always sends terms accepted as true.
     */
    private void startEnableAutoPayRequest(int value) {
        getBaseActivity().showProgressDialog();

        // request model for enabling autopay
        EnableAutoPayRequestModel requestModel = new EnableAutoPayRequestModel();
        requestModel.setTermsConditions(true);
        requestModel.setShippingMethod(value);

        try {
            // Building the call and handing it to the ViewModel sit inside try, so an exception
            // while starting the request is logged and does not escape the click.
            Call<FastBuyResponseModel> enableAutoPayCall = accountAPI.enableAutoPay(requestModel);

            autopayPaymentViewmodel.startEnableAutoPayRequest(getBaseActivity(), enableAutoPayCall, this);


            // The observer is bound to the view's lifecycle, so it stops getting results once the
            // view is destroyed.
            if (getViewLifecycleOwner() != null)
                autopayPaymentViewmodel.getFastbuyresponsemodel().observe(getViewLifecycleOwner(), fastBuyResponseModel -> {

                    // isDetach stops the observer from touching resources, the parent fragment or
                    // the activity after onDetach. Results whose code() is not 200 are dropped with
                    // no feedback.
                    if (!isDetach && fastBuyResponseModel.code() == 200) {

                        FastBuyResponseModel enableAutoPayResponseModel = fastBuyResponseModel.body();

                        if (enableAutoPayResponseModel.getError() != null) {
                            handleErrors(enableAutoPayResponseModel.getError());
                        } else {
                            // Only a true isStatus marks the parent enabled and shows the success
                            // dialog; a false one marks it disabled and shows the generic server error.
                            if (enableAutoPayResponseModel.isStatus()) {
                                parentFrag.isAutopayenabled = true;
                                parentFrag.binding.autopayboolean.setText(getResources().getString(R.string.enable));
                                parentFrag.binding.autopayboolean.setBackground(getResources().getDrawable(R.drawable.bg_autpayboolean));
                                // The switch image is chosen from the isAutopayenabled value set
                                // just above, so here it is always the active toggle.
                                parentFrag.binding.switchButton.setImageDrawable(parentFrag.isAutopayenabled ? getActivity().getResources().getDrawable(R.drawable.active_toggle) : getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
                                Autopaysuccesdailog autopaysuccesdailog = new Autopaysuccesdailog();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean(getResources().getString(R.string.notAlertDialog), true);
                                autopaysuccesdailog.setArguments(bundle);
                                // Any fragment already tagged with the dialog string is removed in
                                // the same transaction, so only one success dialog shows; adding
                                // to the back stack lets Back dismiss it.
                                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                                //Remove previous fragment
                                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(getResources().getString(R.string.dialog));
                                if (prev != null) {
                                    fragmentTransaction.remove(prev);
                                }

                                fragmentTransaction.addToBackStack(null);
                                autopaysuccesdailog.show(fragmentTransaction, getResources().getString(R.string.dialog));
                            } else {

                                parentFrag.isAutopayenabled = false;
                                parentFrag.binding.autopayboolean.setText(getResources().getString(R.string.disable));
                                parentFrag.binding.autopayboolean.setBackground(getResources().getDrawable(R.drawable.bg_autopaydisable));
                                parentFrag.binding.switchButton.setImageDrawable(parentFrag.isAutopayenabled ? getActivity().getResources().getDrawable(R.drawable.active_toggle) : getActivity().getResources().getDrawable(R.drawable.inactive_toggle));

                                getBaseActivity().showServerErrorDialog(this);
                            }

                        }

                    }
                });
        } catch (Exception e) {
            Log.e("Autopay PaymentFragment ", "Something went wrong!Try Again Later... " + e.getMessage());

        }
    }

    /**
     * Sends the chosen card's id to be made the default. On a response with no error it calls
     * startRequestCardList, so the screen shows the default the server reports rather than one set
     * locally.
     */
    private void startRequestCardAsDefault(CardInfoModel cardInfoModel, int position) {
        // request model for setting the default card
        SetDefaultCardRequestModel requestModel = new SetDefaultCardRequestModel();
        requestModel.setCardId(cardInfoModel.getCardId());
        try {
            Call<EditCardResponseModel> addCardCall = walletAPI.setCardAsDefault(requestModel);
            getBaseActivity().showProgressDialog();


            autopayPaymentViewmodel.startRequestCardAsDefault(getBaseActivity(), addCardCall, this);


            if (getViewLifecycleOwner() != null)
                autopayPaymentViewmodel.getEditcardresponsemodel().observe(getViewLifecycleOwner(), editCardResponseModel -> {
                    if (!isDetach && editCardResponseModel.body() != null) {
                        EditCardResponseModel response = editCardResponseModel.body();
                        if (response.getError() != null) {
                            handleErrors(response.getError());
                        } else {
                            startRequestCardList(position);          // call again to renew card data
                        }
                    }
                });
        } catch (Exception e) {
            Log.e("Autopay PaymentFragment ", "Something went wrong!Try Again Later... " + e.getMessage());

        }
    }

    /**
     * Deletes the given card by id, then on success shows a toast and reloads the list from the
     * server. The delete button passes getDefaultcard's result, so the card removed is the current
     * default.
     */
    private void startRequestRemoveCard(CardInfoModel cardInfoModel) {

        RemoveCardRequestModel requestModel = new RemoveCardRequestModel();
        requestModel.setCardId(cardInfoModel.getCardId());
        try {
            Call<RemoveCardResponseModel> removecardCall = walletAPI.deleteCard(requestModel);
            getBaseActivity().showProgressDialog();


            autopayPaymentViewmodel.startRequestRemoveCard(getBaseActivity(), removecardCall, this);


            if (getViewLifecycleOwner() != null)
                autopayPaymentViewmodel.getRemoveCardesponseMutableLiveData().observe(getViewLifecycleOwner(), removecardresponse -> {
                    if (!isDetach && removecardresponse.body() != null) {
                        RemoveCardResponseModel response = removecardresponse.body();
                        if (response.getError() != null) {
                            handleErrors(response.getError());
                        } else {
                            showToastnew(getString(R.string.deletesuccess));
                            startRequestCardList(0);
                        }
                    }
                });
        } catch (Exception e) {
            Log.e("Autopay Payment ", "Something went wrong!Try Again Later... " + e.getMessage());

        }

    }

    /**
     * Renders only from the stored cardListInfoModel and makes no network call; initializeUI,
     * onResume and setcardResponse call it. Sizes include the placeholder: one real card gives
     * size 2, so delete is invisible and the spinner gone, while two real cards give size 3 and
     * show delete, edit and the spinner.
     */
    private void setcardview() {
        if (cardListInfoModel != null) {

            if (cardListInfoModel.getGetCardInformation() != null && !cardListInfoModel.getGetCardInformation().isEmpty()) {

                if (cardListInfoModel.getGetCardInformation().size() <= 2) {
                    binding.deleteaddress.setVisibility(View.INVISIBLE);
                    binding.editaddress.setVisibility(View.VISIBLE);
                    binding.shippingaddressspinner.setVisibility(View.GONE);
                } else {

                    binding.deleteaddress.setVisibility(View.VISIBLE);
                    binding.editaddress.setVisibility(View.VISIBLE);
                    binding.shippingaddressspinner.setVisibility(View.VISIBLE);
                }
            }

            CardInfoModel defaultcard = getDefaultcard(cardListInfoModel.getGetCardInformation());

            if (defaultcard != null) {

                // A non-empty image URL takes priority and is loaded into cardimage. Otherwise the
                // icon comes from cardType, matched exactly and case-sensitively, and a type with
                // no match leaves the current background as it was.
                if (defaultcard.getImage() != null) {
                    if (!defaultcard.getImage().equals("")) {
                        Utilskotlin.Companion.setimagefromurl(MainActivity.getInstance(), defaultcard.getImage(), binding.cardimage);
                    } else {
                        if (defaultcard.getCardType().equals("visa")) {
                            binding.cardimage.setBackgroundResource(R.drawable.ic_visa_new);
                        } else if (defaultcard.getCardType().equals("master card")) {
                            binding.cardimage.setBackgroundResource(R.drawable.ic_master_new);
                        } else if (defaultcard.getCardType().equals("amex")) {
                            binding.cardimage.setBackgroundResource(R.drawable.ic_am_card);
                        } else if (defaultcard.getCardType().equals("discover")) {
                            binding.cardimage.setBackgroundResource(R.drawable.ic_discover);
                        } else if (defaultcard.getCardType().equals("paypal")) {
                            binding.cardimage.setBackgroundResource(R.drawable.ic_paypal);
                        } else if (defaultcard.getCardType().equals("Gpay")) {
                            binding.cardimage.setBackgroundResource(R.drawable.gpay_icon);

                        }
                    }
                } else {
                    if (defaultcard.getCardType().equals("visa")) {
                        binding.cardimage.setBackgroundResource(R.drawable.ic_visa_new);
                    } else if (defaultcard.getCardType().equals("master card")) {
                        binding.cardimage.setBackgroundResource(R.drawable.ic_master_new);
                    } else if (defaultcard.getCardType().equals("amex")) {
                        binding.cardimage.setBackgroundResource(R.drawable.ic_am_card);
                    } else if (defaultcard.getCardType().equals("discover")) {
                        binding.cardimage.setBackgroundResource(R.drawable.ic_discover);
                    } else if (defaultcard.getCardType().equals("paypal")) {
                        binding.cardimage.setBackgroundResource(R.drawable.ic_paypal);
                    } else if (defaultcard.getCardType().equals("Gpay")) {
                        binding.cardimage.setBackgroundResource(R.drawable.gpay_icon);

                    }
                }


                binding.cardimage.setVisibility(View.VISIBLE);
                // Static flag on the parent class that records whether a default card is shown;
                // both branches below set it false when none is.
                AutopayMainFragment.iscard = true;
                binding.username.setText(defaultcard.getName());
                // Only the number the model holds is appended after the masked prefix, so a stored
                // "1234" shows as "XXXX XXXX XXXX 1234".
                binding.cardnumber.setText("XXXX XXXX XXXX " + defaultcard.getCardNumber());
                // The adapter is rebuilt over the same list, so the spinner's first row is the
                // placeholder.
                customCardsDropDownAdapter = new CustomCardsDropDownAdapter(MainActivity.getInstance(), cardListInfoModel.getGetCardInformation());
                binding.spinnerShippingaddress.setAdapter(customCardsDropDownAdapter);
                customCardsDropDownAdapter.notifyDataSetChanged();
                binding.defaultaddressview.setVisibility(View.VISIBLE);
                binding.addaddressno.setVisibility(View.GONE);

            } else {

                // No default card: the card details and spinner are hidden and the add-card entry
                // is shown instead.
                AutopayMainFragment.iscard = false;
                binding.defaultaddressview.setVisibility(View.GONE);
                binding.shippingaddressspinner.setVisibility(View.GONE);
                binding.addaddressno.setVisibility(View.VISIBLE);

            }
        } else {
            AutopayMainFragment.iscard = false;
            binding.defaultaddressview.setVisibility(View.GONE);
            binding.shippingaddressspinner.setVisibility(View.GONE);
            binding.addaddressno.setVisibility(View.VISIBLE);

        }
    }       //update CardView with stored data

    @Override
    protected void bindEvents() {
        // Checks run in order: an empty card-number text fails first, then unchecked terms. After
        // that a default card must exist with the add-card view hidden, and the parent's shipping
        // key must be non-null, non-empty and not the literal "null" before it is parsed and sent.
        // With a null cardListInfoModel nothing happens after the first two checks.
        binding.confirmview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler wraps its body in the Callback enter/exit pair with try/finally, so
                // the exit call runs even when the body throws.
                Callback.onClick_ENTER(v);
                try {
                    if (binding.cardnumber.getText().toString().equals("")) {
                        showerror(getResources().getString(R.string.err_defaultcard));

                    } else if (!binding.autoPayTermAndCondition.isChecked()) {
                        showerror(getResources().getString(R.string.err_agreeterms));
                    } else {
                        if (cardListInfoModel != null) {
                            if (getDefaultcard(cardListInfoModel.getGetCardInformation()) != null && binding.addaddressno.getVisibility() == View.GONE) {

                                if (parentFrag.shippingmethodglobalekey != null && !parentFrag.shippingmethodglobalekey.isEmpty() && !parentFrag.shippingmethodglobalekey.equals("null")) {
                                    startEnableAutoPayRequest(Integer.parseInt(parentFrag.shippingmethodglobalekey));
                                } else {
                                    showToastnew("Add shipping and billing Address");
                                }
                            } else {
                                showToastnew("Add atleast one card");
                            }
                        }
                    }
                } finally {
                    Callback.onClick_EXIT();
                }


            }
        });
        // Both add buttons open Cardpage without extras, while the edit button below passes
        // EditCard and the card fields.
        binding.addaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    Intent settingsIntent = new Intent(MainActivity.getInstance(), Cardpage.class);
                    startActivity(settingsIntent);
                } finally {
                    Callback.onClick_EXIT();
                }


            }
        });
        binding.addaddressno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    Intent settingsIntent = new Intent(MainActivity.getInstance(), Cardpage.class);
                    startActivity(settingsIntent);
                } finally {
                    Callback.onClick_EXIT();
                }

            }
        });
        // The default card is looked up again from the stored list at click time and then deleted.
        binding.deleteaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    CardInfoModel defaultcard = getDefaultcard(cardListInfoModel.getGetCardInformation());

                    startRequestRemoveCard(defaultcard);

                } finally {
                    Callback.onClick_EXIT();
                }

            }
        });
        // Opens Cardpage in edit mode. The default card's id, image, type, number, name, expiry
        // month and expiry year go in as intent extras, and isDefault is always true.
        binding.editaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    CardInfoModel defaultcard = getDefaultcard(cardListInfoModel.getGetCardInformation());
                    Intent intent = new Intent(MainActivity.getInstance(), Cardpage.class);
                    intent.putExtra("EditCard", true);
                    intent.putExtra("cardId", defaultcard.getCardId());
                    intent.putExtra("image", defaultcard.getImage());
                    intent.putExtra("cardType", defaultcard.getCardType());
                    intent.putExtra("cardNumber", defaultcard.getCardNumber());

                    intent.putExtra("name", defaultcard.getName());
                    intent.putExtra("expirationMonth", defaultcard.getExpirationDate().getMonth());
                    intent.putExtra("expirationYear", defaultcard.getExpirationDate().getYear());
                    intent.putExtra("isDefault", true);
                    startActivity(intent);
                } finally {
                    Callback.onClick_EXIT();
                }

            }
        });
        // position indexes the stored list, so position 0 is the placeholder. An entry whose card
        // number equals the selectdiff string resource does nothing. Any other entry is sent as
        // the new default, and the card views are shown at once, before the server replies.
        binding.spinnerShippingaddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Callback.onItemSelected_ENTER(view, position);
                try {
                    if (!cardListInfoModel.getGetCardInformation().get(position).getCardNumber().equals(getResources().getString(R.string.selectdiff))) {

                        startRequestCardAsDefault(cardListInfoModel.getGetCardInformation().get(position), position);

                        binding.cardimage.setVisibility(View.VISIBLE);
                        binding.editaddress.setVisibility(View.VISIBLE);

                        binding.defaultaddressview.setVisibility(View.VISIBLE);
                        if (cardListInfoModel != null) {

                            // The stored list still holds the old default until the reload
                            // finishes, so this check looks at the card that was default before
                            // the pick.
                            if (getDefaultcard(cardListInfoModel.getGetCardInformation()) != null) {
                                binding.shippingaddressspinner.setVisibility(View.VISIBLE);
                            } else {
                                binding.shippingaddressspinner.setVisibility(View.GONE);

                            }
                        } else {
                            binding.shippingaddressspinner.setVisibility(View.GONE);
                        }
                        binding.addaddressno.setVisibility(View.GONE);

                    }
                } finally {
                    Callback.onItemSelected_EXIT();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Sets up the binding, ViewModel, toolbar look, parent reference and API clients, builds the
     * terms link, and finishes with setcardview, which needs the binding already set.
     */
    @Override
    protected void initializeUI(View view) {

        binding = AutopaypaymentlayoutBinding.bind(view);
        // The ViewModel comes straight from the factory's create and not from a ViewModelProvider
        // store, so each call builds a new instance owned only by this fragment.
        autopayPaymentViewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(AutopayPaymentViewmodel.class);
        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        setTitle(this.getResources().getString(R.string.auto_pay));
        settabbgcurvecolor(this.getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(this.getResources().getColor(R.color.lightgrey));
        this.parentFrag = (AutopayMainFragment) this.getParentFragment();
        //get required tools
        walletAPI = RESTClientAPI.getHTTPClient(getActivity()).create(WalletAPI.class);
        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);

        //setup and handling of terms&cond.
        // prepare hyperlink
        SpannableStringBuilder spanText = new SpannableStringBuilder(binding.autoPayTermAndConditionLabel.getText());
        int spanStartPosition = binding.autoPayTermAndConditionLabel.getText().toString().indexOf("Terms");
        int spanEndPosition = binding.autoPayTermAndConditionLabel.getText().toString().length();
        spanText.setSpan(new TermsClickableSpan(this), spanStartPosition, spanEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //NOSONAR
        spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark)), spanStartPosition, spanEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//NOSONAR
        binding.autoPayTermAndConditionLabel.setText(spanText, TextView.BufferType.SPANNABLE);

        // Taps on the ClickableSpan only reach its onClick with LinkMovementMethod set; without it
        // the text would only be colored.
        binding.autoPayTermAndConditionLabel.setMovementMethod(new LinkMovementMethod());

	// set tooltip module for default payment info
        binding.tooltipDefaultShippingAddressFastBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    // Shows an info popup with the default-payment title and message, with null
                    // for both trailing arguments and the title placed inline.
                    PopupDialog myAlertDialog = new PopupDialog(getActivity());
                    myAlertDialog.createDialog(getResources().getString(R.string.fast_buy_default_payment_title_info), getResources().getString(R.string.fast_buy_default_payment_message_info), null, null);
                    myAlertDialog.useInlineTitle();
                    myAlertDialog.show();
                } finally {
                    Callback.onClick_EXIT();
                }

            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try {
                    // Moves the parent's view pager to page 1.
                    parentFrag.binding.viewpager.setCurrentItem(1);
                } finally {
                    Callback.onClick_EXIT();
                }

            }
        });
        setcardview();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Observers read this flag, and it is what stops them acting after the fragment leaves its
        // activity.
        isDetach = true;
    }

    /**
     * Re-renders from the stored data each time the fragment resumes, for example after returning
     * from Cardpage; it does not fetch the list again.
     */
    @Override
    public void onResume() {
        super.onResume();
        setcardview();
    }

    /**
     * Edits the given model's own list in place: the real cards are copied aside, the list is
     * cleared, the placeholder is added and the cards are re-added, so [A, B] becomes
     * [placeholder, A, B]. Calling it twice with the same model adds a second placeholder. It
     * renders only once the view is bound; otherwise initializeUI or onResume renders later.
     */
    public void setcardResponse(CardListInfoModel cardListInfoModel) {
        this.cardListInfoModel = cardListInfoModel;
        CardInfoModel newCardInfoModel = new CardInfoModel();
        newCardInfoModel.setCardNumber("Select different");
        newCardInfoModel.setCardType("card");
        List<CardInfoModel> templist = new ArrayList<>();
        templist.addAll(this.cardListInfoModel.getGetCardInformation());
        this.cardListInfoModel.getGetCardInformation().clear();
        this.cardListInfoModel.getGetCardInformation().add(newCardInfoModel);
        this.cardListInfoModel.getGetCardInformation().addAll(templist);
        if (binding != null && binding.username != null) {
            // After the placeholder is added the size is at least 1, so this check always passes
            // once the binding checks do.
            if (cardListInfoModel.getGetCardInformation().size() >= 1) {
                setcardview();      //update cardview for data to be there
            }
        }
    }

    /**
     * Shows a long custom toast from the toast_address_success layout at bottom center, offset by
     * 50 horizontally and 150 vertically.
     */
    public void showToastnew(String toastMessage) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_address_success,
                this.getActivity().findViewById(R.id.cardview));
        TextView text = layout.findViewById(R.id.text_toast);
        text.setText(toastMessage);
        Toast toast = new Toast(getContext());
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 50, 150);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

    }

    /**
     * Fetches the card list. The observer then rewrites this.cardListInfoModel's list in place to
     * the placeholder plus the fresh cards and rebuilds the spinner adapter, so cardListInfoModel
     * must already be set. An exception while starting the call shows a short toast.
     */
    public void startRequestCardList(int position) {
        try {
            Call<CardListInfoModel> cardInfoCall = walletAPI.getCardInfo();

            getBaseActivity().showProgressDialog();

            autopayPaymentViewmodel.startRequestCardList(getBaseActivity(), cardInfoCall, this);


            if (getViewLifecycleOwner() != null)
                autopayPaymentViewmodel.getCardlistresponsedata().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach && response.body() != null) {
                        CardListInfoModel cardListResponseModel = response.body();
                        if (cardListResponseModel.getError() != null) {
                            handleErrors(cardListResponseModel.getError());
                        } else {

                            CardInfoModel newCardInfoModel = new CardInfoModel();
                            newCardInfoModel.setCardNumber("Select different");
                            newCardInfoModel.setCardType("card");
                            List<CardInfoModel> templist = new ArrayList<>();
                            // The fresh cards are copied first, because the stored list is cleared
                            // before they are added back behind the placeholder.
                            templist.addAll(cardListResponseModel.getGetCardInformation());


                            this.cardListInfoModel.getGetCardInformation().clear();
                            this.cardListInfoModel.getGetCardInformation().add(newCardInfoModel);
                            this.cardListInfoModel.getGetCardInformation().addAll(templist);
                            customCardsDropDownAdapter = new CustomCardsDropDownAdapter(MainActivity.getInstance(), this.cardListInfoModel.getGetCardInformation());

                            binding.spinnerShippingaddress.setAdapter(customCardsDropDownAdapter);

                            // This counts the server's list without the placeholder, so zero real
                            // cards goes to the empty state at the bottom.
                            if (cardListResponseModel.getGetCardInformation().size() > 0) {

                                CardInfoModel defaultcard = getDefaultcard(cardListInfoModel.getGetCardInformation());


                                if (defaultcard != null) {
                                    if (defaultcard.getImage() != null) {
                                        if (!defaultcard.getImage().equals("")) {
                                            Utilskotlin.Companion.setimagefromurl(MainActivity.getInstance(), defaultcard.getImage(), binding.cardimage);
                                        } else {
                                            if (defaultcard.getCardType().equals("visa")) {
                                                binding.cardimage.setBackgroundResource(R.drawable.ic_visa_new);
                                            } else if (defaultcard.getCardType().equals("master card")) {
                                                binding.cardimage.setBackgroundResource(R.drawable.ic_master_new);
                                            } else if (defaultcard.getCardType().equals("amex")) {
                                                binding.cardimage.setBackgroundResource(R.drawable.ic_am_card);
                                            } else if (defaultcard.getCardType().equals("discover")) {
                                                binding.cardimage.setBackgroundResource(R.drawable.ic_discover);
                                            } else if (defaultcard.getCardType().equals("paypal")) {
                                                binding.cardimage.setBackgroundResource(R.drawable.ic_paypal);
                                            } else if (defaultcard.getCardType().equals("Gpay")) {
                                                binding.cardimage.setBackgroundResource(R.drawable.gpay_icon);

                                            }

                                        }

                                    } else {

                                        if (defaultcard.getCardType().equals("visa")) {
                                            binding.cardimage.setBackgroundResource(R.drawable.ic_visa_new);
                                        } else if (defaultcard.getCardType().equals("master card")) {
                                            binding.cardimage.setBackgroundResource(R.drawable.ic_master_new);
                                        } else if (defaultcard.getCardType().equals("amex")) {
                                            binding.cardimage.setBackgroundResource(R.drawable.ic_am_card);
                                        } else if (defaultcard.getCardType().equals("discover")) {
                                            binding.cardimage.setBackgroundResource(R.drawable.ic_discover);
                                        } else if (defaultcard.getCardType().equals("paypal")) {
                                            binding.cardimage.setBackgroundResource(R.drawable.ic_paypal);
                                        } else if (defaultcard.getCardType().equals("Gpay")) {
                                            binding.cardimage.setBackgroundResource((R.drawable.gpay_icon));

                                        }
                                    }
                                    AutopayMainFragment.iscard = true;
                                    binding.defaultaddressview.setVisibility(View.VISIBLE);
                                    binding.cardimage.setVisibility(View.VISIBLE);
                                    binding.username.setText(defaultcard.getName());
                                    binding.cardnumber.setText("XXXX XXXX XXXX " + defaultcard.getCardNumber());
                                    // Same thresholds as setcardview, because this size includes
                                    // the placeholder: one real card hides delete and the spinner.
                                    if (cardListInfoModel.getGetCardInformation().size() <= 2) {
                                        binding.deleteaddress.setVisibility(View.INVISIBLE);
                                        binding.editaddress.setVisibility(View.VISIBLE);
                                        binding.shippingaddressspinner.setVisibility(View.GONE);
                                    } else {
                                        binding.deleteaddress.setVisibility(View.VISIBLE);
                                        binding.editaddress.setVisibility(View.VISIBLE);
                                        binding.shippingaddressspinner.setVisibility(View.VISIBLE);

                                    }

                                } else {
                                    // No default among the cards: name and number are cleared so
                                    // the confirm handler's empty-number check stops enrollment,
                                    // the image is hidden and the add-card entry is shown.
                                    binding.username.setText("");
                                    binding.cardnumber.setText("");
                                    binding.cardimage.setVisibility(View.GONE);
                                    if (cardListInfoModel != null) {

                                        if (getDefaultcard(cardListInfoModel.getGetCardInformation()) != null) {
                                            binding.shippingaddressspinner.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.shippingaddressspinner.setVisibility(View.GONE);

                                        }

                                    } else {
                                        binding.shippingaddressspinner.setVisibility(View.GONE);
                                    }
                                    AutopayMainFragment.iscard = false;
                                    binding.defaultaddressview.setVisibility(View.GONE);
                                    binding.addaddressno.setVisibility(View.VISIBLE);

                                }


                            } else {
                                // The server returned no cards: the same empty state as above,
                                // with the flag cleared first.
                                AutopayMainFragment.iscard = false;
                                binding.username.setText("");
                                binding.cardnumber.setText("");
                                binding.cardimage.setVisibility(View.GONE);
                                if (cardListInfoModel != null) {

                                    if (getDefaultcard(cardListInfoModel.getGetCardInformation()) != null) {
                                        binding.shippingaddressspinner.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.shippingaddressspinner.setVisibility(View.GONE);

                                    }

                                } else {
                                    binding.shippingaddressspinner.setVisibility(View.GONE);
                                }
                                binding.defaultaddressview.setVisibility(View.GONE);
                                binding.addaddressno.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                });
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Something went wrong!Try Again Later... ", Toast.LENGTH_SHORT).show();
        }
    }


}
