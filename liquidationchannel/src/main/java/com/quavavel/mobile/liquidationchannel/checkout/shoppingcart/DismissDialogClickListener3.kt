/*
 * Click handler that dismisses its constructor's dialog when clicked; if that dialog is null, the
 * click throws NullPointerException.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart

import android.app.Dialog
import android.view.View

public class DismissDialogClickListener3 : View.OnClickListener {
    private var dialog: Dialog? = null

    constructor(TermsDialog: Dialog?) {
        dialog = TermsDialog
    }

    override fun onClick(v: View?) {

        dialog!!.dismiss()
    }

}
