/*
 * Loads a list of recently aired products and shows it in an embedded child list fragment, which
 * stays hidden until a non-empty list arrives. initializeUI looks up the dashboard fragment tagged
 * "HomeTab" and the child, hides the child, and starts the request; bindEvents registers this
 * fragment as the child's listener. A successful response goes either to
 * processProductListResponse, which fills and shows the child, or to handleError. Item clicks log
 * an analytics event and push a product detail page onto the dashboard fragment. Wishlist
 * selections are passed on to the listener set through setOnItemListener.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.LiveTVAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.listener.OnItemsFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductListInformation;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductModel;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OnAirItemsPageFragment extends BaseFragment implements OnItemsFragmentListener {

    /**
     * Looked up in initializeUI; processProductListResponse and getFragmentVisibility call it
     * without a null check, so they rely on that lookup having run.
     */
    private OnAirItemsFragment onAirItemsFragment;
    /**
     * Both navigation paths (login and product details) push their pages onto this fragment rather
     * than onto the direct parent.
     */
    private DashboardHomeFragment parentFragment;
    /**
     * Set only through setOnItemListener; onWishListSelection calls it directly, so it must be set
     * before the child reports a wishlist selection.
     */
    OnItemsFragmentListener itemsFragmentListener;
    /**
     * Set in onDetach and checked at the top of onSuccess, so a response that arrives after
     * detachment does not touch this fragment's views.
     */
    boolean isDetach = false;
    @Override
    protected int getLayout() {
        return R.layout.fragment_on_air_page;
    }

    @Override
    protected void initializeUI(View rootView) {
        // The cast assumes that whatever is registered under the tag "HomeTab" in the activity's
        // fragment manager is a DashboardHomeFragment.
        parentFragment = (DashboardHomeFragment) getActivity().getSupportFragmentManager().findFragmentByTag("HomeTab");
        onAirItemsFragment = (OnAirItemsFragment) getChildFragmentManager().findFragmentById(R.id.onAirItemsFragment);
        // Kept hidden until processProductListResponse gets at least one product.
        onAirItemsFragment.getRootView().setVisibility(View.GONE);
        startRequestOnAirItems(true);
    }

    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }

    @Override
    protected void bindEvents() {
        if(onAirItemsFragment!=null) {
            onAirItemsFragment.setOnAirFragmentListener(this);
        }
    }

    /**
     * Returns at once when there is no activity, because the network check and the base activity
     * calls below need one. When offline, no request is made and only the no-internet dialog is
     * shown.
     */
    public void startRequestOnAirItems(boolean isLoadingShown) {
        if(getActivity()==null)
            return;
        if (NetworkManager.isInternetAvailable(getActivity())) {
            //call api layer
            LiveTVAPI onAirAPI = RESTClientAPI.getHTTPSClient().create(LiveTVAPI.class);
            retrofit2.Call<RecentProductListInformation> recentOnAirItemsCall = onAirAPI.getRecentOnAirItems();
            if (isLoadingShown) {
                getBaseActivity().showProgressDialog();
            }
            // The call is recorded in the base activity's running-request collection under the key
            // "recentOnAirItems".
            getBaseActivity().getCurrentRunningRequest().put("recentOnAirItems", recentOnAirItemsCall);
            recentOnAirItemsCall.enqueue(new CommonCallback<RecentProductListInformation>(this, "search", getBaseActivity()) {
                @Override
                public void onSuccess(Call<RecentProductListInformation> call, Response<RecentProductListInformation> response) {
                    // Drops the response entirely once the fragment is detached.
                    if(isDetach) return;
                    // Only HTTP 200 with no error in the body is rendered. Any other code or an
                    // error body leaves the child hidden; an error body goes to handleError.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        RecentProductListInformation recentProductListInformation = response.body();
                        if (recentProductListInformation.getError() == null) {
                            processProductListResponse(recentProductListInformation);
                        } else {
                            handleError(recentProductListInformation.getError());
                        }
                    }
                }

                @Override
                public void onFailure(Call<RecentProductListInformation> call, Throwable t) {
                    // A transport failure only dismisses the progress dialog; the child list stays
                    // hidden.
                    getBaseActivity().dismissProgressDialog();
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Process the productList information response
     */
    private void processProductListResponse(RecentProductListInformation responseModel) {
        // Hidden first, so if the response has no product list information at all, the child stays
        // hidden.
        onAirItemsFragment.getRootView().setVisibility(View.GONE);
        if (responseModel.getProductListInformation() != null) {
            List<RecentProductModel> cartItems = responseModel.getProductListInformation().getProducts();
            // For example, an empty list keeps the child hidden, while a list of three products
            // shows it, sizes it for the device and screen, and hands it the three items.
            if (cartItems != null && cartItems.size() > 0) {
                onAirItemsFragment.getRootView().setVisibility(View.VISIBLE);
                onAirItemsFragment.setHomeAuctionHeight(isTablet(), getScreenWidth(), getScreenHeight());
                onAirItemsFragment.setProductList(cartItems);
            } else {
                onAirItemsFragment.getRootView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handle the error message
     */
    private void handleError(ErrorModel error) {
        // Codes are compared ignoring case: M1005 shows the server error dialog with this fragment
        // passed in, M1034 opens the login page, and any other code shows the server's message.
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (error.getCode().equalsIgnoreCase("M1034")) {
            goToLoginPage();

        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    private void goToLoginPage() {
        AuthenticationPageFragment fragment = new AuthenticationPageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("moreNavigation", false);
        fragment.setArguments(bundle);
        // Registers this fragment as the login page's target with request code 99, and the page is
        // pushed onto the dashboard fragment.
        fragment.setTargetFragment(this, 99);
        parentFragment.pushFragment(fragment, "AuthenticationPageFragment", true);
    }

    @Override
    public void onViewItemClicked(RecentProductInfoModel recentProductInfoModel) {
        String productId = "";

        // Analytics errors are caught and sent to Crashlytics, so the navigation below still runs
        // when logging fails.
        try {
            Bundle b = new Bundle();
            b.putString(FirebaseAnalytics.Param.ITEM_ID, recentProductInfoModel.getSku());
            b.putString(FirebaseAnalytics.Param.ITEM_NAME, recentProductInfoModel.getName());
            b.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, recentProductInfoModel.getType());

            getBaseActivity().getFirebaseAnalytics().logEvent("OnAirItemClicked", b);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }




        Bundle bundle;
        // The SKU is the identifier handed to the detail page under "ProductDetailPageData", with
        // an empty title.
        productId = recentProductInfoModel.getSku();
        ProductDetailsPageFragment productDetailsPageFragment = new ProductDetailsPageFragment();
        bundle = new Bundle();
        bundle.putString("ProductDetailPageData", productId);
        bundle.putString("ProductListPageDataTitle", "");
        productDetailsPageFragment.setArguments(bundle);
        Fragment diyFragment = getParentFragment();
        // When the direct parent is a HomePageFragment, it is told not to refresh before the
        // detail page is pushed.
        if(diyFragment instanceof HomePageFragment){
            HomePageFragment homeFragment = (HomePageFragment)diyFragment;
            homeFragment.setRefreshHome(false);
        }
        parentFragment.pushFragment(productDetailsPageFragment, "ProductDetailsFragment", true);
    }

    @Override
    public void onWishListSelection(Fragment fragment, ProductModel productDetails, View btn, int position) {
        // Passed on unchanged; throws if setOnItemListener was never called.
        itemsFragmentListener.onWishListSelection(fragment,productDetails,btn, position);
    }
    @Override
    public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel auctionModel, View wishListBtn) {

    }

    public void setOnItemListener(OnItemsFragmentListener onItemListener) {
        itemsFragmentListener = onItemListener;

    }

    /**
     * Returns the child's root view itself, not a visibility value, so callers can read or change
     * its visibility.
     */
    public View getFragmentVisibility() {
        return onAirItemsFragment.getRootView();
    }

}
