/*
 * Hosts a WebView that either loads a URL directly or fetches an HTML string from the common API
 * by screen name and renders it. initializeUI copies stored cookies into the WebView's cookie
 * store for a fixed domain. It also installs clients that forward page start, finish and URL-load
 * events to a StaticPageFragmentListener and route file pickers on the page through an activity
 * result. setStaticPageFragmentListener must be called before any page loads, because every
 * forwarded event dereferences the listener.
 */
package com.lansanor.agilepro.view.fragments.userprofile;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.api.CommonAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.AndroidVersionReader;
import com.lansanor.agilepro.utils.GoogleAssistantDeepLinkingActivity;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.listeners.StaticPageFragmentListener;
import com.lansanor.agilepro.view.models.response.LinkUspResponse;
import retrofit2.Call;
import retrofit2.Response;
import java.util.HashSet;

public class StaticPageFragment extends BottomBaseFragment {
    public WebView mWebview;
    private StaticPageFragmentListener staticPageFragmentListener;
    public String mLink;
    /**
     * Domain under which both the stored cookies and the channel cookie are written into
     * CookieManager.
     */
    public static final String TJC_DOMAIN = "dev-web-store.example";
    /**
     * Built once, when the fragment object is constructed, from whatever getActivity returns at
     * that moment, and reused for every HTML fetch.
     */
    CommonAPI commonAPI = RESTClientAPI.getHTTPClient(getActivity()).create(CommonAPI.class);
    /**
     * Pending file chooser callback, held from onShowFileChooser until onActivityResult hands back
     * the chosen files.
     */
    private ValueCallback<Uri[]> mUploadMessage;

    @Override
    protected void bindEvents() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_static_page;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    private void getHTMLData(String screenName) {
        getBaseActivity().showProgressDialog();
        commonAPI.getHTMLData(screenName).enqueue(new CommonCallback<LinkUspResponse>(null, "logout", BaseActivity.getInstance()) {

            @Override
            public void onSuccess(Call<LinkUspResponse> call, Response<LinkUspResponse> response) {
                // Content is loaded only for HTTP 200 with a body. Any other response leaves the
                // WebView unchanged, but the progress dialog is still dismissed below.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        LinkUspResponse body = response.body();

                        mWebview.getSettings().setDomStorageEnabled(true);
                        mWebview.getSettings().setJavaScriptEnabled(true);
                        mWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                        // This plain client replaces the forwarding client from initializeUI, so
                        // after an HTML fetch the listener gets no more start, finish or URL-load
                        // events.
                        mWebview.setWebViewClient(new WebViewClient());
                        mWebview.loadDataWithBaseURL("", body.getData(), "text/html", "UTF-8", null);

                    }
                }

                getBaseActivity().dismissProgressDialog();

            }

        });

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void performanceCapture() {
        if (AndroidVersionReader.isAboveKitkat()) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    @Override
    protected void initializeUI(View view) {
        mWebview = (WebView) view.findViewById(R.id.static_page_webview);

        // Cookies saved under the "Cookie" preference are replayed into the cookie store; a
        // missing preference yields an empty set, so nothing is copied.
        HashSet<String> cookieSet = (HashSet<String>) Preferences.getPreferences().
                getStringSet("Cookie", new HashSet<String>());

        for (String cookie : cookieSet) {

            CookieManager.getInstance().setCookie(TJC_DOMAIN, cookie);

        }

        mWebview.getSettings().setJavaScriptEnabled(true);
        // Set after the stored cookies, so this channel value is the last cookie written for the
        // domain.
        CookieManager.getInstance().setCookie(TJC_DOMAIN, "channel=android");

        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setDomStorageEnabled(true);

        // File and content URLs are blocked for pages in this WebView; page file uploads go only
        // through the chooser below.
        mWebview.getSettings().setAllowFileAccess(false);
        mWebview.getSettings().setAllowContentAccess(false);
        mWebview.getSettings().setLoadWithOverviewMode(true);

        // lets pages pick files through the system file chooser
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadMessage = filePathCallback;
                // Returning true claims the request, and the WebView then waits for
                // onReceiveValue. onActivityResult supplies that value under the same request
                // code, 1000.
                startActivityForResult(fileChooserParams.createIntent(), 1000);
                return true;
            }
        });

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                staticPageFragmentListener.onWebFinished(StaticPageFragment.this, view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                staticPageFragmentListener.onWebStarted(StaticPageFragment.this, view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                staticPageFragmentListener.onWebUrlIntercept(StaticPageFragment.this, view, request.getUrl().toString());

                // Returning the superclass result lets the WebView carry on with the load itself,
                // so the listener is only notified and cannot cancel navigation through this
                // return value.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The string overload forwards the same way, for platforms that call this older
                // form instead of the request form.
                staticPageFragmentListener.onWebUrlIntercept(StaticPageFragment.this, view, url);
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1000) {
            // With no pending chooser, for example a second result for the same code, there is
            // nothing to answer.
            if (mUploadMessage == null) {
                return;
            }

            // parseResult yields null when the user cancels, which tells the page that no file was
            // chosen. The field is then cleared so the next chooser request starts fresh.
            mUploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            mUploadMessage = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // enableSlowWholeDocumentDraw must run before any WebView is created, which is why it
        // comes before super.onCreate and well before initializeUI finds the WebView.
        performanceCapture();
        super.onCreate(savedInstanceState);
    }

    public void setStaticPageFragmentListener(StaticPageFragmentListener staticPageFragmentListener) {
        this.staticPageFragmentListener = staticPageFragmentListener;
    }

    public void startLoadUrl(String link) {
        // Null or empty links are ignored, leaving mLink and the current page as they were.
        if (!TextUtils.isEmpty(link)) {
            mLink = link;
            mWebview.loadUrl(link);
            // Resets the static extoleUrl on GoogleAssistantDeepLinkingActivity after every
            // non-empty load.
            GoogleAssistantDeepLinkingActivity.extoleUrl = null;
        }
    }

    public void startLoadData(String screenName) {
        if (!TextUtils.isEmpty(screenName)) {
            // Here mLink holds the screen name rather than a URL. The page itself arrives later,
            // asynchronously, through getHTMLData.
            mLink = screenName;
            getHTMLData(screenName);
        }
    }

    public void startLoadExtole(String extole) {
        if (!TextUtils.isEmpty(extole)) {
            getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                            }

                                        }

            );
        }
    }
}
