/*
 * Callback contract for an order-history list that passes order numbers as Strings for tracking,
 * details and cancelling.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.DropShipOrdersHistoryFragment;

public interface DropshipOrdersFragmentListener {
    void onGoToTrackOrderClicked(DropShipOrdersHistoryFragment sender, String orderNumber);

    void onGoToOrderDetailsClicked(DropShipOrdersHistoryFragment sender, String orderNumber);

    void onLoadMore(DropShipOrdersHistoryFragment sender);

    /**
     * Carries an int position alongside orderNo.
     */
    void cancelOrderClicked(DropShipOrdersHistoryFragment sender, String orderNo, int position);

    /**
     * Takes no sender, unlike the other methods here.
     */
    void onOneYearOrderHistoryButtonClicked();
}
