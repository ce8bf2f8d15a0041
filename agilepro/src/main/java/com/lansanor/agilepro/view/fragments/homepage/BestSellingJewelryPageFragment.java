/*
 * Hosts a best-selling jewelry section inside the home dashboard and turns taps on its items into
 * navigation. Setup finds the child BestSellingJewelryFragment, hides it, and registers this
 * fragment as its item listener; the child then calls back into onViewItemClicked and setTitle. A
 * tapped item is logged to Firebase Analytics. It is then either opened as a web-store link
 * through GoogleAssistantRedirection or pushed onto the DashboardHomeFragment tagged "Home" as an
 * auction or product list page. Data arrives through setImageData, and the on-air request path
 * reports through a LiveData in BestSellingJewelryViewmodel, which decides visibility or shows an
 * error.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.LiveTVAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.GoogleAssistantRedirection;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fragments.DashboardHomeFragment;
import com.lansanor.agilepro.view.fragments.auctionshome.Shopallauctionproducts;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListPageFragment;
import com.lansanor.agilepro.view.listeners.OnItemsFragmentListener;
import com.lansanor.agilepro.view.models.homepage.OffersItemModel;
import com.lansanor.agilepro.view.models.homepage.RecentProductListInformation;
import com.lansanor.agilepro.view.models.homepage.RecentProductModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.AuctionModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;
import retrofit2.Call;
import com.evnolia.mobile.Params;
import com.evnolia.mobile.EventTracker;
import java.util.ArrayList;
import java.util.List;

public class BestSellingJewelryPageFragment extends BottomBaseFragment implements OnItemsFragmentListener {
    /**
     * Child section found by view id in initializeUI; the data paths show or hide the section by
     * toggling its root view's visibility.
     */
    private BestSellingJewelryFragment bestsellingJewelryFragment;
    /**
     * Looked up by the "Home" tag on the activity's fragment manager; item taps push their
     * destination page onto it, so it has to be found before an item is clicked.
     */
    private DashboardHomeFragment parentFragment;
    /**
     * Set in onDetach so that the observer in startRequestOnAirItems ignores a response delivered
     * after detaching.
     */
    boolean isDetach = false;
    BestSellingJewelryViewmodel bestSellingJewelryViewmodel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_best_selling_jewelry_page;
    }

    @Override
    protected void initializeUI(View rootView) {
        // The factory's create builds a fresh view model on each call instead of returning one
        // kept by a ViewModelProvider, so its state lives only as long as this fragment holds the
        // reference.
        bestSellingJewelryViewmodel= new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(BestSellingJewelryViewmodel.class);
        parentFragment = (DashboardHomeFragment) getActivity().getSupportFragmentManager().findFragmentByTag("Home");
        bestsellingJewelryFragment =
                (BestSellingJewelryFragment) getChildFragmentManager().findFragmentById(R.id.fragmentBestSellingJewelry);

        // Hidden until processProductListResponse or setImageData finds items; the cast and this
        // call assume the child fragment is present in the layout.
        bestsellingJewelryFragment.getRootView().setVisibility(View.GONE);
    }

    @Override
    protected void bindEvents() {
        // The child reports item taps and titles back through this listener.
        if (bestsellingJewelryFragment != null) {
            bestsellingJewelryFragment.setOnAirFragmentListener(this);
        }
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    public void onWishListSelection(Fragment fragment, ProductModel product, View wishListView, int productIndex) {

    }

    @Override
    public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel auctionModel, View wishListView) {

    }

    @Override
    public void setTitle(String titlePage) {
        // Forwards the title to the child section, so initializeUI must already have found it.
        bestsellingJewelryFragment.setTitlePage(titlePage);
    }

    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }

    /**
     * Runs only while attached, and shows the no-internet dialog when offline. The request is
     * handed to the view model first, then the LiveData is fetched and observed. The getter
     * creates the LiveData that the callback later writes into, so observing it in this same
     * main-thread pass catches the response. Any exception while building or starting the request
     * is only logged.
     */
    private void startRequestOnAirItems() {
        if (getActivity() != null) {
            if (NetworkManager.isInternetAvailable(getActivity())) {
                try {
                    LiveTVAPI liveTVAPI =
                            RESTClientAPI.getHTTPClient(getActivity()).create(LiveTVAPI.class);
                    Call<RecentProductListInformation> call =
                            liveTVAPI.getRecentOnAirItems();
                    bestSellingJewelryViewmodel.startRequestOnAirItems(getBaseActivity(),call,this);
                    if (getViewLifecycleOwner() != null) {
                        bestSellingJewelryViewmodel.getRequestOnAirItemsModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                            if (!isDetach) {
                                // HTTP 200 with no error object leads to the visibility update; a
                                // 200 carrying an error goes to handleError, and any other status
                                // shows the generic server error dialog.
                                if (response.code() == 200) {
                                    RecentProductListInformation recentProductListInformation = response.body();
                                    if (recentProductListInformation.getError() == null) {
                                        processProductListResponse(recentProductListInformation);
                                    } else {
                                        handleError(recentProductListInformation.getError());
                                    }
                                } else {
                                    getBaseActivity().showServerErrorDialog(this);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e("MiniCart ","Something went wrong!Try Again Later... "+e.getMessage());
                }
            } else {
                getBaseActivity().showNoInternetConnectionDialog();
            }
        }
    }

    /**
     * Starts hidden and becomes visible only when the product list has at least one entry; a
     * missing product list block leaves it hidden. For example, three products show the section
     * and an empty list keeps it gone.
     */
    private void processProductListResponse(RecentProductListInformation recentProductListInformation) {
        bestsellingJewelryFragment.getRootView().setVisibility(View.GONE);
        if (recentProductListInformation.getProductListInformation() != null) {
            List<RecentProductModel> products = recentProductListInformation.getProductListInformation().getProducts();
            if (products != null && products.size() > 0) {
              bestsellingJewelryFragment.getRootView().setVisibility(View.VISIBLE);
            } else {
                bestsellingJewelryFragment.getRootView().setVisibility(View.GONE);
            }
        }
    }

    private void handleError(ErrorModel error) {
        // M1005 shows the server error dialog, M1034 sends the user to login, M1013 shows the
        // re-login popup, and any other code shows the server's own message.
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (error.getCode().equalsIgnoreCase("M1034")) {
            goToLoginPage();
        } else if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup("");
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    private void goToLoginPage() {
        // Goes through the MainActivity singleton rather than this fragment's own activity.
        MainActivity.getInstance().goToLoginPage();
    }

    @Override
    public void onViewItemClicked(RecentProductInfoModel recentProductInfoModel) {
        if (recentProductInfoModel.getType() != null) {

            if (recentProductInfoModel.getSku() != null) {
                {
                    try {
                        // The event name is built from the item name, so an item named Rings logs
                        // BestSellingJewelryItemClicked_Rings; any failure while logging is
                        // swallowed so navigation still happens.
                        Bundle params = new Bundle();
                        params.putString("item_id", recentProductInfoModel.getSku());
                        params.putString("item_name", recentProductInfoModel.getName());
                        params.putString("item_category", recentProductInfoModel.getType());
                        String event = new StringBuilder()
                                .append("BestSellingJewelryItemClicked_")
                                .append(recentProductInfoModel.getName())
                                .toString();
                        getBaseActivity().getFirebaseAnalytics().logEvent(event, params);
                    } catch (Exception e) {

                    }

                    // Links to the web store are opened through the deep-link redirection activity
                    if (recentProductInfoModel.getSku().contains("www.storefront.example") || recentProductInfoModel.getSku().contains("dev01.storefront.example")){
                        final Intent intent = new Intent(requireContext(), GoogleAssistantRedirection.class);
                        intent.setData(Uri.parse(recentProductInfoModel.getSku()));
                        startActivity(intent);
                    }else {

                    // Arguments shared by both destination pages: sku as page data, sort order,
                    // type, and the item name as the page title.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ProductListPageData", recentProductInfoModel.getSku());
                    bundle.putSerializable("ProductListPageSort", recentProductInfoModel.getSortBy());
                    bundle.putSerializable("HomeBannerType", recentProductInfoModel.getType());
                    bundle.putString("ProductListPageDataTitle", recentProductInfoModel.getName());
                    getParentFragment();

                    // Types containing raplp or rasearch open the auction product list; every
                    // other type logs a category-list event and opens the normal product list.
                    if (recentProductInfoModel.getType() != null && (recentProductInfoModel.getType().contains("raplp") || recentProductInfoModel.getType().contains("rasearch") )) {

                        Shopallauctionproducts productDetailsFragment = new Shopallauctionproducts();
                        productDetailsFragment.setArguments(bundle);

                        parentFragment.pushFragment(productDetailsFragment, "ProductDetailsFragment",
                                true);
                    } else {
                        // The tracker is initialised right before this log call on each tap.
                        EventTracker.getInstance(getContext()).init();
                        Params params = new Params.Builder()
                                .put("category_id", recentProductInfoModel.getName())
                                .build();
                        EventTracker.getInstance(getContext()).logEvent("categorylist page", params);

                        ProductListPageFragment productListPageFragment = new ProductListPageFragment();
                        productListPageFragment.setArguments(bundle);
                        parentFragment.pushFragment(productListPageFragment, "subcat", true);
                    }
                }
                }
            }

        }
    }

    /**
     * Shows the section and hands the offers to the child only when the list is non-empty; an
     * empty list leaves visibility as it was, and any exception, including one from a null list,
     * is swallowed.
     */
    public void setImageData(ArrayList<OffersItemModel> offersItems) {
        try {
            if (offersItems.size() > 0) {
                bestsellingJewelryFragment.getRootView().setVisibility(View.VISIBLE);
                bestsellingJewelryFragment.setImageData(offersItems);
            }
        } catch (Exception e) {
        }
    }


}
