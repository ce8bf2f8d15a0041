/*
 * Popup dialog listener whose four callbacks all do nothing, so button presses and dismissal
 * trigger no action.
 */
package com.lansanor.agilepro.view.common

import com.lansanor.agilepro.utils.PopupDialog

class BottomBaseFragmentDialogListener internal constructor() : PopupDialog.PopupDialogListener {
    override fun onLeftButtonClicked() {}

    override fun onRightButtonClicked() {}

    override fun onCloseButtonClicked() {}

    override fun onDismissDialog() {

    }
}
