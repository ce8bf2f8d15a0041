/*
 * Hosts the shop tab's page stack and turns deep-link arguments into pages. initializeUI registers
 * the tab as MainActivity's search listener and places CategoryListPageFragment at the bottom when
 * the container is empty. It then consumes three argument keys and pushes a page for each one
 * present, in a fixed order. Both deep-linked searches and searches from the activity go through
 * onBeginSearch.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;

/**
 * Navigation host for the shop tab. It starts with the category list, then opens any deep-linked
 * product detail, product list or search passed in the arguments (each is consumed once).
 */
public class DashboardShopFragment extends NavigationFragment implements MainActivity.SearchListener {

    @Override
    protected void initializeUI(View rootView) {
        ((MainActivity) getActivity()).setSearchListener(this);
        if (getChildFragmentManager().findFragmentById(getContainer()) == null) {
            pushFragment(new CategoryListPageFragment(), "CategoryListPageFragment", false);
        }
        // All three keys are read and removed before any push. With ProductDetailPageData "123"
        // and SearchKeywordData "tv", the stack ends as category list, then details for "123",
        // then results for "tv" on top, unless a results page is already visible and takes the
        // keyword instead.
        String productId = consumeArgument("ProductDetailPageData");
        String productListParams = consumeArgument("ProductListPageData");
        String searchKeyword = consumeArgument("SearchKeywordData");

        if (productId != null) {
            ProductDetailsPageFragment fragmentProductDetailPage = new ProductDetailsPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ProductDetailPageData", productId);
            // Deep-linked pages get an empty title because the arguments carry none.
            bundle.putString("ProductListPageDataTitle", "");
            fragmentProductDetailPage.setArguments(bundle);
            pushFragment(fragmentProductDetailPage, "ProductDetailsFragment", true);
        }
        if (productListParams != null) {
            ProductListPageFragment productListPageFragment = new ProductListPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ProductListPageData", productListParams);
            bundle.putString("ProductListPageDataTitle", "");
            productListPageFragment.setArguments(bundle);
            pushFragment(productListPageFragment, "ProductListFragment", true);
        }
        if (searchKeyword != null) {
            // A deep-linked search has no link parameter and is never marked as auto-suggest.
            onBeginSearch(searchKeyword, null, false);
        }
    }

    @Override
    public void onBeginSearch(String searchStr, String searchParam, boolean isAutoSuggest) {
        Fragment currentFragment = getChildFragmentManager().findFragmentByTag("SearchResultPageFragment");
        // Only a visible results page takes the new keyword. Otherwise a new page is pushed that
        // carries all three values, whereas reuse keeps only the keyword.
        if (currentFragment instanceof SearchResultPageFragment && currentFragment.isVisible()) {
            ((SearchResultPageFragment) currentFragment).newSearchKeyword(searchStr);
        } else {
            Fragment fragment = new SearchResultPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SearchKeywordData", searchStr);
            bundle.putString("SearchLinkData", searchParam);
            bundle.putBoolean("autoSuggest", isAutoSuggest);
            fragment.setArguments(bundle);
            pushFragment(fragment, "SearchResultPageFragment", true);
        }
    }

    /**
     * The value is read and removed, so a later initializeUI on the same arguments does not reopen
     * the link.
     */
    private String consumeArgument(String key) {
        // Returns null when there are no arguments or the key is absent. The remove runs either
        // way.
        String value = null;
        if (getArguments() != null) {
            value = getArguments().getString(key);
            getArguments().remove(key);
        }
        return value;
    }

    @Override
    public int getContainer() {
        return R.id.fragment_shop_container;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dashboard_shop;
    }
}
