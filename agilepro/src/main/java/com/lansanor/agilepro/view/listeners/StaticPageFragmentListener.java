package com.lansanor.agilepro.view.listeners;

import android.webkit.WebView;

import com.lansanor.agilepro.view.fragments.userprofile.StaticPageExtoleFragment;
import com.lansanor.agilepro.view.fragments.userprofile.StaticPageFragment;

/**
 * WebView lifecycle callbacks for intercepting a URL, page start and page finish. Each event is
 * overloaded for StaticPageFragment and StaticPageExtoleFragment, so an implementer handles both
 * page kinds.
 */
public interface StaticPageFragmentListener {

    void onWebUrlIntercept(StaticPageFragment fragment, WebView view, String url);
    void onWebStarted(StaticPageFragment fragment, WebView view, String url);
    void onWebFinished(StaticPageFragment fragment, WebView view, String url);
    /**
     * Java resolves these overloads by the argument's static type, so a StaticPageExtoleFragment
     * caller reaches these three.
     */
    void onWebUrlIntercept(StaticPageExtoleFragment fragment, WebView view, String url);
    void onWebFinished(StaticPageExtoleFragment fragment, WebView view, String url);
    void onWebStarted(StaticPageExtoleFragment fragment, WebView view, String url);
}
