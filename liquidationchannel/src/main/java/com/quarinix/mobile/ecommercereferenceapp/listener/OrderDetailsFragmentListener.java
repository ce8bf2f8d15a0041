/*
 * Single callback passing the ItemsSummaryModel the user chose to review.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.model.ItemsSummaryModel;

public interface OrderDetailsFragmentListener {

    void onReviewClicked(ItemsSummaryModel itemsSummaryModel);
}
