package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.fragments.trackorder.TrackOrderFragment;

/**
 * Callbacks from TrackOrderFragment for input changes and track requests, plus cancelling an order
 * by a search string.
 */
public interface TrackOrderFragmentListener {

    void onTrackOrderChanged(TrackOrderFragment fragment);

    void onTrackOrderClicked(TrackOrderFragment fragment, String text);
    void cancelOrder(String orderSearch);
}
