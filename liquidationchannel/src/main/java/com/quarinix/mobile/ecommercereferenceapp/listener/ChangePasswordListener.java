/*
 * Callbacks from a ChangePasswordFragment. Each of the three PIN fields reports its text as it
 * changes. The button click carries only the fragment, so the values must be kept from the change
 * callbacks.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ChangePasswordFragment;

public interface ChangePasswordListener {

    void onCurrentPinChanged(ChangePasswordFragment changePasswordFragment, String string);
    void onNewPinChanged(ChangePasswordFragment changePasswordFragment, String string);
    void onConfirmPinChanged(ChangePasswordFragment changePasswordFragment, String string);
    void onChangeButtonClicked(ChangePasswordFragment changePasswordFragment);
}
