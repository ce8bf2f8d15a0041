/*
 * Shows two fast-buy switches, one that enables the feature and one that controls whether it is
 * displayed, each with a status label. Each switch change is reported to a
 * FastBuySettingsFragmentListener along with the switch that changed, so a single callback can
 * tell the two apart. The matching label's text and enabled state then follow the new checked
 * value. The two drawable methods style both switches together.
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
import com.quarinix.mobile.ecommercereferenceapp.listener.FastBuySettingsFragmentListener;

public class FastBuySettingsBasicFragment extends BaseFragment {

    public LinearLayout toggleContainer;
    public LinearLayout displayContainer;
    public TextView enableStatus;
    public TextView enableLabel;
    public TextView displayStatus;
    public ImageView tooltip;
    public SwitchCompat enableFastBuy;
    public SwitchCompat displayFastBuy;
    /**
     * Package-private and set through setFastBuySettingsFragmentListener. While it is null, switch
     * changes only update the labels.
     */
    FastBuySettingsFragmentListener fastBuySettingsFragmentListener;

    @Override
    protected void initializeUI(View view) {

        toggleContainer = view.findViewById(R.id.fast_buy_settings_toggle_container);
        enableFastBuy = view.findViewById(R.id.fast_buy_settings_enable_toggle);
        displayFastBuy = view.findViewById(R.id.fast_buy_settings_display_toggle);
        enableStatus = view.findViewById(R.id.fast_buy_settings_enable_status);
        displayStatus = view.findViewById(R.id.fast_buy_settings_display_status);
        enableLabel = view.findViewById(R.id.fast_buy_setting_enable_label);
        tooltip = view.findViewById(R.id.tooltip);
        displayContainer = view.findViewById(R.id.fast_buy_settings_display_container);
    }

    @Override
    protected void bindEvents() {

        // This also fires when the switch is changed in code with setChecked, so setting the
        // initial state calls onToggleChanged as well.
        enableFastBuy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (fastBuySettingsFragmentListener != null) {
                    fastBuySettingsFragmentListener.onToggleChanged(FastBuySettingsBasicFragment.this, isChecked, enableFastBuy);
                }

                // The label is enabled when checked and disabled when not, so an unchecked switch
                // shows the disable string in its disabled look.
                enableStatus.setText(isChecked ? R.string.fast_buy_settings_enable : R.string.fast_buy_settings_disable);
                enableStatus.setEnabled(isChecked);
            }
        });

        displayFastBuy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (fastBuySettingsFragmentListener != null) {
                    fastBuySettingsFragmentListener.onToggleChanged(FastBuySettingsBasicFragment.this, isChecked, displayFastBuy);
                }

                // Same pattern as the enable switch: the displayed or hidden string, with the
                // label enabled only while checked.
                displayStatus.setText(isChecked ? R.string.fast_buy_settings_displayed : R.string.fast_buy_settings_hidden);
                displayStatus.setEnabled(isChecked);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fast_buy_settings_basic;
    }

    public void setFastBuySettingsFragmentListener(FastBuySettingsFragmentListener fastBuySettingsFragmentListener) {
        this.fastBuySettingsFragmentListener = fastBuySettingsFragmentListener;
    }

    /**
     * Applies one track drawable to both switches so they keep the same look.
     */
    public void changeToggleTrackDrawable(int drawableResId) {
        enableFastBuy.setTrackResource(drawableResId);
        displayFastBuy.setTrackResource(drawableResId);
    }

    /**
     * Applies one thumb drawable to both switches, matching changeToggleTrackDrawable.
     */
    public void changeToggleThumbDrawable(int drawableResId) {
        enableFastBuy.setThumbResource(drawableResId);
        displayFastBuy.setThumbResource(drawableResId);
    }
}
