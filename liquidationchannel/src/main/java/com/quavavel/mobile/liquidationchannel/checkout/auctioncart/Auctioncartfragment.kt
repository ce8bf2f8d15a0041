/*
 * Shows the auction cart inside the ShoppingCart activity and keeps it in step with the server.
 * The fragment passes itself as the response callback, so every cart load or update ends in
 * invoke, which stores the body in cartResponseglobal and rebuilds the list, the select-all label
 * and the checkout button. Item toggles and select-all send the full list of active flags with
 * auction keys, and the reply comes back through invoke again. After each render the cart subtotal
 * is fed to a Dynamic Yield shipping banner in a WebView, and checkout saves the entries to
 * preferences before opening the payment-order fragment.
 */
package com.quavavel.mobile.liquidationchannel.checkout.auctioncart

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dynamicyield.dyapi.DYApi
import com.dynamicyield.dyapi.DYApiResults.DYEvaluatorSet
import com.dynamicyield.listener.itf.DYListenerItf
import com.dynamicyield.state.DYExperimentsState
import com.dynatrace.android.callback.Callback
import com.google.gson.Gson
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomAuctionItemadapter
import com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder.Auction_paymentorder
import com.quavavel.mobile.liquidationchannel.checkout.model.request.LocalEntries
import com.quavavel.mobile.liquidationchannel.checkout.model.request.RacartEntriesmodel
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.AuctioncartfragmentFragmentBinding
import com.quavavel.mobile.liquidationchannel.model.response.BidHistoryResponseModel
import com.quavavel.mobile.vglomnichannel.model.ErrorModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.nodes.Document
import retrofit2.Response
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Checkout_Base
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Entries
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.RaShoppingCartResponseBase

/**
 * Implements (Response<RaShoppingCartResponseBase>) -> Unit so the fragment itself can be handed
 * to the view model as the callback that receives cart responses.
 */
class Auctioncartfragment :Fragment(),View.OnClickListener, ShoppingCart.OnBackPressedListener, (Response<RaShoppingCartResponseBase>) -> Unit {
lateinit var binding: AuctioncartfragmentFragmentBinding
 private lateinit var viewModel: AuctioncartfragVModel
    /**
     * Holds the latest cart body; every click handler reads entries from here, so it must be set
     * by invoke before any item, select-all or checkout action runs.
     */
    lateinit var cartResponseglobal: RaShoppingCartResponseBase
    lateinit var checkoutBaseglobal: Checkout_Base
    lateinit var bidHistoryResponseglobal: BidHistoryResponseModel
    /**
     * Set in onAttach and cleared in onDetach, so network checks made after detach receive null.
     */
    var mContext: Context? = null
    /**
     * Stays true until the first banner load; it decides both whether the smart object is loaded
     * and whether onDestroy has a listener to clear.
     */
    var loadFirstDY = true

