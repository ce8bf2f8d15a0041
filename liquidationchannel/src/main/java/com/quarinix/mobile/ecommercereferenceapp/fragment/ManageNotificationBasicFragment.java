/*
 * Builds the notification-preferences screen. It finds eleven switches, four tooltip icons, a
 * status label and three containers in its layout. Each switch change goes to one registered
 * listener, with a string key naming the preference. initializeUI must run before bindEvents and
 * before the public restyling and mode methods, because all of them dereference the view fields it
 * assigns. setSingleNotification chooses between one master switch and the per-category list, and
 * the restyling methods apply one drawable to every switch in both groups.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ManageNotificationFragmentListener;

public class ManageNotificationBasicFragment extends BaseFragment {

    /**
     * Keys passed as the second argument of the per-category listener callbacks, so the receiver
     * can tell the preferences apart. Each of the ten category switches has exactly one key. The
     * master switch's callback carries no key.
     */
    public static final String ALL_PROMOTIONS_ID = "allPromotions";
    public static final String SPECIAL_PROMOTIONS_ID = "spclPromotions";
    public static final String CATALOG_PROMOTIONS_ID = "ctlgPromotions";
    public static final String RA_PROMOTIONS_ID = "raPromotions";
    public static final String TV_PROMOTIONS_ID = "tvPromotions";
    public static final String RA_WINNER_ID = "raWinner";
    public static final String WON_AUCTION_EXP_ID = "wonAucExpiring";
    public static final String RA_ENDING_ID = "raEnding";
    public static final String PRICE_DROP_ID = "priceDrop";
    public static final String ORDER_SHIPPED_ID = "orderShipped";

    /**
     * These are public and stay null until initializeUI assigns them from the layout. Each
     * callback receives both the fragment and the switch that changed, so the receiver can reach
     * these widgets directly.
     */
    public SwitchCompat specialPromotionToggle;
    public SwitchCompat allPromotionToggle;
    public SwitchCompat catalogPromotionToggle;
    public SwitchCompat risingAuctionPromotionToogle;
    public SwitchCompat tvPromotionToogle;
    public SwitchCompat risingAuctionWinnerToogle;
    public SwitchCompat wonAuctionExpiringToogle;
    public SwitchCompat risingAuctionEndingToogle;
    public SwitchCompat priceDropToogle;
    public SwitchCompat orderShippedToogle;
    public SwitchCompat singleNotificationToggle;

    /**
     * Label beside the master switch. Its text and enabled state follow that switch's position and
     * are set only from the switch's change handler.
     */
    public TextView enableStatus;

    public ImageView transactionTitleTooltip;
    public ImageView wonAuctionTooltip;
    public ImageView raisingAuctionEndingTooltip;
    public ImageView priceDropTooltip;
    /**
     * After setSingleNotification, exactly one of the multiple and single containers is visible.
     * The order-shipped container is only looked up here.
     */
    public LinearLayout multipleNotificationContainerLinearLayout;
    public LinearLayout orderShippedToggleContainer;
    public LinearLayout singleNotificationContainerLinearLayout;

    /**
     * Package-private and may be null. While it is null, every switch change is dropped, except
     * the master switch's own label update.
     */
    ManageNotificationFragmentListener manageNotificationFragmentListener;

    @Override
    protected int getLayout() {
        return R.layout.fragment_manage_notification_basic;
    }

    /**
     * Casts each found view to its widget type. If the layout lacks an id, findViewById yields
     * null, which later fails when bindEvents or the restyling methods call into it.
     */
    @Override
    protected void initializeUI(View view) {

        specialPromotionToggle = (SwitchCompat) view.findViewById(R.id.special_promotions_enable_toggle);
        allPromotionToggle = (SwitchCompat) view.findViewById(R.id.all_promotions_enable_toggle);
        catalogPromotionToggle = (SwitchCompat) view.findViewById(R.id.catalog_promotions_enable_toggle);
        risingAuctionPromotionToogle = (SwitchCompat) view.findViewById(R.id.rising_auction_promotions_enable_toggle);
        tvPromotionToogle = (SwitchCompat) view.findViewById(R.id.tv_promotions_enable_toggle);
        risingAuctionWinnerToogle = (SwitchCompat) view.findViewById(R.id.rising_winner_enable_toggle);
        wonAuctionExpiringToogle = (SwitchCompat) view.findViewById(R.id.won_auction_toggle);
        risingAuctionEndingToogle = (SwitchCompat) view.findViewById(R.id.rising_auction_ending_toggle);
        priceDropToogle = (SwitchCompat) view.findViewById(R.id.price_drop_toggle);
        orderShippedToogle = (SwitchCompat) view.findViewById(R.id.order_shipped_toggle);
        singleNotificationToggle = (SwitchCompat) view.findViewById(R.id.single_notification_toggle);

        transactionTitleTooltip = (ImageView) view.findViewById(R.id.transaction_title_tooltip);
        wonAuctionTooltip = (ImageView) view.findViewById(R.id.won_auction_tooltip);
        raisingAuctionEndingTooltip = (ImageView) view.findViewById(R.id.rising_auction_ending_tooltip);
        priceDropTooltip = (ImageView) view.findViewById(R.id.price_drop_tooltip);

        enableStatus = (TextView) view.findViewById(R.id.single_notification_enable_status);

        multipleNotificationContainerLinearLayout = (LinearLayout) view.findViewById(R.id.multiple_notification);
        orderShippedToggleContainer = (LinearLayout) view.findViewById(R.id.order_shipped_container);
        singleNotificationContainerLinearLayout = (LinearLayout) view.findViewById(R.id.single_notification_container);

    }

    /**
     * Wires one handler per switch. Android fires these on user taps and also when code calls
     * setChecked with a different state. So restoring saved preferences through setChecked after a
     * listener is set will echo each change back to that listener.
     */
    @Override
    protected void bindEvents() {

        // Every category handler has the same shape: it does nothing without a listener, and
        // otherwise passes this fragment, the preference key, the new state and the switch itself.
        // Only the callback method name differs per preference.
        specialPromotionToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                if (null != manageNotificationFragmentListener) {
                    manageNotificationFragmentListener.onSpclPromotionsToggleChanged(ManageNotificationBasicFragment.this, SPECIAL_PROMOTIONS_ID, on, specialPromotionToggle);
                }
            }
        });

        allPromotionToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                if (null != manageNotificationFragmentListener) {
                    manageNotificationFragmentListener.onAllPromotionsToggleChanged(ManageNotificationBasicFragment.this, ALL_PROMOTIONS_ID, on, allPromotionToggle);
                }
            }
        });

        catalogPromotionToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                if (null != manageNotificationFragmentListener) {
                    manageNotificationFragmentListener.onCatalogPromotionsToggleChanged(ManageNotificationBasicFragment.this, CATALOG_PROMOTIONS_ID, on, catalogPromotionToggle);
                }
            }
        });

        risingAuctionPromotionToogle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                if (null != manageNotificationFragmentListener) {
                    manageNotificationFragmentListener.onRAPromotionsToggleChanged(ManageNotificationBasicFragment.this, RA_PROMOTIONS_ID, on, risingAuctionPromotionToogle);
                }

            }
        });
        tvPromotionToogle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                if (null != manageNotificationFragmentListener) {
                    manageNotificationFragmentListener.onTVPromotionsToggleChanged(ManageNotificationBasicFragment.this, TV_PROMOTIONS_ID, on, tvPromotionToogle);
                }

            }
        });

        risingAuctionWinnerToogle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                if (null != manageNotificationFragmentListener) {
                    manageNotificationFragmentListener.onRAWinnerToggleChanged(ManageNotificationBasicFragment.this, RA_WINNER_ID, on, risingAuctionWinnerToogle);
                }

            }
        });
        wonAuctionExpiringToogle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                if (null != manageNotificationFragmentListener) {
                    manageNotificationFragmentListener.onWonAucExpiringToggleChanged(ManageNotificationBasicFragment.this, WON_AUCTION_EXP_ID, on, wonAuctionExpiringToogle);
                }

            }
        });
        risingAuctionEndingToogle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                if (null != manageNotificationFragmentListener) {
                    manageNotificationFragmentListener.onRAEndingToggleChanged(ManageNotificationBasicFragment.this, RA_ENDING_ID, on, risingAuctionEndingToogle);
                }

            }
        });

        priceDropToogle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                if (null != manageNotificationFragmentListener) {
                    manageNotificationFragmentListener.onPriceDropToggleChanged(ManageNotificationBasicFragment.this, PRICE_DROP_ID, on, priceDropToogle);
                }

            }
        });

        orderShippedToogle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                if (null != manageNotificationFragmentListener) {
                    manageNotificationFragmentListener.onOrderShippedToggleChanged(ManageNotificationBasicFragment.this, ORDER_SHIPPED_ID, on, orderShippedToogle);

                }

            }
        });

        // The master switch reports through the generic onToggleChanged, without a key. Unlike the
        // others, it also updates the status label when no listener is set.
        singleNotificationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean on) {

                if (null != manageNotificationFragmentListener) {
                    manageNotificationFragmentListener.onToggleChanged(ManageNotificationBasicFragment.this, on, singleNotificationToggle);
                }
                // The label's text and enabled flag always move together. On shows the enable
                // string with the label enabled; off shows the disable string with it disabled.
                if (on) {
                    enableStatus.setText(R.string.manage_notification_settings_enable);
                    enableStatus.setEnabled(true);
                } else {
                    enableStatus.setText(R.string.manage_notification_settings_disable);
                    enableStatus.setEnabled(false);
                }

            }
        });

    }

    public void setManageNotificationFragmentListener(ManageNotificationFragmentListener manageNotificationFragmentListener) {
        this.manageNotificationFragmentListener = manageNotificationFragmentListener;
    }

    /**
     * Takes a drawable resource id and sets it as the track on all eleven switches, including the
     * group that setSingleNotification has hidden. Both modes therefore look alike if the mode
     * changes later.
     */
    public void changeToggleTrackDrawable(int drawable) {

        specialPromotionToggle.setTrackResource(drawable);
        allPromotionToggle.setTrackResource(drawable);
        catalogPromotionToggle.setTrackResource(drawable);
        risingAuctionPromotionToogle.setTrackResource(drawable);
        tvPromotionToogle.setTrackResource(drawable);
        risingAuctionWinnerToogle.setTrackResource(drawable);
        wonAuctionExpiringToogle.setTrackResource(drawable);
        risingAuctionEndingToogle.setTrackResource(drawable);
        priceDropToogle.setTrackResource(drawable);
        orderShippedToogle.setTrackResource(drawable);
        singleNotificationToggle.setTrackResource(drawable);

    }

    /**
     * Same as the track method but for the thumb, again on all eleven switches.
     */
    public void changeToggleThumbDrawable(int drawable) {

        specialPromotionToggle.setThumbResource(drawable);
        allPromotionToggle.setThumbResource(drawable);
        catalogPromotionToggle.setThumbResource(drawable);
        risingAuctionPromotionToogle.setThumbResource(drawable);
        tvPromotionToogle.setThumbResource(drawable);
        risingAuctionWinnerToogle.setThumbResource(drawable);
        wonAuctionExpiringToogle.setThumbResource(drawable);
        risingAuctionEndingToogle.setThumbResource(drawable);
        priceDropToogle.setThumbResource(drawable);
        orderShippedToogle.setThumbResource(drawable);
        singleNotificationToggle.setThumbResource(drawable);

    }

    /**
     * true shows the master-switch container and removes the per-category list from layout with
     * GONE; false does the reverse. Switch states are not touched, so toggles in the hidden group
     * keep their values.
     */
    public void setSingleNotification(boolean isSingleNotification) {
        if (isSingleNotification) {
            singleNotificationContainerLinearLayout.setVisibility(View.VISIBLE);
            multipleNotificationContainerLinearLayout.setVisibility(View.GONE);
        } else {
            singleNotificationContainerLinearLayout.setVisibility(View.GONE);
            multipleNotificationContainerLinearLayout.setVisibility(View.VISIBLE);
        }
    }
}
