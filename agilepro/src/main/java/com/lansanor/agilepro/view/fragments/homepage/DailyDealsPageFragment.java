/*
 * Hosts a nested daily-deals list fragment inside the home dashboard and turns its item clicks and
 * wishlist taps into navigation. initializeUI looks up the dashboard fragment by its "Home" tag
 * and the child list by view id, and bindEvents then registers this fragment as the child's
 * listener. Each item click is logged to analytics and then opens one of three places: an
 * external-link activity, a product list, or a product detail page, each pushed onto the
 * dashboard's stack. A wishlist tap made while signed out is stored, the login page is opened, and
 * onResume replays the tap once the user is authenticated.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.GoogleAssistantRedirection;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal;
import com.lansanor.agilepro.view.fragments.DashboardHomeFragment;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListPageFragment;
import com.lansanor.agilepro.view.listeners.OnItemsFragmentListener;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.AuctionModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;
import com.lansanor.agilepro.view.models.wishlist.WishlistSelectionCommonModel;
import com.lansanor.agilepro.view.utilFragments.WishListSelectionPopUp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class DailyDealsPageFragment extends BottomBaseFragment implements  OnItemsFragmentListener {
    private DailyDealsFragment dailyDealsFragment;
    private DashboardHomeFragment parentFragment;
    boolean isDetach = false;
    /**
     * Holds one pending wishlist tap made while signed out; a newer tap replaces it, and it is
     * cleared as soon as it is replayed.
     */
    private WishlistSelectionCommonModel wishlistSizeSelectionModel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_daily_deals;
    }

    @Override
    protected void bindEvents() {

        // The listener is only registered when initializeUI found the child fragment; otherwise
        // clicks never reach this class.
        if (dailyDealsFragment != null) {
            dailyDealsFragment.setOnItemClickListener(this);

        }

    }

    @Override
    protected void initializeUI(View view) {
        // Every navigation push in onViewItemClicked goes through this reference, so a missing
        // "Home" tag leaves it null and those pushes cannot run.
        this.parentFragment = (DashboardHomeFragment) getActivity().getSupportFragmentManager().
                findFragmentByTag("Home");
        dailyDealsFragment = (DailyDealsFragment) getChildFragmentManager().
                findFragmentById(R.id.dailyDealsFragment);

        // The child list starts hidden; nothing in this class makes it visible again.
        dailyDealsFragment.getRootView().setVisibility(View.GONE);

    }
    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }
    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the login page resumes this fragment, which is where a stored wishlist
        // tap is replayed, but only if login succeeded.
        if (wishlistSizeSelectionModel != null && isAuthenticated()) {
            wishListSelectionModelAfterLogin();
        }
    }

    private void callWishListPopUp(Fragment fragment, ProductModel product, View view, int itemPosition) {
        // The popup is built with this fragment as its listener, and no reference to it is kept
        // here.
        new WishListSelectionPopUp(getBaseActivity(), fragment, product, view, itemPosition, this, null, false, "");

    }
    @Override
    public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel auctionModel, View view) {
//nothing to do
    }

    private void goToLoginPage() {
        MainActivity.getInstance().goToLoginPage();
    }

    @Override
    public void onViewItemClicked(RecentProductInfoModel name) {

        // The item's name decides the route: a name equal to a tab title marks a "view all" entry
        // whose SKU holds a link or list key rather than a product id.
        String viewAllName = name.getName();
        Log.e("onViewAllClicked ", viewAllName);
        getParentFragment();

        // Analytics errors are only reported to Crashlytics, so a logging failure never blocks the
        // navigation below.
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, name.getSku());
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, name.getName());
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, name.getType());
            getBaseActivity().getFirebaseAnalytics().logEvent("DailyDealsItemClicked", params);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // For example, a name equal to the daily-deals tab title (case ignored) takes the view-all
        // branch, while any other name treats the SKU as a product id.
        if (viewAllName.equalsIgnoreCase(getResources().getString(R.string.tlv_tab_title)) ||
                viewAllName.equalsIgnoreCase(getResources().getString(R.string.daily_deals_tab_title))) {
            // A SKU containing either store host name is treated as a web link: it is parsed into
            // a URI and opened in the redirection activity instead of in-app.
            if (name.getSku().contains("www.store.example") || name.getSku().contains("dev01.store.example")) {
                Intent i = new Intent(requireContext(), GoogleAssistantRedirection.class);
                Uri data = Uri.parse(name.getSku());
                i.setData(data);
                startActivity(i);

            } else {
                Fragment fragment = new ProductListPageFragment();
                Bundle bundle = new Bundle();
                // The SKU goes to the list page as a serializable string, and the welcomePage flag
                // is set to true.
                bundle.putSerializable("ProductListPageData", name.getSku());
                bundle.putString("ProductListPageDataTitle", viewAllName);
                bundle.putBoolean("welcomePage", true);
                fragment.setArguments(bundle);
                parentFragment.pushFragment(fragment, "subcat", true);
            }
        } else {

            Fragment fragmentNew = new Productdetailfragmentnormal();
            Bundle bundlenew = new Bundle();
            bundlenew.putString("ProductDetailPageData", name.getSku());
            bundlenew.putString("ProductListPageDataTitle", viewAllName);

            fragmentNew.setArguments(bundlenew);
            parentFragment.pushFragment(fragmentNew, "ProductDetailsFragment", true);

        }
    }
    @Override
    public void onWishListSelection(Fragment fragment, ProductModel product, View view, int itemPosition) {
        // Signed-in users get the popup at once; otherwise the tap is stored for onResume before
        // the login page opens.
        if (isAuthenticated()) {
            callWishListPopUp(fragment, product, view, itemPosition);
        } else {
            wishlistSizeSelectionModel = new WishlistSelectionCommonModel(fragment, product, view, itemPosition);
            goToLoginPage();
        }
    }

    private void wishListSelectionModelAfterLogin() {
        if (wishlistSizeSelectionModel != null) {
            callWishListPopUp(wishlistSizeSelectionModel.getFragment(), wishlistSizeSelectionModel.getProduct(), wishlistSizeSelectionModel.getView(), wishlistSizeSelectionModel.getItemPosition());
            // Clearing the stored tap means later resumes do not open the popup again.
            wishlistSizeSelectionModel = null;
        }
    }


    /**
     * Code M1005 shows the generic server-error dialog with this fragment as its argument, M1034
     * sends the user to login, and any other code shows the server's own message.
     */
    private void handleError(ErrorModel errorModel) {

        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (errorModel.getCode().equalsIgnoreCase("M1034")) {
            goToLoginPage();
        } else {
            getBaseActivity().showServerErrorDialog(null, errorModel.getMessage(), false);
        }
    }


}
