/*
 * Hosts the bottom tabs and the toolbar search in one activity, which other screens reach through
 * the static instance. The launching intent's deep-link extras are read twice:
 * setBottomTabMenuContent puts the params into the bundle of the tab that shows them, and
 * onFragmentTabHostReady then picks the tab that opens. Typed, suggested and spoken terms all go
 * through processSearch to the SearchListener a tab registered last, while the field's text
 * watcher asks the server for suggestions unless setManualSearchField has just filled the text.
 * The cart is fetched again on each tab change, and its item count is kept in Preferences under
 * CartCount, which openCart reads to choose between the cart screen and the mini cart.
 */
package com.lansanor.agilepro.view.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTabHost
import com.google.firebase.analytics.FirebaseAnalytics
import com.lansanor.agilepro.R
import com.lansanor.agilepro.networking.CommonCallback
import com.lansanor.agilepro.networking.api.BrowseAPI
import com.lansanor.agilepro.networking.api.CartAPI
import com.lansanor.agilepro.networking.service.RESTClientAPI
import com.lansanor.agilepro.utils.Constants
import com.lansanor.agilepro.utils.DelayAutoCompleteTextView
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.view.adapter.SearchAutoCompleteAdapter
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseModel
import com.lansanor.agilepro.view.fragments.DashboardHomeFragment
import com.lansanor.agilepro.view.fragments.DashboardUserFragment
import com.lansanor.agilepro.view.fragments.mainnavigation.DashboardAuctionHomeFragment
import com.lansanor.agilepro.view.fragments.mainnavigation.DashboardProfileMainFragment
import com.lansanor.agilepro.view.fragments.mainnavigation.DashboardShopMainFragment
import com.lansanor.agilepro.view.fragments.mainnavigation.DashboardWatchTvMainFragment
import com.lansanor.agilepro.view.loginSignUp.LoginActivity
import com.lansanor.agilepro.view.models.normalproduct.NotifyMeRequestModel
import com.lansanor.agilepro.view.models.normalproduct.NotifyMeResponseModel
import com.lansanor.agilepro.view.models.response.SearchAutoCompleteResponseModel
import com.lansanor.agilepro.view.models.uimodel.BottomTabMenuFragmentModel
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import retrofit2.Call
import retrofit2.Response
import java.util.Locale

/**
 * The app's tab host: Home, shop, WATCH TV, $1 AUCTIONS and Profile, each a NavigationFragment
 * registered under its tab tag. It owns the toolbar's search field (auto-suggest, voice input,
 * search handed to the current tab's SearchListener), the cart and wish list buttons of the
 * toolbar, the cart count, the sign-in page and the deep-link extras the launcher hands on
 * (extraDeepLinkingPageType, extraDeepLinkingPageParams, from_deep_link). An account page (type
 * 8, its path) or an order (type 9, its number) opens on the Profile tab, after the sign-in page
 * for a guest.
 */
class MainActivity : BaseActivity() {

    companion object {
        /**
         * Request code that onActivityResult matches to tell a speech result from any other
         * result.
         */
        private const val REQ_CODE_SPEECH_INPUT = 1

        /** The tab host created last. */
        @JvmField
        var instance: MainActivity? = null

        /**
         * Static accessor for Java callers such as CartServiceFile; it returns null before any
         * onCreate and after the latest instance is destroyed.
         */
        @JvmStatic
        fun getInstance(): MainActivity? = instance
    }

    /**
     * The one receiver of searches: a tab sets itself through setSearchListener, which replaces
     * the previous receiver, and processSearch calls it only with a non-empty keyword.
     */
    interface SearchListener {
        fun onBeginSearch(keyword: String?, link: String?, autoSuggest: Boolean, productId: String?)
    }

    /**
     * Gets the body of a successful callNotifyMe; only one listener is held at a time.
     */
    interface NotifyMeResponce {
        fun onNotifyMeResponce(response: NotifyMeResponseModel)
    }

