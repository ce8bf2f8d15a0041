/*
 * Runs the app's side drawer menu. It shows a guest layout or a signed-in layout depending on
 * whether an auth token and a user id are stored, and sends each menu tap to an account page, a
 * static web page, the store listing, the refer dialog or the fingerprint dialog in the current
 * tab. initializeUI finds the views, reads the fast buy flags and builds the section lists, and
 * bindEvents wires the taps, the fast buy switch and the accordion toggles. onResume refreshes the
 * header and the wishlist count, then two seconds later the default shipping method that fast buy
 * needs; login events and logout run it again. The fast buy switch, its popups and the enable and
 * disable requests share the isCheckListener flag, which for 1.5 seconds stops the switch listener
 * from reacting to changes the code makes itself.
 */
package com.quavavel.mobile.liquidationchannel.drawermenu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ibm.mce.sdk.api.MceSdk;
import com.ibm.mce.sdk.api.OperationCallback;
import com.ibm.mce.sdk.api.OperationResult;
import com.ibm.mce.sdk.api.attribute.Attribute;
import com.ibm.mce.sdk.api.attribute.AttributesOperation;
import com.ibm.mce.sdk.api.attribute.StringAttribute;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.LoginFragmentModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quarinix.mobile.ecommercereferenceapp.view.WebViewDialog;
import com.suke.widget.SwitchButton;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.api.AuthenticationAPI;
import com.quavavel.mobile.liquidationchannel.api.BrowseAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.Common;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.drawermenu.model.checkfastbuy;
import com.quavavel.mobile.liquidationchannel.drawermenu.model.checkloginmodel;
import com.quavavel.mobile.liquidationchannel.drawermenu.model.menulistmodel;
import com.quavavel.mobile.liquidationchannel.drawermenu.model.menutitlemodel;
import com.quavavel.mobile.liquidationchannel.fingerprint.DatabaseHelper;
import com.quavavel.mobile.liquidationchannel.fingerprint.SqliteHelper;
import com.quavavel.mobile.liquidationchannel.fragment.AuthenticationPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.CustomAccountFragment;
import com.quavavel.mobile.liquidationchannel.fragment.CustomStaticPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.refer.FragReferBaseFragment;
import com.quavavel.mobile.liquidationchannel.model.request.FastBuySettingsRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AccountProfileResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.FastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.LogoutResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.WishListResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The class is its own click listener for every drawer view, so one onClick switch handles them
 * all by view id. It also implements the refer interface, so the refer dialog can start the login
 * flow through onLoginClickedRefer.
 */
public class Menufragment extends BaseFragment implements View.OnClickListener, FragReferBaseFragment.ReferInterface {

    /**
     * cardview is the login or logout card and cardview_joinus the join card.
     * wishlist_count_container and cardviewwishlist_count are both bound to the same badge id, so
     * that badge gets its click listener set twice.
     */
    CardView cardview, cardview_joinus, wishlist_count_container, cardviewwishlist_count;
    AppCompatTextView tv_wishlistcount, tvtexview;
    AppCompatTextView tv_faq, tv_subheading, tv_contactsuprt;
    /**
     * Shows the stored LoggedInUserNameData for a signed-in user and "Guest" otherwise, as set in
     * onResume.
     */
    AppCompatTextView tv_username;
    AppCompatTextView tvWishlist;
    AppCompatImageView iconWishlist;
    AppCompatImageView ivAccount, ivOrder, ivAcutions, ivCustomer, ivTerms;
    /**
     * Arrow icons for the sections. Each expand handler swaps its icon between the expand-more
     * drawable (open) and the right-arrow drawable (closed), and visibleGone puts the right arrow
     * back when it collapses a section.
     */
    AppCompatImageView ivDropAccount, ivDropOrder, ivDropAcutions, ivDropCustomer, ivDropTerms, ivDropLoginCustomer, ivDrobLoginTerms, ivDropRefer;
    AppCompatTextView tvAccount, tvOrder, tvAcutions, tvCustomer, tvTerms, tvShipping, tvPrivacy, tvReturn, tvRate;
    /**
     * The guest layout's customer and terms headings and their sub-lists, which onClick toggles as
     * a two-item accordion. The two refer rows belong to the guest layout and the signed-in
     * layout.
     */
    LinearLayout customerHeadingLayout, termsHeadingLayout,
            customerSubheadingLayout, termsSubheadingLayout, referSubheadingLayout, referSubheadingLayoutLoggedIn;
    
    // Account
    AppCompatTextView tvMyProfile, tvEditProfile, tvChangePin, tvChangePassword, tvAddressBook, tvNotifications;
    
    // Order
    AppCompatTextView tvOrderHistory, tvTrackOrder, tvBudgetpay, tvStoreCredit, tvPaymentMethos, tvFastBuy;
    
    // Auctions
    AppCompatTextView tvWatchlist,tvManageWishlist,tvManageFingerprint, tvPersonalFav, tvBidHistory, tvAutoPay;
    
