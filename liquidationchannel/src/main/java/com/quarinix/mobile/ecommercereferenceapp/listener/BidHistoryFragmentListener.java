/*
 * Callbacks from a BidHistoryFragment for paying, paging, filtering and clicks on
 * BidHistoryProductModel rows.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.BidHistoryFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.BidHistoryProductModel;
import java.util.List;

public interface BidHistoryFragmentListener {

    /**
     * Both pay callbacks take a list. Which rows it holds, all of them or only those flagged
     * isSelected, is up to the fragment.
     */
    void onPayAllClicked(BidHistoryFragment bidHistoryFragment, List<BidHistoryProductModel> list);
    void onPaySelectedClicked(BidHistoryFragment bidHistoryFragment, List<BidHistoryProductModel> list);
    void onLoadMore(BidHistoryFragment bidHistoryFragment);
    /**
     * Filter callbacks pass the chosen filter as a String.
     */
    void onFilterTimeItemSelected(BidHistoryFragment bidHistoryFragment, String string);
    void onFilterStatusItemSelected(BidHistoryFragment bidHistoryFragment, String string);
    void onProductItemClicked(BidHistoryFragment bidHistoryFragment, BidHistoryProductModel bidHistoryProductModel);
    void onPayNowItemClicked(BidHistoryFragment bidHistoryFragment, BidHistoryProductModel bidHistoryProductModel);
}
