/*
 * Provides a base activity for the checkout screens, with a shared progress spinner, a
 * server-error popup and a map of tracked requests. Every lifecycle override reports to the
 * Dynatrace Callback before calling super. BaseActivity_checkouts must run first: it creates the
 * maps, both dialogs and the analytics handle, and the later !! dereferences depend on them. It
 * also stores this activity in the companion's static instance.
 */
package com.quavavel.mobile.liquidationchannel.checkout

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.dynatrace.android.callback.Callback
import com.google.firebase.analytics.FirebaseAnalytics
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.common.CommonCallback
import com.quavavel.mobile.liquidationchannel.util.LocalStorage

import retrofit2.Call

open class BaseActivity_checkout : AppCompatActivity() {

    /* Use Service Request Variables */
    var currentRunningRequest: LinkedHashMap<String, Call<*>>? = null
    /**
     * BaseActivity_checkouts sets this to an empty HashMap. Because it is typed as a read-only
     * Map, nothing can be added through this property without a cast.
     */
    var currentCallbackRequest: Map<String, CommonCallback<*>>? = null
    private var pageProgressDialog: ProgressDialog? = null

    private var popupDialog: PopupDialog? = null
    var firebaseAnalytics: FirebaseAnalytics? = null


    /**
     * The activity passed in owns the dialogs. Each call resets both request maps to empty.
     */
    fun BaseActivity_checkouts(activity: Activity) {
        // The last activity to call this replaces the shared instance that getIntanse and intanse
        // return.
        instance = this
        Preferences.initPreferences(this)

        currentRunningRequest = LinkedHashMap()
        currentCallbackRequest = HashMap<String, CommonCallback<*>>()



        initializeProgressDialog(activity)
        initializePopupDialog(activity)

        // The application context is used, so the analytics handle does not depend on this
        // activity.
        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

    }

    private fun initializePreferences() {


    }


    private fun initializePopupDialog(mContext: Activity) {
        // The null guard keeps the first popup, so later calls with another activity have no
        // effect on it.
        if (popupDialog == null) {
            popupDialog = PopupDialog(mContext)
        }
    }

    /* Progress Dialog */
    private fun initializeProgressDialog(mContext: Activity) {
        if (pageProgressDialog == null) {
            pageProgressDialog = ProgressDialog(mContext)
            pageProgressDialog!!.setMessage(resources.getString(R.string.service_progrees_bar_title))
            // Touches outside the dialog cannot cancel it, so the back button is the only way the
            // cancel listener runs, and only when showProgressDialog allowed cancelling.
            pageProgressDialog!!.setCanceledOnTouchOutside(false)
            pageProgressDialog!!.setOnCancelListener { _ ->
                if (currentRunningRequest!!.isNotEmpty()) {
                    // Only the tracking map is emptied. The Call objects themselves are not
                    // cancelled here.
                    currentRunningRequest!!.clear()
                }
            }
        }
    }

    fun dismissProgressDialog() {
        try {
            // Dismissing a dialog whose window has gone can throw IllegalArgumentException, which
            // the catch logs. A NullPointerException when setup has not run is not caught.
            if (!isFinishing) {
                if (pageProgressDialog!!.isShowing) {
                    pageProgressDialog!!.dismiss()
                }
            }
        } catch (e: IllegalArgumentException) {
            Log.e(this.toString(), "" + e.toString())
        }
    }

    @JvmOverloads
    fun showProgressDialog(
            isCancelable: Boolean = true
    ) {
        try {
            if (!isFinishing) {
                // Unlike dismissProgressDialog, this does nothing if setup has not created the
                // dialog.
                if (pageProgressDialog != null) {
                    pageProgressDialog!!.setCancelable(isCancelable)
                    if (!pageProgressDialog!!.isShowing) {
                        pageProgressDialog!!.show()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The spinner is dismissed first, so the popup is not shown with it. The popup is built and
     * given its listener even when the activity is finishing; only show() is skipped then.
     */
    fun showServerErrorDialog(listener: PopupDialog.PopupDialogListener?, stringResource: String, isHideCloseButton: Boolean) {
        dismissProgressDialog()
        popupDialog!!.createDialog(null, stringResource, resources.getString(R.string.ok_button_text))
        popupDialog!!.setOnPopupDialogListener(listener)
        if (isHideCloseButton) {
            popupDialog!!.hideCloseButton()
        }
        if (!isFinishing) {
            popupDialog!!.show()
        }
    }

    fun <T> unsubscribe(t: MutableLiveData<T>?) {
        if (t != null) {
            // This removes every observer that this activity registered as a LifecycleOwner. A
            // null LiveData is ignored.
            t.removeObservers(this)
        }
    }

    fun showServerErrorDialog(listener: PopupDialog.PopupDialogListener?) {
        // This uses the default server_error_message and keeps the close button. It then logs a
        // Firebase event with the device id as ITEM_NAME, which requires firebaseAnalytics to be
        // set.
        showServerErrorDialog(listener, resources.getString(R.string.server_error_message), false)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, LocalStorage.getDeviceId())
        firebaseAnalytics!!.logEvent("ServerErrorDialog_Our_apologies_prompt", bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle override follows this pattern: it reports to Callback before delegating
        // to super.
        Callback.onCreate(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        Callback.onDestroy(this)
        super.onDestroy()
    }

    override fun onPause() {
        Callback.onPause(this)
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        Callback.onPostCreate(this)
        super.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        Callback.onPostResume(this)
        super.onPostResume()
    }

    override fun onRestart() {
        Callback.onRestart(this)
        super.onRestart()
    }

    override fun onResume() {
        Callback.onResume(this)
        super.onResume()
    }

    override fun onStart() {
        Callback.onStart(this)
        super.onStart()
    }

    override fun onStop() {
        Callback.onStop(this)
        super.onStop()
    }

    companion object {
        /**
         * Reading this before any BaseActivity_checkouts call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseActivity_checkout
        fun getIntanse(): BaseActivity_checkout {
            return instance
        }

        /**
         * The same instance under the property name the checkout screens use.
         */
        @get:JvmName("intanse")
        val intanse: BaseActivity_checkout
            get() = instance
    }
}
