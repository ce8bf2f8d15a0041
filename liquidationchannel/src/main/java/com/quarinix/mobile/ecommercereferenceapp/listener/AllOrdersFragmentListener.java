/*
 * Callbacks an AllOrdersFragment raises for moving through order history and for paging.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.AllOrdersFragment;

public interface AllOrdersFragmentListener {

    void onOneYearOrderHistoryButtonClicked();
    void onGoToOrderDetailsClicked(AllOrdersFragment allOrdersFragment, String string);
    void onGoToTrackOrderClicked(AllOrdersFragment allOrdersFragment, String string);
    /**
     * Carries only the fragment and no page number, so the implementer must track which page comes
     * next.
     */
    void onLoadMore(AllOrdersFragment allOrdersFragment);
}
