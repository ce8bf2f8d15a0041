/*
 * Loads the on-air product list from the live TV API and shows it through a child
 * OnAirItemsFragment, which stays hidden until a non-empty list arrives. initializeUI locates the
 * dashboard parent and the child fragment, then fires the request; bindEvents afterwards registers
 * this page as the child's listener. Responses go through processProductListResponse or
 * handleError, and are dropped once onDetach has set the detach flag. Item taps log an analytics
 * event and push a product detail fragment onto the dashboard, while wishlist taps are forwarded
 * unchanged to the listener set by setOnItemListener.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.api.LiveTVAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fragments.DashboardHomeFragment;
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal;
import com.lansanor.agilepro.view.listeners.OnItemsFragmentListener;
import com.lansanor.agilepro.view.models.homepage.RecentProductListInformation;
import com.lansanor.agilepro.view.models.homepage.RecentProductModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.AuctionModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import retrofit2.Call;
import retrofit2.Response;
import java.util.List;

public class OnAirItemsPageFragment extends BottomBaseFragment implements OnItemsFragmentListener {

    private OnAirItemsFragment onAirItemsFragment;
    /**
     * Found in the activity's fragment manager under the tag "Home"; product detail pages are
     * pushed through it.
     */
    private DashboardHomeFragment parentFragment;
    /**
     * Set in onDetach so a response arriving after detachment does not touch views.
     */
    boolean isDetach = false;
    OnItemsFragmentListener itemsFragmentListener;

    @Override
    protected int getLayout() {
        return R.layout.fragment_on_air_page;
    }

    @Override
    protected void initializeUI(View parentView) {

        parentFragment = (DashboardHomeFragment) getActivity().getSupportFragmentManager().findFragmentByTag("Home");

        FragmentManager fragmentManager = getChildFragmentManager();
        // The child fragment is declared in this page's layout, so it comes from the child
        // fragment manager; its root is hidden until data arrives.
        onAirItemsFragment = (OnAirItemsFragment) fragmentManager.findFragmentById(R.id.onAirItemsFragment);
        onAirItemsFragment.getRootView().setVisibility(View.GONE);


        startRequestOnAirItems(true);
    }


    @Override
    protected void bindEvents() {
        if (onAirItemsFragment != null) {
            onAirItemsFragment.setOnAirFragmentListener(this);
        }
    }


    private void goToLoginPage() {
        MainActivity.getInstance().goToLoginPage();
    }

    public View getFragmentVisibility() {
        return onAirItemsFragment.getRootView();
    }

    /**
     * Code M1005 shows the server error dialog tied to this fragment, M1034 sends the user to
     * login, and any other code shows the server's own message.
     */
    private void handleError(ErrorModel error) {
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (error.getCode().equalsIgnoreCase("M1034")) {
            goToLoginPage();
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    public void setOnItemListener(OnItemsFragmentListener itemsFragmentListener) {
        this.itemsFragmentListener = itemsFragmentListener;
    }

    /**
     * Does nothing when detached from an activity; without a connection it shows the no-internet
     * dialog instead of sending.
     */
    public void startRequestOnAirItems(boolean isShowProgress) {
        if (getActivity() == null) return;
        if (NetworkManager.isInternetAvailable(getActivity())) {
            Call<RecentProductListInformation> requestCall = RESTClientAPI
                    .getHTTPClient(getActivity())
                    .create(LiveTVAPI.class)
                    .getRecentOnAirItems();
            if (isShowProgress && getBaseActivity() != null) {
                getBaseActivity().showProgressDialog();
            }
            // The call is registered under the same key handed to CommonCallback, pairing the
            // running request with its callback.
            getBaseActivity().getCurrentRunningRequest().put("recentOnAirItems", requestCall);
            requestCall.enqueue(new CommonCallback<RecentProductListInformation>(this, "recentOnAirItems", getBaseActivity()) {
                @Override
                public void onFailure(Call<RecentProductListInformation> call, Throwable t) {
                    getBaseActivity().dismissProgressDialog();
                }

                @Override
                public void onSuccess(Call<RecentProductListInformation> call, Response<RecentProductListInformation> response) {
                    if (!isDetach) {
                        // Only HTTP 200 bodies are read, and such a body may still carry an error
                        // model that is routed to handleError.
                        if (response.code() == 200) {
                            RecentProductListInformation model = response.body();
                            if (model.getError() == null) {
                                processProductListResponse(model);
                            } else {
                                handleError(model.getError());
                            }
                        }
                    }
                }
            });
        } else getBaseActivity().showNoInternetConnectionDialog();
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    private void processProductListResponse(RecentProductListInformation response) {

        // Hidden first so an empty or missing product list leaves nothing visible from an earlier
        // load.
        onAirItemsFragment.getRootView().setVisibility(View.GONE);
        if (response.getProductListInformation() != null) {
            List<RecentProductModel> productList = null;

            productList = response.getProductListInformation().getProducts();

            if (productList != null && productList.size() > 0) {
                onAirItemsFragment.getRootView().setVisibility(View.VISIBLE);
                boolean isTablet = isTablet();
                int screenWidth = getScreenWidth();
                int screenHeight = getScreenHeight();
                // Sizes go in before the list so the adapter has dimensions when it first lays out
                // rows.
                onAirItemsFragment.setHomeAuctionHeight(isTablet, screenWidth, screenHeight);
                onAirItemsFragment.setProductList(productList);
            } else {
                onAirItemsFragment.getRootView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewItemClicked(RecentProductInfoModel item) {
        // Log the click to Firebase Analytics
        try {
            // Any exception while building or sending the event is recorded in Crashlytics and
            // swallowed, so navigation below still runs.
            Bundle params1 = new Bundle();
            params1.putString(FirebaseAnalytics.Param.ITEM_ID, item.getSku());
            params1.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getName());
            params1.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item.getType());
            this.getBaseActivity().getFirebaseAnalytics().logEvent("OnAirItemClicked", params1);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        Fragment fragment = new Productdetailfragmentnormal();
        Bundle bundle = new Bundle();
        // The detail fragment receives only the sku and an empty title.
        bundle.putString("ProductDetailPageData", item.getSku());
        bundle.putString("ProductListPageDataTitle", "");
        fragment.setArguments(bundle);


        Fragment fragmentOnAirItemsPage = getParentFragment();
        // When hosted inside a HomeScreenFragment, that host's refresh-home flag is cleared before
        // navigating.
        if (fragmentOnAirItemsPage instanceof HomeScreenFragment) {
            HomeScreenFragment onAirItemsPageFragment = (HomeScreenFragment) fragmentOnAirItemsPage;
            onAirItemsPageFragment.setRefreshHome(false);
        }
        parentFragment.pushFragment(fragment, "ProductDetailsFragment", true);
    }

    @Override
    public void onWishListSelection(Fragment hostFragment, ProductModel item, View view, int position) {
        // Requires setOnItemListener to have been called; host fragment, model, view and position
        // pass through untouched.
        itemsFragmentListener.onWishListSelection(hostFragment, item, view, position);
    }

    @Override
    public void onLiveTvMultiLevelWishListSelection(Fragment hostFragment, AuctionModel auctionModel, View view) {

    }

    @Override
    public void onDetach() {
        // Marks the page detached for the request callback in startRequestOnAirItems.
        isDetach = true;
        super.onDetach();
    }
}