    // Customer Service
    AppCompatTextView tvCustomerService, tvShippingPolicy, tvPrivacyPolicy,
            tvReturnPolicy;
    // Terms of use
    AppCompatTextView tvLoginFAQ, tvLoginTerms, tvLoginRate;
    /**
     * Default shipping method sent with fast buy activation. It starts empty, onResume fills it
     * from local storage or from the profile request, and it must parse as an int before the
     * switch can enable fast buy.
     */
    String shippingmethod="";
    SwitchButton switchButtonobj;
    public static final int ACTIVATE_FAST_BUY_REQUEST_CODE = 88;
    /**
     * Set when the fingerprint dialog is built. True makes the confirm button write "true"
     * (enable), false makes it write "false" (disable), and showalert then reports the same value.
     */
    Boolean isenable=false;
    /**
     * Stays null when the system service lookup fails. onResume treats null as no hardware and
     * hides the manage fingerprint row.
     */
    private FingerprintManager fingerprintManager;
    /**
     * Created anew each time the fingerprint dialog is built. writeDb uses it, so writeDb depends
     * on that dialog having run first.
     */
    DatabaseHelper db;
    /**
     * Modes for showEnableFastBuyPopup. ENABLE_POPUP and UPDATE_ENABLE_POPUP show a one-button
     * notice. Any other value, DISABLE_POPUP here, shows the two-button disable confirmation.
     */
    private static final int DISABLE_POPUP =10;
    private static final int ENABLE_POPUP =20;
    private static final int UPDATE_ENABLE_POPUP =30;
    /**
     * Created in initializeUI and used only by onResume's profile request. The fast buy requests
     * create their own AccountAPI instances.
     */
    private AccountAPI accountAPI;
    LinearLayout guestview,account_recycleview_menulinear,order_recycleview_menulinear, auctions_recycleview_menulinear,
            customer_recycleview_menulinear, terms_recycleview_menulinear;
    /**
     * loginview holds the signed-in menu and guestview the guest menu. onResume keeps exactly one
     * of them visible.
     */
    ConstraintLayout loginview;
    /**
     * Row lists for the five sections, returned by getData. They are filled in initializeUI, so
     * they are empty before the view has been set up.
     */
    List<menulistmodel> accountlocallist = new ArrayList<menulistmodel>();
    List<menulistmodel> orderlocallist = new ArrayList<menulistmodel>();
    List<menulistmodel> auctionslocallist = new ArrayList<menulistmodel>();
    List<menulistmodel> customerlocallist = new ArrayList<menulistmodel>();
    List<menulistmodel> termslocallist = new ArrayList<menulistmodel>();
    /**
     * Guard read by the switch listener: while it is true, checked changes are ignored. Every
     * place that sets it also posts a reset after 1500 ms. If it is set twice inside that window,
     * the first timer clears it early.
     */
    boolean isCheckListener = false;
    /**
     * isfastbuydisable mirrors LocalStorage.isFastButtonHidden; when true, any switch change only
     * opens the settings page. isfromordersuccess comes from the "data" argument and opens the
     * orders page once bindEvents runs.
     */
    Boolean isfastbuydisable=false,isfromordersuccess=false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_menufragment;
    }

    @Override
    protected void initializeUI(View view) {

        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception if the view is set up again while the fragment is still registered. onDetach
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The "data" boolean decides whether bindEvents opens the orders page after a delay.
        // Without arguments it stays false.
        if(getArguments()!=null){
            isfromordersuccess=getArguments().getBoolean("data");
        }
        accountAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);

        account_recycleview_menulinear = view.findViewById(R.id.account_recycleview_menulinear);
        order_recycleview_menulinear = view.findViewById(R.id.order_recycleview_menulinear);
        auctions_recycleview_menulinear = view.findViewById(R.id.auctions_recycleview_menulinear);
        customer_recycleview_menulinear = view.findViewById(R.id.customer_recycleview_menulinear);
        terms_recycleview_menulinear = view.findViewById(R.id.terms_recycleview_menulinear);
        tvShipping = view.findViewById(R.id.tv_shippingpolicy);
        tvPrivacy = view.findViewById(R.id.tv_privacypolicy);
        tvReturn = view.findViewById(R.id.tv_returnpolicy);
        tvRate = view.findViewById(R.id.tv_rate_the_app);
        tvAccount = view.findViewById(R.id.account_heading);
        tvOrder = view.findViewById(R.id.order_heading);
        tvAcutions = view.findViewById(R.id.auctions_heading);
        tvCustomer = view.findViewById(R.id.customer_heading);
        tvTerms = view.findViewById(R.id.terms_heading);

        ivAccount = view.findViewById(R.id.account_menu);
        ivOrder = view.findViewById(R.id.order_menu);
        ivAcutions = view.findViewById(R.id.auctions_menu);
        ivCustomer = view.findViewById(R.id.customer_menu);
        ivTerms = view.findViewById(R.id.terms_menu);

        ivDropAccount = view.findViewById(R.id.account_iv_menudown);
        ivDropOrder = view.findViewById(R.id.order_iv_menudown);
        ivDropAcutions = view.findViewById(R.id.auctions_iv_menudown);
        ivDropCustomer = view.findViewById(R.id.customer_iv_menudown);
        ivDropTerms = view.findViewById(R.id.terms_iv_menudown);
        ivDropLoginCustomer = view.findViewById(R.id.login_customer_iv_menudown);
        ivDrobLoginTerms = view.findViewById(R.id.login_terms_iv_menudown);
        // The lookups below connect the header, the login card, the badge and every row of the
        // signed-in sections. bindEvents attaches listeners to these references, so each one must
        // exist in the layout.
        tv_username = view.findViewById(R.id.tv_username);
        tv_wishlistcount = view.findViewById(R.id.tv_wishlistcount);
        tv_faq = view.findViewById(R.id.tv_faq);
        tv_contactsuprt = view.findViewById(R.id.tv_contactsuprt);
        tv_subheading = view.findViewById(R.id.tv_subheading);
        tvtexview = view.findViewById(R.id.tvLogin);
        cardview_joinus = view.findViewById(R.id.cardview_joinus);
        cardview = view.findViewById(R.id.cardViewLogin);

        guestview = view.findViewById(R.id.guestview);
        loginview = view.findViewById(R.id.loginview);
        switchButtonobj = view.findViewById(R.id.switch_button);
        wishlist_count_container = view.findViewById(R.id.cardviewwishlistcount);
        tvWishlist = view.findViewById(R.id.tv_wishlist);
        iconWishlist = view.findViewById(R.id.imheart);
        
        tvMyProfile = view.findViewById(R.id.tv_myprofile);
        tvEditProfile = view.findViewById(R.id.tv_editprofile);
        tvChangePin = view.findViewById(R.id.tv_change_pin);
        tvChangePassword = view.findViewById(R.id.tv_change_password);
        tvAddressBook = view.findViewById(R.id.tv_addressbook);
        tvNotifications = view.findViewById(R.id.tv_notifications);
        
        // Order History
        tvOrderHistory = view.findViewById(R.id.tv_order_history);
        tvTrackOrder = view.findViewById(R.id.tv_track_order);
        tvBudgetpay = view.findViewById(R.id.tv_budgetpay_orders);
        tvStoreCredit = view.findViewById(R.id.tv_store_credits);
        tvPaymentMethos = view.findViewById(R.id.tv_payment_methods);
        tvFastBuy = view.findViewById(R.id.tv_fast_buy);
        
        // Auctions
        tvWatchlist = view.findViewById(R.id.tv_watchlist);
        tvManageWishlist = view.findViewById(R.id.tv_manage_wishlist);
        tvManageFingerprint = view.findViewById(R.id.tv_manage_fingerprint);
        tvPersonalFav = view.findViewById(R.id.tv_personal_fav);
        tvBidHistory = view.findViewById(R.id.tv_bid_history);
        tvAutoPay = view.findViewById(R.id.tv_auto_pay);
        
        //Customer Service
        tvCustomerService = view.findViewById(R.id.tv_customer_service);
        tvShippingPolicy = view.findViewById(R.id.tv_shipping_policy);
        tvPrivacyPolicy = view.findViewById(R.id.tv_privacy_policy);
        tvReturnPolicy = view.findViewById(R.id.tv_return_policy);
        
        tvLoginFAQ = view.findViewById(R.id.tv_login_faq);
        tvLoginTerms = view.findViewById(R.id.tv_login_terms);
        tvLoginRate = view.findViewById(R.id.tv_login_rate_the_app);
        customerHeadingLayout = view.findViewById(R.id.ll_login_menu_heading_customer);
        termsHeadingLayout = view.findViewById(R.id.ll_login_menu_heading_terms);
        customerSubheadingLayout = view.findViewById(R.id.customer_linear);
        termsSubheadingLayout = view.findViewById(R.id.terms_linear);

        referSubheadingLayout = view.findViewById(R.id.ll_login_menu_refer);
        referSubheadingLayoutLoggedIn = view.findViewById(R.id.ll_login_menu_refer_logged_in);
        cardviewwishlist_count=view.findViewById(R.id.cardviewwishlistcount);
        // FingerprintManager does not exist before API 23, and loading it there raises
        // NoClassDefFoundError, which is caught separately. Any failure leaves fingerprintManager
        // null.
        try {
            fingerprintManager = (FingerprintManager)getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        }catch (Exception e){

            e.printStackTrace();
        }catch (NoClassDefFoundError e){

        }
        // Both fast buy flags come from local storage, so the switch starts with the stored
        // enabled state.
        isfastbuydisable = LocalStorage.isFastButtonHidden();

        if (LocalStorage.isFastBuyEnabled()){
            switchButtonobj.setChecked(true);
        }
        else{
            switchButtonobj.setChecked(false);

        }

        // Runs the login-state refresh straight away. The header, the wishlist request and the
        // delayed shipping lookup start as soon as the views are found.
        onResume();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManagerorder = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManagercustomer = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManageracutions = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManagerterms = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);


        // Row titles and values for the five sections getData returns. Each pair repeats the same
        // text, except the last terms row, whose value is empty.
        accountlocallist.add(new menulistmodel("My Profile" , "My Profile"));
        accountlocallist.add(new menulistmodel("Edit Profile" , "Edit Profile"));
        accountlocallist.add(new menulistmodel("Change Pin" , "Change Pin"));
        accountlocallist.add(new menulistmodel("Change Password" , "Change Password"));
        accountlocallist.add(new menulistmodel("Address Book" , "Address Book"));
        accountlocallist.add(new menulistmodel("Notifications" , "Notifications"));

        orderlocallist.add(new menulistmodel("Order History" , "Order History"));
        orderlocallist.add(new menulistmodel("Track Your Order" , "Track Your Order"));
        orderlocallist.add(new menulistmodel("BudgetPay Orders" , "BudgetPay Orders"));
        orderlocallist.add(new menulistmodel("Store Credits" , "Store Credits"));
        orderlocallist.add(new menulistmodel("Payment Methods" , "Payment Methods"));
        orderlocallist.add(new menulistmodel("Fast Buy" , "Fast Buy"));

        auctionslocallist.add(new menulistmodel("Bid History" , "Bid History"));
        auctionslocallist.add(new menulistmodel("Watchlist" , "Watchlist"));
        auctionslocallist.add(new menulistmodel("Personal Favourites" , "Personal Favourites"));
        auctionslocallist.add(new menulistmodel("Auto Pay" , "Auto Pay"));
        auctionslocallist.add(new menulistmodel("Manage Wishlist" , "Manage Wishlist"));

        customerlocallist.add(new menulistmodel("Customer Service" , "Customer Service"));
        customerlocallist.add(new menulistmodel("Shipping Policy" , "Shipping Policy"));
        customerlocallist.add(new menulistmodel("Privacy Policy" , "Privacy Policy"));
        customerlocallist.add(new menulistmodel("Return Policy" , "Return Policy"));

        termslocallist.add(new menulistmodel("FAQs" , "FAQs"));
        termslocallist.add(new menulistmodel("Terms And Conditions" , "Terms And Conditions"));
        termslocallist.add(new menulistmodel("Rate The App" , "Rate The App"));
        termslocallist.add(new menulistmodel("Space" , ""));

    }

    /**
     * Any login event reruns onResume. The drawer then swaps between the guest and signed-in
     * layouts and reloads the wishlist count without being recreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checklogin(checkloginmodel wishlistmodel) {
        onResume();
    }
    /**
     * A true event resyncs the switch from storage under the 1.5 second guard, so the listener
     * sends no request for that change. A false event only refreshes the wishlist count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkfastbuy(checkfastbuy wishlistmodel) {
        if(wishlistmodel.getIstrue()){
            isfastbuydisable = LocalStorage.isFastButtonHidden();
            // The guard is armed before setChecked so that the listener, which fires during
            // setChecked, sees it and ignores this change.
            isCheckListener = true;

            if (LocalStorage.isFastBuyEnabled()){
                switchButtonobj.setChecked(true);
            }
            else{
                switchButtonobj.setChecked(false);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isCheckListener = false;
                }
            }, 1500);
        }else {
          startRequestWishlist();
        }
    }

    @Override
    protected void bindEvents() {
        // Every view registered here is handled in onClick by its id. A view given this listener
        // without a matching case does nothing.
        cardview.setOnClickListener(this);
        tv_faq.setOnClickListener(this);
        tv_subheading.setOnClickListener(this);
        tv_contactsuprt.setOnClickListener(this);
        cardview_joinus.setOnClickListener(this);
        tvWishlist.setOnClickListener(this);
        wishlist_count_container.setOnClickListener(this);
        iconWishlist.setOnClickListener(this);

        ivAccount.setOnClickListener(this);
        ivOrder.setOnClickListener(this);
        ivAcutions.setOnClickListener(this);
        ivCustomer.setOnClickListener(this);
        ivTerms.setOnClickListener(this);

        tvAccount.setOnClickListener(this);
        tvOrder.setOnClickListener(this);
        tvAcutions.setOnClickListener(this);
        tvCustomer.setOnClickListener(this);
        tvTerms.setOnClickListener(this);
        tvShipping.setOnClickListener(this);
        tvPrivacy.setOnClickListener(this);
        tvReturn.setOnClickListener(this);
        tvRate.setOnClickListener(this);

        // Account
        tvMyProfile.setOnClickListener(this);
        tvEditProfile.setOnClickListener(this);
        tvChangePin.setOnClickListener(this);
        tvChangePassword.setOnClickListener(this);
        tvAddressBook.setOnClickListener(this);
        tvNotifications.setOnClickListener(this);
        
        // Order History
        tvOrderHistory.setOnClickListener(this);
        tvTrackOrder.setOnClickListener(this);
        tvBudgetpay.setOnClickListener(this);
        tvStoreCredit.setOnClickListener(this);
        tvPaymentMethos.setOnClickListener(this);
        tvFastBuy.setOnClickListener(this);
        
        // Auction
        tvWatchlist.setOnClickListener(this);
        tvManageWishlist.setOnClickListener(this);
        tvManageFingerprint.setOnClickListener(this);
        tvPersonalFav.setOnClickListener(this);
        tvBidHistory.setOnClickListener(this);
        tvAutoPay.setOnClickListener(this);

        // Customer Service
        tvCustomerService.setOnClickListener(this);
        tvShippingPolicy.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        tvReturnPolicy.setOnClickListener(this);

        tvLoginFAQ.setOnClickListener(this);
        tvLoginTerms.setOnClickListener(this);
        tvLoginRate.setOnClickListener(this);
        termsHeadingLayout.setOnClickListener(this);
        termsSubheadingLayout.setOnClickListener(this);
        referSubheadingLayout.setOnClickListener(this);
        referSubheadingLayoutLoggedIn.setOnClickListener(this);
        customerHeadingLayout.setOnClickListener(this);
        customerSubheadingLayout.setOnClickListener(this);
        cardviewwishlist_count.setOnClickListener(this);

        // All fast buy changes start in this listener. With the fast buy button hidden, any change
        // only opens settings. Otherwise a user check tries to activate with the cached shipping
        // method, and a user uncheck opens the confirmation popup.
        switchButtonobj.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // The flag is read again on every change, so a value changed on the settings page
                // takes effect without rebuilding the menu.
                isfastbuydisable = LocalStorage.isFastButtonHidden();

                if (isfastbuydisable){
                    // Clears the current tab's back stack, closes the drawer, then pushes the
                    // account fragment. Every navigation item in this class follows these same
                    // steps.
                    MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                    closedrawer();

                    CustomAccountFragment landingFragment = new CustomAccountFragment();
                    Bundle bundle = new Bundle();
                    NavigationFragment nav = (NavigationFragment) getBaseActivity().
                            getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                    // The targetPage argument tells the account fragment which page to open.
                    // "settings" is the page used for all fast buy setup here.
                    bundle.putString("targetPage","settings");
                    landingFragment.setArguments(bundle);
                    nav.pushFragment(landingFragment, "AccountPageFragment", true);
                }else {
                    // changes made programmatically are ignored while this flag is set
                    if (isCheckListener){

                    }else {
                        if (isChecked) {

                            // Activation needs a numeric method id. For example "3" passes both
                            // checks and sends 3, while "" or a text label such as "Ground" falls
                            // through to the toast and the settings page.
                            if (!shippingmethod.equals("") && isNumeric(shippingmethod)){

                                fastbuyActivate(Integer.parseInt(shippingmethod));
                            }
                            else {
                                // The switch stays checked when the user is sent to settings.
                                // Nothing in this branch reverts it.
                                Common.showToast("Please select your default shipping method in your profile to continue", getBaseActivity());

                                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                                closedrawer();

                                CustomAccountFragment landingFragment = new CustomAccountFragment();
                                Bundle bundle = new Bundle();
                                NavigationFragment nav = (NavigationFragment) getBaseActivity().
                                        getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                                bundle.putString("targetPage","settings");
                                landingFragment.setArguments(bundle);
                                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                            }

                        } else {
                            // Unchecking does not disable anything yet. The popup's left button
                            // sends the disable request, and its other exits check the switch
                            // again.
                            showEnableFastBuyPopup(DISABLE_POPUP);
                        }
                    }
                }
            }
        });

        // Accordion toggle for the account section. Opening first collapses whichever section
        // visibleGone finds open, then shows the section and its rows and swaps the arrow. Closing
        // only hides them.
        ivDropAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Click callbacks already run on the main thread, and runOnUiThread runs its
                // action at once when called from that thread.
                MainActivity.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The container's visibility alone decides whether this tap opens or
                        // closes the section. The row visibilities just follow it.
                        if (account_recycleview_menulinear.getVisibility() == View.GONE) {
                            visibleGone();
                            ivDropAccount.setImageResource(R.drawable.ic_expand_more_black_24dp);
                            account_recycleview_menulinear.setVisibility(View.VISIBLE);
                            tvMyProfile.setVisibility(View.VISIBLE);
                            tvEditProfile.setVisibility(View.VISIBLE);
                            tvChangePin.setVisibility(View.VISIBLE);
                            tvChangePassword.setVisibility(View.VISIBLE);
                            // The manage wishlist row opens and closes with this section.
                            tvManageWishlist.setVisibility(View.VISIBLE);
                            
                            tvAddressBook.setVisibility(View.VISIBLE);
                            tvNotifications.setVisibility(View.VISIBLE);
                            account_recycleview_menulinear.invalidate();
                        } else {
                            ivDropAccount.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
                            account_recycleview_menulinear.setVisibility(View.GONE);
                            tvMyProfile.setVisibility(View.GONE);
                            tvEditProfile.setVisibility(View.GONE);
                            tvChangePin.setVisibility(View.GONE);
                            tvChangePassword.setVisibility(View.GONE);
                            tvAddressBook.setVisibility(View.GONE);
                            tvNotifications.setVisibility(View.GONE);
                            tvManageWishlist.setVisibility(View.GONE);
                        }

                    }
                });
            }
        });
        // The same accordion toggle for the orders section and its six rows, fast buy included.
        ivDropOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (order_recycleview_menulinear.getVisibility() == View.GONE) {
                            visibleGone();
                            ivDropOrder.setImageResource(R.drawable.ic_expand_more_black_24dp);
                            order_recycleview_menulinear.setVisibility(View.VISIBLE);
                            
                            tvOrderHistory.setVisibility(View.VISIBLE);
                            tvTrackOrder.setVisibility(View.VISIBLE);
                            tvBudgetpay.setVisibility(View.VISIBLE);
                            tvStoreCredit.setVisibility(View.VISIBLE);
                            tvPaymentMethos.setVisibility(View.VISIBLE);
                            tvFastBuy.setVisibility(View.VISIBLE);
                            
                        } else {
                            ivDropOrder.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
                            order_recycleview_menulinear.setVisibility(View.GONE);
                            
                            tvOrderHistory.setVisibility(View.GONE);
                            tvTrackOrder.setVisibility(View.GONE);
                            tvBudgetpay.setVisibility(View.GONE);
                            tvStoreCredit.setVisibility(View.GONE);
                            tvPaymentMethos.setVisibility(View.GONE);
                            tvFastBuy.setVisibility(View.GONE);
                        }


                    }
                });

            }
        });

        // Toggle for the auctions section. The manage fingerprint row is left alone here; onResume
        // sets its visibility from the hardware check.
        ivDropAcutions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (auctions_recycleview_menulinear.getVisibility() == View.GONE) {
                            visibleGone();
                            ivDropAcutions.setImageResource(R.drawable.ic_expand_more_black_24dp);
                            auctions_recycleview_menulinear.setVisibility(View.VISIBLE);
                            tvWatchlist.setVisibility(View.VISIBLE);
                            tvPersonalFav.setVisibility(View.VISIBLE);
                            tvBidHistory.setVisibility(View.VISIBLE);
                            tvAutoPay.setVisibility(View.VISIBLE);
                        } else {
                            ivDropAcutions.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
                            auctions_recycleview_menulinear.setVisibility(View.GONE);
                            tvWatchlist.setVisibility(View.GONE);
                            tvPersonalFav.setVisibility(View.GONE);
                            tvBidHistory.setVisibility(View.GONE);
                            tvAutoPay.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        // Toggle for the signed-in customer service section and its four rows.
        ivDropCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (customer_recycleview_menulinear.getVisibility() == View.GONE) {
                            visibleGone();
                            ivDropCustomer.setImageResource(R.drawable.ic_expand_more_black_24dp);
                            customer_recycleview_menulinear.setVisibility(View.VISIBLE);
                            tvCustomerService.setVisibility(View.VISIBLE);
                            tvShippingPolicy.setVisibility(View.VISIBLE);
                            tvPrivacyPolicy.setVisibility(View.VISIBLE);
                            tvReturnPolicy.setVisibility(View.VISIBLE);
                        } else {
                            ivDropCustomer.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
                            customer_recycleview_menulinear.setVisibility(View.GONE);
                            tvCustomerService.setVisibility(View.GONE);
                            tvShippingPolicy.setVisibility(View.GONE);
                            tvPrivacyPolicy.setVisibility(View.GONE);
                            tvReturnPolicy.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        // Toggle for the signed-in terms section: FAQ, terms and rate the app.
        ivDropTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (terms_recycleview_menulinear.getVisibility() == View.GONE) {
                            visibleGone();
                            ivDropTerms.setImageResource(R.drawable.ic_expand_more_black_24dp);
                            terms_recycleview_menulinear.setVisibility(View.VISIBLE);
                            tvLoginFAQ.setVisibility(View.VISIBLE);
                            tvLoginTerms.setVisibility(View.VISIBLE);
                            tvLoginRate.setVisibility(View.VISIBLE);
                        } else {
                            ivDropTerms.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
                            terms_recycleview_menulinear.setVisibility(View.GONE);
                            tvLoginFAQ.setVisibility(View.GONE);
                            tvLoginTerms.setVisibility(View.GONE);
                            tvLoginRate.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        // After an order success, this waits one second on the main thread and then opens the
        // orders page in the current tab.
        if (isfromordersuccess){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CustomAccountFragment landingFragment = new CustomAccountFragment();
                    Bundle bundle = new Bundle();
                    // The tab's navigation fragment is looked up by the current tab tag and cast.
                    // The push relies on a NavigationFragment being registered under that tag.
                    NavigationFragment nav = (NavigationFragment) getBaseActivity().
                            getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                    MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                    closedrawer();
                    bundle.putString("targetPage", "orders");
                    landingFragment.setArguments(bundle);
                    nav.pushFragment(landingFragment, "AccountPageFragment", true);
                }
            },1000);
        }
    }

    public void closedrawer(){
        MainActivity.getInstance().closedrawerlayout();
    }

    /**
     * True when Integer.parseInt accepts the whole string. "12" and "-1" pass; "12a", " 12", ""
     * and anything outside the int range fail.
     */
    private boolean isNumeric(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Recomputes the signed-in state each time it runs. Besides the lifecycle call, initializeUI,
     * the login event and processLogout call it directly.
     */
    @Override
    public void onResume() {
        super.onResume();

        boolean isuser = false;

        // Signed in means both authToken and userId are stored. If either is missing, the guest
        // layout shows.
        String authToken = Preferences.getPreferences().getString("authToken", null);
        String userId = Preferences.getPreferences().getString("userId", null);

        if (authToken != null && userId != null) {
            isuser=true;
        }

        if (isuser) {
            // The card label set here later chooses the card's action in onClick, so the "Login"
            // and "Logout" texts must keep these spellings, apart from case.
            tvtexview.setText("Logout");
            guestview.setVisibility(View.GONE);
            loginview.setVisibility(View.VISIBLE);
            if (Preferences.getPreferences().getString("LoggedInUserNameData", null) != null) {
                tv_username.setText(Preferences.getPreferences().getString("LoggedInUserNameData", null));
            }

            // The fingerprint row shows only for a signed-in user on a device with fingerprint
            // hardware. A null manager counts as no hardware.
            if (fingerprintManager != null) {
                if (fingerprintManager.isHardwareDetected()) {
                    tvManageFingerprint.setVisibility(View.VISIBLE);
                } else {
                    tvManageFingerprint.setVisibility(View.GONE);
                }
            } else {
                tvManageFingerprint.setVisibility(View.GONE);
            }

            // Only signed-in users fetch the wishlist count, and every fetch shows a progress
            // dialog.
            startRequestWishlist();
        } else {
            guestview.setVisibility(View.VISIBLE);
            loginview.setVisibility(View.GONE);
            tvtexview.setText("Login");
            tv_username.setText("Guest");
        }
        // The shipping lookup runs two seconds later, for guests as well. A non-empty stored
        // method wins; otherwise the profile is fetched and its method cached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String method = LocalStorage.getdefaultshipping();
                if (method != null && !method.equals("")) {
                    shippingmethod = method;
                } else {
                    Call<AccountProfileResponseModel> apiCall = accountAPI.getAccountProfile();
                    // The call goes into the activity's running-request map under its key, as with
                    // every request in this class.
                    getBaseActivity().getCurrentRunningRequest().put("getProfileAccount", apiCall);
                    apiCall.enqueue(new CommonCallback<AccountProfileResponseModel>(null, "getProfileAccount", getBaseActivity()) {
                        @Override
                        protected void onSuccess(Call<AccountProfileResponseModel> call,
                                                 Response<AccountProfileResponseModel> response) {

                            AccountProfileResponseModel responseModel = response.body();

                            // Only a body without an error updates the cache. Other outcomes leave
                            // shippingmethod empty, so a later switch check goes to settings.
                            if (responseModel != null && responseModel.getError() == null) {

                                // The profile returns the method as display text. It is cached at
                                // once, so it stays stored when no list entry matches.
                                shippingmethod = responseModel.getAccountProfileModel().getShipping();

                                LocalStorage.setdefaultshipping(shippingmethod);

                                // map the shipping method's display text to its value
                                if (responseModel.getShippingList() != null) {
                                    // Looks for the list entry whose text equals the profile value
                                    // and swaps in that entry's value. For example, text
                                    // "Standard" paired with value "2" caches "2". The first match
                                    // wins, and an empty list leaves the text in place.
                                    for (int i = 0; i <= (responseModel.getShippingList()
                                            .size() - 1); i++) {
                                        if (responseModel != null
                                                && responseModel.getShippingList() != null
                                                && responseModel.getShippingList().get(i) != null
                                                && responseModel.getShippingList().get(i).getText() != null
                                                && shippingmethod.equals(responseModel.getShippingList().get(i).getText())) {
                                            shippingmethod = responseModel.getShippingList().get(i).getValue();
                                            LocalStorage.setdefaultshipping(shippingmethod);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }, 2000);

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Matches the registration in initializeUI, so events stop once the fragment leaves its
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Sends the disable request. Both a server error body and a plain success store fast buy as
     * disabled, but only a success arms the 1.5 second guard.
     */
    private void startDisableFastBuyRequest(){

        AccountAPI accountAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);
        getBaseActivity().showProgressDialog();

        Call<FastBuyResponseModel> disableFastBuyAPICall = accountAPI.disableFastBuy();
        getBaseActivity().getCurrentRunningRequest().put("disableFastBuyAPI", disableFastBuyAPICall);
        disableFastBuyAPICall.enqueue(new CommonCallback<FastBuyResponseModel>(null, "disableFastBuyAPI", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                // A response other than 200 only dismisses the progress dialog and leaves the
                // stored flag unchanged.
                if (response.code() == 200) {
                    FastBuyResponseModel responseModel = response.body();

                    if (responseModel.getError() != null) {
                        getBaseActivity().showServerErrorDialog(null, responseModel.getError().getMessage(), false);
                        LocalStorage.setFastBuyEnabled(false);
                    } else {
                        LocalStorage.setFastBuyEnabled(false);
                        // The switch is already unchecked by the user at this point. The guard
                        // only covers changes that follow soon after.
                        isCheckListener = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isCheckListener = false;
                            }
                        }, 1500);
                    }
                }
            }
        });

    }
    /**
     * Enables fast buy with the given shipping method id. On a server error it unchecks the switch
     * and sends the user to settings; on success it stores the enabled flag and shows the enable
     * notice.
     */
    public void fastbuyActivate(int shippingacceptdata){

        AccountAPI accountAPI = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);
        getBaseActivity().showProgressDialog();

        FastBuySettingsRequestModel requestModel = new FastBuySettingsRequestModel();
        // The request always carries editable true and accepted terms ("on"). The hide flag is
        // copied from storage, so activating leaves it unchanged.
        requestModel.setEditable(true);
        requestModel.setHideFastBuyPresent(LocalStorage.isFastButtonHidden());
        requestModel.setTermsConditions("on");
        requestModel.setShippingMethod(shippingacceptdata);

        Call<FastBuyResponseModel> enableFastBuyApiCall = accountAPI.updateFastBuy(requestModel);
        getBaseActivity().getCurrentRunningRequest().put("enableFastBuyApi", enableFastBuyApiCall);
        enableFastBuyApiCall.enqueue(new CommonCallback<FastBuyResponseModel>(null, "enableFastBuyApi", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<FastBuyResponseModel> call, Response<FastBuyResponseModel> response) {
                getBaseActivity().dismissProgressDialog();
                if (response.code() == 200) {
                    FastBuyResponseModel responseModel = response.body();

                    // With an error body, the switch is unchecked, the guard set, the server
                    // message shown, and the tab reset to the settings page where the shipping
                    // method can be fixed.
                    if (responseModel.getError() != null) {

                        switchButtonobj.setChecked(false);
                        isCheckListener = true;

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isCheckListener = false;
                            }
                        }, 1500);

                        getBaseActivity().showServerErrorDialog(null, responseModel.getError().getMessage(), false);
                        MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                        closedrawer();

                        CustomAccountFragment landingFragment = new CustomAccountFragment();
                        Bundle bundle = new Bundle();
                        NavigationFragment nav = (NavigationFragment) getBaseActivity().
                                getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                        bundle.putString("targetPage", "settings");
                        landingFragment.setArguments(bundle);
                        nav.pushFragment(landingFragment, "AccountPageFragment", true);
                    } else {
                        // The stored flag turns on only after a 200 response with no error body.
                        LocalStorage.setFastBuyEnabled(true);
                        showEnableFastBuyPopup(ENABLE_POPUP);
                    }
                }
            }
        });
    }
    /**
     * Builds the fast buy popup for a mode. ENABLE_POPUP and UPDATE_ENABLE_POPUP give a message
     * with one OK button and no close button. Any other value gives the titled two-button disable
     * confirmation with its own button styles.
     */
    public void showEnableFastBuyPopup(int mode){

        final PopupDialog popupDialog = new PopupDialog(getBaseActivity());

        if (mode == ENABLE_POPUP) {
            popupDialog.createDialog(null, getResources().getString(R.string.fast_buy_enable_message), getResources().getString(R.string.ok_button_text));
            popupDialog.hideCloseButton();
        } else if (mode == UPDATE_ENABLE_POPUP) {
            popupDialog.createDialog(null, getResources().getString(R.string.fast_buy_update_enable_message), getResources().getString(R.string.ok_button_text));
            popupDialog.hideCloseButton();
        } else {
            popupDialog.createDialog(getResources().getString(R.string.fast_buy_disable_title),
                    getResources().getString(R.string.fast_buy_disable_message),
                    getResources().getString(R.string.fast_buy_disable_left_button),
                    getResources().getString(R.string.fast_buy_disable_right_button));
            popupDialog.useInlineTitle();

            popupDialog.setFirstButtonColor(R.drawable.button_selector_style_four);
            popupDialog.setSecondButtonColor(R.drawable.button_selector_style_one);

            // In the disable confirmation, only the left button sends the disable request. The
            // right button and the close button check the switch again under the guard, so fast
            // buy stays enabled. Dismiss does nothing.
            popupDialog.setOnPopupDialogListener(new PopupDialog.PopupDialogListener() {
                @Override
                public void onLeftButtonClicked() {
                    startDisableFastBuyRequest();
                }

                @Override
                public void onRightButtonClicked() {
                    switchButtonobj.setTag(true);
                    // Checking the switch again under the guard stops the listener from starting
                    // activation a second time.
                    switchButtonobj.setChecked(true);
                    isCheckListener = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isCheckListener = false;
                        }
                    }, 1500);
                }

                @Override
                public void onCloseButtonClicked() {
                    switchButtonobj.setTag(true);
                    switchButtonobj.setChecked(true);
                    isCheckListener = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isCheckListener = false;
                        }
                    }, 1500);
                }

                @Override
                public void onDismissDialog() {

                }
            });
        }

        final int finalMode = mode;

        // Cancelling the disable popup, for example with back, counts as keeping fast buy and
        // checks the switch again. The two notice modes need nothing on cancel.
        popupDialog.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (finalMode ==ENABLE_POPUP || finalMode ==UPDATE_ENABLE_POPUP){

                } else {
                    switchButtonobj.setTag(true);
                    switchButtonobj.setChecked(true);
                    isCheckListener = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isCheckListener = false;
                        }
                    }, 1500);
                }
            }
        });

        popupDialog.show();
    }
    /**
     * First of the two logout calls. Only an error-free 200 response goes on to the storefront
     * logout; an error body is shown through handleError. Without a connection, the no-internet
     * dialog shows instead.
     */
    private void startRequestLogout() {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            Call<LogoutResponseModel> logoutApiCall = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class).logout(true);
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("logout", logoutApiCall);
            logoutApiCall.enqueue(new CommonCallback<LogoutResponseModel>(null, "logout", getBaseActivity()) {
                @Override
                public void onSuccess(Call<LogoutResponseModel> call, Response<LogoutResponseModel> response) {
                    getBaseActivity().dismissProgressDialog();
                    // A non-200 or empty response only dismisses the progress dialog, and the user
                    // stays signed in locally.
                    if (response.code() == 200 && response.body() != null) {
                        LogoutResponseModel logoutResponseModel = response.body();

                        if (logoutResponseModel.getError() != null) {
                            handleError(logoutResponseModel.getError());
                        } else {
                            startRequestLogoutStoreFront();
                        }
                    }
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog(null);
        }
    }

    /**
     * A code of "M1005", compared ignoring case, gets the generic server error dialog. Any other
     * code shows the server's own message.
     */
    private void handleError(ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else {
            getBaseActivity().showServerErrorDialog(null, errorModel.getMessage(), false);
        }
    }

    /**
     * Second logout step. Its request reuses the "logout" key, replacing the first call's entry in
     * the running-request map. On success it clears the local session, then sets the push
     * notification attribute.
     */
    private void startRequestLogoutStoreFront() {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            Call<LogoutResponseModel> logoutApiCall = RESTClientAPI.getHTTPSClient().create(AuthenticationAPI.class).logoutStoreFront();
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("logout", logoutApiCall);
            logoutApiCall.enqueue(new CommonCallback<LogoutResponseModel>(null, "logout", getBaseActivity()) {
                @Override
                public void onSuccess(Call<LogoutResponseModel> call, Response<LogoutResponseModel> response) {
                    getBaseActivity().dismissProgressDialog();
                    if (response.code() == 200 && response.body() != null) {
                        LogoutResponseModel logoutResponseModel = response.body();

                        if (logoutResponseModel.getError() != null) {
                            handleError(logoutResponseModel.getError());
                        } else {
                            processLogout();
                            enablePushNotification();
                        }
                    }
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog(null);
        }
    }

    /**
     * Clears the product preference file, sets the cart count to zero and redraws the cart header,
     * marks JustLogOut, wipes local storage and web view cookies, goes home, then reruns onResume
     * so the guest layout shows.
     */
    private void processLogout() {
        SharedPreferences preferences = getBaseActivity().getSharedPreferences(
                "MLA_ON_AIR_PRODUCT", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
        Preferences.getPreferenceEditor().putInt("CartCount", 0).apply();
        ((MainActivity)getBaseActivity()).getCartHeaderView().updateView();
        Preferences.getPreferenceEditor().putBoolean("JustLogOut", true).apply();
        LocalStorage.logoutClearData();
        WebViewDialog.clearCookie(getBaseActivity());
        // goToHomePage can throw IllegalStateException while the app is stopped. The catch logs it
        // so the onResume refresh below still runs.
        try {
            goToHomePage();
        } catch (IllegalStateException e) {
            Log.i(toString(), "app is in background or stopped by user");
        }
        onResume();
    }
    /**
     * Sets the blast_notification_status user attribute to "Yes" through the SDK's attribute
     * client. True is saved in preferences only when the SDK reports success; a failure changes
     * nothing.
     */
    private void enablePushNotification() {
        StringAttribute attribute = new StringAttribute("blast_notification_status", "Yes");
        List<Attribute> userAttributes = new ArrayList<Attribute>(1);
        userAttributes.add(attribute);
        MceSdk.getAttributesClient(false).setUserAttributes(getBaseActivity(), userAttributes, new OperationCallback<AttributesOperation>() {
            @Override
            public void onSuccess(AttributesOperation attributesOperation, OperationResult operationResult) {
                Preferences.getPreferenceEditor().putBoolean("blast_notification_status", true).apply();
            }

            @Override
            public void onFailure(AttributesOperation attributesOperation, OperationResult operationResult) {

            }
        });
    }
    /**
     * Builds the account fragment, the bundle and the tab's navigation fragment once per tap, then
     * chooses the action by view id. Nearly every navigation case clears the tab's back stack and
     * closes the drawer before pushing, so the new page replaces whatever the tab showed.
     */
    @Override
    public void onClick(View v) {

        CustomAccountFragment landingFragment = new CustomAccountFragment();
        Bundle bundle = new Bundle();
        NavigationFragment nav = (NavigationFragment) getBaseActivity().
                getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());

        switch (v.getId()) {
            // Join us opens the authentication page with "signin" as its static link data, and
            // sets the parent fragment as target with request code 99.
            case R.id.cardview_joinus:

                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                AuthenticationPageFragment authenticationPageFragment = new AuthenticationPageFragment();
                bundle.putString("staticLinkData", "signin");
                authenticationPageFragment.setArguments(bundle);
                authenticationPageFragment.setTargetFragment(getParentFragment(), 99);
                nav.pushFragment(authenticationPageFragment, "AuthenticationPageFragment", true);
                break;
            case R.id.cardViewLogin:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                // The action follows the label onResume set. "Login" opens authentication and
                // "Logout" runs the two-step logout; the text is lowercased first, so a case
                // change in the label still matches.
                String targetbtnvalue = tvtexview.getText().toString();
                if (targetbtnvalue.toLowerCase().equals("login")) {
                    AuthenticationPageFragment authfragment = new AuthenticationPageFragment();
                    authfragment.setTargetFragment(getParentFragment(), 99);
                    nav.pushFragment(authfragment, "AuthenticationPageFragment", true);
                } else if (targetbtnvalue.toLowerCase().equals("logout")) {

                    startRequestLogout();
                }
                break;
            // Both terms rows open the same static page fragment with the terms address and title,
            // under the TermsAndConditionFragment tag.
            case R.id.tv_subheading:
            case R.id.tv_login_terms:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                CustomStaticPageFragment cspf = new CustomStaticPageFragment();

                Bundle bundletandc = new Bundle();
                bundletandc.putString("staticLinkData", "https://www.storefront.example/terms");
                bundletandc.putString("staticTitleData", getResources().getString(R.string.terms_and_condition_title_page));
                cspf.setArguments(bundletandc);
                nav.pushFragment(cspf, "TermsAndConditionFragment", true);

                break;
            // The guest and signed-in FAQ rows share this case and open the FAQ static page.
            case R.id.tv_faq:
            case R.id.tv_login_faq:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                CustomStaticPageFragment cspfaq = new CustomStaticPageFragment();
                Bundle bundletandaq = new Bundle();
                bundletandaq.putString("staticLinkData", "https://www.storefront.example/faqs");
                bundletandaq.putString("staticTitleData", getResources().getString(R.string.faq_title_page));
                cspfaq.setArguments(bundletandaq);
                nav.pushFragment(cspfaq, "FrequentlyAskedQuestionFragment", true);


                break;
            // The contact support row and the customer service row share this case and open the
            // customer service page.
            case R.id.tv_contactsuprt:
            case R.id.tv_customer_service:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                CustomStaticPageFragment cspservice = new CustomStaticPageFragment();
                Bundle bundlecspservice = new Bundle();
                bundlecspservice.putString("staticLinkData", "https://www.storefront.example/customer-service");
                bundlecspservice.putString("staticTitleData",
                        getResources().getString(R.string.customer_service_title_page));
                cspservice.setArguments(bundlecspservice);
                nav.pushFragment(cspservice, "CustomerServiceFragment", true);
                break;
            // The heart icon and the wishlist label open the account fragment on its wishlist
            // page. The count badge in the next case does the same.
            case R.id.imheart:
            case R.id.tv_wishlist:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();
                
                bundle.putString("targetPage", "wishlist");
                landingFragment.setArguments(bundle);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);

                break;
            case R.id.cardviewwishlistcount:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                bundle.putString("targetPage", "wishlist");
                landingFragment.setArguments(bundle);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                break;
            // Section icons and headings forward to their arrow's click handler, so all three
            // views in a section run the same toggle.
            case R.id.account_menu:
                ivDropAccount.performClick();
                break;
            case R.id.order_menu:
                ivDropOrder.performClick();
                break;
            case R.id.auctions_menu:
                ivDropAcutions.performClick();
                break;
            case R.id.customer_menu:
                ivDropCustomer.performClick();
                break;
            case R.id.terms_menu:
                ivDropTerms.performClick();
                break;
            case R.id.account_heading:
                ivDropAccount.performClick();
                break;
            case R.id.order_heading:
                ivDropOrder.performClick();
                break;
            case R.id.auctions_heading:
                ivDropAcutions.performClick();
                break;
            case R.id.customer_heading:
                ivDropCustomer.performClick();
                break;
            case R.id.terms_heading:
                ivDropTerms.performClick();
                break;
            // The guest and signed-in copies of each policy row share a case, so both layouts open
            // the same static page.
            case R.id.tv_shippingpolicy:
            case R.id.tv_shipping_policy:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                CustomStaticPageFragment shipppingpolicy = new CustomStaticPageFragment();
                Bundle bundleshippingPolicy = new Bundle();
                bundleshippingPolicy.putString("staticLinkData", "https://www.storefront.example/shippingpolicies");
                bundleshippingPolicy.putString("staticTitleData",
                        getResources().getString(R.string.shipping_policy_title_page));
                shipppingpolicy.setArguments(bundleshippingPolicy);
                nav.pushFragment(shipppingpolicy, "ShippingPolicyFragment", true);
                break;
            case R.id.tv_privacypolicy:
            case R.id.tv_privacy_policy:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();
                
                CustomStaticPageFragment privacypolicy = new CustomStaticPageFragment();
                Bundle bundleprivacypolicy = new Bundle();
                bundleprivacypolicy.putString("staticLinkData", "https://www.storefront.example/privacypolicy");
                bundleprivacypolicy.putString("staticTitleData",
                        getResources().getString(R.string.privacy_policy_title_page));
                privacypolicy.setArguments(bundleprivacypolicy);
                nav.pushFragment(privacypolicy, "PrivacyPolicyFragment", true);
                break;
            case R.id.tv_returnpolicy:
            case R.id.tv_return_policy:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                CustomStaticPageFragment returnpolicy = new CustomStaticPageFragment();
                Bundle bundlereturnpolicy = new Bundle();
                bundlereturnpolicy.putString("staticLinkData", "https://www.storefront.example/returns");
                bundlereturnpolicy.putString("staticTitleData",
                        getResources().getString(R.string.return_policy_title_page));
                returnpolicy.setArguments(bundlereturnpolicy);
                nav.pushFragment(returnpolicy, "ReturnPolicyFragment", true);
                break;
            // Tries the store app's market: link for this package first. If no app handles it, the
            // ActivityNotFoundException leads to the web listing address instead.
            case R.id.tv_login_rate_the_app:
            case R.id.tv_rate_the_app:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                String applink = getContext().getPackageName();

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + applink)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + applink)));
                }
                break;

            // Profile and edit profile are pushed under the tag "manageNotificationPageFragment",
            // while the other account pages use "AccountPageFragment".
            case R.id.tv_myprofile:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundleprofile = new Bundle();
                bundleprofile.putString("targetPage", "profile");
               
                landingFragment.setArguments(bundleprofile);
                nav.pushFragment(landingFragment, "manageNotificationPageFragment", true);

                break;
            case R.id.tv_editprofile:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundleEditprofile = new Bundle();
                bundleEditprofile.putString("targetPage", "editProfilePage");
                landingFragment.setArguments(bundleEditprofile);
                nav.pushFragment(landingFragment, "manageNotificationPageFragment", true);

                break;
            // The account, order and auction rows below all push the same account fragment. Only
            // the targetPage value differs, and it must match a page name the account fragment
            // recognises.
            case R.id.tv_change_pin:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundlechangeprofile = new Bundle();
                bundlechangeprofile.putString("targetPage", "changePin");
               
                landingFragment.setArguments(bundlechangeprofile);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);

                break;
            case R.id.tv_change_password:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundlepassword = new Bundle();
                bundlepassword.putString("targetPage", "changepassword");
                
                landingFragment.setArguments(bundlepassword);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);

                break;
                
            case R.id.tv_addressbook:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundlebook = new Bundle();
                bundlebook.putString("targetPage", "address-book");
              
                landingFragment.setArguments(bundlebook);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                break;
                
            case R.id.tv_notifications:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundlenotification = new Bundle();
                bundlenotification.putString("targetPage", "notifications");
              
                landingFragment.setArguments(bundlenotification);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                break;
                
            case R.id.tv_order_history:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundleorder = new Bundle();
                bundleorder.putString("targetPage", "orders");
                
                landingFragment.setArguments(bundleorder);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                break;
                
            case R.id.tv_track_order:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundletrack = new Bundle();
                bundletrack.putString("targetPage", "order-status");
               
                landingFragment.setArguments(bundletrack);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                break;
                
            case R.id.tv_budgetpay_orders:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundlebudgetorder = new Bundle();
                bundlebudgetorder.putString("targetPage", "budgetpay");
              
                landingFragment.setArguments(bundlebudgetorder);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                break;
                
            case R.id.tv_store_credits:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundlestore = new Bundle();
                bundlestore.putString("targetPage", "store-credits");
              
                landingFragment.setArguments(bundlestore);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);

                break;

            case R.id.tv_payment_methods:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundlepayment = new Bundle();
                bundlepayment.putString("targetPage", "payment-details");
              
                landingFragment.setArguments(bundlepayment);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                break;
                
            case R.id.tv_fast_buy:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundledfast = new Bundle();
                bundledfast.putString("targetPage", "settings");
              
                landingFragment.setArguments(bundledfast);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                break;
                
            case R.id.tv_watchlist:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundlewatchlist = new Bundle();
                bundlewatchlist.putString("targetPage", "watchListPageFragment");
            
                landingFragment.setArguments(bundlewatchlist);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                break;
                
            case R.id.tv_manage_wishlist:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundlemanagewishlist = new Bundle();
                bundlemanagewishlist.putString("targetPage", "wishlist");
              
                landingFragment.setArguments(bundlemanagewishlist);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                break;

            // Unlike the other entries, this keeps the tab's back stack and only opens the
            // fingerprint dialog. Exceptions while building it are printed and then ignored.
            case R.id.tv_manage_fingerprint:
                closedrawer();
                try {
                    mtdEnableDisableFingerPrint();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case R.id.tv_personal_fav:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                closedrawer();

                Bundle bundlepersonalfav = new Bundle();
                bundlepersonalfav.putString("targetPage", "personalFavoritesPageFragment");
                landingFragment.setArguments(bundlepersonalfav);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                break;

            case R.id.tv_bid_history:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundlebidhistory = new Bundle();
                bundlebidhistory.putString("targetPage", "BidHistoryPageFragment");
              
                landingFragment.setArguments(bundlebidhistory);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                break;
                
            case R.id.tv_auto_pay:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                Bundle bundleautopay = new Bundle();
                bundleautopay.putString("targetPage", "autoPayPageFragment");
               
                landingFragment.setArguments(bundleautopay);
                nav.pushFragment(landingFragment, "AccountPageFragment", true);
                break;

            // Shows the refer dialog fragment. A fragment already shown under the dialog tag is
            // removed in the same transaction, and the transaction goes on the back stack so back
            // closes the dialog.
            case R.id.ll_login_menu_refer:
            case R.id.ll_login_menu_refer_logged_in:
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());

                closedrawer();

                FragReferBaseFragment fragReferBaseFragment = new FragReferBaseFragment();

                FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                        .beginTransaction();
                Fragment previousDialog = getActivity().getSupportFragmentManager()
                        .findFragmentByTag(getResources().getString(R.string.dialog));
                if (previousDialog != null) {
                    transaction.remove(previousDialog);
                }
                transaction.addToBackStack(null);
                fragReferBaseFragment.show(transaction, (getResources().getString(R.string.dialog)));

                break;
            // Guest-layout accordion for customer service and terms. Opening one closes the other
            // if it is visible, and each heading's arrow follows its list.
            case R.id.ll_login_menu_heading_customer:

                MainActivity.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (customerSubheadingLayout.getVisibility() == View.GONE) {
                            if (termsSubheadingLayout.getVisibility() == View.VISIBLE) {
                                ivDrobLoginTerms.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
                                termsSubheadingLayout.setVisibility(View.GONE);
                            }
                            customerSubheadingLayout.setVisibility(View.VISIBLE);

                            ivDropLoginCustomer.setImageResource(R.drawable.ic_expand_more_black_24dp);

                        } else {
                            ivDropLoginCustomer.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
                            customerSubheadingLayout.setVisibility(View.GONE);
                        }

                    }
                });

                break;
            case R.id.ll_login_menu_heading_terms:
                MainActivity.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (termsSubheadingLayout.getVisibility() == View.GONE) {
                            if (customerSubheadingLayout.getVisibility() == View.VISIBLE) {
                                ivDropLoginCustomer.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
                                customerSubheadingLayout.setVisibility(View.GONE);
                            }
                            termsSubheadingLayout.setVisibility(View.VISIBLE);

                            ivDrobLoginTerms.setImageResource(R.drawable.ic_expand_more_black_24dp);

                        } else {
                            ivDrobLoginTerms.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
                            termsSubheadingLayout.setVisibility(View.GONE);
                        }

                    }
                });
                break;

        }
    }
    /**
     * Shows a cancelable one-button alert confirming the fingerprint change. True reports enabled,
     * false reports disabled.
     */
    public void showalert(Boolean asvalue){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        if (asvalue) {
            builder.setTitle("Alert");
            builder.setMessage("Fingerprint authentication enabled successfully");
        }
        else {
            builder.setTitle("Alert");
            builder.setMessage("Fingerprint authentication disabled successfully");

        }
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Builds the fingerprint dialog from the stored row. A row whose fingerprint value is "true"
     * offers disabling; any other value, or no row, offers enabling. The confirm button writes the
     * auto-login email and password with the new flag through writeDb, closes the database,
     * dismisses the dialog and shows the result alert.
     */
    public void mtdEnableDisableFingerPrint(){
        final Dialog mDialog = new Dialog(getActivity(), R.style.dialogStyleFingerPrintPrompt);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.setContentView(R.layout.alert_disable_enable_finger_print);
        final TextView tv_title = mDialog.findViewById(R.id.tv_title);
        final TextView tvenable = mDialog.findViewById(R.id.tv_enable_text);
        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        TextView btn_cancel = mDialog.findViewById(R.id.btn_cancel);
        TextView btn_enable = mDialog.findViewById(R.id.btn_enable);
        db = new DatabaseHelper(getActivity());
        // With no stored row, the layout's default title and text stay, and the confirm button
        // enables.
        if (db.getCount() > 0) {

            if (db.getAllAuth().getFingerprint().equalsIgnoreCase("true")) {
                isenable =false;
                tv_title.setText("Disable Fingerprint");
                tvenable.setText("Do you want to Disable \n Fingerprint Authentication?");
            } else {
                isenable =true;
                tv_title.setText("Enable Fingerprint");
                tvenable.setText("Do you want to Enable \n Fingerprint Authentication?");
            }
        } else {
            isenable =true;
        }

        // Credentials are read from the auto-login values in local storage when the dialog is
        // built, not when the button is pressed.
        LoginFragmentModel logsinFragmentModel = new LoginFragmentModel();
        logsinFragmentModel.setUsername(LocalStorage.getAutoLoginEmail());
        logsinFragmentModel.setPassword(LocalStorage.getAutoLoginPassword());

        iv_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        btn_enable.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(isenable){
                    writeDb(logsinFragmentModel.getUsername(),logsinFragmentModel.getPassword(),"true");
                    db.close();
                }else{
                    writeDb(logsinFragmentModel.getUsername(),logsinFragmentModel.getPassword(),"false");
                    db.close();
                }
              mDialog.dismiss();
                showalert(isenable);

            }
        });
        // Dialog.create exists from API 21, so it is called only there. show builds the dialog on
        // any version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDialog.create();
        }
        mDialog.show();
    }
    /**
     * Keeps a single stored row: it inserts when the table is empty and otherwise updates with the
     * given email, password and flag. Exceptions are swallowed, so the caller goes on as if the
     * write succeeded.
     */
    public void writeDb(String email,String pass,String biomtericauth) {
        try {
            if (db.getCount() == 0) {
                db.insertAuth(email,pass,biomtericauth);
            } else {
                SqliteHelper sqliteHelper = new SqliteHelper();
                sqliteHelper.setUsername(email);
                sqliteHelper.setPassword(pass);
                sqliteHelper.setFingerprint(biomtericauth);
                db.updateNote(sqliteHelper);
            }

        } catch (Exception ignored) {

        }

    }
    /**
     * Collapses the first open section it finds, checking account, orders, auctions, customer and
     * terms in that order, and resets that section's arrow. Every expand handler calls this first,
     * so sections opened through them stay one at a time.
     */
    private void visibleGone() {
            if (account_recycleview_menulinear.getVisibility() == View.VISIBLE) {
                account_recycleview_menulinear.setVisibility(View.GONE);

                tvMyProfile.setVisibility(View.GONE);
                tvEditProfile.setVisibility(View.GONE);
                tvChangePin.setVisibility(View.GONE);
                tvChangePassword.setVisibility(View.GONE);
                tvAddressBook.setVisibility(View.GONE);
                tvNotifications.setVisibility(View.GONE);
                ivDropAccount.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);


            } else if (order_recycleview_menulinear.getVisibility() == View.VISIBLE) {
                order_recycleview_menulinear.setVisibility(View.GONE);

                tvOrderHistory.setVisibility(View.GONE);
                tvTrackOrder.setVisibility(View.GONE);
                tvBudgetpay.setVisibility(View.GONE);
                tvStoreCredit.setVisibility(View.GONE);
                tvPaymentMethos.setVisibility(View.GONE);
                tvFastBuy.setVisibility(View.GONE);
                ivDropOrder.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);

            } else if (auctions_recycleview_menulinear.getVisibility() == View.VISIBLE) {
                auctions_recycleview_menulinear.setVisibility(View.GONE);
                tvWatchlist.setVisibility(View.GONE);
                tvManageWishlist.setVisibility(View.GONE);
                tvPersonalFav.setVisibility(View.GONE);
                tvBidHistory.setVisibility(View.GONE);
                tvAutoPay.setVisibility(View.GONE);
                ivDropAcutions.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);

            } else if (customer_recycleview_menulinear.getVisibility() == View.VISIBLE) {
                customer_recycleview_menulinear.setVisibility(View.GONE);
                tvCustomerService.setVisibility(View.GONE);
                tvShippingPolicy.setVisibility(View.GONE);
                tvPrivacyPolicy.setVisibility(View.GONE);
                tvReturnPolicy.setVisibility(View.GONE);
                ivDropCustomer.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);


            } else if (terms_recycleview_menulinear.getVisibility() == View.VISIBLE) {
                ivDropTerms.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
                terms_recycleview_menulinear.setVisibility(View.GONE);
                tvLoginFAQ.setVisibility(View.GONE);
                tvLoginTerms.setVisibility(View.GONE);
                tvLoginRate.setVisibility(View.GONE);
                ivDropTerms.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);

            }



    }
    /**
     * Fetches the first wishlist page (start 0, ten items) for the current user only to show its
     * total count in the badge. Without a connection, the no-internet dialog shows instead.
     */
    private void startRequestWishlist() {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            BrowseAPI browseProductAPI = RESTClientAPI.getHTTPSClient().create(BrowseAPI.class);

            int startCount = 0;
            int itemPerPage = 10;
            Call<WishListResponseModel> getWishListItemsApiCall = browseProductAPI.getWishListItems(startCount, itemPerPage, Common.getUserId());
            getBaseActivity().showProgressDialog();
            getBaseActivity().getCurrentRunningRequest().put("wishlist_items_api", getWishListItemsApiCall);

            getWishListItemsApiCall.enqueue(new CommonCallback<WishListResponseModel>(this, "wishlist_items_api", getBaseActivity()) {
                @Override
                public void onSuccess(Call<WishListResponseModel> call, Response<WishListResponseModel> response) {
                    getBaseActivity().dismissProgressDialog();
                    // Only a 200 response updates the badge. Other codes leave the previous count.
                    if (response.code() == 200) {
                        WishListResponseModel responseModel = response.body();
                        tv_wishlistcount.setText(""+responseModel.getTotalResultSize());
                    }
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }
    /**
     * Pairs each section title with its row list. LinkedHashMap keeps insertion order, so
     * iterating yields the sections in gettitle's order, and the keys match its titles exactly.
     */
    public LinkedHashMap<String, List<menulistmodel>> getData() {

        LinkedHashMap<String, List<menulistmodel>> data = new LinkedHashMap<>();
        data.put("MY Account", accountlocallist);
        data.put("MY Orders",orderlocallist);
        data.put("Manage Auctions",auctionslocallist);
        data.put("Customer Support", customerlocallist);
        data.put("Terms of Use", termslocallist);

        return data;
    }

    /**
     * Title and icon for each section, in the same order as getData's keys.
     */
    public List<menutitlemodel> gettitle(){

        List<menutitlemodel> titles=new ArrayList();
        titles.add(new menutitlemodel("MY Account",getBaseActivity().getResources().getDrawable(R.drawable.myaccounticon)));
        titles.add(new menutitlemodel("MY Orders",getBaseActivity().getResources().getDrawable(R.drawable.myordersicon)));
        titles.add(new menutitlemodel("Manage Auctions",getBaseActivity().getResources().getDrawable(R.drawable.manageauctionsicon)));
        titles.add(new menutitlemodel("Customer Support", getBaseActivity().getResources().getDrawable(R.drawable.customersupporticon)));
        titles.add(new menutitlemodel("Terms of Use",getBaseActivity().getResources().getDrawable(R.drawable.termsofuseicon)));

        return titles;
    }

    /**
     * Called by the refer dialog. Clicking the login card runs its onClick case, so a signed-in
     * user gets the logout flow rather than login.
     */
    @Override
    public void onLoginClickedRefer() {
        cardview.performClick();
    }
    /**
     * Both overrides return false, so this fragment asks for neither a search button nor a back
     * button.
     */
    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowBackButton() {
        return false;
    }

}
