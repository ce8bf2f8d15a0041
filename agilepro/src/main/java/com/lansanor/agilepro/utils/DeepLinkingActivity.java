/*
 * Entry screen for incoming links. It reads the launch Uri, decides which page the link names, and
 * passes that choice to the main or splash screen as intent extras before finishing itself.
 * initializeUI matches markers in the link text and passes a page-type code with an optional value
 * to goToApp, which picks the target screen and fills the extras. For product and auction-detail
 * links opened by a guest user, goToApp also starts a network check that may clear a stored limit
 * flag.
 */
package com.lansanor.agilepro.utils;

import com.dynatrace.android.callback.Callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.api.BPCapAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.view.baseclass.ExApplication;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayStatusModel;
import com.lansanor.agilepro.view.splash.ActSplash;
import retrofit2.Call;
import retrofit2.Response;
public class DeepLinkingActivity extends BaseActivity {

    /**
     * Each page has two markers: the custom-scheme form and an "app=" query form. Matching is by
     * substring on the whole link.
     */
    private static final String DEEP_LINKING_PLP_PATH_APP = "storeapp://list";
    private static final String DEEP_LINKING_PLP_PATH_APP_DIRECT = "app=list";
    private static final String DEEP_LINKING_PDP_PATH_APP = "storeapp://details";
    private static final String DEEP_LINKING_PDP_PATH_APP_DIRECT = "app=details";
    private static final String DEEP_LINKING_WATCH_TV_PATH_APP = "storeapp://watchtv";
    private static final String DEEP_LINKING_WATCH_TV_PATH_APP_DIRECT = "app=watchtv";
    private static final String DEEP_LINKING_RA_PLP_PATH_APP = "storeapp://auctionlist";
    private static final String DEEP_LINKING_RA_PLP_PATH_APP_DIRECT = "app=auctionlist";
    private static final String DEEP_LINKING_RA_PDP_PATH_APP = "storeapp://auctiondetails";
    private static final String DEEP_LINKING_RA_PDP_PATH_APP_DIRECT = "app=auctiondetails";


    /*Go to main or splash activity and pass necessary parameter as per navigation*/
    private void goToApp(int deepLinkingPageType, String deepLinkingPageValue) {
        Intent intentNextAct;
        //redirect to main activity when the app is in foreground
        if (ExApplication.instance.isActivityVisible()) {
            intentNextAct = new Intent(this, MainActivity.class);
            intentNextAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            intentNextAct = new Intent(this, ActSplash.class);
        }

        // Codes are 1 listing by platform query, 4 search, 2 product, 3 watch TV (no value), 5
        // auction listing and 6 auction details. Any other value sends 0 with no params.
        if (deepLinkingPageType == 1) {
            intentNextAct.putExtra("extraDeepLinkingPageType", 1);
            intentNextAct.putExtra("extraDeepLinkingPageParams", deepLinkingPageValue);
        } else if (deepLinkingPageType == 4) {
            intentNextAct.putExtra("extraDeepLinkingPageType", 4);
            intentNextAct.putExtra("extraDeepLinkingPageParams", deepLinkingPageValue);
        } else if (deepLinkingPageType == 2) {
            intentNextAct.putExtra("extraDeepLinkingPageType", 2);
            intentNextAct.putExtra("extraDeepLinkingPageParams", deepLinkingPageValue);
            if (SharedPrefUtils.getIsguestlogin(this)) {
                // The request is queued and this activity finishes right after, so the response
                // only updates local storage and does not hold up navigation.
                startRequestBPCapStatus();
            }
        } else if (deepLinkingPageType == 3) {
            intentNextAct.putExtra("extraDeepLinkingPageType", 3);
        } else if (deepLinkingPageType == 5) {
            intentNextAct.putExtra("extraDeepLinkingPageType", 5);
            intentNextAct.putExtra("extraDeepLinkingPageParams", deepLinkingPageValue);
        } else if (deepLinkingPageType == 6) {
            intentNextAct.putExtra("extraDeepLinkingPageType", 6);
            intentNextAct.putExtra("extraDeepLinkingPageParams", deepLinkingPageValue);
            if (SharedPrefUtils.getIsguestlogin(this)) {
                startRequestBPCapStatus();
            }
        } else {
            intentNextAct.putExtra("extraDeepLinkingPageType", 0);
        }
        // finish removes this pass-through screen, so pressing back does not return to it.
        startActivity(intentNextAct);
        finish();
    }

