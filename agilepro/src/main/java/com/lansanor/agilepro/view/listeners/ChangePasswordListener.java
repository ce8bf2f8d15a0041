/*
 * Callbacks from ChangePinFragment to its host. They report the change button and the current text
 * of the current, new and confirm pin fields.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.fragments.changepin.ChangePinFragment;

public interface ChangePasswordListener {
    void onChangeButtonClicked(ChangePinFragment changePasswordFragment);

    void onCurrentPinChanged(ChangePinFragment changePasswordFragment, String s);

    void onNewPinChanged(ChangePinFragment changePasswordFragment, String s);

    void onConfirmPinChanged(ChangePinFragment changePasswordFragment, String s);
}
