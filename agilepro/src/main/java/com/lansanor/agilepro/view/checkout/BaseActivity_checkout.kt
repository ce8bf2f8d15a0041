/*
 * Base screen for the checkout flow. A subclass calls BaseActivity_checkouts once, which sets the
 * shared instance and creates the request maps, the dialogs, the preferences and Firebase
 * Analytics. Until then, dismissProgressDialog and showServerErrorDialog fail on their non-null
 * assertions, while showProgressDialog does nothing. The error dialogs close the progress dialog
 * first, so both never stay on screen together.
 */
package com.lansanor.agilepro.view.checkout

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.lansanor.agilepro.R
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.networking.api.CartInterface
import com.lansanor.agilepro.networking.service.NetworkService
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.PopupDialog
import com.lansanor.agilepro.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import retrofit2.Call
import java.util.HashMap
import java.util.LinkedHashMap

open class BaseActivity_checkout : AppCompatActivity() {

    companion object {
        /**
         * Only BaseActivity_checkouts sets this, so reading instance or intanse earlier throws
         * UninitializedPropertyAccessException. A later screen's call replaces it.
         */
        lateinit var instance: BaseActivity_checkout
        val intanse: BaseActivity_checkout
            get() = instance
    }

    /**
     * Requests kept by key in insertion order; cancelling the progress dialog empties the map.
     */
    var currentRunningRequest: LinkedHashMap<String, Call<*>>? = null
    var currentCallbackRequest: Map<String, CommonCallback<*>>? = null
    private var pageProgressDialog: ProgressDialog? = null
    private var popupDialog: PopupDialog? = null
    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Create the progress dialog
     */
    private fun initializeProgressDialog(activity: Activity) {
        // The dialog is built once per activity, and later calls keep the first dialog and its
        // listener.
        if (pageProgressDialog == null) {
            pageProgressDialog = ProgressDialog(activity, R.style.MyAlertDialogStyle)
            pageProgressDialog!!.setMessage(resources.getString(R.string.service_progrees_bar_title))

            // Only the back key can cancel the dialog, and only when showProgressDialog passed
            // cancelable true.
            pageProgressDialog!!.setCanceledOnTouchOutside(false)
            pageProgressDialog!!.setOnCancelListener {
                if (!currentRunningRequest!!.isEmpty()) {
                    currentRunningRequest!!.clear()
                }
            }
        }
    }

    /**
     * Initialize the popup dialog
     */
    private fun initializePopupDialog(activity: Activity) {
        if (popupDialog == null) {
            popupDialog = PopupDialog(activity)
        }
    }

    private fun initializePreferences() {
        Preferences.initPreferences(this)
        Preferences.initPreference_new(this)
    }

    fun BaseActivity_checkouts(activity: Activity) {
        BaseActivity_checkout.instance = this
        // These maps are created before the progress dialog, because its cancel listener reads
        // currentRunningRequest with a non-null assertion.
        currentRunningRequest = LinkedHashMap<String, Call<*>>()
        currentCallbackRequest = HashMap<String, CommonCallback<*>>()
        initializeProgressDialog(activity)
        initializePopupDialog(activity)
        initializePreferences()

        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        var cartService = NetworkService.getInstance().create(CartInterface::class.java);
    }

    /**
     * Dismiss the progress dialog
     */
    fun dismissProgressDialog() {
        try {
            // A finishing screen is skipped, and an IllegalArgumentException from dismiss is
            // logged rather than thrown.
            if (!this.isFinishing && pageProgressDialog!!.isShowing) {
                pageProgressDialog!!.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            Log.e(this.toString(), "" + e)
        }
    }

    /**
     * Show the progress dialog with or without cancel option
     */
    @JvmOverloads
    fun showProgressDialog(cancelable: Boolean = true) {
        // Called with no argument, through Kotlin's default or Java's generated overload, the
        // dialog is cancelable. Any exception is dropped, so callers never see one.
        try {
            if (!this.isFinishing) {
                pageProgressDialog?.let {
                    it.setCancelable(cancelable)
                    if (!it.isShowing) {
                        it.show()
                    }
                }
            }
        } catch (ex: Exception) {
        }

    }

    fun showServerErrorDialog(listener: PopupDialog.PopupDialogListener?, message: String?, cancelable: Boolean) {
        dismissProgressDialog()
        popupDialog!!.createDialog(null, message, resources.getString(R.string.ok_button_text))
        popupDialog!!.setOnPopupDialogListener(listener)
        // Passing true hides the close button; the one-argument overload passes false, so its
        // dialog keeps the button.
        if (cancelable) popupDialog!!.hideCloseButton()
        // The dialog is built and wired even for a finishing screen, but it is shown only
        // otherwise.
        if (!isFinishing) popupDialog!!.show()
    }

    fun <T> unsubscribe(data: MutableLiveData<T>?) {
        // Removes every observer this activity registered on data; null does nothing.
        data?.removeObservers(this)
    }

    /**
     * Show server error dialog with default message and Ok button, cancel button etc
     */
    fun showServerErrorDialog(listener: PopupDialog.PopupDialogListener?) {
        // Shows the default server-error text with cancelable false, then logs a Firebase event
        // with the device id as ITEM_NAME for each such dialog.
        showServerErrorDialog(listener, resources.getString(R.string.server_error_message), false)

        var bundle = Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, LocalStorage.getDeviceId());
        firebaseAnalytics!!.logEvent("ServerErrorDialog_Our_apologies_prompt",bundle);
    }
}
