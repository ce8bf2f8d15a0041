/*
 * Shows a web page in a full-window, title-less Dialog. createDialog inflates the layout, binds
 * the web view, progress bar and inline title, applies settings and a client, and stores the url.
 * show then loads that url, either opening the dialog or, with skipDialog, only loading it into
 * the unshown web view. A client passed to setWebViewClient before createDialog replaces the
 * default one, and the progress methods swap which of the web view and the progress bar is
 * visible.
 */
package com.quarinix.mobile.ecommercereferenceapp.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.util.AndroidVersionReader;

public class WebViewDialog {

    private Context mContext;
    private Dialog mDialog;
    private WebView webView;
    private ProgressBar progressBar;
    private WebViewClient mWebViewClient;
    private String mUrl;
    private TextView mTitle;
    private View mSeparator;

    /**
     * The no-title feature has to be requested before createDialog sets the content view.
     */
    public WebViewDialog(Context context) {
        mContext = context;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Clears every cookie, session ones included, from the process-wide CookieManager, so it
     * affects all web views in the app. The newer branch removes them asynchronously with no
     * callback and flushes to storage; the older branch wraps the removal in a CookieSyncManager
     * sync.
     */
    @SuppressLint("NewApi")
    public static void clearCookie(Context context) {
        if (AndroidVersionReader.isAboveKitkat()) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().removeSessionCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * JavaScript is enabled, and pages are laid out zoomed out to fit the view's width.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebViewSettings() {
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
    }

    /**
     * The url is only stored here; nothing loads until show.
     */
    public void createDialog(String url) {

        mUrl = url;
        mDialog.setContentView(R.layout.webview_dialog_layout);
        webView = (WebView) mDialog.findViewById(R.id.webview_dialog_webview);
        progressBar = (ProgressBar) mDialog.findViewById(R.id.webview_dialog_loader_indicator);
        mTitle = (TextView) mDialog.findViewById(R.id.webview_dialog_title_inline);
        ImageView mCloser = (ImageView) mDialog.findViewById(R.id.webview_dialog_close);
        mSeparator = mDialog.findViewById(R.id.webview_dialog_inline_separator);

        // Every request sends this fixed user-agent string instead of the WebView's default.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.0.4; Galaxy Nexus Build/IMM76B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19");

        mCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        setWebViewSettings();

        // mWebViewClient is read only here, so setWebViewClient has an effect only when called
        // before createDialog.
        if (mWebViewClient != null) {
            webView.setWebViewClient(mWebViewClient);
        } else {
            // Both overrides return what the base class returns, which keeps links opening inside
            // this web view rather than in another app.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                @SuppressWarnings("deprecation")
                @TargetApi(Build.VERSION_CODES.KITKAT)
                public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
    }

    /**
     * Closes the dialog, if it is open.
     */
    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Hides the progress bar and reveals the page; showProgressBar does the opposite.
     */
    public void dismissProgressBar() {
        webView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Set an inline header title.
     *
     * @param title String, title to set
     */
    public void setTitle(String title) {
        // Call this after createDialog, which binds mTitle and mSeparator.
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        mSeparator.setVisibility(View.VISIBLE);
    }

    public void setWebViewClient(WebViewClient client) {
        mWebViewClient = client;
    }

    /**
     * Will show the created webview dialog.
     */
    public void show(boolean skipDialog) {
        // If the dialog is already open, show does nothing, so the url is not reloaded.
        if (!mDialog.isShowing()) {

            if (!skipDialog) {
                mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mDialog.show();
                // Once shown, the dialog is not cancelable: the back key and outside taps no
                // longer close it, leaving only the close icon or dismiss().
                mDialog.setCancelable(false);
                webView.loadUrl(mUrl);
            } else {
                webView.loadUrl(mUrl);
            }

        }
    }

    public void showProgressBar() {
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }
}
