/*
 * Runs the fast-buy settings screen: three tabs for shipping address, billing address and payment
 * method, a toggle that turns fast buy on or off on the server, and a label for whether the
 * fast-buy button is shown. After resume, a delayed chain runs fast-buy status, then account
 * profile, then address list, then card list; each step is a ViewModel call whose LiveData
 * observer starts the next one and passes results to the child tab fragments. The isDetach flag
 * stops delayed work and late responses once the fragment is detached. While the fragment is
 * started it is registered on EventBus, so it can receive refresh events and post checkfastbuy
 * events to child views.
 */
package com.lansanor.agilepro.view.fragments.fastbuy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.lansanor.agilepro.databinding.FastbuymainlayoutBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.api.FastBuyAPI;
import com.lansanor.agilepro.networking.api.WalletAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.utils.checkfastbuy;
import com.lansanor.agilepro.utils.checkfastbuyonmainpage;
import com.lansanor.agilepro.view.checkout.model.checkout.AccountProfileResponseModel;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.userprofile.CustomStaticPageFragment;
import com.lansanor.agilepro.view.loginSignUp.LoginActivity;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.checkout.CardListInfoModel;
import com.lansanor.agilepro.view.models.fastbuy.FastBuyButtonRequestModel;
import com.lansanor.agilepro.view.models.fastbuy.FastBuySettingsRequestModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.fastbuy.ActivateFastBuyResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BudgetPayModel;
import com.google.android.material.tabs.TabLayout;
import retrofit2.Call;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the address listener for the shipping tab, whose callbacks do nothing here, and as the
 * disable-dialog listener, whose callbacks restore the toggle or send the disable request.
 */
public class FastbuyMainFragment extends BottomBaseFragment implements FastbuyShippingFragment.AddressActionListener, FastBuyDisableListener {

    /**
     * Bound in initializeUI; every view access goes through it, so no method that touches views
     * may run before initializeUI.
     */
    FastbuymainlayoutBinding binding;
    /**
     * Index of the shipping tab in the pager; failed enable attempts jump back to this page.
     */
    public final static int SHIPPING_ADDRESS = 0;
    /**
     * Created in setupViewPager and used by bindEvents, so setupViewPager must run first; address
     * responses and the shipping-method dropdown are pushed into this tab.
     */
    private FastbuyShippingFragment autopayShippingFragment;
    private FastbuyBillingFragment autopayBillingFragment;
    private FastbuyPaymentFragment autopayPaymentFragment;
    /**
     * Popup codes for showEnableFastBuyPopup: 20 and 30 only show toasts, and any other value,
     * such as DISABLE_POPUP's 10, opens the disable confirmation dialog.
     */
    public final static int UPDATE_ENABLE_POPUP = 30;
    public final static int ENABLE_POPUP = 20;
    private final static int DISABLE_POPUP = 10;
    private final static int BILLING_ADDRESS = 1;
    private final static int PAYMENT_METHOD = 2;
    private View myView;
    /**
     * The three Retrofit services are created in initializeUI from one shared HTTP client.
     */
    private AccountAPI accountAPI;
    private WalletAPI walletAPI;
    /**
     * Set to true in onDetach and never set back to false in this class; every delayed runnable
     * and LiveData observer checks it first, so no view or activity work happens after detach.
     */
    private boolean isDetach = false;
    /**
     * When true, the next address response skips the card-list request and clears the flag, so the
     * skip happens only once.
     */
    private boolean isAddNewAddress = false;
    /**
     * The last address response that had no error; an error response leaves the earlier value in
     * place, and that value is still pushed to the child tabs.
     */
    private AddressProfileResponseModel addressProfileResponseModel;
    private CardListInfoModel cardListInfoResponse;
    /**
     * Local copy of the server's enable state. The toggle click reads it to choose between opening
     * the disable dialog and sending an enable request, and the dialog callbacks use it to redraw
     * the toggle.
     */
    public boolean isfastbuyenabled = false;
    /**
     * These three static flags are shared by all instances; the toggle click does nothing beyond a
     * toast until all three are true.
     */
    public static boolean isshippingaddr = false;
    public static boolean isbillingaddr = false;
    public static boolean iscard = false;

    private FastbuyViewModel fastbuyViewModel;
    /**
     * Shipping method id, kept as text and parsed with Integer.parseInt before each enable or
     * activation request; the empty string means no method, and a non-numeric value would throw
     * NumberFormatException when parsed.
     */
    public String shippingmethodglobalekey = "";
    /**
     * Country code and region, passed as the first two arguments of the activation update request.
     */
    public String strcountry = "";
    public String strregion = "";
    /**
     * Set by setActivateFastBuyResponse; the first product's code is sent with the activation
     * update, and the budget-pay part is attached to its response.
     */
    private ActivateFastBuyResponseModel activateFastBuyData;
    private BudgetPayModel budgetPayFasBuyData;
    public static final int ACTIVATE_FAST_BUY_REQUEST_CODE = 88;
    /**
     * Chooses the update toast over the enable toast after a successful enable and sends the pager
     * back to tab 0; it is cleared after any enable response with HTTP 200.
     */
    public boolean isUpdateFastBuy = false;
    private FastBuyAPI fastBuyAPI;
    /**
     * Set by setIsActivateFastBuyPage; onResume then goes straight to the account-profile request
     * and skips the status request.
     */
    private boolean isActivateFastBuyPage = false;
    private boolean isfrommenupage = false;
    /**
     * Created only for the disable popup; the three listener callbacks dismiss it, so they assume
     * that dialog was shown first.
     */
    FastBuyDisablePop dialogFragment;

