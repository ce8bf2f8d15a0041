/*
 * Shows the auctions dashboard: it colors the header curves, sets the title, and turns each tile
 * into a click that pushes a child screen onto the current tab's NavigationFragment, or opens
 * ShoppingCart for pay-now. On every resume with a stored auth token and userid it asks the
 * ViewModel for won auctions. It then observes the ViewModel's LiveData to show or hide the bottom
 * pay bar with the auction count. The binding and viewModel are lateinit, so initializeUI must run
 * before bindEvents, onResume's request or the observer touch them. The isDetach flag keeps the
 * observer from updating views once the fragment is detached.
 */
package com.lansanor.agilepro.view.fragments.auctionshome

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.DashboardAuctionsFragmentBinding
import com.lansanor.agilepro.networking.api.AccountAPI
import com.lansanor.agilepro.networking.service.RESTClientAPI
import com.lansanor.agilepro.utils.Constants
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.common.BottomBaseFragment
import com.lansanor.agilepro.view.common.MainActivity
import com.lansanor.agilepro.view.common.NavigationFragment
import com.lansanor.agilepro.view.fragments.DashboardCategoryFragment
import com.lansanor.agilepro.view.fragments.autopay.AutopayMainFragment
import com.lansanor.agilepro.view.fragments.mybids.bidhistory.MybidHistoryFragment
import com.lansanor.agilepro.view.fragments.mybids.favourites.MybidFavouritesFragment
import com.lansanor.agilepro.view.fragments.mybids.watchlist.MybidWatchlistFragment
import com.lansanor.agilepro.view.models.response.AuctionWonResponseModel
import com.lansanor.agilepro.view.models.response.ErrorModel
import retrofit2.Response as ApiResponse
import com.dynatrace.android.callback.Callback as Instrumentation
/**
 * Acts as its own click listener, so every tile routes through the single onClick switch on view
 * id.
 */
class DashboardAuctionsFragment : BottomBaseFragment(), View.OnClickListener {

    /**
     * Set true only in onDetach or through setDetach. The LiveData observer checks it and drops
     * responses that arrive after detachment.
     */
    private var isDetach = false
    fun isDetach(): Boolean {
        return isDetach
    }

    fun setDetach(isDetach: Boolean) {
        this.isDetach = isDetach
    }


    private lateinit var binding: DashboardAuctionsFragmentBinding


    private lateinit var viewModel: DashboardAuctionsViewModel


    companion object {

        fun newInstance() = DashboardAuctionsFragment()
    }

    /**
     * Both curves start blue, the colour used for "no won auctions"; the response handler may
     * later turn the tab curve green. ViewModelProvider(this) scopes the ViewModel to this
     * fragment, so it outlives configuration changes of the view.
     */
    override fun initializeUI(view: View) {
        binding = DashboardAuctionsFragmentBinding.bind(view)

        settabbgcurvecolor(resources.getColor(R.color.bg_blue))
        settopcurvebgcolor(resources.getColor(R.color.bg_blue))
        baseActivity.setvoiceenable(true)
        showLogo(false)
        setTitle("\$1 Online Auctions")
        //Setup ViewModel
        val mViewModel = ViewModelProvider(this).get(
            DashboardAuctionsViewModel::class.java
        )
        setViewModel(mViewModel)

    }

    override fun bindEvents() {

        // These views are nullable in the binding, so each listener is attached only when the view
        // exists. paynow is non-null and is always wired.
        if (binding.watchlistLayout != null)
            binding.watchlistLayout!!.setOnClickListener(this)

        if (binding.bidHistoryLayout != null)
            binding.bidHistoryLayout!!.setOnClickListener(this)

        if (binding.personalFavLayout != null)
            binding.personalFavLayout!!.setOnClickListener(this)


        if (binding.autopayLayout != null)
            binding.autopayLayout!!.setOnClickListener(this)

        if (binding.shopallLayout != null)
            binding.shopallLayout!!.setOnClickListener(this)

        if (binding.shopCategoryLayout != null)
            binding.shopCategoryLayout!!.setOnClickListener(this)
        (binding.paynow).setOnClickListener(this)


    }

    override fun onResume() {
        super.onResume()
        // The request needs both an auth token and a stored userid; without either the bottom bar
        // keeps its layout-defined state. Because this runs on every resume, the count is
        // re-fetched after returning from other screens such as the cart.
        if (LocalStorage.getAuthToken() != null) {
            if (Preferences.getPreferences().getString("userid", null) != null
            ) startRequestAuctionCart()
        }


    }

    override fun onDetach() {
        super.onDetach()
        isDetach = true

    }

    fun setViewModel(viewModel: DashboardAuctionsViewModel) {
        this.viewModel = viewModel
    }

    fun getViewModel(): DashboardAuctionsViewModel {
        return viewModel
    }


    override fun isBottomTabMenuEnable(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dashboard_auctions_fragment
    }


    override fun isShowSearchButton(): Boolean {
        return true
    }

    override fun isShowCartButton(): Boolean {
        return true
    }


