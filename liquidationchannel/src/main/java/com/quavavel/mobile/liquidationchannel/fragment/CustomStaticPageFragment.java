/*
 * Hosts a child StaticPageFragment that loads a web page passed in the arguments and sets the
 * title from them. initializeUI registers this class as the page listener and sets a cookie for
 * the app's host before starting the load, so the first request carries the cookie and the page
 * events arrive here. While loading, the WebView is hidden behind a progress dialog. When loading
 * ends, injected script hides parts of the page, points certain links at "#" and appends
 * getCustomCssForWebview() before the view is shown.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.quarinix.mobile.ecommercereferenceapp.fragment.StaticPageFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.StaticPageFragmentListener;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.util.Constants;

public class CustomStaticPageFragment extends BaseFragment implements StaticPageFragmentListener {

    private String mLink;
    private StaticPageFragment staticPageFragment;

    @Override
    protected int getLayout() {
        return R.layout.fragment_custom_static_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return false;
    }

    @Override
    protected void initializeUI(View view) {
        super.initializeUI(view);

        // The child fragment must already exist in the layout under static_page_fragment; the cast
        // and the listener call fail if it does not.
        staticPageFragment = (StaticPageFragment) getChildFragmentManager()
                .findFragmentById(R.id.static_page_fragment);
        staticPageFragment.setStaticPageFragmentListener(this);

        CookieManager cookieManager = CookieManager.getInstance();
        // The cookie is set before handlePassedData starts the load, so it is present on the first
        // request to that host.
        cookieManager.setCookie(Constants.getHostName(), "ciq_overlay_enabled=false");
        handlePassedData();
    }

    @Override
    public void onWebStarted(StaticPageFragment staticPageFragment, WebView webView, String s) {
        // The page stays invisible until onWebFinished has hidden the unwanted elements, so the
        // full page never flashes on screen.
        webView.setVisibility(View.INVISIBLE);
        getBaseActivity().showProgressDialog();
    }

    @Override
    public void onWebUrlIntercept( StaticPageFragment staticPageFragment,  WebView view,  String url) {

    }

    @Override
    public void onWebFinished(StaticPageFragment staticPageFragment, WebView webView, String s) {
        // The script calls jQuery's $, so it only changes pages that define it. Besides hiding
        // header, footer, banner, overlay and input-group elements, it rewrites matching button
        // links to "#" so that tapping them does not navigate.
        webView.loadUrl("javascript:$('.fix-header-section').hide();$('.navbar-toggle').hide();" +
                "$('.bs-docs-footer').hide();$('.scrollToTop').hide();" +
                "$('#cloudIqOverlay').hide();$('#breadcrumb').hide();" +
                "$('#smartbanner').hide();$('#lc_Feedback').hide();" +
                "$('.input-group').hide();" +
                "$('main>div.content>div span.btn-block a').attr('href', '#');" +
                getCustomCssForWebview()
        );
        webView.setVisibility(View.VISIBLE);

        getBaseActivity().dismissProgressDialog();
    }

    /**
     * Both argument keys are optional: without "staticLinkData" nothing loads, and without
     * "staticTitleData" the title stays unchanged.
     */
    private void handlePassedData() {
        Bundle args = getArguments();

        if (args != null) {
            if (args.containsKey("staticLinkData")) {
                mLink  = args.getString("staticLinkData");
                staticPageFragment.startLoadUrl(mLink);
                Log.e("Load url is-->",mLink);
            }

            if (args.containsKey("staticTitleData")) {
                String title = args.getString("staticTitleData");
                setTitle(title);
            }
        }
    }

}
