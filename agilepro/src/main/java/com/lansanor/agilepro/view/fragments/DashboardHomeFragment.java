/*
 * Hosts the home tab's child navigation stack in fragment_home_container, with HomeScreenFragment
 * as its root under the tag "HomeFragment". initializeUI registers the fragment as the activity's
 * search listener, clears the "Home" stack when it has entries, calls showfab and reads a one-shot
 * "TLV" argument. If that flag was set, the TLV product list is pushed half a second later.
 * onViewCreate adds the home screen unless it is already added or the TLV list was opened.
 * onBeginSearch turns searches into product detail or search result pages on the same stack.
 */
package com.lansanor.agilepro.view.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseModel;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal;
import com.lansanor.agilepro.view.fragments.homepage.HomeScreenFragment;
import com.lansanor.agilepro.view.fragments.mainnavigation.SearchResultPageFragment;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListPageFragment;

public class DashboardHomeFragment extends NavigationFragment implements MainActivity.SearchListener {

    private HomeScreenFragment homePageFragment;
    /**
     * Holds the TLV flag read in initializeUI; the delayed runnable reads this field when it
     * fires.
     */
    private boolean istlv = false;
    MainActivity mainActivity;
    /**
     * Becomes true once the TLV list is pushed and is not reset, so later onViewCreate calls on
     * this instance skip pushing the home screen.
     */
    boolean isopenshopbag = false;

    @Override
    protected int getLayout() {
        return R.layout.dashboard_home;
    }

    /**
     * Returns the "TLV" flag and removes it from the arguments, so it takes effect only on the
     * first read; a missing bundle or key gives false.
     */
    private Boolean getistlvproducts() {
        Boolean value = false;
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("TLV")) {
            value = bundle.getBoolean("TLV");
            getArguments().remove("TLV");
        }

        return value;
    }

    @Override
    protected void onViewCreate(View view) {
        super.onViewCreate(view);

        // Reuses a home screen already held by the child manager, for example after the view is
        // recreated, instead of adding a second one under the same tag.
        homePageFragment = (HomeScreenFragment) getChildFragmentManager().findFragmentByTag("HomeFragment");
        if (homePageFragment == null) {
            homePageFragment = new HomeScreenFragment();
        }

        if (!homePageFragment.isAdded()) {
            if(!isopenshopbag) {
                pushFragment(homePageFragment, "HomeFragment", false);
            }
        }

    }

    /**
     * Cart data reaches the home screen only if that child is present under its tag; otherwise the
     * update is dropped.
     */
    public void updateCartWidgetUI(CartResponseModel terminalSummaryModel) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("HomeFragment");

        if (fragment != null && fragment instanceof HomeScreenFragment) {
            ((HomeScreenFragment) fragment).updateCartWidgetUI(terminalSummaryModel);
        }
    }

    @Override
    protected void initializeUI(View view) {
        mainActivity = (MainActivity) getActivity();
        mainActivity.setSearchListener(this);
        Constants.isfrompdp = false;
        NavigationFragment fragment = (NavigationFragment) getActivity().getSupportFragmentManager().findFragmentByTag("Home");
        FragmentManager fragmentManager = null;
        if (fragment != null) {
            fragmentManager = fragment.getChildFragmentManager();
        }
        if (fragmentManager != null) {

            // For example, a count of 2 on the "Home" fragment's child manager triggers
            // clearAllFragmentStack("Home"); a count of 0, or no fragment with that tag, leaves
            // the stack as it is.
            int count = fragmentManager.getBackStackEntryCount();
            if (count > 0) {
                ((MainActivity) getActivity()).clearAllFragmentStack("Home");
            }
        }
        ((BaseActivity) getActivity()).showfab();
        istlv = getistlvproducts();


            // Open the TLV product list once the home screen is set up
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The runnable is posted on every initializeUI call and tests istlv only when
                    // it fires 500 ms later; Handler() uses the calling thread's looper.
                    if(istlv)
                    {
                        isopenshopbag=true;
                        Fragment frag = new ProductListPageFragment();
                        Bundle args = new Bundle();
                        args.putString("ProductListPageData", "relevance:allCategories:tlv");
                        args.putString("ProductListPageDataTitle", "Search Data");
                        frag.setArguments(args);
                        pushFragment(frag, "subcat", true);
                    }

                }
            }, 500);

    }

    @Override
    public void onBeginSearch(String searchKeyword, String searchLink, boolean autosuggest, String detailproduct) {
        Fragment fragment = getChildFragmentManager()
                .findFragmentByTag("SearchResultPageFragment");

        // A non-empty detailproduct opens the product detail page, with searchLink as its data and
        // the keyword as its title; null or "" falls through to search results.
        if ((detailproduct != null && !(detailproduct.equals("")))) {
            Bundle args = new Bundle();
            Fragment frag = new Productdetailfragmentnormal();
            args.putString("ProductDetailPageData", searchLink);
            args.putString("ProductListPageDataTitle", searchKeyword);
            frag.setArguments(args);
            pushFragment(frag, "ProductDetailsFragment", true);

        } else {

            // A visible results page is updated in place, so repeated searches do not stack more
            // result pages; a hidden or missing one leads to a new page.
            if (fragment != null && fragment instanceof SearchResultPageFragment && fragment.isVisible()) {
                SearchResultPageFragment searchResultPageFragment = (SearchResultPageFragment) fragment;
                searchResultPageFragment.setAutoSuggest(autosuggest);
                searchResultPageFragment.setLink(searchLink);
                searchResultPageFragment.newSearchKeyword(searchKeyword);
            } else {

                Fragment frag = new SearchResultPageFragment();
                Bundle args = new Bundle();
                args.putString("SearchKeywordData", searchKeyword);
                args.putString("SearchLinkData", searchLink);
                args.putBoolean("autoSuggest", autosuggest);
                frag.setArguments(args);
                pushFragment(frag, "SearchResultPageFragment", true);
            }
        }
    }


    @Override
    public int getContainer() {
        return R.id.fragment_home_container;
    }

    public void recentAuctionRefreshTask() {
    }
}
