/*
 * Shows a web banner page in a child StaticPageFragment, with the toolbar and tab host visible but
 * the bottom tab menu, cart and search buttons off. initializeUI styles the host activity,
 * registers this fragment as the child's listener, sets a cookie on the host name, and only then
 * reads the arguments, so the first load's callbacks can reach this fragment. While a page loads,
 * the WebView is hidden behind a progress dialog. When it finishes, injected script hides the
 * site's own chrome and the view is shown again, and back presses step through the WebView history
 * first.
 */
package com.lansanor.agilepro.view.fragments.homepage

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.FragmentWebviewBannerBinding
import com.lansanor.agilepro.utils.Constants
import com.lansanor.agilepro.view.common.BottomBaseFragment
import com.lansanor.agilepro.view.fragments.userprofile.StaticPageExtoleFragment
import com.lansanor.agilepro.view.fragments.userprofile.StaticPageFragment
import com.lansanor.agilepro.view.listeners.StaticPageFragmentListener

class WebviewBannerFragment : BottomBaseFragment(), StaticPageFragmentListener {
    /**
     * Holds the URL passed in under "staticLinkData", once a load has been started with it.
     */
    private var mLink: String? = null

    var binding: FragmentWebviewBannerBinding? = null
    override fun getLayout(): Int {
        return R.layout.fragment_webview_banner
    }

    private var staticPageFragment: StaticPageFragment? = null

    override fun isShowBackButton(): Boolean {
        return true
    }

    override fun isShowCartButton(): Boolean {
        return false
    }


    override fun isShowSearchButton(): Boolean {
        return false
    }

    override fun isBottomTabMenuEnable(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initializeUI(view: View) {

        binding = FragmentWebviewBannerBinding.bind(view)
        baseActivity.setvoiceenable(true)
        baseActivity.hidefab()
        showLogo(false)
        baseActivity.mTabHost!!.visibility = View.VISIBLE
        baseActivity.visibletoolbar()
        settabbgcurvecolor(resources.getColor(R.color.white))
        settopcurvebgcolor(resources.getColor(R.color.white))
        // The child is looked up in this fragment's own layout. If it is missing, the cast gives
        // null and no listener is registered.
        staticPageFragment =
            childFragmentManager.findFragmentById(R.id.static_page_fragment) as StaticPageFragment?
        staticPageFragment?.setStaticPageFragmentListener(this)
        // The cookie is set before handlePassedData starts a load, so the first request to the
        // host already carries it.
        CookieManager.getInstance().setCookie(Constants.getHostName(), "ciq_overlay_enabled=false")
        handlePassedData()
    }

    /**
     * Both argument keys are optional and independent: a title can be set without a link, and a
     * link is only loaded when its key is present.
     */
    private fun handlePassedData() {
        if (arguments != null) {
            if (requireArguments().containsKey("staticLinkData")) {
                mLink = requireArguments().getString("staticLinkData")
                staticPageFragment!!.startLoadUrl(mLink)
            }
            if (requireArguments().containsKey("staticTitleData")) {
                setTitle(requireArguments().getString("staticTitleData"))
            }
        }
    }

    /**
     * Returns true when the WebView took the back press by going to its previous page. False
     * leaves the back handling to the caller, including when no WebView exists yet.
     */
    fun onBackPressed(): Boolean {
        val mWebView: WebView? = staticPageFragment?.mWebview
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }
        return false
    }

    override fun onWebUrlIntercept(fragment: StaticPageFragment?, webView: WebView?, url: String?) {

    }

    override fun onWebFinished(fragment: StaticPageFragment?, webView: WebView?, url: String?) {
        // The javascript: URL runs on the loaded page. It hides the header, footer, search, chat
        // and two other blocks, shows the banner and campaign form, and swaps the desktop sweeps
        // view for the app one, with the custom CSS appended at the end.
        webView!!.loadUrl(
            "javascript:" +
                    "$('.page header').hide();" +
                    "$('.page footer').hide();" +
                    "$('.searchsection').hide();" +
                    "$('.search-mobile').hide();" +
                    "$('.five9-chat').hide();" +
                    "$('.dy_unit').hide();" +
                    "$('.banner-header').show();" +
                    "$('.xmas-campaign-form').show();" +
                    "$('#sweeps-appview').show();" +
                    "$('#sweeps-desktop-view').hide();" +
                    getCustomCssForWebview()
        )
        // This reverses onWebStarted and reveals the page only after the script has run.
        webView.visibility = View.VISIBLE
        baseActivity.dismissProgressDialog()

    }

    override fun onWebStarted(fragment: StaticPageFragment?, webView: WebView?, url: String?) {
        // INVISIBLE keeps the view's layout space while the unstyled page loads.
        webView!!.visibility = View.INVISIBLE
        baseActivity.showProgressDialog()

    }

    /**
     * The StaticPageExtoleFragment variants of the listener do nothing here, because this fragment
     * registers only with a StaticPageFragment.
     */
    override fun onWebUrlIntercept(fragment: StaticPageExtoleFragment?, webView: WebView?, url: String?) {

    }

    override fun onWebFinished(fragment: StaticPageExtoleFragment?, webView: WebView?, url: String?) {

    }

    override fun onWebStarted(fragment: StaticPageExtoleFragment?, webView: WebView?, url: String?) {

    }


}
