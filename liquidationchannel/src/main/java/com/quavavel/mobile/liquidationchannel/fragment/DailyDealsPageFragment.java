/*
 * Hosts the daily deals card stack as a child fragment, keeps it hidden until a product list
 * request succeeds, and turns its card and wishlist taps into navigation inside the home tab.
 * startRequestProductList fetches the list through Retrofit and passes a 200 body with no error
 * object to DailyDealsFragment.setDailyDealsData. Login, product list and product details pages
 * are all pushed onto the DashboardHomeFragment found under the tag "HomeTab". A wishlist tap made
 * while signed out is saved, the login page is shown, and onResume replays the tap once the user
 * is authenticated.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.BrowseAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.Common;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.common.WishListSelectionPopUp;
import com.quavavel.mobile.liquidationchannel.common.WishlistSelectionCommonModel;
import com.quavavel.mobile.liquidationchannel.listener.OnItemsFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductInfoModel;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import retrofit2.Call;
import retrofit2.Response;

public class DailyDealsPageFragment extends BaseFragment implements OnItemsFragmentListener {

    /**
     * Wishlist tap waiting for login; set only when the user was not authenticated, and cleared
     * once its popup is shown.
     */
    private WishlistSelectionCommonModel wishlistSizeSelectionModel;

    private DailyDealsFragment dailyDealsFragment;
    private DashboardHomeFragment parentFragment;
    boolean isDetach = false;


    @Override
    protected void initializeUI(View rootView) {
        parentFragment = (DashboardHomeFragment) getActivity().getSupportFragmentManager().findFragmentByTag("HomeTab");
        // The child is declared in this fragment's layout; its getRootView must already be
        // non-null here, and its view stays hidden until processProductListResponse shows it.
        dailyDealsFragment = (DailyDealsFragment) getChildFragmentManager().findFragmentById(R.id.dailyDealsFragment);
        dailyDealsFragment.getRootView().setVisibility(View.GONE);
    }

    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }

    @Override
    protected void bindEvents() {

        if (dailyDealsFragment != null) {
            // Sends the child's taps to onViewItemClicked and onWishListSelection below.
            dailyDealsFragment.setOnItemClickListener(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the login page resumes this fragment; if a wishlist tap was saved and the
        // user is now signed in, its popup is opened.
        if (wishlistSizeSelectionModel != null) {
            if (isAuthenticated()) {
                wishListSelectionModelAfterLogin();
            }
        }
    }


    public void startRequestProductList(String dailyDealsFirstBannerTitle, String dailyDealsFirstBannerSubTitle, String dailyDealsFirstBannerSrc, String productLink) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            // productLink goes as the first argument, with empty strings and 0 for the others and
            // the current user id last.
            Call<ProductListResponseModel> call = RESTClientAPI.getHTTPSClient().create(BrowseAPI.class).getProductList(productLink, "", "", 0, "", "", Common.getUserId());
            // The call is registered under "plp", the same key given to CommonCallback, in the
            // activity's map of running requests.
            getBaseActivity().getCurrentRunningRequest().put("plp", call);
            call.enqueue(new CommonCallback<ProductListResponseModel>(DailyDealsPageFragment.this, "plp", getBaseActivity()) {

                @Override
                public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                    // Only a 200 response, while the fragment is still added, reaches
                    // processProductListResponse, which touches the child fragment. The body is
                    // assumed non-null, and a response carrying an error object goes to handleError.
                    if (response.code() == 200) {
                        if (isAdded()) {
                            ProductListResponseModel mProductListResponseModel = response.body();

                            //Check for API Error
                            if (mProductListResponseModel.getError() == null) {
                                processProductListResponse(productLink, dailyDealsFirstBannerTitle, dailyDealsFirstBannerSubTitle, dailyDealsFirstBannerSrc, mProductListResponseModel);
                            } else {
                                handleError(mProductListResponseModel.getError());
                            }
                        }
                    }
                }
            });
        } else {
            // Offline, no request is made and the card stack stays hidden or unchanged.
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    private void processProductListResponse(String productLink, String dailyDealsFirstBannerTitle, String dailyDealsFirstBannerSubTitle, String dailyDealsFirstBannerSrc, ProductListResponseModel productListResponseModel) {
        if (productListResponseModel != null) {
            // The stack is made visible before its data is set, so an empty product list still
            // shows the section with its earlier content.
            dailyDealsFragment.getRootView().setVisibility(View.VISIBLE);
            dailyDealsFragment.setDailyDealsData(productLink, dailyDealsFirstBannerTitle, dailyDealsFirstBannerSubTitle, dailyDealsFirstBannerSrc, productListResponseModel);
        }
    }


    private void handleError(ErrorModel errorModel) {
        // errorModel.getCode() must be non-null. "M1005" shows the server error dialog tied to
        // this fragment, "M1034" opens the login page, and any other code shows the server's own
        // message.
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (errorModel.getCode().equalsIgnoreCase("M1034")) {
            goToLoginPage();
        } else {
            getBaseActivity().showServerErrorDialog(null, errorModel.getMessage(), false);
        }
    }

    @Override
    public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel product, View view) {

    }

    @Override
    public void onWishListSelection(Fragment fragment, ProductModel product, View view, int position) {
        if(isAuthenticated()) {
            callWishListPopUp(fragment, product, view, position);
        } else {
            // The tap's fragment, product, view and position are kept so onResume can reopen the
            // same popup after login.
            wishlistSizeSelectionModel = new WishlistSelectionCommonModel(fragment, product, view, position);
            goToLoginPage();
        }
    }

    private void callWishListPopUp(Fragment fragment, ProductModel product, View view, int position) {
        new WishListSelectionPopUp(getBaseActivity(), fragment, product, view, position, DailyDealsPageFragment.this);
    }

    private void wishListSelectionModelAfterLogin() {
        if (wishlistSizeSelectionModel != null) {
            callWishListPopUp(wishlistSizeSelectionModel.getFragment(), wishlistSizeSelectionModel.getProduct(),
                    wishlistSizeSelectionModel.getView(), wishlistSizeSelectionModel.getItemPosition());
            // Cleared so each saved tap opens its popup only once.
            wishlistSizeSelectionModel = null;
        }
    }


    private void goToLoginPage() {
        AuthenticationPageFragment fragment = new AuthenticationPageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("moreNavigation", false);
        fragment.setArguments(bundle);
        // This fragment is set as the login page's target with request code 99, and
        // "moreNavigation" false is passed in its arguments.
        fragment.setTargetFragment(DailyDealsPageFragment.this, 99);
        parentFragment.pushFragment(fragment, "AuthenticationPageFragment", true);
    }

    @Override
    public void onViewItemClicked(RecentProductInfoModel recentProductInfoModel) {

        String titleStr = recentProductInfoModel.getName();
        Log.e("onViewAllClicked ", titleStr);

        // Only a HomePageFragment parent is told setRefreshHome(false); any other parent is left
        // alone.
        Fragment fragment = getParentFragment();
        if (fragment instanceof HomePageFragment) {
            ((HomePageFragment) fragment).setRefreshHome(false);
        }

        // Any exception while logging is printed and recorded to Crashlytics, so navigation below
        // still happens.
        try
        {
            Bundle bundleForLog = new Bundle();
            bundleForLog.putString("item_id", recentProductInfoModel.getSku());
            bundleForLog.putString("item_name", recentProductInfoModel.getName());
            bundleForLog.putString("item_category", recentProductInfoModel.getType());
            getBaseActivity().getFirebaseAnalytics().logEvent("DailyDealsItemClicked",bundleForLog);
        }
        catch (Exception ex){
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // The name picks the page: the banner card from DailyDealsFragment carries the daily deals
        // tab title and opens the product list for its link, while product cards carry an empty
        // name and open product details for their link. The comparison ignores case.
        if (titleStr.equalsIgnoreCase(getResources().getString(R.string.tlv_tab_title)) || titleStr.equalsIgnoreCase(getResources().getString(R.string.daily_deals_tab_title))) {
            ProductListPageFragment fragmentProductDetailPage = new ProductListPageFragment();

            Bundle bundle = new Bundle();
            // The link is stored as a Serializable under "ProductListPageData", with welcomePage
            // set true.
            bundle.putSerializable("ProductListPageData", recentProductInfoModel.getSku());
            bundle.putString("ProductListPageDataTitle", titleStr);
            bundle.putBoolean("welcomePage", true);

            fragmentProductDetailPage.setArguments(bundle);

            this.parentFragment.pushFragment(fragmentProductDetailPage, "ProductListFragment", true);
        } else {

            ProductDetailsPageFragment fragmentProductDetailPage = new ProductDetailsPageFragment();

            Bundle bundle = new Bundle();
            bundle.putString("ProductDetailPageData", recentProductInfoModel.getSku());
            bundle.putString("ProductListPageDataTitle", titleStr);

            fragmentProductDetailPage.setArguments(bundle);

            this.parentFragment.pushFragment(fragmentProductDetailPage, "ProductDetailsFragment", true);
        }

    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_home_daily_deals;
    }
}
