/*
 * Routes Google Assistant requests and web links to app screens. initializeUI sends the query of a
 * SEARCH_ACTION intent to the search page; for any other intent it tests the link's URI path
 * against an ordered series of patterns to choose a page type and a parameter. goToApp then starts
 * MainActivity or SplashScreenActivity with "extraDeepLinkingPageType" and
 * "extraDeepLinkingPageParams" and finishes, while openBrowser hands paths that match nothing to a
 * browser. For product and auction-detail pages, when an auth token and userId are stored, goToApp
 * also enqueues a budget-pay cap request that updates LocalStorage. Lifecycle overrides notify the
 * Dynatrace Callback before calling super.
 */
package com.quavavel.mobile.liquidationchannel.activity;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.BPCapAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseActivity;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.fragment.DashboardMoreFragment;
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayStatusModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.liquidationchannel.util.MultiDexApplication;

import retrofit2.Call;
import retrofit2.Response;

public class GoogleAssistantDeepLinkingActivity extends BaseActivity {

    public DashboardMoreFragment parentFragment;
    private String goToLogonVal = "";
    private static final String DEEP_LINKING_PLP_PATH_APP = "shoplcapp://list";
    private static final String DEEP_LINKING_PDP_PATH_APP = "shoplcapp://details";
    private static final String DEEP_LINKING_WATCH_TV_PATH_APP = "shoplcapp://watchtv";
    private static final String DEEP_LINKING_RA_PLP_PATH_APP = "shoplcapp://auctionlist";
    private static final String DEEP_LINKING_RA_PDP_PATH_APP = "shoplcapp://auctiondetails";
    private static final String DEEP_LINKING_PLP_PATH_APP_DIRECT = "app=list";
    private static final String DEEP_LINKING_PDP_PATH_APP_DIRECT = "app=details";
    private static final String DEEP_LINKING_WATCH_TV_PATH_APP_DIRECT = "app=watchtv";
    private static final String DEEP_LINKING_RA_PLP_PATH_APP_DIRECT = "app=auctionlist";
    private static final String DEEP_LINKING_RA_PDP_PATH_APP_DIRECT = "app=auctiondetails";




    @Override
    protected int getLayout() {
        return R.layout.activity_deeplinking;
    }

