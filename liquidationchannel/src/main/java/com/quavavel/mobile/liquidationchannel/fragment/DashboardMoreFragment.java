/*
 * Hosts the more tab's page stack. Each initializeUI registers it with MainActivity as the search
 * listener and places MoreFragment at the bottom when the container is empty. onBeginSearch then
 * either refreshes the visible results page or pushes a new one.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;

/**
 * Navigation host for the more tab. It starts with the more page (the tab itself opens the side menu); the pages it opens are pushed on
 * it.
 */
public class DashboardMoreFragment extends NavigationFragment implements MainActivity.SearchListener {

    @Override
    protected void initializeUI(View rootView) {
        ((MainActivity) getActivity()).setSearchListener(this);
        // A restored child already fills the container, so the root page is pushed only once and
        // is not stacked again when the view is rebuilt.
        if (getChildFragmentManager().findFragmentById(getContainer()) == null) {
            pushFragment(new MoreFragment(), "MoreFragment", false);
        }
    }

    @Override
    public void onBeginSearch(String searchStr, String searchParam, boolean isAutoSuggest) {
        Fragment currentFragment = getChildFragmentManager().findFragmentByTag("SearchResultPageFragment");
        // A null lookup fails the instanceof test. A results page that is found but not visible is
        // not reused, and a fresh one is pushed. Reuse passes only the keyword, so searchParam and
        // isAutoSuggest take effect only on new pages.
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

    @Override
    public int getContainer() {
        return R.id.fragment_more_container;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dashboard_more;
    }
}
