package com.lansanor.agilepro.view.common

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTabHost
import com.google.firebase.analytics.FirebaseAnalytics
import com.lansanor.agilepro.R
import com.lansanor.agilepro.utils.PopupDialog
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.view.models.uimodel.BottomTabMenuFragmentModel
import retrofit2.Call

/**
 * Base of the app's tab-host activities (MainActivity and the deep-link and web view activities).
 * It keeps the requests that are running (currentRunningRequest, keyed as CommonCallback's key),
 * the progress dialog and the server error popup, as BaseActivity_checkout does for checkout.
 * Subclasses that host no tabs or side menu keep the defaults below.
 */
abstract class BaseActivity : NavigationMenuActivityBottom() {

    companion object {
        /** The toolbar title of the refer-a-friend page, once the Extole zone gave it. */
        @JvmField
        var titileExtole: String? = null

        /** The activity created last. */
        @JvmField
        var instance: BaseActivity? = null

        @JvmStatic
        fun getInstance(): BaseActivity? = instance
    }

    var currentRunningRequest: LinkedHashMap<String, Call<*>> = LinkedHashMap()
    var pageProgressDialog: ProgressDialog? = null
        private set
    private var popupDialog: PopupDialog? = null
    var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        instance = this
        Preferences.initPreferences(this)
        Preferences.initPreference_new(this)
        pageProgressDialog = ProgressDialog(this, R.style.MyAlertDialogStyle).apply {
            setMessage(resources.getString(R.string.service_progrees_bar_title))
            setCanceledOnTouchOutside(false)
            // Cancelling the spinner stops waiting for the requests it stood for.
            setOnCancelListener { currentRunningRequest.clear() }
        }
        popupDialog = PopupDialog(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        super.onCreate(savedInstanceState)
    }

    @JvmOverloads
    fun showProgressDialog(cancelable: Boolean = true) {
        try {
            if (!isFinishing) {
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

    fun dismissProgressDialog() {
        try {
            if (!isFinishing && pageProgressDialog?.isShowing == true) {
                pageProgressDialog?.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            Log.e(toString(), "" + e)
        }
    }

    fun showServerErrorDialog(listener: PopupDialog.PopupDialogListener?, message: String?, cancelable: Boolean) {
        dismissProgressDialog()
        val dialog = popupDialog ?: return
        dialog.createDialog(null, message, resources.getString(R.string.ok_button_text))
        dialog.setOnPopupDialogListener(listener)
        if (cancelable) dialog.hideCloseButton()
        if (!isFinishing) dialog.show()
    }

    fun showServerErrorDialog(listener: PopupDialog.PopupDialogListener?) {
        showServerErrorDialog(listener, resources.getString(R.string.server_error_message), false)
    }

    fun showServerErrorDialog(listener: PopupDialog.PopupDialogListener?, message: String?) {
        showServerErrorDialog(listener, message, false)
    }

    @JvmOverloads
    fun showNoInternetConnectionDialog(listener: PopupDialog.PopupDialogListener? = null) {
        showServerErrorDialog(listener, resources.getString(R.string.no_internet_connection_message), false)
    }

    override fun isSideMenuEnable(): Boolean = false

    override fun isCartMenuEnable(): Boolean = false

    override fun setBottomTabMenuContent(): MutableList<BottomTabMenuFragmentModel>? = null

    override fun setSideMenuContent(frameLayout: FrameLayout?, drawerLayout: DrawerLayout?) {
    }

    override fun onFragmentTabHostReady(fragmentTabHost: FragmentTabHost?) {
    }
}
