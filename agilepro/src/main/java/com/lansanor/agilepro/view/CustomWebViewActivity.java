/*
 * Loads the page named by the trackURL intent extra into a WebView, after seeding the cookie store
 * with cookies saved in Preferences plus a channel cookie for one fixed host. When each page
 * finishes, injected jQuery hides a list of page elements by selector, the string from
 * getCustomCssForWebview is appended to that script, and the WebView is made visible. The
 * base-class hooks initializeUI and bindEvents are empty, so all setup happens in onCreate.
 */
package com.lansanor.agilepro.view;

import com.dynatrace.android.callback.Callback;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.common.BaseActivity;

import java.util.HashSet;
import java.util.Set;

public class CustomWebViewActivity extends BaseActivity {
    /***** View Variable Declaration *****/
    public WebView mWebview;

    /**************************************************
     * onCreate For UI Implementation
     **************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports to Callback before calling the superclass.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        setContentView(com.lansanor.agilepro.R.layout.activity_custom_web_view);

           /***** Step - 04 : view variable Intialization *****/
        mWebview = (WebView) findViewById(com.lansanor.agilepro.R.id.static_page_webview);

        /***** Step - 05 : Receive the value using Intent *****/
        Intent intent = getIntent();
        // The caller must supply a trackURL string extra: when it is missing, getStringExtra
        // returns null and toString throws, so onCreate fails before any WebView setup.
        String allData = intent.getStringExtra("trackURL").toString();

        /***** Step - 06 : WebView Settings *****/
        final Set<String> cookieSet = Preferences.getPreferences().getStringSet("Cookie", new HashSet<String>());

        for (String cookie : cookieSet) {
            CookieManager.getInstance().setCookie("development-web.store.example", cookie);
        }
        // Needed for the element-hiding script injected in onPageFinished.
        mWebview.getSettings().setJavaScriptEnabled(true);
        CookieManager.getInstance().setCookie("development-web.store.example", "channel=android");
        // LOAD_NO_CACHE makes each load go to the network instead of reusing cached copies.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.getSettings().setAllowFileAccess(false);
        mWebview.getSettings().setAllowContentAccess(false);
        mWebview.getSettings().setLoadWithOverviewMode(true);

        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Runs after every finished page, including links followed inside this WebView.
                // Each statement calls jQuery's $, so on a page without it the first call throws
                // and the rest, including the appended CSS string, never run. The inner
                // javascript: prefixes parse as statement labels and do not change what runs.
                mWebview.loadUrl("javascript:$('.page header').hide();" +
                        "$('#breadcrumb').hide();" +
                        "$('.page footer').hide();" +
                        "$('#___ratingbadge_0').hide();" +
                        "$('.boxHere').hide();" +
                        "javascript:$('.boxHere').hide();" +
                        "javascript:$('#boxHere').hide();" +
                        "javascript:$('.five9-chat').hide();" +
                        "javascript:$('.chatnow-btn-wrapper').hide();" +
                        "$('#boxThis').hide();" + getCustomCssForWebview());

                mWebview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @TargetApi(21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });


        /***** Step - 08 : URL Loading *****/


        mWebview.loadUrl(allData);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**************************************************
     * Initialize and Binding all the Event
     **************************************************/

    @Override
    protected int getLayout() {
        // Same layout that onCreate passes to setContentView; change both together.
        return com.lansanor.agilepro.R.layout.activity_custom_web_view;
    }

    @Override
    protected void initializeUI(@Nullable FragmentManager fragmentManager) {

    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
