package com.quarinix.mobile.ecommercereferenceapp.listener;

import androidx.appcompat.widget.SwitchCompat;
import com.quarinix.mobile.ecommercereferenceapp.fragment.FastBuySettingsBasicFragment;

public interface FastBuySettingsFragmentListener {

    void onToggleChanged(FastBuySettingsBasicFragment fastBuySettingsBasicFragment, boolean value, SwitchCompat switchCompat);
}
