/*
 * Hosts a WebView that loads a URL passed to startLoadUrl, with JavaScript and DOM storage on and
 * caching off. Before loading, it copies stored cookie strings from Preferences into the
 * CookieManager for one fixed host and adds a channel cookie. onCreate enables whole-document
 * drawing before the view exists. Its WebViewClient reports each intercepted navigation and each
 * page start and finish to StaticPageFragmentListener. Those callbacks use the listener without a
 * null check, so it must be set before a page loads.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.StaticPageFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.util.AndroidVersionReader;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Handle web page
 */
public class StaticPageFragment extends BaseFragment
{
    /**
     * Holds the last non-empty URL passed to startLoadUrl.
     */
    public WebView mWebview;
    public String mLink;
    private StaticPageFragmentListener staticPageFragmentListener;
    /**
     * Every cookie, stored or added, is set against this one host.
     */
    private static final String TJC_DOMAIN = "staging.storefront.example";

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
       // WebView.enableSlowWholeDocumentDraw must be called before any WebView is created in the
       // process, so it runs before super.onCreate and before the layout is inflated.
       performanceCapture();
        super.onCreate( savedInstanceState );
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void initializeUI( View view )
    {
        mWebview = (WebView) view.findViewById( R.id.static_page_webview );

        // The stored set lives under the "Cookie" key; if it is absent the empty default makes the
        // loop add nothing.
        Set<String> cookies = Preferences.getPreferences().getStringSet( "Cookie", new HashSet<String>() );

        for ( String cookie : cookies )
        {
            CookieManager.getInstance().setCookie(TJC_DOMAIN, cookie );
        }

        mWebview.getSettings().setJavaScriptEnabled( true );
        mWebview.getSettings().setAppCacheEnabled( false );
        // The channel cookie is set after the stored ones, on the same host.
        CookieManager.getInstance().setCookie( TJC_DOMAIN, "channel=android" );
        // LOAD_NO_CACHE makes every load go to the network instead of using cached copies.
        mWebview.getSettings().setCacheMode( WebSettings.LOAD_NO_CACHE );
        mWebview.getSettings().setDomStorageEnabled( true );

        mWebview.setWebViewClient( new WebViewClient()
        {

            // The WebResourceRequest overload is used on newer Android versions and the String
            // overload on older ones. Both report the URL and then return the superclass result,
            // which is false, so the WebView still loads the URL itself.
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
            {
                staticPageFragmentListener.onWebUrlIntercept( StaticPageFragment.this, view, request.getUrl().toString() );
                return super.shouldOverrideUrlLoading( view, request );
            }

            /*
             * (non-Javadoc)
             * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView, java.lang.String)
             */
            public boolean shouldOverrideUrlLoading( WebView view, String url )
            {
                staticPageFragmentListener.onWebUrlIntercept( StaticPageFragment.this, view, url );
                return super.shouldOverrideUrlLoading( view, url );
            }

            /*
             * (non-Javadoc)
             * @see android.webkit.WebViewClient#onPageStarted(android.webkit.WebView, java.lang.String,
             * android.graphics.Bitmap)
             */
            public void onPageStarted( WebView view, String url, Bitmap favicon )
            {
                // The superclass runs first and the listener is told after it; onPageFinished
                // below uses the same order.
                super.onPageStarted( view, url, favicon );
                staticPageFragmentListener.onWebStarted( StaticPageFragment.this, view, url );
            }

            /*
             * (non-Javadoc)
             * @see android.webkit.WebViewClient#onPageFinished(android.webkit.WebView, java.lang.String)
             */
            public void onPageFinished( WebView view, String url )
            {
                super.onPageFinished( view, url );
                staticPageFragmentListener.onWebFinished( StaticPageFragment.this, view, url );
            }
        } );
    }

    @Override
    protected void bindEvents()
    {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getLayout()
    {
        return R.layout.fragment_static_page;
    }

    public void startLoadUrl( String url )
    {
        // A null or empty URL is ignored and mLink keeps its previous value; otherwise it needs
        // initializeUI to have run so mWebview is set.
        if ( !TextUtils.isEmpty( url ) )
        {
            mLink = url;
            mWebview.loadUrl( mLink );
        }
    }

    public void setStaticPageFragmentListener(StaticPageFragmentListener listener)
    {
        staticPageFragmentListener = listener;
    }

    private void performanceCapture()
    {
        // Only when the helper reports a version above KitKat does it make WebViews draw the whole
        // page rather than only the visible part, at a memory and speed cost.
        if ( AndroidVersionReader.isAboveKitkat() )
        {
            WebView.enableSlowWholeDocumentDraw();
        }
    }
}
