/*
 * Shows the order confirmation screen from the JSON order response passed in the "cartdata"
 * argument, and fires the analytics and marketing events tied to a finished purchase. onCreateView
 * reads the arguments, then onActivityCreated creates the view model, sets the REST base URL,
 * wires clicks and calls setdata. setdata fills the order number, item count and summary rows, and
 * builds one analytics bundle locally plus a mirror in bundleglobal. It also stores guest login
 * data, sets up the feedback bottom sheet and requests a referral link. Observers for order
 * history, referral and feedback results write to the view only while isDetach is false.
 */
package com.lansanor.agilepro.view.checkout.shoppingcart

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.OrderSuccessfulFragmentBinding
import com.lansanor.agilepro.networking.api.OrderHistoryAPI
import com.lansanor.agilepro.networking.service.RESTClientAPI
import com.lansanor.agilepro.utils.Common
import com.lansanor.agilepro.utils.Constants
import com.lansanor.agilepro.utils.EncryptDecryptUtils
import com.lansanor.agilepro.utils.GAUtil
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.SharedPrefUtils
import com.lansanor.agilepro.utils.UxCamEventPlaceOrderSuccess
import com.lansanor.agilepro.utils.Validation
import com.lansanor.agilepro.utils.ViewUtil
import com.lansanor.agilepro.view.baseclass.ExApplication
import com.lansanor.agilepro.view.checkout.model.FeedbackResponse.ResFeedback
import com.lansanor.agilepro.view.checkout.model.request.Feedbackrequestmodel
import com.lansanor.agilepro.view.common.MainActivity
import com.lansanor.agilepro.view.common.UserManager
import com.lansanor.agilepro.view.fragments.orderhistory.OrderHistoryFragment
import com.lansanor.agilepro.view.models.CartModel
import com.lansanor.agilepro.view.models.Refer.ReqReferCode
import com.lansanor.agilepro.view.models.Refer.ResReferCode
import com.lansanor.agilepro.view.models.orderhistory.DropshipOrderHistoryResponseModel
import com.lansanor.agilepro.view.models.paypalordersuccess.paypalordersuccesdata
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.callback.Callback
import com.uxcam.UXCam
import com.evnolia.mobile.Params
import com.evnolia.mobile.EventTracker
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the single click listener for every tappable view, with onClick branching on the view
 * id.
 */
class OrderSuccessfulFragment : Fragment(), View.OnClickListener {
    /**
     * Inflated in onCreateView; every other method reads views through it, so none may run before
     * onCreateView.
     */
    lateinit var binding: OrderSuccessfulFragmentBinding
    /**
     * Assigned only inside setdata; onClick's rate-now and close branches and
     * slideUpDownBottomSheet read it, so they depend on setdata having reached that point first.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var viewModel: OrderSuccessfulViewModel
    /**
     * Set from the "isFromGuest" argument; setdata stores guest login data only when this is true
     * and guestPassword is non-empty.
     */
    var isFromGuest = false
    /**
     * Becomes true in onDetach and is never set back; the observers check it so they skip view
     * work once the fragment has left its activity.
     */
    var isDetach = false
    var guestPassword = ""
    /**
     * Sum of product quantities computed by setCartEventForEvnolia and sent as "quantityTotal".
     */
    var totalQuantity = 0
    /**
     * Filled in onCreateView from the serializable "ispaypal" argument; ispaypalpayment turns true
     * whenever that key exists, whatever its value.
     */
    var ordersummayofpayal: ArrayList<paypalordersuccesdata>? = null
    var ispaypalpayment = false

    /**
     * Always true, so setQueryParameters always builds a one-year window for the order history
     * request.
     */
    private val isOneYear = true
/**
 * Both dates are written by setQueryParameters as MM/dd/yyyy strings just before the order history
 * request that uses them.
 */
private var currentStartDate: String? = null
    private var currentEndDate: String? = null
    /**
     * The scope runs on the main dispatcher under this job; callExtolePurchaseEvent launches its
     * work here.
     */
    private val job: Job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Receives every key that setdata puts into its local bundle, so the FIRST_TIME_PURCHASE
     * event, which may arrive later, carries the same data as PURCHASE.
     */
    private var bundleglobal = Bundle()
    /**
     * Replaced in onCreateView by the object parsed from the "cartdata" argument; setdata,
     * setCartEventForEvnolia and the feedback submit all read it.
     */
    var ordersuccessresponse = JSONObject()
    var reqReferCode: ReqReferCode = ReqReferCode()

