/*
 * Shows the shopping cart: it loads the cart through ShoppingcartfragmentViewModel, renders the
 * products, the shipping methods for a chosen country and an order summary, and then opens the
 * payment fragment. onActivityCreated sets up the click listeners, starts a Firebase listener for
 * the free-shipping threshold and calls getdata, which requests the cart and passes the fragment
 * itself as the callback. invoke, the fragment's Function1 entry point for a CartResponseBase,
 * stores the cart and hands it to applydataparsing, which drives processCartResponse and all of
 * the adapter hookups. Coupon and store-credit results arrive through the view model interfaces
 * and take the same re-render path. Most methods read cartResponseModelglobal and
 * viewModel.globalcartresponsejson, so a cart must have arrived before any list, summary or button
 * handler runs.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dynamicyield.dyapi.DYApi
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.activity.MainActivity
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomAdp_shippingcountry
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomCartItemadapter
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomShippingmethodadapter
import com.quavavel.mobile.liquidationchannel.checkout.model.shippingmethod
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.cartpaymentorder.Cart_payment_order
import com.quavavel.mobile.liquidationchannel.databinding.ShoppingcartFragmentBinding
import com.quavavel.mobile.liquidationchannel.model.CartModel
import com.quavavel.mobile.liquidationchannel.model.response.AddToWishListResponseModel
import com.quavavel.mobile.liquidationchannel.util.Common
import com.quavavel.mobile.liquidationchannel.util.LocalStorage
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import com.quavavel.mobile.vglomnichannel.model.ErrorModel
import com.evnolia.mobile.Params
import com.evnolia.mobile.EventTracker
import org.json.JSONArray
import org.json.JSONException
import org.jsoup.nodes.Document
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.CartResponseBase
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Products

/*
This class is used to show all shopping cart products which added in cart
 */
