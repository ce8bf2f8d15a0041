package com.lansanor.agilepro.view.common

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTabHost
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonElement
import com.lansanor.agilepro.R
import com.lansanor.agilepro.utils.PopupDialog
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.view.listeners.OrderHistoryBack
import com.lansanor.agilepro.view.models.uimodel.BottomTabMenuFragmentModel
import retrofit2.Call

/**
 * Base of the app's tab-host activities (MainActivity and the deep-link and web view activities).
 * It keeps the requests that are running (currentRunningRequest, keyed as CommonCallback's key),
 * the progress dialog and the server error popup, as BaseActivity_checkout does for checkout.
 * Subclasses that host no tabs or side menu keep the defaults below. It also runs the toolbar of
 * main_activity (logo, title, back and menu buttons) and hands the auction channels' live
 * messages to the screens that listen to them.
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
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /** The title the toolbar shows, as setTitle last set it. */
    var headerTitle: String? = null
        private set
    lateinit var toolbar_back: View
    private var orderHistoryBack: OrderHistoryBack? = null
    private var activityDispacthTouchListener: ActivityDispacthTouchListener? = null

    /** The screens listening to each auction channel (the auction code). */
    private val pubNubListeners = LinkedHashMap<String, MutableList<PubNubMessageListener>>()
    private val pubNubSubscription = PubNubSubscription(this, pubNubListeners)

    interface PubNubMessageListener {
        fun onPubNubMessageReceived(message: JsonElement)
    }

    interface ActivityDispacthTouchListener {
        fun onTouchEventTrigerred(ev: MotionEvent)
    }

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
        toolbar_back = findViewById(R.id.toolbar_back)
        toolbar_back.setOnClickListener { clickBackButton() }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        activityDispacthTouchListener?.onTouchEventTrigerred(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun setActivityDispacthTouchListener(listener: ActivityDispacthTouchListener?) {
        activityDispacthTouchListener = listener
    }

    fun setOnOrderHistoryBack(listener: OrderHistoryBack?) {
        orderHistoryBack = listener
    }

    /** The toolbar's back button: the registered order history page decides, else a back press. */
    open fun clickBackButton() {
        val listener = orderHistoryBack
        if (listener != null) {
            orderHistoryBack = null
            listener.onOrderHistoryBack()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun getToolbar(): Toolbar = findViewById(R.id.toolbar)

    fun visibletoolbar() {
        getToolbar().visibility = View.VISIBLE
    }

    fun hidetoolbar() {
        getToolbar().visibility = View.GONE
    }

    /** The logo in place of the title, or the title in place of the logo. */
    fun showLogo(isShow: Boolean) {
        findViewById<ImageView>(R.id.toolbar_logo).visibility = if (isShow) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvToolbarTitle).visibility = if (isShow) View.GONE else View.VISIBLE
    }

    /** Shows the title; the menu button shows only on pages that have no back button. */
    fun setTitle(title: String?, isShowMenu: Boolean) {
        headerTitle = title
        val titleView = findViewById<TextView>(R.id.tvToolbarTitle)
        titleView.text = title
        titleView.visibility = View.VISIBLE
        findViewById<View>(R.id.toolbar_menu).visibility = if (isShowMenu) View.VISIBLE else View.GONE
    }

    /** The microphone of the search field, where the activity has one. */
    fun setvoiceenable(enable: Boolean) {
        findViewById<View?>(R.id.btnMic)?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setbottommenubackgroundcolor(color: Int) {
        mTabHost?.setBackgroundColor(color)
    }

    fun settoptoolbarbackgroundcolor(color: Int) {
        getToolbar().setBackgroundColor(color)
    }

    /** A short message at the bottom of the screen. */
    fun showToastnew(message: String?) {
        showToast(message, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 150)
    }

    protected fun showToast(message: String?, gravity: Int, yOffset: Int) {
        val layout = layoutInflater.inflate(R.layout.fragment_toast, null, false)
        layout.findViewById<TextView>(R.id.text_toast).text = message
        val toast = Toast(this)
        toast.setGravity(gravity, 10, yOffset)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /** Starts handing the live messages of the channels (auction codes) to the listener. */
    fun setPubNubMessageListener(channels: List<String>?, listener: PubNubMessageListener) {
        channels?.forEach { channel ->
            val list = pubNubListeners.getOrPut(channel) { ArrayList() }
            if (!list.contains(listener)) list.add(listener)
        }
        pubNubSubscription.subscribe()
    }

    /** Stops the channels' messages for the listener, or for every listener when it is null. */
    fun unsubscribeChannels(channels: List<String>?, listener: PubNubMessageListener?) {
        channels?.forEach { channel ->
            if (listener == null) pubNubListeners.remove(channel) else pubNubListeners[channel]?.remove(listener)
        }
    }

    override fun onDestroy() {
        pubNubSubscription.stop()
        super.onDestroy()
    }

    fun unsubscribeParticularChannel(channels: List<String>?, listener: PubNubMessageListener?) {
        unsubscribeChannels(channels, listener)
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

    /** A script that hides the shop site's page sections a web view of the app does not want. */
    open fun getCustomCssForWebview(): String {
        val css = "#eeProactiveChat, .sectionContainer, #lc_Feedback, .powerRating, #ftReactiveChatCont, #nhReactiveChatCont, .QSISlider, #cloudIqOverlay, #smartbanner, .fix-header-section, .prodDtlCont, .QA, .custHlpBar, #ftChatLinkInfo, #rn_Dialog_0, .reviewAndQA, #FooterTagChanges, #breadcrumb, #V4LLPanel_Container, .yCmsContentSlot, #testProactiveChat, .QSIFeedBackLink {\ndisplay: none !important; }"
        val bytes = css.toByteArray(Charsets.UTF_8)
        return "(function() {var parent = document.getElementsByTagName('head').item(0);var style = document.createElement('style');style.type = 'text/css';style.innerHTML = window.atob('" +
                Base64.encodeToString(bytes, Base64.NO_WRAP) + "');parent.appendChild(style)})();"
    }

    override fun isSideMenuEnable(): Boolean = false

    override fun isCartMenuEnable(): Boolean = false

    override fun setBottomTabMenuContent(): MutableList<BottomTabMenuFragmentModel>? = null

    override fun setSideMenuContent(frameLayout: FrameLayout?, drawerLayout: DrawerLayout?) {
    }

    override fun onFragmentTabHostReady(fragmentTabHost: FragmentTabHost?) {
    }
}