    /*Manage all deeplinking as per navigation like PLP,PDP,SearchListing,watchTV,RAPLP,RAPDP and Home page*/
    @Override
    protected void initializeUI(FragmentManager fragmentManager) {
        Intent intent = getIntent();

        Uri data = intent.getData();

        // The original link string is kept for matching even if data is replaced below.
        String url = data.toString();

        String appPath = data.getQueryParameter("app");

        if (appPath != null) {
            data = Uri.parse("https://www.store.example/" + appPath);
        }

        // The checks run in order and the first match wins. A link with none of the markers goes
        // to the home case.
        if (url.contains(DEEP_LINKING_PLP_PATH_APP) || url.contains(DEEP_LINKING_PLP_PATH_APP_DIRECT)) {
            // A search value takes priority over the listing. Without one, the whole encoded query
            // is passed as the listing parameters.
            String searchUrl = data.getQueryParameter("search");
            String platformUrl = data.getEncodedQuery();

            if (searchUrl != null) {
                goToApp(4, searchUrl);
            } else {
                goToApp(1, platformUrl);
            }
        } else if (url.contains(DEEP_LINKING_PDP_PATH_APP) || url.contains(DEEP_LINKING_PDP_PATH_APP_DIRECT)) {
            // If the product parameter is missing, null is passed as the value.
            String pathSegmentRA = data.getQueryParameter("product");
            goToApp(2, pathSegmentRA);
        } else if (url.contains(DEEP_LINKING_WATCH_TV_PATH_APP) || url.contains(DEEP_LINKING_WATCH_TV_PATH_APP_DIRECT)) {
            goToApp(3, null);
        } else if (url.contains(DEEP_LINKING_RA_PLP_PATH_APP) || url.contains(DEEP_LINKING_RA_PLP_PATH_APP_DIRECT)) {
            String platformUrl = data.getEncodedQuery();
            goToApp(5, platformUrl);
        } else if (url.contains(DEEP_LINKING_RA_PDP_PATH_APP) || url.contains(DEEP_LINKING_RA_PDP_PATH_APP_DIRECT)) {
            String pathSegment = data.getQueryParameter("pk");
            goToApp(6, pathSegment);
        } else {
            goToApp(0, null);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_deeplinking;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    protected void bindEvents() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Each lifecycle hook in this class reports to Callback first and then calls the
        // superclass.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Hidden after super.onCreate, so the toolbar lookup happens once base setup has run. This
        // screen shows no toolbar.
        getToolbar().setVisibility(View.GONE);
    }

    /*Request Bp cap status*/
    public void startRequestBPCapStatus() {
        // Without connectivity no request is made and the flag keeps its value.
        if (NetworkManager.isInternetAvailable(this)) {

            Call<BudgetPayStatusModel> bpcaping = RESTClientAPI.getHTTPClient(this)
                    .create(BPCapAPI.class).checkBPCaping();

            bpcaping.enqueue(new CommonCallback<>(null, "bpcaping", this) {
                @Override
                protected void onSuccess(Call<BudgetPayStatusModel> call, Response<BudgetPayStatusModel> response) {
                    // Only a 200 response whose body reports no error clears the flag. Any other
                    // response, and any failure, leaves it unchanged.
                    if (response.code() == 200) {
                        if (response.body().getError() == null) {
                            LocalStorage.setBudgetPayCapLimitFlag(false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BudgetPayStatusModel> call, Throwable t) {
                }

            });
        }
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
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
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
