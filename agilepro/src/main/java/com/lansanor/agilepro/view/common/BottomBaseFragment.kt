/*
 * Shared base for fragments hosted in a BaseActivity: it keeps the toolbar title, back arrow and
 * options-menu items in step with the host, and runs shopping flows its subclasses reuse. Each
 * network flow builds a Retrofit call and hands it to a WatchtvFragmentViewModel, then observes
 * the matching LiveData with the view lifecycle and ignores results that arrive after isdetach is
 * set. The fast-buy path runs a good-standing check, an optional BudgetPay choice popup and the
 * order request, then polls the last order to log purchase analytics. Add-to-cart requests feed
 * several analytics trackers and refresh the cart header. A group of mapping methods merges live
 * auction messages, parsed with Gson, into product-list and watch-list models in place, matching
 * on auction code. onViewCreated must run first, because it sets up the preferences, view model,
 * rate dialog and host flag that the other members read.
 */
package com.lansanor.agilepro.view.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.lansanor.agilepro.R
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.networking.api.AccountAPI
import com.lansanor.agilepro.networking.api.BPCapAPI
import com.lansanor.agilepro.networking.api.CartAPI
import com.lansanor.agilepro.networking.api.FastBuyAPI
import com.lansanor.agilepro.networking.api.OrderHistoryAPI
import com.lansanor.agilepro.networking.service.RESTClientAPI
import com.lansanor.agilepro.utils.EstimatedPopupDialog
import com.lansanor.agilepro.utils.GAUtil
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.PopupDialog
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.SankomPopupDialog
import com.lansanor.agilepro.utils.SelectBudgetPayPopup
import com.lansanor.agilepro.utils.SharedPrefUtils
import com.lansanor.agilepro.utils.SuccessOrderFastBuyPopup
import com.lansanor.agilepro.utils.UxCamEventAddToCartClicked
import com.lansanor.agilepro.utils.UxCamEventAddToCartFailed
import com.lansanor.agilepro.utils.UxCamEventAddToCartSuccess
import com.lansanor.agilepro.view.fragments.fastbuy.FastbuyMainFragment
import com.lansanor.agilepro.view.fragments.guestshoppingcart.MiniCartFragment
import com.lansanor.agilepro.view.fragments.watchlivetvmenu.WatchtvFragmentViewModel
import com.lansanor.agilepro.view.loginSignUp.LoginActivity
import com.lansanor.agilepro.view.models.CartModel
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayStatusModel
import com.lansanor.agilepro.view.models.fastbuy.FastBuyRequestModel
import com.lansanor.agilepro.view.models.normalproduct.AddToCartRequestModel
import com.lansanor.agilepro.view.models.normalproduct.AddToCartResponseModel
import com.lansanor.agilepro.view.models.normalproduct.ProductSetId
import com.lansanor.agilepro.view.models.normalproduct.ProductSetRequest
import com.lansanor.agilepro.view.models.request.product.PriceModel
import com.lansanor.agilepro.view.models.request.product.ProductModel
import com.lansanor.agilepro.view.models.response.ErrorModel
import com.lansanor.agilepro.view.models.response.fastbuy.ActivateFastBuyResponseModel
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionPubNubModelNew
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidHistoryModel
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModelNew
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubNubSummaryModelNew
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListResponseModel
import com.lansanor.agilepro.view.models.response.productdetail.ProductSetDetail
import com.dynamicyield.dyapi.DYApi
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import okhttp3.Headers
import retrofit2.Call
import retrofit2.Response
import com.evnolia.mobile.EventTracker
import com.evnolia.mobile.Params
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

abstract class BottomBaseFragment : BaseFragment(),PopupDialog.PopupDialogListener {
    /**
     * Single rate-app dialog, created in onViewCreated and reused by showRateAppPopup; reading it
     * before onViewCreated throws because it is lateinit.
     */
    lateinit var rateApp: PopupDialog
    /**
     * Set in onViewCreated from the host's type. Until then, and for any host that is not a
     * BaseActivity, setTitle, showLogo, hidetoolbar and the back-button helpers do nothing.
     */
    private var isBaseActivity: Boolean = false
    /**
     * Raised in onPause and cleared in onResume, so the options menu is rebuilt only when
     * returning from a pause and not on the first resume.
     */
    private var isPaused: Boolean = false
    /**
     * Preferences file and its editor, opened in onViewCreated and handed out by the spGetter()
     * and spEditor() overrides.
     */
    lateinit var spGetter: SharedPreferences
    lateinit var spEdit: SharedPreferences.Editor
    /**
     * Runs the fast-buy, activation, last-order, good-standing and add-to-cart calls and exposes
     * each result as LiveData that the methods below observe.
     */
    lateinit var viewModels: WatchtvFragmentViewModel
    /**
     * Set once in onDetach and never cleared; every LiveData observer here checks it and drops a
     * result that arrives after detaching, including the progress-dialog dismissal.
     */
    var isdetach: Boolean =false
    /**
     * Cached host returned by getBaseActivity; showerror reads it directly, so onViewCreated or
     * getBaseActivity must have set it first.
     */
    private var currentActivity: Activity? = null
    /**
     * Host activity's fragment manager, assigned in onViewCreated.
     */
    var fragmentManagers: FragmentManager? = null


    /**
     * Copies the host's header title into this screen's title when it is not empty, then shows the
     * toolbar back arrow. Because setTitle is open, a subclass override also receives this title.
     */
    private fun enableBackButton() {
        if (isBaseActivity) {
            val headerTitle = baseActivity!!.headerTitle
            if (!TextUtils.isEmpty(headerTitle)) {
                setTitle(headerTitle)
            }
            baseActivity!!.toolbar_back.visibility = View.VISIBLE
        }
    }

    private fun disableBackButton() {
        if (isBaseActivity) {
            baseActivity!!.toolbar_back.visibility = View.GONE
        }
    }

    /**
     * The toolbar home item is sent to the host's clickBackButton and reported as handled; every
     * other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            baseActivity!!.clickBackButton()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    open fun registerDeviceId(deviceId: String?) {
    }

    /**
     * Returns the host cached on first use, or the one stored by onViewCreated. The host must be a
     * BaseActivity; any other activity, or a call while no activity is attached, makes the cast
     * throw.
     */
    override fun getBaseActivity(): BaseActivity {
        if (currentActivity == null) {
            currentActivity = activity
        }
        return currentActivity as BaseActivity
    }

    /**
     * Strips dollar signs and commas before parsing, so "$1,234.50" gives 1234.5. Null, empty,
     * "free" in any letter case, and text that still fails to parse such as "N/A" all give 0.0
     * because the NumberFormatException is caught.
     */
    protected fun convertPriceStringToDouble(price: String?): Double {
        var priceDouble = 0.0
        try {
            if (price != null && !TextUtils.isEmpty(price) && !"free".equals(price, ignoreCase = true)) {
                priceDouble = price.replace("$", "").replace(",", "").toDouble()
            }
        } catch (ex: NumberFormatException) {
        }

        return priceDouble
    }

    /**
     * Shows or hides the search, cart and heart items from the three isShow hooks. The menu must
     * contain all three ids, since findItem returns null for a missing item and the non-null
     * MenuItem type then throws.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val searchItem: MenuItem = menu.findItem(R.id.action_header_search)
        val cartItem: MenuItem = menu.findItem(R.id.action_header_cart)
        val heartItem: MenuItem = menu.findItem(R.id.action_header_heart)
        searchItem.isVisible = isShowSearchButton()
        cartItem.isVisible = isShowCartButton()
        heartItem.isVisible = isShowHeartButton()
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Registers the callback run after the fast-buy success popup closes; passing null removes it.
     */
    fun setContinueShoppingListener(continueShoppingListener: ContinueShoppingListener?) {
        this.continueShoppingListener = continueShoppingListener
    }

    private var continueShoppingListener: ContinueShoppingListener? = null

    /**
     * Called by showSuccessOrderConfirmPopup once its popup is dismissed, after any rate-app
     * prompt has been opened.
     */
    interface ContinueShoppingListener {
        fun onStartRequestProductDetails()
    }

    /**
     * Hook run by startFastBuyRequest after a successful order and before the last-order lookup
     * starts; empty here.
     */
    protected open fun successFastBuy(currentResponse: FastBuyResponseModel?) {

    }

    /**
     * Shows the order confirmation with email, order number and print link. On dismiss it offers
     * the rate-app popup only while LocalStorage says the app has not been rated, so someone who
     * tapped No thanks is asked again after the next order, and then notifies the
     * continue-shopping listener. Nothing happens when no activity is attached.
     */
    fun showSuccessOrderConfirmPopup(currentResponse: FastBuyResponseModel) {
        if (activity != null) {
            val SuccessOrderDialog = SuccessOrderFastBuyPopup(activity)
            SuccessOrderDialog.createDialog(currentResponse.email, currentResponse.orderNumber, currentResponse.printLink)
            SuccessOrderDialog.setOnDismissOrderConfirmPopUpListener {
                if (!LocalStorage.hasRateApp()) {
                    showRateAppPopup()
                }
                continueShoppingListener?.onStartRequestProductDetails()
            }
            SuccessOrderDialog.show()
        }
    }

