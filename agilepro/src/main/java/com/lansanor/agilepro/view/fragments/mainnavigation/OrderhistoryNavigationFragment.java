/*
 * Acts as the container for the order history tab. UI setup registers it as the activity's search
 * listener, whose callback does nothing here. It then pushes an OrderHistoryFragment into the
 * shared container and forwards an "orderID" argument when one was supplied.
 */
package com.lansanor.agilepro.view.fragments.mainnavigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.orderhistory.OrderHistoryFragment;

public class OrderhistoryNavigationFragment extends NavigationFragment implements MainActivity.SearchListener {

    @Override
    protected int getLayout() {
        return R.layout.fragment_dashboard_mainfragment;
    }

    @Override
    protected void initializeUI(View view) {
        ((MainActivity) getActivity()).setSearchListener(this);
        Fragment fragmentToShow = new OrderHistoryFragment();
        if (getArguments() != null && getArguments().containsKey("orderID")) {
            Bundle bundle = new Bundle();
            bundle.putString("orderID", getArguments().getString("orderID"));
            fragmentToShow.setArguments(bundle);
        }
        pushFragment(fragmentToShow, "orderHistoryPage", true);
        // The arguments are cleared after use, so a later initializeUI call on this instance does
        // not forward the same orderID again.
        setArguments(null);
    }

    @Override
    public void onBeginSearch(String keyword, String link, boolean autoSuggest, String productId) {

    }

    @Override
    public int getContainer() {
        return R.id.fragment_bid_container;
    }


}
