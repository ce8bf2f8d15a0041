/*
 * Loads a storefront page into a WebView after copying the saved session cookies into the shared
 * CookieManager under the host name, then picks the URL from the fragment arguments. Cookies are
 * set before loadUrl so the first page request carries them.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebViewClient;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.databinding.FragmentCheckoutBinding;
import com.quavavel.mobile.liquidationchannel.util.Constants;

import java.util.HashSet;
import java.util.Set;

/**
 * The storefront's web checkout, with the app's session cookies: the cart, or for a fast buy
 * ("isFastBuyCheckout") the confirmation of order "orderNumber". The button goes back to
 * shopping.
 */
public class CheckoutPageFragment extends BaseFragment {

    /**
     * Both URLs are built once, when the class loads, from the host name returned at that moment.
     */
    private static final String CHECKOUT_URL = Constants.getHostName() + "/cart?carttype=isRegular";
    private static final String ORDER_CONFIRMATION_URL = Constants.getHostName() + "/checkout/orderConfirmation";

    private FragmentCheckoutBinding binding;

    @Override
    protected int getLayout() {
        return R.layout.fragment_checkout;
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
        binding = FragmentCheckoutBinding.bind(view);
        binding.checkoutWebview.getSettings().setJavaScriptEnabled(true);
        binding.checkoutWebview.getSettings().setDomStorageEnabled(true);
        binding.checkoutWebview.setWebViewClient(new WebViewClient());
        CookieManager.getInstance().setAcceptCookie(true);
        // The stored set defaults to empty, so with nothing saved only the channel cookie is sent.
        Set<String> cookies = Preferences.getPreferences().getStringSet("Cookie", new HashSet<String>());
        for (String cookie : cookies) {
            CookieManager.getInstance().setCookie(Constants.getHostName(), cookie);
        }
        // Set after the stored cookies, so a stored cookie with the same name and path is
        // replaced.
        CookieManager.getInstance().setCookie(Constants.getHostName(), "channel=android");
        // Missing arguments become an empty Bundle, where getBoolean gives false and the cart
        // loads. With the flag true but no orderNumber, getString gives null and the path ends in
        // "/null".
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        if (arguments.getBoolean("isFastBuyCheckout")) {
            binding.checkoutWebview.loadUrl(ORDER_CONFIRMATION_URL + "/" + arguments.getString("orderNumber"));
        } else {
            binding.checkoutWebview.loadUrl(CHECKOUT_URL);
        }
    }

    @Override
    protected void bindEvents() {
        binding.checkoutButton.setOnClickListener(v -> {
            // The button does nothing unless the parent is a NavigationFragment.
            if (getParentFragment() instanceof NavigationFragment) {
                ((NavigationFragment) getParentFragment()).popFragment();
            }
        });
    }
}
