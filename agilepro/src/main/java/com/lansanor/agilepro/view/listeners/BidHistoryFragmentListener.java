/*
 * Callbacks from the bid history fragment for opening a product, filtering by status or time,
 * paying and loading more results. Each method also receives the fragment instance.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.fragments.mybids.bidhistory.InsideMybidHistoryFragment;
import com.lansanor.agilepro.view.models.response.productdetail.BidHistoryProductModel;

import java.util.List;

public interface BidHistoryFragmentListener {

    void onProductItemClicked(InsideMybidHistoryFragment insideMybidHistoryFragment, BidHistoryProductModel bidHistoryProductModel);


    /**
     * Both filter callbacks carry the chosen value as a plain string.
     */
    void onFilterStatusItemSelected(InsideMybidHistoryFragment insideMybidHistoryFragment, String status);


    void onFilterTimeItemSelected(InsideMybidHistoryFragment insideMybidHistoryFragment, String time);

    void onPayNowItemClicked(InsideMybidHistoryFragment insideMybidHistoryFragment, BidHistoryProductModel bidHistoryProductModel);

    void onLoadMore(InsideMybidHistoryFragment insideMybidHistoryFragment);

    /**
     * Pay-all and pay-selected both take a list of BidHistoryProductModel; the fragment decides
     * which items each list holds.
     */
    void onPayAllClicked(InsideMybidHistoryFragment insideMybidHistoryFragment, List<BidHistoryProductModel> productList);

    void onPaySelectedClicked(InsideMybidHistoryFragment insideMybidHistoryFragment, List<BidHistoryProductModel> productList);


}
