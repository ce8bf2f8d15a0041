/*
 * Runs the auto-pay setup screen: an enable switch held by an embedded settings fragment, plus a
 * three-page pager for shipping address, billing address and payment card, which ends with a terms
 * checkbox and a confirm button. Loading is one chain in which each request's success callback
 * starts the next: auto-pay settings, then account profile, then address list, then card list.
 * Child fragments report user actions back through the listener interfaces this class implements,
 * and those callbacks drive the requests. Shared state includes the current page index, the
 * isUpdateAutoPay and isAddNewAddress flags, and a switch tag that marks toggle changes made by
 * code. An edit-address popup fetches street suggestions and formatted addresses from an address
 * validation service.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.FastBuySettingsBasicFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.PaymentDetailsFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.FastBuyAddressListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.FastBuyPaymentMethodListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.FastBuySettingsFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.PaymentDetailsFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.SelectedAddressInterface;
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
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quarinix.mobile.ecommercereferenceapp.view.WebViewDialog;
import com.quarinix.mobile.ecommercereferenceapp.view.WrapContentHeightViewPager;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.api.AddressValidationAPI;
import com.quavavel.mobile.liquidationchannel.api.WalletAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.AddCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.CardInfo;
import com.quavavel.mobile.liquidationchannel.model.request.EnableAutoPayRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.RemoveCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SetDefaultCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AccountProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddCardResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.CardListInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.EditCardResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.FastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.RemoveCardResponseModel;
import com.quavavel.mobile.liquidationchannel.uiadapter.FragmentPagerAdapter;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.liquidationchannel.util.ProductListHelper;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;
import com.quavavel.mobile.vglomnichannel.view.EditAddressPopup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AutoPayPageFragment extends BaseFragment implements FastBuySettingsFragmentListener,
        MyAddressFragment.AddressActionListener, PaymentDetailsFragmentListener, FastBuyAddressListener,
        FastBuyPaymentMethodListener, SelectedAddressInterface {

    private TabLayout autoPayTab;
    private WrapContentHeightViewPager autoPayViewPager;
    /**
     * Index of the pager page on screen. Its values 0 to 2 match SHIPPING_ADDRESS, BILLING_ADDRESS
     * and PAYMENT_METHOD. onTabSelected sets it, onSuccessNext and processAddressResponse add one,
     * the back button subtracts one, and validateAutoPayProgress switches on it.
     */
    private int mCurrentProgress;
    private Button mBackButton;
    private Button mNextButton;
    private LinearLayout activateChecklist;
    private AppCompatCheckBox termsAndConditionCheckBox;
    private LinearLayout termsAndConditionContainer;
    private TextView tncError;
    private TextView risingAuctionHelp;
    private ImageView titlePageTooltip;

    private AccountAPI accountAPI;
    /**
     * Last address response that had no error; it stays null until one arrives.
     * validateEnableAutoPayToggle reads it without a null check, so an address response must be
     * stored before the card list is processed.
     */
    private AddressProfileResponseModel addressProfileResponseModel;
    /**
     * Full card-list response, kept for its card type dropdown list, which
     * populateCardTypeDropdown, onCardTypeClicked and startAddNewCardRequest use to move between
     * display text and type code.
     */
    private CardListInfoModel cardListInfoResponse;

    private FastBuySettingsBasicFragment autoPaySettingsBasicFragment;
    private MyAddressFragment autoPayShippingFragment;
    private MyAddressFragment autoPayBillingFragment;
    private PaymentDetailsFragment autoPayPaymentFragment;
    /**
     * Saved cards from the last card-list response; may be null. The confirm step, the
     * enable-switch check and card removal all read it.
     */
    private List<CardInfoModel> currentCardList;
    /**
     * Set by the cast in initializeUI; used for the CVV tooltip and for finding a navigation
     * container in pushingNewFragment.
     */
    private CustomAccountFragment parentFragment;

    /**
     * When true, the next address-list response only refreshes the address pages: it clears the
     * flag and skips the card-list reload.
     */
    private boolean isAddNewAddress = false;
    /**
     * Mirrors the terms checkbox; the confirm step checks it before sending an enable request.
     */
    private boolean isAcceptTnC = false;
    /**
     * Set when confirm is pressed on the payment page. It makes processResponseCardList send an
     * enable request once a default card exists, and selects the update popup over the
     * first-enable popup. It is cleared after any enable response with HTTP 200.
     */
    private boolean isUpdateAutoPay = false;
    /**
     * Number of pager pages, set to 3 by getAutoPayChildFragments; onTabSelected uses it to find
     * the last page.
     */
    private int maxTabCount = 0;
    /**
     * Page indices, in the order the child fragments are added in getAutoPayChildFragments.
     */
    private static final int SHIPPING_ADDRESS = 0;
    private static final int BILLING_ADDRESS = 1;
    private static final int PAYMENT_METHOD = 2;

    /**
     * Read from LocalStorage after the card list loads; when true, the phone field is hidden in
     * both address pages and in the edit popup.
     */
    private boolean hasPhoneNumber = false;
    /**
     * Set in onDetach; only the auto-pay settings callback checks it.
     */
    private boolean isDetach;
    /**
     * Popup kinds for showEnableAutoPayPopup. ENABLE_POPUP and UPDATE_ENABLE_POPUP show a single
     * OK message; any other value shows the disable confirmation.
     */
    private static final int DISABLE_POPUP = 10;
    private static final int ENABLE_POPUP = 20;
    private static final int UPDATE_ENABLE_POPUP = 30;

    private WalletAPI walletAPI;

    /**
     * Holds the last formatted address returned by formatAddress; starts as an empty Address from
     * initializeUI.
     */
    public Address respAddress;

    /**
     * The first suggestion response fills the popup list with setRecyclerviewData and later ones
     * call updateRecyclerviewData. This file only ever sets the flag to false.
     */
    public boolean isFirstcall=true;

    AddressValidationAPI addressValidationAPI;


    /**
     * The popup from the latest onEditAddressClicked call. Its listener callbacks and the address
     * service callbacks all act on this field.
     */
    private EditAddressPopup editAddressPopup;

    @Override
    protected int getLayout() {
        return R.layout.fragment_auto_pay_page;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected void initializeUI(View rootView) {
        // Builds the REST service interfaces first, because the pager setup below starts requests
        // that use them at once.
        super.initializeUI(rootView);
        walletAPI = RESTClientAPI.getHTTPSClient().create(WalletAPI.class);
        accountAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);
        addressValidationAPI = RESTClientAPI.getAddressRestClient(getActivity()).create(AddressValidationAPI.class);

        respAddress=new Address();



        // The cast requires the parent fragment to be a CustomAccountFragment; any other parent
        // type throws ClassCastException here.
        parentFragment = (CustomAccountFragment) getParentFragment();
        titlePageTooltip = rootView.findViewById(R.id.tooltip_title_auto_pay);
        // The settings fragment is declared in the layout and looked up by id. The null check
        // means it is wired only once, even when the view is rebuilt while this field survives.
        // Becoming its listener routes switch changes to onToggleChanged.
        if (autoPaySettingsBasicFragment == null) {
            autoPaySettingsBasicFragment = (FastBuySettingsBasicFragment) getChildFragmentManager().findFragmentById(R.id.fast_buy_settings_page_fragment);
            autoPaySettingsBasicFragment.setFastBuySettingsFragmentListener(this);
            autoPaySettingsBasicFragment.enableLabel.setText(R.string.auto_pay_enable_label);
            autoPaySettingsBasicFragment.displayContainer.setVisibility(View.GONE);

            // Gives the switch this screen's thumb and track drawables in place of the settings
            // fragment's own.
            autoPaySettingsBasicFragment.changeToggleThumbDrawable(R.drawable.switch_thumb);
            autoPaySettingsBasicFragment.changeToggleTrackDrawable(R.drawable.switch_bg);
        }
        autoPayTab = rootView.findViewById(R.id.auto_pay_settings_tab_layout);
        mBackButton = rootView.findViewById(R.id.auto_pay_settings_back_button);
        mNextButton = rootView.findViewById(R.id.auto_pay_settings_next_button);
        termsAndConditionCheckBox = rootView.findViewById(R.id.auto_pay_term_and_condition);
        TextView termAndConditionLabel = rootView.findViewById(R.id.auto_pay_term_and_condition_label);
        TextView headerInfo = rootView.findViewById(R.id.auto_pay_header_info);
        termsAndConditionContainer = rootView.findViewById(R.id.auto_pay_term_and_condition_container);
        tncError = rootView.findViewById(R.id.auto_pay_term_and_condition_error);
        risingAuctionHelp = rootView.findViewById(R.id.auto_pay_help);
        activateChecklist = rootView.findViewById(R.id.auto_pay_activate_checklist);

        setTnCSpanText(termAndConditionLabel);
        setHeaderInfoText(headerInfo);
        // The pager is built once. setUpAutoPayView also starts the loading chain, so the guard
        // keeps a rebuilt view from repeating every request.
        if (autoPayViewPager == null) {
            setUpAutoPayView(rootView);
        }
    }

    /**
     * Makes the offer phrase inside the header text a colored link that opens the offers page. The
     * span runs from the first occurrence of the phrase to the phrase's length past it.
     */
    private void setHeaderInfoText(TextView headerInfo) {
        Spannable spannable = new SpannableStringBuilder(headerInfo.getText());
        String headerDescription = headerInfo.getText().toString();
        String exclusiveText = "exclusive Discount and offers";
        int startSpan = headerDescription.indexOf(exclusiveText);
        int endSpan = startSpan + exclusiveText.length();
        ClickableSpan getStateClickStartController = new MyClickableSpan() {
            @Override
            public void onClick(View view) {
                goToOfferPage();
            }
        };
        spannable.setSpan(getStateClickStartController, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.tc_link_color)),
                startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        headerInfo.setText(spannable, TextView.BufferType.SPANNABLE);
        // ClickableSpan only gets taps when the TextView has a LinkMovementMethod.
        headerInfo.setMovementMethod(new LinkMovementMethod());
    }

    private void setTnCSpanText(TextView termAndConditionLabel) {
        Spannable spannable = new SpannableStringBuilder(termAndConditionLabel.getText());
        int startSpan = termAndConditionLabel.getText().toString().indexOf("Terms");
        int endSpan = termAndConditionLabel.getText().toString().length();
        ClickableSpan getStateClickStartController = new MyClickableSpan() {
            @Override
            public void onClick(View view) {
                goToTermsAndConditionsPage();
            }
        };
        spannable.setSpan(getStateClickStartController, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.tc_link_color)),
                startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termAndConditionLabel.setText(spannable, TextView.BufferType.SPANNABLE);
        termAndConditionLabel.setMovementMethod(new LinkMovementMethod());
    }


    @Override
    protected void bindEvents() {
        super.bindEvents();
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back only changes the page. The tab listener then runs onTabSelected,
                // which sets mCurrentProgress again and swaps the buttons and terms section.
                mCurrentProgress--;
                autoPayViewPager.setCurrentItem(mCurrentProgress);
            }
        });
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next does not advance directly; validateAutoPayProgress decides what happens for
                // the current page.
                validateAutoPayProgress();
            }
        });

        titlePageTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the explanation of auto-pay in a full-screen dialog with an inline title
                // and no buttons.
                PopupDialog popupDialog = new PopupDialog(getActivity());
                popupDialog.createDialog(getResources().getString(R.string.auto_pay_help_title), getResources().getString(R.string.auto_pay_activate_what_is_auto_pay_message),
                        null, null);
                popupDialog.useInlineTitle();
                popupDialog.setFillScreen(true);
                popupDialog.show();
            }
        });

        risingAuctionHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRisingAuctionHelpPopup();
            }
        });

        termsAndConditionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking or unchecking the box also hides any terms error left from an earlier
                // confirm.
                isAcceptTnC = isChecked;
                tncError.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Opens the auction help page in a web dialog, shows a spinner while it loads, and hides site
     * chrome once loading finishes.
     */
    private void showRisingAuctionHelpPopup() {
        final WebViewDialog webViewDialog = new WebViewDialog(getActivity());
        webViewDialog.setWebViewClient(new WebViewClient() {

            // Both URL-override variants keep the default WebViewClient behavior. The
            // request-based variant is marked for API 24 and later, and the string variant serves
            // older versions.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webViewDialog.showProgressBar();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs jQuery on the loaded page to hide its header, navigation toggle, footer,
                // banner, feedback and scroll-to-top elements. It then appends the extra styling
                // returned by getCustomCssForWebview.
                String css = "javascript:$('.fix-header-section').hide();$('.navbar-toggle').hide();$('.bs-docs-footer').hide();$('#smartbanner').hide();$('#lc_Feedback').hide();$('.scrollToTop').hide();";
                view.loadUrl(css + getCustomCssForWebview());
                webViewDialog.dismissProgressBar();
            }
        });
        webViewDialog.createDialog("https://www.store.example/help-auction");
        webViewDialog.setTitle(getResources().getString(R.string.auto_pay_rising_auction_help_title));
        webViewDialog.show(false);

    }


    /**
     * Wires the three child pages into a pager that only code can move. Tab selection sets the
     * buttons for each step, and the first settings request is sent here.
     */
    private void setUpAutoPayView(View rootView) {
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(),
                getAutoPayChildFragments(), getResources().getStringArray(R.array.fast_buy_tab_titles));
        autoPayViewPager = rootView.findViewById(R.id.auto_pay_settings_view_pager);
        autoPayViewPager.setSwipeEnable(false);
        // A limit of 3 keeps all three pages alive, so values typed on one step stay there while
        // the user moves to others.
        autoPayViewPager.setOffscreenPageLimit(3);
        // Together with setupWithViewPager, this keeps the tab indicator and the page in step both
        // ways. Any page change, including one made by code, fires onTabSelected.
        autoPayViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(autoPayTab));
        autoPayTab.setupWithViewPager(autoPayViewPager);
        autoPayTab.setEnabled(false);
        // With maxTabCount 3: position 0 hides Back and shows Next; position 1 shows Back and
        // Next; position 2 shows Back, the terms section and a Confirm label. The terms section
        // and its error are hidden on the first two pages. The last-page branch leaves
        // activateChecklist as it was.
        autoPayTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCurrentProgress = tab.getPosition();
                if (tab.getPosition() > 0 && tab.getPosition() < maxTabCount - 1) {
                    mBackButton.setVisibility(View.VISIBLE);
                    mNextButton.setText(R.string.fast_buy_next_button);
                    termsAndConditionContainer.setVisibility(View.GONE);
                    tncError.setVisibility(View.GONE);
                    activateChecklist.setVisibility(View.GONE);
                } else if (tab.getPosition() == maxTabCount - 1) {
                    mBackButton.setVisibility(View.VISIBLE);
                    termsAndConditionContainer.setVisibility(View.VISIBLE);
                    tncError.setVisibility(View.GONE);
                    mNextButton.setText(R.string.auto_pay_confirm);
                } else {
                    termsAndConditionContainer.setVisibility(View.GONE);
                    mNextButton.setText(R.string.fast_buy_next_button);
                    mBackButton.setVisibility(View.INVISIBLE);
                    tncError.setVisibility(View.GONE);
                    activateChecklist.setVisibility(View.GONE);
                }
                autoPayViewPager.setCurrentItem(tab.getPosition());
                // The pager sizes itself to its current child, so it must be re-measured after
                // each page change.
                autoPayViewPager.refreshHeightBasedChild();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        autoPayViewPager.setAdapter(fragmentPagerAdapter);
        // Tabs are driven only by the back/next buttons, so touches on them are swallowed
        LinearLayout tabStrip = ((LinearLayout) autoPayTab.getChildAt(0));
        // Besides disabling each tab view, the touch listener returns true to consume every touch.
        // Only the back and next buttons can then change pages.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setEnabled(false);
            tabStrip.getChildAt(i).setClickable(false);
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        // With no connection, this fragment is passed as the dialog listener, so the dialog's left
        // button reaches onLeftButtonClicked and retries.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            startAutoPaySettingsRequest();
        } else {
            getBaseActivity().showNoInternetConnectionDialog(this);
        }

    }


    /**
     * Restarts the whole loading chain from the auto-pay settings request.
     */
    @Override
    public void onLeftButtonClicked() {
        super.onLeftButtonClicked();
        startAutoPaySettingsRequest();
    }

    /**
     * Builds the three child pages once and reuses them on later calls. The list order fixes the
     * page indices, and maxTabCount is taken from the list size. This fragment is set as listener
     * on each child, so their validation and form events come back here.
     */
    private List<Fragment> getAutoPayChildFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        if (autoPayShippingFragment == null) {
            autoPayShippingFragment = new MyAddressFragment();
            autoPayShippingFragment.setAddressActionListener(this);
            autoPayShippingFragment.setFastBuyAddressListener(this);
            autoPayShippingFragment.setNestedScrollEnabled(false);
            // Both address pages are set to the same mode, 300; they are told apart later by the
            // type values 1 and 2 given in processAddressResponse.
            autoPayShippingFragment.setCurrentMode(300);
        }

        if (autoPayBillingFragment == null) {
            autoPayBillingFragment = new MyAddressFragment();
            autoPayBillingFragment.setAddressActionListener(this);
            autoPayBillingFragment.setFastBuyAddressListener(this);
            autoPayBillingFragment.setNestedScrollEnabled(false);
            autoPayBillingFragment.setCurrentMode(300);
        }

        if (autoPayPaymentFragment == null) {
            autoPayPaymentFragment = new PaymentDetailsFragment();
            autoPayPaymentFragment.setFragmentListener(this);
            autoPayPaymentFragment.setFastBuyPaymentMethodListener(this);
        }
        fragmentList.add(autoPayShippingFragment);
        fragmentList.add(autoPayBillingFragment);
        fragmentList.add(autoPayPaymentFragment);
        maxTabCount = fragmentList.size();
        return fragmentList;
    }

    /**
     * First link of the loading chain. It sets the switch from the server's enabled state, then
     * requests the account profile.
     */
    private void startAutoPaySettingsRequest() {
        getBaseActivity().showProgressDialog();
        Call<FastBuyResponseModel> getAutoPaySettings = accountAPI.getAutoPay();
        // Every request is stored in the base activity's running-request map under its own key,
        // and the same key is given to CommonCallback.
        getBaseActivity().getCurrentRunningRequest().put("autoPaySettingAPI", getAutoPaySettings);
        getAutoPaySettings.enqueue(new CommonCallback<FastBuyResponseModel>(null, "autoPaySettingAPI", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                // Only a 200 response to a fragment that is still attached is processed. Any other
                // status, or a response after onDetach, shows the server error dialog.
                if (response.code() == 200 && !isDetach) {
                    FastBuyResponseModel responseModel = response.body();
                    if (responseModel.getError() != null) {
                        handleError(responseModel.getError());
                    } else {
                        if (responseModel.isEnable()) {
                            // Tagging before setChecked marks the change as coming from code, so
                            // onToggleChanged consumes it and sends no enable request. When
                            // disabled, no tag is set; setChecked(false) on a switch that is
                            // already off does not call the listener.
                            autoPaySettingsBasicFragment.enableFastBuy.setTag(true);
                        }
                        autoPaySettingsBasicFragment.enableFastBuy.setChecked(responseModel.isEnable());
                        requestAutoPayAccountProfile();
                    }
                } else {
                    getBaseActivity().showServerErrorDialog(null);
                }
            }
        });

    }

    /**
     * Second link of the chain. It stores the default shipping method and phone number, fills the
     * shipping-method dropdown, and always goes on to the address list, even after an error.
     */
    public void requestAutoPayAccountProfile() {
        Call<AccountProfileResponseModel> accountProfileCall = accountAPI.getAccountProfile();
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("getProfileAccount", accountProfileCall);
        accountProfileCall.enqueue(new CommonCallback<AccountProfileResponseModel>(null, "getProfileAccount", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AccountProfileResponseModel> call, Response<AccountProfileResponseModel> response) {
                AccountProfileResponseModel accountProfileResponse = response.body();
                if (accountProfileResponse.getError() == null) {
                    String defaultShippingId = accountProfileResponse.getAccountProfileModel().getShipping();
                    // Stores the profile's shipping value first, then replaces it with the
                    // matching list entry's value if an entry's text equals it. For example,
                    // profile value "Standard" with an entry whose text is "Standard" and value
                    // "STD" stores "STD"; with no match, "Standard" stays.
                    LocalStorage.setdefaultshipping(defaultShippingId);
                    for (int i = 0; i <= accountProfileResponse.getShippingList().size() - 1; i++) {
                        if (defaultShippingId.equals(accountProfileResponse.getShippingList().get(i).getText())) {
                            LocalStorage.setdefaultshipping(accountProfileResponse.getShippingList().get(i).getValue());
                            break;
                        }
                    }
                    autoPayShippingFragment.setFastBuyDefaultShippingMethodDropdown(accountProfileResponse.getShippingList(), accountProfileResponse.getAccountProfileModel().getShipping());
                    if (!TextUtils.isEmpty(accountProfileResponse.getAccountProfileModel().getPhoneNumber())) {
                        LocalStorage.setPhoneNumber(accountProfileResponse.getAccountProfileModel().getPhoneNumber());
                    }

                } else {
                    handleError(accountProfileResponse.getError());
                }
                requestAddressListData(false);
            }
        });

    }

    /**
     * Third link of the chain, also used to refresh addresses after address edits. isUpdating is
     * passed to processAddressResponse, where it advances the pager one page.
     */
    protected void requestAddressListData(final boolean isUpdating) {
        Call<AddressProfileResponseModel> addressProfileCall = accountAPI.getAddress();
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("getAddress", addressProfileCall);
        addressProfileCall.enqueue(new CommonCallback<AddressProfileResponseModel>(null, "getAddress", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                AddressProfileResponseModel responseModel = response.body();
                if (responseModel.getError() != null) {
                    handleError(responseModel.getError());
                } else {
                    // On an error the stored model is kept, so the address pages are refreshed
                    // from the previous data.
                    addressProfileResponseModel = responseModel;
                }
                processAddressResponse(isUpdating);
                // After an address add or a default change, only addresses are reloaded and the
                // flag is reset. In every other case the chain goes on to the card list and sets
                // the keyboard done action on the CVV field.
                if (!isAddNewAddress) {
                    startRequestCardList();
                    setEditTextDoneAction(autoPayPaymentFragment.cardCVVField, true);
                } else {
                    isAddNewAddress = false;
                }
            }
        });
    }

    /**
     * Called with true after an address is created, so the user moves to the next step. Both
     * address pages then get the same response, with type 1 for shipping and 2 for billing.
     */
    public void processAddressResponse(boolean isUpdating) {
        if (isUpdating) {
            autoPayViewPager.setCurrentItem(++mCurrentProgress);
        }
        if (addressProfileResponseModel != null) {
            autoPayShippingFragment.setData(addressProfileResponseModel, 1, 300);
            autoPayBillingFragment.setData(addressProfileResponseModel, 2, 300);
        }
    }


    /**
     * Last link of the chain. It is also called after a card is added, made default or removed, so
     * each card change ends by reloading the list and passing it through processResponseCardList.
     */
    public void startRequestCardList() {
        Call<CardListInfoModel> cardInfoCall = walletAPI.getCardInfo();
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("getCardList", cardInfoCall);
        cardInfoCall.enqueue(new CommonCallback<CardListInfoModel>(null, "getCardList", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<CardListInfoModel> call, Response<CardListInfoModel> response) {
                CardListInfoModel responseModel = response.body();
                if (responseModel.getError() != null) {
                    handleError(responseModel.getError());
                } else {
                    cardListInfoResponse = responseModel;
                    // The card list is processed before the dropdowns, icons and tooltip are set.
                    // processResponseCardList may itself start a default-card or enable request.
                    processResponseCardList(responseModel.getGetCardInformation());
                    setAllDropdown(responseModel);
                    setCardImageIcon();
                    setCvvTooltip();
                    hasPhoneNumber = LocalStorage.hasPhoneNumber();
                    autoPayShippingFragment.hidePhoneField(hasPhoneNumber);
                    autoPayBillingFragment.hidePhoneField(hasPhoneNumber);

                }
            }
        });
    }

    /**
     * Fills the card type, expiry month and expiry year dropdowns of the payment page from the
     * lists in the card response.
     */
    private void setAllDropdown(CardListInfoModel responseModel) {
        autoPayPaymentFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(responseModel.getCardTypeList()),
                autoPayPaymentFragment.cardTypeField, autoPayPaymentFragment.listPopupWindowCardType);
        autoPayPaymentFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(responseModel.getExpiryMonthList()),
                autoPayPaymentFragment.cardExpireMonth, autoPayPaymentFragment.listPopupWindowCardMonth);
        autoPayPaymentFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(responseModel.getExpiryYearList()),
                autoPayPaymentFragment.cardExpireYear, autoPayPaymentFragment.listPopupWindowCardYear);
    }

    /**
     * Shows the cards, then makes sure one is the default. If a default exists and confirm started
     * this pass, auto-pay is enabled. If no card is default, the first card is made default, which
     * reloads the list, so the next pass finds a default. For example, cards [A, B] with none
     * default: A is set as default, the list reloads, and A is found as default. A null or empty
     * list sends nothing.
     */
    private void processResponseCardList(List<CardInfoModel> cardList) {
        currentCardList = cardList;
        autoPayPaymentFragment.setAsteriskColor(R.color.asterisk);
        autoPayPaymentFragment.setDataForFastBuy(cardList);
        autoPayPaymentFragment.fastBuyDefaultCardDropdown.setBackground(
                ContextCompat.getDrawable(getActivity(), R.drawable.spinner_downarrow));

        boolean isCardPresent = false;
        if (cardList != null) {
            for (int i = 0; i < cardList.size(); i++) {
                if (cardList.get(i).isDefault()) {
                    isCardPresent = true;
                    break;
                }
            }
        }
        if (isCardPresent) {
            if (isUpdateAutoPay) {
                startEnableAutoPayRequest();
            }
        } else if (cardList != null && !cardList.isEmpty()) {
            startRequestCardAsDefault(cardList.get(0));
        }
        // Runs on every pass, so the switch follows the latest card and address data.
        validateEnableAutoPayToggle();
    }

    /**
     * The switch and its label are enabled only when at least one shipping address, one billing
     * address and one card exist. Otherwise both are disabled, so auto-pay cannot be turned on
     * without them.
     */
    private void validateEnableAutoPayToggle() {
        boolean isShippingAddressAvailable = addressProfileResponseModel.getShippingAddresses() != null
                && !addressProfileResponseModel.getShippingAddresses().isEmpty();

        boolean isBillingAddressAvailable = addressProfileResponseModel.getBillingAddresses() != null
                && !addressProfileResponseModel.getBillingAddresses().isEmpty();

        boolean isCardListAvailable = currentCardList != null && !currentCardList.isEmpty();

        if (isShippingAddressAvailable && isBillingAddressAvailable && isCardListAvailable) {
            autoPaySettingsBasicFragment.enableFastBuy.setEnabled(true);
            autoPaySettingsBasicFragment.enableLabel.setEnabled(true);
        } else {
            autoPaySettingsBasicFragment.enableFastBuy.setEnabled(false);
            autoPaySettingsBasicFragment.enableLabel.setEnabled(false);
        }
    }

    private void setCardImageIcon() {
        // A LinkedHashMap keeps the insertion order visa, master, amex, discover for whatever
        // walks the map.
        Map<String, Integer> cardIconMap = new LinkedHashMap<>();
        cardIconMap.put("visa", R.drawable.visa);
        cardIconMap.put("master", R.drawable.mastercard);
        cardIconMap.put("amex", R.drawable.amex);
        cardIconMap.put("discover", R.drawable.discover);
        autoPayPaymentFragment.createCardIcon(cardIconMap);
    }

    private void setCvvTooltip() {
        // The parent account fragment binds the CVV tooltip layout and image to the payment page's
        // tooltip view.
        parentFragment.bindTooltipView(R.layout.cvv_tooltip, autoPayPaymentFragment.tooltip, R.drawable.cvv, 0);
    }

    /**
     * Code M1005 shows the generic server error. M1023 returns to the shipping page, shows its
     * shipping-method error and turns the switch off silently, using the tag. Any other code shows
     * the server's message.
     */
    private void handleError(ErrorModel error) {
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else if (error.getCode().equalsIgnoreCase("M1023")) {
            autoPayViewPager.setCurrentItem(0);
            autoPayShippingFragment.getFastBuyShippingMethodError().setVisibility(View.VISIBLE);
            autoPaySettingsBasicFragment.enableFastBuy.setTag(true);
            autoPaySettingsBasicFragment.enableFastBuy.setChecked(false);
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    /**
     * Shipping and billing steps hand validation to their child page; the move forward comes later
     * through callbacks such as onSuccessNext. On the payment step, a user with no saved cards and
     * a valid new-card form gets the card added first. Otherwise the terms checkbox decides
     * between enabling auto-pay and showing the terms error.
     */
    private void validateAutoPayProgress() {
        switch (mCurrentProgress) {
            case SHIPPING_ADDRESS:
                autoPayShippingFragment.processNext();
                break;
            case BILLING_ADDRESS:
                autoPayBillingFragment.processNext();
                break;
            case PAYMENT_METHOD:
                // Set before branching, so the card-list reload that follows a card add will
                // enable auto-pay in processResponseCardList.
                isUpdateAutoPay = true;

                // The add-card branch does not read isAcceptTnC. If there are no cards but the
                // form fails, the field errors are shown and control still falls through to the
                // terms check.
                if ((currentCardList == null || currentCardList.isEmpty())
                        && validateFormNewCard(autoPayPaymentFragment)) {
                    if (NetworkManager.isInternetAvailable(getActivity())) {
                        startAddNewCardRequest(autoPayPaymentFragment.cardDetailModel);
                    } else {
                        getBaseActivity().showNoInternetConnectionDialog(null);
                    }
                } else if (isAcceptTnC) {
                    startEnableAutoPayRequest();
                } else {
                    tncError.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Returns true only when every card field is filled and the number and CVV pass the checks for
     * the chosen card type. Dropdowns still showing their prompt text count as empty: a card type
     * still reading the prompt string becomes null and fails the empty check. Each failing field
     * shows its own error text.
     */
    public boolean validateFormNewCard(PaymentDetailsFragment fragmentDetailsFragment) {
        String selectedCardType = fragmentDetailsFragment.cardDetailModel.getCardType().equalsIgnoreCase(getResources().getString(R.string.payment_details_card_type_dropdown_text)) ? null
                : fragmentDetailsFragment.cardDetailModel.getCardType();
        boolean cardTypeResult = Validation.isEmptyStringValidated(selectedCardType);
        boolean cardNameResult = Validation.isEmptyStringValidated(fragmentDetailsFragment.cardDetailModel.getCardName());
        boolean cardNumberResult = Validation.isEmptyStringValidated(fragmentDetailsFragment.cardDetailModel.getCardNumber());
        String selectedMonth = fragmentDetailsFragment.cardDetailModel.getExpireMonth().equalsIgnoreCase(getResources().getString(R.string.payment_details_expire_month_text)) ? null
                : fragmentDetailsFragment.cardDetailModel.getExpireMonth();
        String selectedYear = fragmentDetailsFragment.cardDetailModel.getExpireYear().equalsIgnoreCase(getResources().getString(R.string.payment_details_expire_year_text)) ? null
                : fragmentDetailsFragment.cardDetailModel.getExpireYear();
        boolean cardExpireMonthResult = Validation.isEmptyStringValidated(selectedMonth);
        boolean cardExpireYearResult = Validation.isEmptyStringValidated(selectedYear);
        boolean cvvNumberResult = Validation.isEmptyStringValidated(String.valueOf(fragmentDetailsFragment.cardDetailModel.getCvv()));
        boolean isFormValid = cardTypeResult && cardNameResult && cardNumberResult &&
                cardExpireMonthResult && cardExpireYearResult && cvvNumberResult;

        if (!cardTypeResult) {
            PaymentDetailsFragment.showErrorText(fragmentDetailsFragment.cardTypeErrorText,
                    R.string.payment_details_card_type_error_text);
        }
        if (!cardNameResult) {
            PaymentDetailsFragment.showErrorText(fragmentDetailsFragment.cardNameErrorText,
                    R.string.payment_details_card_name_error_text);
        }
        // The format check runs only on a non-empty number; an empty number shows the empty-number
        // message instead.
        if (!cardNumberResult) {
            PaymentDetailsFragment.showErrorText(fragmentDetailsFragment.cardNumberErrorText,
                    R.string.payment_details_card_number_empty_text);
        } else {
            boolean isValidCardNumber = Validation.isCardNumberValid((fragmentDetailsFragment.cardDetailModel.getCardNumber()), fragmentDetailsFragment.cardDetailModel.getCardType());
            if (!isValidCardNumber) {
                PaymentDetailsFragment.showErrorText(fragmentDetailsFragment.cardNumberErrorText,
                        R.string.payment_details_card_number_error_text);
            } else {
                PaymentDetailsFragment.hideErrorText(fragmentDetailsFragment.cardNumberErrorText);
            }
            // Combined with the earlier result, because isFormValid already includes the non-empty
            // check.
            isFormValid = isFormValid && isValidCardNumber;
        }
        if (!cardExpireMonthResult) {
            PaymentDetailsFragment.showErrorText(fragmentDetailsFragment.cardExpireMonthErrorText,
                    R.string.payment_details_expire_month_error_text);
        }
        if (!cardExpireYearResult) {
            PaymentDetailsFragment.showErrorText(fragmentDetailsFragment.cardExpireYearErrorText,
                    R.string.payment_details_expire_year_error_text);
        }
        // As with the card number, the CVV length and type check runs only when the value is not
        // empty.
        if (!cvvNumberResult) {
            PaymentDetailsFragment.showErrorText(fragmentDetailsFragment.cardCVVErrorText,
                    R.string.payment_details_cvv_empty_text);
        } else {
            boolean isValidCVVNumber = Validation.isCVVNumberValid(String.valueOf(fragmentDetailsFragment.cardDetailModel.getCvv()), fragmentDetailsFragment.cardDetailModel.getCardType());
            if (!isValidCVVNumber) {
                PaymentDetailsFragment.showErrorText(fragmentDetailsFragment.cardCVVErrorText,
                        R.string.payment_details_cvv_error_text);
            }
            isFormValid = isFormValid && isValidCVVNumber;
        }
        return isFormValid;
    }


    @Override
    public void onSuccessNext() {
        autoPayViewPager.setCurrentItem(++mCurrentProgress);
    }

    @Override
    public void onSuccessAddNewAddress() {
        isAddNewAddress = true;
        requestAddressListData(false);
    }

    @Override
    public void onSuccessSetDefault() {
        if (editAddressPopup != null) {
            editAddressPopup.dismiss();
        }
        isAddNewAddress = true;
        requestAddressListData(false);
    }

    @Override
    public void onSetCardAsDefault(CardInfoModel cardInfoModel) {
        if (cardInfoModel != null && NetworkManager.isInternetAvailable(getActivity())) {
            startRequestCardAsDefault(cardInfoModel);
        }
    }

    @Override
    public void onRemoveCardClicked() {
        CardInfoModel removeCardInfo = new CardInfoModel();
        CardInfoModel defaultCardInfo = new CardInfoModel();

        for (CardInfoModel cardInfo : currentCardList) {
            if (cardInfo.isDefault()) {
                defaultCardInfo = cardInfo;
            } else {
                removeCardInfo = cardInfo;
            }
        }

        // Another card becomes default first, then the current default card is removed
        startRequestCardAsDefault(removeCardInfo, true, defaultCardInfo);
    }

    @Override
    public void onToggleChanged(FastBuySettingsBasicFragment parent, boolean isChecked, View compoundButton) {
        // A true tag marks a programmatic toggle change, which is consumed without a request
        boolean isToggleEnabled = true;
        if (compoundButton.getTag() != null) {
            isToggleEnabled = !(boolean) compoundButton.getTag();
        }
        if (isToggleEnabled) {
            if (isChecked) {
                startEnableAutoPayRequest();
            } else {
                showEnableAutoPayPopup(DISABLE_POPUP);
            }
        } else {
            compoundButton.setTag(false);
        }
    }

    @Override
    public void onCardNameChanged(PaymentDetailsFragment parent, String cardName) {
        PaymentDetailsFragment.hideErrorText(parent.cardNameErrorText);
    }

    @Override
    public void onCardNumberChanged(PaymentDetailsFragment parent, String cardNumber) {
        String cardType = parent.getCreditCardType(cardNumber);
        populateCardTypeDropdown(cardType);
        highlightCardIcon(cardType);
        setCVVMaxLength(parent, cardType);
        PaymentDetailsFragment.hideErrorText(parent.cardNumberErrorText);
    }

    @Override
    public void onCardCVVChanged(PaymentDetailsFragment parent, String cardCVV) {
        PaymentDetailsFragment.hideErrorText(parent.cardCVVErrorText);
    }

    @Override
    public void onCardTypeClicked(PaymentDetailsFragment parent, String selectedText) {
        // The dropdown gives display text, which is turned into a type code from the card
        // response's type list before the CVV length is set.
        String cardTypeCode = ProductListHelper.getCardTypeCode(selectedText, cardListInfoResponse.getCardTypeList());
        setCVVMaxLength(parent, cardTypeCode);
        PaymentDetailsFragment.hideErrorText(parent.cardTypeErrorText);
    }

    @Override
    public void onCardMonthClicked(PaymentDetailsFragment parent) {
        PaymentDetailsFragment.hideErrorText(parent.cardExpireMonthErrorText);
    }

    @Override
    public void onCardYearClicked(PaymentDetailsFragment parent) {
        PaymentDetailsFragment.hideErrorText(parent.cardExpireYearErrorText);
    }

    @Override
    public void onAddNewClicked(PaymentDetailsFragment parent) {
        if (validateFormNewCard(parent)) {
            if (NetworkManager.isInternetAvailable(getActivity())) {
                startAddNewCardRequest(parent.cardDetailModel);
            } else {
                getBaseActivity().showNoInternetConnectionDialog(null);
            }
        }
    }

    @Override
    public void onSuccessCreateAddress() {
        requestAddressListData(true);
    }

    @Override
    public void onEditAddressClicked(final boolean isBilling) {
        editAddressPopup = new EditAddressPopup(getActivity(), isBilling);

        editAddressPopup.createDialog(isBilling ? autoPayBillingFragment.getDefaultBillingAddress() : autoPayShippingFragment.getDefaultShippingAddress());
        editAddressPopup.setOnEditAddressPopupDialogListener(new EditAddressPopup.EditAddressPopupListener() {
            @Override
            public void onCountryDropDownChanged(String countryCode) {
                editAddressPopup.countryErrorMsg.setVisibility(View.GONE);
                editAddressPopup.stateProvinceErrorMsg.setVisibility(View.GONE);
                // Loads the provinces of the chosen country and preselects the first real one,
                // skipping an entry with an empty value at index 0. For [("", "Select"), ("ON",
                // "Ontario")], "ON" is stored in the address form and shown in the popup. With no
                // country or an empty list, the selection is cleared and the please-select prompt
                // is shown.
                List<DropDownModel> provinceList = isBilling ? autoPayBillingFragment.getStateListByCountryCode(countryCode)
                        : autoPayShippingFragment.getStateListByCountryCode(countryCode);
                if (countryCode != null && !provinceList.isEmpty()) {
                    DropDownModel tempValue = provinceList.get("".equals(provinceList.get(0).getValue()) ? 1 : 0);
                    if (isBilling) {
                        autoPayBillingFragment.getAddressFormFragment().addressModel.setStateId(tempValue.getValue());
                    } else {
                        autoPayShippingFragment.getAddressFormFragment().addressModel.setStateId(tempValue.getValue());
                    }
                    editAddressPopup.setSelectedStateProvince(tempValue.getValue());
                    editAddressPopup.setStateProvinceDropdown(tempValue.getText());
                } else {
                    editAddressPopup.setSelectedStateProvince(null);
                    editAddressPopup.setStateProvinceDropdown(getString(R.string.address_book_please_select_text));
                }
                editAddressPopup.setProvinceList(provinceList);
            }

            @Override
            public void onSaveAddressClicked(AddressModel updatedAddressModel) {
                // The title id is taken from the second entry of the title list when that list is
                // non-empty, and "rev" is used otherwise.
                if (addressProfileResponseModel != null && addressProfileResponseModel.getTitleList() != null
                        && !addressProfileResponseModel.getTitleList().isEmpty()) {
                    updatedAddressModel.setTitleId(addressProfileResponseModel.getTitleList().get(1).getValue());
                } else {
                    updatedAddressModel.setTitleId("rev");
                }
                // The owning page validates the popup form and, if valid, sends the address update
                // with true as the second argument.
                if (isBilling) {
                    if (autoPayBillingFragment.validatePopupForm(editAddressPopup, updatedAddressModel)) {
                        autoPayBillingFragment.startRequestUpdateAddress(updatedAddressModel, true);
                    }
                } else if (!isBilling) {
                    if (autoPayShippingFragment.validatePopupForm(editAddressPopup, updatedAddressModel)) {
                        autoPayShippingFragment.startRequestUpdateAddress(updatedAddressModel, true);
                    }
                }
            }

            @Override
            public void goToHome() {

            }

            @Override
            public void onCheckedUpdateShippingBilling(boolean isChecked) {
                if (isBilling) {
                    autoPayBillingFragment.setUpdateShippingBilling(isChecked);
                } else {
                    autoPayShippingFragment.setUpdateShippingBilling(isChecked);
                }
            }

            @Override
            public void onEnteredStreetAddress(String streetAddress, String countryIso) {

                if (editAddressPopup.isEnabled) {
                        buildJson(countryIso,streetAddress);
                }
            }
        });
        String defaultCountry;
        String defaultProvinceCode;
        // The default address's country and state names are turned into codes. A "us" country
        // (ignoring case) gets the US state list; every other country gets the CA list.
        defaultCountry = isBilling ? autoPayBillingFragment.getCountryCodeByName(autoPayBillingFragment.getDefaultBillingAddress().getCountry())
                : autoPayShippingFragment.getCountryCodeByName(autoPayShippingFragment.getDefaultShippingAddress().getCountry());
        defaultProvinceCode = isBilling ? autoPayBillingFragment.getStateCodeByName(autoPayBillingFragment.getDefaultBillingAddress().getState(), defaultCountry)
                : autoPayShippingFragment.getStateCodeByName(autoPayShippingFragment.getDefaultShippingAddress().getState(), defaultCountry);
        editAddressPopup.setCountryList(isBilling ? autoPayBillingFragment.getAddressModelList().getCountryList()
                : autoPayShippingFragment.getAddressModelList().getCountryList());
        if ("us".equalsIgnoreCase(defaultCountry)) {
            editAddressPopup.setProvinceList(isBilling ? autoPayBillingFragment.getAddressModelList().getUsStateList()
                    : autoPayShippingFragment.getAddressModelList().getUsStateList());
        } else {
            editAddressPopup.setProvinceList(isBilling ? autoPayBillingFragment.getAddressModelList().getCaStateList()
                    : autoPayShippingFragment.getAddressModelList().getCaStateList());
        }
        editAddressPopup.setCountryStateCode(defaultCountry, defaultProvinceCode);
        // hasPhoneNumber is set after the card list loads; until then the popup keeps its phone
        // field.
        if (hasPhoneNumber) {
            editAddressPopup.hidePhoneField();
        }
        editAddressPopup.show();
    }

    @Override
    public void onAddressSelected(String address) {

        formatAddress(address);
        editAddressPopup.hideRecyclerview();
    }
    /**
     * Sends the selected suggestion to the formatting endpoint. A successful response is parsed
     * with Gson into FormatAddressResponse, and its address fills the popup and is kept in
     * respAddress. Failures and unsuccessful responses leave the popup as it was.
     */
    public void formatAddress(String url) {
        addressValidationAPI.getAddressFormat("YOUR_ADDRESS_API_KEY", url).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    FormatAddressResponse formatAddressResponse = gson.fromJson(response.body(), FormatAddressResponse.class);

                    if (formatAddressResponse != null) {
                        editAddressPopup.setAddressData(formatAddressResponse.getResult().getAddress());

                        respAddress=formatAddressResponse.getResult().getAddress();
                    }
                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }


    /**
     * Builds the suggestion request body and sends it. For "CA" and "12 Main St" the body is
     * {"country_iso":"CA","components":{"unspecified":["12 Main St"]},"location":"","dataset":""}.
     */
    public void buildJson(String gcountryIso,String city_name) {

        JsonObject createJson = new JsonObject();
        createJson.addProperty("country_iso", gcountryIso);

        JsonArray arrayData = new JsonArray();
        arrayData.add(city_name);

        JsonObject createJsonObject = new JsonObject();
        createJsonObject.add("unspecified", arrayData);

        createJson.add("components", createJsonObject);

        createJson.addProperty("location", "");
        createJson.addProperty("dataset", "");


        fetchAddress(createJson);
    }

    /**
     * Posts the request body to the suggestion endpoint. On a parsed response, the first response
     * of the fragment's life replaces the popup list and every later one updates it, both with
     * this fragment as selection listener. Failures are ignored.
     */
    public void fetchAddress(JsonObject createJson) {

        addressValidationAPI.getAddressSuggestion("YOUR_ADDRESS_API_KEY", createJson).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    SearchAddressResponse searchAddressResponse = gson.fromJson(response.body(), SearchAddressResponse.class);


                    if (searchAddressResponse != null) {

                        if (isFirstcall) {
                            isFirstcall = false;

                            editAddressPopup.setRecyclerviewData(searchAddressResponse.getResult().getSuggestions(),  AutoPayPageFragment.this);

                        } else

                            editAddressPopup.updateRecyclerviewData(searchAddressResponse.getResult().getSuggestions(),  AutoPayPageFragment.this);

                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }




    @Override
    public void onShippingPoliciesClick() {
        CustomStaticPageFragment staticPageFragment = new CustomStaticPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("staticLinkData", "https://www.store.example/shippingpolicies");
        bundle.putString("staticTitleData", getResources().getString(R.string.shipping_policy_title_page));
        staticPageFragment.setArguments(bundle);
        pushingNewFragment(staticPageFragment, "ShippingPolicyFragment", true);
    }

    @Override
    public void onShippingMethodChanged() {

    }

    @Override
    public void onRemoveAddressValidation(List<AddressModel> addressList, String addressId, boolean isBilling) {

    }

    @Override
    public void onSetDefaultShippinfAddress(AddressModel addressModel) {

    }

    @Override
    public void onSuccessRemoveAddress(AddressProfileResponseModel responseModel, boolean isBilling) {

    }

    @Override
    public void onSuccessUpdateAddress(AddressModel addressModel) {

    }

    /**
     * Pushes the terms page the same way as the shipping policy, under its own fragment tag.
     */
    private void goToTermsAndConditionsPage() {
        CustomStaticPageFragment staticPageFragment = new CustomStaticPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("staticLinkData", "https://www.store.example/terms");
        bundle.putString("staticTitleData", getResources().getString(R.string.terms_and_condition_title_page));
        staticPageFragment.setArguments(bundle);
        pushingNewFragment(staticPageFragment, "TermsAndConditionFragment", true);

    }

    private void goToOfferPage() {
        CustomStaticPageFragment staticPageFragment = new CustomStaticPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("staticLinkData", "https://www.store.example/offers");
        bundle.putString("staticTitleData", getResources().getString(R.string.offer_title_page));
        staticPageFragment.setArguments(bundle);
        pushingNewFragment(staticPageFragment, "offersPageFragment", true);

    }

    /**
     * ENABLE_POPUP and UPDATE_ENABLE_POPUP show one OK message with no close button. Any other
     * type asks the user to confirm turning auto-pay off. The left button sends the disable
     * request, and the right button, the close button or cancelling the dialog turn the switch
     * back on silently.
     */
    private void showEnableAutoPayPopup(int type) {
        PopupDialog popupDialog = new PopupDialog(getActivity());
        if (type == ENABLE_POPUP) {
            popupDialog.createDialog(null, getResources().getString(R.string.auto_pay_enabled),
                    getResources().getString(R.string.ok_button_text));
            popupDialog.hideCloseButton();
        } else if (type == UPDATE_ENABLE_POPUP) {
            popupDialog.createDialog(null, getResources().getString(R.string.fast_buy_update_enable_message),
                    getResources().getString(R.string.ok_button_text));
            popupDialog.hideCloseButton();
        } else {
            popupDialog.createDialog(getResources().getString(R.string.auto_pay_disable_title),
                    getResources().getString(R.string.auto_pay_disable_message),
                    getResources().getString(R.string.auto_pay_disable_left_button),
                    getResources().getString(R.string.auto_pay_disable_right_button));
            popupDialog.useInlineTitle();
            popupDialog.setFirstButtonColor(R.drawable.button_selector_style_four);
            popupDialog.setSecondButtonColor(R.drawable.button_selector_style_one);
            popupDialog.setOnPopupDialogListener(new PopupDialog.PopupDialogListener() {
                @Override
                public void onLeftButtonClicked() {
                    startDisableAutoPayRequest();
                }

                @Override
                public void onRightButtonClicked() {
                    setFastBuyStateEnable();
                }

                @Override
                public void onCloseButtonClicked() {
                    setFastBuyStateEnable();
                }

                @Override
                public void onDismissDialog() {

                }
            });

            // Cancelling by back press or outside touch goes through this listener, so that path
            // also restores the switch.
            popupDialog.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    setFastBuyStateEnable();
                }
            });

        }
        popupDialog.show();
    }

    /**
     * Tags the switch before checking it, so onToggleChanged treats the change as coming from code
     * and sends no new enable request.
     */
    public void setFastBuyStateEnable() {
        autoPaySettingsBasicFragment.enableFastBuy.setTag(true);
        autoPaySettingsBasicFragment.enableFastBuy.setChecked(true);
    }

    /**
     * Always sends terms-accepted as true with the shipping method chosen on the shipping page. An
     * error response goes to handleError and turns the switch off silently. A status of true
     * enables and checks the switch silently if needed, shows the right popup, goes back to page 0
     * after an update and unchecks the terms box. A status of false returns to the shipping page
     * with its shipping-method error and turns the switch off.
     */
    private void startEnableAutoPayRequest() {
        getBaseActivity().showProgressDialog();
        EnableAutoPayRequestModel enableAutoPayRequestModel = new EnableAutoPayRequestModel();
        enableAutoPayRequestModel.setTermsConditions(true);
        enableAutoPayRequestModel.setShippingMethod(autoPayShippingFragment.getCurrentShippingMethod());
        Call<FastBuyResponseModel> enableAutoPayAPI = accountAPI.enableAutoPay(enableAutoPayRequestModel);
        getBaseActivity().getCurrentRunningRequest().put("enableAutoPay", enableAutoPayAPI);
        enableAutoPayAPI.enqueue(new CommonCallback<FastBuyResponseModel>(null, "enableAutoPay", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                if (response.code() == 200) {
                    FastBuyResponseModel responseModel = response.body();
                    if (responseModel.getError() != null) {
                        handleError(responseModel.getError());
                        autoPaySettingsBasicFragment.enableFastBuy.setTag(true);
                        autoPaySettingsBasicFragment.enableFastBuy.setChecked(false);
                    } else if (responseModel.isStatus()) {
                        if (!autoPaySettingsBasicFragment.enableFastBuy.isEnabled()) {
                            autoPaySettingsBasicFragment.enableFastBuy.setEnabled(true);
                            autoPaySettingsBasicFragment.enableLabel.setEnabled(true);
                        }
                        if (!autoPaySettingsBasicFragment.enableFastBuy.isChecked()) {
                            autoPaySettingsBasicFragment.enableFastBuy.setTag(true);
                            autoPaySettingsBasicFragment.enableFastBuy.setChecked(true);
                        }
                        showEnableAutoPayPopup(isUpdateAutoPay ? UPDATE_ENABLE_POPUP : ENABLE_POPUP);
                        if (isUpdateAutoPay) {
                            autoPayViewPager.setCurrentItem(0);
                        }
                        termsAndConditionCheckBox.setChecked(false);
                    } else {
                        autoPayViewPager.setCurrentItem(0);
                        autoPayShippingFragment.getFastBuyShippingMethodError().setVisibility(View.VISIBLE);
                        autoPaySettingsBasicFragment.enableFastBuy.setTag(true);
                        autoPaySettingsBasicFragment.enableFastBuy.setChecked(false);

                    }
                    // Cleared only inside the 200 branch; other status codes leave the flag set.
                    isUpdateAutoPay = false;
                }
            }

            @Override
            public void onFailure(Call<FastBuyResponseModel> call, Throwable t) {
                // After the base failure handling, an enabled switch is turned off silently, so it
                // does not show auto-pay as on.
                super.onFailure(call, t);
                if (autoPaySettingsBasicFragment.enableFastBuy.isEnabled()) {
                    autoPaySettingsBasicFragment.enableFastBuy.setTag(true);
                    autoPaySettingsBasicFragment.enableFastBuy.setChecked(false);
                }
            }
        });

    }

    /**
     * Sent after the user confirms in the disable popup, when the switch is already off. Only an
     * error in a 200 response needs action: the message is shown and the switch is turned back on
     * silently.
     */
    private void startDisableAutoPayRequest() {
        getBaseActivity().showProgressDialog();
        Call<FastBuyResponseModel> disableAutoPayAPI = accountAPI.disableAutoPay();
        getBaseActivity().getCurrentRunningRequest().put("disableAutoPay", disableAutoPayAPI);
        disableAutoPayAPI.enqueue(new CommonCallback<FastBuyResponseModel>(null, "disableAutoPay", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                if (response.code() == 200) {
                    FastBuyResponseModel responseModel = response.body();
                    if (responseModel.getError() != null) {
                        getBaseActivity().showServerErrorDialog(null, responseModel.getError().getMessage(), false);
                        autoPaySettingsBasicFragment.enableFastBuy.setTag(true);
                        autoPaySettingsBasicFragment.enableFastBuy.setChecked(true);
                    }
                }
            }
        });

    }


    /**
     * Finds the card type whose value equals the code, ignoring case, then shows its display text
     * and stores its value in the card model. An unknown code, or no card response yet, leaves the
     * dropdown unchanged.
     */
    private void populateCardTypeDropdown(String cardType) {
        if (cardListInfoResponse != null) {
            for (int i = 0; i < cardListInfoResponse.getCardTypeList().size(); ++i) {
                DropDownModel dropDownModel = cardListInfoResponse.getCardTypeList().get(i);
                if (dropDownModel.getValue().equalsIgnoreCase(cardType)) {
                    autoPayPaymentFragment.cardTypeField.setText(dropDownModel.getText());
                    autoPayPaymentFragment.cardDetailModel.setCardType(dropDownModel.getValue());
                    break;
                }
            }
        }
    }

    /**
     * The icon whose tag equals cardType, ignoring case, gets full opacity and every other icon
     * 0.4. If no tag matches, all icons are dimmed.
     */
    private void highlightCardIcon(String cardType) {
        for (int i = 0; i < autoPayPaymentFragment.imagesContainer.getChildCount(); ++i) {
            View cardIcon = autoPayPaymentFragment.getCardIconItemView(i);
            if (((String) cardIcon.getTag()).equalsIgnoreCase(cardType)) {
                cardIcon.setAlpha(1f);
            } else {
                cardIcon.setAlpha(0.4f);
            }
        }
    }

    /**
     * Amex cards allow 4 CVV digits and all other types 3. The new filter array replaces the
     * field's filters, and the field is cleared, so digits typed for the previous type are not
     * kept.
     */
    private void setCVVMaxLength(PaymentDetailsFragment parent, String cardType) {
        if (ProductListHelper.isAmexCard(cardType)) {
            parent.cardCVVField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        } else {
            parent.cardCVVField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        }
        parent.cardCVVField.setText("");
    }

    /**
     * Turns the form into an add-card request. The dropdown text is converted to a type code, the
     * card is marked default and the type is "creditCard". On success the form is cleared and the
     * card list reloaded, which lets processResponseCardList go on to enable auto-pay when confirm
     * started the flow.
     */
    private void startAddNewCardRequest(CardDetailModel cardDetailModel) {
        AddCardRequestModel addCardRequestModel = new AddCardRequestModel();
        CardInfo cardInfo = new CardInfo();
        cardInfo.setType(ProductListHelper.getCardTypeCode(cardDetailModel.getCardType(), cardListInfoResponse.getCardTypeList()));
        cardInfo.setName(cardDetailModel.getCardName());
        cardInfo.setCardNumber(cardDetailModel.getCardNumber());
        cardInfo.setExpirationMonth(cardDetailModel.getExpireMonth());
        cardInfo.setExpirationYear(cardDetailModel.getExpireYear());
        cardInfo.setCvv(String.valueOf(cardDetailModel.getCvv()));
        cardInfo.setDefault(true);
        addCardRequestModel.setType("creditCard");
        addCardRequestModel.setCardInfo(cardInfo);

        Call<AddCardResponseModel> addCardAPI = walletAPI.addCard(addCardRequestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("addNewCard", addCardAPI);
        addCardAPI.enqueue(new CommonCallback<AddCardResponseModel>(null, "addNewCard", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AddCardResponseModel> call, Response<AddCardResponseModel> response) {
                AddCardResponseModel responseModel = response.body();
                if (responseModel.getError() != null) {
                    handleError(responseModel.getError());
                } else {
                    autoPayPaymentFragment.refreshAllField();
                    startRequestCardList();
                }
            }
        });
    }

    private void startRequestCardAsDefault(CardInfoModel cardInfoModel) {
        // The plain form only sets the default and then reloads the card list.
        startRequestCardAsDefault(cardInfoModel, false, null);
    }

    /**
     * With isRemoveCard, a successful default change goes on to remove defaultCardInfo, so the
     * account always keeps a default card. Without it, the card list is reloaded. Errors in either
     * case go to handleError, and the chain stops there.
     */
    private void startRequestCardAsDefault(CardInfoModel cardInfoModel, final boolean isRemoveCard, final CardInfoModel defaultCardInfo) {
        SetDefaultCardRequestModel setDefaultCardRequestModel = new SetDefaultCardRequestModel();
        setDefaultCardRequestModel.setCardId(cardInfoModel.getCardId());
        setDefaultCardRequestModel.setDefault(true);
        Call<EditCardResponseModel> setCardAsDefaultAPI = walletAPI.setCardAsDefault(setDefaultCardRequestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("setCardAsDefault", setCardAsDefaultAPI);
        setCardAsDefaultAPI.enqueue(new CommonCallback<EditCardResponseModel>(null, "setCardAsDefault", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<EditCardResponseModel> call, Response<EditCardResponseModel> response) {
                EditCardResponseModel responseModel = response.body();
                if (responseModel.getError() != null) {
                    handleError(responseModel.getError());
                } else if (isRemoveCard) {
                    startRequestRemoveCard(defaultCardInfo);
                } else {
                    startRequestCardList();

                }
            }

        });
    }

    /**
     * Deletes the card by id and reloads the card list on success, which updates the page and the
     * switch state.
     */
    private void startRequestRemoveCard(CardInfoModel cardInfoModel) {
        RemoveCardRequestModel removeCardRequestModel = new RemoveCardRequestModel();
        removeCardRequestModel.setCardId(cardInfoModel.getCardId());
        Call<RemoveCardResponseModel> removeCardAPI = walletAPI.deleteCard(removeCardRequestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("removeCard", removeCardAPI);
        removeCardAPI.enqueue(new CommonCallback<RemoveCardResponseModel>(null, "removeCard", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<RemoveCardResponseModel> call, Response<RemoveCardResponseModel> response) {
                RemoveCardResponseModel responseModel = response.body();
                if (responseModel.getError() != null) {
                    handleError(responseModel.getError());
                } else {
                    startRequestCardList();
                }
            }

        });
    }

    /**
     * With no saved parent, the fragment is pushed only if the direct parent is a
     * NavigationFragment. Otherwise the parent's parent, cast to NavigationFragment, is used when
     * present; if there is none, the parent account fragment pushes it with its two-argument
     * method.
     */
    private void pushingNewFragment(Fragment fragment, String fragmentTag, boolean isNavigationView) {
        if (parentFragment == null) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof NavigationFragment) {
                ((NavigationFragment) parentFragment).pushFragment(fragment, fragmentTag, isNavigationView);
            }
        } else {
            NavigationFragment navigationFragment = (NavigationFragment) parentFragment.getParentFragment();
            if (navigationFragment != null) {
                navigationFragment.pushFragment(fragment, fragmentTag, isNavigationView);
            } else {
                parentFragment.pushFragment(fragment, fragmentTag);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Lets the auto-pay settings callback ignore responses that arrive after the fragment has
        // left its activity.
        isDetach = true;
    }

    /**
     * Base span for the in-text links. It turns off the underline, and the link color comes from
     * the separate ForegroundColorSpan. Its onClick does nothing; the anonymous subclasses in the
     * span setup methods override it.
     */
    class MyClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View view) {

        }
    }
}