    @Override
    protected void initializeUI(FragmentManager fragmentManager) {
        parentFragment=(DashboardMoreFragment)fragmentManager.findFragmentByTag("MoreTab");
        new Bundle();
        Intent intent =getIntent();
        // Assistant search intents carry the spoken query in SearchManager.QUERY instead of a URI.
        // If that extra is missing, no screen is launched and the activity is not finished here.
        if (intent.getAction().equals("com.google.android.gms.actions.SEARCH_ACTION")) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            if(query != null){
                goToApp(4, query);
            }
        } else {
            Uri uri = intent.getData();
            Log.e("Dta",uri.toString());
            // Routing reads only the path and the "text" and "pk" query values, so the host plays
            // no part in matching.
            String path = uri.getPath();
            uri.getHost();
            String text = uri.getQueryParameter("text");
            String pk = uri.getQueryParameter("pk");

            Log.d("DeepLinkPath", path);

            // Checks run in this order and the first match wins. Live TV needs an exact path, but
            // every later test is a substring match: any path containing "tlv" goes to page type 7
            // before the auction, product and listing tests are tried.
            if (path.equals("/livetv") || path.equals("/livetv/") || path.equals("livetv")) {
                goToApp(3, null);
            }
            /*TLV path*/
            else if (path.contains("tlv")) {
                goToApp(7, null);
            }
            /*Reverse Auction*/
            else if (path.contains("auction.action/p/") && !TextUtils.isEmpty(pk)) {
                goToApp(6, pk);
            }
            /*Reverse Auction*/
            else if (path.contains("auction.action") && TextUtils.isEmpty(text)) {
                String category = uri.getQueryParameter("category");
                String ra_listing_url=":allCategories:";
                if (category != null) {
                    ra_listing_url=ra_listing_url+category;
                }else{
                    ra_listing_url=ra_listing_url+"OnLineCatalog";
                }
                goToApp(5, ra_listing_url);
            }
            /*PDP*/
            else if (path.contains("/p/")) {

                path.replace("/p/", "");
                String[] segments = null;

                // The product code is the last path segment. "/jewelry/p/123456" splits into "",
                // "jewelry", "p", "123456", so l becomes 3 and "123456" is passed on.
                segments = path.split("/");
                int l = 1;
                if (segments != null) {
                    if (segments.length > 1) {
                        l = segments.length - 1;
                    }
                } else {
                    l = 0;
                }
                goToApp(2, segments[l]);
            }
            /*PLP*/
            else if (path.contains("/c/")) {
                String[] segments = null;
                segments = path.split("/");
                // The listing parameter is the last path segment with the relevance and category
                // keys in front of it. "/home/c/501" splits into "", "home", "c", "501" and
                // becomes ":relevance:allCategories:501".
                goToApp(1, ":relevance:allCategories:" + segments[segments.length > 1 ? segments.length - 1 : 1]);
            }
            /*Search*/
            else if (!TextUtils.isEmpty(text) && path.contains("unbxdSearch")) {
                // This branch is reached only when "text" is non-empty and the path contains
                // "unbxdSearch"; the text becomes the search term.
                if (text != null) {
                    goToApp(4, text);
                } else {
                    goToApp(1, text);
                }
            }

            else if (path.contains("login/pw/request") || path.contains("profile") ||
                    path.contains("editProfile") || path.contains("changePin") || path.contains("address-book") || path.contains("fastbuy/settings")
                    || path.contains("payment-details") || path.contains("login") || path.contains("registration-offer") || path.contains("faqs")
                    || path.contains("terms") || path.contains("wishlist")
                    || path.contains("orders") || path.contains("order-status")
                    || path.contains("bid-history") || path.contains("store-credits")
                    || path.contains("customer-service") || path.contains("shippingpolicies")
                    || path.contains("privacypolicy") || path.contains("returns")) {

                // Account, policy, order and help paths go to page type 8 with the whole path as
                // the parameter, so "/my-account/orders" passes "/my-account/orders".
                goToApp(8,path);
            }
            else {
                // Any path not matched above leaves the in-app routing and opens the original URI
                // in a browser.
                openBrowser(uri);
            }
        }

    }


    private void openBrowser(Uri uri) {
        // Builds a view intent for the same URI. NEW_TASK lets the browser run in its own task.
        Intent actionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Chrome is tried first by package name; the catch below clears the package so the system
        // offers any handler.
        actionIntent.setPackage("com.android.chrome");
        try {
            this.startActivity(actionIntent);

        } catch (ActivityNotFoundException e) {
            // Chrome browser presumably not installed, so allow user to choose instead
            actionIntent.setPackage(null);
            this.startActivity(actionIntent);
        }
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so returning from the browser does not come back to this routing screen.
        finishAffinity();
    }


    @Override
    protected void setSideMenu(FrameLayout frameLayoutSideMenu, DrawerLayout drawerLayoutSideMenu) {

    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected boolean isBottomTabMenuEnable() {
        return false;
    }


    // Page types: 0 home, 1 listing, 2 details, 3 watch TV, 4 search, 5 auction listing,
    // 6 auction details, 7 live TV, 8 web view
    private void goToApp(int screenType, String params) {
        Intent intent;
        // The app is checked for visibility the same way as in the other deep-link entry point. A
        // visible app gets MainActivity in a cleared new task; otherwise the splash screen is
        // started. The flags are set only on the MainActivity intent.
        if (MultiDexApplication.isActivityVisible()) {
            intent = new Intent(GoogleAssistantDeepLinkingActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent = new Intent(GoogleAssistantDeepLinkingActivity.this, SplashScreenActivity.class);
        }

        if (screenType == 1) {
            intent.putExtra("extraDeepLinkingPageType", 1);
            intent.putExtra("extraDeepLinkingPageParams", params);
        } else if (screenType == 4) {
            intent.putExtra("extraDeepLinkingPageType", 4);
            intent.putExtra("extraDeepLinkingPageParams", params);
        } else if (screenType == 2) {
            intent.putExtra("extraDeepLinkingPageType", 2);
            intent.putExtra("extraDeepLinkingPageParams", params);

            // isOrientationChanged is true only when LocalStorage has an auth token and
            // preferences hold a "userId". Only then is the cap status requested, asynchronously,
            // just before this activity finishes.
            boolean isOrientationChanged = false;
            if (LocalStorage.getAuthToken() != null && Preferences.getPreferences().getString("userId", null) != null)
                isOrientationChanged = true;

            if (isOrientationChanged) {
                startRequestBPCapStatus();
            }
        } else if (screenType == 3) {
            intent.putExtra("extraDeepLinkingPageType", 3);
        } else if (screenType == 8) {
            // Page type 8 forwards the matched path string unchanged as its parameter.
            intent.putExtra("extraDeepLinkingPageType", 8);
            intent.putExtra("extraDeepLinkingPageParams", params);
        } else if (screenType == 5) {
            intent.putExtra("extraDeepLinkingPageType", 5);
            intent.putExtra("extraDeepLinkingPageParams", params);
        } else if (screenType == 6) {
            intent.putExtra("extraDeepLinkingPageType", 6);
            intent.putExtra("extraDeepLinkingPageParams", params);

            boolean isOrientationChanged = false;
            if (LocalStorage.getAuthToken() != null && Preferences.getPreferences().getString("userId", null) != null)
                isOrientationChanged = true;

            if (isOrientationChanged) {
                startRequestBPCapStatus();
            }
        } else if (screenType == 7) {
            // Page types 3 and 7 carry no parameter, so their branches put only the type extra.
            intent.putExtra("extraDeepLinkingPageType", 7);
        } else if (screenType == 1650) {
            intent.putExtra("extraDeepLinkingPageType", 1650);
            intent.putExtra("extraDeepLinkingPageParams", params);
        } else {
            // Any other type, including 0, opens the home page.
            intent.putExtra("extraDeepLinkingPageType", 0);
        }
        // finish takes this routing activity off the back stack once the target screen has been
        // started.
        startActivity(intent);
        finish();
    }

    /**
     * Sends the cap-status request only when NetworkManager reports connectivity. The call is
     * asynchronous, so the flag is updated after goToApp has already started the next screen and
     * finished.
     */
    public void startRequestBPCapStatus() {
        if (NetworkManager.isInternetAvailable(GoogleAssistantDeepLinkingActivity.this)) {
            RESTClientAPI.getHTTPSClient().create(BPCapAPI.class).
                    checkBPCaping().
                    enqueue(new CommonCallback<BudgetPayStatusModel>(
                            null, "bpcaping", GoogleAssistantDeepLinkingActivity.this) {
                        @Override
                        protected void onSuccess(Call<BudgetPayStatusModel> call, Response<BudgetPayStatusModel> response) {
                            // The stored flag changes only for a 200 response whose body reports
                            // no error. Any other outcome, including onFailure below, keeps the
                            // earlier value.
                            if (response.code() == 200) {
                                BudgetPayStatusModel budgetPayStatusModel = response.body();
                                if (budgetPayStatusModel.getError() == null) {
                                    LocalStorage.setBudgetPayCapLimitFlag(budgetPayStatusModel.isBpCap());
                                }
                            }
                        }

                        // Failures are dropped: there is no retry and no message to the user.
                        @Override
                        public void onFailure(Call<BudgetPayStatusModel> call, Throwable t) {

                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle step notifies the Dynatrace Callback before it reaches the base class.
        Callback.onCreate(this);
        super.onCreate(bundle);
        // The toolbar is hidden on this routing screen, which always hands off to another activity
        // or the browser.
        getToolbar().setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
