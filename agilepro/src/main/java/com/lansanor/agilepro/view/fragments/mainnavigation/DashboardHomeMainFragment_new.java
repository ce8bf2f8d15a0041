/*
 * Uses the shared dashboard layout and container, registers itself as the activity's search
 * listener in initializeUI, ignores every search and pushes no page of its own.
 */
package com.lansanor.agilepro.view.fragments.mainnavigation;

import android.view.View;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;

public class DashboardHomeMainFragment_new extends NavigationFragment implements MainActivity.SearchListener {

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
    }

    /**
     * Left empty, so searches submitted while this fragment is the listener have no effect.
     */
    @Override
    public void onBeginSearch(String searchKeyword, String link, boolean autoSuggest, String tags) {

    }
}
