/*
 * Implements PopupDialog's listener so that dismissing the dialog opens the login page through
 * MainActivity's shared instance, while all three button callbacks do nothing.
 */
package com.lansanor.agilepro.view.fragments.watchlivetvmenu

import com.lansanor.agilepro.utils.PopupDialog
import com.lansanor.agilepro.view.common.MainActivity

class ReLoginDialogListener : PopupDialog.PopupDialogListener{

    override fun onRightButtonClicked() {

    }

    override fun onLeftButtonClicked() {

    }

    override fun onCloseButtonClicked() {

    }

    override fun onDismissDialog() {
        MainActivity.instance!!.goToLoginPage()
    }

}
