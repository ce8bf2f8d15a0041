/*
 * Hosts a navigation stack in fragment_home_container whose first screen, pushed in onViewCreate,
 * is a ProductListPageFragment for "clearance" titled "SHOP ALL Clearance". initializeUI registers
 * the fragment as MainActivity's search listener and shows the toolbar and tab host. It also reads
 * a one-shot "goToLogin" argument, and any non-empty value sends MainActivity to its login page.
 * onBeginSearch routes searches the same way as the home container.
 */
package com.lansanor.agilepro.view.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal;
import com.lansanor.agilepro.view.fragments.mainnavigation.SearchResultPageFragment;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListPageFragment;

public class DashboardMyAccountFragment extends NavigationFragment implements MainActivity.SearchListener {

    MainActivity mainActivity;
    /**
     * Holds the last value read by getLoginValue; it starts as "" and is only replaced in
     * initializeUI.
     */
    private String goToLogonVal = "";

    /**
     * Reads and removes "goToLogin" so it acts once. The key is removed even when its value is
     * null, and a missing bundle, key or value gives "".
     */
    private String getLoginValue() {
        Bundle bundle = getArguments();
        String login = "";
        if (bundle != null) {
            String value = bundle.getString("goToLogin");
            getArguments().remove("goToLogin");
            if (value != null) {
                login = value;
            }
        }
        return login;
    }

    @Override
    protected int getLayout() {
        return R.layout.dashboard_home;
    }

    @Override
    protected void initializeUI(View view) {

        mainActivity = (MainActivity) getActivity();
        mainActivity.setSearchListener(this);
        if (getBaseActivity() != null) {
            getBaseActivity().setvoiceenable(true);
            getBaseActivity().visibletoolbar();
            getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
        }
        Constants.isfrompdp = false;

        goToLogonVal = getLoginValue();
        // getLoginValue never returns null, so only the empty check decides; any non-empty string,
        // whatever its content, opens the login page.
        if(!goToLogonVal.equals("") && goToLogonVal != null){
            MainActivity.getInstance().goToLoginPage();
        }
    }

    @Override
    public void onBeginSearch(String searchKeyword, String searchLink, boolean autosuggest, String detailproduct) {
        Fragment fragment = getChildFragmentManager()
                .findFragmentByTag("SearchResultPageFragment");

        // A non-empty detailproduct opens a product detail page with searchLink as its data and
        // searchKeyword as its title; otherwise a visible results page is updated or a new one is
        // pushed.
        if ((detailproduct != null && !(detailproduct.equals("")))) {
            Bundle args = new Bundle();
            Fragment frag = new Productdetailfragmentnormal();
            args.putString("ProductDetailPageData", searchLink);
            args.putString("ProductListPageDataTitle", searchKeyword);
            frag.setArguments(args);
            pushFragment(frag, "ProductDetailsFragment", true);

        } else {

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
    protected void onViewCreate(View view) {
        super.onViewCreate(view);

        Fragment frag = new ProductListPageFragment();
        Bundle args = new Bundle();
        args.putString("ProductListPageData", "clearance");
        args.putString("ProductListPageDataTitle", "SHOP ALL Clearance");
        frag.setArguments(args);
        // Pushed with the false flag that the home container also uses for its root screen, while
        // the search pages pass true.
        pushFragment(frag, "Clearance", false);

    }

    @Override
    public int getContainer() {
        return R.id.fragment_home_container;
    }

}
