/*
 * Callbacks from a StaticPageFragment for the stages of a WebView load: URL interception, page
 * start and page finish. Each passes the fragment, the WebView and a String.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import android.webkit.WebView;

import com.quarinix.mobile.ecommercereferenceapp.fragment.StaticPageFragment;

public interface StaticPageFragmentListener {
    void onWebUrlIntercept(StaticPageFragment staticPageFragment, WebView webView, String string);
    void onWebStarted(StaticPageFragment staticPageFragment, WebView webView, String string);
    void onWebFinished(StaticPageFragment staticPageFragment, WebView webView, String string);
}
