/*
 * Popup dialog listener that ignores all button presses and sends the user to the login page once
 * the dialog is dismissed.
 */
package com.lansanor.agilepro.view.common

import com.lansanor.agilepro.utils.PopupDialog

class BottomBaseFragmentReLoginDialogListener internal constructor() : PopupDialog.PopupDialogListener {
    override fun onLeftButtonClicked() {}

    override fun onRightButtonClicked() {}

    override fun onCloseButtonClicked() {}

    override fun onDismissDialog() {
        MainActivity.getInstance()!!.goToLoginPage(true)
    }
}
