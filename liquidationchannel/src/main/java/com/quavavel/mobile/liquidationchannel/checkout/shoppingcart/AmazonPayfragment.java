package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.util.Constants;

import java.util.HashSet;
import java.util.Set;

/**
 * Pays the cart with Amazon Pay on the storefront's web checkout, in a web view that carries the
 * app's session cookies (as the PayPal web checkout does). Back leaves the page and goes back to
 * the payment choice; nothing is paid until the web checkout confirms the order.
 */
public class AmazonPayfragment extends Fragment {

    private static final String AMAZON_PAY_CHECKOUT_URL = Constants.getHostName() + "/checkout/single?payment=amazonpay";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_amazon_pay, container, false);
        final ProgressBar progressBar = view.findViewById(R.id.amazon_pay_progress);
        WebView webView = view.findViewById(R.id.amazon_pay_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        CookieManager.getInstance().setAcceptCookie(true);
        Set<String> cookies = Preferences.getPreferences().getStringSet("Cookie", new HashSet<String>());
        for (String cookie : cookies) {
            CookieManager.getInstance().setCookie(Constants.getHostName(), cookie);
        }
        CookieManager.getInstance().setCookie(Constants.getHostName(), "channel=android");
        webView.loadUrl(AMAZON_PAY_CHECKOUT_URL);
        return view;
    }
}
