package com.quavavel.mobile.liquidationchannel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayStatusModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.liquidationchannel.util.MultiDexApplication;

import retrofit2.Call;
import retrofit2.Response;

public class DeepLinkingActivity extends BaseActivity {

    /**
     * Each pattern is matched as a substring of the whole link text, so a link can use either the
     * scheme form here or the "app=" form below. When several patterns match, the branch order in
     * initializeUI decides the page.
     */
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
        // path keeps the original link text for pattern matching. uriRedirection may be replaced
        // below and is used only for reading query values.
        Uri uriRedirection = getIntent().getData();
        String path = uriRedirection.toString();
        String appInitiator = uriRedirection.getQueryParameter("app");
        if(appInitiator != null) {
            uriRedirection = Uri.parse("https://www.store.example/"+appInitiator);
        }

        if (path.contains(DEEP_LINKING_PLP_PATH_APP)
                || path.contains(DEEP_LINKING_PLP_PATH_APP_DIRECT)) {
            // A listing link with a "search" value goes to the search page with just that term.
            // Otherwise the whole encoded query string is passed on unchanged as the listing
            // parameters.
            String encodedQuery = uriRedirection.getEncodedQuery();
            String searchCat = uriRedirection.getQueryParameter("search");
            if(searchCat!=null){
                goToApp(4, searchCat);
            }else{
                goToApp(1, encodedQuery);
            }
        } else if (path.contains(DEEP_LINKING_PDP_PATH_APP)
                || path.contains(DEEP_LINKING_PDP_PATH_APP_DIRECT)) {
            // When "product" is absent this is null, and goToApp forwards it as it is.
            String encodedQuery = uriRedirection.getQueryParameter("product");
            goToApp(2, encodedQuery);
        } else if (path.contains(DEEP_LINKING_WATCH_TV_PATH_APP)
                || path.contains(DEEP_LINKING_WATCH_TV_PATH_APP_DIRECT)) {
            goToApp(3, null);
        } else if (path.contains(DEEP_LINKING_RA_PLP_PATH_APP) || path.contains(DEEP_LINKING_RA_PLP_PATH_APP_DIRECT)) {
            String encodedQuery = uriRedirection.getEncodedQuery();
            goToApp(5, encodedQuery);
        } else if (path.contains(DEEP_LINKING_RA_PDP_PATH_APP) || path.contains(DEEP_LINKING_RA_PDP_PATH_APP_DIRECT)) {
            // Auction-detail links pass only the "pk" query value.
            String pk = uriRedirection.getQueryParameter("pk");
            goToApp(6, pk);
        } else {
            // Links that match none of the patterns open the home page.
            goToApp(0, null);
        }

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

    // Page types: 0 home, 1 listing, 2 details, 3 watch TV, 4 search, 5 auction listing, 6 auction details
    private void goToApp(int screenType, String params) {
        Intent intent;
        // When the app is already visible, MainActivity starts in a fresh task that replaces the
        // existing back stack; CLEAR_TASK only takes effect together with NEW_TASK. Otherwise the
        // splash screen is started with the same extras and no flags.
        if (MultiDexApplication.isActivityVisible()) {
            intent = new Intent(DeepLinkingActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent = new Intent(DeepLinkingActivity.this, SplashScreenActivity.class);
        }

        if (screenType == 1) {
            intent.putExtra("extraDeepLinkingPageType", 1);
            intent.putExtra("extraDeepLinkingPageParams", params);
        } else if(screenType == 4) {
            intent.putExtra("extraDeepLinkingPageType", 4);
            intent.putExtra("extraDeepLinkingPageParams", params);
        } else if (screenType == 2) {
            intent.putExtra("extraDeepLinkingPageType", 2);
            intent.putExtra("extraDeepLinkingPageParams", params);

            // isOrientationChanged is true only when LocalStorage holds an auth token and
            // preferences hold a "userId". Only in that case is the cap status requested.
            boolean isOrientationChanged = false;
            if (LocalStorage.getAuthToken() != null && Preferences.getPreferences().getString("userId", null) != null)
                isOrientationChanged = true;

            if (isOrientationChanged) {
                // The request is enqueued, not awaited. startActivity and finish run right after
                // it, so its callback can arrive after this activity has finished.
                startRequestBPCapStatus();
            }
        } else if (screenType == 3) {
            intent.putExtra("extraDeepLinkingPageType", 3);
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
        }else {
            // Any other type, including 0, opens the home page with no parameter.
            intent.putExtra("extraDeepLinkingPageType", 0);
        }
        // finish takes this routing activity off the back stack, so Back does not return to it.
        startActivity(intent);
        finish();
    }

    /**
     * Requests the cap flag only when NetworkManager reports connectivity. Offline, nothing is
     * sent and the stored flag keeps its previous value.
     */
    public void startRequestBPCapStatus() {
        if (NetworkManager.isInternetAvailable(DeepLinkingActivity.this)) {
            RESTClientAPI.getHTTPSClient().create(BPCapAPI.class).
                    checkBPCaping().
                    enqueue(new CommonCallback<BudgetPayStatusModel>(
                            null, "bpcaping", DeepLinkingActivity.this) {
                        @Override
                        protected void onSuccess(Call<BudgetPayStatusModel> call, Response<BudgetPayStatusModel> response) {
                            // The stored flag changes only for a 200 response whose body carries
                            // no error. Any other code leaves it as it was.
                            if (response.code() == 200) {
                                BudgetPayStatusModel budgetPayStatusModel = response.body();
                                if (budgetPayStatusModel.getError() == null) {
                                    LocalStorage.setBudgetPayCapLimitFlag(budgetPayStatusModel.isBpCap());
                                }
                            }
                        }

                        // Failures are ignored, which leaves the earlier flag in LocalStorage.
                        @Override
                        public void onFailure(Call<BudgetPayStatusModel> call, Throwable t) {

                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override reports to the Dynatrace Callback first, then runs the base
        // implementation.
        Callback.onCreate(this);
        super.onCreate(bundle);
        // The toolbar is hidden on this routing screen, which hands off to another activity and
        // then finishes.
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