    /**
     * Only passed on as text to getDyShippingBar.
     */
    var progress: Double = 100.0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= DataBindingUtil.inflate(inflater,R.layout.auctioncartfragment_fragment,container,false)
        (activity as ShoppingCart).setOnBackPressedListener(this)
        return  binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onDestroy() {
        // The DY listener is only installed once the first banner load has run, so it is cleared
        // only in that case.
        if (!loadFirstDY) {
            DYApi.getInstance().setListener(null)
        }
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel=ViewModelProvider(this).get(AuctioncartfragVModel::class.java)
        // Must run before getdata: setOnClickListener makes the checkout view clickable, and
        // getdata then switches it back off until a cart arrives.
        clicklistener()
        getdata()
        // Starting label only; setcartlistdata replaces it from the entries' active flags once a
        // response is rendered.
        binding.selectunselect.text="Unselect all"

    }
    private fun getdata(){
        // Checkout stays dimmed and unclickable until setcartlistdata finds at least one active
        // entry.
        binding.checkout.alpha=0.3f
        binding.checkout.isClickable=false
        if(NetworkManager.isInternetAvailable(mContext)) {
            viewModel.getshoppingcartdata(ShoppingCart.intanse,this)
            // The observer only passes the live data to unsubscribe on the first non-null value;
            // rendering is done in invoke, not here.
            viewModel.getRaCartResponseModel().observe(ShoppingCart.intanse,  androidx.lifecycle.Observer { cartResponse: Response<RaShoppingCartResponseBase>? ->
                if(cartResponse!=null)
                {
                    ShoppingCart.intanse.unsubscribe(viewModel.getRaCartResponseModel())
                }
            })
        }
        else
        {
            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available),false)
        }

    }
    private fun clicklistener(){
        binding.close.setOnClickListener(this)
        binding.backtext.setOnClickListener(this)
        binding.checkout.setOnClickListener(this)
    }
    /**
     * Called on every render with the new adapter, so the item and select-all handlers always read
     * the current cartResponseglobal.
     */
    fun adapterlistener(adapters:CustomAuctionItemadapter){
        adapters.onItemClick = { obj, position ->
            val  internetavailable=NetworkManager.isInternetAvailable(mContext)
            if(internetavailable) {
                var locallist = ArrayList<LocalEntries>()

                // Copies every entry and flips only the clicked one; for flags [true, true, false]
                // and position 1 the request carries [true, false, false].
                for (i in 0 until cartResponseglobal.getEntries().size) {
                    if (i == position) {
                        val active = !cartResponseglobal!!.getEntries()[i].getActive()
                        val ap = cartResponseglobal!!.getEntries()[i].getAuctionPk()
                        locallist!!.add(LocalEntries(active, ap))
                    } else {
                        locallist!!.add(
                            LocalEntries(
                                cartResponseglobal!!.getEntries()[i].getActive(),
                                cartResponseglobal!!.getEntries()[i].getAuctionPk()
                            )
                        )
                    }


                }

                val localmodel: RacartEntriesmodel = RacartEntriesmodel(locallist)
                viewModel.updateshoppingcartstatus(
                    ShoppingCart.intanse,
                    localmodel,
                    this
                )
                // Same one-shot observer as in getdata; the updated cart is rendered by invoke.
                viewModel.getRaCartResponseModel().observe(ShoppingCart.intanse,  Observer { cartResponse: Response<RaShoppingCartResponseBase>? ->
                    if (cartResponse != null) {
                        ShoppingCart.intanse.unsubscribe(viewModel.getRaCartResponseModel())
                    }
                })
            }
            else
            {
                ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available),false)
            }
            }
        // Attached on each render, replacing the previous listener on the same view.
        binding.selectunselect.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Callback.onClick_ENTER(v)
                try{
                    val value: String = binding.selectunselect.getText().toString()
                val lowerValue: String = value.lowercase()

                    // The label is compared in lower case, so "Unselect all" becomes "unselect
                    // all", fails this test and takes the clear-all branch.
                    if (lowerValue.equals("select all")) {
                        // The label flips before the request is sent and is then set again from
                        // the returned flags.
                        binding.selectunselect.setText("Unselect all")

                        val locallist = ArrayList<LocalEntries>()

                        for (i in 0 until cartResponseglobal.getEntries().size) {

                            locallist!!.add(
                                LocalEntries(
                                    true,
                                    cartResponseglobal!!.getEntries()[i].getAuctionPk()
                                )
                            )


                        }

                        val localmodel: RacartEntriesmodel = RacartEntriesmodel(locallist)
                        if(NetworkManager.isInternetAvailable(mContext)) {
                            viewModel.updateshoppingcartstatus(
                                ShoppingCart.intanse,
                                localmodel,
                                this@Auctioncartfragment
                            )
                        }
                        else
                        {
                            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available),false)
                        }

                    } else {
                        binding.selectunselect.setText("select all")

                        val locallist = ArrayList<LocalEntries>()

                        // Same payload shape as select-all, but every entry is sent inactive.
                        for (i in 0 until cartResponseglobal.getEntries().size) {

                            locallist!!.add(
                                LocalEntries(
                                    false,
                                    cartResponseglobal!!.getEntries()[i].getAuctionPk()
                                )
                            )


                        }

                        val localmodel: RacartEntriesmodel = RacartEntriesmodel(locallist)
                        if(NetworkManager.isInternetAvailable(mContext)) {
                            viewModel.updateshoppingcartstatus(
                                ShoppingCart.intanse,
                                localmodel,
                                this@Auctioncartfragment
                            )
                        }
                        else
                        {
                            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available),false)
                        }
                    }
                }
                finally{ Callback.onClick_EXIT();}
            }
        })

    }
         /**
          * Only status 200 is read; the body is assumed non-null, and any other status shows the
          * generic server-error dialog.
          */
         override fun invoke(cartResponse: Response<RaShoppingCartResponseBase>) {
             when(cartResponse.code()){
                 200 -> {
                     cartResponseglobal = cartResponse.body()!!
                     // A 200 reply can still carry an error object, which is shown instead of
                     // rendering the cart.
                     if (cartResponseglobal.getError() != null) {   //handling error case
                         val errorResponse: ErrorModel = cartResponseglobal.getError()
                         handleError(errorResponse);
                     } else {
                         setcartlistdata(cartResponseglobal)
                 }
                 }
                 else ->{
                     ShoppingCart.intanse.showServerErrorDialog(null)

                 }
             }
          }
