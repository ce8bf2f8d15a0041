/*
 * Acts as the bid tab's navigation root: it registers itself with MainActivity as the search
 * listener, pushes RisingAuctionsPageFragment as the base page, and then opens any product detail
 * or auction product list passed in its arguments on top of it. Searches either give a visible
 * AuctionSearchResultPageFragment a new keyword or push a new one into fragment_bid_container.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;

public class DashboardBidFragment extends NavigationFragment implements MainActivity.SearchListener {

    private NavigationFragment parentFragment;
    private String raProductId;
    private String raProductListParams;

    @Override
    protected void initializeUI(View rootView) {
        ((MainActivity)getActivity()).setSearchListener(this);
        // While this fragment is the listener, searches started in the activity are delivered to
        // onBeginSearch.
        Log.d("DashboardBid", "==>1");
        pushFragment(new RisingAuctionsPageFragment(), "RisingAuctionsPageFragment", false);
        // Both values are read and then removed, so if initializeUI runs again on the same
        // arguments the base page is pushed but the detail or list page is not reopened.
        raProductId = getRaProductId();
        raProductListParams = getRaProductListParams();

        // When both values are present both pages are pushed, the list last so it ends up on top;
        // both use the tag "ProductDetailsFragment".
        if (raProductId != null) {
            Log.d("DashboardBid", "==>2");
            ProductDetailsPageFragment fragmentProductDetailPage = new ProductDetailsPageFragment();

            Bundle bundle = new Bundle();
            bundle.putString("ProductDetailPageData", raProductId);
            bundle.putString("ProductListPageDataTitle", "");
            bundle.putInt("productListPageDataMode", 10);

            fragmentProductDetailPage.setArguments(bundle);

            pushFragment(fragmentProductDetailPage, "ProductDetailsFragment", true);
        }

        if (raProductListParams != null) {
            Log.d("DashboardBid", "==>3");
            AuctionProductListPageFragment fragmentProductDetailPage = new AuctionProductListPageFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProductListPageData", raProductListParams);
            bundle.putString("ProductListPageDataTitle", "");
            fragmentProductDetailPage.setArguments(bundle);
            pushFragment(fragmentProductDetailPage, "ProductDetailsFragment", true);
        }
    }

    @Override
    public void onBeginSearch(String searchStr, String searchParam, boolean isAutoSuggest) {

        Fragment currentFragment = getChildFragmentManager().findFragmentByTag("AuctionSearchResultPageFragment");

        // An existing search page is reused only when it is visible; otherwise a new one is
        // pushed, even if a hidden page with the same tag exists.
        if (currentFragment != null && (currentFragment instanceof AuctionSearchResultPageFragment) && currentFragment.isVisible()) {
            ((AuctionSearchResultPageFragment) currentFragment).newSearchKeyword(searchStr);
        } else {
            Fragment fragment = new AuctionSearchResultPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SearchKeywordData", searchStr);
            bundle.putString("SearchLinkData", searchParam);
            bundle.putBoolean("autoSuggest", isAutoSuggest);
            fragment.setArguments(bundle);
            pushFragment(fragment, "AuctionSearchResultPageFragment", true);
        }

    }

    private String getRaProductId() {
        String productId = null;
        if (getArguments() != null) {
            productId = getArguments().getString("ProductDetailPageData");

            // Removed after reading so the value is used only once.
            getArguments().remove("ProductDetailPageData");
        }
        return productId;
    }

    private String getRaProductListParams() {
        String productListParams = null;
        if (getArguments() != null) {
            productListParams = getArguments().getString("ProductListPageData");

            getArguments().remove("ProductListPageData");
        }
        return productListParams;
    }

    @Override
    public int getContainer() {
        return R.id.fragment_bid_container;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dashboard_bid_now;
    }
}
