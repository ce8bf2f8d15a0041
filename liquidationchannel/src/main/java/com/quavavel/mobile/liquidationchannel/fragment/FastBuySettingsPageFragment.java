/*
 * Runs a three-step fast-buy setup wizard (shipping address, billing address, payment method) in a
 * pager that cannot be swiped, with switches to turn fast buy on or off and to show or hide its
 * button. Setup is a chain of network calls: the status request (skipped in activate mode) leads
 * to the account profile, then the address list, then the card list, each success callback
 * starting the next. The results fill the child fragments and decide whether the enable switch can
 * be used. On the last step, Next needs accepted terms, adds a card when none is saved, then
 * enables fast buy or, in activate mode, places the order and returns its number to the target
 * fragment. Fields such as mCurrentProgress, currentCardList, activateFastBuyData and
 * isUpdateFastBuy carry state between these asynchronous callbacks, and isDetach stops callbacks
 * that arrive after detach from touching views.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarinix.mobile.ecommercereferenceapp.adapter.OrderTotalAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.FastBuySettingsBasicFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.OrderTotalFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.PaymentDetailsFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.FastBuyAddressListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.FastBuyPaymentMethodListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.FastBuySettingsFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.PaymentDetailsFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.SelectedAddressInterface;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CardDetailModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DescriptionModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ItemsSummaryModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse.Address;
import com.quarinix.mobile.ecommercereferenceapp.model.addressformatresponse.FormatAddressResponse;
import com.quarinix.mobile.ecommercereferenceapp.model.addresssearchresponse.SearchAddressResponse;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quarinix.mobile.ecommercereferenceapp.util.SpacesItemDecoration;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quarinix.mobile.ecommercereferenceapp.view.WrapContentHeightViewPager;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.api.AddressValidationAPI;
import com.quavavel.mobile.liquidationchannel.api.FastBuyAPI;
import com.quavavel.mobile.liquidationchannel.api.WalletAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseActivity;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.drawermenu.model.checkfastbuy;
import com.quavavel.mobile.liquidationchannel.model.request.ActivateFastBuyRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.AddCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.CardInfo;
import com.quavavel.mobile.liquidationchannel.model.request.FastBuyButtonRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.FastBuySettingsRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.RemoveCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.SetDefaultCardRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AccountProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ActivateFastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddCardResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayModel;
import com.quavavel.mobile.liquidationchannel.model.response.CardListInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.EditCardResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.FastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.RemoveCardResponseModel;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipRelativeLayout;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipView;
import com.quavavel.mobile.liquidationchannel.uiadapter.FragmentPagerAdapter;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;
import com.quavavel.mobile.vglomnichannel.view.EditAddressPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hub fragment that the step fragments, the settings switches, the tooltip view and the address
 * popup call back into. It holds no wizard logic of its own in those children: they report events
 * through the listener methods here, and this class decides which request runs next and which step
 * the pager shows.
 */
public class FastBuySettingsPageFragment extends BaseFragment implements FastBuySettingsFragmentListener, MyAddressFragment.AddressActionListener, PaymentDetailsFragmentListener, FastBuyAddressListener, FastBuyPaymentMethodListener, ToolTipView.OnToolTipViewClickedListener, SelectedAddressInterface {
    /**
     * Step indices. They must match the order in which getChildFragments adds the step fragments,
     * because validateProgress compares mCurrentProgress against them and response handlers jump
     * straight to SHIPPING_ADDRESS.
     */
    private static final int SHIPPING_ADDRESS = 0;
    private static final int BILLING_ADDRESS = 1;
    private static final int PAYMENT_METHOD = 2;

    /**
     * Modes for showEnableFastBuyPopup. ENABLE_POPUP and UPDATE_ENABLE_POPUP only show a message.
     * Any other value, DISABLE_POPUP included, builds the two-button confirmation that can turn
     * fast buy off.
     */
    private static final int DISABLE_POPUP = 10;
    private static final int ENABLE_POPUP = 20;
    private static final int UPDATE_ENABLE_POPUP = 30;

    public static final int ACTIVATE_FAST_BUY_REQUEST_CODE = 88;

    private FastBuySettingsBasicFragment fastBuySettingsBasicFragment;
    private MyAddressFragment shippingAddressFormFragment;
    private MyAddressFragment billingAddressFormFragment;
    private PaymentDetailsFragment paymentMethodFragment;
    private Button mBackButton;
    private Button mNextButton;
    /**
     * Index of the step on screen. The back button, onSuccessNext and processAddressResponse
     * change it before moving the pager, and onTabSelected writes the selected position back, so
     * the field and the pager stay in step.
     */
    private int mCurrentProgress;
    private TabLayout fastBuyTab;
    private WrapContentHeightViewPager fastBuyViewPager;
    private TextView tncError;
    private LinearLayout termsAndConditionContainer;
    private AppCompatCheckBox termsAndConditionCheckBox;

    private FastBuyAPI fastBuyAPI;
    private WalletAPI walletAPI;
    private AccountAPI accountAPI;

    private EditAddressPopup editAddressPopup;

    private AddressProfileResponseModel addressProfileResponseModel;
    private List<CardInfoModel> currentCardList;
    /**
     * When true, the next address reload skips the card-list request and resets the flag.
     * onSuccessAddNewAddress and onSuccessSetDefault set it, because only the addresses changed.
     */
    private boolean isAddNewAddress = false;
    /**
     * Mirrors the terms checkbox. validatePaymentMethod refuses to submit the last step while it
     * is false.
     */
    private boolean isAcceptTnC = false;
    private CardListInfoModel cardListInfoResponse;

    private OrderTotalFragment totalOrderFragment;
    /**
     * Set when the last step is submitted in settings mode. It makes a reloaded card list with a
     * default card call startEnableFastBuyRequest again and selects the update popup. It is
     * cleared after any 200 response or failure of the enable request.
     */
    private boolean isUpdateFastBuy = false;

    /**
     * Order data used in activate mode. Its first product supplies the required code, SKU and
     * image for later requests and for the edit popup. updateOrderTotal changes this object in
     * place rather than replacing it.
     */
    private ActivateFastBuyResponseModel activateFastBuyData;
    /**
     * Budget-pay data kept from the first activate response. startUpdateActivateFastBuyRequest
     * puts it back on every repricing response before that response is merged.
     */
    private BudgetPayModel budgetPayFasBuyData;
    private LinearLayout activateFastBuyInfoContainer;
    private LinearLayout activateChecklist;

    private TextView fastBuyFAQ, titlePage;

    private AppCompatCheckBox discountCheckbox;
    /**
     * Read by initializeUI and setUpView, so setIsActivateFastBuyPage must be called before the
     * view is built to get the activate layout and request chain.
     */
    private boolean isActivateFastBuyPage = false;
    private boolean isDiscountChecked = true;
    private AuctionResponseModel activateFBData;
    /**
     * Step count, set by getChildFragments. The last step index is maxTabCount - 1, which is 2
     * with the three step fragments.
     */
    private int maxTabCount = 0;
    /**
     * Set in onDetach. Several response callbacks check it and return early, so they do not touch
     * views or child fragments after the fragment has left its activity.
     */
    private boolean isDetach;
    /**
     * The one tooltip currently shown, or null. bindTooltipView opens a tooltip only when this is
     * null, and both the activity touch listener and the tooltip's own click clear it.
     */
    private ToolTipView fastBuyPinToolTip;
    private ToolTipRelativeLayout mToolTipFrameLayout;
    /**
     * Set only when the parent fragment is a CustomAccountFragment. It decides whether tooltips,
     * pushes and pops go through that parent or through this fragment and its direct parent.
     */
    private CustomAccountFragment parentFragment;
    private ImageView titlePageTooltip;
    /**
     * Marks that a touch anywhere in the activity just closed the tooltip. bindTooltipView reads
     * it so the tap that closed the tooltip does not open it again.
     */
    private boolean isDismissOutside = false;
    /**
     * The first suggestion result for the edit popup uses setRecyclerviewData. Every later result
     * uses updateRecyclerviewData.
     */
    public boolean isFirstcall = true;

    @Override
    protected int getLayout() {
        return R.layout.fragment_fast_buy_settings_page;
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
    protected void initializeUI(View view) {
        super.initializeUI(view);
        // The wallet, account and fast-buy clients share the HTTPS client. The address-validation
        // client is built from a separate rest client that takes the activity.
        walletAPI = RESTClientAPI.getHTTPSClient().create(WalletAPI.class);
        accountAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);
        fastBuyAPI = RESTClientAPI.getHTTPSClient().create(FastBuyAPI.class);
        addressValidationAPI = RESTClientAPI.getAddressRestClient(getActivity()).create(AddressValidationAPI.class);

        if(getParentFragment() instanceof CustomAccountFragment) {
            parentFragment = (CustomAccountFragment)getParentFragment();
        }

        activateFastBuyInfoContainer = view.findViewById(R.id.fast_buy_activate_info_container);
        titlePage = view.findViewById(R.id.title_page_text);
        titlePageTooltip = view.findViewById(R.id.tooltip_title_fast_buy);

        // The basic settings fragment is declared in the layout and looked up only while the field
        // is still null. Wiring it up here is what sends its switch changes to onToggleChanged.
        if (null == fastBuySettingsBasicFragment) {
            fastBuySettingsBasicFragment = (FastBuySettingsBasicFragment) getChildFragmentManager().
                    findFragmentById(R.id.fast_buy_settings_page_fragment);
            fastBuySettingsBasicFragment.setFastBuySettingsFragmentListener(this);

            fastBuySettingsBasicFragment.changeToggleThumbDrawable(R.drawable.switch_thumb);
            fastBuySettingsBasicFragment.changeToggleTrackDrawable(R.drawable.switch_bg);

        }

        mToolTipFrameLayout = view.findViewById(R.id.tooltip_fast_buy_settings);

        fastBuyTab = view.findViewById(R.id.fast_buy_settings_tab_layout);
        mBackButton = view.findViewById(R.id.fast_buy_settings_back_button);
        mNextButton = view.findViewById(R.id.fast_buy_settings_next_button);
        termsAndConditionCheckBox = view.findViewById(R.id.fast_buy_term_and_condition);
        TextView termsAndConditionLabel = view.findViewById(R.id.fast_buy_term_and_condition_label);
        termsAndConditionContainer = view.findViewById(R.id.fast_buy_term_and_condition_container);
        tncError = view.findViewById(R.id.fast_buy_term_and_condition_error);
        fastBuyFAQ = view.findViewById(R.id.fast_buy_faq);
        totalOrderFragment = (OrderTotalFragment) getChildFragmentManager().findFragmentById(R.id.total_order_fragment);
        discountCheckbox = view.findViewById(R.id.fast_buy_promotion);
        activateChecklist = view.findViewById(R.id.fast_buy_activate_checklist);

        SpannableStringBuilder sb = new SpannableStringBuilder(termsAndConditionLabel.getText());

        // The link runs from the first "Terms" in the label text to its end. The label must
        // contain that word, because indexOf returns -1 otherwise and setSpan needs a start of at
        // least 0.
        int linkStart = termsAndConditionLabel.getText().toString().indexOf("Terms");
        int linkEnd = termsAndConditionLabel.getText().toString().length();
        // The span class removes the underline. This anonymous override gives it the click action
        // that opens the terms page.
        sb.setSpan(new MyClickableSpan() {
                       @Override
                       public void onClick(View widget) {
                           goToTermsAndConditionsPage();
                       }
                   }, linkStart, linkEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.tc_link_color)), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsAndConditionLabel.setText(sb, TextView.BufferType.SPANNABLE);
        // Without a LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
        // the terms link would not respond.
        termsAndConditionLabel.setMovementMethod(new LinkMovementMethod());