    /**
     * These listener callbacks do nothing. The fragment passes itself as the listener to
     * showServerErrorDialog for the M1005 fast-buy error and for non-200 add-to-cart replies, so
     * those dialogs take no further action when closed.
     */
    override fun onDismissDialog() {

    }

    override fun onLeftButtonClicked() {

    }

    override fun onRightButtonClicked() {

    }

    override fun onCloseButtonClicked() {

    }

    /**
     * Listener with no actions, given to the server error dialog for the M1034 fast-buy error.
     */
    private val reLoginDialogListener: PopupDialog.PopupDialogListener = object : PopupDialog.PopupDialogListener {
        override fun onDismissDialog() {
        }

        override fun onLeftButtonClicked() {
        }

        override fun onRightButtonClicked() {
        }

        override fun onCloseButtonClicked() {
        }
    }

    /**
     * Listener with no actions, attached to the dialog built by showerror.
     */
    private val DialogListener: PopupDialog.PopupDialogListener = object : PopupDialog.PopupDialogListener {
        override fun onDismissDialog() {
        }

        override fun onLeftButtonClicked() {
        }

        override fun onRightButtonClicked() {
        }

        override fun onCloseButtonClicked() {
        }
    }

    /**
     * Order matters: the preferences are opened before super.onViewCreated so the spGetter() and
     * spEditor() overrides can serve them from then on, and the host flag is set before the back
     * arrow, title and menu are configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        spGetter = requireActivity().getSharedPreferences(SharedPrefUtils.AppPreference, Context.MODE_PRIVATE)
        spEdit = spGetter.edit()
        // The factory's create builds a fresh view model each time the view is created rather than
        // taking one from a ViewModelStore, so each view creation starts with its own instance and
        // no earlier LiveData values.
        viewModels = ViewModelProvider.AndroidViewModelFactory(requireActivity().application).create(WatchtvFragmentViewModel::class.java)
        currentActivity = requireActivity()
        isBaseActivity = currentActivity is BaseActivity
        super.onViewCreated(view, savedInstanceState)
        fragmentManagers = requireActivity().supportFragmentManager
        rateApp = PopupDialog(requireActivity())
        // isShowBackButton defaults to false, so a subclass must override it to get the back
        // arrow.
        if (isShowBackButton()) {
            enableBackButton()
        } else {
            disableBackButton()
        }
        // Needed for onPrepareOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
        if (getBaseActivity() != null) {
            getBaseActivity()!!.hideSoftKeyboard(view)
        }
        (activity as BaseActivity?)!!.hideextole()
    }

    /**
     * Checks the BudgetPay cap status only when the network is up; offline, nothing changes. The
     * budget-limit flag is reset to false before the call, so it stays false on any non-200 reply
     * and on failure, where onFailure does nothing.
     */
    fun startRequestBPCapStatus(){
        if (NetworkManager.isInternetAvailable(activity)) {

            val budgetPayStatusApi = RESTClientAPI.getHTTPClient(activity).create(BPCapAPI::class.java)
            LocalStorage.setBudgetLimitFlag(false)
            val bpCapstatusResponseCall = budgetPayStatusApi.checkBPCaping()
            // The call is stored in the host's running-request map under bpcaping, the same key
            // given to CommonCallback.
            baseActivity?.currentRunningRequest?.put("bpcaping", bpCapstatusResponseCall)
            bpCapstatusResponseCall.enqueue(object : CommonCallback<BudgetPayStatusModel>(null, "bpcaping", baseActivity) {

                override fun onSuccess(call: Call<BudgetPayStatusModel>, response: Response<BudgetPayStatusModel>) {
                    if (response.code() == 200) {
                        setBPData(response.body()!!)
                    } else {
                        LocalStorage.setBudgetLimitFlag(false)
                    }
                }

                override fun onFailure(call: Call<BudgetPayStatusModel>, t: Throwable) {

                }

            })

        }
    }

    /**
     * An error in the payload keeps the budget-limit flag off. A reply without an error clears the
     * cap-limit flag, which showFastBuyBudgetPayPopup later passes to its popup, and sets the
     * budget-limit flag.
     */
    protected fun setBPData(currentResponse: BudgetPayStatusModel) {
        if(currentResponse.error != null){
            LocalStorage.setBudgetLimitFlag(false)
        } else {
            LocalStorage.setBudgetPayCapLimitFlag(false)
            LocalStorage.setBudgetLimitFlag(true)
        }

    }

    /**
     * Return the objects set in onViewCreated; calling either earlier throws because both fields
     * are lateinit.
     */
    override fun spGetter(): SharedPreferences {
        return spGetter
    }

    override fun spEditor(): SharedPreferences.Editor {
        return spEdit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        return view
    }

    /**
     * Rebuilds the options menu after a pause so onPrepareOptionsMenu re-reads the visibility
     * hooks, for example the heart item, which follows the guest-login flag.
     */
    override fun onResume() {
        super.onResume()
        if (isPaused) {
            isPaused = false
            requireActivity().invalidateOptionsMenu()
        }

    }

    override fun onPause() {
        isPaused = true
        super.onPause()

    }

    /**
     * Acts only for a BaseActivity host and a non-null title: the logo is hidden first, then the
     * title is set with the inverse of isShowBackButton as the second argument.
     */
    open fun setTitle(title: String?) {
        if (isBaseActivity) {
            if (title != null) {
                baseActivity!!.showLogo(false)
                baseActivity!!.setTitle(title, !isShowBackButton())
            }
        }
    }

    fun showLogo(isShow: Boolean) {
        if (isBaseActivity) {
            baseActivity!!.showLogo(isShow)
        }
    }

    fun hidetoolbar() {
        if (isBaseActivity) {

            baseActivity!!.hidetoolbar()
        }

    }

    /**
     * Toolbar and menu hooks: by default no back arrow, no search item, the cart item shown, and
     * the heart item as computed by isShowHeartButton.
     */
    protected open fun isShowBackButton(): Boolean = false

    protected open fun isShowSearchButton(): Boolean = false

    protected open fun isShowCartButton(): Boolean = true

    /**
     * Returns the SharedPrefUtils guest-login flag for the host activity, the same value
     * isloggedinuser reads through the context.
     */
    fun isAuthenticated(): Boolean =  SharedPrefUtils.getIsguestlogin(activity)

    /**
     * Dispatches on the error code, compared without case: M1005 shows the default server error
     * with this fragment as listener, M1034 shows the server message with an empty listener, M3008
     * and M5012 start the activation request that ends in the fast-buy popup, M1013 runs the
     * stored-credential login check, and any other code shows its message. A null errorModel
     * throws at the first check.
     */
    protected open fun handleFastBuyError(errorModel: ErrorModel?) {
        if (errorModel!!.code.equals("M1005", ignoreCase = true)) {
            baseActivity.showServerErrorDialog(this)
        } else if (errorModel.code.equals("M1034", ignoreCase = true)) {
            baseActivity.showServerErrorDialog(reLoginDialogListener, errorModel.message, false)
        } else if (errorModel.code.equals("M3008", ignoreCase = true) || errorModel.code.equals("M5012", ignoreCase = true)) {
            startGetActivateFastBuyRequest(false)
        } else if (errorModel.code.equals("M1013", ignoreCase = true)) {
            showReLoginErrorPopup("")
        } else {
            baseActivity.showServerErrorDialog(this, errorModel.message, false)
        }
    }

    /**
     * M1005 shows the default server error; M3009 shows the empty-cart text and, once dismissed,
     * pops this screen off its parent when the parent is a NavigationFragment; any other code
     * shows the server message.
     */
    fun handleErrorGetActivateFastBuy(errorModel: ErrorModel, currentResponse: FastBuyResponseModel?) {
        if (errorModel.code.equals("M1005", ignoreCase = true)) {
            baseActivity!!.showServerErrorDialog(null)
        } else if (errorModel.code.equals("M3009", ignoreCase = true)) {
            baseActivity!!.showServerErrorDialog(object : PopupDialog.PopupDialogListener {
                override fun onDismissDialog() {
                    if (parentFragment is NavigationFragment) {
                        (parentFragment as NavigationFragment?)!!.popFragment()
                    }
                }

                override fun onCloseButtonClicked() {
                }

                override fun onLeftButtonClicked() {
                }

                override fun onRightButtonClicked() {
                }
            }, getString(R.string.fast_buy_empty_cart_message), false)
        } else {
            baseActivity!!.showServerErrorDialog(null, errorModel.message, false)
        }
    }

