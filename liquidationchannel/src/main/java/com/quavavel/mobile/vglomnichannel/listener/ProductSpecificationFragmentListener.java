/*
 * Callbacks fired as the details, questions, reviews and bid-history sections open or close, one
 * method per section and direction.
 */
package com.quavavel.mobile.vglomnichannel.listener;

public interface ProductSpecificationFragmentListener {

    void onDetailsExpanded();
    void onDetailsCollapsed();
    void onQAExpanded();
    void onQACollapsed();
    void onReviewsExpanded();
    void onReviewsCollapsed();
    void onBidHistoryExpanded();
    void onBidHistoryCollapsed();

}
