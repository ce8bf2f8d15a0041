/*
 * Callback contract for a notification-settings screen. Each named toggle method reports the
 * sending fragment, the toggle's label text, its new boolean state and a View, so an implementer
 * receives both the setting and a view to act on. A generic variant without label text is also
 * declared.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ManageNotificationBasicFragment;

public interface ManageNotificationFragmentListener {
	
	public void onTVPromotionsToggleChanged(ManageNotificationBasicFragment sender, String labelText, boolean value,
	                                        View layoutContainer);
	
	/**
	 * Takes the same types in the same order as the other named toggle methods; only the names of
	 * the boolean and View parameters differ.
	 */
	public void onAllPromotionsToggleChanged(ManageNotificationBasicFragment sender, String labelText,
	                                         boolean introductionModel, View argHolder);
	
	public void onOrderShippedToggleChanged(ManageNotificationBasicFragment sender, String labelText, boolean value,
	                                        View layoutContainer);
	
	public void onSpclPromotionsToggleChanged(ManageNotificationBasicFragment sender, String labelText, boolean value,
	                                          View layoutContainer);
	
	public void onRAWinnerToggleChanged(ManageNotificationBasicFragment sender, String labelText, boolean value,
	                                    View layoutContainer);
	
	public void onRAEndingToggleChanged(ManageNotificationBasicFragment sender, String labelText, boolean value,
	                                    View layoutContainer);
	
	/**
	 * Uses the same parameter order and names as onAllPromotionsToggleChanged: sender, label,
	 * boolean, View.
	 */
	public void onRAPromotionsToggleChanged(ManageNotificationBasicFragment sender, String labelText,
	                                        boolean introductionModel, View argHolder);
	
	public void onCatalogPromotionsToggleChanged(ManageNotificationBasicFragment sender, String labelText, boolean value,
	                                             View layoutContainer);
	
	public void onPriceDropToggleChanged(ManageNotificationBasicFragment sender, String labelText, boolean value,
	                                     View layoutContainer);
	
	public void onWonAucExpiringToggleChanged(ManageNotificationBasicFragment sender, String labelText, boolean value,
	                                          View layoutContainer);
	
	/**
	 * A variant with no label text, so an implementer can tell toggles apart only through the
	 * sender and the View.
	 */
	public void onToggleChanged(ManageNotificationBasicFragment sender, boolean value, View layoutContainer);
	
}
