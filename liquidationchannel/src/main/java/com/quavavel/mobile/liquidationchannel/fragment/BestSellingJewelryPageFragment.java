/*
 * Hosts the jewelry tile fragment as a child, keeps it hidden until there is content, and handles
 * its tile taps by logging an analytics event and pushing a product list page. initializeUI finds
 * the parent fragment tagged "HomeTab" and the child fragment, and bindEvents then registers this
 * fragment as the child's click listener. setImageData shows the section and forwards offers only
 * when the list is non-empty. startRequestOnAirItems fetches recent on-air items with Retrofit. On
 * a 200 response without an error object, it sets the section's visibility from whether products
 * came back, and it sends server error objects to handleError. onViewItemClicked picks an auction
 * or a regular list page from the item type.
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
import com.quavavel.mobile.liquidationchannel.model.response.OffersItemModel;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductListInformation;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductModel;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BestSellingJewelryPageFragment extends BaseFragment implements OnItemsFragmentListener {

    /**
     * Child fragment declared in this page's layout; initializeUI dereferences it without a null
     * check, so the layout must contain it.
     */
    private BestSellingJewelryFragment bestsellingJewelryFragment;
    /**
     * Looked up in the activity's fragment manager by the "HomeTab" tag and used as the navigation
     * stack for every pushFragment call here.
     */
    private DashboardHomeFragment parentFragment;
    /**
     * Set in onDetach and checked first in the network callback, so a response arriving after
     * detach does no UI work.
     */
    boolean isDetach = false;

    @Override
    protected void initializeUI(View view) {

        parentFragment = (DashboardHomeFragment) getActivity().getSupportFragmentManager().findFragmentByTag("HomeTab");

        bestsellingJewelryFragment =(BestSellingJewelryFragment) getChildFragmentManager().findFragmentById(R.id.fragmentBestSellingJewelry);
        // The section starts hidden and only becomes visible through setImageData or
        // processProductListResponse.
        bestsellingJewelryFragment.getRootView().setVisibility(View.GONE);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_best_selling_jewelry_page;
    }

    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }

    @Override
    protected void bindEvents() {
        // The child may be missing if initializeUI did not find it, so registration is skipped
        // instead of throwing.
        if (bestsellingJewelryFragment != null) {
            bestsellingJewelryFragment.setOnAirFragmentListener(this);
        }
    }

    private void startRequestOnAirItems() {
        if (getActivity() != null) {
            // Without a connection no request is made and only the no-connection dialog is shown.
            if (NetworkManager.isInternetAvailable(getActivity())) {
                LiveTVAPI service = RESTClientAPI.getHTTPSClient().create(LiveTVAPI.class);

                Call<RecentProductListInformation> call = service.getRecentOnAirItems();
                getBaseActivity().showProgressDialog();
                // The call is registered with the base activity under the key "recentOnAirItems"
                // before it is enqueued.
                getBaseActivity().getCurrentRunningRequest().put("recentOnAirItems", call);
                call.enqueue(new CommonCallback<RecentProductListInformation>(this, "search", getBaseActivity()) {
                    @Override
                    public void onSuccess(Call<RecentProductListInformation> call, Response<RecentProductListInformation> response) {
                        if (isDetach) {
                            return;
                        }

                        // Only a 200 response with no error object updates the tiles. Any other
                        // response leaves them as they are; an error object goes to handleError.
                        if (response.code() == 200) {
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
                        // A transport failure only dismisses the progress dialog and leaves the
                        // tiles as they were.
                        getBaseActivity().dismissProgressDialog();
                    }
                });
            } else {
                getBaseActivity().showNoInternetConnectionDialog();
            }
        }
    }

    public void setImageData(ArrayList<OffersItemModel> offerItems){
        // An empty list leaves visibility unchanged, so a section that was never shown stays
        // hidden.
        if(offerItems.size() > 0){
            bestsellingJewelryFragment.getRootView().setVisibility(View.VISIBLE);
            bestsellingJewelryFragment.setImageData(offerItems);
        }
    }

    private void processProductListResponse(RecentProductListInformation recentProductListInformation) {
        // The section is hidden first and shown again only for a non-empty product list, so a null
        // product info or null product list keeps it hidden. This method changes visibility only
        // and does not fill the tiles.
        bestsellingJewelryFragment.getRootView().setVisibility(View.GONE);
        if (recentProductListInformation.getProductListInformation() != null) {
            List<RecentProductModel> productList = recentProductListInformation.getProductListInformation().getProducts();

            if (productList != null && productList.size() > 0) {
                bestsellingJewelryFragment.getRootView().setVisibility(View.VISIBLE);
            } else {
                bestsellingJewelryFragment.getRootView().setVisibility(View.GONE);
            }

        }

    }

    private void handleError(ErrorModel errorModel) {

        // Code M1005 shows the server error dialog tied to this fragment, M1034 sends the user to
        // login, and any other code shows the server's message.
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (errorModel.getCode().equalsIgnoreCase("M1034")) {
            goToLoginPage();
        } else {
            getBaseActivity().showServerErrorDialog(null,errorModel.getMessage(),false);
        }
    }

    private void goToLoginPage() {
        AuthenticationPageFragment authenticationPageFragment = new AuthenticationPageFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("moreNavigation", false);
        authenticationPageFragment.setArguments(bundle);
        // Request code 99 with this fragment as target gives the authentication page a way to
        // report back here.
        authenticationPageFragment.setTargetFragment(BestSellingJewelryPageFragment.this, 99);

        parentFragment.pushFragment(authenticationPageFragment, "AuthenticationPageFragment", true);
    }



    /**
     * Wishlist events from the listener interface are ignored on this page.
     */
    @Override
    public void onWishListSelection(Fragment productDetailFragment, ProductModel product, View wishListImageView, int wishListState) {

    }

    @Override
    public void onLiveTvMultiLevelWishListSelection(Fragment productDetailFragment, AuctionModel product, View wishListImageView) {

    }

    @Override
    public void onViewItemClicked(RecentProductInfoModel recentProductInfoModel) {
        // A click is ignored unless both type and sku are present, because navigation needs both.
        if(recentProductInfoModel.getType() != null && recentProductInfoModel.getSku() != null ) {

            // Analytics runs in its own try, so a logging failure is recorded in Crashlytics and
            // navigation still goes ahead.
            try {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, (recentProductInfoModel.getSku()));
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, (recentProductInfoModel.getName()));
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, (recentProductInfoModel.getType()));

                // Firebase analytics event for the clicked item
                String eventName = "BestSellingJewelryItemClicked_" + (recentProductInfoModel.getName());
                getBaseActivity().getFirebaseAnalytics().logEvent(eventName, bundle);
            }
            catch (Exception e){
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // A second bundle carries the arguments for the list page under the keys that page
            // reads.
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProductListPageData", recentProductInfoModel.getSku());
            bundle.putSerializable("HomeBannerType", recentProductInfoModel.getType());
            bundle.putString("ProductListPageDataTitle", recentProductInfoModel.getName());

            // Assumes this page sits inside a HomePageFragment; the cast throws otherwise, and
            // setRefreshHome(false) is called on it before navigating.
            HomePageFragment  homePageFragment = (HomePageFragment) getParentFragment();
            homePageFragment.setRefreshHome(false);
            // The match uses contains, so a type such as "raplp_x" or "x_rasearch" goes to the
            // auction list page and any other type goes to the regular list page.
            if (recentProductInfoModel.getType() != null && (recentProductInfoModel.getType().contains("raplp")||recentProductInfoModel.getType().contains("rasearch"))) {
                AuctionProductListPageFragment productListPageFragment = new AuctionProductListPageFragment();
                productListPageFragment.setArguments(bundle);

                parentFragment.pushFragment(productListPageFragment, "ProductDetailsFragment", true);
            } else {
                ProductListPageFragment productListPageFragment = new ProductListPageFragment();
                productListPageFragment.setArguments(bundle);

                parentFragment.pushFragment(productListPageFragment, "ProductListFragment", true);
            }
        }
    }

}
