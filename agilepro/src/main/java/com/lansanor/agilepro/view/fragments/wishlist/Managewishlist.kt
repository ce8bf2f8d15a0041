/*
 * Loads the user's wishlist from the server one page of 20 entries at a time and shows it in a
 * child WishListFragment, with a row of at most five page numbers plus next and previous buttons.
 * Each load goes through startRequestWishlist, which hands a BrowseAPI call to
 * ManagewishlistViewModel and observes its LiveData. A usable response then flows through
 * handleWishListResponse and processWishlistResponse into the pagination views and the child
 * fragment. These steps share the 0-based page, the 1-based window bounds mStartPagination and
 * mEndPagination, totalPages and the cached wishListResponse, while isPreventClick blocks page
 * taps during a request. The child fragment reports taps back through WishListFragmentListener,
 * and refreshWishList trims the cached list before reloading.
 */
package com.lansanor.agilepro.view.fragments.wishlist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.ManagewishlistFragmentBinding
import com.lansanor.agilepro.networking.api.BrowseAPI
import com.lansanor.agilepro.networking.service.RESTClientAPI
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.view.common.BottomBaseFragment
import com.lansanor.agilepro.view.common.MainActivity
import com.lansanor.agilepro.view.common.NavigationFragment
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal
import com.lansanor.agilepro.view.listeners.WishListFragmentListener
import com.lansanor.agilepro.view.models.request.product.PriceModel
import com.lansanor.agilepro.view.models.request.product.ProductModel
import com.lansanor.agilepro.view.models.response.ErrorModel
import com.lansanor.agilepro.view.models.wishlist.WishListDataModel
import com.lansanor.agilepro.view.models.wishlist.WishListProductData
import com.lansanor.agilepro.view.models.wishlist.WishListResponseModel
import com.lansanor.agilepro.view.utilFragments.WishListSelectionPopUp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Response

class Managewishlist : BottomBaseFragment(), WishListFragmentListener {
    private lateinit var binding: ManagewishlistFragmentBinding
    private lateinit var viewModel: ManagewishlistViewModel
    /**
     * Holds the last response whose first wishlist had entries; empty or failed responses leave it
     * unchanged. refreshWishList and processWishlistResponse dereference it with !!, so they need
     * one successful non-empty load first.
     */
    private var wishListResponse: WishListResponseModel? = null
    private var wishListFragment: WishListFragment? = null

    /**
     * 1-based number of the first page button in the visible window; it is 0 until the window is
     * first built.
     */
    var mStartPagination = 0

    /**
     * 1-based number of the last page button shown, 0 before the first build; with 12 pages the
     * windows run 1–5, 6–10 and 11–12.
     */
    var mEndPagination = 0
    /**
     * 0-based page index sent to getWishListItems; the page buttons show page + 1.
     */
    private var page = 0

    private val WATCH_TV_TAB = 2;
    /**
     * Id of the first wishlist in the last non-empty response, handed to WishListSelectionPopUp
     * when an item is removed; it stays empty until such a response arrives.
     */
    var wishListId = ""
    /**
     * Set in onDetach; once it is true the LiveData observer ignores responses.
     */
    var isDetach = false
    /**
     * Binds the view and registers this fragment as the child list's listener, so the child's taps
     * reach the overrides below. It then sets the title and toolbar colours and starts the first
     * load of the current page.
     */
    override fun initializeUI(view: View) {
        getBaseActivity().setvoiceenable(true)
        binding = ManagewishlistFragmentBinding.bind(view)
        viewModel = ViewModelProviders.of(this).get(ManagewishlistViewModel::class.java)
        wishListFragment =
            childFragmentManager.findFragmentById(R.id.wishlist_fragment) as WishListFragment?
        wishListFragment?.setWishListFragmentListener(this)
        showLogo(false)

        setTitle(activity?.resources?.getString(R.string.wishlist1))

        settabbgcurvecolor(resources.getColor(R.color.bg_blue))
        settopcurvebgcolor(resources.getColor(R.color.bg_blue))


        getBaseActivity().visibletoolbar()
        baseActivity.mTabHost?.visibility = View.VISIBLE

        startRequestWishlist()

        baseActivity.mTabHost!!.visibility = View.VISIBLE

    }

