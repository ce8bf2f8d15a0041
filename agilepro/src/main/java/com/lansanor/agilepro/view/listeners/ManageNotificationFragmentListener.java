/*
 * Callbacks from ManageNotificationBasicFragment reporting notification toggles. Each one passes
 * the fragment, the new boolean state and the toggled View. Every specific toggle also passes one
 * or more strings next to the state.
 */
package com.lansanor.agilepro.view.listeners;

import android.view.View;

import com.lansanor.agilepro.view.fragments.manageNotification.ManageNotificationBasicFragment;

public interface ManageNotificationFragmentListener {
    /**
     * The generic toggle carries no string, only the state and the View.
     */
    void onToggleChanged(ManageNotificationBasicFragment manageNotificationBasicFragment, boolean b, View compoundButton);

    /**
     * The all-promotions toggle is the only one that passes four strings rather than one.
     */
    void onAllPromotionsToggleChanged(ManageNotificationBasicFragment manageNotificationBasicFragment, String s, String s1, String s2, String s3, boolean b, View compoundButton);

    /**
     * This method and every one after it pass a single string before the state and View.
     */
    void onOrderShippedToggleChanged(ManageNotificationBasicFragment manageNotificationBasicFragment, String s, boolean b, View compoundButton);

    void onCatalogPromotionsToggleChanged(ManageNotificationBasicFragment manageNotificationBasicFragment, String s, boolean b, View compoundButton);

    void onTVPromotionsToggleChanged(ManageNotificationBasicFragment manageNotificationBasicFragment, String s, boolean b, View compoundButton);

    void onRAPromotionsToggleChanged(ManageNotificationBasicFragment manageNotificationBasicFragment, String s, boolean b, View compoundButton);

    void onSpclPromotionsToggleChanged(ManageNotificationBasicFragment manageNotificationBasicFragment, String s, boolean b, View compoundButton);

    void onRAWinnerToggleChanged(ManageNotificationBasicFragment manageNotificationBasicFragment, String s, boolean b, View compoundButton);

    void onWonAucExpiringToggleChanged(ManageNotificationBasicFragment manageNotificationBasicFragment, String s, boolean b, View compoundButton);

    void onRAEndingToggleChanged(ManageNotificationBasicFragment manageNotificationBasicFragment, String s, boolean b, View compoundButton);

    void onPriceDropToggleChanged(ManageNotificationBasicFragment manageNotificationBasicFragment, String s, boolean b, View compoundButton);
}
