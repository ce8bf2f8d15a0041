/*
 * Drives an auto-pay settings screen with three pager pages (shipping address, billing address,
 * payment method) and a toggle that turns auto-pay on or off on the server. Each onResume starts a
 * request chain: auto-pay settings, then account profile, then address list, then saved cards,
 * each answer arriving through a LiveData on the view model and feeding the child pages. Each
 * stage starts the next only from its own observer, so the order is fixed. The toggle reads the
 * static readiness flags and the selected shipping method key before sending an enable request, or
 * asks for confirmation before sending a disable request. Server error codes go through
 * handleErrors, and a session mismatch can end in a full logout that returns to the login screen.
 */
package com.lansanor.agilepro.view.fragments.autopay;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.AutopaymainlayoutBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.api.WalletAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.checkout.model.checkout.AccountProfileResponseModel;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.CartServiceFile;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.loginSignUp.LoginActivity;
import com.lansanor.agilepro.view.models.autopay.EnableAutoPayRequestModel;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.checkout.CardListInfoModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.google.android.material.tabs.TabLayout;
import com.dynatrace.android.callback.Callback;
import retrofit2.Call;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the shipping page's address listener, but every callback of that interface is left
 * empty here.
 */
public class AutopayMainFragment extends BottomBaseFragment implements AutopayShippingFragment.AddressActionListener {


    /**
     * View binding for the main layout; it is set in initializeUI and every later method reads
     * views through it, so none of them may run before initializeUI.
     */
    AutopaymainlayoutBinding binding;
    /**
     * Page 0 of the pager; bindEvents and several response observers use it, so it must be created
     * by setupViewPager first.
     */
    private AutopayShippingFragment autopayShippingFragment;
    private AutoPayViewModel autopayviewmodel;
    private AccountAPI accountAPI;
    private WalletAPI walletAPI;

    private AutopayBillingFragment autopayBillingFragment;
    private AutopayPaymentFragment autopayPaymentFragment;
    private AddressProfileResponseModel addressProfileResponseModel;
    private CardListInfoModel cardListInfoResponse;
    /**
     * Set only in onDetach; the delayed tab setup and every response observer check it and skip UI
     * work once it is true.
     */
    private boolean isDetach = false;
    /**
     * Only read and reset in requestAddressListData: while true, the next address response skips
     * the card list request and clears the flag.
     */
    private boolean isAddNewAddress = false;


    /**
     * These three static flags are shared by every instance and are read, but never written, in
     * this class; the toggle refuses to act until all of them are true.
     */
    public static boolean isshippingaddr = false;
    public static boolean isbillingaddr = false;
    public static boolean iscard = false;

    /**
     * Shipping method id as text; an empty string blocks enabling, and a non-empty value must
     * parse as a decimal int because the toggle passes it to Integer.parseInt.
     */
    public String shippingmethodglobalekey = "";
    /**
     * Mirrors the server state from the last settings, enable or disable response, and decides
     * whether a toggle tap enables or asks to disable.
     */
    public boolean isAutopayenabled = false;


