/*
 * Shows a web page named in the fragment arguments inside a child StaticPageFragment, with the tab
 * bar and toolbar visible. initializeUI binds the layout, finds the child fragment, and registers
 * this fragment as its listener. It then sets a cookie, starts the load and sets the title from
 * the arguments, and logs a screen view. While a page loads, the listener callbacks hide the
 * WebView and show a progress dialog; when the page finishes, they reverse both. A back press
 * steps back through the WebView history before the caller handles it.
 */
package com.lansanor.agilepro.view.fragments.giftcard

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.FragmentBuyGiftWebviewBinding
import com.lansanor.agilepro.networking.service.RESTClientAPI
import com.lansanor.agilepro.utils.Constants
import com.lansanor.agilepro.view.common.BottomBaseFragment
import com.lansanor.agilepro.view.fragments.userprofile.StaticPageExtoleFragment
import com.lansanor.agilepro.view.fragments.userprofile.StaticPageFragment
import com.lansanor.agilepro.view.listeners.StaticPageFragmentListener
import com.google.firebase.analytics.FirebaseAnalytics

class BuyGiftWebviewFragment : BottomBaseFragment(), StaticPageFragmentListener {
    private var binding: FragmentBuyGiftWebviewBinding? = null
    /**
     * The resolved form of the "staticLinkData" argument, not the raw string.
     */
    private var mLink: String? = null
    private var staticPageFragment: StaticPageFragment? = null
    private var isShow: Boolean = false

    override fun getLayout(): Int = R.layout.fragment_buy_gift_webview

    override fun isBottomTabMenuEnable(): Boolean = true

    override fun isShowBackButton(): Boolean = true

    override fun isShowCartButton(): Boolean {
        return false
    }

    override fun isShowSearchButton(): Boolean {
        return false
    }

    /**
     * Loading starts here, so the child fragment and its listener must already be set up. If the
     * child fragment is absent, the link is stored but never loaded. The title changes only when
     * "staticTitleData" is present.
     */
    private fun handlePassedData() {
        val bundle = this.arguments
        if (bundle != null) {
            if (bundle.containsKey("staticLinkData")) {
                this.mLink = RESTClientAPI.resolveWebUrl(bundle.getString("staticLinkData"))
                if (staticPageFragment != null) staticPageFragment!!.startLoadUrl(
                    mLink
                )
            }
            if (bundle.containsKey("staticTitleData")) setTitle(
                bundle.getString(
                    "staticTitleData"
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initializeUI(view: View) {
        super.initializeUI(view)
        binding = FragmentBuyGiftWebviewBinding.bind(view)

        baseActivity.setvoiceenable(true)
        showLogo(false)
        baseActivity.mTabHost!!.visibility = View.VISIBLE
        baseActivity.visibletoolbar()
        settabbgcurvecolor(resources.getColor(R.color.white))
        settopcurvebgcolor(resources.getColor(R.color.white))
        // The nullable cast gives null when no fragment has this id, but throws if a fragment of
        // another type has it.
        staticPageFragment =
            childFragmentManager.findFragmentById(R.id.static_page_fragment) as StaticPageFragment?

        if (staticPageFragment != null) {
            staticPageFragment!!.setStaticPageFragmentListener(this)
        }

       // The cookie is set before handlePassedData starts the page load.
       CookieManager.getInstance().setCookie(Constants.getHostName(), "ciq_overlay_enabled=false")
        handlePassedData()
        setScreenView()
    }

    private fun setScreenView() {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "BuyGiftWordPayScreen")
        // Logs the class of the host context, not this fragment's class.
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, requireContext().javaClass.name)
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    override fun onWebStarted(fragment: StaticPageFragment, webView: WebView, url: String?) {
        // INVISIBLE keeps the WebView's layout space while the page loads; onWebFinished makes it
        // visible again.
        webView.visibility = View.INVISIBLE
        baseActivity.showProgressDialog()
    }

    override fun onWebFinished(fragment: StaticPageFragment, webView: WebView, url: String?) {
        webView.visibility = View.VISIBLE
        baseActivity.dismissProgressDialog()
    }

    override fun onWebUrlIntercept(fragment: StaticPageFragment, webView: WebView, url: String?) {}

    /**
     * Callbacks from StaticPageExtoleFragment do nothing here.
     */
    override fun onWebStarted(fragment: StaticPageExtoleFragment, webView: WebView, url: String?) {}
    override fun onWebFinished(fragment: StaticPageExtoleFragment, webView: WebView, url: String?) {}

    override fun onWebUrlIntercept(fragment: StaticPageExtoleFragment, webView: WebView, url: String?) {}

    /**
     * Returns true when the press was used to go back in the WebView history. Returns false when
     * there is no child fragment, no WebView, or no history, so the caller handles the press.
     */
    fun onBackPressed(): Boolean {
        val webView: WebView? =
            if (staticPageFragment == null) null else staticPageFragment!!.mWebview

        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            return true;
        }
        return false;
    }
}