    /**
     * Looked up again in each onPrepareOptionsMenu and null until the menu is prepared, so
     * requestCart skips the button refresh until then.
     */
    var cartHeaderView: CartButtonHeaderView? = null
        private set
    /**
     * Null when the menu has no search item or has not been prepared; hideSearchComponent then
     * invalidates the menu so the icon is set on the next prepare.
     */
    private var searchMenuView: SearchButtonHeaderView? = null
    /**
     * Set in initializeUI; any use before that throws, which is why hideSearchComponent checks it
     * first.
     */
    lateinit var searchView: View
    lateinit var inputSearchTextField: DelayAutoCompleteTextView
    private lateinit var searchAutoCompleteAdapter: SearchAutoCompleteAdapter
    private var searchListener: SearchListener? = null
    private var notifyMeListner: NotifyMeResponce? = null
    /**
     * One-shot flag: set just before the app's own setText, then read and cleared by the
     * afterTextChanged that follows, so only that one change skips the suggestion request.
     */
    private var isManualSetSearchField = false
    /**
     * Reset to false on every tab change, so only the auctions tab's own searches skip
     * suggestions.
     */
    private var isAuctionSearch = false
    /**
     * Starts from the from_deep_link extra in initializeUI; deep-link types 5 and 6 set it to
     * true, and tabs can change it through setISdeepLinked.
     */
    private var isDeepLinked = false
    /**
     * Pending values from a type 8 or type 9 link; each is handed out once by its take method,
     * which clears it.
     */
    private var deepLinkAccountPage: String? = null
    private var deepLinkOrder: String? = null

    override val layout: Int
        get() = R.layout.activity_main