    /**
     * Next and previous move one page. Staying in range relies on setHighlightPagination hiding
     * the previous button on page 0 and the next button on the last page.
     */
    override fun bindEvents() {
        binding.paginationNext.setOnClickListener {
            if (!isPreventClick) {
                page++
                goToOtherPage()
            }
        }

        binding.paginationPrevious.setOnClickListener {
            if (!isPreventClick) {
                page--
                goToOtherPage()
            }
        }
    }

    /**
     * Rebuilds the row of page-number buttons and moves the window of up to five numbers so it
     * holds page. For 12 pages, the first load gives 1–5. Going to index 5 falls past the end, so
     * the else branch sets end to 5 + 5 = 10 and start to 6. From index 10, 10 + 5 is not under
     * 12, so end becomes 12 and start 11. Stepping back to index 9 then makes isUpdate true and
     * restores 6–10.
     */
    private fun createPaginationView() {
        if (binding.paginationItemContainer.childCount > 0) {
            binding.paginationItemContainer.removeAllViews()
        }

        var displayNumPagination = 5 // At most five page numbers are shown
        if (displayNumPagination > totalPages) {
            displayNumPagination = totalPages
        }

        // True when page lies before the first shown number; page is 0-based and the numbers are
        // 1-based.
        val isUpdate = mStartPagination > 0 && page < mStartPagination - 1
        // When page is still inside the window, the window stays and its end is only clamped so it
        // never exceeds totalPages.
        if (page <= mEndPagination - 1 && !isUpdate) {
            // Add new content
            mEndPagination =
                if (mEndPagination < totalPages) mEndPagination else totalPages
        } else if (isUpdate) {
            // Rolling back
            mEndPagination = (mStartPagination - 1)
            // Assumes the previous window held five numbers, so the new one spans end - 4 to end.
            mStartPagination = mEndPagination - 4
        } else {
            var totalDisplayPagination = totalPages
            if (mEndPagination == 0) {
                // First load
                if (totalDisplayPagination > displayNumPagination) {
                    totalDisplayPagination = displayNumPagination
                }
            } else if (mEndPagination + displayNumPagination < totalPages) {
                totalDisplayPagination = mEndPagination + displayNumPagination
            }
            val previousEndPagination = mEndPagination
            mEndPagination = totalDisplayPagination
            // On first load the window starts at 1; later ones start just after the old end.
            mStartPagination = if (mStartPagination != 0) previousEndPagination + 1 else 1
        }

        // Create pagination view
        for (indexPage in mStartPagination..mEndPagination) {
            // Each button shows its 1-based number and keeps it as its tag, which
            // setHighlightPagination reads back as an Int.
            val inflater = LayoutInflater.from(activity)
            val view = inflater.inflate(
                R.layout.pagination_wishlist_item,
                binding.paginationItemContainer,
                false
            ) as TextView
            view.text = indexPage.toString()
            view.tag = indexPage
            view.setOnClickListener {
                // Converts the 1-based label to the 0-based page. Tapping the current page, or
                // tapping while a load is running, does nothing.
                val newPage = indexPage - 1
                if (page != newPage && !isPreventClick) {
                    page = newPage
                    goToOtherPage()
                }
            }
            binding.paginationItemContainer.addView(view)
        }

        // Highlights the button for page and updates next and previous once the row is rebuilt.
        setHighlightPagination()
    }

    private var isPreventClick = false
    private fun goToOtherPage() {
        // This blocks next, previous and page-number taps until the observer clears the flag when
        // a response arrives, or until the request cannot be sent, so taps cannot stack requests.
        isPreventClick = true
        // Highlights the target button at once when it is already in the window; otherwise no
        // button is highlighted until the response rebuilds the row.
        setHighlightPagination()
        baseActivity.showProgressDialog()
        startRequestWishlist()
    }