    @Override
    protected int getLayout() {
        return R.layout.autopaymainlayout;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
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
        binding = AutopaymainlayoutBinding.bind(view);
        // Calling create on the factory directly builds a fresh view model each time the view is
        // built, instead of fetching one held in a ViewModelStore.
        this.autopayviewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(AutoPayViewModel.class);
        getBaseActivity().setvoiceenable(true);


        showLogo(false);
        setTitle(getResources().getString(R.string.auto_pay));
        getBaseActivity().mTabHost.setVisibility(View.VISIBLE);

        getBaseActivity().visibletoolbar();
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));

        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));

        // Both API interfaces come from the same HTTP client; accountAPI serves settings, profile,
        // address and toggle calls, walletAPI only the card list.
        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        walletAPI = RESTClientAPI.getHTTPClient(getActivity()).create(WalletAPI.class);
        binding.viewpager.setSwipeEnable(false);
        // A limit of 3 keeps all three pages alive at once, so the page fragments exist when
        // response observers push data into them.
        binding.viewpager.setOffscreenPageLimit(3);


        binding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.resultTabs));

        // Tabs are created only once setupViewPager sets the adapter, because setupWithViewPager
        // follows the pager's adapter changes.
        binding.resultTabs.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(0);

        // Builds the three page fragments that bindEvents and the observers later use, so it must
        // stay in initializeUI.
        setupViewPager(binding.viewpager);


    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (NetworkManager.isInternetAvailable(getActivity())) {
            startAutoPaySettingsRequest();
        } else {
            getBaseActivity().showNoInternetConnectionDialog(this);
        }

    }

    @Override
    protected void bindEvents() {
        // Tab styling is deferred by 100 ms and skipped if the fragment was detached meanwhile;
        // when page 2 is current, the tab strip is scrolled to its end so the third tab is visible
        // and selected.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDetach == false) {
                    setubcustomtabs(0, 0, 0);

                    if (binding.viewpager.getCurrentItem() == 2) {
                        binding.resultTabs.setScrollX(binding.resultTabs.getWidth());
                        binding.resultTabs.getTabAt(2).select();
                    }
                }
            }
        }, 100);

        // Needs setupViewPager to have run already, or autopayShippingFragment is still null here.
        autopayShippingFragment.setAddressActionListener(this);


        binding.switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ENTER call is paired with the EXIT call in finally, so EXIT runs even when
                // the handler throws.
                Callback.onClick_ENTER(v);
                try {


                    // Checks run in a fixed order: shipping, billing, card, then the shipping
                    // method key; the first missing item gives the only toast shown.
                    if (!isshippingaddr) {
                        showToastBottom("Add default Shipping address");
                    } else if (!isbillingaddr) {
                        showToastBottom("Add default billing address");
                    } else if (!iscard) {
                        showToastBottom("Add default card");
                    } else {


                        // With a key present, a disabled state sends an enable request at once; an
                        // enabled state first opens a confirmation dialog.
                        if (!shippingmethodglobalekey.equals("")) {

                            if (!isAutopayenabled) {
                                startEnableAutoPayRequest(Integer.parseInt(shippingmethodglobalekey));
                            } else {
                                AutoPayDisableDailog autopaysuccesdailog = new AutoPayDisableDailog();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean(getResources().getString(R.string.notAlertDialog), true);
                                autopaysuccesdailog.setArguments(bundle);
                                autopaysuccesdailog.setOnPopupDialogListener(new AutoPayDisableDailog.AutopaysuccesdailogListener() {
                                    @Override
                                    public void onCloseButtonClicked() {

                                    }

                                    @Override
                                    public void onDismissDialog() {
                                        // Dismissing the confirmation dialog re-enables the toggle
                                        // view.
                                        binding.switchButton.setEnabled(true);
                                    }

                                    @Override
                                    public void onRightButtonClicked() {
                                        // Only the right button of the confirmation dialog sends
                                        // the disable request; the other buttons do nothing.
                                        startDisableAutoPayRequest();

                                    }

                                    @Override
                                    public void onLeftButtonClicked() {

                                    }
                                });


                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

                                // An existing dialog under the same tag is removed in the same
                                // transaction, so only one dialog with that tag is shown; the back
                                // stack entry lets Back close it.
                                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(getResources().getString(R.string.dialog));
                                if (prev != null) {
                                    ft.remove(prev);
                                }
                                ft.addToBackStack(null);


                                autopaysuccesdailog.show(ft, getResources().getString(R.string.dialog));
                            }


                        } else {

                            // Without a shipping method the toggle image is forced to the inactive
                            // drawable, whatever state it showed before.
                            binding.switchButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
                            showToastBottom("Add Shipping & Billing Address");

                        }

                    }


                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        SpannableStringBuilder spannable = new SpannableStringBuilder(getResources().getString(R.string.auto_pay_header_info));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Colour and bold cover characters 103 to 133 of the header string, so that resource must
        // be at least 133 characters long or setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.circle_total_background, getActivity())), 103, 133, 33);
        spannable.setSpan(boldSpan, 103, 133, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.autobuytitleview.setText(spannable, TextView.BufferType.SPANNABLE);


        binding.onlineAuctionHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    showRisingAuctionHelpPopup();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

    }

    private void showRisingAuctionHelpPopup() {

        // The help dialog shows a progress bar from page start until the page finishes and the
        // injected script has been loaded.
        final WebViewDialog webViewDialog = new WebViewDialog(getActivity());
        webViewDialog.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                webViewDialog.showProgressBar();
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Both overrides return the superclass result, so the WebView keeps loading links
                // itself instead of handing them to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hide the site's header, breadcrumb, footer and rating badge inside the dialog
                view.loadUrl(
                        "javascript:$('.page header').hide();$('#breadcrumb').hide();$('.page footer').hide();$('#___ratingbadge_0').hide();" + getCustomCssForWebview());
                webViewDialog.dismissProgressBar();
            }
        });

        String url = "https://www.store.example/help-auction";
        webViewDialog.createDialog(url);
        webViewDialog.setTitle(getResources().getString(R.string.auto_pay_help));
        webViewDialog.show(false);
    }

    private void startAutoPaySettingsRequest() {
        // The progress dialog is shown here; this method does not hide it.
        getBaseActivity().showProgressDialog();
        try {
            Call<FastBuyResponseModel> call = accountAPI.getAutoPay();


            // The request is started on the view model and its answer is read through the LiveData
            // observed just below, tied to the view lifecycle.
            autopayviewmodel.startRequestAuctionautoPaySettings(getBaseActivity(), call, this);
            if (getViewLifecycleOwner() != null) {
                autopayviewmodel.getAutoPaySettingsResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    // The body is used only for HTTP 200 while attached; any other code, or a
                    // detached fragment, falls through to the generic server error dialog.
                    if (response.code() == 200 && !isDetach) {
                        FastBuyResponseModel responseModel = response.body();

                        // An error object in the body stops the chain here: the profile, address
                        // and card requests are not started.
                        if (responseModel.getError() != null) {
                            handleErrors(responseModel.getError());
                        } else {

                            // The label, its background and the toggle image always follow
                            // isEnable; for example, isEnable true gives the enable text, the
                            // enabled background, white text and the active toggle.
                            if (responseModel.isEnable()) {
                                isAutopayenabled = true;
                                binding.autopayboolean.setText(getResources().getString(R.string.enable));
                                binding.autopayboolean.setBackground(getResources().getDrawable(R.drawable.bg_autpayboolean));
                                binding.autopayboolean.setTextColor(getResources().getColor(R.color.white));
                                binding.switchButton.setImageDrawable(isAutopayenabled ? getActivity().getResources().getDrawable(R.drawable.active_toggle) : getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
                            } else {
                                isAutopayenabled = false;

                                binding.autopayboolean.setText(getResources().getString(R.string.disable));
                                binding.autopayboolean.setBackground(getResources().getDrawable(R.drawable.bg_autopaydisable));
                                binding.switchButton.setImageDrawable(isAutopayenabled ? getActivity().getResources().getDrawable(R.drawable.active_toggle) : getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
                            }

                            // Next step of the load chain, reached only when the settings call
                            // succeeded without an error object.
                            requestAutoPayAccountProfile();
                        }

                    } else {
                        getBaseActivity().showServerErrorDialog(null);
                    }
                });
            }
        } catch (Exception ex) {
            Log.e("Autopay MainFragment ", "Something went wrong!Try Again Later... " + ex.getMessage());
        }
    }

    private void startEnableAutoPayRequest(int shippingId) {
        getBaseActivity().showProgressDialog();

        EnableAutoPayRequestModel requestModel = new EnableAutoPayRequestModel();

        // Terms are always sent as accepted, together with the parsed shipping method id.
        requestModel.setTermsConditions(true);
        requestModel.setShippingMethod(shippingId);


        try {

            Call<FastBuyResponseModel> call = accountAPI.enableAutoPay(requestModel);

            autopayviewmodel.startRequestEnableAutoPayProfile(getBaseActivity(), call, this);
            if (getViewLifecycleOwner() != null) {
                autopayviewmodel.getAutoPayEnableAutoPayResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    // A detached fragment ignores the answer; a non-200 code also changes nothing,
                    // so the UI keeps its previous state.
                    if (isDetach) return;
                    if (response.code() == 200) {

                        FastBuyResponseModel responseModel = response.body();

                        // An error object both reports the error and resets the UI to the disabled
                        // state, since the server did not enable auto-pay.
                        if (responseModel.getError() != null) {
                            handleErrors(responseModel.getError());

                            isAutopayenabled = false;
                            binding.autopayboolean.setText(getResources().getString(R.string.disable));
                            binding.autopayboolean.setBackground(getResources().getDrawable(R.drawable.bg_autopaydisable));
                            binding.switchButton.setImageDrawable(isAutopayenabled ? getActivity().getResources().getDrawable(R.drawable.active_toggle) : getActivity().getResources().getDrawable(R.drawable.inactive_toggle));

                        } else {

                            // Only a true status counts as enabled; the success dialog is then
                            // shown with the same remove-old-tag and back stack steps as the
                            // disable dialog.
                            if (responseModel.isStatus()) {

                                isAutopayenabled = true;
                                binding.autopayboolean.setText(getResources().getString(R.string.enable));
                                binding.autopayboolean.setBackground(getResources().getDrawable(R.drawable.bg_autpayboolean));
                                binding.switchButton.setImageDrawable(isAutopayenabled ? getActivity().getResources().getDrawable(R.drawable.active_toggle) : getActivity().getResources().getDrawable(R.drawable.inactive_toggle));

                                Autopaysuccesdailog autopaysuccesdailog = new Autopaysuccesdailog();

                                Bundle bundle = new Bundle();
                                bundle.putBoolean(getResources().getString(R.string.notAlertDialog), true);
                                autopaysuccesdailog.setArguments(bundle);

                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

                                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(getResources().getString(R.string.dialog));
                                if (prev != null) {
                                    ft.remove(prev);
                                }
                                ft.addToBackStack(null);

                                autopaysuccesdailog.show(ft, getResources().getString(R.string.dialog));

                            } else {

                                // A false status without an error object still leaves the UI in
                                // the disabled state.
                                isAutopayenabled = false;
                                binding.autopayboolean.setText(getResources().getString(R.string.disable));
                                binding.autopayboolean.setBackground(getResources().getDrawable(R.drawable.bg_autopaydisable));
                                binding.switchButton.setImageDrawable(isAutopayenabled ? getActivity().getResources().getDrawable(R.drawable.active_toggle) : getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
                            }
                        }
                    }

                });
            }
        } catch (Exception ex) {
            Log.e("Autopay MainFragment ", "Something went wrong!Try Again Later... " + ex.getMessage());
        }

    }

    private void setupViewPager(ViewPager viewPager) {
        // The page order set up here (shipping 0, billing 1, payment 2) is the order
        // setubcustomtabs and the selection handlers use.
        autopayShippingFragment = new AutopayShippingFragment();
        autopayBillingFragment = new AutopayBillingFragment();
        autopayPaymentFragment = new AutopayPaymentFragment();
        AutopayPagerAdapter adapter = new AutopayPagerAdapter(getChildFragmentManager());
        adapter.addFragment(autopayShippingFragment, "autopayshipping");
        adapter.addFragment(autopayBillingFragment, "autopaybilling");
        // These titles are passed to the adapter, but the labels the user sees are set on each
        // tab's custom view in setubcustomtabs.
        adapter.addFragment(autopayPaymentFragment, "Watch list");
        binding.viewpager.setAdapter(adapter);


        // The first child of the TabLayout holds one view per tab; these only exist now because
        // the adapter was just set.
        LinearLayout view = (LinearLayout) binding.resultTabs.getChildAt(0);

        // Tabs swallow touches so they cannot be selected by the user
        for (int i = 0; i < view.getChildCount(); i++) {
            view.getChildAt(i).setEnabled(false);
            view.getChildAt(i).setClickable(false);
            view.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes every touch, so the page changes only through code
                    // calling setCurrentItem or select.
                    return true;
                }
            });
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setubcustomtabs(int telActColor, int telShieldColor, int telPassColor) {
        for (int i = 0; i < binding.resultTabs.getTabCount(); i++) {
            // Each tab gets a fresh custom view; tab 0 is first styled as highlighted, then
            // setupretainstateupdatetabs corrects this for the actual current page.
            binding.resultTabs.getTabAt(i).setCustomView(R.layout.myautopaycustomselectedtabview);
            AppCompatTextView ivImage = (AppCompatTextView) binding.resultTabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name);
            binding.resultTabs.getTabAt(i).getCustomView().setSelected(false);
            CardView carview = (CardView) binding.resultTabs.getTabAt(i).getCustomView().findViewById(R.id.carview);
            if (i == 0) {
                ivImage.setText("Shipping Address");
                carview.setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));
                ivImage.setTextColor(getResources().getColor(R.color.menu_header));
            } else if (i == 1) {
                ivImage.setText("Billing Address");
                carview.setBackground(null);
                ivImage.setTextColor(getResources().getColor(R.color.grey_textview));
            } else if (i == 2) {
                ivImage.setText("Payment Method");
                carview.setBackground(null);
                ivImage.setTextColor(getResources().getColor(R.color.grey_textview));
            }
        }
        // Restores the highlight for the page that is current now, for example page 2 after a
        // pager state restore.
        setupretainstateupdatetabs(binding.viewpager.getCurrentItem());
        // A new listener is added on each call, so setubcustomtabs should run once per view; the
        // earlier TabLayoutOnPageChangeListener only syncs selection, not these colours.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                Callback.onPageSelected_ENTER(position);
                try {
                    // Only tab 0's custom view is checked for null; the code assumes tabs 1 and 2
                    // got their custom views in the same pass.
                    if (binding.resultTabs.getTabAt(0).getCustomView() != null) {
                        if (position == 0) {

                            ((CardView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview)).setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));
                            ((AppCompatTextView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));

                            ((CardView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview)).setBackground(null);
                            ((AppCompatTextView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));


                            ((CardView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview)).setBackground(null);
                            ((AppCompatTextView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));

                        } else if (position == 1) {

                            ((CardView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview)).setBackground(null);
                            ((AppCompatTextView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));


                            ((CardView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview)).setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));
                            ((AppCompatTextView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));

                            ((CardView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview)).setBackground(null);
                            ((AppCompatTextView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));

                        } else if (position == 2) {
                            ((CardView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview)).setBackground(null);
                            ((AppCompatTextView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));


                            ((CardView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview)).setBackground(null);
                            ((AppCompatTextView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));

                            ((CardView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview)).setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));
                            ((AppCompatTextView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));
                        }
                    }
                } finally {
                    Callback.onPageSelected_EXIT();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

        });
    }


    /**
     * Exactly one tab gets the highlight background and header colour and the other two are
     * cleared; for pos 1, tab 1 is highlighted while tabs 0 and 2 lose the background and turn
     * grey. Positions outside 0 to 2 change nothing.
     */
    private void setupretainstateupdatetabs(int pos) {

        if (pos == 0) {
            ((CardView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview)).setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));
            ((AppCompatTextView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));

            ((CardView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview)).setBackground(null);
            ((AppCompatTextView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));


            ((CardView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview)).setBackground(null);
            ((AppCompatTextView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));

        } else if (pos == 1) {

            ((CardView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview)).setBackground(null);
            ((AppCompatTextView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));


            ((CardView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview)).setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));
            ((AppCompatTextView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));

            ((CardView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview)).setBackground(null);
            ((AppCompatTextView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));

        } else if (pos == 2) {
            ((CardView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview)).setBackground(null);
            ((AppCompatTextView) binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));


            ((CardView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview)).setBackground(null);
            ((AppCompatTextView) binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.grey_textview));

            ((CardView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview)).setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));
            ((AppCompatTextView) binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.menu_header));
        }
    }

    private void processLogout() {
        // The email is read before the preferences are cleared, so it can be written back once
        // they are cleared.
        Constants.LOGIN_EMAIL = SharedPrefUtils.getEmailId(getActivity());
        Constants.LOGIN_CLOSE = "false";
        Constants.SIGNUP_CLOSE = "false";

        spEditor().clear();
        spEditor().apply();
        spEditor().commit();

        // A second preferences file, "AppPreference", is cleared as well, followed by the local
        // storage logout data.
        SharedPreferences preferences = getActivity().getSharedPreferences("AppPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editors = preferences.edit();
        editors.clear();
        editors.apply();
        LocalStorage.logoutClearData();
        // These values are written after the clear so they survive it: first-init true, auto-login
        // off, guest mode on and the kept email.
        spEditor().putBoolean(SharedPrefUtils.FIRST_INIT, true).apply();
        SharedPrefUtils.setAutologin(getContext(), false);
        SharedPrefUtils.setGuestuser(getContext(), true);
        SharedPrefUtils.setEmailId(getContext(), Constants.LOGIN_EMAIL);
        spEditor().commit();


        // The host activity is finished and the login screen started, so the user cannot go back
        // to this screen.
        getBaseActivity().finish();
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }


    /**
     * Only non-null arguments are put in the bundle, so a missing value leaves its key out rather
     * than storing null.
     */
    public void accountSwapFirebaseEvent(String autoLoginEmail, String autoLoginPhone, String loggedEmail, String loggedPhone, String authToken) {
        Bundle bundle = new Bundle();

        if (autoLoginEmail != null) {
            bundle.putString("account_swap_local_email", autoLoginEmail);
        }
        if (autoLoginPhone != null) {
            bundle.putString("account_swap_local_phone", autoLoginPhone);
        }
        if (loggedEmail != null) {
            bundle.putString("account_swap_response_email", loggedEmail);
        }
        if (loggedPhone != null) {
            bundle.putString("account_swap_response_phone", loggedPhone);
        }
        if (authToken != null) {
            bundle.putString("account_swap_response_auth_token", authToken);
        }
    }

    /**
     * Passed to the session-expired dialog; only its left button acts, by logging the user out.
     */
    private PopupDialog.PopupDialogListener userloggedout = new PopupDialog.PopupDialogListener() {

        @Override
        public void onCloseButtonClicked() {

        }

        @Override
        public void onLeftButtonClicked() {
            navigateToLoginscreen();
        }

        @Override
        public void onRightButtonClicked() {

        }

        @Override
        public void onDismissDialog() {

        }
    };

    public void navigateToLoginscreen() {
        processLogout();
    }


    private void handleErrors(ErrorModel error) {
        // The error code must not be null, since equalsIgnoreCase is called on it. M1005 gives the
        // generic server dialog, M1013 the re-login popup with the server message, and any other
        // code a server dialog showing the message.
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(error.getMessage());

        } else if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(error.getMessage());
        } else
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
    }

    @Override
    public void onSuccessCreateAddress() {

    }

    @Override
    public void onSuccessUpdateAddress(AddressModel addressModel) {

    }

    @Override
    public void onShippingPoliciesClick() {

    }

    @Override
    public void onSuccessRemoveAddress(AddressProfileResponseModel addressModel, boolean isAddressRemoved) {

    }

    @Override
    public void onRemoveAddressValidation(List<AddressModel> shippingSelectedAddressModelList, String addressId, boolean isShippingAddress) {

    }

    @Override
    public void onSetDefaultShippinfAddress(AddressModel addressModel) {

    }


    /**
     * The isAddNewShipping parameter is not read; the card list step is controlled by the
     * isAddNewAddress field.
     */
    protected void requestAddressListData(boolean isAddNewShipping) {
        try {
            Call<AddressProfileResponseModel> call = accountAPI.getAddress();

            autopayviewmodel.startRequestAddressProfile(getBaseActivity(), call, this);
            if (getViewLifecycleOwner() != null) {
                autopayviewmodel.getAutoPayAddressProfileResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (isDetach) return;
                    AddressProfileResponseModel responseModel = response.body();
                    // A missing body or an error object leaves the stored response unchanged, so
                    // pages are fed from the last good response, if any.
                    if (responseModel == null) {
                        getBaseActivity().showServerErrorDialog(null);
                    } else if (responseModel.getError() != null) {
                        handleErrors(responseModel.getError());
                    } else {
                        addressProfileResponseModel = responseModel;
                    }
                    // The same address response goes to both the shipping and billing pages.
                    if (addressProfileResponseModel != null) {
                        autopayShippingFragment.setAddressresponse(addressProfileResponseModel);
                        autopayBillingFragment.setAddressresponse(addressProfileResponseModel);
                    }

                    // The card list is requested even when the address call failed; for example a
                    // null body shows the error dialog and still starts the card request.
                    if (!isAddNewAddress) {
                        startRequestCardList();
                    } else {
                        isAddNewAddress = false;
                    }
                });
            }
        } catch (Exception ex) {
            Log.e("Autopay MainFragment ", "Something went wrong!Try Again Later... " + ex.getMessage());
        }
    }

    public void requestAutoPayAccountProfile() {
        try {
            Call<AccountProfileResponseModel> call = accountAPI.getAccountProfile();


            autopayviewmodel.startRequestAccountProfile(getBaseActivity(), call, this);
            if (getViewLifecycleOwner() != null) {
                autopayviewmodel.getAutoPayAccountProfileResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        AccountProfileResponseModel responseModel = response.body();

                        if (responseModel == null) {
                            getBaseActivity().showServerErrorDialog(null);
                        } else if (responseModel.getError() != null) {
                            handleErrors(responseModel.getError());
                        } else {
                            // The stored login id is matched against the profile: one containing
                            // "@" is compared with the profile email, otherwise with the profile
                            // phone number, both ignoring case.
                            String sessionEmail = LocalStorage.getAutoLoginEmail();
                            if (sessionEmail != null) {
                                if (sessionEmail.contains("@")) {
                                    if (!sessionEmail.equalsIgnoreCase(responseModel.getAccountProfileModel().getEmail())) {
                                        getBaseActivity().showServerErrorDialog(userloggedout, "Your sessions has expired. Please login to continue.", false);
                                        accountSwapFirebaseEvent(sessionEmail, null, responseModel.getAccountProfileModel().getEmail(), responseModel.getAccountProfileModel().getPhoneNumber(), null);
                                    }
                                } else {
                                    if (!sessionEmail.equalsIgnoreCase(responseModel.getAccountProfileModel().getPhoneNumber())) {
                                        getBaseActivity().showServerErrorDialog(userloggedout, "Your sessions has expired. Please login to continue.", false);
                                        accountSwapFirebaseEvent(null, sessionEmail, responseModel.getAccountProfileModel().getEmail(), responseModel.getAccountProfileModel().getPhoneNumber(), null);
                                    }
                                }
                            }

                            // The shipping method list and profile go to the shipping page's
                            // dropdown, even after a session mismatch.
                            autopayShippingFragment.setFastBuyDefaultShippingMethodDropdown(responseModel.getShippingList(), responseModel.getAccountProfileModel());

                            // The phone number is cached only when it is not empty, so an earlier
                            // value is never overwritten by an empty one.
                            if (!TextUtils.isEmpty(responseModel.getAccountProfileModel().getPhoneNumber())) {
                                LocalStorage.setPhoneNumber(responseModel.getAccountProfileModel().getPhoneNumber());
                            }
                        }
                        // The address step runs after every attached response, including a null
                        // body or an error object.
                        requestAddressListData(false);
                    }
                });
            }
        } catch (Exception ex) {
            Log.e("Autopay MainFragment ", "Something went wrong!Try Again Later... " + ex.getMessage());
        }
    }

    public void startDisableAutoPayRequest() {
        getBaseActivity().showProgressDialog();

        try {
            Call<FastBuyResponseModel> call = accountAPI.disableAutoPay();

            autopayviewmodel.startRequestDisableAutoPayProfile(getBaseActivity(), call, this);
            if (getViewLifecycleOwner() != null) {
                autopayviewmodel.getAutoPayRequestDisableAutoPayResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        if (response.code() == 200) {


                            FastBuyResponseModel responseModel = response.body();

                            // For error code M1013, a login check is run with the stored
                            // credentials, the saved guid and the guest flag; any other code shows
                            // the server message.
                            if (responseModel.getError() != null) {

                                if (responseModel.getError().getCode().equals("M1013")) {
                                    String guid = Preferences.getPreferencesnew().getString("guid", "");
                                    new CartServiceFile().checkUserLogin(LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(), guid.toString(), SharedPrefUtils.getIsguestlogin(MainActivity.getInstance().getApplicationContext()));
                                } else {
                                    getBaseActivity().showServerErrorDialog(null, responseModel.getError().getMessage(), false);
                                }
                            } else {
                                // Success without an error object resets the UI to disabled; the
                                // status field is not checked here, unlike the enable path.
                                isAutopayenabled = false;
                                binding.autopayboolean.setText(getResources().getString(R.string.disable));
                                binding.autopayboolean.setBackground(getResources().getDrawable(R.drawable.bg_autopaydisable));
                                binding.switchButton.setImageDrawable(isAutopayenabled ? getActivity().getResources().getDrawable(R.drawable.active_toggle) : getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
                            }
                        }
                    }

                });
            }
        } catch (Exception ex) {
            Log.e("Autopay MainFragment ", "Something went wrong!Try Again Later... " + ex.getMessage());
        }
    }

    /**
     * Last step of the load chain; nothing is started after it.
     */
    public void startRequestCardList() {
        try {
            Call<CardListInfoModel> call = walletAPI.getCardInfo();


            autopayviewmodel.startRequestRequestCardProfile(getBaseActivity(), call, this);
            if (getViewLifecycleOwner() != null) {
                autopayviewmodel.getAutoPayRequestCardListResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        CardListInfoModel responseModel = response.body();

                        if (responseModel == null) {
                            getBaseActivity().showServerErrorDialog(null);
                        } else if (responseModel.getError() != null) {
                            handleErrors(responseModel.getError());
                        } else {
                            // The card response is kept in a field and passed on to the payment
                            // page.
                            cardListInfoResponse = responseModel;
                            autopayPaymentFragment.setcardResponse(cardListInfoResponse);

                        }
                    }
                });
            }
        } catch (Exception ex) {
            Log.e("Autopay MainFragment ", "Something went wrong!Try Again Later... " + ex.getMessage());
        }
    }

    /**
     * Holds pages and titles in two lists filled together by addFragment, so index i of each list
     * belongs to the same page.
     */
    class AutopayPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public AutopayPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions come straight from the lists; a position at or past the page count throws
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }


    /**
     * Shows a custom toast at the bottom centre, with the tick image hidden, offset by 10
     * horizontally and 150 vertically and kept for the long duration.
     */
    public void showToastBottom(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        // The layout is inflated with the activity's cardview as parent only for its layout
        // parameters; it is not added to that parent.
        View layout = inflater.inflate(R.layout.toast_addtocart_success, (ViewGroup) getActivity().findViewById(R.id.cardview));
        TextView textView = (TextView) layout.findViewById(R.id.text_toast);
        ImageView imgView = (ImageView) layout.findViewById(R.id.greenTik);
        textView.setText(msg);
        imgView.setVisibility(View.GONE);
        Toast toast = new Toast(getContext());
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 10, 150);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