    /**
     * instance is set before super.onCreate, so getInstance already returns this activity while
     * the base class sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        instance = this
        super.onCreate(savedInstanceState)
        // Tied to this activity's lifecycle and always enabled, so Back never gets the default
        // handling; onBackInTab decides between popping a page and finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackInTab()
            }
        })
        // Once the Marketing Cloud SDK is ready, in-app messages from its push module go to a
        // listener bound to this activity.
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { push ->
                push.inAppMessageManager.setInAppMessageListener(MainActivityInAppMessagingListener(this, push))
            }
        }
    }

    override fun isBottomTabMenuEnable(): Boolean = true

    override fun isCartMenuEnable(): Boolean = true

    /**
     * Builds the search bar once; its TextWatcher, editor action and buttons are the three ways a
     * search starts, besides a suggestion tap.
     */
    override fun initializeUI(supportFragmentManager: androidx.fragment.app.FragmentManager) {
        val container = findViewById<LinearLayout>(R.id.main_container_layout)
        searchView = layoutInflater.inflate(R.layout.input_search_layout, container, false)
        // Right below the toolbar.
        container.addView(searchView, 1)
        // Hidden until the toolbar's search icon opens it through handleSearchFunctionality.
        searchView.visibility = View.GONE
        inputSearchTextField = findViewById(R.id.input_search_field)
        // With threshold 1, a single typed character is already enough for the drop-down to be
        // shown.
        inputSearchTextField.threshold = 1
        inputSearchTextField.setLoadingIndicator(findViewById<ProgressBar>(R.id.pb_loading_indicator))
        searchAutoCompleteAdapter = SearchAutoCompleteAdapter(this)
        searchAutoCompleteAdapter.setSearchAutocompleteListener(object : SearchAutoCompleteAdapter.SearchAutocompleteListener {
            override fun onSuggestionItemClicked(keyword: String?, keywordId: String?, productType: String?) {
                // A product row opens the product; a suggestion searches its keyword.
                val productId = if ("Product".equals(productType, ignoreCase = true)) keywordId else ""
                // The suggestion's keywordId goes out as the link in every case; for a product row
                // it is repeated as productId, while for a keyword productId is empty.
                processSearch(keyword, keywordId, true, productId)
            }

            override fun searchCloase() {
            }
        })
        inputSearchTextField.setAdapter(searchAutoCompleteAdapter)
        inputSearchTextField.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // A term the app filled in itself, or a search on the auctions tab, asks for no
                // suggestions.
                if (!isManualSetSearchField && !isAuctionSearch && s != null && s.isNotEmpty()) {
                    startRequestSearchAutoSuggest(s.toString())
                }
                // Reset on every change, so the flag covers only the single change that
                // setManualSearchField caused.
                isManualSetSearchField = false
            }
        })
        // Only the keyboard's search action is consumed; for any other action it returns false, so
        // the default handling still runs.
        inputSearchTextField.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A typed search has no link, is not an auto-suggest, and sends an empty
                // productId.
                processSearch(inputSearchTextField.text.toString(), null, false, "")
                true
            } else {
                false
            }
        }
        findViewById<View>(R.id.btnMic).setOnClickListener { promptSpeechInput() }
        findViewById<View>(R.id.btnClear).setOnClickListener { inputSearchTextField.setText("") }
        findViewById<View>(R.id.toolbar_menu).setOnClickListener { mDrawerLayout.openDrawer(Gravity.LEFT) }
        // Read only here; onFragmentTabHostReady can still set it to true afterwards.
        isDeepLinked = intent.getBooleanExtra("from_deep_link", false)
    }

    override fun bindEvents() {
    }

    /** The five tabs; the deep-link extras go to the tab that opens the page they name. */
    override fun setBottomTabMenuContent(): MutableList<BottomTabMenuFragmentModel> {
        // Type 0 is the default when no extra is given, and then every bundle stays empty.
        val type = intent.getIntExtra("extraDeepLinkingPageType", 0)
        val params = intent.getStringExtra("extraDeepLinkingPageParams")
        val homeBundle = Bundle()
        val shopBundle = Bundle()
        val auctionBundle = Bundle()
        // For example, type 2 puts the params under ProductDetailPageData in the shop bundle, and
        // onFragmentTabHostReady then opens tab 1, shop; types 3, 8 and 9 fill no bundle here and
        // are only handled there.
        when (type) {
            1 -> shopBundle.putString("ProductListPageData", params)
            2 -> shopBundle.putString("ProductDetailPageData", params)
            4 -> shopBundle.putString("SearchKeywordData", params)
            5 -> auctionBundle.putString("ProductListPageData", params)
            6 -> auctionBundle.putString("ProductDetailPageData", params)
            // Type 7 only sets a TLV flag for Home; the params are not used.
            7 -> homeBundle.putBoolean("TLV", true)
        }
        // The list order gives the tab indices used elsewhere (shop 1, WATCH TV 2, auctions 3,
        // Profile 4), and "Home" and "$1 AUCTIONS" are the tags this class looks fragments up by.
        return mutableListOf(
            BottomTabMenuFragmentModel(ContextCompat.getDrawable(this, R.drawable.home), "Home", DashboardHomeFragment(), homeBundle),
            BottomTabMenuFragmentModel(ContextCompat.getDrawable(this, R.drawable.fashion), "shop", DashboardShopMainFragment(), shopBundle),
            BottomTabMenuFragmentModel(ContextCompat.getDrawable(this, R.drawable.playvid), "WATCH TV", DashboardWatchTvMainFragment(), null),
            BottomTabMenuFragmentModel(ContextCompat.getDrawable(this, R.drawable.ic_manage_auction), "$1 AUCTIONS", DashboardAuctionHomeFragment(), auctionBundle),
            BottomTabMenuFragmentModel(ContextCompat.getDrawable(this, R.drawable.ic_my_account), "Profile", DashboardProfileMainFragment(), null)
        )
    }

    /**
     * Each tab's click goes to processTabClicked instead of the host's own switch, so that tapping
     * the tab already open resets it to its first page.
     */
    override fun onFragmentTabHostReady(fragmentTabHost: FragmentTabHost?) {
        findViewById<View>(R.id.dashboard_tabcontent).visibility = View.VISIBLE
        for (i in 0 until fragmentTabHost!!.tabWidget.childCount) {
            val position = i
            fragmentTabHost.tabWidget.getChildTabViewAt(i).setOnClickListener { processTabClicked(position) }
        }
        // The same type extra as in setBottomTabMenuContent; here it only picks the tab that
        // opens.
        when (intent.getIntExtra("extraDeepLinkingPageType", 0)) {
            1, 2, 4 -> fragmentTabHost.currentTab = 1
            3 -> fragmentTabHost.currentTab = 2
            5, 6 -> {
                // Types 5 and 6 count as deep-linked even when the from_deep_link extra was
                // missing.
                isDeepLinked = true
                fragmentTabHost.currentTab = 3
            }
            8, 9 -> openAccountDeepLink(fragmentTabHost, intent.getIntExtra("extraDeepLinkingPageType", 0),
                intent.getStringExtra("extraDeepLinkingPageParams"))
        }
    }

    /**
     * An account page the profile tab has (type 8) or an order (type 9) waits for the Profile tab,
     * which opens it once the user is signed in; a guest gets the sign-in page first, which comes
     * back here. Other type 8 pages stay on Home.
     */
    private fun openAccountDeepLink(fragmentTabHost: FragmentTabHost, type: Int, params: String?) {
        if (type == 8 && DashboardUserFragment.accountPageOf(params) != 0) {
            deepLinkAccountPage = params
        } else if (type == 9 && !params.isNullOrEmpty()) {
            deepLinkOrder = params
        } else {
            return
        }
        // Tab 4 is Profile; the value stored above waits there until that tab takes it.
        fragmentTabHost.currentTab = 4
        if (!DashboardUserFragment.isSignedIn()) {
            goToLoginPage(true)
        }
    }

    /** The account page path a deep link named, handed to the Profile tab once. */
    fun takeDeepLinkAccountPage(): String? = deepLinkAccountPage.also { deepLinkAccountPage = null }

    /** The order number a deep link named, handed to the Profile tab once. */
    fun takeDeepLinkOrder(): String? = deepLinkOrder.also { deepLinkOrder = null }

    /**
     * Every tab switch closes the search bar, leaves auction search mode, clears
     * Constants.pubnubMessage and fetches the cart again.
     */
    override fun onTabChanged(tabId: String) {
        super.onTabChanged(tabId)
        hideSearchComponent()
        isAuctionSearch = false
        Constants.pubnubMessage = null
        startRequestShoppingCart()
    }

    /**
     * Runs again after each invalidateOptionsMenu, so the header views and their listeners are
     * looked up and set anew each time.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val searchItem = menu.findItem(R.id.action_header_search)
        searchMenuView = searchItem?.actionView as SearchButtonHeaderView?
        searchMenuView?.let {
            it.setListener { handleSearchFunctionality() }
            // The icon follows the bar's current state: a search icon while the bar is hidden, a
            // close icon while it shows.
            it.changeSearchIcon(if (searchView.visibility == View.GONE) R.drawable.ic_search_header else R.drawable.ic_close_new)
        }
        cartHeaderView = menu.findItem(R.id.action_header_cart)?.actionView as CartButtonHeaderView?
        cartHeaderView?.let {
            it.setCartMenuListener(object : CartButtonHeaderView.CartMenuListener {
                override fun onCartClicked() {
                    openCart()
                }
            })
            it.changeCardIcon(R.drawable.ic_cart_header)
            it.changeNumberCircle(R.drawable.cart_count_circle)
            it.updateView()
        }
        (menu.findItem(R.id.action_header_heart)?.actionView as HeartButtonHeaderView?)
            ?.setCartMenuListener(MainActivityOnPrepareOptionsMenuListener())
        return super.onPrepareOptionsMenu(menu)
    }

    /** The cart: the cart screen when it holds items, else the mini cart on the current tab. */
    private fun openCart() {
        hideSearchComponent()
        // CartCount is written by requestCart and defaults to 0, so before the first successful
        // fetch a tap always opens the mini cart.
        if (Preferences.getPreferences().getInt("CartCount", 0) > 0) {
            startActivity(Intent(this, com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart::class.java))
        } else {
            // The mini cart is pushed onto the current tab's own stack; nothing opens when no
            // fragment holds that tab's tag.
            val fragment = supportFragmentManager.findFragmentByTag(mTabHost?.currentTabTag) as NavigationFragment?
            fragment?.pushFragment(com.lansanor.agilepro.view.fragments.guestshoppingcart.MiniCartFragment(), "ShoppingCartFragment", true)
        }
    }

    fun handleSearchFunctionality() {
        if (searchView.visibility == View.GONE) {
            searchView.visibility = View.VISIBLE
            searchMenuView?.changeSearchIcon(R.drawable.ic_close_new)
            inputSearchTextField.requestFocus()
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(inputSearchTextField, InputMethodManager.SHOW_IMPLICIT)
            // Clearing the text triggers the watcher, but with empty text no suggestion request is
            // made.
            inputSearchTextField.setText("")
        } else {
            hideSearchComponent()
        }
    }

    fun hideSearchComponent() {
        // It can be called before initializeUI has run; without this check the lateinit reads
        // below would throw.
        if (!::searchView.isInitialized) return
        hideSoftKeyboard(inputSearchTextField)
        searchView.clearAnimation()
        searchView.visibility = View.GONE
        if (searchMenuView != null) {
            searchMenuView!!.changeSearchIcon(R.drawable.ic_search_header)
        } else {
            // The re-prepared menu takes its icon from the bar's visibility, which is GONE by now,
            // so the search icon comes back.
            invalidateOptionsMenu()
        }
        inputSearchTextField.clearFocus()
    }

    fun showSearchComponent(searchTerm: String?) {
        if (!isFinishing) inputSearchTextField.dismissDropDown()
        searchView.visibility = View.VISIBLE
        searchMenuView?.changeSearchIcon(R.drawable.ic_close_new)
        // The term shown this way does not fetch suggestions.
        setManualSearchField(searchTerm)
        // Without focus, a suggestion answer that arrives later is not shown as a drop-down (see
        // the hasFocus check in startRequestSearchAutoSuggest).
        inputSearchTextField.clearFocus()
    }

    /** Fills the field without asking for suggestions. */
    fun setManualSearchField(searchTerm: String?) {
        isManualSetSearchField = true
        inputSearchTextField.setText(searchTerm)
    }

    /** True while the auctions tab is the one searching: its searches get no suggestions. */
    fun setSearch(isAuctionSearch: Boolean) {
        this.isAuctionSearch = isAuctionSearch
    }

    fun setSearchListener(searchListener: SearchListener?) {
        this.searchListener = searchListener
    }

    /**
     * The analytics event and the listener call happen only together, when a listener is set and
     * the keyword is non-empty; the keyboard is hidden in every case.
     */
    private fun processSearch(keyword: String?, link: String?, autoSuggest: Boolean, productId: String?) {
        if (!isFinishing) inputSearchTextField.dismissDropDown()
        if (searchListener != null && !TextUtils.isEmpty(keyword)) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, keyword)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
            searchListener!!.onBeginSearch(keyword, link, autoSuggest, productId)
        }
        hideSoftKeyboard(inputSearchTextField)
    }

    private fun startRequestSearchAutoSuggest(keyword: String) {
        // Offline, no request is made and no message is shown.
        if (!NetworkManager.isInternetAvailable(this)) return
        val call = RESTClientAPI.getHTTPClient(this).create(BrowseAPI::class.java).searchAutoSuggest(keyword, true)
        // Stored under the same key each time, so the map only keeps the latest suggestion call.
        currentRunningRequest["searchAutoSuggest"] = call
        call.enqueue(object : CommonCallback<SearchAutoCompleteResponseModel>(null, "searchAutoSuggest", this) {
            override fun onSuccess(call: Call<SearchAutoCompleteResponseModel>, response: Response<SearchAutoCompleteResponseModel>) {
                val body = response.body()
                if (isFinishing || body == null || body.error != null) return
                // Only the answer to the text still in the field is shown.
                if (keyword == inputSearchTextField.text.toString()) {
                    searchAutoCompleteAdapter.setResultData(keyword, body.searchSubAutoCompleteModels, body)
                    searchAutoCompleteAdapter.notifyDataSetChanged()
                    // The data is updated in any case, but the list only opens while the field has
                    // focus.
                    if (inputSearchTextField.hasFocus()) inputSearchTextField.showDropDown()
                }
            }
        })
    }

    private fun promptSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // The recogniser is asked for the device's default language as a language tag.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
        } catch (e: ActivityNotFoundException) {
            // No app can handle the recognise-speech intent, so a short toast is shown instead.
            Toast.makeText(this, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!result.isNullOrEmpty()) {
                // The spoken text fills the field without fetching suggestions, and then the first
                // result is searched.
                setManualSearchField(result[0])
                processSearch(result[0], null, false, "")
            }
        }
    }

    /** A tap on a tab: another tab opens; the current one goes back to its first page. */
    fun processTabClicked(tabClickedIndex: Int) {
        // Any exception is only logged, so a failed tab tap never ends the activity.
        try {
            val tabHost = mTabHost ?: return
            if (tabHost.currentTab != tabClickedIndex) {
                tabHost.currentTab = tabClickedIndex
            } else {
                val fragment = supportFragmentManager.findFragmentByTag(tabHost.currentTabTag) as NavigationFragment?
                if (fragment != null && fragment.childFragmentManager.backStackEntryCount > 0) {
                    clearAllFragmentStack(tabHost.currentTabTag!!)
                }
            }
        } catch (ex: Exception) {
            Log.e("Mainactivity-tab", "" + ex.message)
        }
    }

    fun clearAllFragmentStack(tabTag: String?) {
        (supportFragmentManager.findFragmentByTag(tabTag) as NavigationFragment?)?.popFragmentToFirst()
    }

    /**
     * The same as tapping Home: it switches to Home, or resets Home when it is already open.
     */
    fun backToHomePage() {
        processTabClicked(0)
    }

    /** Opens the $1 auctions tab at its first page (a banner's auction link). */
    fun callOneAuction() {
        // Tab 3 is shown, and its stack is cleared by tag whether or not it was already the
        // current tab.
        mTabHost?.currentTab = 3
        clearAllFragmentStack("$1 AUCTIONS")
    }

    /** Back goes down the current tab's pages; on a tab's first page it leaves the app. */
    private fun onBackInTab() {
        val fragment = supportFragmentManager.findFragmentByTag(mTabHost?.currentTabTag) as NavigationFragment?
        if (fragment == null || !fragment.popFragment()) {
            finish()
        }
    }

    fun goToLoginPage() {
        goToLoginPage(false)
    }

    /** The sign-in screen; after a sign-in that a session end asked for, it comes back here. */
    fun goToLoginPage(isReLogin: Boolean) {
        val intent = Intent(this, LoginActivity::class.java)
        if (isReLogin) intent.putExtra("redirectToPreviousScreen", true)
        startActivity(intent)
    }

    fun setISdeepLinked(isDeepLinked: Boolean) {
        this.isDeepLinked = isDeepLinked
    }

    fun getISdeepLinked(): Boolean = isDeepLinked

    fun setNotifyMeListner(listener: NotifyMeResponce?) {
        notifyMeListner = listener
    }

    /** Asks to be told when the sku is back in stock; the answer goes to the notify-me listener. */
    fun callNotifyMe(sku: String?) {
        // Offline, the dialog is shown and no request is sent.
        if (!NetworkManager.isInternetAvailable(this)) {
            showNoInternetConnectionDialog()
            return
        }
        val request = NotifyMeRequestModel()
        request.sku = sku
        val call = RESTClientAPI.getHTTPClient(this).create(BrowseAPI::class.java).getNotifyMeProduct(request)
        currentRunningRequest["notifyMe"] = call
        // The dialog opened here is closed in onSuccess.
        showProgressDialog()
        call.enqueue(object : CommonCallback<NotifyMeResponseModel>(null, "notifyMe", this) {
            override fun onSuccess(call: Call<NotifyMeResponseModel>, response: Response<NotifyMeResponseModel>) {
                dismissProgressDialog()
                // A null body never reaches the listener.
                response.body()?.let { notifyMeListner?.onNotifyMeResponce(it) }
            }
        })
    }

    /** Fetches the cart: its count goes to the cart button, the cart to the home page's widget. */
    fun startRequestShoppingCart() {
        requestCart(false)
    }

    /** The cart request after an add to cart, which closes the progress dialog the add opened. */
    fun startRequestShoppingCartLoader() {
        requestCart(true)
    }

    /**
     * When closeProgress is true, the dialog opened by the add is closed on every outcome:
     * offline, success and failure.
     */
    private fun requestCart(closeProgress: Boolean) {
        if (!NetworkManager.isInternetAvailable(this)) {
            if (closeProgress) dismissProgressDialog()
            return
        }
        val call = RESTClientAPI.getHTTPClient(this).create(CartAPI::class.java).getCart()
        call.enqueue(object : CommonCallback<CartResponseModel>(null, "getCartApi", this) {
            override fun onSuccess(call: Call<CartResponseModel>, response: Response<CartResponseModel>) {
                if (closeProgress) dismissProgressDialog()
                val cart = response.body() ?: return
                // Only a 200 answer with no error and with cart information updates anything;
                // other answers leave the stored count as it was.
                if (response.code() == 200 && cart.error == null && cart.getCartInformation != null) {
                    // A missing order summary or total counts as 0. For example, a totalProduct of
                    // 3 stores CartCount 3, and openCart then opens the cart screen.
                    val count = cart.getCartInformation.orderSummary?.totalProduct ?: 0
                    Preferences.getPreferenceEditor().putInt("CartCount", count).apply()
                    cartHeaderView?.updateView()
                    (supportFragmentManager.findFragmentByTag("Home") as DashboardHomeFragment?)?.updateCartWidgetUI(cart)
                }
            }

            override fun onFailure(call: Call<CartResponseModel>, t: Throwable) {
                if (closeProgress) dismissProgressDialog()
            }
        })
    }

    /**
     * The quantity is widened to a long for the QUANTITY parameter, and the currency is always
     * sent as USD.
     */
    fun logAddToCartEvent(sku: String?, quantity: Int, price: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, sku)
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong())
        bundle.putString(FirebaseAnalytics.Param.PRICE, price)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
    }

    /**
     * Logged with the sku and the price, and with USD as the currency.
     */
    fun logItemWishlist(sku: String?, price: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, sku)
        bundle.putString(FirebaseAnalytics.Param.PRICE, price)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle)
    }

    /** A short message at the top of the screen, such as a search that found nothing. */
    fun showTopToastnewForNoResult(message: String?) {
        // Shown at the top centre of the screen, unlike the default position of showToast.
        showToast(message, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 250)
    }

    override fun onDestroy() {
        // Cleared only while this activity is still the latest instance, so when an older one is
        // destroyed after a newer one was created, the newer one can still be reached.
        if (instance === this) instance = null
        super.onDestroy()
    }
}
