package com.lansanor.agilepro.view.listeners;

/**
 * Paired expanded and collapsed callbacks for five collapsible sections of a product specification
 * view: details, specifications, bid history, reviews and Q&A.
 */
public interface ProductSpecificationFragmentListener {

    void onDetailsExpanded();
    void onDetailsCollapsed();

    void onSpecificationsExpanded();
    void onSpecificationsCollapsed();

    void onBidHistoryExpanded();
    void onBidHistoryCollapsed();

    void onReviewsExpanded();
    void onReviewsCollapsed();

    void onQAExpanded();
    void onQACollapsed();
}