    /**
     * Shows the progress dialog, lets the view model run the activation call and reacts when its
     * LiveData fires: a missing body gives the generic error, an error goes to
     * handleErrorGetActivateFastBuy, and a good reply opens the activation page when fromFooter is
     * true or the explanatory popup otherwise. The progress dialog is dismissed only while the
     * fragment is still attached.
     */
    open fun startGetActivateFastBuyRequest(fromFooter: Boolean) {

        val fastBuyApi = RESTClientAPI.getHTTPClient(activity).create(FastBuyAPI::class.java)
        val activateFastBuyResponseCall = fastBuyApi.activateFasBuyData
        baseActivity.showProgressDialog()
        viewModels.startGetActivateFastBuyRequest(baseActivity!!, activateFastBuyResponseCall)
        viewModels.getactivateFastBuyResponseModel()!!.observe(viewLifecycleOwner, {
            if (!isdetach) {
                baseActivity.dismissProgressDialog()
                val response = it.body()
                if (response == null) {
                    baseActivity.showServerErrorDialog(null)
                } else if (response.error != null) {
                    handleErrorGetActivateFastBuy(response.error, null)
                } else {

                    if (fromFooter) {
                        goToActivateFastBuyPage(response)
                    } else {
                        showFastBuyPopup(response)
                    }
                }
            }
        })
    }

    /**
     * Pushes FastbuyMainFragment onto the NavigationFragment registered under the current tab tag
     * of MainActivity's tab host; it throws if no NavigationFragment is found for that tag.
     * Subclasses may override it.
     */
    protected open fun goToActivateFastBuyPage(currentResponse: ActivateFastBuyResponseModel?) {
        val fragmentManager = requireActivity().supportFragmentManager
        val navigationFragment = fragmentManager.findFragmentByTag(MainActivity.getInstance()!!.mTabHost!!.currentTabTag) as NavigationFragment?

        val activateFastBuyPageFragment = FastbuyMainFragment()
        navigationFragment!!.pushFragment(activateFastBuyPageFragment, "BudgetPayOrdersPageFragment", true)
    }

    /**
     * Explains fast buy before activation. The left button opens the activation page, and any
     * exception from that navigation is logged instead of thrown; the right and close callbacks
     * take no action.
     */
    fun showFastBuyPopup(activateFastBuyResponse: ActivateFastBuyResponseModel?) {
        if (activity == null) {
            return
        }
        val popupDialog = PopupDialog(requireActivity())
        popupDialog.createDialog(requireActivity().getString(R.string.what_is_fast_buy_title), requireActivity().getString(R.string.what_is_fast_buy_message), requireActivity().getString(R.string.what_is_fast_buy_button))
        popupDialog.setOnPopupDialogListener(object : PopupDialog.PopupDialogListener {
            override fun onDismissDialog() {
            }

            override fun onRightButtonClicked() {
            }

            override fun onLeftButtonClicked() {
                try {
                    goToActivateFastBuyPage(activateFastBuyResponse)
                } catch (e : Exception) {
                    Log.d("Error"," "+e.message)
                }
            }
            override fun onCloseButtonClicked() {
            }
        })
        popupDialog.useInlineTitle()

        popupDialog.show()
    }


    /**
     * Stores a deadline under the key updatedDate: now plus TimeUnit.MILLISECONDS.toMillis(1000),
     * which is 1000 ms, so a key written at time 5000 expires at 6000.
     */
    fun initCacheTimer(updatedDate: String?) {
        val cacheTimer = System.currentTimeMillis() + TimeUnit.MILLISECONDS.toMillis(1000)

        Preferences.getPreferenceEditor().putLong(updatedDate, cacheTimer).apply()
    }

    /**
     * Abstract: every concrete subclass must supply it; this class never calls it.
     */
    abstract fun isBottomTabMenuEnable(): Boolean

    /**
     * Returns false while the deadline stored by initCacheTimer is still in the future. Otherwise,
     * including when the key was never written, it overwrites the entry with -1 and returns true,
     * so later checks keep reporting finished until initCacheTimer runs again. Example: deadline
     * 6000 and now 5500 gives false; now 6000 gives true.
     */
    fun isCacheTimerFinished(updatedDate: String?): Boolean {
        if (Preferences.getPreferences().contains(updatedDate) && Preferences.getPreferences().getLong(updatedDate, -1) > System.currentTimeMillis()) {
            return false
        }

        Preferences.getPreferenceEditor().putLong(updatedDate, -1).apply()
        return true
    }

    /**
     * Pushes the full-screen player with the video link and a fixed parent tag, then hides the
     * toolbar and search bar. When an activity is attached it must be a MainActivity, or the cast
     * throws.
     */
    fun openVideoPlayer(parentFragment: NavigationFragment, videolink: String?) {
        val viewerPageFragment: Fragment = FullScreenVideoViewerPageFragment()
        val bundle = Bundle()
        bundle.putString("parentFragmentTag", "my bids")
        bundle.putString("videoUrl", videolink)
        viewerPageFragment.arguments = bundle

        parentFragment.pushFragment(viewerPageFragment, "FullScreenVideoViewerPageFragment", true)
        if (activity != null) {
            baseActivity.hidetoolbar()
            (activity as MainActivity?)!!.hideSearchComponent()
        }
    }

    /**
     * The clickable phrase passed to setTextClicked must match the end of the message text
     * exactly, so editing one means editing the other.
     */
    fun showBudgetPayWatchTvPopup(textClickedListener: PopupDialog.OnTextClickedListener) {
        val popupDialog = PopupDialog(requireActivity())
        popupDialog.createDialog(null, "First payment amount will be higher than other payments." +
                "\nSee BudgetPay FAQ for details.", resources.getString(R.string.ok_button_text))
        popupDialog.hideCloseButton()
        popupDialog.setTextClicked("See BudgetPay FAQ for details.", textClickedListener)
        popupDialog.show()
    }

    /**
     * Informational dialog with only the OK button; the close button is hidden.
     */
    fun showBudgetPayNotePopup() {
        val popupDialog = PopupDialog(requireActivity())
        popupDialog.createDialog(null, "First installment will include S&H and taxes.",
                resources.getString(R.string.ok_button_text))
        popupDialog.hideCloseButton()
        popupDialog.show()
    }

    fun showInfoEstimatedPopup(messageTitle: String?,messageString: String?){
        val popupDialog = EstimatedPopupDialog(activity)
        popupDialog.createDialog(messageTitle,messageString)
        popupDialog.show()

    }

    /**
     * Shows the heart item only when the guest-login flag read by isloggedinuser is true.
     */
    protected open fun isShowHeartButton(): Boolean {
        return isloggedinuser()
    }

    fun isloggedinuser(): Boolean {
        return SharedPrefUtils.getIsguestlogin(context)
    }

