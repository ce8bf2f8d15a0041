/*
 * Hosts the profile tab: with the shared dashboard layout and container, it registers as the
 * search listener, ignores searches and pushes DashboardUserFragment as its root page.
 */
package com.lansanor.agilepro.view.fragments.mainnavigation;

import android.view.View;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.DashboardUserFragment;

public class DashboardProfileMainFragment extends NavigationFragment implements MainActivity.SearchListener {

    @Override
    protected int getLayout() {
        return R.layout.fragment_dashboard_mainfragment;
    }

    @Override
    public int getContainer() {
        return R.id.fragment_bid_container;
    }

    @Override
    protected void initializeUI(View view) {

        MainActivity modelActivity = (MainActivity) getActivity();
        modelActivity.setSearchListener(this);

        // The root page is registered under the tag "Clearance", so lookups of it must use that
        // tag.
        pushFragment(new DashboardUserFragment(), "Clearance", false);
    }

    @Override
    public void onBeginSearch(String searchKeyword, String link, boolean autoSuggest, String tags) {

    }
}
