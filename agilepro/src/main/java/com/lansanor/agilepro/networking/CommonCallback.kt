package com.lansanor.agilepro.networking

import com.lansanor.agilepro.utils.PopupDialog
import com.lansanor.agilepro.view.common.BaseActivity
import retrofit2.Call
import retrofit2.Response

/**
 * The callback every API call of the app is given. The request is registered in the activity's
 * currentRunningRequest under key; when it ends the entry is removed. Every answer the server
 * gives, successful or not, closes the progress dialog and then goes to onSuccess, which reads the
 * code itself (and may show the dialog again for a next request). A failure that was not a cancel
 * closes the progress dialog and shows the server error popup, whose buttons go to listener (a
 * retry, where the caller gives one).
 */
abstract class CommonCallback<T> @JvmOverloads constructor(
    val listener: PopupDialog.PopupDialogListener? = null,
    val key: String? = null,
    val baseActivity: BaseActivity? = null
) : SuccessCallback<T>() {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        removeRequest()
        baseActivity?.dismissProgressDialog()
        onSuccess(call, response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        removeRequest()
        if (call.isCanceled) {
            return
        }
        baseActivity?.let {
            it.dismissProgressDialog()
            if (!it.isFinishing) {
                it.showServerErrorDialog(listener)
            }
        }
    }

    private fun removeRequest() {
        if (key != null) {
            baseActivity?.currentRunningRequest?.remove(key)
        }
    }
}
