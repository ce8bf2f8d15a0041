/*
 * Callback contract for order tracking; cancelOrder takes only an order id, with no sending
 * fragment.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.TrackOrderFragment;

public interface TrackOrderFragmentListener {
	void onTrackOrderChanged(TrackOrderFragment sender);

	void onTrackOrderClicked(TrackOrderFragment sender, String trackId);

	void cancelOrder(String orderId);
}
