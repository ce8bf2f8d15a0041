/*
 * Shows the order confirmation screen from the JSON order passed in the "cartdata" argument.
 * onCreateView parses that JSON into ordersuccessresponse. onActivityCreated then wires the click
 * handlers, runs setdata and starts observing the view model's referral result. setdata fills in
 * the order number, item count, total and summary rows, logs the purchase to Firebase and Evnolia,
 * prepares the feedback bottom sheet and requests a referral code. After that, clicks switch the
 * rating prompt, open the store page or the feedback sheet, send feedback, copy or share the
 * referral link, or return to MainActivity with the "orders" extra.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.activity.MainActivity
import com.quavavel.mobile.liquidationchannel.checkout.model.FeedbackResponse.ResFeedback
import com.quavavel.mobile.liquidationchannel.checkout.model.Refer.ReqReferCode
import com.quavavel.mobile.liquidationchannel.checkout.model.Refer.ResReferCode
import com.quavavel.mobile.liquidationchannel.checkout.model.request.Feedbackrequestmodel
import com.quavavel.mobile.liquidationchannel.databinding.OrderSuccessfulFragmentBinding
import com.quavavel.mobile.liquidationchannel.googleanalytics.util.GAUtil
import com.quavavel.mobile.liquidationchannel.model.CartModel
import com.quavavel.mobile.liquidationchannel.model.response.orderSuccessful.RespOrderSuccessful
import com.quavavel.mobile.liquidationchannel.util.LocalStorage
import com.evnolia.mobile.Params
import com.evnolia.mobile.EventTracker

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Thank-you screen shown after an order is placed. It renders the order summary from the
 * "cartdata" argument, logs the purchase to Firebase and Evnolia, and offers rating, feedback and
 * referral sharing.
 */