    /**
     * The user kept fast buy: the toggle and enable label are redrawn from isfastbuyenabled, and
     * the display-status label is forced back to its enabled look.
     */
    @Override
    public void OnKeepFastBuy() {
        dialogFragment.dismiss();
        binding.switchButton.setImageDrawable(isfastbuyenabled ? getActivity().getResources().getDrawable(R.drawable.active_toggle) : getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
        binding.fastBuySettingsEnableStatus.setBackground(isfastbuyenabled ? getResources().getDrawable(R.drawable.bg_autpayboolean) : getResources().getDrawable(R.drawable.bg_autopaydisable));
        binding.fastBuySettingsEnableStatus.setText(isfastbuyenabled ? getResources().getString(R.string.fast_buy_settings_enable) : getResources().getString(R.string.fast_buy_settings_disable));
        //Fast buy display status
        binding.fastBuySettingsDisplayStatus.setBackground(getResources().getDrawable(R.drawable.bg_autpayboolean));
        binding.fastBuySettingsDisplayStatus.setText(getResources().getString(R.string.fast_buy_settings_enable));
        binding.fastBuySettingsDisplayStatus.setEnabled(true);
    }

    /**
     * The dialog was closed without a choice: the toggle and enable label are restored from
     * isfastbuyenabled, and the display-status label is left as it is.
     */
    @Override
    public void onClose() {
        dialogFragment.dismiss();
        binding.switchButton.setImageDrawable(isfastbuyenabled ? getActivity().getResources().getDrawable(R.drawable.active_toggle) : getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
        binding.fastBuySettingsEnableStatus.setBackground(isfastbuyenabled ? getResources().getDrawable(R.drawable.bg_autpayboolean) : getResources().getDrawable(R.drawable.bg_autopaydisable));
        binding.fastBuySettingsEnableStatus.setText(isfastbuyenabled ? getResources().getString(R.string.fast_buy_settings_enable) : getResources().getString(R.string.fast_buy_settings_disable));
    }

    /**
     * The dialog is dismissed before the request; the toggle and label change only when the
     * disable response arrives.
     */
    @Override
    public void onDisableFastBuy() {
        dialogFragment.dismiss();
        startDisableFastBuyRequest();
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop while the fragment is
     * registered; it reruns the whole status, profile, address and card chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkfastbuy(checkfastbuyonmainpage checkfastbuyonmainpage) {
        isfrommenupage = true;
        startRequestFastBuyStatus();
    }

    /**
     * Listener for the session-expired dialog: the left button logs the user out and goes to
     * login, and the other buttons do nothing.
     */
    private PopupDialog.PopupDialogListener userloggedout = new PopupDialog.PopupDialogListener() {
        @Override
        public void onLeftButtonClicked() {
            // navigate login screen
            navigateToLoginscreen();
        }

        @Override
        public void onRightButtonClicked() {
        }

        @Override
        public void onCloseButtonClicked() {

        }

        @Override
        public void onDismissDialog() {
        }
    };

    /**
     * Routes a server error by its code, compared case-insensitively: M1005 opens the generic
     * server dialog with no message, M1013 opens the re-login popup with the server's message, and
     * any other code opens the server dialog with the server's message.
     */
    private void handleErrors(ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else if (errorModel.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(errorModel.getMessage());
        } else if (errorModel.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(errorModel.getMessage());
        } else {
            getBaseActivity().showServerErrorDialog(null, errorModel.getMessage(), false);
        }
    }

    /**
     * Base-class hooks that set up the chrome for this screen: cart and back buttons shown, search
     * hidden, bottom tab menu on.
     */
    @Override
    protected boolean isShowCartButton() {
        return true;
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
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    /**
     * Layout inflated by the base class and later bound in initializeUI.
     */
    @Override
    protected int getLayout() {
        return R.layout.fastbuymainlayout;
    }

    /**
     * Needs the child fragments from setupViewPager, because the listener is attached to
     * autopayShippingFragment below; initializeUI must therefore run first, or that call throws
     * NullPointerException.
     */
    @Override
    protected void bindEvents() {

        // Tab styling waits 100 ms on the current thread's looper and is skipped if the fragment
        // was detached in the meantime; setubcustomtabs ignores its three arguments and styles
        // tabs from the pager's current item.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDetach) {
                    setubcustomtabs(0, 0, 0);
                }
            }
        }, 100);


        autopayShippingFragment.setAddressActionListener(this);

        binding.fastBuyFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looks up the NavigationFragment for the host activity's current tab by its tag
                // and pushes a static-page fragment onto that stack, passing the page link and the
                // FAQ title as arguments.
                NavigationFragment currentFrag = ((NavigationFragment) getActivity().getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag()));
                Fragment fragmentSelected;
                fragmentSelected = new CustomStaticPageFragment();
                Bundle args = new Bundle();
                args.putString("staticLinkData", "https://www.storefront.example/faqs.html?web=sf");
                args.putString("staticTitleData", getResources().getString(R.string.faq_title_page));
                fragmentSelected.setArguments(args);
                currentFrag.pushFragment(fragmentSelected, "FrequentlyAskedQuestionFragment", true);
            }

        });

        // Checks run in a fixed order: shipping flag, billing flag, card flag, then shipping
        // method, and the first one missing shows its toast. For example, with shipping true and
        // billing false the user sees the billing message whatever the card flag is.
        binding.switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isshippingaddr == false) {
                    showToastBottom("Add default Shipping address");
                } else if (isbillingaddr == false) {
                    showToastBottom("Add default billing address");
                } else if (iscard == false) {
                    showToastBottom("Add default card");
                } else {
                    // When enabled, a click asks for confirmation through the disable dialog; when
                    // disabled, it sends the enable request at once with the parsed method, so "3"
                    // becomes id 3.
                    if (!shippingmethodglobalekey.equals("")) {
                        if (isfastbuyenabled) {
                            showEnableFastBuyPopup(DISABLE_POPUP);
                        } else {
                            startEnableFastBuyRequest(Integer.parseInt(shippingmethodglobalekey));
                        }
                    } else {
                        // With no shipping method the toggle image is forced to inactive, whatever
                        // isfastbuyenabled holds.
                        binding.switchButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
                        showToastBottom("Add Shipping & Billing Address");
                    }
                }
            }
        });


        // The display switch is fixed as checked and cannot be used, and each bindEvents sends
        // visible=true to the server; the label shows enabled before any response comes back.
        binding.displayFastBuySwitchButton.setChecked(true);
        binding.displayFastBuySwitchButton.setEnabled(false);
        startRequestHiddenFastBuyButton(true);
        binding.fastBuySettingsDisplayStatus.setBackground(getResources().getDrawable(R.drawable.bg_autpayboolean));
        binding.fastBuySettingsDisplayStatus.setText(getResources().getString(R.string.fast_buy_settings_enable));
        binding.fastBuySettingsDisplayStatus.setEnabled(true);

    }

    /**
     * The login email is copied into Constants before the preferences are cleared and written back
     * afterwards, so it survives the logout; moving the read after the clears would lose it. Both
     * preference stores and LocalStorage are wiped, the app is marked first-init and guest with
     * auto-login off, the host activity finishes, and LoginActivity starts.
     */
    private void processLogout() {
        Constants.LOGIN_EMAIL = SharedPrefUtils.getEmailId(getActivity());
        Constants.LOGIN_CLOSE = "false";
        Constants.SIGNUP_CLOSE = "false";
        spEditor().clear();
        spEditor().apply();
        spEditor().commit();
        SharedPreferences appSharedPrefs = getActivity().getSharedPreferences("AppPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = appSharedPrefs.edit();
        editor.clear();
        editor.apply();
        LocalStorage.logoutClearData();
        spEditor().putBoolean(SharedPrefUtils.FIRST_INIT, true).apply();
        SharedPrefUtils.setAutologin(getContext(), false);
        SharedPrefUtils.setGuestuser(getContext(), true);
        SharedPrefUtils.setEmailId(getContext(), Constants.LOGIN_EMAIL);
        spEditor().commit();
        getBaseActivity().finish();
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }


    /**
     * Entry point used by the session-expired dialog's left button.
     */
    public void navigateToLoginscreen() {
        processLogout();
    }

    /**
     * AndroidViewModelFactory.create builds a new FastbuyViewModel directly, without a
     * ViewModelStore, so each call of this method gets its own instance.
     */
    @Override
    protected void initializeUI(View view) {

        binding = FastbuymainlayoutBinding.bind(view);
        myView = view;
        fastbuyViewModel = new ViewModelProvider.AndroidViewModelFactory
                (getActivity().getApplication()).create(FastbuyViewModel.class);


        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        setTitle(getActivity().getResources().getString(R.string.fast_buy));
        // Shows the bottom tab host and toolbar and sets both curve backgrounds to light grey for
        // this screen.
        getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
        getBaseActivity().visibletoolbar();
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));

        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        walletAPI = RESTClientAPI.getHTTPClient(getActivity()).create(WalletAPI.class);
        fastBuyAPI = RESTClientAPI.getHTTPClient(getActivity()).create(FastBuyAPI.class);

        // Swiping is turned off, so pages change only through code. An offscreen limit of 3 keeps
        // all three child pages alive, so data pushed into a tab that isn't showing still reaches
        // a live fragment.
        binding.viewpager.setSwipeEnable(false);
        binding.viewpager.setOffscreenPageLimit(3);
        // setupWithViewPager runs before an adapter is set; TabLayout watches for adapter changes,
        // so the tabs are built when setupViewPager sets the adapter below.
        binding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.resultTabs));
        binding.resultTabs.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(0);


        setupViewPager(binding.viewpager);
    }

    /**
     * The order of addFragment sets the tab indices: 0 shipping, 1 billing, 2 payment.
     * SHIPPING_ADDRESS, the labels in setubcustomtabs and the index checks in onResume all depend
     * on that order, and the titles given here are later hidden by custom tab views.
     */
    private void setupViewPager(ViewPager viewPager) {
        autopayShippingFragment = new FastbuyShippingFragment();
        autopayBillingFragment = new FastbuyBillingFragment();
        autopayPaymentFragment = new FastbuyPaymentFragment();
        FastbuyTabAdapter adapter = new FastbuyTabAdapter(getChildFragmentManager());
        adapter.addFragment(autopayShippingFragment, "autopayshipping");
        adapter.addFragment(autopayBillingFragment, "autopaybilling");
        adapter.addFragment(autopayPaymentFragment, "Watch list");
        binding.viewpager.setAdapter(adapter);

        // Tabs can't be switched by touch, only by code
        LinearLayout tabStrip = ((LinearLayout) binding.resultTabs.getChildAt(0));
        // Each tab view in the strip is disabled and made unclickable, and its touch listener
        // returns true so every touch is consumed before the tab can react.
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
    }

    /**
     * These address-listener callbacks from the shipping tab do nothing here; address data reaches
     * this screen only through requestAddressListData and processAddressResponse.
     */
    @Override
    public void onSetDefaultShippinfAddress(AddressModel newDefaultAddress) {
    }

    @Override
    public void onSuccessUpdateAddress(AddressModel addressModelUpdated) {
    }

    @Override
    public void onSuccessCreateAddress() {
    }

    @Override
    public void onRemoveAddressValidation(List<AddressModel> listModel, String addressId, boolean cardValidation) {

    }

    @Override
    public void onSuccessRemoveAddress(AddressProfileResponseModel addressProfileResponseModelRemaining, boolean cardValidation) {

    }

    @Override
    public void onShippingPoliciesClick() {

    }

    /**
     * Keeps fragments and titles in two parallel lists filled by addFragment, so one position
     * indexes both; getItem hands back the instances created in setupViewPager and never builds
     * new ones.
     */
    class FastbuyTabAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public FastbuyTabAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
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
     * Waits 2000 ms on the main looper and stops if detached by then. On the activation page it
     * fetches only the account profile; otherwise, with a connection, it reruns the status chain
     * and, if the pager is on page 2, scrolls the tab strip to its end and selects tab 2. With no
     * connection it shows the no-internet dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDetach) {
                    if (isActivateFastBuyPage) {
                        requestFastBuyAccountProfile();
                    } else {
                        if (NetworkManager.isInternetAvailable(getActivity())) {
                            startRequestFastBuyStatus();
                            if (binding.viewpager.getCurrentItem() == 2) {
                                binding.resultTabs.setScrollX(binding.resultTabs.getWidth());
                                binding.resultTabs.getTabAt(2).select();
                            }

                        } else {
                            getBaseActivity().showNoInternetConnectionDialog(null);
                        }
                    }
                }
            }
        }, 2000);
    }

    /**
     * After this the flag is true for good, so pending runnables and observers return early.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    /**
     * The isRegistered check prevents a second registration if onStart runs again; the pairing
     * with onStop limits event delivery to the started state.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The addressDeleteFlag argument is not read. The response is shown to both address tabs, and
     * then the card list is requested unless isAddNewAddress asks to skip it once.
     */
    protected void requestAddressListData(boolean addressDeleteFlag) {

        try {
            Call<AddressProfileResponseModel> getAddressCall = accountAPI.getAddress();
            fastbuyViewModel.startRequestAddressProfile(getBaseActivity(), getAddressCall, this);
            // The observer is tied to the view lifecycle, so LiveData delivers results only while
            // the fragment's view is at least started.
            if (getViewLifecycleOwner() != null) {
                fastbuyViewModel.getAutoPayAddressProfileResponseModelMutableLiveData().observe(getViewLifecycleOwner(), result -> {
                    if (!isDetach) {
                        AddressProfileResponseModel addressResult = result.body();
                        if (addressResult.getError() != null) {
                            handleErrors(addressResult.getError());
                        } else {
                            this.addressProfileResponseModel = addressResult;
                        }
                        if (addressProfileResponseModel != null) {
                            autopayShippingFragment.setAddressresponse(addressProfileResponseModel);
                            autopayBillingFragment.setAddressresponse(addressProfileResponseModel);
                        }
                        if (!isAddNewAddress) {
                            startRequestCardList();
                        } else {
                            isAddNewAddress = false;
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("FastbuyMainFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * Does nothing before initializeUI has stored myView. It opens a progress dialog, which this
     * observer closes; a response without HTTP 200 opens the generic server dialog and ends the
     * chain there.
     */
    private void startRequestFastBuyStatus() {
        if (myView != null) {
            getBaseActivity().showProgressDialog();
            try {
                Call<FastBuyResponseModel> fastBuyResponseModel = accountAPI.getFastBuy();
                fastbuyViewModel.startFastBuystatusSettings(getBaseActivity(), fastBuyResponseModel, this);
                if (getViewLifecycleOwner() != null) {
                    fastbuyViewModel.getFastBuyStatusResponseModelMutableLiveData().observe(getViewLifecycleOwner(), result -> {
                        if (!isDetach) {
                            getBaseActivity().dismissProgressDialog();
                            if (result.code() == 200) {
                                FastBuyResponseModel settingResponse = result.body();
                                if (!isDetach) {
                                    if (settingResponse.getError() != null) {
                                        handleErrors(settingResponse.getError());
                                    } else {
                                        // The display-status label looks enabled when
                                        // isHideFastBuyButton is true and disabled when it is
                                        // false. The two view tags are only ever set to true here,
                                        // never cleared, so a tag set by an earlier response stays
                                        // in place.
                                        if (settingResponse.isHideFastBuyButton() == false) {
                                            binding.displayFastBuySwitchButton.setTag(true);
                                        }
                                        binding.displayFastBuySwitchButton.setChecked(true);
                                        binding.fastBuySettingsDisplayStatus.setBackground(settingResponse.isHideFastBuyButton() ? getResources().getDrawable(R.drawable.bg_autpayboolean) : getResources().getDrawable(R.drawable.bg_autopaydisable));
                                        binding.fastBuySettingsDisplayStatus.setText(settingResponse.isHideFastBuyButton() ? getResources().getString(R.string.fast_buy_settings_enable) : getResources().getString(R.string.fast_buy_settings_disable));
                                        if (settingResponse.isEnable()) {
                                            binding.switchButton.setTag(true);
                                        }
                                        binding.fastBuySettingsEnableStatus.setBackground(settingResponse.isEnable() ? getResources().getDrawable(R.drawable.bg_autpayboolean) : getResources().getDrawable(R.drawable.bg_autopaydisable));
                                        binding.fastBuySettingsEnableStatus.setText(settingResponse.isEnable() ? getResources().getString(R.string.fast_buy_settings_enable) : getResources().getString(R.string.fast_buy_settings_disable));
                                        binding.switchButton.setImageDrawable(settingResponse.isEnable() ? getActivity().getResources().getDrawable(R.drawable.active_toggle) : getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
                                        // isfastbuyenabled is copied from the response so the next
                                        // toggle click picks the right action; the hide flag is
                                        // stored before child views are notified and the profile
                                        // request runs.
                                        isfastbuyenabled = settingResponse.isEnable();
                                        LocalStorage.setFastBuyButtonHidden(settingResponse.isHideFastBuyButton());

                                        // To notify child view
                                        EventBus.getDefault().post(new checkfastbuy(true));
                                        requestFastBuyAccountProfile();
                                    }
                                }
                            } else {
                                getBaseActivity().showServerErrorDialog(null);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("FastbuyMainFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        }
    }

    /**
     * Opens a progress dialog that this observer doesn't close; the card-list observer at the end
     * of the chain closes it. The address request runs after every profile response, even after an
     * error.
     */
    public void requestFastBuyAccountProfile() {
        getBaseActivity().showProgressDialog();
        try {
            Call<AccountProfileResponseModel> getProfileCall = accountAPI.getAccountProfile();
            fastbuyViewModel.startRequestAccountProfile(getBaseActivity(), getProfileCall, this);
            if (getViewLifecycleOwner() != null) {
                fastbuyViewModel.getAutoPayAccountProfileResponseModelMutableLiveData().observe(getViewLifecycleOwner(), result -> {
                    if (!isDetach) {
                        AccountProfileResponseModel accountprofileResponse = result.body();
                        if (accountprofileResponse.getError() == null) {
                            // The stored auto-login id is compared to the profile as an email if
                            // it contains "@", otherwise as a phone number, ignoring case. For
                            // example, stored "x@y" against a profile email "z@y" opens the
                            // session-expired dialog with the logout listener, and builds the
                            // swap-event parameters from both values. A null stored id skips the
                            // check.
                            String staleEmail = LocalStorage.getAutoLoginEmail();
                            if (staleEmail != null) {
                                if (staleEmail.contains("@")) {
                                    if (!staleEmail.equalsIgnoreCase(accountprofileResponse.getAccountProfileModel().getEmail())) {
                                        getBaseActivity().showServerErrorDialog(userloggedout, "Your sessions has expired. Please login to continue.", false);
                                        accountSwapFirebaseEvent(staleEmail, null, accountprofileResponse.getAccountProfileModel().getEmail(), accountprofileResponse.getAccountProfileModel().getPhoneNumber(), null);
                                    }
                                } else if (!staleEmail.equalsIgnoreCase(accountprofileResponse.getAccountProfileModel().getPhoneNumber())) {
                                    getBaseActivity().showServerErrorDialog(userloggedout, "Your sessions has expired. Please login to continue.", false);
                                    accountSwapFirebaseEvent(null, staleEmail, accountprofileResponse.getAccountProfileModel().getEmail(), accountprofileResponse.getAccountProfileModel().getPhoneNumber(), null);
                                }
                            }
                            // The raw shipping value is stored first. If an entry in the shipping
                            // list has text equal to it, that entry's value replaces it: a profile
                            // shipping "Standard" that matches an entry with text "Standard" and
                            // value "2" stores "2". With no match, the raw value stays.
                            String shippID = accountprofileResponse.getAccountProfileModel().getShipping();
                            LocalStorage.setdefaultshipping(shippID);
                            for (int i = 0; i <= accountprofileResponse.getShippingList().size() - 1; i++) {
                                if ((shippID != null) && shippID.equals(accountprofileResponse.getShippingList().get(i).getText())) {
                                    LocalStorage.setdefaultshipping(accountprofileResponse.getShippingList().get(i).getValue());
                                    break;
                                }
                            }
                            // The shipping tab gets the full shipping list and profile for its
                            // default-method dropdown; the stored phone number is overwritten only
                            // when the profile has a non-empty one.
                            autopayShippingFragment.setFastBuyDefaultShippingMethodDropdown(accountprofileResponse.getShippingList(), accountprofileResponse.getAccountProfileModel());
                            if (!TextUtils.isEmpty(accountprofileResponse.getAccountProfileModel().getPhoneNumber())) {
                                LocalStorage.setPhoneNumber(accountprofileResponse.getAccountProfileModel().getPhoneNumber());
                            }
                        } else {
                            handleErrors(accountprofileResponse.getError());
                        }
                        requestAddressListData(false);
                    }
                });
            }
        } catch (Exception e) {
            Log.e("FastbuyMainFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * Codes 20 and 30 show the enable or update toast. Any other code removes a fragment already
     * tagged as the dialog in the activity's manager, adds the transaction to the back stack so
     * Back closes the new dialog, and shows a disable dialog that has this fragment as its
     * listener.
     */
    public void showEnableFastBuyPopup(int popupType) {
        if (popupType == ENABLE_POPUP) {
            showToastBottom(getResources().getString(R.string.fast_buy_enable_message));
        } else if (popupType == UPDATE_ENABLE_POPUP) {
            showToastBottom(getResources().getString(R.string.fast_buy_update_enable_message));
        } else {
            dialogFragment = new FastBuyDisablePop(this);
            Bundle bundle = new Bundle();
            bundle.putBoolean(getResources().getString(R.string.notAlertDialog), true);
            dialogFragment.setArguments(bundle);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(getResources().getString(R.string.dialog));
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            dialogFragment.show(ft, getResources().getString(R.string.dialog));
        }
    }

    /**
     * The request carries editable=true, terms "on", the given shipping method id, and the stored
     * hide-button flag. Only a response with HTTP 200 changes the UI. On any other code the
     * progress dialog closes, the toggle keeps its last image, and isUpdateFastBuy stays set.
     */
    private void startEnableFastBuyRequest(int id) {
        getBaseActivity().showProgressDialog();
        FastBuySettingsRequestModel settingsRequestModel = new FastBuySettingsRequestModel();
        settingsRequestModel.setEditable(true);
        settingsRequestModel.setHideFastBuyPresent(LocalStorage.isFastButtonHidden());
        settingsRequestModel.setTermsConditions("on");
        settingsRequestModel.setShippingMethod(id);
        try {
            Call<FastBuyResponseModel> call = accountAPI.updateFastBuy(settingsRequestModel, false);
            fastbuyViewModel.startFastBuyEnableSettings(getBaseActivity(), call, this);
            if (getViewLifecycleOwner() != null) {
                fastbuyViewModel.getFastBuyEnableResponseModelMutableLiveData().observe(getViewLifecycleOwner(), result -> {
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        if (result.code() == 200) {
                            FastBuyResponseModel settingResponse = result.body();
                            if (settingResponse.getError() != null) {
                                // An M1023 error also moves the pager to the shipping tab; every
                                // error marks fast buy disabled, routes the error through
                                // handleErrors, and redraws the toggle and label as off.
                                if (settingResponse.getError().getCode().equalsIgnoreCase("M1023")) {
                                    binding.viewpager.setCurrentItem(SHIPPING_ADDRESS);
                                }
                                isfastbuyenabled = false;
                                handleErrors(settingResponse.getError());
                                binding.fastBuySettingsEnableStatus.setBackground(getResources().getDrawable(R.drawable.bg_autopaydisable) );
                                binding.fastBuySettingsEnableStatus.setText(getResources().getString(R.string.fast_buy_settings_disable));
                                binding.switchButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
                            } else {
                                // A success response with status false is treated like a refusal:
                                // the pager jumps to shipping and the UI shows disabled. Status
                                // true turns the toggle on, records it in LocalStorage, notifies
                                // child views and shows the matching toast.
                                if (settingResponse.isStatus()) {
                                    binding.switchButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.active_toggle));
                                    binding.fastBuySettingsEnableStatus.setBackground(getResources().getDrawable(R.drawable.bg_autpayboolean) );
                                    binding.fastBuySettingsEnableStatus.setText(getResources().getString(R.string.fast_buy_settings_enable));

                                    isfastbuyenabled = true;
                                    LocalStorage.setFastBuyEnabled(true);
                                    // To notify child view
                                    EventBus.getDefault().post(new checkfastbuy(true));
                                    showEnableFastBuyPopup(isUpdateFastBuy ? UPDATE_ENABLE_POPUP : ENABLE_POPUP);
                                    if (isUpdateFastBuy) {
                                        binding.viewpager.setCurrentItem(0);
                                    }
                                } else {
                                    binding.viewpager.setCurrentItem(SHIPPING_ADDRESS);
                                    binding.switchButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
                                    binding.fastBuySettingsEnableStatus.setBackground(getResources().getDrawable(R.drawable.bg_autopaydisable) );
                                    binding.fastBuySettingsEnableStatus.setText(getResources().getString(R.string.fast_buy_settings_disable));
                                    isfastbuyenabled = false;
                                }
                            }
                            isUpdateFastBuy = false;
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("FastbuyMainFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * Called only after the user confirms in the disable dialog. A response without HTTP 200
     * closes the progress dialog and changes nothing else; any 200 response, error or not,
     * notifies child views afterwards.
     */
    private void startDisableFastBuyRequest() {
        getBaseActivity().showProgressDialog();
        Call<FastBuyResponseModel> call = accountAPI.disableFastBuy();
        fastbuyViewModel.startFastBuyDisableSettings(getBaseActivity(), call, this);
        if (getViewLifecycleOwner() != null) {
            fastbuyViewModel.getFastBuyDisableResponseModelMutableLiveData().observe(getViewLifecycleOwner(), result -> {
                if (!isDetach) {
                    getBaseActivity().dismissProgressDialog();
                    if (result.code() == 200) {
                        FastBuyResponseModel settingResponse = result.body();
                        // A server error means fast buy is still on, so the toggle and label
                        // return to their enabled look and isfastbuyenabled is set back to true.
                        if (settingResponse.getError() != null) {
                            handleErrors(settingResponse.getError());
                            isfastbuyenabled = true;
                            binding.switchButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.active_toggle));
                            binding.fastBuySettingsEnableStatus.setBackground(getResources().getDrawable(R.drawable.bg_autpayboolean) );
                            binding.fastBuySettingsEnableStatus.setText(getResources().getString(R.string.fast_buy_settings_enable));
                            LocalStorage.setFastBuyEnabled(false);
                        } else {
                            isfastbuyenabled = false;
                            binding.fastBuySettingsEnableStatus.setBackground(getResources().getDrawable(R.drawable.bg_autopaydisable) );
                            binding.fastBuySettingsEnableStatus.setText(getResources().getString(R.string.fast_buy_settings_disable));
                            binding.switchButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.inactive_toggle));
                            LocalStorage.setFastBuyEnabled(false);
                        }
                        // To notify child view
                        EventBus.getDefault().post(new checkfastbuy(true));
                    }
                }
            });
        }
    }

    private void validateEnableFastBuyToggle() {

        //disabled
        if ((addressProfileResponseModel.getShippingAddresses() != null) && !addressProfileResponseModel.getShippingAddresses().isEmpty()) {
        }
        if ((addressProfileResponseModel.getBillingAddresses() != null) && !addressProfileResponseModel.getBillingAddresses().isEmpty()) {
        }
        if (cardListInfoResponse != null && !cardListInfoResponse.getGetCardInformation().isEmpty()) {
        }
    }

    /**
     * Last step of the load chain. It closes the progress dialog opened earlier in the chain, and
     * on success keeps the card list and passes it to the payment tab.
     */
    public void startRequestCardList() {
        try {
            Call<CardListInfoModel> call = walletAPI.getCardInfo();
            fastbuyViewModel.startRequestRequestCardProfile(getBaseActivity(), call, this);
            if (getViewLifecycleOwner() != null) {
                fastbuyViewModel.getAutoPayRequestCardListResponseModelMutableLiveData().observe(getViewLifecycleOwner(), result -> {
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        CardListInfoModel cardListResult = result.body();
                        if (cardListResult.getError() != null) {
                            handleErrors(cardListResult.getError());
                        } else {
                            cardListInfoResponse = cardListResult;
                            validateEnableFastBuyToggle();
                            autopayPaymentFragment.setcardResponse(cardListInfoResponse);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("FastbuyMainFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * Sends the visible flag and shows a progress dialog that this observer closes. Only a 200
     * response with no error and status true stores the argument through setFastBuyButtonHidden
     * and notifies child views.
     */
    public void startRequestHiddenFastBuyButton(boolean showFastBuyButton) {
        getBaseActivity().showProgressDialog();
        FastBuyButtonRequestModel settingsRequestModel = new FastBuyButtonRequestModel();
        settingsRequestModel.setVisible(showFastBuyButton);
        try {
            Call<FastBuyResponseModel> call = accountAPI.editFastBuyButton(settingsRequestModel);
            fastbuyViewModel.startFastBuyhiddenButtonSettings(getBaseActivity(), call, this);
            if (getViewLifecycleOwner() != null) {
                fastbuyViewModel.getFastBuyhiddenButtonAutoPayResponseModelMutableLiveData().observe(getViewLifecycleOwner(), result -> {
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        if (result.code() == 200) {
                            FastBuyResponseModel settingResponse = result.body();
                            if (settingResponse.getError() != null) {
                                handleErrors(settingResponse.getError());
                            } else {
                                if (settingResponse.isStatus()) {
                                    LocalStorage.setFastBuyButtonHidden(showFastBuyButton);
                                    EventBus.getDefault().post(new checkfastbuy(true));
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("FastbuyMainFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * Reuses the add-to-cart toast layout with its tick icon hidden and shows msg as a long toast
     * at bottom centre, offset 10 px across and 150 px up.
     */
    public void showToastBottom(String msg) {
        View layout = getLayoutInflater().inflate(R.layout.toast_addtocart_success, (ViewGroup) getActivity().findViewById(R.id.cardview));
        TextView text = (TextView) layout.findViewById(R.id.text_toast);
        ImageView greenTik = (ImageView) layout.findViewById(R.id.greenTik);

        text.setText(msg);
        greenTik.setVisibility(View.GONE);


        Toast toast = new Toast(getContext());
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 10, 150);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Gives each tab the same custom layout and labels it by index, then restyles all three for
     * the pager's current item. It also adds a page listener that restyles on every page change.
     * The loop assumes exactly three tabs, matching setupViewPager.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setubcustomtabs(int selectedposition, int selectedid, int unselectedposition) {

        for (int i = 0; i < binding.resultTabs.getTabCount(); i++) {
            binding.resultTabs.getTabAt(i).setCustomView(R.layout.myautopaycustomselectedtabview);
            AppCompatTextView tv_name = binding.resultTabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name);
            binding.resultTabs.getTabAt(i).getCustomView().setSelected(false);
            CardView tabLayout = binding.resultTabs.getTabAt(i).getCustomView().findViewById(R.id.carview);
            if (i == 0) {
                tv_name.setText("Shipping Address");
                tabLayout.setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));
                tv_name.setTextColor(getResources().getColor(R.color.menu_header));
            } else if (i == 1) {
                tv_name.setText("Billing Address");
                tabLayout.setBackground(null);
                tv_name.setTextColor(getResources().getColor(R.color.grey_textview));
            } else if (i == 2) {
                tv_name.setText("Payment Method");
                tabLayout.setBackground(null);
                tv_name.setTextColor(getResources().getColor(R.color.grey_textview));
            }
        }
        setupretainstateupdatetabs(binding.viewpager.getCurrentItem());
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int i) {

                // Page changes that come before the custom views are set skip the restyle, because
                // tab 0 has no custom view yet.
                if (binding.resultTabs.getTabAt(0).getCustomView() != null) {

                    if (i == 0) {

                        CardView tabLayout = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview);
                        tabLayout.setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));
                        AppCompatTextView tv_name = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name);
                        tv_name.setTextColor(getResources().getColor(R.color.menu_header));

                        CardView tab1Layout = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview);
                        tab1Layout.setBackground(null);
                        AppCompatTextView tv_name1 = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name);
                        tv_name1.setTextColor(getResources().getColor(R.color.grey_textview));

                        CardView tab2Layout = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview);
                        tab2Layout.setBackground(null);
                        AppCompatTextView tv_name2 = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name);
                        tv_name2.setTextColor(getResources().getColor(R.color.grey_textview));

                    } else if (i == 1) {
                        CardView tabLayout = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview);
                        tabLayout.setBackground(null);
                        AppCompatTextView tv_name = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name);
                        tv_name.setTextColor(getResources().getColor(R.color.grey_textview));

                        CardView tab1Layout = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview);
                        tab1Layout.setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));
                        AppCompatTextView tv_name1 = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name);
                        tv_name1.setTextColor(getResources().getColor(R.color.menu_header));

                        CardView tab2Layout = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview);
                        tab2Layout.setBackground(null);

                        AppCompatTextView tv_name2 = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name);
                        tv_name2.setTextColor(getResources().getColor(R.color.grey_textview));

                    } else if (i == 2) {
                        CardView tabLayout = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview);
                        tabLayout.setBackground(null);
                        AppCompatTextView tv_name = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name);
                        tv_name.setTextColor(getResources().getColor(R.color.grey_textview));

                        CardView tab1Layout = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview);
                        tab1Layout.setBackground(null);
                        AppCompatTextView tv_name1 = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name);
                        tv_name1.setTextColor(getResources().getColor(R.color.grey_textview));

                        CardView tab2Layout = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview);
                        tab2Layout.setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));

                        AppCompatTextView tv_name3 = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name);
                        tv_name3.setTextColor(getResources().getColor(R.color.menu_header));
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * The tab at position gets the highlight background and menu_header text colour, and the other
     * two get no background and grey text; positions outside 0 to 2 change nothing. Called right
     * after custom views are set, so each tab has its card and text views.
     */
    private void setupretainstateupdatetabs(int position) {

        if (position == 0) {

            CardView tabLayout = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview);
            tabLayout.setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));
            AppCompatTextView tv_name = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name);
            tv_name.setTextColor(getResources().getColor(R.color.menu_header));

            CardView tab1Layout = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview);
            tab1Layout.setBackground(null);
            AppCompatTextView tv_name1 = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name);
            tv_name1.setTextColor(getResources().getColor(R.color.grey_textview));

            CardView tab2Layout = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview);
            tab2Layout.setBackground(null);
            AppCompatTextView tv_name2 = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name);
            tv_name2.setTextColor(getResources().getColor(R.color.grey_textview));

        } else if (position == 1) {
            CardView tabLayout = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview);
            tabLayout.setBackground(null);
            AppCompatTextView tv_name = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name);
            tv_name.setTextColor(getResources().getColor(R.color.grey_textview));

            CardView tab1Layout = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview);
            tab1Layout.setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));
            AppCompatTextView tv_name1 = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name);
            tv_name1.setTextColor(getResources().getColor(R.color.menu_header));

            CardView tab2Layout = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview);
            tab2Layout.setBackground(null);

            AppCompatTextView tv_name2 = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name);
            tv_name2.setTextColor(getResources().getColor(R.color.grey_textview));

        } else if (position == 2) {
            CardView tabLayout = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.carview);
            tabLayout.setBackground(null);
            AppCompatTextView tv_name = binding.resultTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name);
            tv_name.setTextColor(getResources().getColor(R.color.grey_textview));

            CardView tab1Layout = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.carview);
            tab1Layout.setBackground(null);
            AppCompatTextView tv_name1 = binding.resultTabs.getTabAt(1).getCustomView().findViewById(R.id.tv_name);
            tv_name1.setTextColor(getResources().getColor(R.color.grey_textview));

            CardView tab2Layout = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.carview);
            tab2Layout.setBackground(getResources().getDrawable(R.drawable.bg_tab_fastbuy));

            AppCompatTextView tv_name3 = binding.resultTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name);
            tv_name3.setTextColor(getResources().getColor(R.color.menu_header));
        }
    }

    /**
     * The isListNotEmpty argument is not read. The stored address model is pushed to both address
     * tabs again, and on the activation page the activation update is sent only when activation
     * data and a default shipping address both exist. Integer.parseInt runs outside any try here,
     * so an empty method key would throw at this point.
     */
    public void processAddressResponse(boolean isListNotEmpty) {
        if (addressProfileResponseModel != null) {
            autopayShippingFragment.setAddressresponse(addressProfileResponseModel);
            autopayBillingFragment.setAddressresponse(addressProfileResponseModel);
        }
        if (isActivateFastBuyPage && (activateFastBuyData != null) && autopayShippingFragment.getDefaultShippingAddress() != null) {
            startUpdateActivateFastBuyRequest(Integer.parseInt(shippingmethodglobalekey), strcountry, strregion);
        }
    }

    /**
     * The code from the first product is read before the try, so an empty product list throws
     * IndexOutOfBoundsException here. The timestamp is the current time in milliseconds, as text.
     */
    private void startUpdateActivateFastBuyRequest(int shippingMethod, String cCode, String selectedState) {
        Call<ActivateFastBuyResponseModel> call = null;
        String refCodeSend = activateFastBuyData.getProducts().get(0).getRequiredCode();
        String timestamp = String.valueOf(new Date().getTime());
        try {
            call = fastBuyAPI.updateActivateFastBuy(cCode, selectedState, refCodeSend, shippingMethod, timestamp);
            getBaseActivity().showProgressDialog();
            fastbuyViewModel.startActivateupdateFastBuy(getBaseActivity(), call, this);
            if (getViewLifecycleOwner() != null) {
                fastbuyViewModel.getActivateupdateFastBuyResponseModelMutableLiveData().observe(getViewLifecycleOwner(), result -> {
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        // Only isfastbuyenabled changes here: false after a server error and true
                        // after success. The toggle image and labels are not redrawn, and a
                        // response without HTTP 200 opens the generic server dialog.
                        if (result.code() == 200) {
                            ActivateFastBuyResponseModel activateResponse = result.body();
                            activateResponse.setBudgetPay(budgetPayFasBuyData != null ? budgetPayFasBuyData : null);
                            if (activateResponse.getError() != null) {
                                isfastbuyenabled = false;
                                handleErrors(activateResponse.getError());
                            } else {
                                isfastbuyenabled = true;
                            }
                        } else {
                            getBaseActivity().showServerErrorDialog(null);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("FastbuyMainFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * Must be called before processAddressResponse for the activation update to be sent; a null
     * argument throws NullPointerException on the budget-pay read.
     */
    public void setActivateFastBuyResponse(ActivateFastBuyResponseModel activateFastBuyResponse) {
        activateFastBuyData = activateFastBuyResponse;
        budgetPayFasBuyData = activateFastBuyResponse.getBudgetPay() != null ? activateFastBuyResponse.getBudgetPay() : null;
    }

    /**
     * Switches onResume to the profile-only path; nothing in this class clears it afterwards.
     */
    public void setIsActivateFastBuyPage() {
        isActivateFastBuyPage = true;
    }

    // Only builds the event parameters; nothing is sent.
    public void accountSwapFirebaseEvent(String previousEmail, String previousPhone,
                                         String currentEmail, String currentPhone, String authToken) {
        // Each key is added only when its argument is non-null; both callers in this class pass
        // null for the token and null for whichever previous identifier was not the one compared.
        Bundle params = new Bundle();
        if (previousEmail != null) {
            params.putString("account_swap_local_email", previousEmail);
        }
        if (previousPhone != null) {
            params.putString("account_swap_local_phone", previousPhone);
        }
        if (currentEmail != null) {
            params.putString("account_swap_response_email", currentEmail);
        }
        if (currentPhone != null) {
            params.putString("account_swap_response_phone", currentPhone);
        }
        if (authToken != null) {
            params.putString("account_swap_response_auth_token", authToken);
        }
    }

}
