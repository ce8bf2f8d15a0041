package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;

/**
 * Navigation host for the home tab. It starts with the home page (HomePageFragment, the parent its
 * sections look up); a "Today's leading value" deep link (argument isTLV)
 * opens the TLV product list once the home content has arrived (the home page asks isTLV and calls
 * triggerTLV).
 */
public class DashboardHomeFragment extends NavigationFragment implements MainActivity.SearchListener {

    public MainActivity mainActivity;
    public boolean isTLV;

    @Override
    protected void initializeUI(View rootView) {
        mainActivity = (MainActivity) getActivity();
        mainActivity.setSearchListener(this);
        if (getArguments() != null && getArguments().getBoolean("isTLV")) {
            isTLV = true;
            getArguments().remove("isTLV");
        }
        // The home page keeps its place when the tab comes back; it is pushed only the first time.
        if (getChildFragmentManager().findFragmentById(getContainer()) == null) {
            pushFragment(new HomePageFragment(), "HomePageFragment", false);
        }
    }

    /**
     * Whether the home page reloads its content the next time its view is created.
     */
    public void setRefreshHome(boolean refreshHome) {
        Fragment homePage = getChildFragmentManager().findFragmentByTag("HomePageFragment");
        if (homePage instanceof HomePageFragment) {
            ((HomePageFragment) homePage).setRefreshHome(refreshHome);
        }
    }

    /**
     * Opens the TLV product list of the home content, once.
     */
    public void triggerTLV() {
        isTLV = false;
        Fragment homePage = getChildFragmentManager().findFragmentByTag("HomePageFragment");
        if (homePage instanceof HomePageFragment) {
            ((HomePageFragment) homePage).redirectToTLV();
        }
    }

    @Override
    public void onBeginSearch(String searchStr, String searchParam, boolean isAutoSuggest) {
        Fragment currentFragment = getChildFragmentManager().findFragmentByTag("SearchResultPageFragment");
        // A visible search results page is reused with the new keyword. Otherwise a new one is
        // pushed.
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
        return R.id.fragment_home_container;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dashboard_home;
    }
}