    /**
     * Filled by the referral observer; strH2 and strShareUrl make up the shared text, and both
     * stay empty until a referral response with no code arrives.
     */
    private var strShareUrl = ""
    private var strH1 = ""
    private var strH2 = ""

    /**
     * closeicon and btn_submit are not registered here, because they live in the bottom sheet that
     * setdata sets up.
     */
    private fun clicklistener() {
        binding.btnRateNow.setOnClickListener(this)
        binding.tvAskMeLater.setOnClickListener(this)
        binding.rating1.setOnClickListener(this)
        binding.rating2.setOnClickListener(this)
        binding.btnReferShare.setOnClickListener(this)
        binding.tvCopy.setOnClickListener(this)
    }

    /**
     * Observation starts after setdata has already sent the referral request; a value posted
     * before that still reaches this LiveData observer once it becomes active.
     */
    private fun mtdOnViewModelResponse() {
        if (viewLifecycleOwner != null) {
            viewModel.liveReferCode.observe(viewLifecycleOwner, Observer<ResReferCode> { o: ResReferCode ->
                if (!isDetach && o.code == null) {
                    // The refer-code view is made visible for any response without a code, even
                    // when its link is null.
                    binding.tvReferCode!!.visibility = View.VISIBLE
                    if (o.link != null) {
                        binding.tvReferCode!!.text = o.link
                        // The share URL changes only when a link is present, so a response without
                        // one leaves the earlier value, or the empty string, in place.
                        strShareUrl = o.link
                    }
                    strH1 = o.text1
                    strH2 = o.text2
                }
            })
        }
    }

    /**
     * Fills the refer-code request from stored preferences, always marks the user as non-guest,
     * and asks for the link (shown by mtdOnViewModelResponse).
     */
    private fun mtdSetViewModelListeners() {
        reqReferCode.setUserid(Preferences.getPreferences().getString("userid", ""))
        reqReferCode.setFirstname(Preferences.getPreferences().getString("LoggedInUserNameData", ""))
        reqReferCode.setLastname(Preferences.getPreferences().getString("LastName", ""))
        // setdata calls setLoginUserData before this, so a guest who chose a password sends the
        // user id, names and email stored moments earlier.
        reqReferCode.setEmail(LocalStorage.getAutoLoginEmail())
        reqReferCode.setGuestuser(false)
        viewModel.getReferralCode(reqReferCode)
    }