class Shoppingcartfragment : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener,
    Function1<CartResponseBase, Unit>, ShoppingcartfragmentViewModel.applycoupencartresponse,
    ShoppingcartfragmentViewModel.applyStorecredit {

    /**
     * Declared lateinit and not assigned anywhere in this class, so reading it here would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var addToWishListResponseModelglobal: AddToWishListResponseModel
    lateinit var binding: ShoppingcartFragmentBinding
    /**
     * Assigned in clicklistener, so clicklistener must run before slideUpDownBottomSheet reads the
     * sheet state.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * The last cart response received, whether from the LiveData in getdata, invoke,
     * applycoupenlistener or applystorecreditresponse. Every list, summary and click handler reads
     * it, so using it before the first response throws UninitializedPropertyAccessException.
     */
    lateinit var cartResponseModelglobal:CartResponseBase
    lateinit var viewModel: ShoppingcartfragmentViewModel

    /**
     * Reset to an empty string on both paths of errorcouponresponse.
     */
    var coupenapplieddiscountcode:String=""
    /**
     * The cart subtotal at which shipping becomes free, read from Firebase. The starting value of
     * 0.0 is what getDYData treats as "not loaded yet".
     */
    var amountNeededForFreeShipping=0.0
    /**
     * Starts as true until the BP cap status request in getdata replaces it. processCartResponse
     * passes whatever value it holds at that moment to the cart item adapter.
     */
    var isBpLimited:Boolean = true
    var spendValue = ""
    var progress = ""
    /**
     * Kept together with freeShippingListener so that onDestroyView can detach the exact listener
     * that onActivityCreated attached.
     */
    private var freeShippingRef: DatabaseReference? = null
    private var freeShippingListener: ValueEventListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through data binding. Every view used later is reached through this binding, so
        // it has to exist before onActivityCreated runs.
        binding= DataBindingUtil.inflate(inflater, R.layout.shoppingcart_fragment,container,false)
        (activity as ShoppingCart).setOnBackPressedListener(this)
        return binding.root
    }

    override fun onDestroy() {
        // Clears the DYApi listener when the fragment is destroyed, so callbacks stop reaching a
        // dead fragment.
        DYApi.getInstance().setListener(null)
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment. Its cart JSON, globalcartresponsejson, is
        // read by getDYData, setcartlistdata and the checkout click.
        viewModel= ViewModelProvider(this).get(ShoppingcartfragmentViewModel::class.java)
        // Registers the button listeners and builds bottomSheetBehavior before any data arrives,
        // so the taps are wired up even while the cart is still loading.
        clicklistener()
        val database = FirebaseDatabase.getInstance()
        val ref = database.getReference("amountNeededForFreeShipping")
        freeShippingRef = ref
        // A persistent listener. Each change to the Firebase node replaces
        // amountNeededForFreeShipping, but the free-shipping bar is not rebuilt until getDYData is
        // called again.
        freeShippingListener = ref.addValueEventListener(object : ValueEventListener {
              override fun onDataChange(dataSnapshot: DataSnapshot) {
                  // This method is called once with the initial value and again
                  // whenever data at this location is updated.
                    val value = dataSnapshot.value.toString()
                      amountNeededForFreeShipping = value.toDouble()
                    Log.e("TAG", "Value is: " + amountNeededForFreeShipping)
              }

              override fun onCancelled(error: DatabaseError) {
                  // Failed to read value
                  Log.e("TAG", "Failed to read value.", error.toException())
              }
          })
        // Runs after the Firebase listener is attached, but the cart may still come back before
        // the threshold does. getDYData handles that case.
        getdata()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the threshold listener together with the view, and clears both references so
        // that a recreated view attaches a fresh listener.
        freeShippingListener?.let { freeShippingRef?.removeEventListener(it) }
        freeShippingListener = null
        freeShippingRef = null
    }

    private fun getdata() {

        // Checkout starts dimmed and not clickable. invoke is what enables it, and only when the
        // cart has products.
        binding.checkout.alpha = 0.3F
        binding.checkout.isClickable = false
        
        if(NetworkManager.isInternetAvailable(activity)) {
            // Requests the cart for the hosting activity. The fragment is passed as the callback,
            // and as a Function1 it can receive the result in invoke.
            viewModel.getshoppingcartdata(ShoppingCart.intanse, this)
            // Observes with the activity as lifecycle owner. On the first non-null value the
            // LiveData is handed to the activity's unsubscribe, and then the value is stored.
            viewModel.cartResponseModel.observe(ShoppingCart.intanse, object : Observer<CartResponseBase?> {
                override fun onChanged(it: CartResponseBase?) {
                    if (it != null) {

                        ShoppingCart.intanse.unsubscribe(viewModel.cartResponseModel)
                        cartResponseModelglobal = it
                        // This test follows a non-null check and an assignment, so the value
                        // tested is always non-null when it runs.
                        if (cartResponseModelglobal == null) {
                            ShoppingCart.intanse.dismissProgressDialog()
                        }
                    }
                }
            })
        }
        else
        {
            ShoppingCart.intanse.showServerErrorDialog(null,getString(R.string.no_internet_available),false)
        }

        // A second, independent connectivity check. When offline, the no-internet dialog is shown
        // a second time for the BP status request.
        if(NetworkManager.isInternetAvailable(activity)) {
            viewModel.startRequestBPCapStatus(ShoppingCart.intanse)
            viewModel.bpstatus.observe(ShoppingCart.intanse, object : Observer<Boolean?>{
                override fun onChanged(it: Boolean?) {
                    if (it != null) {
                        // On the first non-null status, the LiveData is handed to unsubscribe and
                        // the flag is copied. A cart that was rendered earlier keeps the adapter
                        // built with the old flag.
                        ShoppingCart.intanse.unsubscribe(viewModel.bpstatus)
                        isBpLimited = it
                    }
                }
            })
        }
        else
        {
            ShoppingCart.intanse.showServerErrorDialog(null,getString(R.string.no_internet_available),false)
        }
    }

    fun getDyShippingBar(spendValue: String, progress: String) {
        // Posts a ShippingBarRunnable after a 1 ms delay. It carries the fragment and both
        // strings.
        binding.webview.postDelayed(ShippingBarRunnable(this, spendValue, progress), 1)
    }

    fun updateDyView(html:String){
        // The 100 ms delayed post loads the HTML as a document with no base URL and only then
        // makes the WebView visible.
        binding.webview.postDelayed(Runnable {
            binding.webview.loadDataWithBaseURL(null,html,"text/html","utf-8",null)
            binding.webview.visibility = View.VISIBLE
            Log.e("url loaded", "load url")
        },100)

    }

    private fun processCartResponse(cartResponseModel: CartResponseBase) {
        // A new vertical LinearLayoutManager and a new adapter are created on every render,
        // because coupon, store-credit and cart callbacks all pass through here.
        binding.cartlist.layoutManager=
            LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )
        // Example: totalItems 3 gives the text "3 Items".
        binding.totalitemscount.text = cartResponseModel.orderSummary.totalItems.toString()+" Items"
       val adapterCartItem = CustomCartItemadapter(cartResponseModel.products,isBpLimited)
        binding.cartlist.adapter = adapterCartItem
        ShoppingCart.intanse.dismissProgressDialog()
        // Each helper below sets one callback property on the same adapter and captures the same
        // products list. Positions reported by the adapter are looked up in that list.
        cartsizechangelister(adapterCartItem,cartResponseModel.products)
        cartquantitychangelister(adapterCartItem,cartResponseModel.products)
        cartpaymenttypeselect(adapterCartItem,cartResponseModel.products)
        cartlistremovelistener(adapterCartItem,cartResponseModel.products)
        cartlistmovepdplistener(adapterCartItem,cartResponseModel.products)
        // Needs cartResponseModelglobal and globalcartresponsejson to already hold this cart,
        // because it reads them rather than its argument.
        setcartlistdata()
        // Rebuilds the free-shipping bar for this cart, using whatever threshold has been loaded
        // so far.
        getDYData(cartResponseModel)
        setCartEventForEvnolia(cartResponseModel)

    }

    /**
     * Sends a "Cart page" event to EventTracker. It carries the products as JSON, the currency and
     * the total without its dollar sign.
     */
    fun setCartEventForEvnolia(cartResponseModel:CartResponseBase){
        val gson = Gson()
        val cartModelList: MutableList<CartModel> = ArrayList()
        var i=0
        // Adds one CartModel per product, holding the product code, the quantity and the unit
        // price value. An empty cart gives an empty JSON array.
        while(i < cartResponseModel.products.size) {
            val cartModel = CartModel()
            cartModel.sku = cartResponseModel.products[i].product.code
            cartModel.qty = cartResponseModel.products[i].quantity
            cartModel.price = cartResponseModel.products[i].product.price.value
            cartModelList.add(cartModel)
            i++
        }
        // Serializes with the type provided by CartModelListType, so Gson writes the list by that
        // declared type.
        val carJson = gson.toJson(cartModelList, CartModelListType().type)
        val attributeList = Params.Builder()
            .put("products", carJson)
            .put("currency", "USD")
            .put("cart value", cartResponseModel.orderSummary.totalPrice.replace("$", "")).build()
        EventTracker.getInstance(activity).logEvent("Cart page", attributeList)
    }

    fun getDYData(cartResponseModel:CartResponseBase){
        try {
            // A threshold of 0.0 means the value has not come back from Firebase yet. In that case
            // the else branch reads the node once and calls getDYData again when the value
            // arrives, so the bar is only built once the threshold is positive.
            if(amountNeededForFreeShipping > 0) {
                // The subtotal after discounts. Example: subTotal "$80.00" and totalDiscounts
                // "$10.00" give 70.0. A value with a comma or text in it throws
                // NumberFormatException, and the catch below then ends the method without a bar.
                var subTotal = (cartResponseModel.orderSummary.subTotal.replace("$", "").toDouble()) - (cartResponseModel.orderSummary.totalDiscounts.replace("$", "").toDouble())
                var progress: Double = 0.0
                var tourVideoAddedCount = 0
                var shippingCost = 0.0
                var amountRemaining = 0.0

                val jsrawpay = viewModel.globalcartresponsejson
                val jsonOdersummerdetail = jsrawpay.getJSONArray("orderSummaryFormatted")
                var k = 0
                // Scans every orderSummaryFormatted entry for a key equal to "S&H", ignoring case.
                // The break leaves only the key loop, so a later entry with that key overwrites
                // shippingCost.
                while (k < jsonOdersummerdetail.length()) {
                    val summaryEntry = jsrawpay.getJSONArray("orderSummaryFormatted").getJSONObject(k)
                    val keys = summaryEntry.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        if (key.equals("S&H", true)) {
                            val value = summaryEntry[key].toString()
                            // Example: "$7.95" becomes 7.95. A non-numeric amount throws
                            // NumberFormatException, which ends the whole method through the catch
                            // below.
                            shippingCost = value.replace(
                                "$", ""
                            ).toDouble()
                            break
                        }
                    }
                    k++
                }
                // Counts the products flagged isTvEntry. The count fills the $TV_QTY$ placeholder.
                for(p in cartResponseModel.products){
                    if(p.isTvEntry){
                        tourVideoAddedCount++
                    }
                }

                Log.e("subtotal==", subTotal.toString())
                // Example, with a threshold of 100: a subtotal of 70 gives progress 70.0 and 120
                // gives 100.0. Exactly 100 takes the else branch and still gives 100.0.
                if (subTotal > amountNeededForFreeShipping) {
                    progress = 100.0
                } else {
                    progress = (subTotal / amountNeededForFreeShipping) * 100
                    Log.e("Progress==", progress.toString())
                }
                // Not clamped at zero. A subtotal of 120 against 100 gives -20.0.
                amountRemaining = amountNeededForFreeShipping - subTotal
                Log.e("remainingAmount==", amountRemaining.toString())

                var isQualifyShipping = "false"
                // The subtotal qualifies when it is at least the threshold. Example: 100 against
                // 100 gives "true", and 99.99 gives "false".
                if (subTotal < amountNeededForFreeShipping) {
                    isQualifyShipping = "false"
                } else {
                    isQualifyShipping = "true"
                }

                // The subtotal is passed as a one-element JSONArray. The callback receives a
                // template string, and each $NAME$ placeholder is replaced with a value computed
                // above.
                DYApi.getInstance().setEvaluator("18265", JSONArray(listOf(subTotal)),
                    false) { s ->
                    var htmlValue = s.replace("\$SH_PERC_COMPLETE\$", progress.toString())
                        .replace(
                            "\$AMT_REMAINING\$",
                            "" + amountRemaining
                        ).replace("\$TV_QTY\$", "" + tourVideoAddedCount)
                        .replace("\$SHIPPING_COST\$", "" + shippingCost)
                        .replace("\$QUALIFIED\$", isQualifyShipping)

                    // The WebView is loaded after a 100 ms delay and then made visible, the same
                    // way updateDyView does it.
                    binding.webview.postDelayed(Runnable {
                        binding.webview.loadDataWithBaseURL(null,htmlValue,"text/html","utf-8",null)
                        binding.webview.visibility = View.VISIBLE
                        Log.e("url loaded", "load url")
                    },100)

                }
            } else {
                val database = FirebaseDatabase.getInstance()
                val ref = database.getReference("amountNeededForFreeShipping")
                // A one-time read. When the value arrives, getDYData is re-entered with the same
                // cart and takes the first branch if the threshold is positive.
                ref.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // This method is called once with the current value.
                        val value = dataSnapshot.value.toString()
                        amountNeededForFreeShipping = value.toDouble()
                        Log.e("TAG", "Value is: " + amountNeededForFreeShipping)
                        getDYData(cartResponseModel)
                    }

                    override fun onCancelled(error: DatabaseError) {
                        // Failed to read value
                        Log.e("TAG", "Failed to read value.", error.toException())
                    }
                })
            }
        }catch(e:NumberFormatException){

        }catch(e:JSONException){

        }
    }


    fun handleError(error: ErrorModel) {
        // Compares the error code ignoring case. "M1005" gets the activity's default server error
        // dialog, and any other code gets a dialog showing the error's own message.
        if(error.code.equals("M1005",true)){
            ShoppingCart.intanse.showServerErrorDialog(null)
        }else{
            ShoppingCart.intanse.showServerErrorDialog(null, error.message,false)
        }
    }

    private fun setcartlistdata() {
        // The flag order here is the spinner's position order. Position 0 is the US flag and
        // position 1 is the Canada flag, which is what loadShippingMethodList and onItemSelected
        // rely on.
        var imagelist= ArrayList<Int>()
        imagelist.add(R.drawable.america_flag)
        imagelist.add(R.drawable.canada_flag)

        val adp_shippingcountry = CustomAdp_shippingcountry(activity!!.applicationContext,
            imagelist
        )
        binding.spinnerShippingcountry?.adapter = adp_shippingcountry

       var setpreviouscountry:Int =0
        // With no delivery mode set, the spinner and method list stay on position 0. When a mode
        // is set, it is matched by code against the US list and then the CA list.
        if(cartResponseModelglobal.deliveryMode.length > 0) {
            for (i in 0 until cartResponseModelglobal.shippingData.deliveryModesUS.size) {
                if (cartResponseModelglobal.deliveryMode.equals(cartResponseModelglobal.shippingData.deliveryModesUS.get(i).code)) {
                    binding.spinnerShippingcountry.setSelection(0, true)
                    binding.imageviewflag.background = resources.getDrawable(R.drawable.america_flag)
                    break
                }
            }
            // Runs after the US loop, so a code found in both lists ends up on Canada. Only a CA
            // match changes setpreviouscountry. A US match leaves it at its default of 0.
            for (jelse in 0 until cartResponseModelglobal.shippingData.deliveryModesCA.size) {
                if (cartResponseModelglobal.deliveryMode.equals(cartResponseModelglobal.shippingData.deliveryModesCA.get(jelse).code)) {
                    binding.spinnerShippingcountry.setSelection(1, true)
                    binding.imageviewflag.background =
                        resources.getDrawable(R.drawable.canada_flag)
                    setpreviouscountry = 1
                    break
                }
            }
        }
        // Fills the method list for the country chosen above before the selection listener is
        // attached.
        loadShippingMethodList(setpreviouscountry)
        binding.spinnerShippingcountry?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long ) {
              // Rebuilds the method list on each spinner selection. Any position other than 0
              // loads the CA modes.
              loadShippingMethodList(position)
                if(position == 0) {
                    binding.imageviewflag.background =
                        resources.getDrawable(R.drawable.america_flag)
                }
                else
                {
                    binding.imageviewflag.background =
                        resources.getDrawable(R.drawable.canada_flag)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        try {
            // Clears the summary rows from any earlier render, so that re-rendering after a coupon
            // or quantity change does not duplicate them.
            binding.ordersummayView.removeAllViews()
        }
        catch (e:NullPointerException){
        }
        val jsrawpay = viewModel.globalcartresponsejson
        // One row is inflated per orderSummaryFormatted entry.
        for (index in 0 until jsrawpay.getJSONArray("orderSummaryFormatted").length()) {
            val inflatedLayout: View = layoutInflater.inflate(R.layout.customordersummarylayout, null)
            val textTitle = inflatedLayout.findViewById(R.id.tv_title) as AppCompatTextView
            val textAmount = inflatedLayout.findViewById(R.id.tv_amount) as AppCompatTextView
            val summaryEntry = jsrawpay.getJSONArray("orderSummaryFormatted").getJSONObject(index)
            val keys = summaryEntry.keys()
            // Every key overwrites the same two text views, so a row shows the last key of its
            // entry and that key's value.
            while (keys!!.hasNext()) {
                val key = keys.next()
                textTitle.text = key.toString()
                textAmount.text = summaryEntry[key].toString()
            }
            binding.ordersummayView.addView(inflatedLayout);
        }
        binding.tvOrdersummarytotalamount.text = cartResponseModelglobal.orderSummary.totalPrice
        // Sorts the products into BP and non-BP entries. Together the two flags choose the payment
        // caption below.
        var isBpProductAvailable = false
        var isNonBpProductAvailable = false
        for(i in 0 until cartResponseModelglobal.products.size) {
            if (cartResponseModelglobal.products.get(i).isBpEntry) {
                isBpProductAvailable = true
            } else {
                isNonBpProductAvailable = true
            }
        }
        // Example: one BP product and one ordinary product give the caption "(Sub total non BP +
        // 1st EMI + S & H + Taxes)". A cart with only BP products gives "(1st EMI + S & H +
        // Taxes)".
        if(isBpProductAvailable) {
            if(isNonBpProductAvailable) {
                binding.tvOrdersummarytotalamountbp.text =
                    "Today's Payment: ${cartResponseModelglobal.orderSummary.formattedTotalPayableAmount}\n" +
                            "(Sub total non BP + 1st EMI + S & H + Taxes)"
            }else{
                binding.tvOrdersummarytotalamountbp.text =
                    "Today's Payment: ${cartResponseModelglobal.orderSummary.formattedTotalPayableAmount}\n" +
                            "(1st EMI + S & H + Taxes)"
            }
            binding.tvOrdersummarytotalamountbp.visibility = View.VISIBLE

            if(cartResponseModelglobal.products.size >0){
                // When any BP product is present, the bottom bar shows the payable amount instead
                // of totalPrice. The bp flag is false for an empty list, so the "$0.00" fallback
                // inside this branch is only reached in the non-BP branch below.
                binding.tvBottomcheckouttotalamount.text = cartResponseModelglobal.orderSummary.formattedTotalPayableAmount
            }
            else
            {
                binding.tvBottomcheckouttotalamount.text = "$0.00"
            }
        }
        else{
            binding.tvOrdersummarytotalamountbp.visibility = View.GONE
            if(cartResponseModelglobal.products.size >0){
                binding.tvBottomcheckouttotalamount.text = cartResponseModelglobal.orderSummary.totalPrice
            }
            else
            {
                binding.tvBottomcheckouttotalamount.text = "$0.00"
            }
        }
        // orEmpty turns a null storeCredit into an empty string, which leaves just the label and a
        // space. The store-credit click reads this text for its "0.00" check.
        binding.tvStorecreditAmount.text =getString(R.string.storecredit_balance_amount) +" "+cartResponseModelglobal.storeCredit.orEmpty()
    }
    private fun loadShippingMethodList(country: Int) {
        var arraylist =
            ArrayList<shippingmethod>()
        // 0 selects the US modes, and any other value selects the CA modes. Each mode becomes a
        // shippingmethod built from its name, description, formatted cost and code.
        if(country == 0) {
            for (i in 0 until cartResponseModelglobal.shippingData.deliveryModesUS.size) {
                arraylist.add(
                    shippingmethod(
                        cartResponseModelglobal.shippingData.deliveryModesUS.get(i).name,
                        cartResponseModelglobal.shippingData.deliveryModesUS.get(i).description,
                        cartResponseModelglobal.shippingData.deliveryModesUS.get(i).deliveryCost.formattedValue,
                        cartResponseModelglobal.shippingData.deliveryModesUS.get(i).code.toString()
                    )
                )
            }
        }
        else{
            for (i in 0 until cartResponseModelglobal.shippingData.deliveryModesCA.size) {
                arraylist.add(
                    shippingmethod(
                        cartResponseModelglobal.shippingData.deliveryModesCA.get(i).name,
                        cartResponseModelglobal.shippingData.deliveryModesCA.get(i).description,
                        cartResponseModelglobal.shippingData.deliveryModesCA.get(i).deliveryCost.formattedValue,
                        cartResponseModelglobal.shippingData.deliveryModesCA.get(i).code.toString()
                    )
                )
            }
        }
        binding.shippingmethodslist.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        var deliverymode =cartResponseModelglobal.deliveryMode
        // The adapter receives the cart's current deliveryMode along with the list.
        val adapterShipping = CustomShippingmethodadapter(arraylist,deliverymode)
        binding.shippingmethodslist.adapter = adapterShipping
        shippingcartlistener(adapterShipping,arraylist)
    }

    private fun shippingcartlistener(
        adapterShipping: CustomShippingmethodadapter,
        arrarlist: ArrayList<shippingmethod>
    ) {
        // Hands the fragment and this country's list to ShippingMethodListener, so a click is
        // resolved against the list that is currently shown.
        adapterShipping.onItemClickshipping = ShippingMethodListener(this,arrarlist)
    }



    private fun cartsizechangelister(adapter: CustomCartItemadapter, arrarlist: List<Products>) {
        adapter.onItemClick_sizechange = CartSizeChangeListener
    }

    private fun cartquantitychangelister(adapter: CustomCartItemadapter, arrarlist: List<Products>) {
        // The new quantity is written into the shared Products object as a string, and then the
        // entry number and that quantity are sent to the view model. The fragment is passed as the
        // callback.
        adapter.onItemClick_quantitychange = { position_quantity, position ->
            arrarlist[position].setQuantity(position_quantity.toString())
            viewModel.Updateproductsize(ShoppingCart.intanse,this@Shoppingcartfragment,
                arrarlist[position].entryNumber,
                arrarlist[position].getQuantity()
            )
        }
    }

    private fun cartpaymenttypeselect(adapter: CustomCartItemadapter, arrarlist: List<Products>) {
        // The first callback argument is ignored. The BP choice goes out as "true" or "false"
        // together with the entry number and the existing quantity.
        adapter.onItemClick_paymenttypeselect = { _, isBp, position ->
            viewModel.Updateproductpaymenttype(
                ShoppingCart.intanse, this@Shoppingcartfragment,
                arrarlist[position].entryNumber,
                arrarlist[position].quantity,
                isBp.toString()
            )
        }
    }

    private fun cartlistmovepdplistener(adapter: CustomCartItemadapter, arrarlist: List<Products>) {
        // Sets the "detailpageview" preference to "true", then opens MainActivity with deep-link
        // page type 2 and the product code as its parameter.
        adapter.onItemClickViewPDP = { position ->
            Preferences.getPreferenceEditor().putString("detailpageview","true").apply()
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("extraDeepLinkingPageType", 2)
            intent.putExtra("extraDeepLinkingPageParams",arrarlist[position].product.code)
            startActivity(intent)
        }
    }

    private fun cartlistremovelistener(adapter: CustomCartItemadapter, arrarlist: List<Products>) {
        // A tap on the remove control opens the confirmation dialog for that position. Nothing is
        // removed until the user confirms in the dialog.
        adapter.onItemClick = { position ->
            showDialog(position, adapter, arrarlist)
        }
    }

    /**
     * The removal dialog fills the whole screen with a transparent window. Taps on the backdrop
     * views and the outer layout are handled by the DismissDialogClickListener classes.
     */
    private fun showDialog(position: Int, adapter: CustomCartItemadapter, arrarlist: List<Products>) {
        val dialog = Dialog(ShoppingCart.intanse)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.cart_removedialoglayout)
        dialog.setCanceledOnTouchOutside(true)
        val displaymetrics = DisplayMetrics()
        // Sizes the dialog window to the full display. With a transparent background, the layout's
        // own views form the visible backdrop.
        activity!!.windowManager.defaultDisplay.getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels
        val height: Int= displaymetrics.heightPixels
        dialog.window!!.setLayout(width, height)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val title = dialog.findViewById(R.id.tv_title) as AppCompatTextView
        val view = dialog.findViewById(R.id.view) as View
        val view1 = dialog.findViewById(R.id.view1) as View
        val movewishlist = dialog.findViewById(R.id.tv_movewishlist) as AppCompatTextView
        val delete = dialog.findViewById(R.id.tv_delete) as AppCompatTextView
        val parent = dialog.findViewById(R.id.removeitem) as ConstraintLayout

        view.setOnClickListener (DismissDialogClickListener(dialog))
        view1.setOnClickListener (DismissDialogClickListener2(dialog))
        delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog.dismiss()
                // The dialog is already dismissed when this check runs. Offline, the no-internet
                // dialog is shown and the item stays in the cart.
                if (NetworkManager.isInternetAvailable(activity)) {
                    // Removal is keyed by product code, entry number and cart code, and the
                    // fragment is passed as the callback.
                    viewModel.removecartitem(
                        ShoppingCart.intanse,
                        arrarlist[position].product.code,
                        arrarlist[position].entryNumber.toString(),
                        cartResponseModelglobal.cartCode.toString(),
                        this@Shoppingcartfragment)

                } else {
                    ShoppingCart.intanse.showServerErrorDialog(
                        null, getString(R.string.no_internet_available), false
                    )
                }
            }
        })

        // The list, the position and the dialog are handed to WishlistClickListener, which handles
        // moving the item to the wishlist.
        movewishlist.setOnClickListener (WishlistClickListener(this,arrarlist,position,dialog))
        parent.setOnClickListener (DismissDialogClickListener3(dialog))

        dialog.show()
    }

  private fun clicklistener() {
      // All of these views share this fragment's onClick, which dispatches on the view id.
      binding.close.setOnClickListener(this)
      binding.backtext.setOnClickListener(this)
      binding.checkout.setOnClickListener(this)
      binding.tvOtherApply.setOnClickListener(this)
      binding.coupenappliedclose.setOnClickListener(this)
      binding.tvStorecreditApply.setOnClickListener(this)
      binding.imgProtection.setOnClickListener(this)
      binding.tvOrdersummarytotalamount.setOnClickListener(this)
      binding.tvOrdersummarytotalname.setOnClickListener(this)
      binding.totalitemscount.setOnClickListener(this)
      bottomSheetBehavior = BottomSheetBehavior.from(binding.layout.bottomSheetLayout)
      binding.layout.closeicon.setOnClickListener(this)
      binding.layout.tvLogin.setOnClickListener(this)

      // Reassigns the sheet's current layout params. Setting layout params on a view requests a
      // new layout pass.
      val lparam = binding.layout.bottomSheetLayout.layoutParams
      binding.layout.bottomSheetLayout.layoutParams = lparam
    }

      override fun onClick(p0: View?) {
          when (p0!!.id) {
              R.id.close -> {
                  activity!!.finish()
              }
              R.id.backtext -> {
                  activity!!.finish()
              }
              R.id.checkout -> {
                  // Stores the raw cart JSON under "cartresponse" before pushing the payment
                  // fragment. The push happens only when the host is a ShoppingCart.
                  val jsrawpay = viewModel.globalcartresponsejson
                  Preferences.getPreferenceEditor().putString("cartresponse", jsrawpay.toString())
                      .apply()
                  val currentActivity =activity
                  if (currentActivity is ShoppingCart) {
                      currentActivity.pushFragment(
                          Cart_payment_order(), "paymentordercart", true
                      );
                  }
              }
              R.id.tv_other_apply -> {
                  // A blank or whitespace-only code shows a snackbar and hides any earlier inline
                  // error. A non-blank code is sent untrimmed.
                  if (binding.imgOtherOffercode.text.toString().trim().isNotEmpty()) {
                      if (NetworkManager.isInternetAvailable(activity)) {
                          viewModel.applycouponcode(
                              ShoppingCart.intanse, cartResponseModelglobal.cartCode.toString()
                            , binding.imgOtherOffercode.text.toString(),this)
                      } else {
                          ShoppingCart.intanse.showServerErrorDialog(
                              null, getString(R.string.no_internet_available), false
                          )
                      }
                  }
                  else {
                      binding.tvOffercodeError.text = ""
                      binding.tvOffercodeError.visibility = View.GONE
                      Common.showerrorsnackbar(binding.close,getString(R.string.entercoupencode))
                  }
              }

              R.id.coupenappliedclose -> {
                  // Removing the coupon needs only the cart code. The result comes back through
                  // the fragment passed as the callback.
                  if (NetworkManager.isInternetAvailable(activity)) {
                    viewModel.removecouponcode(ShoppingCart.intanse,
                        cartResponseModelglobal.cartCode.toString()
                        ,this)
                  } else {
                      ShoppingCart.intanse.showServerErrorDialog(
                          null, getString(R.string.no_internet_available), false
                      )
                  }
              }
              R.id.tv_storecredit_apply -> {
                var amount = binding.tvStorecreditAmount.text.toString()
                  // Store credit is refused when the balance label shows an amount of "0.00". Only
                  // after that are the empty-amount and connectivity checks made.
                  if(Regex("(?<![0-9])0\\.00").containsMatchIn(amount)){
                      Common.showerrorsnackbar(binding.close,getString(R.string.cannotapplystorecredit))
                  }
                 else if (binding.imgStorecreditOffercode.text.toString().trim().isEmpty()) {
                      binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_barred)
                      ShoppingCart.intanse.showServerErrorDialog(
                          null, getString(R.string.enterstorebalance), false
                      )
                  }
                  else if (!NetworkManager.isInternetAvailable(activity)) {
                      ShoppingCart.intanse.showServerErrorDialog(
                          null, getString(R.string.no_internet_available), false
                        )
                    }
                  else
                  {
                      // Sends the typed amount untrimmed. The result arrives through
                      // applystorecreditresponse.
                      viewModel.applystorecredit(ShoppingCart.intanse,
                          cartResponseModelglobal.cartCode.toString(),
                          binding.imgStorecreditOffercode.text.toString(), this)
                    }
              }
              R.id.closeicon -> {
                  slideUpDownBottomSheet()
              }
              // Collapses the sheet, then pushes the payment fragment with the whole cart
              // serialized by Gson under "cartdata". The checkout button instead stores the raw
              // JSON in preferences.
              R.id.tv_login->{
                  slideUpDownBottomSheet()
                  val currentActivity = activity
                  if (currentActivity is ShoppingCart) {
                      val cartPaymentOrder = Cart_payment_order()
                      val bundle = Bundle()
                      bundle.putString("cartdata", Gson().toJson(cartResponseModelglobal))
                      cartPaymentOrder.arguments = bundle
                      currentActivity.pushFragment(cartPaymentOrder, "paymentordercart", true)
                  }
              }
          }
      }
    private fun slideUpDownBottomSheet() {
        // Only acts when the sheet is expanded. It sets collapsed and then hidden, zeroes the peek
        // height and hides the login view.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED;
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN;
            bottomSheetBehavior.peekHeight = 0
            binding.viewLogin.visibility = View.GONE
        }
    }

    override fun doBack() {
        // Back presses reach this method because onCreateView registered the fragment with
        // ShoppingCart, and they close the whole activity.
        activity!!.finish()
    }

      class WebAppInterface(var mContext: Context) {
          var doc: Document? = null

          /**
           * Once this object is added to a WebView, page JavaScript can call showHTML, which logs
           * the given string. The !! throws if JavaScript passes null.
           */
          @JavascriptInterface
          fun showHTML(html: String?) {
              Log.e("HTML value======>", html!!)
          }


      }

    override fun invoke(cartResponseModelglobal: CartResponseBase) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
        // A response without a cart code is ignored, and the screen stays as it was.
        if(cartResponseModelglobal.cartCode != null) {
            binding.shippingCartLayout.visibility = View.VISIBLE
            binding.imgOtherOffercode.setText("")
            binding.imgStorecreditOffercode.setText("")
            this.cartResponseModelglobal = cartResponseModelglobal
            // An empty or null products list shows the empty-cart view and disables checkout. Any
            // products enable checkout and show the cart layout.
            if (cartResponseModelglobal.products == null || cartResponseModelglobal.products.size == 0) {
                binding.shippingCartLayout.visibility = View.GONE
                binding.emptycart.visibility = View.VISIBLE
                binding.checkout.alpha = 0.3F
                binding.checkout.isClickable = false
            } else {
                binding.checkout.alpha = 1.0F
                binding.checkout.isClickable = true
                binding.emptycart.visibility = View.GONE
                binding.shippingCartLayout.visibility = View.VISIBLE
            }
            binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            binding.tvOffercodeError.visibility = View.GONE
            binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            // A non-empty voucher code swaps the code entry field for the applied-coupon panel,
            // which shows the code and totalDiscounts.
            if (cartResponseModelglobal.voucherCode.length > 0) {
                binding.tvCoupenappliedname.text =
                    cartResponseModelglobal.voucherCode.toString()
                binding.tvCoupenappliedtextvalue.text =
                    "Congrats! You saved " + cartResponseModelglobal.orderSummary.totalDiscounts
                binding.tvOtherOffername.visibility = View.GONE
                binding.imgOtherOffercode.visibility = View.GONE
                binding.tvOtherApply.visibility = View.GONE
                binding.constraincoupenapplied.visibility = View.VISIBLE
                binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
                binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            } else {
                binding.tvOtherOffername.visibility = View.VISIBLE
                binding.imgOtherOffercode.visibility = View.VISIBLE
                binding.tvOtherApply.visibility = View.VISIBLE
                binding.constraincoupenapplied.visibility = View.GONE
                binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
                binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            }


            // Re-renders the cart and rebuilds the LocalStorage cart from this response.
            applydataparsing(cartResponseModelglobal)
        }
    }

    override fun applycoupenlistener(it: CartResponseBase) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
        // Only a response with a non-null voucher code is applied. A rejected code arrives in
        // errorcouponresponse instead.
        if(it.voucherCode != null) {
            cartResponseModelglobal = it

            binding.tvOtherOffername.visibility =View.GONE
            binding.imgOtherOffercode.visibility = View.GONE
            binding.tvOtherApply.visibility =View.GONE
            binding.tvOffercodeError.visibility =View.GONE

            binding.constraincoupenapplied.visibility = View.VISIBLE
            binding.tvCoupenappliedname.text =
                cartResponseModelglobal.voucherCode.toString()
            binding.tvCoupenappliedtextvalue.text = "Congrats! You saved " + cartResponseModelglobal.orderSummary.totalDiscounts

            binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            applydataparsing(cartResponseModelglobal)
            // Runs clicklistener again, which re-registers the same listeners and rebuilds
            // bottomSheetBehavior from the sheet layout.
            clicklistener()
        }
    }
    override fun errorcouponresponse(errorcode: String,errormessage:String) {
        // "M3043" shows the server's message in a dialog. Any other code marks the field red with
        // "Invalid code" below it.
        if(errorcode.equals("M3043")){
            coupenapplieddiscountcode = ""
            ShoppingCart.intanse.showServerErrorDialog(null,errormessage,false)
        }else {
            coupenapplieddiscountcode = ""
            binding.tvOffercodeError.text = "Invalid code"
            binding.tvOffercodeError.visibility = View.VISIBLE
            binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_barred)
        }
    }

    override fun applystorecreditresponse(it: CartResponseBase) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
        // Proceeds only when voucherCode is non-null. It re-renders with the new cart and resets
        // both input backgrounds.
        if(it.voucherCode != null) {
            binding.imgOtherOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            binding.imgStorecreditOffercode.setBackgroundResource(R.drawable.bg_edittext_search_bar)
            cartResponseModelglobal = it
            applydataparsing(it)
            clicklistener()
        }
    }



      /**
       * This re-renders the cart when it has a products list, then rebuilds the LocalStorage cart
       * from scratch: it is cleared, and each product code is added with its integer quantity.
       * With no products, the LocalStorage cart is left empty.
       */
      fun applydataparsing(cartdata: CartResponseBase) {
          if (cartdata.products != null) {
              // processCartResponse reads cartResponseModelglobal through setcartlistdata, so
              // callers store the cart in that field before calling this method.
              processCartResponse(cartdata)
          } else {
              ShoppingCart.intanse.dismissProgressDialog()
          }
          LocalStorage.setProductsCart(null)
          if(cartdata.products != null && cartdata.products.size>0) {
              for (i in cartdata.products) {
                  LocalStorage.addProductToCart(i.product.code.toString(),i.quantity.toInt())
              }
          }
      }
}
