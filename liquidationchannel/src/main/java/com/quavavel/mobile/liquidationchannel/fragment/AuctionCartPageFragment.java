/*
 * Shows the auction cart page in a WebView, with JavaScript and DOM storage on and the app's
 * stored cookies copied in before the page loads. initializeUI sets up the view and starts the
 * load. bindEvents wires both close controls to one handler that dismisses the progress dialog and
 * pops this fragment.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.databinding.FragmentRisingAuctionsCartPageBinding;
import com.quavavel.mobile.liquidationchannel.util.Constants;

import java.util.HashSet;
import java.util.Set;

/**
 * The won auctions' cart on the storefront's web checkout, with the app's session cookies. The
 * caller shows the progress dialog; it goes when the page has loaded. Close goes back.
 */
public class AuctionCartPageFragment extends BaseFragment {

    /**
     * Built once when the class loads, from the host name at that moment.
     */
    private static final String AUCTION_CART_URL = Constants.getHostName() + "/cart?carttype=isRA";

    private FragmentRisingAuctionsCartPageBinding binding;

    @Override
    protected int getLayout() {
        return R.layout.fragment_rising_auctions_cart_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentRisingAuctionsCartPageBinding.bind(view);
        binding.title.setText(R.string.auction_cart_title);
        binding.checkoutWebview.getSettings().setJavaScriptEnabled(true);
        binding.checkoutWebview.getSettings().setDomStorageEnabled(true);
        binding.checkoutWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can run after the fragment is removed; isAdded guards the
                // activity call.
                if (isAdded()) {
                    getBaseActivity().dismissProgressDialog();
                }
            }
        });
        CookieManager.getInstance().setAcceptCookie(true);
        // Cookies must be set before loadUrl so the first request carries them; an empty stored
        // set adds none.
        Set<String> cookies = Preferences.getPreferences().getStringSet("Cookie", new HashSet<String>());
        for (String cookie : cookies) {
            CookieManager.getInstance().setCookie(Constants.getHostName(), cookie);
        }
        CookieManager.getInstance().setCookie(Constants.getHostName(), "channel=android");
        binding.checkoutWebview.loadUrl(AUCTION_CART_URL);
    }

    @Override
    protected void bindEvents() {
        // The dialog is dismissed here too, since leaving before onPageFinished would otherwise
        // leave it showing; outside a NavigationFragment the click does nothing else.
        View.OnClickListener back = v -> {
            getBaseActivity().dismissProgressDialog();
            if (getParentFragment() instanceof NavigationFragment) {
                ((NavigationFragment) getParentFragment()).popFragment();
            }
        };
        binding.close.setOnClickListener(back);
        binding.backtext.setOnClickListener(back);
    }
}