        // The order summary stays hidden until activate-fast-buy data has been loaded and shown
        // successfully.
        totalOrderFragment.mainContainer.setVisibility(View.GONE);

        if(isActivateFastBuyPage){
            setTitle(getResources().getString(R.string.activate_fast_buy));
        }

        // The pager, its tabs and the first request chain are set up only once, while
        // fastBuyViewPager is still null.
        if (null == fastBuyViewPager) {
            setUpView(view);
        }

        // Any touch in the activity removes an open tooltip and records that in isDismissOutside.
        // A later touch while no tooltip is open clears the flag again.
        getBaseActivity().setActivityDispacthTouchListener(new BaseActivity.ActivityDispacthTouchListener(){
            @Override
            public void onTouchEventTrigerred(MotionEvent event) {
                if (fastBuyPinToolTip != null) {
                    fastBuyPinToolTip.remove();
                    fastBuyPinToolTip = null;
                    isDismissOutside = true;
                } else if (isDismissOutside) {
                    isDismissOutside = false;
                }
            }
        });
    }

    /**
     * Retry action. setUpView passes this fragment as the listener of the no-internet dialog, and
     * this left-button handler reloads the fast-buy status.
     */
    @Override
    public void onLeftButtonClicked()
    {
        startRequestFastBuyStatus();
    }

    /**
     * Builds the step pager and tab strip, sets per-step button and footer state in the tab
     * listener, locks the tabs so only Back and Next move between steps, then starts the request
     * chain that fits the mode.
     */
    private void setUpView(final View view) {
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), getChildFragments(), getResources().getStringArray(R.array.fast_buy_tab_titles));

        fastBuyViewPager = (WrapContentHeightViewPager) view.findViewById(R.id.fast_buy_settings_view_pager);
        fastBuyViewPager.setSwipeEnable(false);
        // A limit of 3 keeps all three step fragments alive, so their form fields and the fields
        // this class reads from them survive moving between steps.
        fastBuyViewPager.setOffscreenPageLimit(3);
        fastBuyViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fastBuyTab));
        discountCheckbox.setVisibility(View.GONE);
        fastBuyTab.setupWithViewPager(fastBuyViewPager);
        fastBuyTab.setEnabled(false);
        // This listener alone sets the buttons and footer for each step. With maxTabCount 3,
        // position 0 hides Back, position 1 shows Back and Next, and position 2 shows Back, the
        // terms box and the final button label.
        fastBuyTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCurrentProgress = tab.getPosition();
                // Middle steps: everything belonging to the last step (terms, error, checklist,
                // budget-pay box) is hidden again in case the user came back from it.
                if (tab.getPosition() > 0 && tab.getPosition() < maxTabCount - 1) {
                    mBackButton.setVisibility(View.VISIBLE);
                    mNextButton.setText(R.string.fast_buy_next_button);
                    mNextButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_selector_style_one));
                    termsAndConditionContainer.setVisibility(View.GONE);
                    tncError.setVisibility(View.GONE);
                    discountCheckbox.setVisibility(View.GONE);
                    activateChecklist.setVisibility(View.GONE);
                    totalOrderFragment.budgetPayContainer.setVisibility(View.GONE);
                } else if (tab.getPosition() == maxTabCount - 1) {
                    mBackButton.setVisibility(View.VISIBLE);
                    termsAndConditionContainer.setVisibility(View.VISIBLE);
                    tncError.setVisibility(View.GONE);

                    if (isActivateFastBuyPage) {
                        mNextButton.setText(R.string.fast_buy_place_order_button);
                        mNextButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_selector_fast_buy));
                        discountCheckbox.setVisibility(View.GONE);
                        activateChecklist.setVisibility(View.VISIBLE);
                    } else {
                        mNextButton.setText(R.string.fast_buy_update_button);
                    }

                    // The budget-pay box is shown only when activate data has a budget-pay object
                    // with a non-empty price.
                    if(activateFastBuyData != null && activateFastBuyData.getBudgetPay() != null && !TextUtils.isEmpty(activateFastBuyData.getBudgetPay().getPrice())) {
                        totalOrderFragment.budgetPayContainer.setVisibility(View.VISIBLE);
                    } else{
                        totalOrderFragment.budgetPayContainer.setVisibility(View.GONE);
                    }
                } else {
                    termsAndConditionContainer.setVisibility(View.GONE);
                    mNextButton.setText(R.string.fast_buy_next_button);
                    mNextButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_selector_style_one));
                    mBackButton.setVisibility(View.INVISIBLE);
                    tncError.setVisibility(View.GONE);
                    discountCheckbox.setVisibility(View.GONE);
                    activateChecklist.setVisibility(View.GONE);
                    totalOrderFragment.budgetPayContainer.setVisibility(View.GONE);
                }
                fastBuyViewPager.setCurrentItem(tab.getPosition());
                // The pager wraps its content height, so it has to be re-measured for the newly
                // shown step.
                fastBuyViewPager.refreshHeightBasedChild();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        fastBuyViewPager.setAdapter(pagerAdapter);

        // tabs cannot be selected by touch, only through the back/next buttons
        LinearLayout tabStrip = ((LinearLayout) fastBuyTab.getChildAt(0));
        // Each tab view is disabled and also given a touch listener that returns true, which
        // consumes every touch before the tab can be selected.
        for (int i = 0, l = tabStrip.getChildCount(); i < l; i++) {
            tabStrip.getChildAt(i).setEnabled(false);
            tabStrip.getChildAt(i).setClickable(false);
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        // Activate mode skips the status call and starts at the account profile. Settings mode
        // first fetches the fast-buy status, whose callback then requests the profile.
        if (isActivateFastBuyPage) {
            setActivateFastBuyUIRule();
            requestAccountProfile();

        } else {
            if (NetworkManager.isInternetAvailable(getActivity())) {
                startRequestFastBuyStatus();
            } else {
                getBaseActivity().showNoInternetConnectionDialog(this);
            }
        }

        // When activate data was supplied before setup, the shipping step receives it too.
        if(activateFastBuyData!=null)
        shippingAddressFormFragment.setProductData(activateFastBuyData);


    }

    @Override
    protected void bindEvents() {
        super.bindEvents();
        // Tooltips go through the hosting CustomAccountFragment when there is one, otherwise
        // through this fragment's own bindTooltipView and tooltip layer.
        fastBuySettingsBasicFragment.tooltip.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (parentFragment == null) {
                    bindTooltipView(R.layout.tooltip_custom, fastBuySettingsBasicFragment.tooltip, 0, R.string.fast_buy_tooltip_message);
                } else {
                    parentFragment.bindTooltipView(R.layout.tooltip_custom, fastBuySettingsBasicFragment.tooltip, 0, R.string.fast_buy_tooltip_message);
                }
            }
        });
        // Back is invisible on step 0, so from the UI this never goes below 0. onTabSelected
        // writes the selected position back into mCurrentProgress.
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentProgress--;
                fastBuyViewPager.setCurrentItem(mCurrentProgress);
            }
        });

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateProgress();
            }
        });

        // Checking or unchecking the box updates the flag that validatePaymentMethod reads and
        // hides any terms error shown earlier.
        termsAndConditionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isAcceptTnC = isChecked;
                tncError.setVisibility(View.GONE);
            }
        });

        titlePageTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupDialog popupDialog = new PopupDialog(getActivity());
                popupDialog.createDialog(getResources().getString(R.string.what_is_fast_buy_title), getResources().getString(R.string.fast_buy_activate_what_is_fast_buy_message), null, null);
                popupDialog.useInlineTitle();
                popupDialog.show();
            }
        });

        // Opens the FAQ as a static page pushed through the same navigation routing as the terms
        // and shipping-policy pages.
        fastBuyFAQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomStaticPageFragment customStaticPageFragment = new CustomStaticPageFragment();

                Bundle bundle = new Bundle();
                bundle.putString("staticLinkData", "https://www.store.example/faqs");
                bundle.putString("staticTitleData", getResources().getString(R.string.faq_title_page));
                customStaticPageFragment.setArguments(bundle);
                pushingNewFragment(customStaticPageFragment, "FrequentlyAskedQuestionFragment", true);
            }
        });

        discountCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isDiscountChecked = true;
            }
        });
    }

    /**
     * Next-button dispatcher. The address steps hand validation to their own fragment, which
     * reports success through onSuccessNext. The payment step is validated and submitted here.
     */
    private void validateProgress() {
        switch (mCurrentProgress) {
            case SHIPPING_ADDRESS:
                // Special case: when the shipping state text contains "Canada" and the first
                // product in activate data is flagged by isSankomProduct, a ProductModel is built
                // from that product and passed to sankomProductFunction instead of moving on.
                if (shippingAddressFormFragment.fastBuyDefaultAddressState.getText().toString().contains("Canada") && activateFastBuyData!=null && activateFastBuyData.getProducts().get(0).isSankomProduct()) {
                    productModel = new ProductModel();
                    productModel.setSankomProduct(activateFastBuyData.getProducts().get(0).isSankomProduct());
                    productModel.setSkuId(activateFastBuyData.getProducts().get(0).getSku());
                    productModel.setAvailable(activateFastBuyData.getProducts().get(0).isAvailable());
                    productModel.setName(activateFastBuyData.getProducts().get(0).getName());
                    productModel.setImage(activateFastBuyData.getProducts().get(0).getImages());
                    productModel.setCreditStatusImageResource(R.drawable.budgetpay_logo_product);
                    sankomProductFunction(productModel);
                } else {
                    shippingAddressFormFragment.processNext();
                }
                break;
            case BILLING_ADDRESS:
                billingAddressFormFragment.processNext();
                break;
            case PAYMENT_METHOD:
                // The flag is set before validation, so a card added here leads, once the card
                // list reloads, to the enable request in processResponseCardList.
                isUpdateFastBuy = true;
                validatePaymentMethod();
                break;
        }
    }

    /**
     * Submits the last step. Without accepted terms it only shows the terms error. With no saved
     * cards and a valid new-card form it adds the card first, and the card-list reload continues
     * the flow. In every other case it sends the activate or enable request directly.
     */
    private void validatePaymentMethod() {
        if (isAcceptTnC) {
            if ((null == currentCardList || currentCardList.isEmpty()) && validateFormNewCard(paymentMethodFragment)) {
                if (NetworkManager.isInternetAvailable(getActivity())) {
                    startAddNewCardRequest(paymentMethodFragment.cardDetailModel);
                } else {
                    getBaseActivity().showNoInternetConnectionDialog(null);
                }
            } else {
                if (isActivateFastBuyPage) {
                    startRequestActivateFastBuy();
                } else {
                    startEnableFastBuyRequest();
                }
            }
        } else {
            tncError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles both switches of the basic fragment. User changes send requests, while changes this
     * class makes itself from code are skipped once through the view tag.
     */
    @Override
    public void onToggleChanged(FastBuySettingsBasicFragment fragment, boolean isChecked, View view) {
        // a Boolean.TRUE tag marks a change made from code, which is skipped once
        boolean isTriggered = view.getTag() != null ? !(Boolean) view.getTag() : true;

        // A programmatic change is skipped and its tag reset to false, so the next change made by
        // the user is acted on.
        if (isTriggered) {
            // The display switch sends the hide request with the opposite of its checked state.
            // The enable switch sends the enable request when turned on and asks for confirmation
            // before disabling.
            if (view.getId() == fragment.displayFastBuy.getId()) {
                startRequestHiddenFastBuyButton(!isChecked);
            } else {
                if (isChecked) {
                    startEnableFastBuyRequest();
                } else {
                    showEnableFastBuyPopup(DISABLE_POPUP);
                }
            }
        } else {
            view.setTag(false);
        }
    }

    /**
     * The enable and update modes show a single OK message with no close button. Any other mode
     * asks before disabling. Choosing the right button or close, or cancelling, turns the enable
     * switch back on with a true tag, so onToggleChanged does not send another request.
     */
    private void showEnableFastBuyPopup(final int mode) {
        PopupDialog popupDialog = new PopupDialog(getActivity());
        if (mode == ENABLE_POPUP) {
            popupDialog.createDialog(null, getResources().getString(R.string.fast_buy_enable_message), getResources().getString(R.string.ok_button_text));
            popupDialog.hideCloseButton();
        } else if (mode == UPDATE_ENABLE_POPUP) {
            popupDialog.createDialog(null, getResources().getString(R.string.fast_buy_update_enable_message), getResources().getString(R.string.ok_button_text));
            popupDialog.hideCloseButton();
        } else {
            popupDialog.createDialog(getResources().getString(R.string.fast_buy_disable_title), getResources().getString(R.string.fast_buy_disable_message),
                    getResources().getString(R.string.fast_buy_disable_left_button), getResources().getString(R.string.fast_buy_disable_right_button));
            popupDialog.useInlineTitle();
            popupDialog.setFirstButtonColor(R.drawable.button_selector_style_four);
            popupDialog.setSecondButtonColor(R.drawable.button_selector_style_one);
            popupDialog.setOnPopupDialogListener(new PopupDialog.PopupDialogListener() {
                @Override
                public void onLeftButtonClicked() {
                    startDisableFastBuyRequest();
                }

                @Override
                public void onRightButtonClicked() {
                    fastBuySettingsBasicFragment.enableFastBuy.setTag(true);
                    fastBuySettingsBasicFragment.enableFastBuy.setChecked(true);
                }

                @Override
                public void onCloseButtonClicked() {
                    fastBuySettingsBasicFragment.enableFastBuy.setTag(true);
                    fastBuySettingsBasicFragment.enableFastBuy.setChecked(true);
                }

                @Override
                public void onDismissDialog() {
                }
            });
        }

        popupDialog.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling one of the message-only popups changes nothing. Cancelling the
                // disable confirmation puts the switch back on.
                if (mode != ENABLE_POPUP && mode != UPDATE_ENABLE_POPUP) {
                    fastBuySettingsBasicFragment.enableFastBuy.setTag(true);
                    fastBuySettingsBasicFragment.enableFastBuy.setChecked(true);
                }
            }
        });

        popupDialog.show();
    }

    /**
     * Sends the enable or update request with the stored hidden-button flag and the shipping
     * method chosen on the shipping step. Server errors and a false status turn the switch back
     * off without sending another request. Success turns it on, stores the enabled state and posts
     * a checkfastbuy event.
     */
    private void startEnableFastBuyRequest() {
        getBaseActivity().showProgressDialog();

        FastBuySettingsRequestModel fastBuySettingsRequestModel = new FastBuySettingsRequestModel();
        fastBuySettingsRequestModel.setEditable(true);
        fastBuySettingsRequestModel.setHideFastBuyPresent(LocalStorage.isFastButtonHidden());
        fastBuySettingsRequestModel.setTermsConditions("on");
        fastBuySettingsRequestModel.setShippingMethod(shippingAddressFormFragment.getCurrentShippingMethod());

        Call<FastBuyResponseModel> call = accountAPI.updateFastBuy(fastBuySettingsRequestModel);
        // Each call is registered in the activity's running-request map under a key, and the same
        // key is passed to CommonCallback.
        getBaseActivity().getCurrentRunningRequest().put("enableFastBuyApi", call);
        call.enqueue(new CommonCallback<FastBuyResponseModel>(null, "enableFastBuyApi", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                if (response.code() == 200) {
                    FastBuyResponseModel fastBuyResponseModel = response.body();

                    if (fastBuyResponseModel.getError() != null) {
                        // Error code M1023 sends the user back to the shipping step and shows the
                        // shipping-method error there, in addition to the message dialog.
                        if (fastBuyResponseModel.getError().getCode().equalsIgnoreCase("M1023")) {
                            fastBuyViewPager.setCurrentItem(SHIPPING_ADDRESS);
                            shippingAddressFormFragment.getFastBuyShippingMethodError().setVisibility(View.VISIBLE);
                        }

                        getBaseActivity().showServerErrorDialog(null, fastBuyResponseModel.getError().getMessage(), false);
                        fastBuySettingsBasicFragment.enableFastBuy.setTag(true);
                        fastBuySettingsBasicFragment.enableFastBuy.setChecked(false);
                    } else {
                        if(fastBuyResponseModel.isStatus()){
                            // A successful enable can come from the last step while the switch is
                            // still disabled, so the switch and its label are enabled before being
                            // checked.
                            if (!fastBuySettingsBasicFragment.enableFastBuy.isEnabled()) {
                                fastBuySettingsBasicFragment.enableFastBuy.setEnabled(true);
                                fastBuySettingsBasicFragment.enableLabel.setEnabled(true);
                            }

                            if (!fastBuySettingsBasicFragment.enableFastBuy.isChecked()) {
                                fastBuySettingsBasicFragment.enableFastBuy.setTag(true);
                                fastBuySettingsBasicFragment.enableFastBuy.setChecked(true);
                            }

                            LocalStorage.setFastBuyEnabled(true);

                            EventBus.getDefault().post(new checkfastbuy(true));
                            // After an update from the wizard, the pager returns to the first step
                            // and the terms box is cleared, so the next change needs terms
                            // accepted again.
                            showEnableFastBuyPopup(isUpdateFastBuy? UPDATE_ENABLE_POPUP : ENABLE_POPUP);
                            if(isUpdateFastBuy){
                                fastBuyViewPager.setCurrentItem(SHIPPING_ADDRESS);
                            }
                            termsAndConditionCheckBox.setChecked(false);
                        } else {
                            fastBuyViewPager.setCurrentItem(SHIPPING_ADDRESS);
                            shippingAddressFormFragment.getFastBuyShippingMethodError().setVisibility(View.VISIBLE);
                            fastBuySettingsBasicFragment.enableFastBuy.setTag(true);
                            fastBuySettingsBasicFragment.enableFastBuy.setChecked(false);
                        }
                    }
                    // Cleared after every 200 response, so a later card-list reload does not
                    // re-send the enable request.
                    isUpdateFastBuy = false;
                }
            }

            @Override
            public void onFailure(Call<FastBuyResponseModel> call, Throwable t) {
                super.onFailure(call, t);
                isUpdateFastBuy = false;
                // The switch is turned back off with a true tag only while it is enabled.
                if (fastBuySettingsBasicFragment.enableFastBuy.isEnabled()) {
                    fastBuySettingsBasicFragment.enableFastBuy.setTag(true);
                    fastBuySettingsBasicFragment.enableFastBuy.setChecked(false);
                }
            }
        });
    }

    /**
     * Turns fast buy off after the user confirms. The local enabled flag is set to false whether
     * or not the server returned an error. On an error the switch is turned back on without
     * sending a request, and a checkfastbuy event is posted in both cases.
     */
    private void startDisableFastBuyRequest() {
        getBaseActivity().showProgressDialog();

        Call<FastBuyResponseModel> call = accountAPI.disableFastBuy();
        getBaseActivity().getCurrentRunningRequest().put("disableFastBuyAPI", call);
        call.enqueue(new CommonCallback<FastBuyResponseModel>(null, "disableFastBuyAPI", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                if (response.code() == 200) {
                    FastBuyResponseModel fastBuyResponseModel = response.body();

                    if (fastBuyResponseModel.getError() != null) {
                        getBaseActivity().showServerErrorDialog(null, fastBuyResponseModel.getError().getMessage(), false);
                        fastBuySettingsBasicFragment.enableFastBuy.setTag(true);
                        fastBuySettingsBasicFragment.enableFastBuy.setChecked(true);
                        LocalStorage.setFastBuyEnabled(false);
                    } else {
                        LocalStorage.setFastBuyEnabled(false);
                    }
                    EventBus.getDefault().post(new checkfastbuy(true));
                }
            }
        });
    }

    /**
     * Loads the current switch states, stores the hidden-button flag locally, then continues the
     * setup chain with requestAccountProfile. Non-200 responses, and responses that arrive after
     * detach, only show the generic server error.
     */
    private void startRequestFastBuyStatus() {
        getBaseActivity().showProgressDialog();

        Call<FastBuyResponseModel> call = accountAPI.getFastBuy();
        getBaseActivity().getCurrentRunningRequest().put("getFastBuyStatus", call);
        call.enqueue(new CommonCallback<FastBuyResponseModel>(null, "getFastBuyStatus", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                if (response.code() == 200 && !isDetach) {
                    FastBuyResponseModel fastBuyResponseModel = response.body();

                    if (fastBuyResponseModel.getError() != null) {
                        handleError(fastBuyResponseModel.getError(), null);
                    } else {
                        // The tag is set only when the server value is true, so setting that
                        // switch to on here is taken by onToggleChanged as a programmatic change
                        // and sends no request.
                        if (!fastBuyResponseModel.isHideFastBuyButton()) {
                            fastBuySettingsBasicFragment.displayFastBuy.setTag(true);
                        }

                        if (fastBuyResponseModel.isEnable()) {
                            fastBuySettingsBasicFragment.enableFastBuy.setTag(true);
                        }

                        fastBuySettingsBasicFragment.displayFastBuy.setChecked(!fastBuyResponseModel.isHideFastBuyButton());
                        fastBuySettingsBasicFragment.enableFastBuy.setChecked(fastBuyResponseModel.isEnable());

                        LocalStorage.setFastBuyButtonHidden(fastBuyResponseModel.isHideFastBuyButton());
                        EventBus.getDefault().post(new checkfastbuy(true));

                        requestAccountProfile();
                    }
                } else {
                    getBaseActivity().showServerErrorDialog(null);
                }

            }
        });
    }

    /**
     * Places the fast-buy order using the first product's required code and the chosen shipping
     * method. On success it pops this page and passes the order number to the target fragment.
     * Error code M3011 is routed the same way through handleError.
     */
    private void startRequestActivateFastBuy() {
        getBaseActivity().showProgressDialog();
        ActivateFastBuyRequestModel activateFastBuyRequestModel = new ActivateFastBuyRequestModel();
        activateFastBuyRequestModel.setRequiredCode(activateFastBuyData.getProducts().get(0).getRequiredCode());
        activateFastBuyRequestModel.setShippingMethod(shippingAddressFormFragment.getCurrentShippingMethod());
        activateFastBuyRequestModel.setTermsConditions(true);
        activateFastBuyRequestModel.setSubscribe(true);
        activateFastBuyRequestModel.setChannel("android");

        Call<FastBuyResponseModel> call = fastBuyAPI.activateFastBuy("application/json", activateFastBuyRequestModel);
        getBaseActivity().getCurrentRunningRequest().put("activateFastBuy", call);
        call.enqueue(new CommonCallback<FastBuyResponseModel>(null, "activateFastBuy", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                // A non-200 response, or one that arrives after detach, shows the generic error
                // and stops before the body is read.
                if (response.code() != 200 || isDetach) {
                    getBaseActivity().showServerErrorDialog(null);
                    return;
                }

                FastBuyResponseModel fastBuyResponseModel = response.body();

                if (fastBuyResponseModel.getError() != null) {
                    handleError(fastBuyResponseModel.getError(), fastBuyResponseModel);

                    // Error code M1023 also returns the user to the shipping step with the
                    // shipping-method error shown.
                    if (fastBuyResponseModel.getError().getCode().equalsIgnoreCase("M1023")) {
                        fastBuyViewPager.setCurrentItem(SHIPPING_ADDRESS);
                        shippingAddressFormFragment.getFastBuyShippingMethodError().setVisibility(View.VISIBLE);
                    }
                } else {
                    popFragment();
                    goToPreviousPage(fastBuyResponseModel);
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    /**
     * Sends the button-visibility setting. The display switch passes the opposite of its checked
     * state, so turning the switch off sends true. Only a response whose status is true saves that
     * value locally and posts checkfastbuy.
     */
    public void startRequestHiddenFastBuyButton(final boolean isHide) {
        getBaseActivity().showProgressDialog();

        FastBuyButtonRequestModel fastBuyButtonRequestModel = new FastBuyButtonRequestModel();
        fastBuyButtonRequestModel.setVisible(isHide);

        Call<FastBuyResponseModel> call = accountAPI.editFastBuyButton(fastBuyButtonRequestModel);
        getBaseActivity().getCurrentRunningRequest().put("editFastBuyButton", call);
        call.enqueue(new CommonCallback<FastBuyResponseModel>(null, "editFastBuyButton", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                if (response.code() == 200) {
                    FastBuyResponseModel fastBuyResponseModel = response.body();

                    if (fastBuyResponseModel.getError() != null) {
                        handleError(fastBuyResponseModel.getError(), null);
                    } else if(fastBuyResponseModel.isStatus()) {
                        LocalStorage.setFastBuyButtonHidden(isHide);
                        EventBus.getDefault().post(new checkfastbuy(true));
                    }

                }
            }
        });
    }

    /**
     * Creates each step fragment once, with this class as its listener, and returns them in pager
     * order. That order defines the step constants, and maxTabCount ends up as 3.
     */
    private List<Fragment> getChildFragments() {
        List<Fragment> fragments = new ArrayList<>();

        if (null == shippingAddressFormFragment) {
            shippingAddressFormFragment = new MyAddressFragment();
            shippingAddressFormFragment.setAddressActionListener(this);
            shippingAddressFormFragment.setFastBuyAddressListener(this);
            shippingAddressFormFragment.setNestedScrollEnabled(false);
            shippingAddressFormFragment.setCurrentMode(300);
        }

        if (null == billingAddressFormFragment) {
            billingAddressFormFragment = new MyAddressFragment();
            billingAddressFormFragment.setAddressActionListener(this);
            billingAddressFormFragment.setFastBuyAddressListener(this);
            billingAddressFormFragment.setNestedScrollEnabled(false);
            billingAddressFormFragment.setCurrentMode(300);
        }

        if (null == paymentMethodFragment) {
            paymentMethodFragment = new PaymentDetailsFragment();
            paymentMethodFragment.setFragmentListener(this);
            paymentMethodFragment.setFastBuyPaymentMethodListener(this);
        }

        fragments.add(shippingAddressFormFragment);
        fragments.add(billingAddressFormFragment);
        fragments.add(paymentMethodFragment);
        maxTabCount = fragments.size();

        return fragments;
    }

    /**
     * Reloads addresses with isUpdating true, so processAddressResponse moves the wizard one step
     * forward once the new address is in.
     */
    @Override
    public void onSuccessCreateAddress() {
        requestFastBuyAddressData(true);
    }

    @Override
    public void onShippingPoliciesClick() {
        CustomStaticPageFragment customStaticPageFragment = new CustomStaticPageFragment();

        Bundle bundle = new Bundle();
        bundle.putString("staticLinkData", "https://www.store.example/shippingpolicies");
        bundle.putString("staticTitleData", getResources().getString(R.string.shipping_policy_title_page));
        customStaticPageFragment.setArguments(bundle);
        pushingNewFragment(customStaticPageFragment, "ShippingPolicyFragment", true);
    }

    /**
     * Loads the saved addresses. It stores the model only when the response has no error, but
     * still refreshes both address steps with whatever model is held. It then requests the card
     * list unless the reload came from an address-only change.
     */
    protected void requestFastBuyAddressData(final boolean isUpdating) {
        Call<AddressProfileResponseModel> call = accountAPI.getAddress();
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("getAddress", call);
        call.enqueue(new CommonCallback<AddressProfileResponseModel>(null, "getAddress", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AddressProfileResponseModel> call, Response<AddressProfileResponseModel> response) {
                // Returns before any UI work when the response arrives after detach.
                if (isDetach) {
                    return;
                }

                if (response.code() == 200) {
                    AddressProfileResponseModel addressProfileResponseModel = response.body();

                    if (addressProfileResponseModel.getError() != null) {
                        handleError(addressProfileResponseModel.getError(), null);
                    } else {
                        FastBuySettingsPageFragment.this.addressProfileResponseModel = addressProfileResponseModel;
                    }

                    processAddressResponse(isUpdating);

                    // isAddNewAddress works once: it suppresses this card-list request and is then
                    // cleared.
                    if (!isAddNewAddress) {
                        startRequestCardList(false);
                        setEditTextDoneAction(paymentMethodFragment.cardCVVField, true);
                    } else {
                        isAddNewAddress = false;
                    }
                } else {
                    getBaseActivity().showServerErrorDialog(null);
                }
            }
        });
    }

    /**
     * Gives the address model to both address steps and, in activate mode with a default shipping
     * address, re-prices the order for that address. When isUpdating is true it moves the pager
     * forward one step.
     */
    public void processAddressResponse(boolean isUpdating) {
        if (addressProfileResponseModel != null) {
            shippingAddressFormFragment.setData(addressProfileResponseModel, 1, 300);
            billingAddressFormFragment.setData(addressProfileResponseModel, 2, 300);
        }

        if(isActivateFastBuyPage && activateFastBuyData != null && shippingAddressFormFragment.getDefaultShippingAddress() != null){
            startUpdateActivateFastBuyRequest();
        }

        if (isUpdating) {
            mCurrentProgress++;
            fastBuyViewPager.setCurrentItem(mCurrentProgress);
        }
    }

    /**
     * The LinkedHashMap keeps these four card-type entries in the order they are added for
     * createCardIcon.
     */
    private void setCardImageIcon() {
        Map<String, Integer> cardIcon = new LinkedHashMap<>();
        cardIcon.put("visa", R.drawable.visa);
        cardIcon.put("master", R.drawable.mastercard);
        cardIcon.put("amex", R.drawable.amex);
        cardIcon.put("discover", R.drawable.discover);

        paymentMethodFragment.createCardIcon(cardIcon);
    }

    /**
     * The CVV tooltip goes through the same routing as the fast-buy tooltip.
     */
    private void setCvvTooltip() {
        if (parentFragment == null) {
            bindTooltipView(R.layout.cvv_tooltip, paymentMethodFragment.tooltip, R.drawable.cvv, 0);
        } else {
            parentFragment.bindTooltipView(R.layout.cvv_tooltip, paymentMethodFragment.tooltip, R.drawable.cvv, 0);
        }
    }

    /**
     * Loads the saved cards. On success it keeps the whole response, because the card-type list in
     * it is later used to map names to codes, then refreshes the card list, dropdowns, icons and
     * CVV tooltip. isRemoveCard is passed on so processResponseCardList can tell a reload after
     * removal apart.
     */
    public void startRequestCardList(final boolean isRemoveCard) {
        Call<CardListInfoModel> call = walletAPI.getCardInfo();
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("getCardList", call);
        call.enqueue(new CommonCallback<CardListInfoModel>(null, "getCardList", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<CardListInfoModel> call, Response<CardListInfoModel> response) {
                    CardListInfoModel cardListInfoModel = response.body();

                    if (cardListInfoModel.getError() != null) {
                        handleError(cardListInfoModel.getError(), null);
                    } else {
                        cardListInfoResponse = cardListInfoModel;
                        processResponseCardList(cardListInfoModel.getGetCardInformation(), isRemoveCard);
                        setAllDropdown(cardListInfoModel);
                        setCardImageIcon();
                        setCvvTooltip();
                    }
            }
        });
    }

    private void setAllDropdown(CardListInfoModel cardListInfo){
        // fill the dropdown data for card type, expiry month and expiry year
        paymentMethodFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(cardListInfo.getCardTypeList()), paymentMethodFragment.cardTypeField, paymentMethodFragment.listPopupWindowCardType);
        paymentMethodFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(cardListInfo.getExpiryMonthList()), paymentMethodFragment.cardExpireMonth, paymentMethodFragment.listPopupWindowCardMonth);
        paymentMethodFragment.setListPopupWindow(ViewUtil.createDropdownDataArray(cardListInfo.getExpiryYearList()), paymentMethodFragment.cardExpireYear, paymentMethodFragment.listPopupWindowCardYear);
    }

    /**
     * Loads the activate-fast-buy order data and shows it. The summary container is visible only
     * when the response carries no error.
     */
    public void startGetActivateFastBuyRequest(){
        Call<ActivateFastBuyResponseModel> call = fastBuyAPI.getActivateFasBuyData();
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("activateFastBuyDataApi", call);
        call.enqueue(new CommonCallback<ActivateFastBuyResponseModel>(null, "activateFastBuyDataApi", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<ActivateFastBuyResponseModel> call, Response<ActivateFastBuyResponseModel> response) {
                ActivateFastBuyResponseModel activateFastBuyResponseModel = response.body();

                if(activateFastBuyResponseModel.getError()!=null){
                    handleError(activateFastBuyResponseModel.getError(), null);
                } else {
                    processOrderSummary(activateFastBuyResponseModel);
                }

                totalOrderFragment.mainContainer.setVisibility(activateFastBuyResponseModel.getError() != null ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Fills the order-total child from a response: product rows, subtotal, taxes, total, shipping
     * and, when a budget-pay price is present, the installment lines. For example, count 4 and
     * price "$25.00" read "4 Budgetpay Payment for $25.00".
     */
    private void processOrderSummary(ActivateFastBuyResponseModel activateFastBuyResponseModel) {
        OrderTotalAdapter totalAdapter = new OrderTotalAdapter(getContext(), getProductItemsSummaryModel(activateFastBuyResponseModel.getProducts()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(1, true);
        totalOrderFragment.listProduct.setLayoutManager(linearLayoutManager);
        totalOrderFragment.listProduct.setNestedScrollingEnabled(false);
        totalOrderFragment.listProduct.removeItemDecoration(itemDecoration);
        totalOrderFragment.listProduct.addItemDecoration(itemDecoration);
        totalOrderFragment.listProduct.setAdapter(totalAdapter);
        totalOrderFragment.subTotalTextView.setText(activateFastBuyResponseModel.getOrderSummary().getSubtotal());
        totalOrderFragment.taxTextView.setText(activateFastBuyResponseModel.getOrderSummary().getEstimatedTaxes());
        totalOrderFragment.totalTextView.setText(activateFastBuyResponseModel.getOrderSummary().getTotal());
        totalOrderFragment.shippingTextView.setText(activateFastBuyResponseModel.getOrderSummary().getEstimatedShipping());

        if(activateFastBuyResponseModel.getBudgetPay() != null && !TextUtils.isEmpty(activateFastBuyResponseModel.getBudgetPay().getPrice())) {
            BudgetPayModel budgetPayModel = activateFastBuyResponseModel.getBudgetPay();
            totalOrderFragment.budgetPayIcon.setImageResource(R.drawable.budgetpay_logo_product);
            totalOrderFragment.budgetPayInstallment.setText(budgetPayModel.getCount() + " Budgetpay Payment for " + budgetPayModel.getPrice());
            totalOrderFragment.budgetPayTotalPayment.setText("Total Payment: " + budgetPayModel.getPrice());
            totalOrderFragment.budgetPayNextPayment.setText("Next Payment Date: " + budgetPayModel.getNextDate());
        }

        // Only the first response shown becomes activateFastBuyData. Later calls pass that same
        // object, after updateOrderTotal has changed it.
        if (activateFastBuyData == null) {
            activateFastBuyData = activateFastBuyResponseModel;
        }
    }

    /**
     * Maps each product to one summary row in the same order. The item keeps the raw name, the
     * description gets the name decoded by ProductListHelper, and the shipping-price field holds
     * the product's subtotal.
     */
    public ArrayList<ItemsSummaryModel> getProductItemsSummaryModel(List<ProductInfoModel> productInfoModel) {
        ArrayList<ItemsSummaryModel> items = new ArrayList<>(productInfoModel.size());

        for (int i = 0; productInfoModel.size() > i; i++) {
            ItemsSummaryModel itemsSummaryModel = new ItemsSummaryModel();
            DescriptionModel descriptionModel = new DescriptionModel();
            itemsSummaryModel.setItem(productInfoModel.get(i).getName());
            itemsSummaryModel.setQuantity(String.valueOf(productInfoModel.get(i).getQty()));
            itemsSummaryModel.setUnitPrice(productInfoModel.get(i).getPrice().getCurrent());
            itemsSummaryModel.setShippingPrice(productInfoModel.get(i).getSubTotalPrice());
            itemsSummaryModel.setSankomProduct(productInfoModel.get(i).isSankomProduct());
            descriptionModel.setName(ProductListHelper.decodeString(productInfoModel.get(i).getName()));
            itemsSummaryModel.setDescription(descriptionModel);
            items.add(itemsSummaryModel);
        }
        return items;
    }

    /**
     * Loads the account profile, saves the default shipping method and phone number, sets up the
     * shipping-method dropdown and the phone fields, then continues the chain with the address
     * request. That last request runs after any 200 response, even one with an error.
     */
    public void requestAccountProfile() {
        Call<AccountProfileResponseModel> call = accountAPI.getAccountProfile();
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("getProfileAccount", call);
        call.enqueue(new CommonCallback<AccountProfileResponseModel>(null, "getProfileAccount", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AccountProfileResponseModel> call, Response<AccountProfileResponseModel> response) {
                if (isDetach) {
                    return;
                }

                if (response.code() == 200) {
                    AccountProfileResponseModel accountProfileResponseModel = response.body();
                    if (accountProfileResponseModel.getError() == null) {
                        String shipping = accountProfileResponseModel.getAccountProfileModel().getShipping();
                        // The profile's shipping text is saved first and then replaced by the
                        // value of the list entry whose text matches. For example, text "Standard"
                        // with an entry ("Standard", "1") leaves "1" saved; with no match the text
                        // itself stays.
                        LocalStorage.setdefaultshipping(shipping);
                        for (int i = 0; i <= accountProfileResponseModel.getShippingList().size() - 1; i++) {
                            if(shipping.equals(accountProfileResponseModel.getShippingList().get(i).getText())){
                                LocalStorage.setdefaultshipping(accountProfileResponseModel.getShippingList().get(i).getValue());
                                break;
                            }
                        }
                        shippingAddressFormFragment.setFastBuyDefaultShippingMethodDropdown(accountProfileResponseModel.getShippingList(), accountProfileResponseModel.getAccountProfileModel().getShipping());

                        if (!TextUtils.isEmpty(accountProfileResponseModel.getAccountProfileModel().getPhoneNumber())) {
                            LocalStorage.setPhoneNumber(accountProfileResponseModel.getAccountProfileModel().getPhoneNumber());
                        }

                        // The phone field on both address steps is hidden once a phone number is
                        // stored, whether it came from this response or was saved earlier.
                        boolean hasPhoneNumber = LocalStorage.hasPhoneNumber();
                        shippingAddressFormFragment.hidePhoneField(hasPhoneNumber);
                        billingAddressFormFragment.hidePhoneField(hasPhoneNumber);
                    } else {
                        handleError(accountProfileResponseModel.getError(), null);
                    }
                    requestFastBuyAddressData(false);
                } else {
                    getBaseActivity().showServerErrorDialog(null);
                }
            }
        });
    }

    /**
     * Decides what happens after every card-list reload. With a default card it either re-sends
     * the enable request (settings update), places the order (activate mode on the payment step,
     * after a card change) or refreshes the order summary. With cards but no default, the first
     * card is made default, which reloads the list again. Finally the enable switch is enabled or
     * disabled.
     */
    private void processResponseCardList(List<CardInfoModel> cardInfoList, boolean isRemoveCard) {
        this.currentCardList = cardInfoList;
        paymentMethodFragment.setAsteriskColor(R.color.asterisk);
        paymentMethodFragment.setDataForFastBuy(cardInfoList);
        paymentMethodFragment.fastBuyDefaultCardDropdown.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.spinner_downarrow));

        boolean isCardUpdated = paymentMethodFragment.isCardUpdated;

        boolean atLeastAnyDefaultCard = false;
        if (cardInfoList != null) {
            for (int i = 0; i < cardInfoList.size(); i++) {
                if (cardInfoList.get(i).isDefault()) {
                    atLeastAnyDefaultCard = true;
                    break;
                }
            }
        }

        if(atLeastAnyDefaultCard) {
            // After a removal, neither enabling nor placing the order is started again. For
            // example, a card added on the last step in settings mode reloads the list with
            // isUpdateFastBuy true and isRemoveCard false, so the enable request is sent.
            if (isUpdateFastBuy && !isActivateFastBuyPage && !isRemoveCard) {
                startEnableFastBuyRequest();
            } else {
                // isCardUpdated comes from the payment fragment. When it is true, the order is not
                // placed automatically and only the summary is refreshed.
                if (isActivateFastBuyPage && mCurrentProgress == 2 && !isRemoveCard && !isCardUpdated) {
                    startRequestActivateFastBuy();
                } else if (isActivateFastBuyPage && !isRemoveCard) {
                    if (activateFastBuyData != null) {
                        processOrderSummary(activateFastBuyData);
                    }
                }
            }
        } else {
            if (null != cardInfoList && !cardInfoList.isEmpty()) {
                startRequestCardAsDefault(cardInfoList.get(0));
            } else {
                if (isActivateFastBuyPage && !isRemoveCard) {
                    if (activateFastBuyData != null) {
                        processOrderSummary(activateFastBuyData);
                    }
                }
            }
        }

        validateEnableFastBuyToggle();
    }

    /**
     * The enable switch can be used only when there is at least one shipping address, at least one
     * billing address and at least one saved card. It expects addressProfileResponseModel to be
     * loaded already.
     */
    private void validateEnableFastBuyToggle() {
        boolean addressHasShipping = addressProfileResponseModel.getShippingAddresses() != null && !addressProfileResponseModel.getShippingAddresses().isEmpty();
        boolean addressHasBilling = addressProfileResponseModel.getBillingAddresses() != null && !addressProfileResponseModel.getBillingAddresses().isEmpty();
        boolean cardHasFilled = currentCardList != null && !currentCardList.isEmpty();

        if (addressHasShipping && addressHasBilling && cardHasFilled) {
            fastBuySettingsBasicFragment.enableFastBuy.setEnabled(true);
            fastBuySettingsBasicFragment.enableLabel.setEnabled(true);
        } else {
            fastBuySettingsBasicFragment.enableFastBuy.setEnabled(false);
            fastBuySettingsBasicFragment.enableLabel.setEnabled(false);
        }
    }

    /**
     * Routes server error codes. M1005 shows the generic dialog, M3011 leaves the page and passes
     * the response to the target fragment, M3009 shows the empty-cart message and pops the parent
     * navigation when dismissed, and any other code shows the server's own message.
     */
    private void handleError(ErrorModel errorModel, FastBuyResponseModel fastBuyResponseModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else if(errorModel.getCode().equalsIgnoreCase("M3011")){
            popFragment();
            goToPreviousPage(fastBuyResponseModel);
        } else if (errorModel.getCode().equalsIgnoreCase("M3009")) {
            getBaseActivity().showServerErrorDialog(new PopupDialog.PopupDialogListener() {
                @Override
                public void onLeftButtonClicked() {
                }

                @Override
                public void onRightButtonClicked() {
                }

                @Override
                public void onCloseButtonClicked() {
                }

                @Override
                public void onDismissDialog() {
                    ((NavigationFragment)getParentFragment()).popFragment();
                }
            }, getString(R.string.fast_buy_empty_cart_message), false);
        } else {
            getBaseActivity().showServerErrorDialog(null, errorModel.getMessage(), false);
        }
    }

    /**
     * Pops this page from the nearest navigation container: the direct parent when it is a
     * NavigationFragment, or the CustomAccountFragment host's parent, falling back to the host
     * itself.
     */
    private void popFragment() {
        if (parentFragment == null) {
            Fragment parentFragment = getParentFragment();
            if(parentFragment instanceof NavigationFragment){
                ((NavigationFragment)parentFragment).popFragment();
            }
        } else {
            NavigationFragment navigationFragment = (NavigationFragment)parentFragment.getParentFragment();
            if (navigationFragment != null) {
                navigationFragment.popFragment();
            } else {
                parentFragment.popFragment();
            }
        }
    }

    /**
     * Sends RESULT_OK with the order number under "orderNumberFastBuyData" to the target fragment.
     * Nothing is sent when the response is null, as it is for most handleError callers, or when
     * there is no target.
     */
    private void goToPreviousPage(FastBuyResponseModel fastBuyResponseModel) {
        if(fastBuyResponseModel!=null){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("orderNumberFastBuyData", fastBuyResponseModel.getOrderNumber());
            if(getTargetFragment()!=null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, returnIntent);
            }
        }
    }

    @Override
    public void onCardNameChanged(PaymentDetailsFragment fragment, String cardName) {
        PaymentDetailsFragment.hideErrorText(fragment.cardNameErrorText);
    }

    /**
     * The card number decides the card type. That type selects the dropdown entry, highlights the
     * matching icon and sets the CVV length, and setting the length clears the CVV already typed.
     */
    @Override
    public void onCardNumberChanged(PaymentDetailsFragment fragment, String cardNumber) {
        String cardTypeBasedOnCardNumber = fragment.getCreditCardType(cardNumber);
        populateCardTypeDropdown(cardTypeBasedOnCardNumber);
        highlightCardIcon(cardTypeBasedOnCardNumber);
        setCVVMaxLength(fragment, cardTypeBasedOnCardNumber);
        PaymentDetailsFragment.hideErrorText(fragment.cardNumberErrorText);
    }

    @Override
    public void onCardCVVChanged(PaymentDetailsFragment fragment, String cardCVV) {
        PaymentDetailsFragment.hideErrorText(fragment.cardCVVErrorText);
    }

    /**
     * The dropdown gives display text, so it is mapped to a type code through the saved card-type
     * list before the CVV length is set.
     */
    @Override
    public void onCardTypeClicked(PaymentDetailsFragment fragment, String cardTypeText) {
        setCVVMaxLength(fragment, com.quavavel.mobile.liquidationchannel.util.ProductListHelper.getCardTypeCode(cardTypeText, cardListInfoResponse.getCardTypeList()));
        PaymentDetailsFragment.hideErrorText(fragment.cardTypeErrorText);
    }

    @Override
    public void onCardMonthClicked(PaymentDetailsFragment fragment) {
        PaymentDetailsFragment.hideErrorText(fragment.cardExpireMonthErrorText);
    }

    @Override
    public void onCardYearClicked(PaymentDetailsFragment fragment) {
        PaymentDetailsFragment.hideErrorText(fragment.cardExpireYearErrorText);
    }

    /**
     * Adds a card from the payment form when the form is valid and the device is online. Otherwise
     * the form shows its errors or the no-internet dialog appears.
     */
    @Override
    public void onAddNewClicked(PaymentDetailsFragment fragment) {
        if (validateFormNewCard(fragment)) {
            if (NetworkManager.isInternetAvailable(getActivity())) {
                startAddNewCardRequest(fragment.cardDetailModel);
            } else {
                getBaseActivity().showNoInternetConnectionDialog(null);
            }
        }
    }

    /**
     * Builds the add-card request from the form, with the type mapped to its code and the card
     * marked as default. On success the form is cleared and the card list reloads, and that reload
     * continues the wizard flow in processResponseCardList.
     */
    private void startAddNewCardRequest(CardDetailModel cardDetailModel) {
        AddCardRequestModel addCardRequestModel = new AddCardRequestModel();
        CardInfo cardInfo = new CardInfo();

        cardInfo.setType(com.quavavel.mobile.liquidationchannel.util.ProductListHelper.getCardTypeCode(cardDetailModel.getCardType(), cardListInfoResponse.getCardTypeList()));
        cardInfo.setName(cardDetailModel.getCardName());
        cardInfo.setCardNumber(cardDetailModel.getCardNumber());
        cardInfo.setExpirationMonth(cardDetailModel.getExpireMonth());
        cardInfo.setExpirationYear(cardDetailModel.getExpireYear());
        cardInfo.setCvv(String.valueOf(cardDetailModel.getCvv()));
        cardInfo.setDefault(true);

        addCardRequestModel.setType("creditCard");
        addCardRequestModel.setCardInfo(cardInfo);

        Call<AddCardResponseModel> call = walletAPI.addCard(addCardRequestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("addNewCard", call);
        call.enqueue(new CommonCallback<AddCardResponseModel>(null, "addNewCard", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AddCardResponseModel> call, Response<AddCardResponseModel> response) {
                AddCardResponseModel addCardResponseModel = response.body();

                if (addCardResponseModel.getError() != null) {
                    handleError(addCardResponseModel.getError(), null);
                } else {
                    paymentMethodFragment.refreshAllField();
                    startRequestCardList(false);
                }
            }
        });
    }

    /**
     * Called when an address step validates. It moves to the next step, and onTabSelected then
     * updates the buttons.
     */
    @Override
    public void onSuccessNext() {
        mCurrentProgress++;
        fastBuyViewPager.setCurrentItem(mCurrentProgress);
    }

    /**
     * Only the addresses changed, so the reload skips the card list.
     */
    @Override
    public void onSuccessAddNewAddress() {
        isAddNewAddress = true;
        requestFastBuyAddressData(false);
    }

    @Override
    public void onSuccessUpdateAddress(AddressModel addressModel) {

    }

    @Override
    public void onSuccessRemoveAddress(AddressProfileResponseModel addressProfileResponseModel, boolean result) {

    }

    /**
     * Closes the edit popup, if one is open, and reloads only the addresses.
     */
    @Override
    public void onSuccessSetDefault() {
        if (null != editAddressPopup) {
            editAddressPopup.dismiss();
        }
        isAddNewAddress = true;
        requestFastBuyAddressData(false);
    }

    @Override
    public void onSetDefaultShippinfAddress(AddressModel addressModel) {

    }

    @Override
    public void onRemoveAddressValidation(List<AddressModel> addressModelList, String title, boolean result) {

    }

    /**
     * Opens the edit popup for the default billing or shipping address and wires its callbacks to
     * the matching address step. Before showing it, it fills the country list, the province list
     * chosen by country code, the current country and state codes, the phone field rule and, in
     * activate mode, the product shown in the popup.
     */
    @Override
    public void onEditAddressClicked(final boolean isBilling) {
        editAddressPopup = new EditAddressPopup(getActivity(), isBilling);
        editAddressPopup.createDialog(isBilling ? billingAddressFormFragment.getDefaultBillingAddress() : shippingAddressFormFragment.getDefaultShippingAddress());
        editAddressPopup.setOnEditAddressPopupDialogListener(new EditAddressPopup.EditAddressPopupListener() {
            @Override
            public void onCountryDropDownChanged(String countryCode) {
                editAddressPopup.countryErrorMsg.setVisibility(View.GONE);
                editAddressPopup.stateProvinceErrorMsg.setVisibility(View.GONE);

                List<DropDownModel> states = isBilling ? billingAddressFormFragment.getStateListByCountryCode(countryCode) : shippingAddressFormFragment.getStateListByCountryCode(countryCode);

                // A null country or one without states resets the state dropdown to its
                // please-select text.
                if (countryCode == null || states.isEmpty()) {
                    editAddressPopup.setSelectedStateProvince(null);
                    editAddressPopup.setStateProvinceDropdown(getString(R.string.address_book_please_select_text));
                } else {
                    // skip the empty placeholder entry
                    int index = 0;
                    // For example, states [("", "Please select"), ("ON", "Ontario")] start at
                    // index 1, so "ON" becomes the state id in the form's model and in the popup.
                    if ("".equals(states.get(0).getValue())) {
                        index = 1;
                    }

                    DropDownModel newState = states.get(index);
                    if (isBilling) {
                        billingAddressFormFragment.getAddressFormFragment().addressModel.setStateId(newState.getValue());
                    } else {
                        shippingAddressFormFragment.getAddressFormFragment().addressModel.setStateId(newState.getValue());
                    }
                    editAddressPopup.setSelectedStateProvince(newState.getValue());
                    editAddressPopup.setStateProvinceDropdown(newState.getText());
                }

                editAddressPopup.setProvinceList(states);
            }

            @Override
            public void onSaveAddressClicked(AddressModel addressModel) {
                // Title id rules: a title name without an id is mapped to its code; no title name
                // uses the second entry of the profile's title list when that list is non-empty;
                // if neither id nor name is set and the other cases did not apply, the fixed id
                // "rev" is used.
                if (addressModel.getTitleId() == null && addressModel.getTitleUser() != null) {
                    String titleId = shippingAddressFormFragment.getTitleCodeByName(addressModel.getTitleUser());
                    addressModel.setTitleId(titleId);
                } else if (addressModel.getTitleUser() == null && addressProfileResponseModel != null && addressProfileResponseModel.getTitleList() != null && !addressProfileResponseModel.getTitleList().isEmpty()){
                    addressModel.setTitleId(addressProfileResponseModel.getTitleList().get(1).getValue());
                }else if(addressModel.getTitleId() == null && addressModel.getTitleUser() == null){
                    addressModel.setTitleId("rev");
                }
                // The matching address step validates the popup form and sends the update only
                // when it passes.
                if (isBilling) {
                    boolean validated = billingAddressFormFragment.validatePopupForm(editAddressPopup, addressModel);
                    if (validated) {
                        billingAddressFormFragment.startRequestUpdateAddress(addressModel, true);
                    }
                } else {
                    boolean validated = shippingAddressFormFragment.validatePopupForm(editAddressPopup, addressModel);
                    if (validated) {
                        shippingAddressFormFragment.startRequestUpdateAddress(addressModel, true);
                    }
                }
            }

            @Override
            public void onCheckedUpdateShippingBilling(boolean isCheck) {
                if (isBilling) {
                    billingAddressFormFragment.setUpdateShippingBilling(isCheck);
                } else {
                    shippingAddressFormFragment.setUpdateShippingBilling(isCheck);
                }
            }

            @Override
            public void goToHome() {
                FastBuySettingsPageFragment.this.goToHomePage();
            }

            @Override
            public void onEnteredStreetAddress(String streetAddress, String countryIso) {

                // Suggestions are fetched only while the popup reports isEnabled.
                if(editAddressPopup.isEnabled) {
                    buildJson(countryIso, streetAddress);
                }
            }
        });

        String countryIso;
        if (isBilling) {
            countryIso = billingAddressFormFragment.getCountryCodeByName(billingAddressFormFragment.getDefaultBillingAddress().getCountry());
        } else {
            countryIso = shippingAddressFormFragment.getCountryCodeByName(shippingAddressFormFragment.getDefaultShippingAddress().getCountry());
        }

        String stateIso;
        if (isBilling) {
            stateIso = billingAddressFormFragment.getStateCodeByName(billingAddressFormFragment.getDefaultBillingAddress().getState(), countryIso);
        } else {
            stateIso = shippingAddressFormFragment.getStateCodeByName(shippingAddressFormFragment.getDefaultShippingAddress().getState(), countryIso);
        }

        editAddressPopup.setCountryList(isBilling ? billingAddressFormFragment.getAddressModelList().getCountryList() : shippingAddressFormFragment.getAddressModelList().getCountryList());
        // A country code of "us", in any case, loads the US state list. Every other code loads the
        // CA list.
        if ("us".equalsIgnoreCase(countryIso)) {
            editAddressPopup.setProvinceList(isBilling ? billingAddressFormFragment.getAddressModelList().getUsStateList() : shippingAddressFormFragment.getAddressModelList().getUsStateList());
        } else {
            editAddressPopup.setProvinceList(isBilling ? billingAddressFormFragment.getAddressModelList().getCaStateList() : shippingAddressFormFragment.getAddressModelList().getCaStateList());
        }

        editAddressPopup.setCountryStateCode(countryIso, stateIso);

        boolean hasPhoneNumber = LocalStorage.hasPhoneNumber();
        if (hasPhoneNumber) {
            editAddressPopup.hidePhoneField();
        }

        if(activateFastBuyData != null){
            editAddressPopup.setProductData(activateFastBuyData.getProducts().get(0).getSku(), activateFastBuyData.getProducts().get(0).getName(), activateFastBuyData.getProducts().get(0).getImages(), activateFastBuyData.getProducts().get(0).isSankomProduct(), R.drawable.budgetpay_logo_product);
        }

        editAddressPopup.show();
    }

    /**
     * In activate mode, a new shipping method re-prices the order when a default shipping address
     * exists.
     */
    @Override
    public void onShippingMethodChanged() {
        if(isActivateFastBuyPage && shippingAddressFormFragment.getDefaultShippingAddress() != null){
            startUpdateActivateFastBuyRequest();
        }
    }

    /**
     * Ignored when the card is null or the device is offline.
     */
    @Override
    public void onSetCardAsDefault(CardInfoModel cardInfoModel) {
        if (null != cardInfoModel && NetworkManager.isInternetAvailable(getActivity())) {
            startRequestCardAsDefault(cardInfoModel);
        }
    }

    /**
     * Walks the saved cards: the last default card becomes cardDefault and the last non-default
     * card becomes cardToRemove. The non-default card is then made default, and afterwards the
     * card that was default is removed.
     */
    @Override
    public void onRemoveCardClicked() {
        CardInfoModel cardDefault = new CardInfoModel();

        CardInfoModel cardToRemove = new CardInfoModel();

        for (CardInfoModel model : currentCardList) {
            if (model.isDefault()) {
                cardDefault = model;
            } else {
                cardToRemove = model;
            }
        }

        startRequestCardAsDefault(cardToRemove, true, cardDefault);
    }

    /**
     * Plain set-default without removal. On success the card list reloads.
     */
    private void startRequestCardAsDefault(CardInfoModel cardInfoModel) {
        startRequestCardAsDefault(cardInfoModel, false, null);
    }

    /**
     * Sets a card as default, then either removes the second card or reloads the card list.
     * Removal runs only after the new default has been confirmed.
     */
    private void startRequestCardAsDefault(CardInfoModel cardInfoModel, final boolean isRemoveCard, final CardInfoModel cardToRemove) {
        SetDefaultCardRequestModel setDefaultCardRequestModel = new SetDefaultCardRequestModel();
        setDefaultCardRequestModel.setCardId(cardInfoModel.getCardId());
        setDefaultCardRequestModel.setDefault(true);

        Call<EditCardResponseModel> call = walletAPI.setCardAsDefault(setDefaultCardRequestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("setCardAsDefault", call);
        call.enqueue(new CommonCallback<EditCardResponseModel>(null, "setCardAsDefault", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<EditCardResponseModel> call, Response<EditCardResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                EditCardResponseModel editCardResponseModel = response.body();
                if (editCardResponseModel.getError() != null) {
                    handleError(editCardResponseModel.getError(), null);
                } else {
                    if (isRemoveCard) {
                        startRequestRemoveCard(cardToRemove);
                    } else {
                        startRequestCardList(false);
                    }
                }
            }
        });
    }

    /**
     * Deletes a card and reloads the list with isRemoveCard true, so processResponseCardList
     * neither re-enables fast buy nor places the order.
     */
    private void startRequestRemoveCard(CardInfoModel cardToRemove) {
        RemoveCardRequestModel removeCardRequestModel = new RemoveCardRequestModel();
        removeCardRequestModel.setCardId(cardToRemove.getCardId());

        Call<RemoveCardResponseModel> call = walletAPI.deleteCard(removeCardRequestModel);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("removeCard", call);
        call.enqueue(new CommonCallback<RemoveCardResponseModel>(null, "removeCard", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<RemoveCardResponseModel> call, Response<RemoveCardResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                RemoveCardResponseModel removeCardResponseModel = response.body();

                if (removeCardResponseModel.getError() != null) {
                    handleError(removeCardResponseModel.getError(), null);
                } else {
                    startRequestCardList(true);
                }
            }
        });
    }

    /**
     * Selects the card-type entry whose value matches the given type, ignoring case, showing its
     * text and storing its value in the form model. With no match, the field keeps its current
     * value.
     */
    private void populateCardTypeDropdown(String cardType) {
        for (int i = 0; i < cardListInfoResponse.getCardTypeList().size(); i++) {
            DropDownModel item = cardListInfoResponse.getCardTypeList().get(i);
            if (item.getValue().equalsIgnoreCase(cardType)) {
                paymentMethodFragment.cardTypeField.setText(item.getText());
                paymentMethodFragment.cardDetailModel.setCardType(item.getValue());
                break;
            }
        }
    }

    /**
     * The icon whose string tag matches the card type is fully opaque and every other icon is
     * dimmed to 0.4.
     */
    private void highlightCardIcon(String cardType) {
        for (int i = 0; i < paymentMethodFragment.imagesContainer.getChildCount(); i++) {
            View v = paymentMethodFragment.getCardIconItemView(i);

            if (((String) v.getTag()).equalsIgnoreCase(cardType)) {
                v.setAlpha(1.0f);
            } else {
                v.setAlpha(0.4f);
            }
        }
    }

    /**
     * Checks the new-card form and shows every error at once rather than stopping at the first.
     * Dropdown placeholder texts count as empty. The number and CVV format checks run only when
     * those fields are filled, and their results are combined into the returned value.
     */
    public boolean validateFormNewCard(PaymentDetailsFragment fragment) {
        boolean isValid, cardType, cardName, cardNumber, expireMonth, expireYear, cardCVV;
        boolean isCVVNumberValid, isCardNumberValid;
        cardType = Validation.isEmptyStringValidated(fragment.cardDetailModel.getCardType().equalsIgnoreCase(getResources().getString(R.string.payment_details_card_type_dropdown_text)) ? null : fragment.cardDetailModel.getCardType());
        cardName = Validation.isEmptyStringValidated(fragment.cardDetailModel.getCardName());
        cardNumber = Validation.isEmptyStringValidated(fragment.cardDetailModel.getCardNumber());
        expireMonth = Validation.isEmptyStringValidated(fragment.cardDetailModel.getExpireMonth().equalsIgnoreCase(getResources().getString(R.string.payment_details_expire_month_text)) ? null : fragment.cardDetailModel.getExpireMonth());
        expireYear = Validation.isEmptyStringValidated(fragment.cardDetailModel.getExpireYear().equalsIgnoreCase(getResources().getString(R.string.payment_details_expire_year_text)) ? null : fragment.cardDetailModel.getExpireYear());
        cardCVV = Validation.isEmptyStringValidated(String.valueOf(fragment.cardDetailModel.getCvv()));

        isValid = cardType && cardName && cardNumber && expireMonth && expireYear && cardCVV;

        if (!cardType) {
            PaymentDetailsFragment.showErrorText(fragment.cardTypeErrorText, R.string.payment_details_card_type_error_text);
        }

        if (!cardName) {
            PaymentDetailsFragment.showErrorText(fragment.cardNameErrorText, R.string.payment_details_card_name_error_text);
        }

        if (!cardNumber) {
            PaymentDetailsFragment.showErrorText(fragment.cardNumberErrorText, R.string.payment_details_card_number_empty_text);
        } else {
            isCardNumberValid = Validation.isCardNumberValid(fragment.cardDetailModel.getCardNumber(), fragment.cardDetailModel.getCardType());

            if (!isCardNumberValid) {
                PaymentDetailsFragment.showErrorText(fragment.cardNumberErrorText, R.string.payment_details_card_number_error_text);
            } else {
                PaymentDetailsFragment.hideErrorText(fragment.cardNumberErrorText);
            }

            isValid = isValid && isCardNumberValid;
        }

        if (!expireMonth) {
            PaymentDetailsFragment.showErrorText(fragment.cardExpireMonthErrorText, R.string.payment_details_expire_month_error_text);
        }

        if (!expireYear) {
            PaymentDetailsFragment.showErrorText(fragment.cardExpireYearErrorText, R.string.payment_details_expire_year_error_text);
        }

        if (!cardCVV) {
            PaymentDetailsFragment.showErrorText(fragment.cardCVVErrorText, R.string.payment_details_cvv_empty_text);
        } else {
            isCVVNumberValid = Validation.isCVVNumberValid(String.valueOf(fragment.cardDetailModel.getCvv()), fragment.cardDetailModel.getCardType());

            if (!isCVVNumberValid) {
                PaymentDetailsFragment.showErrorText(fragment.cardCVVErrorText, R.string.payment_details_cvv_error_text);
            }

            isValid = isValid && isCVVNumberValid;
        }

        return isValid;
    }

    /**
     * Must be called before the view is initialized, because initializeUI and setUpView read the
     * flag.
     */
    public void setIsActivateFastBuyPage() {
        isActivateFastBuyPage = true;
    }

    /**
     * Activate layout: hides the switches, shows the activate info and the title tooltip, sets the
     * activate title and hides the FAQ link while keeping its space.
     */
    public void setActivateFastBuyUIRule() {
        fastBuySettingsBasicFragment.toggleContainer.setVisibility(View.GONE);
        activateFastBuyInfoContainer.setVisibility(View.VISIBLE);
        fastBuyFAQ.setVisibility(View.INVISIBLE);
        titlePage.setText(R.string.fast_buy_activate_title);
        titlePageTooltip.setVisibility(View.VISIBLE);
    }

    private void goToTermsAndConditionsPage() {
        CustomStaticPageFragment customStaticPageFragment = new CustomStaticPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("staticLinkData", "https://www.store.example/terms");
        bundle.putString("staticTitleData", getResources().getString(R.string.terms_and_condition_title_page));
        customStaticPageFragment.setArguments(bundle);
        pushingNewFragment(customStaticPageFragment, "TermsAndConditionFragment", true);
    }

    /**
     * Pushes a page through the same routing as popFragment. When the CustomAccountFragment host
     * itself is used, the two-argument push is called and isTriggerEvent is not passed.
     */
    private void pushingNewFragment(Fragment fragment, String fragmentName, boolean isTriggerEvent){
        if (parentFragment == null) {
            Fragment parentFragment = getParentFragment();
            if(parentFragment instanceof NavigationFragment){
                ((NavigationFragment)parentFragment).pushFragment(fragment, fragmentName, isTriggerEvent);
            }
        } else {
            NavigationFragment navigationFragment = (NavigationFragment)parentFragment.getParentFragment();
            if (navigationFragment != null) {
                navigationFragment.pushFragment(fragment, fragmentName, isTriggerEvent);
            } else {
                parentFragment.pushFragment(fragment, fragmentName);
            }
        }
    }

    /**
     * The base onClick does nothing. Instances are given their action in an anonymous subclass,
     * and updateDrawState removes the underline so only the colour span marks the link.
     */
    class MyClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * A card that ProductListHelper treats as Amex allows a 4-digit CVV and every other card 3.
     * The field is cleared because a length filter only limits new input and would leave longer
     * text already typed.
     */
    private void setCVVMaxLength(PaymentDetailsFragment fragment, String cardType) {
        if (com.quavavel.mobile.liquidationchannel.util.ProductListHelper.isAmexCard(cardType)) {
            fragment.cardCVVField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        } else {
            fragment.cardCVVField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        }
        fragment.cardCVVField.setText("");
    }

    /**
     * A click on the tooltip itself closes it, so the reference is dropped and the next icon tap
     * can open a new one.
     */
    @Override
    public void onToolTipViewClicked(ToolTipView toolTipView) {
        if (fastBuyPinToolTip == toolTipView) {
            fastBuyPinToolTip = null;
        }
    }

    /**
     * Installs the icon's click toggle. If no tooltip is open and none was just closed by a touch,
     * it opens one; if one is open, it closes it; otherwise it only clears isDismissOutside.
     */
    public void bindTooltipView(final int idLayout, final ImageView imageView, final int imageId, final int messageId) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fastBuyPinToolTip == null && !isDismissOutside) {
                    fastBuyPinToolTip = mToolTipFrameLayout.showToolTipForView(createTooltip(idLayout, imageId, messageId), v);
                    fastBuyPinToolTip.setOnToolTipViewClickedListener(FastBuySettingsPageFragment.this);
                } else if(fastBuyPinToolTip!=null){
                    fastBuyPinToolTip.remove();
                    fastBuyPinToolTip = null;
                    isDismissOutside = false;
                } else {
                    isDismissOutside = false;
                }
            }
        });
    }
    /**
     * A chosen suggestion is sent to the format request and the suggestion list in the popup is
     * hidden.
     */
    @Override
    public void onAddressSelected(String selectedAddress) {
        formatAddress(selectedAddress);
        editAddressPopup.hideRecyclerview();
    }

    /**
     * Asks the server to re-price the activate order for the default shipping address's country
     * and state codes, the first product's required code and the chosen shipping method, with the
     * current time in milliseconds as a string.
     */
    private void startUpdateActivateFastBuyRequest(){
        String country_iso = shippingAddressFormFragment.getCountryCodeByName(shippingAddressFormFragment.getDefaultShippingAddress().getCountry());
        String state_iso = shippingAddressFormFragment.getStateCodeByName(shippingAddressFormFragment.getDefaultShippingAddress().getState(), country_iso);
        String required_code = activateFastBuyData.getProducts().get(0).getRequiredCode();
        int shipping_method = shippingAddressFormFragment.getCurrentShippingMethod();
        String timestamp = String.valueOf(new Date().getTime());

        Call<ActivateFastBuyResponseModel> call = fastBuyAPI.updateActivateFastBuy(country_iso, state_iso, required_code, shipping_method, timestamp);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("activateFastBuyUpdateAPI", call);
        call.enqueue(new CommonCallback<ActivateFastBuyResponseModel>(null, "activateFastBuyUpdateAPI", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<ActivateFastBuyResponseModel> call, Response<ActivateFastBuyResponseModel> response) {
                getBaseActivity().dismissProgressDialog();

                if(response.code() == 200){
                    ActivateFastBuyResponseModel activateFastBuyResponseModel = response.body();
                    // The budget-pay data from the first activate response is put on this response
                    // before it is merged.
                    activateFastBuyResponseModel.setBudgetPay(budgetPayFasBuyData != null ? budgetPayFasBuyData : null);

                    if(activateFastBuyResponseModel.getError() != null) {
                        handleError(activateFastBuyResponseModel.getError(), null);
                    }else{
                        updateOrderTotal(activateFastBuyResponseModel);
                    }

                    totalOrderFragment.mainContainer.setVisibility(activateFastBuyResponseModel.getError() != null ? View.GONE : View.VISIBLE);
                }
                else{
                    getBaseActivity().showServerErrorDialog(null);
                }
            }
        });
    }

    /**
     * Copies each product's new subtotal into the matching product of activateFastBuyData by SKU,
     * then replaces the summary, order id and budget pay and shows the result. For example, cart
     * SKU "A1" with a response row "A1" takes that row's subtotal; products with no match keep
     * theirs.
     */
    private void updateOrderTotal(ActivateFastBuyResponseModel activateFastBuyResponseModel){
        for(ProductInfoModel productInfoModelShopcart : activateFastBuyData.getProducts()){
            for(ProductInfoModel productInfoModel : activateFastBuyResponseModel.getProducts()){
                if(productInfoModelShopcart.getSku().equals(productInfoModel.getSku())){
                    productInfoModelShopcart.setSubTotalPrice(productInfoModel.getSubTotalPrice());
                    break;
                }
            }
        }

        activateFastBuyData.setOrderSummary(activateFastBuyResponseModel.getOrderSummary());
        activateFastBuyData.setOrderId(activateFastBuyResponseModel.getOrderId());
        activateFastBuyData.setBudgetPay(activateFastBuyResponseModel.getBudgetPay());

        processOrderSummary(activateFastBuyData);
    }

    /**
     * Gives the activate order data before the view is set up, and keeps its budget-pay part for
     * the re-pricing responses.
     */
    public void setActivateFastBuyResponse(ActivateFastBuyResponseModel activateFastBuyResponseModel){
        activateFastBuyData = activateFastBuyResponseModel;
        budgetPayFasBuyData = activateFastBuyResponseModel.getBudgetPay() != null ? activateFastBuyResponseModel.getBudgetPay() : null;
    }

    public void setActivateFBResponse(ProductModel productModel){
        this.productModel = productModel;
    }

    /**
     * Client for the address suggestion and format requests. respAddress holds the last formatted
     * address, and productModel is what validateProgress builds for sankomProductFunction.
     */
    AddressValidationAPI addressValidationAPI;
    public Address respAddress;
    ProductModel productModel;



    /**
     * Builds the suggestion request body: country_iso, a components object whose "unspecified"
     * array holds the street text, plus location and dataset properties. It then sends it with
     * fetchAddress.
     */
    public void  buildJson(String countryIso, String streetAdd){
        JsonObject body = new JsonObject();
        body.addProperty("country_iso", countryIso);
        JsonArray propArray = new JsonArray();
        propArray.add(streetAdd);
        JsonObject component = new JsonObject();
        component.add("unspecified",propArray);
        body.add("components", component);
        body.addProperty("location", "");
        body.addProperty("dataset", "");

        fetchAddress(body);
    }


    /**
     * Fetch Address suggestion based on entered street address
     * @param body request body for the api call
     *
     */
    public void fetchAddress(JsonObject body){
        // The response is parsed with Gson into SearchAddressResponse, and its suggestions are
        // passed to the popup with this fragment as the selection listener. Failed or unsuccessful
        // calls leave the popup unchanged.
        Call<JsonObject> call=addressValidationAPI.getAddressSuggestion("YOUR_ADDRESS_API_KEY",body);
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {

                    SearchAddressResponse respAddress = new Gson().fromJson(response.body(), SearchAddressResponse.class);

                    if (respAddress != null) {
                        // The first result goes to setRecyclerviewData and all later results to
                        // updateRecyclerviewData, because the flag is never set back to true.
                        if(isFirstcall)
                        {
                            isFirstcall=false;
                            editAddressPopup.setRecyclerviewData(respAddress.getResult().getSuggestions(),FastBuySettingsPageFragment.this);
                        }
                        else
                        editAddressPopup.updateRecyclerviewData(respAddress.getResult().getSuggestions(),FastBuySettingsPageFragment.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    boolean isAltered=true;
    String sCountryCode="";


    /**
     * Fetches the formatted address for the selected suggestion and fills the edit popup with it
     */
    public void formatAddress(String streetAddress){
        // The chosen suggestion is sent for formatting. A successful parsed result fills the edit
        // popup and is kept in respAddress, and failures are ignored.
        Call<JsonObject> call=addressValidationAPI.getAddressFormat("YOUR_ADDRESS_API_KEY",streetAddress);
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {

                    FormatAddressResponse formatAddressResponse = new Gson().fromJson(response.body(), FormatAddressResponse.class);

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


}