    /**
     * With isSingleLine the keyboard offers a Done key. A Done action hides the keyboard and is
     * consumed; any other action returns false so the field's default handling still runs. A null
     * field is ignored.
     */
    fun setEditTextDoneAction(editText: EditText?, isSingleLine: Boolean) {
        if (editText != null) {
            if (isSingleLine) {
                editText.imeOptions = EditorInfo.IME_ACTION_DONE
            }
            editText.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val inputMethodManager = baseActivity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    return@OnEditorActionListener true
                }
                false
            })
        }
    }

    /**
     * Logs add_to_cart with quantity, SKU and list price lc. selectedProduct and its price must
     * not be null; the price assertion throws otherwise.
     */
    private fun analyticAddCartInit(selectedProduct: ProductModel?, quantity:Int) {
        val bundle = Bundle()
        bundle.putLong("quantity", quantity.toLong())
        bundle.putString("item_id", selectedProduct?.skuId)
        bundle.putDouble("price", selectedProduct?.price!!.lc)
        baseActivity.firebaseAnalytics.logEvent("add_to_cart", bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Looks up the most recent order to attach real totals to the purchase event. interval is an
     * absolute deadline in epoch milliseconds; startFastBuyRequest passes now plus 60000, a
     * one-minute window. Each retry issues a new call at once, with no delay between calls, and
     * fastbuy must not be null.
     */
    protected fun getLastOrder(fastbuy: FastBuyResponseModel?, interval: Long) {
        val orderHistoryApi = RESTClientAPI.getHTTPClient(activity).create(OrderHistoryAPI::class.java)
        val orderHistoryResponseCall = orderHistoryApi.lastOrder
        viewModels.getLastOrder(baseActivity!!, orderHistoryResponseCall)
        viewModels.getorderDetailResponseModellivedata()!!.observe(viewLifecycleOwner, {
            if (!isdetach) {
                val orderHistoryResponse = it.body()
                val orderNo = fastbuy!!.orderNumber
                if (orderHistoryResponse != null && orderHistoryResponse.error == null) {
                    val orderSummaryModels = orderHistoryResponse.orderSummary
                    val orderNumber = orderSummaryModels.trackNumber

                    // Retry until the new order shows up as the last order or the interval runs out
                    if (orderNumber.contains(orderNo)) {
                        // The match is a substring test, so the order number only has to appear
                        // somewhere in the tracking number text; tax, delivery and grand total
                        // then come from the order's total summary.
                        val shipingCost = orderHistoryResponse.totalSummary.delivery
                        val amount = orderHistoryResponse.totalSummary.grandTotal
                        setEcommercePurchaseAnalytic(orderNo, orderHistoryResponse.totalSummary.tax, shipingCost, amount)
                    } else if (System.currentTimeMillis() < interval) {
                        getLastOrder(fastbuy, interval)
                    } else if (System.currentTimeMillis() >= interval) {
                        // Deadline passed or lookup failed: the purchase is still logged, with
                        // zero tax, shipping and total.
                        setEcommercePurchaseAnalytic(orderNo, "0", "0", "0")
                    }

                } else {
                    setEcommercePurchaseAnalytic(orderNo, "0", "0", "0")
                }
            }
        })
    }

    /**
     * Logs the purchase event in USD; tax, shipping and total are parsed from strings by GAUtil,
     * so the "0" placeholders used by getLastOrder become 0.0.
     */
    protected fun setEcommercePurchaseAnalytic(transactionId: String?, tax: String?, shipping: String?, total: String?) {
        val bundle = Bundle()
        bundle.putString("ORDER_SUCCESSFUL", "OrderSuccessfulAndroidFastBuy")
        bundle.putString("transaction_id", transactionId)
        bundle.putDouble("tax", GAUtil.convertPriceFromString(tax))
        bundle.putDouble("shipping", GAUtil.convertPriceFromString(shipping))
        bundle.putDouble("value", GAUtil.convertPriceFromString(total))
        bundle.putString("currency", "USD")
        baseActivity.firebaseAnalytics.logEvent("purchase", bundle)
    }

    /**
     * Logs begin_checkout with the price string parsed to a double; startFastBuyRequest passes
     * quantity times getPrice, for example 2 × 19.99 gives "39.98".
     */
    protected fun setBeginCheckoutAnalytic(price: String?) {
        val bundle = Bundle()
        bundle.putDouble("value", GAUtil.convertPriceFromString(price))
        bundle.putString("currency", "USD")
        baseActivity.firebaseAnalytics.logEvent("begin_checkout", bundle)
    }

    /**
     * Acts only for a MainActivity host: returns to the home page and raises the back-to-home flag
     * that showFastBuyBudgetPayPopup clears.
     */
    fun goToHomePage() {
        if (activity is MainActivity) {
            MainActivity.instance!!.backToHomePage()
            LocalStorage.setBackToHomeFlag(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Marks the fragment detached so LiveData results that arrive later are ignored.
     */
    override fun onDetach() {
        super.onDetach()
        isdetach = true
    }

    /**
     * Opens the mini cart on the NavigationFragment of the current tab, tagged
     * ShoppingCartFragment; it throws if no NavigationFragment is found for that tag.
     */
    fun goToAuthenticationPage(fragment: BottomBaseFragment?, requestCode: Int) {
        val miniCartFragment = MiniCartFragment()
        val fragmentManager = requireActivity().supportFragmentManager
        val navigationFragment = fragmentManager.findFragmentByTag(MainActivity.getInstance()!!.mTabHost!!.currentTabTag) as NavigationFragment?
        navigationFragment!!.pushFragment(miniCartFragment, "ShoppingCartFragment", true)


    }


    /**
     * Sends a fast-buy order for one product. A null product returns at once, and without a
     * network the no-connection dialog is shown. isBPProduct carries the user's BudgetPay choice,
     * while isProductBp records whether the product itself is credit-eligible.
     */
    fun startFastBuyRequest(selectedProduct: ProductModel?, quantity: Int, isBPProduct: Boolean) {

        if (selectedProduct == null) {
            return
        }

        if (NetworkManager.isInternetAvailable(activity)) {
            val currentResponse = FastBuyRequestModel()
            currentResponse.productId = selectedProduct.skuId
            currentResponse.quantity = quantity
            // The time field is the current epoch milliseconds as a string.
            currentResponse.time = "" + Date().time
            currentResponse.channelType = "android"
            currentResponse.isBp = isBPProduct

            // Empty string when no session id was stored under SignifiedSessionId.
            currentResponse.signifydFingerprint = (Preferences.getPreferences().getString("SignifiedSessionId", ""))
            if (selectedProduct.credit != null) {
                currentResponse.isProductBp = (selectedProduct.credit.isCredit)
            } else {
                currentResponse.isProductBp = false
            }


            val fastBuyApi = RESTClientAPI.getHTTPClient(activity).create(FastBuyAPI::class.java)
            val fastBuyResponseCall = fastBuyApi.fastBuy("application/json", currentResponse)
            baseActivity!!.showProgressDialog()
            viewModels.startfastbuyrequest(baseActivity!!, fastBuyResponseCall)
            viewModels.getfastbuyrequestlivedata()!!.observe(viewLifecycleOwner, {
                if (!isdetach) {
                    baseActivity!!.dismissProgressDialog()
                    val response = it.body()
                    // Only a 200 reply is read further, and its body must be present. Within it,
                    // M3036 opens the Sankom popup and any other error goes to handleFastBuyError.
                    if (it.code() == 200) {
                        if (response!!.error != null) {
                            if (response.error.code.equals("M3036", ignoreCase = true)) {
                                sankomProductFunction(selectedProduct)
                            } else {
                                handleFastBuyError(response.error)
                            }
                        } else {
                            // The checkout value uses getPrice, so a sale price is used when the
                            // price type mentions sale, whereas the cart event below reports the
                            // list price lc.
                            setBeginCheckoutAnalytic((quantity * getPrice(selectedProduct.price)).toString())

                            successFastBuy(response)
                            // Starts the purchase lookup with a deadline 60000 ms, one minute,
                            // from now.
                            getLastOrder(response, (System.currentTimeMillis() + 60000))
                            val cartModel = CartModel()
                            cartModel.sku = selectedProduct.skuId
                            cartModel.qty = "" + quantity
                            cartModel.price = "" + selectedProduct.price.lc
                            // The products value is the CartModel's toString text; currency and
                            // cart value are fixed.
                            val params = Params.Builder().put("products", cartModel.toString()).put("currency", "USD").put("cart value", "1").build()
                            EventTracker.getInstance(activity).logEvent("Cart page", params)
                        }
                    } else {
                        baseActivity!!.showServerErrorDialog(null)
                    }
                }
            })
        } else {
            baseActivity!!.showNoInternetConnectionDialog()
        }
    }

    /**
     * The Sankom popup's single callback sends the user back to the home page.
     */
    fun sankomProductFunction(selectedProduct: ProductModel?) {
        val sankomPopupDialog = SankomPopupDialog(activity)
        sankomPopupDialog.createDialog(selectedProduct)
        sankomPopupDialog.setOnPopupDialogListener {
            goToHomePage()
        }
        sankomPopupDialog.showDialog()
    }

    /**
     * For a credit product, checks the account's good standing before offering BudgetPay. Any
     * other product, including null, goes straight to startFastBuyRequest without BudgetPay, where
     * a null product simply returns.
     */
    fun goodStandingApiTask(selectedProduct: ProductModel?, quantity: Int) {
        if (selectedProduct != null && selectedProduct.credit != null && selectedProduct.credit.isCredit) {
            val api = RESTClientAPI.getHTTPClient(activity).create(AccountAPI::class.java)
            val response = api.checkGoodStanding()
            baseActivity!!.showProgressDialog()

            viewModels.goodStandingApiTask(baseActivity!!, response)
            viewModels.getgoodstadinglivedata()!!.observe(viewLifecycleOwner, {
                if (!isdetach) {
                    baseActivity!!.dismissProgressDialog()
                    if (it.code() == 200) {
                        val goodStandingResponseModel = it.body()
                        Log.d("good standing status ", "" + goodStandingResponseModel!!.status)
                        preFastBuyRequest(goodStandingResponseModel.status, selectedProduct, quantity)
                    } else {
                        // A non-200 reply is treated as good standing: true is passed on and the
                        // BudgetPay popup still opens.
                        preFastBuyRequest(true, selectedProduct, quantity)
                    }
                }
            })
        } else {
            startFastBuyRequest(selectedProduct, quantity, false)
        }
    }

    /**
     * Entry point of the fast-buy flow: good-standing check, then the BudgetPay popup for credit
     * products, then the order request.
     */
    fun preFastBuyRequest(selectedProduct: ProductModel?, quantity: Int) {
        goodStandingApiTask(selectedProduct, quantity)
    }

    /**
     * Credit products open the BudgetPay choice popup; others order right away without BudgetPay.
     * When reached from goodStandingApiTask the product is always a credit product, so the popup
     * path is the one taken.
     */
    fun preFastBuyRequest(isGoodStanding: Boolean, product: ProductModel, quantity: Int) {
        if (product.credit != null && product.credit.isCredit) {
            showFastBuyBudgetPayPopup(isGoodStanding, product, quantity)
        } else {
            startFastBuyRequest(product, quantity, false)
        }
    }

    /**
     * Returns the sale price when priceType contains "sale" in any case, such as "Sale Price" or
     * "ON SALE"; otherwise the list price lc. A null price gives 0.0.
     */
    private fun getPrice(price: PriceModel?): Double {
        if (price != null) {
            if (price.priceType != null) {
                val priceType = price.priceType
                if (priceType.lowercase().contains("sale")) {
                    return price.sale
                }
            }
            return price.lc
        }
        return 0.0
    }

    /**
     * Shows the popup over MainActivity.instance and passes it the good-standing result and the
     * cap-limit flag. OK sends the order with the chosen BudgetPay intent. The popup is skipped
     * when the activity is finishing, and a BadTokenException from show is logged.
     */
    fun showFastBuyBudgetPayPopup(isGoodStanding: Boolean, selectedProduct: ProductModel?, quantity: Int) {
        if (activity == null) {
            return
        }
        val popup = SelectBudgetPayPopup(MainActivity.instance!!)
        popup.createDialog(selectedProduct, isGoodStanding, LocalStorage.isBudgetPayCapLimitFlag())
        // Clears the back-to-home flag that goToHomePage sets.
        LocalStorage.setBackToHomeFlag(false)

        popup.setSelectBudgetPayDialogListener(object : SelectBudgetPayPopup.SelectBudgetPayDialogListener {
            override fun onOKButtonClicked(isIntendToBP: Boolean) {
                startFastBuyRequest(selectedProduct, quantity, isIntendToBP)
            }

            override fun onCloseButtonClicked() {}
            override fun onDismissDialog() {}
        })

        if (!activity!!.isFinishing) {
            try {
                popup.show()

            } catch (e: WindowManager.BadTokenException) {
                Log.e("WindowManagerBad ", e.toString())
            }
        }
    }

    /**
     * Plain message dialog with an OK button and no close button; currentActivity must already be
     * set by onViewCreated or getBaseActivity.
     */
    fun showerror(it: String?) {
        val sankomPopupDialog = PopupDialog(currentActivity!!)
        sankomPopupDialog.createDialog(null, it, "OK")
        sankomPopupDialog.hideCloseButton()
        sankomPopupDialog.setOnPopupDialogListener(DialogListener)
        sankomPopupDialog.show()
    }

    /**
     * Adds one product to the cart. The per-SKU maximum from LocalStorage is checked first and
     * shown as a popup without any request, then connectivity. Any exception while setting up,
     * such as a null selectedProduct, is swallowed by the outer catch, so the call then does
     * nothing.
     */
    fun startRequestAddToCart(selectedProduct: ProductModel?, quantity: Int) {
        try {
            UxCamEventAddToCartClicked()
            if (LocalStorage.isMaxQuantityInCart(selectedProduct!!.skuId, quantity)) {
                val error = resources.getString(R.string.add_to_cart_maximum_error)
                UxCamEventAddToCartFailed(error)
                val popupDialog = PopupDialog(requireActivity())
                popupDialog.createDialog(null, error, requireActivity().getString(R.string.ok_button_text))
                popupDialog.show()
            } else {
                if (NetworkManager.isInternetAvailable(activity)) {
                    val requestModel = AddToCartRequestModel()
                    requestModel.productId = selectedProduct.skuId
                    requestModel.quantity = quantity
                    requestModel.requiredCode = selectedProduct.requiredCode
                    val api = RESTClientAPI.getHTTPClient(activity).create(CartAPI::class.java)
                    val response = api.addToCart(requestModel)
                    baseActivity!!.showProgressDialog()
                    viewModels.startRequestAddToCart(baseActivity!!, response)
                    // This LiveData getter is shared with startRequestAddToCartProductSet.
                    viewModels.getaddToCartResponseModellivedata()!!.observe(viewLifecycleOwner, {
                        if (!isdetach) {
                            baseActivity!!.dismissProgressDialog()
                            if (it.code() == 200) {
                                UxCamEventAddToCartSuccess(selectedProduct, quantity)
                                analyticAddCartInit(selectedProduct, quantity)
                                // processAddToCartResponse decides success from the body, so a 200
                                // reply carrying an error still counts as success for the two
                                // events above.
                                processAddToCartResponse(it.body(), quantity, selectedProduct.skuId)
                                try {
                                    val obj = JSONObject()
                                    obj.put("dyType", "add-to-cart-v1")
                                    if (!TextUtils.isEmpty(selectedProduct.skuId)) {
                                        obj.put("productId", selectedProduct.skuId)
                                    }
                                    obj.put("currency", "USD")
                                    // Value is list price times quantity; lc 10.5 with quantity 2
                                    // gives 21.0.
                                    obj.put("value", selectedProduct.price.lc * quantity)
                                    obj.put("quantity", quantity)
                                    // The event is sent only when a DYApi instance exists.
                                    if (DYApi.getInstance() != null) {
                                        DYApi.getInstance().trackEvent("Add to Cart", obj)
                                    }
                                    (activity as MainActivity).logAddToCartEvent(selectedProduct.skuId, quantity, (selectedProduct.price.lc * quantity).toString())

                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    val error = "Exception -" + e.message
                                    UxCamEventAddToCartFailed(error)
                                }
                            } else {
                                UxCamEventAddToCartFailed("Server Error!")
                                baseActivity!!.showServerErrorDialog(this)
                            }

                        }
                    })
                } else {
                    val error = getString(R.string.no_internet_available)
                    UxCamEventAddToCartFailed(error)
                    baseActivity!!.showNoInternetConnectionDialog()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Adds a product set in one request. Only the chosen product and quantity are checked against
     * the cart maximum.
     */
    fun startRequestAddToCartProductSet(selectedProduct: ProductModel?, quantity: Int, products: List<ProductSetDetail>) {
        try {
            UxCamEventAddToCartClicked()
            if (LocalStorage.isMaxQuantityInCart(selectedProduct!!.skuId, quantity)) {
                val error = resources.getString(R.string.add_to_cart_maximum_error)
                UxCamEventAddToCartFailed(error)
                val popupDialog = PopupDialog(requireActivity())
                popupDialog.createDialog(null, error, requireActivity().getString(R.string.ok_button_text))
                popupDialog.show()
            } else {
                if (NetworkManager.isInternetAvailable(activity)) {
                    var mProductSetId = ArrayList<ProductSetId>()
                    // Unchecked items are left out; the current product keeps the chosen quantity
                    // and every other checked item is sent with quantity 1. Example: current
                    // product checked with quantity 2 plus checked items A and B gives (sku, 2),
                    // (A, 1), (B, 1).
                    for (i in products.indices){
                        if(products[i].isCustomChecked){
                            if(products[i].isCurrentProduct){
                                mProductSetId.add(ProductSetId(selectedProduct.skuId,quantity))
                            } else {
                                mProductSetId.add(ProductSetId(products[i].productId,1))
                            }
                        }
                    }
                    val requestModel = ProductSetRequest(mProductSetId)


                    val api = RESTClientAPI.getHTTPClient(activity).create(CartAPI::class.java)
                    val response = api.addToCartProductSet(requestModel)
                    baseActivity!!.showProgressDialog()
                    viewModels.startRequestAddToCart(baseActivity!!, response)
                    viewModels.getaddToCartResponseModellivedata()!!.observe(viewLifecycleOwner, {
                        if (!isdetach) {
                            baseActivity!!.dismissProgressDialog()
                            if (it.code() == 200) {
                                // Success events and analytics describe only the chosen product
                                // and quantity, not the other set members.
                                UxCamEventAddToCartSuccess(selectedProduct, quantity)
                                analyticAddCartInit(selectedProduct, quantity)
                                processAddToCartResponse(it.body(), quantity, selectedProduct.skuId)
                                try {
                                    val obj = JSONObject()
                                    obj.put("dyType", "add-to-cart-v1")
                                    if (!TextUtils.isEmpty(selectedProduct.skuId)) {
                                        obj.put("productId", selectedProduct.skuId)
                                    }
                                    obj.put("currency", "USD")
                                    obj.put("value", selectedProduct.price.lc * quantity)
                                    obj.put("quantity", quantity)
                                    if (DYApi.getInstance() != null) {
                                        DYApi.getInstance().trackEvent("Add to Cart", obj)
                                    }
                                    (activity as MainActivity).logAddToCartEvent(selectedProduct.skuId, quantity, (selectedProduct.price.lc * quantity).toString())

                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    val error = "Exception -" + e.message
                                    UxCamEventAddToCartFailed(error)
                                }
                            } else {
                                UxCamEventAddToCartFailed("Server Error!")
                                baseActivity!!.showServerErrorDialog(this)
                            }

                        }
                    })
                } else {
                    val error = getString(R.string.no_internet_available)
                    UxCamEventAddToCartFailed(error)
                    baseActivity!!.showNoInternetConnectionDialog()
                }
            }
        } catch (e: Exception) {
            Log.d("bjbjbjbj", e.toString())
        }
    }

    /**
     * Success needs no error and a true status: the cart header is refreshed when present, a
     * progress dialog is shown, a toast confirms, and the shopping cart is reloaded through
     * MainActivity. response must not be null; the assertion throws otherwise.
     */
    fun processAddToCartResponse(response: AddToCartResponseModel?, quantity: Int, skuId: String?) {
        if (response!!.error == null && response.addToCartInformation.isStatus) {
            if (activity != null) {
                if ((activity as MainActivity?)!!.cartHeaderView != null) {
                    val cartHeaderView = (activity as MainActivity?)!!.cartHeaderView
                    cartHeaderView!!.updateView()
                }
            }
            BaseActivity.getInstance()!!.showProgressDialog()
            baseActivity!!.showToastnew("Item has been added to your cart.")
            MainActivity.getInstance()!!.startRequestShoppingCartLoader()
        } else if (response.error?.code == "M1013") {
            baseActivity!!.showServerErrorDialog(object : PopupDialog.PopupDialogListener {
                override fun onDismissDialog() {
                    val intent = Intent(baseActivity, LoginActivity::class.java)
                    baseActivity!!.startActivity(intent)
                    baseActivity!!.finish()
                }

                override fun onLeftButtonClicked() {
                    val intent = Intent(baseActivity, LoginActivity::class.java)
                    baseActivity!!.startActivity(intent)
                    baseActivity!!.finish()
                }

                override fun onCloseButtonClicked() {
                }

                override fun onRightButtonClicked() {
                }
            }, response.error.message, false)
        } else {
            // With no error but a false status, message stays null and the popup is built with it.
            // M3002 replaces the message with the maximum-quantity text and logs a failure event.
            var message = response.error?.message
            if (response.error?.code == "M3002") {
                message = resources.getString(R.string.add_to_cart_maximum_error)
                UxCamEventAddToCartFailed(message)
            }
            val popupDialog = PopupDialog(requireActivity())
            popupDialog.createDialog(null, message, requireActivity().getString(R.string.ok_button_text))
            popupDialog.show()
        }
    }

    /**
     * Shows no popup: it reads the stored guid, the auto-login email and password and the guest
     * flag, and passes them to CartServiceFile's checkUserLogin. Returns early when no activity is
     * attached.
     */
    fun showReLoginErrorPopup( requestString:String?) {
        if (activity == null) {
            return
        }
        val guid = Preferences.getPreferencesnew().getString("guid", "")
        val service =CartServiceFile()
        val Email = LocalStorage.getAutoLoginEmail()
        val Password = LocalStorage.getAutoLoginPassword()
        val Typeofuser = SharedPrefUtils.getIsguestlogin(activity)
        service.checkUserLogin(Email, Password, guid.toString(), Typeofuser)


    }

    /**
     * Needs the fragment attached and rateApp set by onViewCreated. Only the rate button records
     * the app as rated, then opens the store page through the market scheme, falling back to the
     * web page when no app handles it; No thanks leaves the flag unset.
     */
    fun showRateAppPopup() {
        if (activity != null && isAdded) {
            rateApp.createDialog(resources.getString(R.string.rate_app_title),
                    resources.getString(R.string.rate_app_message),
                    resources.getString(R.string.rate_app_no_thanks),
                    resources.getString(R.string.rate_app_rate_app))
            rateApp.hideCloseButton()
            rateApp.setOnPopupDialogListener(object : PopupDialog.PopupDialogListener {
                override fun onRightButtonClicked() {
                    LocalStorage.setRateApp(true)
                    val packageName = context!!.packageName
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
                    } catch (e: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)))
                    }
                }

                override fun onCloseButtonClicked() {
                }

                override fun onDismissDialog() {
                }

                override fun onLeftButtonClicked() {
                }
            })
            rateApp.show()
        }
    }

    /**
     * Parses a live auction message element into AuctionPubNubModelNew with Gson.
     */
    fun isConvertMessageJsonToMode(`data`: JsonElement?): AuctionPubNubModelNew {
        val auctionPubNubModels: AuctionPubNubModelNew = Gson().fromJson(`data`, object : TypeToken<AuctionPubNubModelNew>() {}.type)
        return auctionPubNubModels
    }

    /**
     * Parses the message and merges each non-null auction entry into the product list. Every entry
     * is applied to the same response, which auctionProductMapping changes in place and returns,
     * so the result is that object with all entries merged. An exception while merging one entry
     * is ignored and the loop moves on; out-of-memory or index errors stop it.
     */
    fun isPubNubAuctionProductUpdated(response: ProductListResponseModel?, `data`: JsonElement?): ProductListResponseModel? {
        val gson = Gson()
        var updatedResponse = response
        try {
            val auctionPubNubModels = gson.fromJson<AuctionPubNubModelNew>(`data`, object : TypeToken<AuctionPubNubModelNew>() {}.type)
            val size = auctionPubNubModels.auction.size
            for (i in 0 until size) {
                val model = try {
                    auctionPubNubModels.auction[i]
                } catch (error: OutOfMemoryError) {
                    break
                } catch (error: IndexOutOfBoundsException) {
                    break
                }
                if (model != null) {
                    try {
                        updatedResponse = auctionProductMapping(response, model, model._id)
                    } catch (exeption: Exception) {
                    } catch (error: OutOfMemoryError) {
                        break
                    }
                }
            }
        } catch (error: OutOfMemoryError) {
            return response
        } catch (error: IndexOutOfBoundsException) {
            return response
        }
        return updatedResponse
    }

    /**
     * Same merge for an already parsed message, but it returns response untouched when the message
     * has zero or one auction entries, so only messages with two or more entries are merged here.
     */
    fun isPubNubAuctionProductUpdated(response: ProductListResponseModel?, `data`: AuctionPubNubModelNew?): ProductListResponseModel? {
        var updatedResponse = response
        try {
            // A single auction entry carries nothing to merge
            if (data!!.auction.size <= 1) {
                return response
            }
            val size = data.auction!!.size
            for (i in 0 until size) {
                val model = try {
                    data.auction[i]
                } catch (error: OutOfMemoryError) {
                    break
                } catch (error: IndexOutOfBoundsException) {
                    break
                }
                if (model != null) {
                    try {
                        updatedResponse = auctionProductMapping(response, model, model._id)
                    } catch (exeption: Exception) {
                    } catch (error: OutOfMemoryError) {
                        break
                    }
                }
            }
        } catch (error: OutOfMemoryError) {
            return response
        } catch (error: IndexOutOfBoundsException) {
            return response
        }
        return updatedResponse
    }

    /**
     * Merge for ProductListResponseModelNew through auctionProductMappings; an out-of-memory or
     * index error stops the loop and keeps what was merged so far.
     */
    fun isPubNubAuctionProductUpdateds(response: ProductListResponseModelNew?, `data`: JsonElement?): ProductListResponseModelNew? {
        val auctionPubNubModels = Gson().fromJson<AuctionPubNubModelNew>(`data`, object : TypeToken<AuctionPubNubModelNew>() {}.type)
        var updatedResponse = response
        val size = try {
            auctionPubNubModels.auction.size
        } catch (error: OutOfMemoryError) {
            return response
        } catch (error: IndexOutOfBoundsException) {
            return response
        }
        for (i in 0 until size) {
            try {
                val model = auctionPubNubModels.auction[i]
                if (model != null) {
                    updatedResponse = auctionProductMappings(response, model, model._id)
                }
            } catch (error: OutOfMemoryError) {
                break
            } catch (error: IndexOutOfBoundsException) {
                break
            }
        }
        return updatedResponse
    }

    /**
     * Merge for the watch list, entry by entry through auctionProductMappingwatchlist, with the
     * same stop rules.
     */
    fun isPubNubAuctionProductUpdatedwatchlist(response: WatchListResponseModel?, `data`: JsonElement?): WatchListResponseModel? {
        val auctionPubNubModels = Gson().fromJson<AuctionPubNubModelNew>(`data`, object : TypeToken<AuctionPubNubModelNew>() {}.type)
        var updatedResponse = response
        val size = try {
            auctionPubNubModels.auction.size
        } catch (error: OutOfMemoryError) {
            return response
        } catch (error: IndexOutOfBoundsException) {
            return response
        }
        for (i in 0 until size) {
            try {
                val model = auctionPubNubModels.auction[i]
                if (model != null) {
                    updatedResponse = auctionProductMappingwatchlist(response, model, model._id)
                }
            } catch (error: OutOfMemoryError) {
                break
            } catch (error: IndexOutOfBoundsException) {
                break
            }
        }
        return updatedResponse
    }

    /**
     * Finds every product whose non-empty auctionCode equals id, ignoring case, and updates it in
     * place: bid count, then auto-bid fields, then best-bid price, bidder and history when a best
     * bid exists. All matches are updated, not just the first. A null response, or one without
     * products, comes back unchanged.
     */
    fun auctionProductMapping(response: ProductListResponseModel?, auctionPubNubModel: PubNubSummaryModelNew, id: String?): ProductListResponseModel? {
        if (response == null) {
            return response
        }
        var data: ProductListResponseModel? = response
        var i = 0
        var size = 0
        try {
            if (response.getProductListInformation() != null && response.getProductListInformation().products != null) {
                size = response.getProductListInformation().products.size
                i = 0
            } else {
                return response
            }
        } catch (error: OutOfMemoryError) {
            return response
        } catch (error: IndexOutOfBoundsException) {
            return response
        }
        while (i < size) {
            val productModel = try {
                response.getProductListInformation().products.get(i)
            } catch (error: OutOfMemoryError) {
                break
            } catch (error: IndexOutOfBoundsException) {
                break
            }
            if (productModel != null && productModel.productInfo != null) {
                try {
                    val ProductId = productModel.productInfo.auctionCode
                    if (!TextUtils.isEmpty(ProductId) && ProductId.equals(id, ignoreCase = true)) {
                        response.getProductListInformation().products.get(i).productInfo.auction.setCount(auctionPubNubModel.getBidsCount())
                        val autoBidResponse = setAutoBidResponse(response, auctionPubNubModel, i)

                        if (auctionPubNubModel.bestBid != null) {
                            data = setBidData(autoBidResponse, auctionPubNubModel, i)
                        }
                    }
                } catch (exeption: Exception) {
                } catch (error: OutOfMemoryError) {
                    break
                }
            }
            i++
        }
        return data
    }

    /**
     * Like auctionProductMapping for ProductListResponseModelNew, with one difference: price,
     * bidder and history are updated when the message has a bids list rather than when it has a
     * best bid.
     */
    fun auctionProductMappings(response: ProductListResponseModelNew?, auctionPubNubModel: PubNubSummaryModelNew, id: String?): ProductListResponseModelNew? {
        if (response == null) {
            return response
        }
        var data: ProductListResponseModelNew? = response
        var size = 0
        try {
            if (response.productListInformation == null || response.productListInformation.products == null) {
                return response
            }
            size = response.productListInformation.products.size
        } catch (error: OutOfMemoryError) {
            return response
        } catch (error: IndexOutOfBoundsException) {
            return response
        }
        for (i in 0 until size) {
            try {
                val productModel = response.productListInformation.products[i]
                if (productModel != null && productModel.productInfo != null) {
                    val auctionCode = productModel.productInfo.auctionCode
                    if (!TextUtils.isEmpty(auctionCode) && auctionCode.equals(id, ignoreCase = true)) {
                        response.productListInformation.products[i].productInfo.auction.setCount(auctionPubNubModel.bidsCount)
                        val autoBidResponse = setAutoBidResponses(response, auctionPubNubModel, i)
                        if (auctionPubNubModel.bids != null) {
                            data = setBidDatas(autoBidResponse, auctionPubNubModel, i)
                        }
                    }
                }
            } catch (error: OutOfMemoryError) {
                break
            } catch (error: IndexOutOfBoundsException) {
                break
            }
        }
        return data
    }

    /**
     * Watch-list version: matching entries get the bid count, then the best bidder and amounts
     * through setAutoBidResponsed and setBidDatad, both only when a best bid exists.
     */
    fun auctionProductMappingwatchlist(response: WatchListResponseModel?, auctionPubNubModel: PubNubSummaryModelNew, id: String?): WatchListResponseModel? {
        if (response == null) {
            return response
        }
        var data: WatchListResponseModel? = response
        var size = 0
        try {
            if (response.watchList == null || response.watchList == null) {
                return response
            }
            size = response.watchList.size
        } catch (error: OutOfMemoryError) {
            return response
        } catch (error: IndexOutOfBoundsException) {
            return response
        }
        for (i in 0 until size) {
            try {
                val watchListModel = response.watchList[i]
                if (watchListModel != null) {
                    val auctionCode = watchListModel.auctionCode
                    if (!TextUtils.isEmpty(auctionCode) && auctionCode.equals(id, ignoreCase = true)) {
                        response.watchList[i].setBidCount(auctionPubNubModel.bidsCount)
                        val autoBidResponse = setAutoBidResponsed(response, auctionPubNubModel, i)
                        if (auctionPubNubModel.bestBid != null) {
                            data = setBidDatad(autoBidResponse, auctionPubNubModel, i)
                        }
                    }
                }
            } catch (error: OutOfMemoryError) {
                break
            } catch (error: IndexOutOfBoundsException) {
                break
            }
        }
        return data
    }

    /**
     * Stores the best bidder and its amount prefixed with a dollar sign, so amount 25 gives "$25";
     * without a best bid both fields are cleared to null.
     */
    fun setAutoBidResponse(productListResponseModel: ProductListResponseModel, auctionPubNubModel: PubNubSummaryModelNew, i: Int): ProductListResponseModel {
        if (auctionPubNubModel.bestBid != null) {
            productListResponseModel.getProductListInformation().products.get(i).productInfo.auction.setAutobidPk(auctionPubNubModel.bestBid.customer)
            productListResponseModel.getProductListInformation().products.get(i).productInfo.auction.setAutoBid("$" + auctionPubNubModel.bestBid.amount)
        } else {
            productListResponseModel.getProductListInformation().products.get(i).productInfo.auction.setAutobidPk(null)
            productListResponseModel.getProductListInformation().products.get(i).productInfo.auction.setAutoBid(null)
        }
        return productListResponseModel
    }

    /**
     * Unlike setAutoBidResponse, nothing is cleared when the message has no best bid; the previous
     * values stay.
     */
    fun setAutoBidResponsed(productListResponseModel: WatchListResponseModel, auctionPubNubModel: PubNubSummaryModelNew, i: Int): WatchListResponseModel {
        if (auctionPubNubModel.bestBid != null) {
            productListResponseModel.watchList[i].setBestBidCustomer(auctionPubNubModel.bestBid.customer)
            productListResponseModel.watchList[i].setMaxBidAmount(auctionPubNubModel.bestBid.amount)
        }
        return productListResponseModel
    }

    /**
     * Same as setAutoBidResponse for ProductListResponseModelNew.
     */
    fun setAutoBidResponses(productListResponseModel: ProductListResponseModelNew, auctionPubNubModel: PubNubSummaryModelNew, i: Int): ProductListResponseModelNew {
        if (auctionPubNubModel.bestBid != null) {
            productListResponseModel.productListInformation.products[i].productInfo.auction.setAutobidPk(auctionPubNubModel.bestBid.customer)
            productListResponseModel.productListInformation.products[i].productInfo.auction.setAutoBid("$" + auctionPubNubModel.bestBid.amount)
        } else {
            productListResponseModel.productListInformation.products[i].productInfo.auction.setAutobidPk(null)
            productListResponseModel.productListInformation.products[i].productInfo.auction.setAutoBid(null)
        }
        return productListResponseModel
    }

    /**
     * Copies the best bid into the product's auction and price, then records the last entry of
     * bids as a history item. bids must be non-empty when present, since index size - 1 is read.
     */
    fun setBidData(productListResponseModel: ProductListResponseModel, auctionPubNubModel: PubNubSummaryModelNew, i: Int): ProductListResponseModel {
        var response = productListResponseModel
        if (auctionPubNubModel.bestBid != null) {
            response.getProductListInformation().products.get(i).productInfo.auction.setPk(auctionPubNubModel.bestBid.customer)
            response.getProductListInformation().products.get(i).productInfo.price.current = "$" + auctionPubNubModel.bestBid.amount
            response.getProductListInformation().products.get(i).productInfo.auction.name = auctionPubNubModel.bestBid.customerName
        }
        if (auctionPubNubModel.bids != null) {
            val bid = BidHistoryModel()
            bid.name = auctionPubNubModel.bids.get(auctionPubNubModel.bids.size - 1).customerName
            bid.amount = auctionPubNubModel.bids.get(auctionPubNubModel.bids.size - 1).amount
            val _id = auctionPubNubModel.bids.get(auctionPubNubModel.bids.size - 1)._id
            // The first 8 hex digits of the bid id hold its creation time in seconds
            val mBidAt = _id.toString().substring(0, 8).toInt(16)
            // Parsing as Int caps the eight-digit prefix at 7fffffff; a larger prefix throws
            // NumberFormatException. A prefix 0000003c gives 60, which getDateTime turns into
            // 60000 ms.
            bid.date = getDateTime(mBidAt.toString())
            response = setBidHistory(response, auctionPubNubModel, i, bid)
        }
        return response
    }

    /**
     * Sets the best bidder and current bid. When the stored customer number equals the best
     * bidder, yourBid gets the amount, and for a max bid the max amount and flag are stored as
     * well. A non-empty product name in the message replaces the entry's name.
     */
    fun setBidDatad(productListResponseModel: WatchListResponseModel, auctionPubNubModel: PubNubSummaryModelNew, i: Int): WatchListResponseModel {
        if (auctionPubNubModel.bestBid != null) {
            productListResponseModel.watchList[i].setBestBidCustomer(auctionPubNubModel.bestBid.customer)
            productListResponseModel.watchList[i].setCurrentBid(auctionPubNubModel.bestBid.amount)
            if (LocalStorage.getCustomerNumber().toString().compareTo(auctionPubNubModel.bestBid.customer) == 0 && !auctionPubNubModel.bestBid.isMaxBid) {
                productListResponseModel.watchList[i].setYourBid(auctionPubNubModel.bestBid.amount)
            }
            if (LocalStorage.getCustomerNumber().toString().compareTo(auctionPubNubModel.bestBid.customer) == 0 && auctionPubNubModel.bestBid.isMaxBid) {
                productListResponseModel.watchList[i].setMaxBidAmount(auctionPubNubModel.bestBid.maxBidAmount)
                productListResponseModel.watchList[i].setMaxBid(auctionPubNubModel.bestBid.isMaxBid)
                productListResponseModel.watchList[i].setYourBid(auctionPubNubModel.bestBid.amount)
            }
            if (!auctionPubNubModel.productname.isNullOrEmpty()) {
                productListResponseModel.watchList[i].setName(auctionPubNubModel.productname)
            }
        }
        return productListResponseModel
    }

    /**
     * Same as setBidData for ProductListResponseModelNew, recording history through
     * setBidHistorys.
     */
    fun setBidDatas(productListResponseModel: ProductListResponseModelNew, auctionPubNubModel: PubNubSummaryModelNew, i: Int): ProductListResponseModelNew {
        var response = productListResponseModel
        if (auctionPubNubModel.bestBid != null) {
            response.productListInformation.products[i].productInfo.auction.setPk(auctionPubNubModel.bestBid.customer)
            response.productListInformation.products[i].productInfo.price.current = "$" + auctionPubNubModel.bestBid.amount
            response.productListInformation.products[i].productInfo.auction.name = auctionPubNubModel.bestBid.customerName
        }
        if (auctionPubNubModel.bids != null) {
            val bid = BidHistoryModel()
            bid.name = auctionPubNubModel.bids.get(auctionPubNubModel.bids.size - 1).customerName
            bid.amount = auctionPubNubModel.bids.get(auctionPubNubModel.bids.size - 1).amount
            val _id = auctionPubNubModel.bids.get(auctionPubNubModel.bids.size - 1)._id
            // The first 8 hex digits of the bid id hold its creation time in seconds
            val mBidAt = _id.toString().substring(0, 8).toInt(16)
            bid.date = getDateTime(mBidAt.toString())
            response = setBidHistorys(response, auctionPubNubModel, i, bid)
        }
        return response
    }

    /**
     * Turns epoch seconds into text: the value is multiplied by 1000 to get milliseconds and
     * formatted as month-day-year with a 12-hour clock and AM/PM marker, in the device's default
     * locale and time zone. Any failure, such as text that is not a number, gives "0".
     */
    private fun getDateTime(timeStamp: String): String {
        return try {
            val sdf = SimpleDateFormat("MM-dd-yyyy hh:mm:ss a")
            val netDate = Date(timeStamp.toLong() * 1000)
            sdf.format(netDate)
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * Appends a bid to the product's history, creating the list when absent. The copy, clear and
     * re-add steps leave the existing entries as they were.
     */
    fun setBidHistory(productListResponseModel: ProductListResponseModel, auctionPubNubModel: PubNubSummaryModelNew, i: Int, bidHistoryModel: BidHistoryModel): ProductListResponseModel {
        val data = productListResponseModel
        val productInfo = data.getProductListInformation().products.get(i).productInfo

        if (productInfo.bidHistory == null) {

            val historyList: MutableList<BidHistoryModel> = ArrayList()
            productInfo.bidHistory = historyList
            productInfo.bidHistory.add(bidHistoryModel)
        } else {

            val mTempHistoryList: MutableList<BidHistoryModel> = ArrayList()
            mTempHistoryList.addAll(productInfo.bidHistory)
            productInfo.bidHistory.clear()
            productInfo.bidHistory.addAll(mTempHistoryList)
            // A new bid is appended unless the last stored entry already has the same formatted
            // date, so repeats of the same message are skipped.
            if (mTempHistoryList.isEmpty() || (!mTempHistoryList.isEmpty() && mTempHistoryList[mTempHistoryList.size - 1].date != bidHistoryModel.date)) {
                productInfo.bidHistory.add(bidHistoryModel)
            }
        }
        return data
    }

    /**
     * Same append rule as setBidHistory for ProductListResponseModelNew. Since dates are formatted
     * to the second, two different bids within one second keep only the first, and two bids whose
     * dates failed both read "0", so the second is skipped.
     */
    fun setBidHistorys(productListResponseModel: ProductListResponseModelNew, auctionPubNubModel: PubNubSummaryModelNew, i: Int, bidHistoryModel: BidHistoryModel): ProductListResponseModelNew {
        val data = productListResponseModel
        val productInfo = data.productListInformation.products[i].productInfo

        if (productInfo.bidHistory == null) {

            val historyList: MutableList<BidHistoryModel> = ArrayList()
            productInfo.bidHistory = historyList
            productInfo.bidHistory.add(bidHistoryModel)
        } else {

            val mTempHistoryList: MutableList<BidHistoryModel> = ArrayList()
            mTempHistoryList.addAll(productInfo.bidHistory)
            productInfo.bidHistory.clear()
            productInfo.bidHistory.addAll(mTempHistoryList)
            if (mTempHistoryList.isEmpty() || (!mTempHistoryList.isEmpty() && mTempHistoryList[mTempHistoryList.size - 1].date != bidHistoryModel.date)) {
                productInfo.bidHistory.add(bidHistoryModel)
            }
        }
        return data
    }

    /**
     * Pass the color to the host's bottom menu background and top toolbar background respectively.
     */
    fun settabbgcurvecolor(color: Int) {
        baseActivity!!.setbottommenubackgroundcolor(color)
    }

    fun settopcurvebgcolor(color: Int) {
        baseActivity!!.settoptoolbarbackgroundcolor(color)
    }

    // Script that injects a style sheet hiding page sections that are not wanted inside the web view
    open fun getCustomCssForWebview(): String {
        // The style sheet is encoded as UTF-8 Base64 with NO_WRAP so it fits on one line inside
        // the script's string literal; the page decodes it with window.atob and appends it as a
        // style element to head.
        val css = "#eeProactiveChat, .sectionContainer, #lc_Feedback, .powerRating, #ftReactiveChatCont, #nhReactiveChatCont, .QSISlider, #cloudIqOverlay, #smartbanner, .fix-header-section, .prodDtlCont, .QA, .custHlpBar, #ftChatLinkInfo, #rn_Dialog_0, .reviewAndQA, #FooterTagChanges, #breadcrumb, #V4LLPanel_Container, .yCmsContentSlot, #testProactiveChat, .QSIFeedBackLink {\ndisplay: none !important; }"
        val bytes = css.toByteArray(StandardCharsets.UTF_8)
        return "(function() {var parent = document.getElementsByTagName('head').item(0);var style = document.createElement('style');style.type = 'text/css';style.innerHTML = window.atob('" +
                Base64.encodeToString(bytes, Base64.NO_WRAP) + "');parent.appendChild(style)})();"
    }

    /**
     * Parses the HTTP Date header in RFC 1123 form with English day and month names and returns
     * epoch milliseconds; a value that does not parse gives 0.
     */
    fun getCurrentTimeHeader(headers: Headers): Long {
        val date = headers.get("Date")
        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH)
        return try {
            format.parse(date).time
        } catch (e: ParseException) {
            Log.e(toString(), "" + e)
            0L
        }
    }

    override fun bindEvents() {
    }

    override fun getLayout(): Int {
        return 0
    }

    override fun initializeUI(view: View) {
    }

    override fun onViewCreate(view: View?) {
        super.onViewCreate(view)
    }

    companion object {
        private const val LOGIN_REQUEST_CODE_CHECKOUT = 999

        // Returns the text after the last "?" of the given value
        fun getToken(url: String?): String? {
            // Splits on every question mark and keeps the last piece: "a?b?c" gives "c", text with
            // no question mark comes back whole, and null gives null.
            return if (url != null) {
                val parts = Regex("\\?").split(url, 0).toTypedArray()
                parts[parts.size - 1]
            } else {
                null
            }
        }
    }
}