    /**
     * Each tile finds the NavigationFragment tagged with the current tab's tag and pushes a new
     * screen onto it. The try/finally keeps the instrumentation enter/exit calls paired.
     */
    override fun onClick(v: View?) {
        Instrumentation.onClick_ENTER(v)
        try {
            when (v!!.id) {
                R.id.shop_category_layout -> {
                    (requireActivity().supportFragmentManager.findFragmentByTag(
                        MainActivity.instance?.mTabHost?.currentTabTag
                    ) as NavigationFragment).pushFragment(
                        DashboardCategoryFragment(),
                        "shop all category Auctions", true
                    )
                }
                R.id.watchlist_layout -> {
                    // Records which my-bids section was chosen in a shared global: 0 watchlist, 1
                    // bid history, 2 favourites.
                    Constants.MYBID_ITEMPOSITION = 0
                    (requireActivity().supportFragmentManager.findFragmentByTag(
                        MainActivity.instance?.mTabHost?.currentTabTag
                    ) as NavigationFragment).pushFragment(
                        MybidWatchlistFragment(),
                        "Watch List", true
                    )
                }

                R.id.bid_history_layout -> {
                    Constants.MYBID_ITEMPOSITION = 1
                    // Only bid history clears the current tab's fragment stack before pushing, so
                    // it replaces the tab's back stack instead of stacking on top of this
                    // dashboard.
                    if (MainActivity.instance != null) {
                        MainActivity.instance!!.clearAllFragmentStack(
                            MainActivity.instance?.mTabHost?.currentTabTag
                        )
                    }

                    (requireActivity().supportFragmentManager.findFragmentByTag(
                        MainActivity.instance?.mTabHost?.currentTabTag
                    ) as NavigationFragment).pushFragment(
                        MybidHistoryFragment(),
                        "Bid History", true
                    )
                }
                R.id.personal_fav_layout -> {
                    Constants.MYBID_ITEMPOSITION = 2
                    (requireActivity().supportFragmentManager.findFragmentByTag(
                        MainActivity.instance?.mTabHost?.currentTabTag
                    ) as NavigationFragment).pushFragment(
                        MybidFavouritesFragment(),
                        "Personal Favourites", true
                    )
                }


                R.id.autopay_layout -> {
                    (requireActivity().supportFragmentManager.findFragmentByTag(
                        MainActivity.instance?.mTabHost?.currentTabTag
                    ) as NavigationFragment).pushFragment(
                        AutopayMainFragment(),
                        "autoPayPageFragment", true
                    )
                }

                R.id.shopall_layout -> {
                    (requireActivity().supportFragmentManager.findFragmentByTag(
                        MainActivity.instance?.mTabHost?.currentTabTag
                    ) as NavigationFragment).pushFragment(
                        Shopallauctionproducts(),
                        "shop all auctions", true
                    )
                }
                R.id.paynow -> {
                    // Opens the cart as a separate activity rather than a pushed fragment, passing
                    // an "auctioncart" extra whose value is empty.
                    val i = Intent(requireActivity(), ShoppingCart::class.java)
                    i.putExtra("auctioncart", "")
                    requireActivity().startActivity(i)

                }
                else -> {

                }
            }
        } finally {
            // In finally so it pairs with Instrumentation.onClick_ENTER(v) even when a navigation call throws.
            Instrumentation.onClick_EXIT()
        }
    }

    /**
     * Does nothing network-related when offline except show a dialog. Otherwise it builds the
     * getWonAuction Retrofit call, shows a progress dialog and hands the call to the ViewModel,
     * which publishes the Response through auctionwonResponsetMutableLiveData.
     */
    fun startRequestAuctionCart() {
        if (NetworkManager.isInternetAvailable(activity)) {
            val apiService =
                RESTClientAPI.getHTTPClient(activity).create(AccountAPI::class.java)
            val call = apiService.getWonAuction()
            baseActivity.showProgressDialog()
            viewModel.startRequestAuctionCart(baseActivity, call, this)
            if (viewLifecycleOwner != null) {
                // The observer is tied to the view lifecycle, so it stops delivering once the view
                // is destroyed. The progress dialog is dismissed only for a non-null response
                // while attached.
                viewModel.auctionwonResponsetMutableLiveData?.observe(
                    viewLifecycleOwner,
                    Observer { apiResponse: ApiResponse<*>? ->
                        if (apiResponse != null && !isDetach()) {
                            baseActivity.dismissProgressDialog()
                            // The body is cast to the won-auction model and read with safe calls,
                            // so a null body does not throw here.
                            val auctionWonResponse =
                                apiResponse.body() as AuctionWonResponseModel?
                            if (auctionWonResponse?.error != null) {
                                binding.bottomLayout.visibility = View.GONE
                                settabbgcurvecolor(resources.getColor(R.color.bg_blue))
                            } else {
                                // Zero won auctions is treated like an error: bar hidden and curve
                                // blue. For example, totalAuctions = 3 takes the else branch,
                                // shows the bar, turns the curve green and sets the text to "3
                                // Auctions".
                                if (auctionWonResponse?.totalAuctions == 0) {
                                    binding.bottomLayout.visibility = View.GONE
                                    settabbgcurvecolor(resources.getColor(R.color.bg_blue))
                                } else {
                                    binding.bottomLayout.visibility = View.VISIBLE
                                    settabbgcurvecolor(resources.getColor(R.color.auction_green))
                                    binding.tvAuctions.text =
                                        auctionWonResponse?.totalAuctions.toString() + " Auctions"
                                }
                            }

                        }
                    })
            }
        } else {
            // Offline: no request is made and the bar keeps its current state.
            baseActivity.showNoInternetConnectionDialog()
        }
    }


    /**
     * API Error handling
     */
    private fun handleErrors(errorModel: ErrorModel) {

        // Maps error codes to UI. M1005 shows the server error dialog bound to this fragment, and
        // M1013 asks the user to log in again with the server's message. M3031 is deliberately
        // silent, and any other code shows a generic dialog with the message. Codes compare
        // case-insensitively.
        if (errorModel.code.equals("M1005", ignoreCase = true)) { //Server Error
            baseActivity.showServerErrorDialog(this)
        } else if (errorModel.code.equals("M1013", ignoreCase = true)) {

            showReLoginErrorPopup(errorModel.message)
        } else if (errorModel.code.equals("M3031", ignoreCase = true)) {
        } else {
            baseActivity.showServerErrorDialog(null, errorModel.message, false)
        }
    }


}
