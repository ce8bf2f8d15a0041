/*
 * Shows the user's default payment card for fast buy, lets the user pick, edit, delete or add
 * cards, and sends the request that turns fast buy on. The card list comes either from
 * setcardResponse or from a refresh in startRequestCardList. Both put a "Select different"
 * placeholder at index 0 of the shared card list, so the spinner positions and the size checks
 * count that row. Network calls go through FastbuyPaymentViewmodel, and its LiveData is observed
 * with the view lifecycle owner. Each observer checks isDetach, then updates this view, the parent
 * FastbuyMainFragment's binding and fields, and the static FastbuyMainFragment.iscard.
 */
package com.lansanor.agilepro.view.fragments.fastbuy;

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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FastbuypaymentlayoutBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.api.WalletAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.utils.checkfastbuy;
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
import com.lansanor.agilepro.view.models.fastbuy.FastBuySettingsRequestModel;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.dynatrace.android.callback.Callback;
import retrofit2.Call;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs as a child page of FastbuyMainFragment. initializeUI casts the parent fragment to that
 * class and keeps it in parentFrag.
 */
public class FastbuyPaymentFragment extends BottomBaseFragment {
    /**
     * Assigned in initializeUI. setcardResponse checks it for null because the parent can deliver
     * cards before this view exists.
     */
    private FastbuypaymentlayoutBinding binding;





    /**
     * Holds the caller's model by reference, and its card list is changed in place.
     * setcardResponse and the refresh both rebuild it as placeholder first, then the real cards.
     * The refresh writes into this object, not into the fetched one, so it must be set before
     * startRequestCardList runs.
     */
    public CardListInfoModel cardListInfoModel;

    /**
     * Parent pager fragment. Response observers and the back button drive its view pager, toggle
     * image and status labels directly.
     */
    private FastbuyMainFragment parentFrag;
    private AccountAPI accountAPI;
    /**
     * Set in onDetach and never reset in this class. Every response observer tests it, so replies
     * that arrive after detaching do not touch the views or the parent.
     */
    private boolean isDetach = false;
    private WalletAPI walletAPI;
    /**
     * Calling create on the factory builds a new instance rather than taking one from a
     * ViewModelStore. Each initializeUI therefore gets its own view model.
     */
    private FastbuyPaymentViewmodel autopayPaymentViewmodel;

    /**
     * Rebuilt from the current card list each time that list is redrawn, so the spinner always
     * shows the placeholder row and the present cards.
     */
    private CustomCardsDropDownAdapter customCardsDropDownAdapter;




    /**
     * Scans in list order and returns the first card whose isDefault() is true. A null list, an
     * empty list or a list with no default card gives null.
     */
    private CardInfoModel getDefaultcard(List<CardInfoModel> cardifo) {
        if (cardifo != null)
            for (int i = 0; i < cardifo.size(); i++) {
                CardInfoModel model = cardifo.get(i);
                if (model.isDefault()){
                    return model;
                }
            }
        return null;
    }
    /**
     * <p>
     * go to t&c  Page with link in the current tab
     */
    final void goToTermsAndConditionsPage() {
        // Finds the NavigationFragment that belongs to the currently selected tab by using the tab
        // tag as the fragment tag. The static page is pushed there, so the terms open inside the
        // current tab.
        NavigationFragment currentFragment = (NavigationFragment) getActivity().getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
        Fragment loadFragPager = new CustomStaticPageFragment();
        Bundle bundle = new Bundle();
        // CustomStaticPageFragment reads the page address under "staticLinkData" and the header
        // text under "staticTitleData".
        bundle.putString("staticLinkData", "https://www.storefront.example/terms.html?web=sf");
        bundle.putString("staticTitleData", getResources().getString(R.string.terms_and_condition_title_page));
        loadFragPager.setArguments(bundle);
        currentFragment.pushFragment(loadFragPager, "TermsAndConditionFragment", true);
    }