    /**
     * Colours the button whose tag minus one equals page and resets all other buttons to the plain
     * style.
     */
    private fun setHighlightPagination() {
        val countViewPagination: Int = binding.paginationItemContainer.childCount

        // Update color highlight pagination
        for (i in 0 until countViewPagination) {
            val view = binding.paginationItemContainer.getChildAt(i) as TextView
            val pageNum = view.tag as Int
            if (pageNum - 1 == page) {
                view.setBackgroundResource(R.drawable.bg_pagination)
                view.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.pagination_text_highlight
                    )
                )
            } else {
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.transparent
                    )
                )
                view.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.pagination_text_non_highlight
                    )
                )
            }
        }

        // Page 0 of several shows only next. A page inside the window that is not the last shows
        // both buttons, and the last shown page shows only previous. Anything else, such as a
        // single page, hides both.
        if (totalPages > 1 && page == 0) {
            binding.paginationNext.visibility = View.VISIBLE
            binding.paginationPrevious.visibility = View.GONE
        } else if (page >= mStartPagination - 1 && page < totalPages - 1) {
            binding.paginationNext.visibility = View.VISIBLE
            binding.paginationPrevious.visibility = View.VISIBLE
        } else if (page == mEndPagination - 1  && totalPages > 1) {
            binding.paginationNext.visibility = View.GONE
            binding.paginationPrevious.visibility = View.VISIBLE
        } else {
            binding.paginationNext.visibility = View.GONE
            binding.paginationPrevious.visibility = View.GONE
        }
    }

    /**
     * Code M1005 in any letter case shows the generic server error dialog, and M1013 (matched
     * exactly) asks the user to log in again. Any other code shows the server's message.
     */
    private fun handleError(errorModel: ErrorModel) {
        if (errorModel.getCode().equals("M1005", ignoreCase = true)) {
            baseActivity.showServerErrorDialog(null)
        } else if (errorModel.getCode().equals("M1013")) {
            showReLoginErrorPopup("")
        } else {
            baseActivity.showServerErrorDialog(
                this,
                errorModel.getMessage(),
                false
            )
        }
    }

    /**
     * Fills the header from the first wishlist: its name, the total count and the user title. Only
     * when that wishlist has entries does it cache the response and build pagination and the list.
     * The visibility switches then show either the list or the empty-state views.
     */
    private fun handleWishListResponse(response: Response<WishListResponseModel>) {
        val wishlistResponse: WishListResponseModel? = response.body()
        if (wishlistResponse?.getError() != null) {
            handleError(wishlistResponse.getError())
        } else {
            if (wishlistResponse?.getWishlistData() != null) {
                if (wishlistResponse.getWishlistData().get(0) != null) {
                    if (wishlistResponse.getWishlistData().get(0).getWishListName() != null) {
                        binding.titleWishlistName.text = wishlistResponse.getWishlistData()
                            .get(0).getWishListName()
                    }
                }
            }
            // Shows the total, e.g. "(37)"; this count covers all pages, since
            // processWishlistResponse derives the page count from it.
            binding.productcount.text = "(" + wishlistResponse?.getTotalResultSize() + ")"

            // With no stored name this reads "USER'S " followed by the wishlist string.
            val wishListTitle =
                Preferences.getPreferences().getString("LoggedInUserNameData", "USER")+"'S "+ getString(
                    R.string.wishlist
                )
            binding.username.text = wishListTitle

            val isNotEmptyWishList = (wishlistResponse?.getWishlistData() != null
                    && wishlistResponse.getWishlistData().get(0) != null
                    && wishlistResponse.getWishlistData().get(0).getWishListEntriesModels() != null
                    && !wishlistResponse.getWishlistData().get(0).getWishListEntriesModels().isEmpty())

            // An empty first wishlist leaves the previously cached response in place.
            if(isNotEmptyWishList){
                this.wishListResponse =wishlistResponse
                processWishlistResponse()
            }

// Show/hide remove all icon
            binding.removeAllWishlist?.visibility =
                if (isNotEmptyWishList) View.VISIBLE else View.GONE

// Show/hide pagination
            binding.linearPagination?.visibility =
                if (isNotEmptyWishList) View.VISIBLE else View.GONE

// Show/hide wishlist items
            wishListFragment?.binding?.cartItemList?.visibility =
                if (isNotEmptyWishList) View.VISIBLE else View.GONE

// Show/hide empty wishlist
            wishListFragment?.binding?.noWishList?.visibility =
                if (isNotEmptyWishList) View.GONE else View.VISIBLE
            wishListFragment?.binding?.noWishListSecondtext?.visibility =
                if (isNotEmptyWishList) View.GONE else View.VISIBLE
            wishListFragment?.binding?.centerimage?.visibility =
                if (isNotEmptyWishList) View.GONE else View.VISIBLE
            wishListFragment?.binding?.additemsmaterial?.visibility =
                if (isNotEmptyWishList) View.GONE else View.VISIBLE

// Show layout wishlist count
            binding.totallayout.visibility = View.VISIBLE

        }
    }

    // Replaces the XML apostrophe entity and appends the count when it is positive
    fun getParsedUserName(titleName: String, count: Int): String {
        val parsedName = titleName.replace("&apos;", "'")
        // For "Kid&apos;s picks" and 3 this gives "Kid's picks (3)"; with 0 it gives "Kid's
        // picks".
        return if (count > 0) "$parsedName ($count)" else parsedName
    }

    /**
     * Opens the selection popup for the tapped item with the current wishListId, which stays empty
     * until a non-empty load has succeeded.
     */
    override fun onRemoveCartItemClicked(view: View?,
        code: String?,
        name: String?,
    ) {
        WishListSelectionPopUp(view,baseActivity,true,this
            ,code,
            wishListId,name)
    }

    override fun onWatchTvClicked() {
    }

    /**
     * Pushes the product detail screen onto the navigation stack of the current tab, passing the
     * product code, the name and a wishlist flag; a null model throws at the !!.
     */
    override fun onProductClicked(
        model: WishListProductData?) {
        val productFragment: Fragment = Productdetailfragmentnormal()
        val args = Bundle()

        args.putString("ProductDetailPageData", model!!.code)
        args.putString("ProductListPageDataTitle", model.name)
        args.putBoolean("wishlist", true)
        productFragment.arguments = args
        // The NavigationFragment is looked up by the current tab's tag; if none is found, the tap
        // does nothing.
        val fgMgr = requireActivity().supportFragmentManager.findFragmentByTag(
            MainActivity.getInstance()?.mTabHost?.currentTabTag
        ) as NavigationFragment?
        fgMgr?.pushFragment(productFragment, "ProductDetailsFragment", true)
    }

    /**
     * Builds a ProductModel for the cart request with the item code as skuId. List and retail
     * price both get the same value converted from the formatted price, saving is "0", and the
     * item's quantity is passed along.
     */
    override fun onAddToBagItemClicked(productData: WishListProductData?) {
        val productModel = ProductModel()
        productModel.requiredCode = ""
        productModel.skuId = productData!!.code
        val priceModel = PriceModel()
        priceModel.lc = convertPriceStringToDouble(productData.price.getFormattedValue())
        priceModel.retail = convertPriceStringToDouble(productData.price.getFormattedValue())
        priceModel.saving = "0"
        priceModel.priceType = productData.price.getPriceType()
        productModel.price = priceModel
        productModel.let { model ->
            startRequestAddToCart(model,
                productData.quantity)
        }
    }

    override fun onDetach() {
        super.onDetach()
        isDetach = true
    }

    /**
     * Reloads the current page each time the screen resumes, on top of the load started from
     * initializeUI.
     */
    override fun onResume() {
        super.onResume()
        startRequestWishlist()
    }
    /**
     * Number of pages of 20 entries, recomputed by processWishlistResponse; it starts at 1.
     */
    var totalPages = 1
    /**
     * Sends the request for the current page and observes the view model's LiveData. The observer
     * clears isPreventClick and the progress dialog before it dispatches on the response. With no
     * connection, or when building the call throws, the flag is cleared at once so page taps work
     * again.
     */
    private fun startRequestWishlist() {
        val isInternetAvailable: Boolean = NetworkManager.isInternetAvailable(activity)
        if (isInternetAvailable) {
            try {
                val browseAPI: BrowseAPI = RESTClientAPI.getHTTPClient(activity)
                    .create(BrowseAPI::class.java)
                val call: Call<WishListResponseModel>
                // Page size 20 here must match the divisor used in processWishlistResponse.
                call = browseAPI.getWishListItems(this.page, 20)

                if (baseActivity != null) baseActivity.showProgressDialog()
                // The result comes back through the LiveData observed below, tied to the view
                // lifecycle.
                viewModel.startRequestWishlist(this.baseActivity, call, this)
                if (viewLifecycleOwner != null) {
                    viewModel.getwishlistresponseMutableLiveData()?.observe(viewLifecycleOwner)
                    { response ->
                        if (!isDetach) {
                            baseActivity.dismissProgressDialog()
                            isPreventClick = false
                            // Only HTTP 200 counts as success; any other code clears the list and
                            // shows the server error dialog.
                            if (response.code() == 200) {
                                try {
                                    // An error in the body or a null body clears the list and
                                    // shows an error dialog.
                                    val wishlistBody = response.body()
                                    if (wishlistBody?.getError() != null) {
                                        showNoResultFound()
                                        handleError(wishlistBody.getError())
                                    } else if (wishlistBody == null) {
                                        showNoResultFound()
                                        baseActivity.showServerErrorDialog(this)
                                    } else if (wishlistBody.totalResultSize > 0) {
                                        // A body with a positive total but an empty wishlistData
                                        // list is treated like no results.
                                        if (response?.body() != null && response.body()
                                                ?.getWishlistData()!!.size > 0
                                        ) {
                                            handleWishListResponse(response)

                                            // Kept for the remove popup; the cast expects the
                                            // first entry to be a WishListDataModel.
                                            wishListId = (response.body()
                                                ?.getWishlistData()!!.get(0) as WishListDataModel).wishlist_id

                                            try {
                                                val bundle = Bundle()
                                                bundle.putString(
                                                    "screen_name",
                                                    Managewishlist::class.java.simpleName
                                                )
                                                // Analytics is logged only after a non-empty load; a
                                                // failure here goes to Crashlytics and does not
                                                // affect the screen.
                                                baseActivity.firebaseAnalytics.logEvent(
                                                    "MY_ACCOUNT_WISHLIST",
                                                    bundle
                                                )
                                            } catch (e: Exception) {
                                                FirebaseCrashlytics.getInstance()
                                                    .recordException(e)
                                            }
                                        } else {
                                            showNoResultFound()
                                        }
                                    } else {
                                        showNoResultFound()
                                    }
                                } catch (e: Exception) {
                                    // Any exception while applying the response is only logged;
                                    // the progress dialog and isPreventClick were already cleared
                                    // above.
                                    Log.d("ERROR", " " + e.message)
                                }
                            } else {
                                showNoResultFound()
                                baseActivity.showServerErrorDialog(this)
                            }
                        }

                    }
                }

            } catch (exception: Exception) {
                Log.e("Manage Fragment ", "Something went wrong!Try Again Later... ${exception.message}")
                isPreventClick = false
                baseActivity.dismissProgressDialog()
            }
        } else {
            isPreventClick = false
            baseActivity.showNoInternetConnectionDialog()
        }
    }

    /**
     * Clears the child list and hides the total, the list and the pagination. It does not turn on
     * the empty-state views, which only handleWishListResponse switches.
     */
    private fun showNoResultFound() {
        wishListFragment?.setWishListData(null)
        binding.totallayout?.visibility = View.GONE
        wishListFragment?.binding?.cartItemList?.visibility = View.GONE
        binding.linearPagination?.visibility = View.GONE
    }

    override fun isShowCartButton(): Boolean {
        return true
    }

    override fun isShowSearchButton(): Boolean {
        return false
    }

    override fun isBottomTabMenuEnable(): Boolean {

        return false
    }

    override fun isShowBackButton(): Boolean {

        return true
    }

    override fun getLayout(): Int {
        return R.layout.managewishlist_fragment
    }

    companion object {
        fun newInstance(): Managewishlist {
            return Managewishlist()
        }
    }

    /**
     * Recomputes totalPages as the ceiling of totalResultSize / 20, so 41 results give 2 + 1 = 3
     * pages. The number row is rebuilt only when it is empty, when the page count changed, or when
     * page has left the window. The first wishlist then goes to the child fragment.
     */
    private fun processWishlistResponse() {
        var isUpdatePagination = false
        val newTotalPages = wishListResponse?.totalResultSize!! / 20 + if (wishListResponse?.totalResultSize!! % 20 >= 1) 1 else 0
        if (totalPages != newTotalPages) {
            totalPages = newTotalPages
            isUpdatePagination = true
        }

        // Show pagination
        if ((mStartPagination <= 0 || page >= mStartPagination - 1) && page <= mEndPagination - 1) {
            // Show pagination with updated the number of pages
            if (binding.paginationItemContainer.childCount == 0 || isUpdatePagination) {
                createPaginationView()
            }
        } else {
            createPaginationView()
        }

        // Display pagination container if count pages > 1
        binding.paginationContainer.visibility = if (totalPages > 1) View.VISIBLE else View.GONE
        this.wishListFragment!!.setWishListData((wishListResponse!!.getWishlistData().get(0) as WishListDataModel))
    }

    private fun updateWishListArray() {
        startRequestWishlist()
    }

    // Removes the given product codes from the cached wishlist and reloads it
    fun refreshWishList(itemProductCodes: String, isRemoveFromWishlist: Boolean) {
        // Codes are split on commas with optional spaces, so "A1, b2 ,C3" yields A1, b2 and C3.
        val removedProductIds =
            itemProductCodes.split("\\s*,\\s*".toRegex()).toTypedArray()

        // Needs a cached response from an earlier non-empty load, or the !! throws.
        if ((wishListResponse!!.wishlistData.get(0) as WishListDataModel)
                .wishListEntriesModels.size > 0
        ) {
            for (productIndex in removedProductIds.indices) {
                val productId: String = removedProductIds[productIndex]
                for (productItem in (wishListResponse!!
                    .wishlistData.get(
                        0
                    ) as WishListDataModel).wishListEntriesModels) {
                    // Matching ignores case, and only the first matching entry for each code is
                    // removed.
                    if (productId.equals(
                            productItem.getProductData().getCode(),
                            ignoreCase = true
                        )
                    ) {
                        (wishListResponse!!.wishlistData.get(0) as WishListDataModel)
                            .wishListEntriesModels.remove(productItem)
                        // Leaving the loop right after remove stops the for-each from going on
                        // over the changed list.
                        break
                    }
                }
            }
        }

        // Step back a page when the current one has become empty
        if ((wishListResponse!!.wishlistData.get(0) as WishListDataModel)
                .wishListEntriesModels.size
            == 0
        ) {
            // If the last item on page index 2 is removed, page drops to 1, so the reload fetches
            // a page that still has entries; page 0 is kept as it is.
            if (page != 0) {
                page--
            }
        }
        // Reloads from the server so the count and pagination reflect the removal.
        updateWishListArray()
    }

}