class OrderSuccessfulFragment : Fragment(),View.OnClickListener {
    /**
     * Assigned near the end of setdata, after the analytics steps. Reading it earlier throws, so
     * slideUpDownBottomSheet and the feedback branch of the rate button depend on setdata having
     * reached that point.
     */
    lateinit var bottomSheetBehavior:BottomSheetBehavior<ConstraintLayout>
    /**
     * Filled only from a non-null link in a successful referral response, and used in the share
     * text. It stays empty until then.
     */
    private var strShareUrl:String=""
    private var strH1:String=""
    /**
     * Filled from text2 of the referral response and placed before the link in the share text.
     */
    private var strH2:String=""
    /**
     * Reset and summed in setCartEventForEvnolia, then sent to Evnolia as "quantityTotal".
     */
    var totalQuantity= 0
    /**
     * One request object is reused for the first request and every retry. Each call to
     * mtdSetViewModelListeners overwrites all of its fields.
     */
    var reqReferCode= ReqReferCode()
    private lateinit var viewModel: OrderSuccessfulViewModel
    lateinit var binding: OrderSuccessfulFragmentBinding
     /**
      * Empty until onCreateView replaces it with the parsed argument. Every later step reads the
      * order only from here.
      */
     var ordersuccessresponse:JSONObject= JSONObject()
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.order_successful_fragment,container,false)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext);
        // Requires the "cartdata" argument. If it is not valid JSON, the constructor throws
        // JSONException and the screen does not open.
        ordersuccessresponse = JSONObject(arguments!!.getString("cartdata"))
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the referral and feedback LiveData live as long as this
        // fragment does.
        viewModel = ViewModelProvider(this).get(OrderSuccessfulViewModel::class.java)
        // Listeners are attached before setdata, but clicks are only handled after this method
        // returns on the main thread.
        clicklistener()
        setdata()
        // The view must be focusable and focused, or the key listener below never receives the
        // back key.
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        // Back key leaves the checkout and opens the orders screen
        view!!.setOnKeyListener(object:View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the key release navigates, so one press opens MainActivity once. The
                    // key-down event falls through and returns false.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val intent= Intent(activity, MainActivity::class.java)
                        intent.putExtra("Order Success","orders")
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity?.finish()
                        activity!!.startActivity(intent)
                        return true;
                    }
                }
                return false
            }
        })
        // Observing after setdata has already sent the request still works, because LiveData
        // delivers its latest value to a new active observer.
        mtdOnViewModelResponse()
    }
    private fun mtdOnViewModelResponse(){
        // Tied to viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        viewModel.liveReferCode.observe(viewLifecycleOwner, Observer<ResReferCode> {
            // A non-null code is treated as a failure: its message is shown with a Retry option. A
            // null code means success, and the referral text view is shown.
            if(it.code!=null){
                showalert(it.message)
            }else{
                binding.tvReferCode.visibility=View.VISIBLE
                // A null link leaves strShareUrl and the text view's current text unchanged, but
                // the view is still made visible.
                if(it.link!=null){
                    binding.tvReferCode.text=it.link
                    strShareUrl=it.link
                }
                strH1=it.text1
                strH2=it.text2
            }

        })
    }
    /**
     * The dialog can be dismissed with the back key or by touching outside it. Cancel only closes
     * it.
     */
    public fun showalert(message:String){
        val alertDialogBuilder = AlertDialog.Builder(activity, R.style.AlertDialogCustom)
        alertDialogBuilder.setTitle("Friend Refer Alert")
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(true)
        // Retry refills reqReferCode from the stored preferences and asks for the code again.
        alertDialogBuilder.setPositiveButton("Retry") { di, i ->
            di.cancel()
            mtdSetViewModelListeners()

        }
        alertDialogBuilder.setNegativeButton("Cancel") { di, i ->
            di.cancel()
        }
        alertDialogBuilder.create().show()
    }
    /**
     * Every view here routes to onClick. The sheet's close icon and submit button are registered
     * in setdata instead, next to the bottom sheet setup.
     */
    private fun clicklistener(){
        binding.btnRateNow.setOnClickListener(this)
        binding.tvAskMeLater.setOnClickListener(this)
        binding.tvAskMeLaterCentre.setOnClickListener(this)
        binding.rating1.setOnClickListener(this)
        binding.rating2.setOnClickListener(this)
        binding.btnReferShare.setOnClickListener(this)
        binding.tvCopy.setOnClickListener(this)
    }

    /**
     * Does nothing unless the sheet is expanded. It ends hidden with a zero peek height so no edge
     * of it stays visible, and removes the viewLogin overlay shown when the sheet opened.
     */
    private fun slideUpDownBottomSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheetBehavior.peekHeight = 0
            binding.viewLogin.visibility=View.GONE
        }

    }
    /**
     * Collects every purchase figure into one bundle while filling the screen, then logs it once
     * as "ecommerce_purchase". After that it sets up the bottom sheet, sends the Evnolia event and
     * requests the referral code, in that order.
     */
    private fun setdata() {
        val bundle = Bundle()
        bundle.putString("currency", "USD")
        bundle.putString("ORDER_SUCCESSFUL", "OrderSuccessfulAndroid")
        // Tax is read through the Gson model. Any failure, such as a missing orderSummary, is
        // swallowed, and the bundle simply has no tax entry.
        try {
            val json = ordersuccessresponse.toString()
            val gson = Gson()
            val respOrderSuccessful = gson.fromJson(
                json,
                RespOrderSuccessful::class.java
            )
            bundle.putDouble(
                FirebaseAnalytics.Param.TAX,
                GAUtil.convertPriceFromString(respOrderSuccessful.orderSummary.totalTax)
            )
        } catch (e: Exception) {
        }
        // The order must contain "orderId". getString throws JSONException otherwise, and nothing
        // here catches it.
        binding.tvOrderNum.text= ordersuccessresponse.getString("orderId")
        bundle.putString(
            FirebaseAnalytics.Param.TRANSACTION_ID,
            ordersuccessresponse.getString("orderId")
        )
        try {
            // An empty orderId falls back to the "orderid" argument for both the screen and the
            // transaction id. For example, {"orderId":""} with argument "A100" shows A100.
            if (ordersuccessresponse.getString("orderId").equals("")) {
                bundle.putString(
                    FirebaseAnalytics.Param.TRANSACTION_ID,
                    arguments!!.getString("orderid")
                )
                binding.tvOrderNum.text= arguments!!.getString("orderid")
            }
        } catch (e: java.lang.Exception) {
        }
        // Shown as the raw value followed by " Items", so "3" becomes "3 Items".
        if (ordersuccessresponse.has("deliveryItemsQuantity")) {
            binding.tvOrdersummaryItems.text= ordersuccessresponse.getString("deliveryItemsQuantity") + " Items"
            bundle.putDouble(
                FirebaseAnalytics.Param.QUANTITY,
                GAUtil.convertPriceFromString(
                    ordersuccessresponse.getString("deliveryItemsQuantity")
                )
            )
        }
        // getJSONObject requires "orderSummary" to exist. A missing totalPrice only leaves the
        // total text and the VALUE entry out.
        if (ordersuccessresponse.getJSONObject("orderSummary").has("totalPrice")) {
            binding.tvOrdersummarytotalamount.text= ordersuccessresponse
                .getJSONObject("orderSummary")
                .getString("totalPrice")
            bundle.putDouble(
                FirebaseAnalytics.Param.VALUE,
                GAUtil.convertPriceFromString(
                    ordersuccessresponse
                        .getJSONObject("orderSummary")
                        .getString("totalPrice")
                )
            )
        }
        try {
            // Clears the summary rows before adding them, so running setdata again on the same
            // layout does not duplicate them.
            binding.ordersummayView.removeAllViews()
        } catch (e: NullPointerException) {
        }
        if (ordersuccessresponse.has("orderSummaryFormatted")) {
            try {
                val length =ordersuccessresponse.getJSONArray(
                    "orderSummaryFormatted"
                ).length()
                // One row is inflated per array entry. If an entry has several keys, later keys
                // overwrite the row's texts, but every pair is still added to the bundle.
                for (i in 0 until length) {
                    val layout= layoutInflater.inflate(R.layout.customordersummarylayout,null)
                    val title=layout.findViewById<AppCompatTextView>(R.id.tv_title);
                    val amount=layout.findViewById<AppCompatTextView>(R.id.tv_amount);
                    val json =
                        ordersuccessresponse.getJSONArray(
                            "orderSummaryFormatted"
                        ).getJSONObject(i)
                    val key = json.keys()
                    while (key.hasNext()) {
                        val keyValue = key.next()
                        title.text=keyValue
                        amount.text=json[keyValue].toString()
                        // The row's label itself becomes the bundle key, so {"Tax*":"1.20"} is
                        // logged under "Tax*".
                        bundle.putDouble(
                            keyValue, GAUtil.convertPriceFromString(
                                json[keyValue].toString() + "$"
                            )
                        )
                    }
                    // A JSONException on any entry stops the loop. Rows already added stay on
                    // screen and in the bundle.
                    binding.ordersummayView.addView(layout)
                }
            } catch (e: JSONException) {
            }
        }
        firebaseAnalytics.logEvent("ecommerce_purchase", bundle)
        Log.d("ORDER_SUCCESSFULxx", bundle.toString())

        // The sheet lives in the included layout, so its close and submit buttons are wired here
        // instead of in clicklistener.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layout.bottomSheetLayout)
        binding.layout.closeicon.setOnClickListener(this)
        binding.layout.btnSubmit.setOnClickListener(this)
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // Sets the sheet's own layout params back on it, which requests a new layout pass.
        val ld = binding.layout.bottomSheetLayout.getLayoutParams()
        binding.layout.bottomSheetLayout.setLayoutParams(ld)
        // Exceptions from this call are not caught here. They end setdata before the referral
        // request below is sent.
        setCartEventForEvnolia()
        // The referral code is asked for only when online. Otherwise a toast is shown and
        // reqReferCode keeps its previous values.
        if (NetworkManager.isInternetAvailable(activity)) {
            mtdSetViewModelListeners()
        } else {
            Toast.makeText(
                activity,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Sends the order to Evnolia. Each product needs "product.code", "product.price.value" and
     * "quantity". A missing key throws JSONException out of setdata, and a non-integer quantity
     * throws NumberFormatException.
     */
    @Throws(JSONException::class)
    fun setCartEventForEvnolia() {
        val gson = Gson()
        val products = ArrayList<CartModel>()
        if(ordersuccessresponse.has("products")) {
            totalQuantity = 0

            // The loop re-reads the products array on each pass and rebuilds the list from
            // scratch.
            for (i in 0 until ordersuccessresponse.getJSONArray(
                "products"
            ).length()) {
                val itemJson = ordersuccessresponse.getJSONArray("products").getJSONObject(i)
                val sku: String? = itemJson?.getJSONObject("product")?.getString("code")
                val qty: String? = itemJson?.getString("quantity")
                val valueJSON = itemJson?.getJSONObject("product")?.getJSONObject("price")
                val price: String? = valueJSON?.getString("value")
                // Quantities are summed as integers, so items with "2" and "1" give 3.
                totalQuantity += if (qty != null) Integer.parseInt(qty) else 0
                val args = CartModel()
                args.price = price
                args.qty = qty
                args.sku = sku

                products.add(args)
            }

        }
        // Gson needs the full generic list type to serialize the list of CartModel entries.
        val type = object : TypeToken<ArrayList<CartModel?>?>() {}.type
        val productsAsString = gson.toJson(products, type)
        var amount = ""
        if (ordersuccessresponse.has("orderSummary")) {
             // optString returns an empty string when totalPrice is missing, so the event still
             // carries the key.
             amount =
                ordersuccessresponse.getJSONObject("orderSummary").optString("totalPrice", "")
        }

        var TAX = ""
        var SHIPPING = ""
        // TAX and SHIPPING are matched by the labels "Tax*" and "S&H", ignoring case. With
        // {"S&H":"$5.99"}, SHIPPING becomes "$5.99". Unmatched values stay empty, and a repeated
        // label keeps its last value.
        if (ordersuccessresponse.has("orderSummaryFormatted")) {
            if (ordersuccessresponse.getJSONArray("orderSummaryFormatted") != null) {
                var length: Int? = null
                try {
                    length =ordersuccessresponse.getJSONArray(
                        "orderSummaryFormatted"
                    ).length()
                } catch (e: JSONException) {
                }
                if (length != null) for (i in 0 until length) {
                    try {
                        val json =ordersuccessresponse.getJSONArray(
                            "orderSummaryFormatted"
                        ).getJSONObject(i)
                        val key = json.keys()
                        while (key.hasNext()) {
                            val keyValue = key.next()
                            if (keyValue.equals("S&H", ignoreCase = true)) {
                                SHIPPING = json[keyValue].toString()
                            }
                            if (keyValue.equals("Tax*", ignoreCase = true)) {
                                TAX = json[keyValue].toString()
                            }
                        }
                    } catch (e: JSONException) {
                        // The first malformed entry stops the scan, and any later rows are not
                        // checked.
                        break
                    }
                }
            }
        }

        // Every attribute is a string. The order id comes from the on-screen text, so the
        // "orderid" fallback applied in setdata also reaches Evnolia, which requires setdata to
        // set that text before calling here.
        val attributeBuilder: Params =
            Params.Builder().put("products", productsAsString.toString())
                .put("order price", amount).put("tax", TAX).put(
                    "shipping",
                    SHIPPING
                ).put("currency", "USD")
                .put("quantityTotal", "" + totalQuantity.toString())
                .put("order id", binding.tvOrderNum.text.toString())
                .build()

        val evnoliaHelper = EventTracker.getInstance(activity)
        evnoliaHelper.logEvent("Thank you page", attributeBuilder)
    }

    /**
     * Fills the referral request from stored preferences and sends it. Missing preference values
     * become empty strings, and the user is always marked as not a guest.
     */
    private fun mtdSetViewModelListeners() {
        reqReferCode.userid=Preferences.getPreferences().getString("userId","")
        reqReferCode.firstname=Preferences.getPreferences().getString("LoggedInUserNameData","")
        reqReferCode.lastname=Preferences.getPreferences().getString("LastName","")
        reqReferCode.email=LocalStorage.getAutoLoginEmail()
        reqReferCode.guestuser=false
        viewModel.getReferralCode(reqReferCode)
    }
    /**
     * The handler is chosen by view id. A null view throws on the !! check.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            // The happy face turns the prompt into a store rating request. The button's text set
            // here later decides what it does.
            R.id.rating_1->{
                binding.tvComment.visibility=View.VISIBLE
                binding.btnRateNow.visibility=View.VISIBLE
                binding.tvAskMeLaterCentre.visibility=View.GONE
                binding.tvAskMeLater.visibility=View.VISIBLE
                binding.tvComment.setText(getString(R.string.please_rate_us))
                binding.tvAskMeLater.setText(getString(R.string.ask_later))
                binding.btnRateNow.setText(getString(R.string.rate_now))
                binding.rating1.setImageResource(R.drawable.happy_emoji)
                binding.rating2.setImageResource(R.drawable.happynot_grey)
            }
            // The unhappy face relabels the button as share_feedback, so pressing it opens the
            // feedback sheet instead of the store.
            R.id.rating_2->{
                binding.tvComment.visibility=View.VISIBLE
                binding.btnRateNow.visibility=View.VISIBLE
                binding.tvAskMeLaterCentre.visibility=View.GONE
                binding.tvAskMeLater.visibility=View.VISIBLE
                binding.tvComment.setText(getString(R.string.please_help_us))
                binding.tvAskMeLater.setText(getString(R.string.ask_later))
                binding.btnRateNow.setText(getString(R.string.share_feedback))
                binding.rating1.setImageResource(R.drawable.happy_grey_emoji)
                binding.rating2.setImageResource(R.drawable.happynot_emoji)
            }
            R.id.btn_rate_now->{
                // The branch is chosen by comparing the button's current label to the rate_now
                // string. Before any face is tapped, the layout's own label decides.
                if(binding.btnRateNow.text == getString(R.string.rate_now)){
                    // The market: URI is tried first. If no app handles it, startActivity throws
                    // ActivityNotFoundException and the web store page is opened instead.
                    val uri = Uri.parse("market://details?id=" + context!!.packageName)
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + context!!.packageName)
                            )
                        )
                    }
                }else{
                    // Shows the dim overlay with the expanded sheet. slideUpDownBottomSheet hides
                    // both again.
                    binding.viewLogin.visibility=View.VISIBLE
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                }

            }
            R.id.tv_copy->{
                // Copies whatever the referral text view shows, which is the link only after a
                // successful response with a link.
                val clipboard: ClipboardManager = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText(getString(R.string.referral_copy_alert), binding.tvReferCode.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, R.string.referral_copy_alert, Toast.LENGTH_SHORT).show()
            }
            R.id.closeicon->{
                slideUpDownBottomSheet()
            }
            R.id.btn_submit->{
                // The request is only built when online. Otherwise a server error dialog reports
                // that there is no connection.
                if (NetworkManager.isInternetAvailable(activity)) {
                    val feedbackrequestmodel= Feedbackrequestmodel()
                    // A null default means the username is null when no login name is stored.
                    feedbackrequestmodel.username= Preferences.getPreferences().getString("loginusername",null)
                    // Uses the JSON orderId whenever the key exists, even if empty. The "orderid"
                    // argument is used only when the key is absent.
                    if(ordersuccessresponse.has("orderId")){
                        feedbackrequestmodel.orderid= ordersuccessresponse.getString("orderId")
                    }else{
                        feedbackrequestmodel.orderid=arguments!!.getString("orderid")
                    }
                    feedbackrequestmodel.message=binding.layout.etFeedback.text.toString()
                    feedbackrequestmodel.platform="Android"
                    // Formats today as month-day-year, with two-digit month and day and a
                    // four-digit year.
                    val sdf = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
                    feedbackrequestmodel.date=sdf.format(Date())
                    viewModel.sendffedback(ShoppingCart.intanse,feedbackrequestmodel)
                    // The observer is owned by ShoppingCart.intanse, not this fragment. On the
                    // first non-null result it calls unsubscribe before acting on it.
                    viewModel.isfeedbacksuccess.observe(ShoppingCart.intanse, Observer<ResFeedback> { t ->
                        if(t!=null){
                            ShoppingCart.intanse.unsubscribe(viewModel.isfeedbacksuccess)
                            // Only the exact message "success" closes the sheet and returns to the
                            // orders screen. Any other message is shown in ShoppingCart.intanse's
                            // error dialog.
                            if(t.message.equals("success")){
                                slideUpDownBottomSheet()
                                val intent= Intent(activity, MainActivity::class.java)
                                intent.putExtra("Order Success","orders")
                                activity!!.startActivity(intent)
                                activity?.finish()
                            }else{
                                ShoppingCart.intanse.showServerErrorDialog(null,t.message,false)
                            }
                        }
                    })
                }else{
                    ShoppingCart.intanse.showServerErrorDialog(null,getString(R.string.no_internet_available),false)
                }
            }
            R.id.btn_refer_share->{
                val i = Intent()
                i.action = Intent.ACTION_SEND
                i.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.reffer_share_title)
                )
                i.putExtra(
                    Intent.EXTRA_TEXT,
                    strH2 + " \nLink:- \n" + strShareUrl
                )
                // The plain-text type lets the chooser offer any app that accepts shared text.
                i.type = "text/plain"
                startActivity(
                    Intent.createChooser(
                        i,
                        getString(R.string.reffer_share_title)
                    )
                )
            }
            R.id.tv_ask_me_later->{
                // Opens MainActivity with the "orders" extra and finishes this activity. Unlike
                // the back key, it adds no clear-top or new-task flags.
                val intent= Intent(activity, MainActivity::class.java)
                intent.putExtra("Order Success","orders")
                activity!!.startActivity(intent)
                activity?.finish()
            }
            R.id.tv_ask_me_later_centre->{
                // Same navigation as tv_ask_me_later, for the centred variant that shows before a
                // face is tapped.
                val intent= Intent(activity, MainActivity::class.java)
                intent.putExtra("Order Success","orders")
                activity!!.startActivity(intent)
                activity?.finish()
            }
        }
    }
}