    /**
     * @param modelObj
     * @apiNote : show app related hard coded errors like re-login, server issue
     */
    private void handleErrors(ErrorModel modelObj) {
        // getCode() must not be null. M1005 shows the default server error dialog and M1013 shows
        // the re-login popup with the server's message. Any other code shows the server error
        // dialog with the server's message.
        if (modelObj.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (modelObj.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(modelObj.getMessage());
        } else if (modelObj.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(modelObj.getMessage());
        } else {
            getBaseActivity().showServerErrorDialog(this, modelObj.getMessage(), false);
        }
    }

    /*
     * @Parm
     * fragment.
     * for opening new fragment in same tab.*/
    private void pushingNewFragment(Fragment fragm, String fragmentnameTag, boolean isBottomNavShow) {
        // Pushes only when the parent is a NavigationFragment. For any other parent the call does
        // nothing.
        Fragment fragmentP = getParentFragment();
        if (fragmentP instanceof NavigationFragment) {
            ((NavigationFragment) fragmentP).pushFragment(fragm, fragmentnameTag, isBottomNavShow);
        }
    }

    /**
     * Redraws the card area from cardListInfoModel without a network call. A null model, or one
     * with no default card, switches to the add-card prompt and clears iscard.
     */
    private void setcardview() {
        if (cardListInfoModel != null) {
            if (cardListInfoModel.getGetCardInformation() != null && !cardListInfoModel.getGetCardInformation().isEmpty()) {
                // The size includes the placeholder row, so 2 means one real card. Example:
                // placeholder plus cards A and B gives 3, which shows the delete button and the
                // card spinner. Placeholder plus A gives 2, which hides both.
                if (cardListInfoModel.getGetCardInformation().size() <= 2) {
                    // INVISIBLE rather than GONE keeps the button's space, so the edit button does
                    // not shift.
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
            if(defaultcard != null) {
                // A non-empty image URL is loaded into the card image. A null or empty URL falls
                // back to a built-in drawable chosen by card type.
                if (defaultcard.getImage() != null) {
                    if (!defaultcard.getImage().equals("")) {
                        Utilskotlin.Companion.setimagefromurl(MainActivity.getInstance(),defaultcard.getImage(),binding.cardimage);
                    } else {
                        // Type strings are matched exactly and case-sensitively, for example
                        // "master card" and "Gpay". An unknown type keeps whatever background the
                        // image view already had.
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
                // Static field on the parent class, shared by every instance. It records whether a
                // default card is currently shown.
                FastbuyMainFragment.iscard = true;
                binding.username.setText(defaultcard.getName());
                // The fixed prefix masks the leading groups, and the stored card number is
                // appended unchanged.
                binding.cardnumber.setText("XXXX XXXX XXXX " + defaultcard.getCardNumber());
                // The adapter gets the same list that onItemSelected indexes, so a spinner
                // position maps straight to a list index.
                customCardsDropDownAdapter = new CustomCardsDropDownAdapter(MainActivity.getInstance(), cardListInfoModel.getGetCardInformation());
                binding.spinnerShippingaddress.setAdapter(customCardsDropDownAdapter);
                binding.defaultaddressview.setVisibility(View.VISIBLE);
                binding.addaddressno.setVisibility(View.GONE);
            }else {
                binding.defaultaddressview.setVisibility(View.GONE);
                binding.shippingaddressspinner.setVisibility(View.GONE);
                binding.addaddressno.setVisibility(View.VISIBLE);
                FastbuyMainFragment.iscard = false;
            }
        } else {
            FastbuyMainFragment.iscard = false;
            binding.defaultaddressview.setVisibility(View.GONE);
            binding.shippingaddressspinner.setVisibility(View.GONE);
            binding.addaddressno.setVisibility(View.VISIBLE);
        }
    }




    /**
     * Shows the progress dialog, then posts an auto-pay enable request with terms accepted and the
     * given shipping method. This observer does not dismiss the dialog. A success and a false
     * status both show the same saved message and set the parent's toggle to active.
     */
    private void startEnableAutoPayRequest(int shippingMethod) {
        getBaseActivity().showProgressDialog();
        EnableAutoPayRequestModel enableAutoPayRequestModel = new EnableAutoPayRequestModel();
        enableAutoPayRequestModel.setTermsConditions(true);
        enableAutoPayRequestModel.setShippingMethod(shippingMethod);
        Call<FastBuyResponseModel> resultCall = accountAPI.enableAutoPay(enableAutoPayRequestModel);
        autopayPaymentViewmodel.startEnableAutoPayRequest(getBaseActivity(), resultCall, FastbuyPaymentFragment.this);
        try {
            // If the view has not been created, getViewLifecycleOwner throws instead of returning
            // null. The catch below then logs the message and no observer is added.
            if (getViewLifecycleOwner() != null) {
                autopayPaymentViewmodel.getFastbuyresponsemodel().observe(getViewLifecycleOwner(), apiResponse -> {
                    if (!isDetach) {
                        // Only a response whose code() equals 200 is acted on. Any other value leaves
                        // the parent's toggle and labels unchanged.
                        if (apiResponse.code() == 200) {
                            FastBuyResponseModel bean = apiResponse.body();
                            if (bean.getError() != null) {
                                handleErrors(bean.getError());
                            } else if (bean.isStatus()) {
                                showerror("Your details have been saved Successfully");
                                parentFrag.binding.switchButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.active_toggle));
                                parentFrag.binding.fastBuySettingsEnableStatus.setText(getResources().getString(R.string.enable));
                            } else {
                                showerror("Your details have been saved Successfully");
                                parentFrag.binding.switchButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.active_toggle));
                                parentFrag.binding.fastBuySettingsEnableStatus.setText(getResources().getString(R.string.enable));
                            }
                        }
                    }
                });
            }
        } catch(Exception e) {
            Log.e("FastbuyPaymentFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * Sends the fast-buy settings update with editable set to true, terms set to "on", the current
     * hide-button preference from LocalStorage and the chosen shipping method. The observer moves
     * the parent into the enabled or disabled state according to the reply.
     */
    private void startEnableFastBuyRequest(int shippingMethod) {
        getBaseActivity().showProgressDialog();
        FastBuySettingsRequestModel enableFastManagementRequestModel = new FastBuySettingsRequestModel();
        enableFastManagementRequestModel.setEditable(true);
        enableFastManagementRequestModel.setHideFastBuyPresent(LocalStorage.isFastButtonHidden());
        enableFastManagementRequestModel.setTermsConditions("on");
        enableFastManagementRequestModel.setShippingMethod(shippingMethod);
        try {
            Call<FastBuyResponseModel> modelCall = accountAPI.updateFastBuy(enableFastManagementRequestModel,false);
            autopayPaymentViewmodel.startFastBuyEnableSettings(getBaseActivity(), modelCall, FastbuyPaymentFragment.this);
            if (getViewLifecycleOwner() != null) {
                autopayPaymentViewmodel.getFastBuyEnableResponseModelMutableLiveData().observe(getViewLifecycleOwner(), apiResponse -> {
                    if (!isDetach) {
                        // Dismissed before the status check, so the dialog closes for every reply,
                        // including those whose code() is not 200.
                        getBaseActivity().dismissProgressDialog();
                        if (apiResponse.code() == 200) {
                            FastBuyResponseModel bean = apiResponse.body();
                            if (bean.getError() != null) {

                                // M1023 and M1013 first return the parent pager to page 0. Every
                                // error reply is then passed to handleErrors and leaves fast buy
                                // marked disabled.
                                if (bean.getError().getCode().equalsIgnoreCase("M1023")) {
                                    parentFrag.binding.viewpager.setCurrentItem(0);
                                }else if(bean.getError().getCode().equalsIgnoreCase("M1013")){
                                    parentFrag.binding.viewpager.setCurrentItem(0);
                                }
                                handleErrors(bean.getError());
                                parentFrag.isfastbuyenabled=false;
                                parentFrag.binding.switchButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
                            } else if (bean.isStatus()) {
                                // A successful reply updates the parent's flag, toggle and label,
                                // enables the display-status control and saves the enabled state
                                // in LocalStorage. It also posts a checkfastbuy(true) event on the
                                // default EventBus.
                                parentFrag.isfastbuyenabled=true;
                                parentFrag.binding.switchButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.active_toggle));
                                parentFrag.binding.fastBuySettingsEnableStatus.setBackground(getResources().getDrawable(R.drawable.bg_autpayboolean));
                                parentFrag.binding.fastBuySettingsEnableStatus.setText(R.string.fast_buy_settings_enable);
                                parentFrag.binding.fastBuySettingsDisplayStatus.setEnabled(true);
                                LocalStorage.setFastBuyEnabled(true);
                                EventBus.getDefault().post(new checkfastbuy(true));
                                // 30 after an update, 20 when enabled the first time
                                parentFrag.showEnableFastBuyPopup(parentFrag.isUpdateFastBuy ? 30 : 20);
                                if (parentFrag.isUpdateFastBuy) {
                                    // after successfully update fast buy (hit enable page show)
                                    parentFrag.binding.viewpager.setCurrentItem(0);
                                }

                            } else {
                                // A reply with no error but a false status still counts as not
                                // enabled. It returns to page 0 and shows the disabled styling.
                                parentFrag.binding.viewpager.setCurrentItem(0);
                                parentFrag.binding.switchButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
                                parentFrag.isfastbuyenabled = false;
                                parentFrag.binding.fastBuySettingsEnableStatus.setBackground(getResources().getDrawable(R.drawable.bg_autopaydisable));
                                parentFrag.binding.fastBuySettingsEnableStatus.setText(R.string.fast_buy_settings_disable);
                            }
                            // isUpdateFastBuy is cleared after any response whose code() equals 200,
                            // so the next enable is treated as a first-time enable. A response
                            // with any other code() value leaves it set.
                            parentFrag.isUpdateFastBuy=false;
                        }
                    }
                });
            }
        } catch(Exception e) {
            Log.e("FastbuyPaymentFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * Asks the wallet service to make the given card the default. On a reply with no error it
     * refetches the whole list, so the view shows the default the server now holds. A null body
     * returns quietly after the progress dialog has closed.
     */
    private void startRequestCardAsDefault(CardInfoModel cardInfoModel) {
        // Populate the request
        SetDefaultCardRequestModel setDefaultCardRequestModel = new SetDefaultCardRequestModel();
        setDefaultCardRequestModel.setCardId(cardInfoModel.getCardId());

        try {
            // Setting the api interface with parameters
            Call<EditCardResponseModel> resultCall = walletAPI.setCardAsDefault(setDefaultCardRequestModel);
            getBaseActivity().showProgressDialog();
            autopayPaymentViewmodel.startRequestCardAsDefault(getBaseActivity(), resultCall, FastbuyPaymentFragment.this);
            if (getViewLifecycleOwner() != null) {
                autopayPaymentViewmodel.getEditcardresponsemodel().observe(getViewLifecycleOwner(), apiResponse -> {
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        CommonResponseModel bean = apiResponse.body();
                        if (bean == null) {
                            return;
                        }
                        if (bean.getError() != null) {
                            handleErrors(bean.getError());
                        } else {
                            startRequestCardList();
                        }
                    }
                });
            }
        } catch(Exception e) {
            Log.e("FastbuyPaymentFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * Deletes the given card through the wallet service. The delete button passes the current
     * default card. On a reply with no error it shows the custom toast and refetches the list, so
     * the next default is drawn.
     */
    private void startRequestRemoveCard(CardInfoModel cardInfoModel) {
        // Populate the request
        RemoveCardRequestModel removeCardRequestModel = new RemoveCardRequestModel();
        removeCardRequestModel.setCardId(cardInfoModel.getCardId());

        try {
            // Setting the api interface with parameters
            Call<RemoveCardResponseModel> resultCall = walletAPI.deleteCard(removeCardRequestModel);
            getBaseActivity().showProgressDialog();
            autopayPaymentViewmodel.startRequestRemoveCard(getBaseActivity(), resultCall, FastbuyPaymentFragment.this);
            if (getViewLifecycleOwner() != null) {
                autopayPaymentViewmodel.getRemoveCardesponseMutableLiveData().observe(getViewLifecycleOwner(), apiResponse -> {
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        CommonResponseModel bean = apiResponse.body();
                        if (bean.getError() != null) {
                            handleErrors(bean.getError());
                        } else {
                            showToastnew(getString(R.string.deletesuccess));
                            startRequestCardList();
                        }
                    }
                });
            }
        } catch(Exception e) {
            Log.e("FastbuyPaymentFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * handle terms and conditions checkbox
     */
    private void validatePaymentMethod() {
        // Only shows the terms error. Nothing is returned, so this method cannot stop a caller
        // from going on.
        if (!binding.autoPayTermAndCondition.isChecked()) {
            showerror(getResources().getString(R.string.err_agreeterms));
        }

    }

    @Override
    protected void bindEvents() {
        // Checks run in this order: a card must be shown, the terms box must be checked, a default
        // card must exist, and the parent must have a shipping method. The first failed check
        // shows its message and nothing is sent. A null cardListInfoModel ends the handler without
        // any message.
        binding.confirmview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ENTER and EXIT calls from the monitoring library bracket each handler.
                // Placing EXIT in finally pairs it with ENTER even when the handler throws.
                Callback.onClick_ENTER(v);
                try {
                    // An empty card number label means no default card has been drawn. Because
                    // this is tested first, a user missing both a card and the terms tick sees
                    // only the card error.
                    if(binding.cardnumber.getText().toString().equals("")){
                        showerror(getResources().getString(R.string.err_defaultcard));
                    }
                    else if (!binding.autoPayTermAndCondition.isChecked()) {
                        showerror(getResources().getString(R.string.err_agreeterms));
                    }else{
                        if (cardListInfoModel != null){
                            CardInfoModel defaultcard = getDefaultcard(cardListInfoModel.getGetCardInformation());
                            // The add-card prompt being GONE confirms the view is in the state
                            // that shows a card, not only that the data holds a default.
                            if(defaultcard != null && binding.addaddressno.getVisibility() == View.GONE) {
                                // The parent's key must be non-empty and not the literal text
                                // "null". parseInt then needs a decimal integer string; for
                                // example, "2" sends shipping method 2.
                                if (parentFrag.shippingmethodglobalekey != null && !parentFrag.shippingmethodglobalekey.isEmpty() && !parentFrag.shippingmethodglobalekey.equals("null")) {
                                    startEnableFastBuyRequest(Integer.parseInt(parentFrag.shippingmethodglobalekey));
                                }else{
                                    showToastnew("Add shipping and billing Address");
                                }
                            }else{
                                showToastnew("Add atleast one card");
                            }
                        }
                    }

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

                    // Cardpage is a separate activity. When it returns, onResume redraws from the
                    // cached cardListInfoModel and does not refetch the list.
                    Intent i=new Intent(MainActivity.getInstance(),Cardpage.class);
                    startActivity(i);

                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        binding.addaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    Intent i=new Intent(MainActivity.getInstance(),Cardpage.class);
                    startActivity(i);
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        binding.deleteaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    // Removes the current default card. setcardview and the list refresh make this
                    // button visible only when the list, placeholder included, has more than two
                    // entries.
                    startRequestRemoveCard(getDefaultcard(cardListInfoModel.getGetCardInformation()));

                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        binding.editaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    // Opens Cardpage in edit mode and passes the default card's id, image, type,
                    // number, name and expiry month and year as extras. A default card must exist,
                    // because its fields are read directly.
                    CardInfoModel defaultcard = getDefaultcard(cardListInfoModel.getGetCardInformation());
                    Intent i=new Intent(MainActivity.getInstance(),Cardpage.class);
                    i.putExtra("EditCard",true);

                    i.putExtra("cardId",defaultcard.getCardId());
                    i.putExtra("image",defaultcard.getImage());
                    i.putExtra("cardType",defaultcard.getCardType());
                    i.putExtra("cardNumber",defaultcard.getCardNumber());
                    i.putExtra("name",defaultcard.getName());
                    i.putExtra("expirationMonth",defaultcard.getExpirationDate().getMonth());
                    i.putExtra("expirationYear",defaultcard.getExpirationDate().getYear());
                    i.putExtra("isDefault",true);
                    startActivity(i);
                } finally {
                    Callback.onClick_EXIT();
                }
                }


        });
        // Position i indexes the same list the adapter holds, so position 0 is the placeholder
        // row.
        binding.spinnerShippingaddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Callback.onItemSelected_ENTER(view, i);
                try {
                    // The placeholder row carries the literal "Select different" as its card
                    // number. This test compares against the selectdiff string resource, so only
                    // an entry whose number differs from that resource triggers a set-default
                    // request. Android also reports the first selection when an adapter is
                    // attached.
                    if (!cardListInfoModel.getGetCardInformation().get(i).getCardNumber().equals(getResources().getString(R.string.selectdiff))) {
                        // The views are switched to the has-card state right away. The list
                        // refetch that follows a successful reply then redraws the name, number
                        // and image.
                        startRequestCardAsDefault(cardListInfoModel.getGetCardInformation().get(i));
                        binding.cardimage.setVisibility(View.VISIBLE);
                        binding.editaddress.setVisibility(View.VISIBLE);
                        binding.defaultaddressview.setVisibility(View.VISIBLE);
                        binding.addaddressno.setVisibility(View.GONE);
                        if (cardListInfoModel != null) {
                            CardInfoModel defaultcard = getDefaultcard(cardListInfoModel.getGetCardInformation());
                            if(defaultcard != null) {
                                binding.shippingaddressspinner.setVisibility(View.VISIBLE);
                            }else{
                                binding.shippingaddressspinner.setVisibility(View.GONE);
                            }
                        }else {
                            binding.shippingaddressspinner.setVisibility(View.GONE);
                        }
                    }
                } finally {
                    Callback.onItemSelected_EXIT();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void initializeUI(View rootView) {
        // Binds to the root view that the base class inflated from getLayout.
        binding = FastbuypaymentlayoutBinding.bind(rootView);
        autopayPaymentViewmodel = new ViewModelProvider.
                AndroidViewModelFactory(getActivity().getApplication()).
                create(FastbuyPaymentViewmodel.class);



        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        setTitle(getResources().getString(R.string.fast_buy));
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));
        // This fragment must be hosted by a FastbuyMainFragment, or the cast throws
        // ClassCastException.
        parentFrag = (FastbuyMainFragment) getParentFragment();

        // Both API interfaces are built from the same HTTP client that RESTClientAPI returns for
        // this activity.
        walletAPI = RESTClientAPI.getHTTPClient(getActivity()).create(WalletAPI.class);
        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);


        // terms conditions
        SpannableStringBuilder termsAndConditionSpan = new SpannableStringBuilder(binding.autoPayTermAndConditionLabel.getText());
        // The clickable and coloured range runs from the first "Terms" to the end of the label.
        // The label must contain "Terms", because indexOf returns -1 otherwise and setSpan rejects
        // a negative start.
        int position = binding.autoPayTermAndConditionLabel.getText().toString().indexOf("Terms");
        int termsAndConditionLength = binding.autoPayTermAndConditionLabel.getText().toString().length();
        // The click span and the colour span cover the same range, so the coloured text is exactly
        // the tappable text.
        termsAndConditionSpan.setSpan(new TermsClickableSpan(FastbuyPaymentFragment.this), position, termsAndConditionLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsAndConditionSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark)), position, termsAndConditionLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.autoPayTermAndConditionLabel.setText(termsAndConditionSpan, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // tapping the terms would do nothing.
        binding.autoPayTermAndConditionLabel.setMovementMethod(new LinkMovementMethod());

        binding.tooltipDefaultShippingAddressFastBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    PopupDialog dialog = new PopupDialog(getActivity());
                    dialog.createDialog(getResources().getString(R.string.fast_buy_default_payment_title_info),
                            getResources().getString(R.string.fast_buy_default_payment_message_info),
                            null,
                            null);
                    dialog.useInlineTitle();
                    dialog.show();

                } finally {
                    Callback.onClick_EXIT();
                }

            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    // Moves the parent pager to page 1 instead of popping the fragment stack.
                    parentFrag.binding.viewpager.setCurrentItem(1);
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        // First draw uses whatever setcardResponse delivered earlier. If nothing has arrived yet,
        // the model is null and the add-card prompt is shown.
        setcardview();
    }


    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fastbuypaymentlayout;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    /**
     * ClickableSpan's default draw state applies the link colour and an underline. Overriding it
     * without calling super removes the underline and also keeps the link colour off, so the
     * ForegroundColorSpan colour is the one shown.
     */
    abstract class NoUnderlineClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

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
    public void onDetach() {
        super.onDetach();
        // Set after super.onDetach(). The response observers read it to ignore replies for a
        // fragment that is no longer attached.
        isDetach = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from cached data on every resume, such as after returning from Cardpage. It does
        // no network call, so changes made there appear only once the list is refetched.
        setcardview();
    }


    /**
     * Takes the parent's card list model and rewrites its list in place: copy the cards, clear,
     * insert the placeholder, then add the copy back. Example: [A, B] becomes [Select different,
     * A, B]. Both cardinfo and its card list must be non-null.
     */
    public void setcardResponse(CardListInfoModel cardinfo) {

        cardListInfoModel = cardinfo;
        CardInfoModel cardde=new CardInfoModel();
        cardde.setCardNumber("Select different");
        cardde.setCardType("card");
        List<CardInfoModel> list = new ArrayList<CardInfoModel>();
        list.addAll(cardListInfoModel.getGetCardInformation());
        cardListInfoModel.getGetCardInformation().clear();
        cardListInfoModel.getGetCardInformation().add(cardde);
        cardListInfoModel.getGetCardInformation().addAll(list);
        // The binding is null before initializeUI. In that case drawing is skipped, and
        // initializeUI draws from the stored model itself.
        if(binding != null && binding.username != null ) {
            if (cardListInfoModel.getGetCardInformation().size() >= 1) {
                setcardview();
            }
        }
    }

    /**
     * Inflates a custom toast layout and sets the message text. The toast sits at the bottom
     * centre, offset 10 px horizontally and 150 px up, for the long duration.
     */
    public void showToastnew(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View toastview = inflater.inflate(R.layout.toast_address_success,(ViewGroup)getActivity().findViewById(R.id.cardview));
        TextView textmessage = (TextView)toastview.findViewById(R.id.text_toast);
        textmessage.setText(message);
        Toast toast = new Toast(getContext());
        toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL,10,150);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastview);
        toast.show();
    }
    /**
     * Refetches the card list and rebuilds the cached list as placeholder plus the fetched cards.
     * It then redraws the card area with the same rules as setcardview. A null body or an error
     * reply leaves the current list and views unchanged.
     */
    public void startRequestCardList() {
        try {
            // Setting the api interface with parameters
            Call<CardListInfoModel> resultCall = walletAPI.getCardInfo();
            getBaseActivity().showProgressDialog();
            autopayPaymentViewmodel.startRequestCardList(getBaseActivity(), resultCall, FastbuyPaymentFragment.this);
            if (getViewLifecycleOwner() != null) {
                autopayPaymentViewmodel.getCardlistresponsedata().observe(getViewLifecycleOwner(), apiListResponse -> {
                    if (!isDetach) {
                        // cardListInfoModel1 is only the fetched copy. The lines below fill the
                        // existing cardListInfoModel field, which the spinner and the click
                        // handlers read.
                        CardListInfoModel cardListInfoModel1 = apiListResponse.body();
                        if (cardListInfoModel1 == null) {
                            return;
                        }
                        if (cardListInfoModel1.getError() != null) {
                            handleErrors(cardListInfoModel1.getError());
                        } else {
                            CardInfoModel cardde=new CardInfoModel();
                            cardde.setCardNumber("Select different");
                            cardde.setCardType("card");
                            List<CardInfoModel> list = new ArrayList<CardInfoModel>();
                            list.addAll(cardListInfoModel1.getGetCardInformation());
                            cardListInfoModel.getGetCardInformation().clear();
                            cardListInfoModel.getGetCardInformation().add(cardde);
                            cardListInfoModel.getGetCardInformation().addAll(list);
                            customCardsDropDownAdapter = new CustomCardsDropDownAdapter(MainActivity.getInstance(), cardListInfoModel.getGetCardInformation());
                            binding.spinnerShippingaddress.setAdapter(customCardsDropDownAdapter);
                            // This counts the fetched list, which has no placeholder. Zero real
                            // cards go straight to the add-card state.
                            if (cardListInfoModel1.getGetCardInformation().size() > 0) {
                                CardInfoModel defaultcard = getDefaultcard(cardListInfoModel.getGetCardInformation());
                                if(defaultcard != null) {
                                    if (defaultcard.getImage() != null) {
                                        if (!defaultcard.getImage().equals("")) {
                                            Utilskotlin.Companion.setimagefromurl(MainActivity.getInstance(),defaultcard.getImage(),binding.cardimage);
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
                                    FastbuyMainFragment.iscard = true;
                                    binding.cardimage.setVisibility(View.VISIBLE);
                                    binding.username.setText(defaultcard.getName());
                                    binding.cardnumber.setText("XXXX XXXX XXXX " + defaultcard.getCardNumber());
                                    binding.defaultaddressview.setVisibility(View.VISIBLE);
                                    // This count includes the placeholder. Example: one fetched
                                    // default card gives 2, which hides the delete button and the
                                    // spinner.
                                    if (cardListInfoModel.getGetCardInformation().size() <= 2) {
                                        binding.deleteaddress.setVisibility(View.INVISIBLE);
                                        binding.editaddress.setVisibility(View.VISIBLE);
                                        binding.shippingaddressspinner.setVisibility(View.GONE);
                                    } else {
                                        binding.editaddress.setVisibility(View.VISIBLE);
                                        binding.deleteaddress.setVisibility(View.VISIBLE);
                                        binding.shippingaddressspinner.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    // There are cards but none is flagged default. The name,
                                    // number and image are cleared so confirm fails its
                                    // empty-card-number check.
                                    FastbuyMainFragment.iscard = false;
                                    binding.username.setText("");
                                    binding.cardnumber.setText("");
                                    binding.cardimage.setVisibility(View.GONE);
                                    if (cardListInfoModel != null) {
                                        if(getDefaultcard(cardListInfoModel.getGetCardInformation()) != null) {
                                            binding.shippingaddressspinner.setVisibility(View.VISIBLE);
                                        }else{
                                            binding.shippingaddressspinner.setVisibility(View.GONE);
                                        }
                                    }else {
                                        binding.shippingaddressspinner.setVisibility(View.GONE);
                                    }
                                    binding.defaultaddressview.setVisibility(View.GONE);
                                    binding.addaddressno.setVisibility(View.VISIBLE);

                                }

                            }
                            else {
                                // The server returned no cards. The view is cleared in the same
                                // way as when no card is default.
                                FastbuyMainFragment.iscard = false;
                                binding.username.setText("");
                                binding.cardnumber.setText("");
                                binding.cardimage.setVisibility(View.GONE);
                                if (cardListInfoModel != null) {
                                    if(getDefaultcard(cardListInfoModel.getGetCardInformation()) != null) {
                                        binding.shippingaddressspinner.setVisibility(View.VISIBLE);
                                    }else{
                                        binding.shippingaddressspinner.setVisibility(View.GONE);
                                    }
                                }else {
                                    binding.shippingaddressspinner.setVisibility(View.GONE);
                                }
                                binding.defaultaddressview.setVisibility(View.GONE);
                                binding.addaddressno.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        } catch(Exception e) {
            Log.e("FastbuyPaymentFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }
}
