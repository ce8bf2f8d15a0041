/*
 * Callback contract for an order details screen: tracking by a number string, or reviewing one
 * summarized item.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.models.orderhistory.ItemsSummaryModel;

public interface OrderDetailsFragmentListener {
    void onTrackOrderClicked(String trackNumber);

    void onReviewClicked(ItemsSummaryModel itemsSummaryModel);
}
