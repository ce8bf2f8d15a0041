/*
 * Prepares the fragment's WebView for the free-shipping bar and fills it with the given spend
 * value and progress. run stores both values on the fragment, turns on JavaScript, DOM storage and
 * wide-viewport settings, and exposes a WebAppInterface as "HtmlViewer". It then asks DYApi to
 * load the smart object "Free Shipping FPC Cart" into the WebView and registers a listener. When
 * that object's HTML comes back, the listener swaps in the two values and passes the result to
 * fragment.updateDyView.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart

import android.util.Log
import android.view.View
import android.webkit.WebSettings
import com.dynamicyield.dyapi.DYApi
import com.dynamicyield.listener.itf.DYListenerItf
import com.dynamicyield.state.DYExperimentsState
import org.json.JSONObject

public class ShippingBarRunnable : Runnable {


    private var fragment: Shoppingcartfragment
    private var spendValue: String
    private var progress: String

    constructor(fragment: Shoppingcartfragment,spendValue : String,progress: String) {
        this.fragment = fragment
        this.spendValue = spendValue
        this.progress = progress

    }


    override fun run() {


        // Stored on the fragment so it keeps the latest values even when no smart-object result
        // arrives.
        fragment.spendValue = spendValue
        fragment.progress = progress
        Log.e("spendValue==", spendValue+"===progress=="+progress)
        val webSettings: WebSettings = fragment.binding.webview.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.domStorageEnabled = true
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        fragment.binding.webview.clearSslPreferences()
        // fragment.context!! throws if the fragment is not attached when this runs.
        fragment.binding.webview.addJavascriptInterface(Shoppingcartfragment.WebAppInterface(fragment.context!!), "HtmlViewer");
        DYApi.getInstance().loadSmartObject(fragment.binding.webview, "Free Shipping FPC Cart", "");
        DYApi.getInstance().setListener(object : DYListenerItf {

            override fun experimentsReadyWithState(dyExperimentsState: DYExperimentsState) {
                Log.e("ExperimentsReadyState", "DYExperimentsState" + dyExperimentsState)
            }

            override fun onSmartActionReturned(actionId: String, jsonObject: JSONObject) {
            }

            override fun onSmartObjectLoadResult(smartObjId: String, html: String, view: View) {
                Log.e("onSmartObjectLoadResult", html)
                Log.e("smartObjId==", smartObjId+"----view==>"+view)

                // Results for any other smart object are ignored; the name must match the one
                // loaded above, ignoring case.
                if (smartObjId.equals("Free Shipping FPC Cart",ignoreCase = true)) {

                    // Fill the template placeholders with the spend value and the bar width.
                    var spendReplaced = html.replace("<span class=\"dytmpl-bold\">{SPEND_VALUE}</span>", "<span class=\"dytmpl-bold\">"+"$"+spendValue+"</span>",false);

                    // Each replace only takes effect where the markup matches character for
                    // character, or the HTML passes through unchanged; spendValue "12.50" and
                    // progress "75.0" give "$12.50" and "width: 75.0%;".
                    var replacedHtml = spendReplaced.replace("<div class=\"dytmpl-bar\" style=\"width: {WIDTH_VALUE}%;\"></div>", "<div class=\"dytmpl-bar\" style=\"width: "+progress+"%;\"></div>",false);

                    Log.e("after replace==", replacedHtml)
                    fragment.updateDyView(replacedHtml)
                }



            }

        })


    }
}
