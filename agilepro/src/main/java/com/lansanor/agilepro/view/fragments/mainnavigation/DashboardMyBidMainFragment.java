/*
 * Hosts the my-bids tab: it shares the dashboard layout and container, takes the activity's search
 * callback without acting on searches, and in initializeUI pushes DashboardMybidFragment as its
 * root page under the tag "my bids".
 */
package com.lansanor.agilepro.view.fragments.mainnavigation;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.DashboardMybidFragment;

public class DashboardMyBidMainFragment extends NavigationFragment implements MainActivity.SearchListener {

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
        // Resets the shared static item position to 0 each time this tab is built, before the bids
        // page is created.
        Constants.MYBID_ITEMPOSITION=0;
        Fragment mybidFragment = new DashboardMybidFragment();
        pushFragment(mybidFragment, "my bids", false);
    }

    @Override
    public void onBeginSearch(String searchKeyword, String link, boolean autoSuggest, String tags) {

    }
}
