/*
 * Shows the this-week highlight page from a static layout, with its title from a string resource,
 * a back button and no bound events.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.view.View;

import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;

public class ThisWeekHighlightPageFragment extends BaseFragment {

    @Override
    protected void initializeUI(View view) {
        setTitle(getResources().getString(R.string.this_week_highlight_page_title));
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_this_week_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }
}
