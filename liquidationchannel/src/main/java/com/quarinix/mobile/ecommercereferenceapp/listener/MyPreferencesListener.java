/*
 * Single save callback that passes only the MyPreferencesFragment whose button was clicked.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.MyPreferencesFragment;

public interface MyPreferencesListener {

    void onSaveButtonClicked(MyPreferencesFragment myPreferencesFragment);
}
