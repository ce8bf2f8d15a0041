package com.quavavel.mobile.liquidationchannel.common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTabHost;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonElement;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationMenuActivity;
import com.quarinix.mobile.ecommercereferenceapp.model.BottomTabMenuFragmentModel;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.fragment.DashboardBidFragment;
import com.quavavel.mobile.liquidationchannel.fragment.DashboardHomeFragment;
import com.quavavel.mobile.liquidationchannel.fragment.DashboardMoreFragment;
import com.quavavel.mobile.liquidationchannel.fragment.DashboardShopFragment;
import com.quavavel.mobile.liquidationchannel.fragment.DashboardWatchTvFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Base of the app's activities. The subclass gives its layout (put into wheretoRender), sets up its
 * views in initializeUI and bindEvents, and fills the side menu in setSideMenu; the bottom tabs are
 * Home, Shop, Bid, Watch TV and More. It holds the header (back arrow, logo, title), the requests
 * that are running (keyed as CommonCallback's request key, so leaving a screen can stop them), the
 * progress and error dialogs, and the listeners of the live auction channels.
 */
public abstract class BaseActivity extends NavigationMenuActivity {

    private static BaseActivity instance;

    public View toolbar_back;
    private Toolbar toolbar;
    private ImageView logo;
    private TextView title;
    private ProgressDialog progressDialog;
    private PopupDialog popupDialog;
    private FirebaseAnalytics firebaseAnalytics;
    private final HashMap<String, Call> currentRunningRequest = new HashMap<>();
    private final Map<String, PubNubMessageListener> pubNubListeners = new HashMap<>();
    private final Map<String, Bundle> tabArguments = new HashMap<>();
    private ActivityDispacthTouchListener activityDispacthTouchListener;

    public interface PubNubMessageListener {
        void onPubNubMessageReceived(JsonElement message);
    }

    public interface ActivityDispacthTouchListener {
        void onTouchEventTrigerred(MotionEvent event);
    }

    public static BaseActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        Preferences.initPreferences(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    /**
     * The screen's own views, set up from setSideMenuContent: NavigationMenuActivity asks for the
     * side menu before it builds the tabs, and a deep link switches tab as soon as the tab host is
     * ready (MainActivity.onFragmentTabHostReady), which needs the screen's search views.
     */
    private void setUpScreen() {
        toolbar = findViewById(R.id.toolbar);
        toolbar_back = findViewById(R.id.toolbar_back);
        logo = findViewById(R.id.toolbar_logo);
        title = findViewById(R.id.toolbar_title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar_back.setOnClickListener(v -> onBackPressed());
        showLogo(isLogoEnable());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.service_progrees_bar_title));
        progressDialog.setCanceledOnTouchOutside(false);
        popupDialog = new PopupDialog(this);
        getLayoutInflater().inflate(getLayout(), wheretoRender, true);
        initializeUI(getSupportFragmentManager());
        bindEvents();
    }

    @Override
    protected void onResume() {
        instance = this;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    protected abstract int getLayout();

    protected abstract void initializeUI(FragmentManager fragmentManager);

    protected abstract void bindEvents();

    protected abstract void setSideMenu(FrameLayout container, DrawerLayout drawerLayout);

    protected boolean isLogoEnable() {
        return false;
    }

    @Override
    protected boolean isSideMenuEnable() {
        return false;
    }

    @Override
    protected boolean isCartMenuEnable() {
        return false;
    }

    @Override
    protected void onFragmentTabHostReady(FragmentTabHost mTabHost) {
    }

    @Override
    protected void setSideMenuContent(FrameLayout container, DrawerLayout drawerLayout) {
        setSideMenu(container, drawerLayout);
        setUpScreen();
    }

    @Override
    protected List<BottomTabMenuFragmentModel> setBottomTabMenuContent() {
        List<BottomTabMenuFragmentModel> tabs = new ArrayList<>();
        tabs.add(tab("HomeTab", R.string.tab_home, R.drawable.tab_home, new DashboardHomeFragment()));
        tabs.add(tab("ShopTab", R.string.tab_shop, R.drawable.tab_shop, new DashboardShopFragment()));
        tabs.add(tab("BidTab", R.string.tab_bid, R.drawable.tab_bid, new DashboardBidFragment()));
        tabs.add(tab("WatchTVTab", R.string.tab_watch_tv, R.drawable.tab_watch_tv, new DashboardWatchTvFragment()));
        tabs.add(tab("MoreTab", R.string.tab_more, R.drawable.tab_more, new DashboardMoreFragment()));
        return tabs;
    }

    private BottomTabMenuFragmentModel tab(String tag, int titleId, int drawableId, NavigationFragment fragment) {
        Bundle arguments = new Bundle();
        tabArguments.put(tag, arguments);
        return new BottomTabMenuFragmentModel(tag, getString(titleId), ContextCompat.getDrawable(this, drawableId), fragment, arguments);
    }

    /**
     * The arguments the tab's host fragment gets (the tab host hands it this very bundle), so a
     * deep link can leave the page to open there before the tab is shown.
     */
    protected Bundle getTabArguments(String tag) {
        return tabArguments.get(tag);
    }

    /**
     * Back closes the side menu, then goes back in the current tab's pages, and leaves only from
     * a tab's first page.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
            return;
        }
        if (mTabHost != null) {
            NavigationFragment tabFragment = (NavigationFragment) getSupportFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
            if (tabFragment != null && tabFragment.popFragment()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (activityDispacthTouchListener != null) {
            activityDispacthTouchListener.onTouchEventTrigerred(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setActivityDispacthTouchListener(ActivityDispacthTouchListener listener) {
        activityDispacthTouchListener = listener;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public View getLogo() {
        return logo;
    }

    /**
     * The logo and the title share the header: showing one hides the other.
     */
    public void showLogo(boolean isShowLogo) {
        logo.setVisibility(isShowLogo ? View.VISIBLE : View.GONE);
        title.setVisibility(isShowLogo ? View.GONE : View.VISIBLE);
    }

    public String getHeaderTitle() {
        return title.getText().toString();
    }

    /**
     * A root page (no back arrow) centres its title in the header.
     */
    public void setTitle(String headerTitle, boolean isRootPage) {
        title.setText(headerTitle);
        title.setGravity(isRootPage ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public HashMap<String, Call> getCurrentRunningRequest() {
        return currentRunningRequest;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public void showProgressDialog() {
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (!isFinishing() && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showServerErrorDialog(PopupDialog.PopupDialogListener listener) {
        showServerErrorDialog(listener, getString(R.string.server_error_message), false);
    }

    /**
     * Shows the message with one OK button, whose click goes to the listener as the left button.
     */
    public void showServerErrorDialog(PopupDialog.PopupDialogListener listener, String message, boolean hideClose) {
        dismissProgressDialog();
        if (isFinishing()) {
            return;
        }
        popupDialog.dismiss();
        popupDialog = new PopupDialog(this);
        popupDialog.createDialog(null, message, getString(R.string.ok_button_text));
        popupDialog.setOnPopupDialogListener(listener);
        if (hideClose) {
            popupDialog.hideCloseButton();
        }
        popupDialog.show();
    }

    public void showNoInternetConnectionDialog() {
        showNoInternetConnectionDialog(null);
    }

    public void showNoInternetConnectionDialog(PopupDialog.PopupDialogListener listener) {
        showServerErrorDialog(listener, getString(R.string.no_internet_message), false);
    }

    /**
     * The product is in the cart: continue shopping (left) or check out (right).
     */
    public void showAddToCartSuccessDialog(PopupDialog.PopupDialogListener listener) {
        if (isFinishing()) {
            return;
        }
        PopupDialog dialog = new PopupDialog(this);
        dialog.createDialog(null, getString(R.string.add_to_cart_success_message),
                getString(R.string.add_to_cart_continue_shopping), getString(R.string.add_to_cart_checkout));
        dialog.setOnPopupDialogListener(listener);
        dialog.show();
    }

    /**
     * Listens to the live auction channels: the listener gets each update of those channels; a
     * null listener stops the given channels, and null channels stop them all.
     */
    public void setPubNubMessageListener(List<String> channels, PubNubMessageListener listener) {
        if (channels == null) {
            pubNubListeners.clear();
            return;
        }
        for (String channel : channels) {
            if (listener == null) {
                pubNubListeners.remove(channel);
            } else {
                pubNubListeners.put(channel, listener);
            }
        }
    }

    /**
     * Stops the given channels for this listener only.
     */
    public void unsubscribeParticularChannel(List<String> channels, PubNubMessageListener listener) {
        for (Iterator<Map.Entry<String, PubNubMessageListener>> it = pubNubListeners.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, PubNubMessageListener> entry = it.next();
            if (channels.contains(entry.getKey()) && entry.getValue() == listener) {
                it.remove();
            }
        }
    }
}