/**
 * Reads cartResponseglobal rather than its argument; a null or empty entry list leaves the count,
 * list, label and checkout button as they were.
 */
private fun setcartlistdata(cartResponse: RaShoppingCartResponseBase) {
    if (cartResponseglobal.getEntries() != null) {
        if (cartResponseglobal.getEntries().size > 0) {
            binding.totalitemscount.setText(cartResponseglobal.getEntries().size.toString() + " Items")
            binding.tvBottomcheckouttotalamount.setText(cartResponseglobal.getSubTotal().getFormattedValue())
            val cartlist = cartResponseglobal.getEntries() as List<Entries>
            val adapter: CustomAuctionItemadapter = CustomAuctionItemadapter(cartlist)
            binding.cartlist.setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false))
            binding.cartlist.setAdapter(adapter)
            // Counts active entries; with 3 entries of which 2 are active, c is 2, the label reads
            // "select all" and checkout is enabled.
            var c = 0
            for (i in 0 until cartResponseglobal.getEntries().size) {
                if (cartResponseglobal.getEntries()[i].getActive()) {
                    c = c + 1
                }
            }
            if (c == cartResponseglobal.getEntries().size) {
                binding.selectunselect.setText("Unselect all")
            } else {
                binding.selectunselect.setText("select all")
            }
            // Checkout is enabled only when at least one entry is active.
            if (c == 0) {
                binding.checkout.alpha = 0.3f
                binding.checkout.isClickable=false
            } else {
                binding.checkout.alpha = 1.0f
                binding.checkout.isClickable=true

            }

            // Handlers are wired to the new adapter before the banner update starts.
            adapterlistener(adapter)
            getDYData(cartResponseglobal as RaShoppingCartResponseBase)
        }
    }
}
    override fun onClick(v: View?) {
        Callback.onClick_ENTER(v)
        try{
        // The view id picks the action; close and back text both finish the host activity.
        when (v!!.id) {

            R.id.close -> {
                activity!!.finish()
            }
            R.id.backtext->
            {
                activity!!.finish()
            }
            R.id.checkout->
            {

                // Unlike the toggle, every entry is copied with its current flag, inactive ones
                // included, so the payment step gets the whole cart.
                var locallist = ArrayList<LocalEntries>()

                for (i in 0 until cartResponseglobal.getEntries().size) {
                    val active = cartResponseglobal!!.getEntries()[i].getActive()
                    val localEntriesmodel: LocalEntries =
                        LocalEntries(
                            active,
                            cartResponseglobal!!.getEntries()[i].getAuctionPk()
                        )
                    locallist!!.add(
                        localEntriesmodel
                    )

                }

                val localmodel: RacartEntriesmodel = RacartEntriesmodel(locallist)
                // The entries are stored as Gson JSON under "entries", and
                // "fromwhichpageauctionpo" is stored as the string "false", not a boolean.
                Preferences.getPreferenceEditor()
                    .putString("entries", Gson().toJson(localmodel)).apply()
                Preferences.getPreferenceEditor()
                    .putString("fromwhichpageauctionpo", "false").apply()
                val auction_paymentorder: Auction_paymentorder? = Auction_paymentorder()
                // The fragment is only pushed when the host is a ShoppingCart; otherwise the click
                // saves the preferences and does nothing else.
                if (activity is ShoppingCart) {
                    (activity as ShoppingCart?)!!.pushFragment(
                        auction_paymentorder as Fragment?,
                        "auctioncartpo", true
                    )
                }
            }
        }
    }finally { Callback.onClick_EXIT()}
    }

    private fun handleError(responseError: ErrorModel) {
        // Code M1005 (any case) shows the generic dialog; every other code shows the server's own
        // message.
        if (responseError.getCode().equals("M1005", ignoreCase = true)) {
            ShoppingCart.intanse.showServerErrorDialog(null)
        } else {
            ShoppingCart.intanse.showServerErrorDialog(
                null,
                responseError.getMessage(),
                false
            )
        }
    }

    /**
     * Called by ShoppingCart through the back listener registered in onCreateView.
     */
    override fun doBack() {
        activity!!.finish()
    }
    /**
     * Reads the subtotal from cartResponseglobal, not from its argument, and updates the banner
     * only once the evaluator callback fires.
     */
    fun getDYData(cartResponseModel:RaShoppingCartResponseBase) {
            try {
                var  subtotal=0.0
                try {
                    // Only a value containing "$" is parsed; for "$1,234.50" commas and "$" are
                    // removed, giving 1234.5. Any other text, or a parse failure, leaves subtotal
                    // at 0.0.
                    if(cartResponseglobal!!.getSubTotal()!!.getFormattedValue()!!.contains("$")) {
                        if (cartResponseglobal!!.getSubTotal()!!.getFormattedValue()!!.contains(",")) {
                            subtotal = cartResponseglobal!!.getSubTotal()!!.getFormattedValue()!!.replace(",", "").replace("$", "").toDouble()
                        }
                        else
                        {
                            subtotal =
                                cartResponseglobal!!.getSubTotal()!!.getFormattedValue()!!
                                    .replace("$", "").toDouble()
                        }
                    }
                } catch (e: NumberFormatException) {
                }


                // Sets evaluator "18104" to the array [1]; the banner update runs from
                // onEvaluatorSet whatever its success flag, and a JSONException skips the banner.
                DYApi.getInstance().setEvaluator("18104", JSONArray(listOf(1)), false,
                    object : DYEvaluatorSet() {
                        override fun onEvaluatorSet(
                            evaluatorID: String,
                            args: JSONArray,
                            success: Boolean
                        ) {

                            getDyShippingBar(subtotal.toString(),progress.toString())
                        }
                    })
            } catch (e: JSONException) {
            }
    }

    /**
     * Posting with a 1 ms delay runs the work on the WebView's UI thread queue after the current
     * frame.
     */
    fun getDyShippingBar(spendValue: String, progress: String) {
        binding.webview.postDelayed({
            if (loadFirstDY) {
                loadFirstDY = false

                // The smart object is loaded once; its settings, JavaScript bridge and listener
                // are set in the same posted block right after this call.
                DYApi.getInstance().loadSmartObject(
                    binding.webview,
                    "Free Shipping MSG Cart for Auction", ""
                )

                val setting = binding!!.webview!!.settings
                setting.javaScriptEnabled = true
                setting.domStorageEnabled = true
                setting.loadWithOverviewMode = true
                setting.useWideViewPort = true


                binding!!.webview!!.clearSslPreferences()

                // Exposes WebAppInterface to page scripts under the name HtmlViewer.
                binding!!.webview!!.addJavascriptInterface(
                    WebAppInterface(
                        context!!
                    ), "HtmlViewer"
                )

                DYApi.getInstance().setListener(object : DYListenerItf {
                    override fun onSmartActionReturned(actionId: String, jsonObject: JSONObject) {

                    }

                    override fun onSmartObjectLoadResult(smartObjId: String, html: String, view: View) {
                        // The id is matched ignoring case; only this smart object's load pushes
                        // the subtotal into the page.
                        if (smartObjId.equals("Free Shipping MSG Cart for Auction", true)) {
                            updateDyView(spendValue)
                        }
                    }

                    override fun experimentsReadyWithState(dyExperimentsState: DYExperimentsState) {
                    }
                })

            } else {
                // Later renders skip the load and push the new subtotal straight into the already
                // loaded page.
                updateDyView(spendValue)

            }

        }, 1)

    }

    fun updateDyView(html: String) {
        binding!!.webview.postDelayed({

            // For "1234.5" the script writes '1234.5' into #dytmpl-amount-subtotal and '0.0' into
            // #dytmpl-amount-discount, then calls dataProcessing() in the page.
            val startMsg = html.toDouble()
            val discountMsg = 0.0
            val bindHtmlUrl =
                "javascript:document.querySelector('#dytmpl-amount-subtotal').textContent='" + startMsg + "';" +
                        "document.querySelector('#dytmpl-amount-discount').textContent='" + discountMsg + "';" +
                        "dataProcessing();"
            // Loading a javascript: URL runs the script in the current page rather than
            // navigating.
            binding!!.webview.loadUrl(bindHtmlUrl)
            Log.e("url loaded", startMsg.toString())

        }, 100)

    }



    class WebAppInterface(var mContext: Context) {
        var doc: Document? = null

        @JavascriptInterface
        fun showHTML(html: String?) {  //To get HTML from view (While loading WebView)
        // A null argument from the page throws here because of the !! assertion.
        Log.e("HTML value======>",html!!)

        }


    }
}