    /**
     * Copies the login block of the order response into local storage and preferences, so the
     * guest becomes a signed-in user. Every key read here is required: a missing one throws
     * JSONException, which setdata does not catch.
     */
    private fun setLoginUserData(loginInfo: JSONObject, password: String) {
        val authToken = loginInfo.getString("authToken")
        val customerNo = loginInfo.getString("customerNo")
        val userId = loginInfo.getString("userId")
        val email = loginInfo.getString("email")
        val firstName = loginInfo.getString("firstName")
        val lastName = loginInfo.getString("lastName")
        val tokenExpiryTime = loginInfo.getLong("tokenExpiryTime")
        val isPinLogin = loginInfo.getBoolean("isPinLogin")
        // Runs before any new value is written, so whatever the logout clears cannot remove the
        // session stored below.
        UserManager.getInstance(requireContext()).logoutUser()

        LocalStorage.setAuthToken(authToken)
        LocalStorage.setTokenExpiredTime(tokenExpiryTime)
        LocalStorage.setAutoLoginEmail(email)
        LocalStorage.setAutoLoginPassword(password)
        LocalStorage.setIspinLogin(isPinLogin)

        LocalStorage.setUserId(userId)
        // Guest, auto-login and guest-login flags are all set to true, in SharedPrefUtils and in
        // the preference key Constants.isguestlogin.
        SharedPrefUtils.setGuestuser(context, true)

        SharedPrefUtils.setAutologin(context, true)
        SharedPrefUtils.setIsguestlogin(context, true)
        Preferences.getPreferenceEditor().putBoolean(Constants.isguestlogin, true).apply()
        Preferences.getPreferenceEditor().putString("userid", userId).apply()
        Preferences.getPreferenceEditor().putString("Email", email).apply()
        Preferences.getPreferenceEditor().putString("customerNo", customerNo).apply()
        Preferences.getPreferenceEditor().putString("LoggedInUserNameData", firstName).apply()
        Preferences.getPreferenceEditor().putString("LastName", lastName).apply()
        // Preferences get the password only after EncryptDecryptUtils has encrypted it.
        val encryptDecryptUtils = EncryptDecryptUtils()
        val encryptedPassword = encryptDecryptUtils.encrypt(password)
        Preferences.getPreferenceEditor().putString("LoginPassword", encryptedPassword).apply()
        Preferences.getPreferenceEditor().putBoolean(SharedPrefUtils.FIRST_INIT, true).apply()
        Constants.LOGIN_CLOSE = "false"
        Constants.SIGNUP_CLOSE = "false"
        // Identifies the user to the monitoring libraries by email; the UXCam call runs on a
        // background thread, and any exception it throws is printed, not passed on.
        Dynatrace.identifyUser(email)

        AsyncTask.execute {
            try {
                UXCam.setUserIdentity(email)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The end date is today; the start is the same calendar day one year earlier, or three months
     * earlier when the flag is false. Calendar.add clamps the day, so 29 February minus one year
     * becomes 28 February. Locale.US keeps the digits and separators fixed, whatever the device
     * language.
     */
    private fun setQueryParameters(isOneYear: Boolean) {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)

        // Set the current date as the end date
        currentEndDate = sdf.format(calendar.time)

        // Determine the start date based on isOneYear
        if (isOneYear) {
            calendar.add(Calendar.YEAR, -1) // Subtract one year
        } else {
            calendar.add(Calendar.MONTH, -3) // Subtract three months
        }

        currentStartDate = sdf.format(calendar.time)
    }

    /**
     * Fills the confirmation screen and fires the purchase events from ordersuccessresponse.
     * Views, viewModel and the base URL must already be set, as onActivityCreated arranges. A
     * missing "orderId" or "orderSummary" throws JSONException out of this method.
     */
    private fun setdata() {
        // Order history is fetched only for a guest-login session or when a guest password was
        // passed.
        if (SharedPrefUtils.getIsguestlogin(requireContext()) || guestPassword.length > 0) {
            val restapi = RESTClientAPI.getHTTPClient(activity).create(OrderHistoryAPI::class.java)
            setQueryParameters(isOneYear)
            // Requests the page held in OrderHistoryFragment.page over the window just computed;
            // the view model runs the call and exposes its result through getorderhistorydata.
            val orderHistoryWithPassword = restapi.getDropshipOrderHistory(
                OrderHistoryFragment.page,
                 currentStartDate,
                    currentEndDate,10
            )
            viewModel.setDropshipOrderHistory(orderHistoryWithPassword)
            if (viewLifecycleOwner != null) {
                // This observer is bound to the view lifecycle and is removed with the view;
                // isDetach guards it as well. Responses delivered after setdata returns
                // see bundleglobal already carrying the currency, transaction id and amount keys
                // added below.
                viewModel.getorderhistorydata().observe(viewLifecycleOwner, Observer {  orderhistorymodel: DropshipOrderHistoryResponseModel ->
                    if (!isDetach) {
                        if (orderhistorymodel != null && orderhistorymodel.orders != null) {
                            // Exactly one order in the one-year window counts as a first purchase:
                            // a list of 1 logs the event, while 0 or 2 orders log nothing.
                            if (orderhistorymodel.orders.size == 1) {
                                FirebaseAnalytics.getInstance(requireContext())
                                    .logEvent("FIRST_TIME_PURCHASE", bundleglobal)
                            }
                        }

                    }
                })
            }
        }

        if (ordersuccessresponse != null) {
            // The local bundle goes to PURCHASE and to UxCamEventPlaceOrderSuccess; each key is
            // also put into bundleglobal.
            val bundle = Bundle()
            bundle.putString("currency", "USD")
            bundleglobal.putString("currency", "USD")
            // The "guest" key is added only when the stored guest-login flag is false.
            if (!SharedPrefUtils.getIsguestlogin(requireContext())) {
                bundle.putBoolean("guest", true)
                bundleglobal.putBoolean("guest", true)
            }
            binding.tvOrderNum.text = ordersuccessresponse.getString("orderId")
            bundle.putString("transaction_id", ordersuccessresponse.getString("orderId"))
            bundleglobal.putString("transaction_id", ordersuccessresponse.getString("orderId"))

            // An empty "orderId" in the response falls back to the "orderid" argument for both the
            // shown number and the transaction id.
            if (ordersuccessresponse.getString("orderId") == "") {
                binding.tvOrderNum.text = arguments?.getString("orderid")
                bundle.putString("transaction_id", arguments?.getString("orderid"))
                bundleglobal.putString("transaction_id", arguments?.getString("orderid"))
            }
            if (ordersuccessresponse.has("deliveryItemsQuantity")) {
                // Text is the count plus a singular or plural word, so "1" gives "1 Item" and "3"
                // gives "3 Items". A value that is not an integer throws NumberFormatException
                // here.
                binding.tvOrdersummaryItems.text =
                    ordersuccessresponse.getString("deliveryItemsQuantity") + if (ordersuccessresponse.getString("deliveryItemsQuantity").toInt() == 1) " Item" else " Items"
                bundle.putDouble(
                    "quantity",
                    GAUtil.convertPriceFromString(ordersuccessresponse.getString("deliveryItemsQuantity"))
                )
                bundleglobal.putDouble(
                    "quantity",
                    GAUtil.convertPriceFromString(ordersuccessresponse.getString("deliveryItemsQuantity"))
                )
            }
            // This check needs "orderSummary" to exist; only totalPrice is optional.
            if (ordersuccessresponse.getJSONObject("orderSummary").has("totalPrice")) {
                binding.tvOrdersummarytotalamount.text =
                    ordersuccessresponse.getJSONObject("orderSummary").getString("totalPrice")
                // A leading dollar sign is stripped before parsing, so "$42.50" and "42.50" both
                // give 42.5. A thousands comma such as "1,042.50" makes parseDouble throw
                // NumberFormatException.
                val totalprice =  if (ordersuccessresponse.getJSONObject("orderSummary").getString("totalPrice").contains("$")){ //Added to remove $ if exist in summary object
                    java.lang.Double.parseDouble (
                        ordersuccessresponse.getJSONObject("orderSummary").getString(
                            "totalPrice").replace("$","")
                    )}
                else {
                    java.lang.Double.parseDouble (
                        ordersuccessresponse.getJSONObject(
                            "orderSummary"
                        ).getString(
                            "totalPrice"
                        )
                    )
                }

                // The conversion event is sent only when the summary has a totalPrice.
                callExtolePurchaseEvent(totalprice)
            }
            try {
                // Clears rows from any earlier run so the summary list is not duplicated.
                binding.ordersummayView.removeAllViews()
            } catch (e: NullPointerException) {
            }
            if (ordersuccessresponse.has("orderSummaryFormatted") && ordersuccessresponse.getJSONArray("orderSummaryFormatted") != null) {
                try {
                    // Each array element becomes one title and amount row inflated from
                    // customordersummarylayout.
                    for (i in 0 until ordersuccessresponse.getJSONArray("orderSummaryFormatted").length()) {
                        val inflate =
                            layoutInflater.inflate(R.layout.customordersummarylayout, null)
                        val tvtitle = inflate.findViewById<TextView>(R.id.tv_title)
                        val tvvalue = inflate.findViewById<TextView>(R.id.tv_amount)
                        val obj =
                            ordersuccessresponse.getJSONArray("orderSummaryFormatted")
                                .getJSONObject(
                                    i
                                )
                        val Iter = obj.keys()
                        var key = ""
                        var value = ""
                        // Each object is expected to hold one key; with several, the row and
                        // key/value keep the last one. {"Tax":"$3.00"} gives title "Tax" and
                        // amount "$3.00".
                        while (Iter.hasNext()) {
                            key = Iter.next()
                            tvtitle.text = key.toString()
                            tvvalue.text = obj.get(key).toString()
                            value = obj.get(key).toString()
                        }
                        // Discount and store credit rows are shown only when not zero
                        if ((key.equals("Discount",true) || key.equals("Store credits",true))) {
                           // Only the exact text "$0" hides the row, so "$0.00" is still shown.
                           if (!value.equals("$0",true))
                               binding.ordersummayView.addView(inflate)
                        } else {
                            binding.ordersummayView.addView(inflate)
                        }
                    }
                } catch (ignored: JSONException) {
                }
            }
            // Appends "$" to totalPrice before GAUtil converts it; when "orderSummary" or its
            // totalPrice is missing, the string passed is "null$".
            val Amount = if (ordersuccessresponse.has("orderSummary")) GAUtil.convertPriceFromString(
                ordersuccessresponse.optJSONObject(
                    "orderSummary"
                )?.opt("totalPrice").toString() + "$"
            ) else 0.0
            // Each stays 0.0 when its summary row is absent.
            var shipping_cost = 0.0
            var tax = 0.0
            var discount = 0.0
            if (ordersuccessresponse.has("orderSummaryFormatted") && ordersuccessresponse.getJSONArray(
                    "orderSummaryFormatted"
                ) != null
            ) {
                try {
                    for (i in 0 until ordersuccessresponse.getJSONArray("orderSummaryFormatted").length())
                        try {
                            val obj =
                                ordersuccessresponse.getJSONArray("orderSummaryFormatted")
                                    .getJSONObject(i)
                            val Iter = obj.keys()
                            while (Iter.hasNext()) {
                                val key = Iter.next()
                                // Keys match without regard to case; a later row with the same key
                                // overwrites the earlier value.
                                if (key.equals("S&H", ignoreCase = true)) {
                                    shipping_cost = GAUtil.convertPriceFromString(
                                        obj.opt(key)?.toString() + "$"
                                    )
                                }
                                if (key.equals("Tax", ignoreCase = true)) {
                                    tax = GAUtil.convertPriceFromString(
                                        obj.opt(key)?.toString() + "$"
                                    )
                                }
                                if (key.equals("Discount", ignoreCase = true)) {
                                    discount = GAUtil.convertPriceFromString(
                                        obj.opt(key)?.toString() + "$"
                                    )
                                }
                            }
                        } catch (e: JSONException) {
                            // A bad element stops the loop, and values found so far are kept.
                            break
                        }
                } catch (ignored: JSONException) {
                }
            }

            // Rounds the total to two decimals with DecimalFormat's default half-even mode, and US
            // symbols keep "." as the separator so parseDouble can read it back. 42.456 gives
            // "42.46" and 42.50 gives "42.5".
            val twoDForm = DecimalFormat("##.##", DecimalFormatSymbols(Locale.US))
            val Amount_final = java.lang.Double.parseDouble(twoDForm.format(Amount))
            bundle.putDouble("tax", tax)
            bundleglobal.putDouble("tax", tax)
            bundle.putDouble("shipping", shipping_cost)
            bundleglobal.putDouble("shipping", shipping_cost)
            bundle.putDouble("discount", discount)
            bundleglobal.putDouble("discount", discount)
            bundle.putDouble("value", Amount_final)
            bundleglobal.putDouble("value", Amount_final)


            // PURCHASE is logged at most once, tested first on the response's orderId and then on
            // the "orderid" argument. When the first test fails and that argument is absent, the
            // !! throws NullPointerException.
            if (Validation.isEmptyStringValidated(ordersuccessresponse.getString("orderId"))) {
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
                Log.d("ORDER_SUCCESSFULxx", bundle.toString())
            } else if (Validation.isEmptyStringValidated(arguments?.getString("orderid")!!)) {
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
                Log.d("ORDER_SUCCESSFULxx", bundle.toString())
            }
            UxCamEventPlaceOrderSuccess(bundle)
            // Login data is stored only for a guest with a non-empty password whose response
            // carries "loginInformation".
            if (isFromGuest) {
                if (guestPassword.length > 0) {
                    if (ordersuccessresponse.has("loginInformation")) {
                        val login = ordersuccessresponse.getJSONObject("loginInformation")
                        setLoginUserData(login, guestPassword)
                    }
                }
            }
            // The close and submit buttons are wired here because they belong to the bottom sheet
            // found through this behavior.
            bottomSheetBehavior = BottomSheetBehavior.from(binding.layout.bottomSheetLayout)
            binding.layout.closeicon.setOnClickListener(this)
            binding.layout.btnSubmit.setOnClickListener(this)
            bottomSheetBehavior.setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // Runs after tvOrderNum holds its final value, since the tracker event sends that text
            // as "order id".
            setCartEventForEvnolia()
            // Offline, only a toast is shown and no referral request is sent.
            if (NetworkManager.isInternetAvailable(activity)) mtdSetViewModelListeners() else Toast.makeText(
                activity, getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT
            ).show()
            // Setting the same params object again makes the sheet request a new layout.
            val sheetParams: ViewGroup.LayoutParams = binding.layout.bottomSheetLayout.layoutParams
            binding.layout.bottomSheetLayout.layoutParams = sheetParams
        }


    }

    /**
     * Acts only when the sheet is expanded: it collapses and then hides it, and a peek height of 0
     * keeps it from staying partly visible. The rate-now branch of onClick expands it again.
     */
    private fun slideUpDownBottomSheet() {

        if (bottomSheetBehavior.state === BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheetBehavior.peekHeight = 0
            binding.viewLogin.visibility = View.GONE
        }
    }

    /**
     * Sends a conversion event to the application's extole object, if one exists, with the login
     * email, or an empty string when none is stored, and the amount as a string, so 42.5 becomes
     * "42.5".
     */
    fun callExtolePurchaseEvent(cartAmount: Double) {
        scope.launch {
            var emailId = ""
            if (LocalStorage.getAutoLoginEmail() != null && LocalStorage.getAutoLoginEmail() != "") {
                emailId = LocalStorage.getAutoLoginEmail()
            }
            val map = HashMap<String, Any?>()
            map["data"] = mapOf("email" to emailId, "cart_value" to cartAmount.toString())

            ExApplication.extole?.let {
                it.b("conversion", map)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model and base URL must be set before setdata, which uses both; the referral
        // observer is attached last.
        viewModel = ViewModelProvider(this).get(OrderSuccessfulViewModel::class.java)
        RESTClientAPI.setHTTPSClientnew("https://api.store.example/api/")
        clicklistener()
        setdata()
        // The view must be focusable and focused to receive key events such as back.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                val intent = Intent(activity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity?.finish()
                activity?.startActivity(intent)
                return@setOnKeyListener true
            }
            false
        }
        mtdOnViewModelResponse()
    }

    override fun onClick(v: View?) {
        // Callback.onClick_ENTER/EXIT are paired through try/finally, so EXIT runs even when a branch throws.
        Callback.onClick_ENTER(v)
        try {
            when (v?.id) {
                // The two emoji choices differ in the button label; btn_rate_now later branches on
                // that label.
                R.id.rating_1 -> {
                    binding.tvComment.visibility = View.VISIBLE
                    binding.btnRateNow.visibility = View.VISIBLE
                    binding.tvComment.text = getString(R.string.please_rate_us)
                    binding.tvAskMeLater.text = getString(R.string.ask_later)
                    binding.btnRateNow.text = getString(R.string.rate_now)
                    binding.rating1.setImageResource(R.drawable.happy_emoji)
                    binding.rating2.setImageResource(R.drawable.happynot_grey)
                }

                R.id.rating_2 -> {
                    binding.tvComment.visibility = View.VISIBLE
                    binding.btnRateNow.visibility = View.VISIBLE
                    binding.tvComment.text = getString(R.string.please_help_us)
                    binding.tvAskMeLater.text = getString(R.string.ask_later)
                    binding.btnRateNow.text = getString(R.string.share_feedback)
                    binding.rating1.setImageResource(R.drawable.happy_grey_emoji)
                    binding.rating2.setImageResource(R.drawable.happynot_emoji)
                }

                R.id.btn_rate_now -> {

                    // A label equal to rate_now, ignoring case, opens the store listing; any other
                    // label opens the feedback sheet.
                    if (binding.btnRateNow.text.toString().lowercase(Locale.getDefault()) == getString(R.string.rate_now).lowercase(Locale.getDefault())) {
                        val uri = Uri.parse("market://details?id=" + context?.packageName)

                        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                        try {
                            startActivity(goToMarket)
                        } catch (e: ActivityNotFoundException) {
                            // Used only when no app handles the market URI, as a browser fallback
                            // to the same package page.
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + context?.packageName)
                                )
                            )
                        }
                    } else {
                        // Shows the overlay and expands the feedback sheet; bottomSheetBehavior
                        // must already be set by setdata.
                        binding.viewLogin.visibility = View.VISIBLE
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                R.id.closeicon -> {
                    slideUpDownBottomSheet()
                }

                R.id.tv_ask_me_later -> {
                    // Opens MainActivity with the same deep-link extras as a successful feedback
                    // submit, then finishes this activity.
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("extraDeepLinkingPageType", 8)
                    intent.putExtra("extraDeepLinkingPageParams", "orders")
                    activity?.startActivity(intent)
                    activity?.finish()
                }

                R.id.btn_submit -> {

                    ViewUtil.hideKeyboard(activity)

                    if (NetworkManager.isInternetAvailable(activity)) {
                        val feedbackrequestmodel = Feedbackrequestmodel()

                        // The order id comes from the response when it has "orderId", otherwise
                        // from the "orderid" argument; the date uses MM-dd-yyyy in the device
                        // locale.
                        feedbackrequestmodel.username = Preferences.getPreferences().getString("loginusername", null)
                        if (ordersuccessresponse.has("orderId")) {
                            feedbackrequestmodel.orderid = ordersuccessresponse.getString("orderId")
                        } else feedbackrequestmodel.orderid = arguments?.getString("orderid")
                        feedbackrequestmodel.message = binding.layout.etFeedback.text.toString()
                        feedbackrequestmodel.platform = "Android"
                        val sdf = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
                        val currentDate = sdf.format(Date())
                        feedbackrequestmodel.date = currentDate
                        viewModel.sendffedback(ShoppingCart.intanse, feedbackrequestmodel)
                        if (viewLifecycleOwner != null) {
                            // The observer is bound to ShoppingCart.intanse, not to the view, so
                            // it lives with that owner; each submit tap registers another one.
                            viewModel.Feedbackpostapicall()
                                .observe(ShoppingCart.intanse, Observer { arrayofdata: ResFeedback? ->
                                    run {
                                        if (arrayofdata != null && !isDetach) {
                                            try {
                                                ShoppingCart.intanse.unsubscribe(viewModel.isfeedbacksuccess)
                                                // A message equal to "success", ignoring case,
                                                // closes the sheet and opens the orders page; any
                                                // other message is shown in a server error dialog.
                                                // Exceptions in this block are swallowed.
                                                if (arrayofdata.message.lowercase(Locale.getDefault()) == "success") {
                                                    slideUpDownBottomSheet()
                                                    val intent = Intent(activity, MainActivity::class.java)
                                                    intent.putExtra("extraDeepLinkingPageType", 8)
                                                    intent.putExtra("extraDeepLinkingPageParams", "orders")
                                                    activity?.startActivity(intent)
                                                    activity?.finish()
                                                } else {
                                                    ShoppingCart.intanse.showServerErrorDialog(
                                                        null,
                                                        arrayofdata.message,
                                                        false
                                                    )
                                                }
                                            } catch (e: Exception) {
                                            }
                                        }
                                    }
                                })
                        }
                    } else {
                        ShoppingCart.intanse.showServerErrorDialog(
                            null,
                            getString(R.string.no_internet_available),
                            false
                        )
                    }

                }
                R.id.btn_refer_share -> {
                    val sharingIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.reffer_share_title))
                        // Shares strH2, then "Link:-" and the URL on separate lines; both stay
                        // empty when no referral response has arrived.
                        putExtra(Intent.EXTRA_TEXT, "$strH2 \nLink:- \n$strShareUrl")
                        type = "text/plain"
                    }

                    startActivity(Intent.createChooser(sharingIntent, getString(R.string.reffer_share_title)))
                }

                R.id.tv_copy -> {
                    val clipboard: ClipboardManager =
                        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies whatever the refer-code view shows, which is the link once the
                    // referral observer has set it.
                    val clip = ClipData.newPlainText(
                        getString(R.string.referral_copy_alert),
                        binding.tvReferCode!!.text
                    )
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, R.string.referral_copy_alert, Toast.LENGTH_SHORT).show()
                }
            }
        } finally {
            Callback.onClick_EXIT()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_successful_fragment, container, false)
        // The password is read only when isFromGuest is true; a missing "password" key leaves it
        // empty.
        if (requireArguments().containsKey("isFromGuest")) {
            if (requireArguments().getBoolean("isFromGuest")) {
                isFromGuest = true
                if (requireArguments().containsKey("password")) {
                    guestPassword = requireArguments().getString("password", "")
                }
            }
        }
        // Requires "cartdata" to hold a JSON object string; a malformed string throws
        // JSONException.
        ordersuccessresponse = JSONObject(arguments?.getString("cartdata"))
        if (requireArguments().containsKey("ispaypal")) {
            ispaypalpayment = true
            ordersummayofpayal =
                requireArguments()?.getSerializable("ispaypal") as ArrayList<paypalordersuccesdata>
        }

        // With no "tvOrder" argument, both layouts keep the visibility set in the layout file.
        if (requireArguments().containsKey("tvOrder")) {
            if (requireArguments().getBoolean("tvOrder")) {
                binding.orderLayout.visibility=View.GONE
                binding.orderLayoutMsg?.visibility=View.VISIBLE
            } else {
                binding.orderLayout.visibility=View.VISIBLE
                binding.orderLayoutMsg?.visibility=View.GONE
            }
        }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // After this, observers skip their updates; the flag is never reset.
        isDetach = true
    }

    /**
     * Builds the Evnolia "Thank you page" event from the products array. totalQuantity is reset
     * first so repeated calls do not accumulate; quantities "2" and "1" give 3. A product lacking
     * "product" or "price" throws JSONException, which is not caught here.
     */
    fun setCartEventForEvnolia() {
        val gson = Gson()
        var data: java.util.ArrayList<CartModel> =
            java.util.ArrayList<CartModel>()
        // With no "products" key the list stays empty and is sent as "[]", and totalQuantity keeps
        // any earlier value.
        if (ordersuccessresponse.has("products")) {
            totalQuantity=0
            data = java.util.ArrayList<CartModel>()
            for (i in 0 until ordersuccessresponse.getJSONArray("products").length()) {
                val productObj = ordersuccessresponse.getJSONArray("products")
                    ?.getJSONObject(i)
                    ?: continue
                val sku = productObj.getJSONObject("product")?.getString("code")
                val qty = productObj.getString("quantity")
                val price = productObj.getJSONObject("product").getJSONObject("price").getString("value")
                // A quantity that is not an integer throws NumberFormatException here.
                totalQuantity+=qty?.toInt() ?: 0

                val model = CartModel()
                model.price = price.toString()
                model.qty = qty.toString()
                model.sku = sku.toString()
                data.add(model)
            }
        }
        // The TypeToken keeps the element type of the list for Gson.
        val json = gson.toJson(
            data,
            object : TypeToken<java.util.ArrayList<CartModel>?>() {}.type
        )
        var Total = ""
        // Total stays empty when "orderSummary" is missing or has no totalPrice.
        if (ordersuccessresponse.has("orderSummary")) {
            Total = ordersuccessresponse.getJSONObject("orderSummary").optString("totalPrice", "")
        }
        var taxText=""
        var shippingText=""
        if (ordersuccessresponse.has("orderSummaryFormatted") && ordersuccessresponse.getJSONArray("orderSummaryFormatted") != null) {
            try {
                for (i in 0 until ordersuccessresponse.getJSONArray("orderSummaryFormatted").length())
                    try {
                        val obj =
                            ordersuccessresponse.getJSONArray("orderSummaryFormatted")
                                .getJSONObject(i)
                        val Iter = obj.keys()
                        while (Iter.hasNext()) {
                            val key = Iter.next()
                            if (key.equals("S&H", ignoreCase = true)) {
                                // Later rows with the same key overwrite earlier values.
                                shippingText= obj.get(key).toString()
                            }

                            // Only the literal key "Tax*" (any case) fills taxText. Unlike the loop
                            // in setdata, "Tax" without the asterisk leaves taxText empty.
                            if (key.equals("Tax*", ignoreCase = true)) {
                                taxText= obj.get(key).toString()

                            }

                        }
                    } catch (e: JSONException) {
                        // A bad element stops the loop; values found so far are kept.
                        break
                    }
            } catch (ignored: JSONException) {
            }
        }

        // Prices are sent without the dollar sign, and "order id" is the number shown on the page.
        val params =
            Params.Builder().put("products", json.toString())
                .put("order_price", Common.removeDollarSign(Total))
                .put("tax", Common.removeDollarSign(taxText))
                .put("shipping", Common.removeDollarSign(shippingText))
                .put("currency", "USD")
                .put("quantityTotal", totalQuantity.toString())
                .put("order id", binding.tvOrderNum.text.toString())
                .build()
        // Sent through the tracker instance obtained from the activity.
        EventTracker.getInstance(activity).logEvent("Thank you page", params)
    }
/**
 * Shows a cancelable dialog where Retry sends the referral request again and Cancel only closes
 * it.
 */
fun showalert(message:String){
    val builder = AlertDialog.Builder(
        activity, R.style.AlertDialogCustom
    )
    builder.setTitle("Friend Refer Alert")
    builder.setMessage(message)
    builder.setCancelable(true)
    builder.setPositiveButton("Retry") { dialog, which ->
        dialog.cancel()
        mtdSetViewModelListeners()
    }
    builder.setNegativeButton("Cancel") { dialog, which ->
        dialog?.cancel()
    }
    val dialog = builder.create()
    dialog.show()
}
}
