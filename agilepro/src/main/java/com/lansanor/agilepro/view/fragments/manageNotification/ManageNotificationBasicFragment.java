/*
 * Shows notification settings as switches and forwards each change to a listener set from outside.
 * initializeUI binds the layout, then bindEvents attaches one change listener per switch. Each one
 * passes this fragment, the setting's string id, the new checked state and the switch itself. This
 * lets the receiver tell which setting changed and act on that switch. setSingleNotification
 * chooses between one master switch and the group of per-category switches.
 */
package com.lansanor.agilepro.view.fragments.manageNotification;

import android.view.View;
import android.widget.CompoundButton;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentManageNotificationBasicBinding;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.listeners.ManageNotificationFragmentListener;

public class ManageNotificationBasicFragment extends BottomBaseFragment {

    /**
     * Set in initializeUI. bindEvents and setSingleNotification both read it, so they must run
     * after initializeUI.
     */
    FragmentManageNotificationBasicBinding binding;
    /**
     * May be null. Every switch callback checks it first, so changes made before
     * setManageNotificationFragmentListener reach no one.
     */
    ManageNotificationFragmentListener manageNotificationFragmentListener;

    /**
     * Setting ids sent with each change. Each per-category switch sends one id, and the
     * all-promotions switch sends four.
     */
    public static final String SPECIAL_PROMOTIONS_ID = "specialPromotions";
    public static final String ALL_PROMOTIONS_ID = "allPromotions";
    public static final String CATALOG_PROMOTIONS_ID = "catalogPromotions";
    public static final String RA_PROMOTIONS_ID = "raPromotions";
    public static final String TV_PROMOTIONS_ID = "tvPromotions";
    public static final String RA_WINNER_ID = "raWinner";
    public static final String WON_AUCTION_EXP_ID = "wonAucExpiring";
    public static final String RA_ENDING_ID = "raEnding";
    public static final String PRICE_DROP_ID = "priceDrop";
    public static final String ORDER_SHIPPED_ID = "orderShipped";

    @Override
    protected int getLayout() {
        return R.layout.fragment_manage_notification_basic;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentManageNotificationBasicBinding.bind(view);
    }

    @Override
    protected void bindEvents() {
        // Checked-change callbacks also fire when a switch is set from code. A listener that
        // changes a switch while handling a change is therefore called again.
        binding.specialPromotionsEnableToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (manageNotificationFragmentListener != null) {
                    manageNotificationFragmentListener.onSpclPromotionsToggleChanged(ManageNotificationBasicFragment.this, SPECIAL_PROMOTIONS_ID, b, binding.specialPromotionsEnableToggle);
                }
            }
        });
        binding.allPromotionsEnableToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (manageNotificationFragmentListener != null) {
                    // The all-promotions switch sends its own id followed by the catalog, RA and
                    // TV promotion ids, the same ids the three category switches below report.
                    manageNotificationFragmentListener.onAllPromotionsToggleChanged(ManageNotificationBasicFragment.this, ALL_PROMOTIONS_ID, CATALOG_PROMOTIONS_ID, RA_PROMOTIONS_ID, TV_PROMOTIONS_ID, b, binding.allPromotionsEnableToggle);
                }
            }
        });
        binding.catalogPromotionsEnableToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (manageNotificationFragmentListener != null) {
                    manageNotificationFragmentListener.onCatalogPromotionsToggleChanged(ManageNotificationBasicFragment.this, CATALOG_PROMOTIONS_ID, b, binding.catalogPromotionsEnableToggle);
                }
            }
        });
        // The rising-auction promotions switch reports RA_PROMOTIONS_ID, the third id the
        // all-promotions switch also sends.
        binding.risingAuctionPromotionsEnableToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (manageNotificationFragmentListener != null) {
                    manageNotificationFragmentListener.onRAPromotionsToggleChanged(ManageNotificationBasicFragment.this, RA_PROMOTIONS_ID, b, binding.risingAuctionPromotionsEnableToggle);
                }
            }
        });
        binding.tvPromotionsEnableToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (manageNotificationFragmentListener != null) {
                    manageNotificationFragmentListener.onTVPromotionsToggleChanged(ManageNotificationBasicFragment.this, TV_PROMOTIONS_ID, b, binding.tvPromotionsEnableToggle);
                }
            }
        });
        binding.risingWinnerEnableToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (manageNotificationFragmentListener != null) {
                    manageNotificationFragmentListener.onRAWinnerToggleChanged(ManageNotificationBasicFragment.this, RA_WINNER_ID, b, binding.risingWinnerEnableToggle);
                }
            }
        });
        // The binding names and the ids differ here: wonAuctionToggle reports WON_AUCTION_EXP_ID,
        // and the toggle below reports RA_ENDING_ID. Match them by this code, not by name.
        binding.wonAuctionToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (manageNotificationFragmentListener != null) {
                    manageNotificationFragmentListener.onWonAucExpiringToggleChanged(ManageNotificationBasicFragment.this, WON_AUCTION_EXP_ID, b, binding.wonAuctionToggle);
                }
            }
        });
        binding.risingAuctionEndingToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (manageNotificationFragmentListener != null) {
                    manageNotificationFragmentListener.onRAEndingToggleChanged(ManageNotificationBasicFragment.this, RA_ENDING_ID, b, binding.risingAuctionEndingToggle);
                }
            }
        });
        binding.priceDropToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (manageNotificationFragmentListener != null) {
                    manageNotificationFragmentListener.onPriceDropToggleChanged(ManageNotificationBasicFragment.this, PRICE_DROP_ID, b, binding.priceDropToggle);
                }
            }
        });

        binding.orderShippedToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (manageNotificationFragmentListener != null) {
                    manageNotificationFragmentListener.onOrderShippedToggleChanged(ManageNotificationBasicFragment.this, ORDER_SHIPPED_ID, b, binding.orderShippedToggle);
                }
            }
        });
        // The master switch carries no setting id. Unlike the others, it also updates its status
        // label whether or not a listener is set.
        binding.singleNotificationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (manageNotificationFragmentListener != null) {
                    manageNotificationFragmentListener.onToggleChanged(ManageNotificationBasicFragment.this, b, binding.singleNotificationToggle);
                }
                // Example: b true shows the enable string and enables the label; b false shows the
                // disable string and disables the label.
                binding.singleNotificationEnableStatus.setText(b ? R.string.manage_notification_settings_enable : R.string.manage_notification_settings_disable);
                binding.singleNotificationEnableStatus.setEnabled(b);
            }
        });
    }

    public void setManageNotificationFragmentListener(ManageNotificationFragmentListener manageNotificationFragmentListener) {
        this.manageNotificationFragmentListener = manageNotificationFragmentListener;
    }

    /**
     * Exactly one of the two layouts is visible after this call. True shows the master switch
     * container and hides the per-category group, and false does the reverse.
     */
    public void setSingleNotification(boolean isSingleNotification) {
        if (isSingleNotification) {
            binding.singleNotificationContainer.setVisibility(View.VISIBLE);
            binding.multipleNotification.setVisibility(View.GONE);
        } else {
            binding.singleNotificationContainer.setVisibility(View.GONE);
            binding.multipleNotification.setVisibility(View.VISIBLE);
        }
    }
}
