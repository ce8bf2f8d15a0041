/*
 * Single toggle callback passing the fragment, the new boolean state and the View whose toggle
 * changed.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import android.view.View;
import com.quarinix.mobile.ecommercereferenceapp.fragment.FastBuySettingsBasicFragment;

public interface FastBuySettingsFragmentListener {

    void onToggleChanged(FastBuySettingsBasicFragment fastBuySettingsBasicFragment, boolean value, View view);
}
