package com.quavavel.mobile.liquidationchannel.checkout.auctioncart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.FragmentRisingAuctionsCartPageBinding
import com.quavavel.mobile.liquidationchannel.util.Constants

/**
 * Pays the won auctions with PayPal on the storefront's web checkout of the auction cart, in a web
 * view that carries the app's session cookies. Close and back go back to the payment page (which
 * registers itself for back again); nothing is paid until the web checkout confirms the order.
 */
class AuctionCartPayPalPageFragment : Fragment(), ShoppingCart.OnBackPressedListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRisingAuctionsCartPageBinding.inflate(inflater, container, false)
        (activity as? ShoppingCart)?.setOnBackPressedListener(this)
        binding.title.setText(R.string.auction_cart_title)
        binding.checkoutWebview.settings.javaScriptEnabled = true
        binding.checkoutWebview.settings.domStorageEnabled = true
        binding.checkoutWebview.webViewClient = WebViewClient()
        CookieManager.getInstance().setAcceptCookie(true)
        for (cookie in Preferences.getPreferences().getStringSet("Cookie", HashSet<String>())!!) {
            CookieManager.getInstance().setCookie(Constants.getHostName(), cookie)
        }
        CookieManager.getInstance().setCookie(Constants.getHostName(), "channel=android")
        binding.checkoutWebview.loadUrl(Constants.getHostName() + "/cart?carttype=isRA&payment=paypal")
        val back = View.OnClickListener { (activity as? ShoppingCart)?.onBackPressed() }
        binding.close.setOnClickListener(back)
        binding.backtext.setOnClickListener(back)
        return binding.root
    }

    override fun doBack() {
        parentFragmentManager.popBackStack()
    }
}
