/*
 * Callbacks from the dropship order history fragment to its host. They cover cancelling or
 * returning an order, opening its details or tracking, paging and reloading the history.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.fragments.orderhistory.DropShipOrdersHistoryFragment;

public interface DropshipOrdersFragmentListener {

    /**
     * Takes no arguments, not even the fragment.
     */
    void onOneYearOrderHistoryButtonClicked();

    /**
     * Cancel and return both pass the order number and its int position.
     */
    void cancelOrderClicked(DropShipOrdersHistoryFragment orderHistoryFragment, String orderNumber, int position);

    void returnOrderClicked(DropShipOrdersHistoryFragment dropShipOrdersHistoryFragment, String orderNumber, int position);

     void onGoToOrderDetailsClicked(DropShipOrdersHistoryFragment dropShipOrdersHistoryFragment, String orderNumber);

    void onGoToTrackOrderClicked(DropShipOrdersHistoryFragment dropShipOrdersHistoryFragment, String orderNumber);

    /**
     * onLoadMore and onLoadNoMore form a pair, letting the host be told whether more orders are
     * wanted or none remain.
     */
    void onLoadMore(DropShipOrdersHistoryFragment orderHistoryFragment);

    void onLoadNoMore(DropShipOrdersHistoryFragment orderHistoryFragment);

    void callorderhistory(DropShipOrdersHistoryFragment dropshipOrdersHistoryFragment);
}
