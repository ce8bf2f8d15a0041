/*
 * Hosts a WebView that loads pages and reports each page start, finish and link navigation to a
 * StaticPageFragmentListener. initializeUI must run before startLoadUrl or startLoadExtole, since
 * both use the WebView it looks up. It also copies cookies kept in preferences onto a fixed domain
 * and turns on JavaScript, DOM storage and file and content access, with caching off. File inputs
 * in a page open a picker activity, and the page's callback is kept until onActivityResult hands
 * back the chosen files. The listener must be set before any page loads, because every client
 * callback dereferences it with a non-null assertion.
 */
package com.lansanor.agilepro.view.fragments.userprofile

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lansanor.agilepro.R
import com.lansanor.agilepro.utils.AndroidVersionReader
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.view.baseclass.ExApplication
import com.lansanor.agilepro.view.common.BottomBaseFragment
import com.lansanor.agilepro.view.listeners.StaticPageFragmentListener
import java.util.HashSet

class StaticPageExtoleFragment : BottomBaseFragment() {
    /**
     * Public so that hosting fragments can read the WebView, for example to navigate back through
     * its history.
     */
    var mWebview: WebView? = null
    override fun getLayout(): Int {
        return R.layout.fragment_static_page
    }

    override fun isBottomTabMenuEnable(): Boolean {
        return false
    }

    /**
     * This is the domain that stored cookies and the channel cookie are attached to.
     */
    private val TJC_DOMAIN = "dev-web-store.example"
    var mLink: String? = null
    private var staticPageFragmentListener: StaticPageFragmentListener? = null

    fun setStaticPageFragmentListener(staticPageFragmentListener: StaticPageFragmentListener?) {
        this.staticPageFragmentListener = staticPageFragmentListener
    }

    /**
     * A null or empty link is ignored and the current page stays. Otherwise the link is stored in
     * mLink and loaded.
     */
    fun startLoadUrl(linkUrl: String?) {
        if (!TextUtils.isEmpty(linkUrl)) {
            mLink = linkUrl
            mWebview!!.loadUrl(mLink!!)
        }
    }

    /**
     * The work runs on the UI thread because the WebView must be touched there. Nothing happens if
     * the link is empty or ExApplication.extole is null. The "microsite" call is made only when c
     * returns a non-null value.
     */
    fun startLoadExtole(linkUrl: String?) {
        if (!TextUtils.isEmpty(linkUrl)) {
            // Attaches the Extole SDK to the web view on the UI thread
            activity?.runOnUiThread {
                run {

                    val h1 = ExApplication.extole?.let {
                        it.c(mWebview!!)
                    }
                    if (h1 != null) {
                        h1.a("microsite")
                    }
                }
            }
        }
    }

    override fun bindEvents() {}
    @TargetApi(21)
    private fun performanceCapture() {
        if (AndroidVersionReader.isAboveKitkat()) {
            WebView.enableSlowWholeDocumentDraw()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so it comes before the layout creates any WebView,
        // which the platform requires for this setting.
        performanceCapture()
        super.onCreate(savedInstanceState)
    }


    override fun initializeUI(view: View) {
        mWebview = view.findViewById<View>(R.id.static_page_webview) as WebView
        // If nothing is stored under "Cookie", the empty default set makes the loop set no
        // cookies. Each stored string is set as a cookie on TJC_DOMAIN.
        val webSet = Preferences.getPreferences()
            .getStringSet("Cookie", HashSet()) as HashSet<String>?
        for (url in webSet!!) {
            CookieManager.getInstance().setCookie(TJC_DOMAIN, url)
        }
        mWebview!!.settings.javaScriptEnabled = true
        // This is set after the stored cookies, so a stored cookie named channel is replaced.
        CookieManager.getInstance().setCookie(TJC_DOMAIN, "channel=android")
        // LOAD_NO_CACHE fetches every page from the network instead of the cache.
        mWebview!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebview!!.settings.domStorageEnabled = true
        mWebview!!.settings.allowFileAccess = true
        mWebview!!.settings.allowContentAccess = true
        mWebview!!.settings.loadWithOverviewMode = true
        mWebview!!.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true claims the chooser request, so the page waits until
                // mUploadMessage is given a value in onActivityResult.
                mUploadMessage = filePathCallback
                val intent = fileChooserParams.createIntent()
                startActivityForResult(intent, RESULT_FILE_PICKER)
                return true
            }
        }
        mWebview!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                staticPageFragmentListener!!.onWebFinished(this@StaticPageExtoleFragment, view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                staticPageFragmentListener!!.onWebStarted(this@StaticPageExtoleFragment, view, url)
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // The listener is told first. The default result of false then lets the WebView
                // load the URL itself.
                staticPageFragmentListener!!.onWebUrlIntercept(
                    this@StaticPageExtoleFragment, view,
                    request.url.toString()
                )
                return super.shouldOverrideUrlLoading(view, request)
            }

            @TargetApi(Build.VERSION_CODES.KITKAT)
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // This older overload takes a plain URL string and behaves the same way.
                staticPageFragmentListener!!.onWebUrlIntercept(
                    this@StaticPageExtoleFragment, view,
                    url
                )
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    /**
     * Holds the page's pending chooser callback between onShowFileChooser and onActivityResult.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            RESULT_FILE_PICKER -> {
                if (mUploadMessage == null) {
                    return
                }
                // parseResult returns null for a cancelled pick, which tells the page no file was
                // chosen.
                mUploadMessage?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode,
                        intent
                    )
                )
                // The callback is cleared after delivery, so each callback receives exactly one
                // value.
                mUploadMessage = null
            }
        }
    }

    companion object {
        /**
         * The same request code starts the picker and matches its result in onActivityResult.
         */
        private const val RESULT_FILE_PICKER = 1000
    }
}
