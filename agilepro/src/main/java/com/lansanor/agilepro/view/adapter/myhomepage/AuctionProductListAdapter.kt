/*
 * Shows auction products in a RecyclerView with three row kinds, chosen by each item's viewType.
 * The header row has a banner, item count, filter, sort and a list/grid toggle. Product rows show
 * a countdown, bidder, price and bid controls. The footer row has a banner, feedback links and
 * pagination views. A data load replaces mData, resets the clock and empties lstHolders before
 * every row is rebound; each product bind registers its holder in lstHolders, capped at eight.
 * While the adapter is attached, a runnable on mHandler advances currentTime each second and has
 * each registered holder redraw its countdown, bid state and closed or sold state through
 * updateTimeRemaining. Clicks, bids, expiry, sales and pagination go out through
 * ProductListListener, which setOnItemClickListener must supply before rows are created.
 */
package com.lansanor.agilepro.view.adapter.myhomepage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lansanor.agilepro.R
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.ProductListHelper
import com.lansanor.agilepro.utils.SharedPrefUtils
import com.lansanor.agilepro.view.checkout.model.request.LocalEntries
import com.lansanor.agilepro.view.checkout.model.request.RacartEntriesmodel
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.common.MainActivity
import com.lansanor.agilepro.view.loginSignUp.LoginActivity
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold
import com.lansanor.agilepro.widgets.CustomBidEditText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.willy.ratingbar.ScaleRatingBar
import java.util.ArrayList
import java.util.ConcurrentModificationException

/**
 * ctx is the single context for everything beyond inflation: resources, Glide, the network check,
 * and the LoginActivity and ShoppingCart launches. setProductsData casts it to Activity, so an
 * adapter built with a non-Activity context fails there.
 */
class AuctionProductListAdapter(ctx: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows in display order; each item's viewType picks its row kind (0 header, 1 product, 2
     * footer). The two data setters swap in a fresh copy, updateItemProduct writes by the item's
     * itemPosition, and ViewHolder edits items through adapterPosition and through its own
     * mProduct reference.
     */
    private var mData: ArrayList<AuctionProductModel> = ArrayList()
    /**
     * Assigned from the constructor argument in init; ViewHolder methods reach the adapter's
     * context through this field.
     */
    private lateinit var mContext: Context
    /**
     * Must be set through setOnItemClickListener before the first product or footer row is bound:
     * onCreateViewHolder hands it to every product ViewHolder and the footer bind calls it
     * directly, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var productListListener: ProductListListener
    /**
     * Product holders that the once-a-second tick redraws. Both the tick and onBindViewHolder lock
     * on this list object before touching it; it keeps at most eight entries, oldest first, and is
     * emptied whenever a new data set is loaded.
     */
    lateinit var lstHolders: ArrayList<ViewHolder>
    lateinit var lstTimerHolders: ArrayList<ViewHolder>
    /**
     * Chooses between the full bid controls and the login-to-bid state, at bind time and again on
     * every tick; change it only through setUserLogin, which rebinds every row.
     */
    private var isUserLogin: Boolean = false
    @JvmField
    var currentFocus = false
    /**
     * Clock in milliseconds, compared with each item's endDate. setProductsData seeds it and each
     * tick adds 1000; updateTimeRemaining uses it only when SharedPrefUtils.getTimer yields
     * nothing that parses as a Long.
     */
    private var currentTime: Long = 0
    /**
     * Adapter-wide switch for the short-time timer style. The tick copies it into every tracked
     * holder, and updateTimeRemaining reads the holder's copy.
     */
    private var isChangeTimerCountDownColor = false
    /**
     * Position of the product row whose bid field has focus, or -1 when none does; written by the
     * focus listener set in bind.
     */
    private var currentlyFocusedRow = -1

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * adapter. That is normally the main thread, where the view updates made by the tick have to
     * run.
     */
    private val mHandler = Handler()
    /**
     * Runs once a second on mHandler. Each run adds 1000 ms to currentTime, redraws every tracked
     * holder, then posts itself again while still inside the lock. If a
     * ConcurrentModificationException cuts the loop short, the catch lets the re-post still
     * happen. The first post is made when the adapter is set on a list, and detaching it from the
     * list removes the tick.
     */
    private val updateRemainingTimeRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                synchronized(lstHolders) {
                    currentTime = currentTime + 1000
                    try {
                        // Only holders registered by bind are walked. Rows left out of the list,
                        // such as those pushed out by the cap of eight, keep their last drawn
                        // countdown.
                        for (i in lstHolders.indices) {
                            try {
                                lstHolders[i].updateTimeRemaining(currentTime, mContext, lstHolders[i])
                            } catch (ex: Exception) {
                                // A failing holder is logged under a fixed tag and skipped, so the
                                // remaining holders still update this second.
                                FirebaseCrashlytics.getInstance().log("CustomLog-->63")
                            }
                            // The flag is copied after the redraw, so a change made through
                            // setChangeTimerCountDownColor first reaches each holder on the
                            // following tick.
                            lstHolders[i].isChangeTimerCountDownColor = isChangeTimerCountDownColor
                        }
                    } catch (ex: ConcurrentModificationException) {

                    }
                    mHandler.postDelayed(this, 1000)
                }
            } catch (_: Exception) {
            }
        }
    }
    private val handler: Handler = Handler()
    /**
     * mData and lstHolders must exist before any bind or tick: bind and the runnable both lock on
     * lstHolders, and getItemCount reads mData.
     */
    init {
        mData = java.util.ArrayList()
        mContext = ctx
        lstHolders = ArrayList()
    }


    /**
     * When offline, nothing happens and no message is shown. When online, one LocalEntries is
     * built from true, the auction code, the sku id and the inventory id, in that order. It is
     * wrapped in RacartEntriesmodel and stored as JSON under "entries", and
     * "fromwhichpageauctionpo" is set to "true". ShoppingCart is then started with an empty
     * "auctioncart" extra.
     */
    private fun startPayAuctionRequest(
        auctioncode: String,
        inventoryId: String,
        skuId: String
    ) {
        if (NetworkManager.isInternetAvailable(mContext)) {
            val entriesmodel: RacartEntriesmodel
            val localentries = ArrayList<LocalEntries>()
            localentries.add(
                LocalEntries(
                    true,
                    auctioncode,
                    skuId,
                    inventoryId
                )
            )
            entriesmodel = RacartEntriesmodel(localentries)
            Preferences.getPreferenceEditor().putString("entries", Gson().toJson(entriesmodel)).apply()

            Preferences.getPreferenceEditor().putString("fromwhichpageauctionpo", "true").apply()

            val intent = Intent(mContext, ShoppingCart::class.java)
            intent.putExtra("auctioncart", "")
            mContext.startActivity(intent)
        }
    }

    /**
     * Schedules only the first tick, one second out; from then on the runnable reposts itself.
     */
    private fun startUpdateTimer() {
        mHandler.postDelayed(updateRemainingTimeRunnable, 1000)
    }

    fun setOnItemClickListener(listener: ProductListListener) {
        this.productListListener = listener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Each run reposts itself. Posting without removing first would leave two chains running
        // after a re-attach, and currentTime would then advance two seconds per second.
        mHandler.removeCallbacks(updateRemainingTimeRunnable)
        startUpdateTimer()
    }

    /**
     * Stops the tick; lstHolders keeps its entries until the next data load clears it.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        mHandler.removeCallbacks(updateRemainingTimeRunnable)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * viewType comes from getItemViewType. Both 0 and any unknown value (returned as -1) get the
     * header layout, 1 gets a product ViewHolder and 2 gets the footer layout. isgrid picks the
     * product layout at creation time. ViewHolder looks up the same ids in either layout, so both
     * must contain all of them or creation throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // create a new view
        val v: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(mLayout_s, parent, false)
                v = LayoutOneViewHolder(view)
            }

            1 -> {
                if (isgrid) {
                    val view: View =
                        LayoutInflater.from(parent.context).inflate(mLayoutGrid, parent, false)
                    v = ViewHolder(view, productListListener, mContext)
                } else {
                    val view: View =
                        LayoutInflater.from(parent.context).inflate(mLayout, parent, false)
                    v = ViewHolder(view, productListListener, mContext)
                }
            }

            2 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(mLayout_t, parent, false)
                v = LayoutTwoViewHolder(view, mContext)
            }

            else -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(mLayout_s, parent, false)
                v = LayoutOneViewHolder(view)
            }
        }

        return v
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Marking the holder non-recyclable keeps RecyclerView from handing it to another
        // position. The listeners, mProduct and lstHolders entry set below therefore stay tied to
        // this item.
        holder.setIsRecyclable(false)
        val viewItemProduct = mData[position]
        // The switch reads the same viewType property as getItemViewType, so the casts below match
        // the holder created for the row. An item with an unknown viewType gets a header holder,
        // but nothing is bound into it.
        when (viewItemProduct.viewType) {
            // Header row. A null topBannerUrl hides the banner; a non-null but empty one is hidden
            // by setImage itself, so both cases end without a banner.
            0 -> {
                // set holder


                if ((viewItemProduct.topBannerUrl != null)) {
                    val layoutTopOneViewHolder =
                        holder as LayoutOneViewHolder
                    layoutTopOneViewHolder.setImage(viewItemProduct.topBannerUrl!!)
                } else {
                    val layoutTopOneViewHolder =
                        holder as LayoutOneViewHolder

                    layoutTopOneViewHolder.hindImageView()
                }

                val layoutTopOneViewHolder =
                    holder as LayoutOneViewHolder

                // Shown in parentheses, so a totalItem of "42" reads "(42)".
                layoutTopOneViewHolder.setTotalItem(viewItemProduct.totalItem)

                // Filter and sort only forward to the listener; the adapter changes nothing
                // itself.
                layoutTopOneViewHolder.filter.setOnClickListener {
                    productListListener.onFilterClick()
                }
                layoutTopOneViewHolder.sort.setOnClickListener {
                    productListListener.onSortClick()
                }

                // The toggle's starting look follows isgrid. The selected card gets elevation 8
                // and the white card colour, and the other card gets elevation 0 and the grey one.
                if (isgrid) {
                    layoutTopOneViewHolder.list.setImageDrawable(mContext.getDrawable(R.drawable.list_unselect))
                    layoutTopOneViewHolder.grid.setImageDrawable(mContext.getDrawable(R.drawable.grid_select))

                    layoutTopOneViewHolder.cardList.cardElevation = 0f
                    layoutTopOneViewHolder.cardGrid.cardElevation = 8f

                    layoutTopOneViewHolder.list.background =
                        mContext.getDrawable(R.drawable.bg_listgrid_grey)
                    layoutTopOneViewHolder.grid.background =
                        mContext.getDrawable(R.drawable.bg_listgrid)

                    layoutTopOneViewHolder.cardList
                        .setCardBackgroundColor(mContext.getColor(R.color.grey_backgroundnew))
                    layoutTopOneViewHolder.cardGrid.setCardBackgroundColor(mContext.getColor(R.color.white))
                } else {
                    layoutTopOneViewHolder.list.setImageDrawable(mContext.getDrawable(R.drawable.ic_list_select))
                    layoutTopOneViewHolder.grid.setImageDrawable(mContext.getDrawable(R.drawable.ic_grid_unselect))
                    layoutTopOneViewHolder.cardList.cardElevation = 8f
                    layoutTopOneViewHolder.cardGrid.cardElevation = 0f

                    layoutTopOneViewHolder.list.background =
                        mContext.getDrawable(R.drawable.bg_listgrid)
                    layoutTopOneViewHolder.grid.background =
                        mContext.getDrawable(R.drawable.bg_listgrid_grey)

                    layoutTopOneViewHolder.cardList
                        .setCardBackgroundColor(mContext.getColor(R.color.white))
                    layoutTopOneViewHolder.cardGrid.setCardBackgroundColor(
                        mContext.getColor(
                            R.color.grey_backgroundnew
                        )
                    )

                }

                // Restyles the toggle locally before telling the listener, so it looks switched
                // even if the listener never calls changeLayout. cardList is passed twice, as
                // viewCurrent and as cardlist.
                layoutTopOneViewHolder.cardList.setOnClickListener {
                    layoutTopOneViewHolder.list.setImageDrawable(mContext.getDrawable(R.drawable.ic_list_select))
                    layoutTopOneViewHolder.grid.setImageDrawable(mContext.getDrawable(R.drawable.ic_grid_unselect))
                    layoutTopOneViewHolder.cardList.cardElevation = 8f
                    layoutTopOneViewHolder.cardGrid.cardElevation = 0f

                    layoutTopOneViewHolder.list.background =
                        mContext.getDrawable(R.drawable.bg_listgrid)
                    layoutTopOneViewHolder.grid.background =
                        mContext.getDrawable(R.drawable.bg_listgrid_grey)

                    layoutTopOneViewHolder.cardList
                        .setCardBackgroundColor(mContext.getColor(R.color.white))
                    layoutTopOneViewHolder.cardGrid
                        .setCardBackgroundColor(mContext.getColor(R.color.grey_backgroundnew))

                    productListListener.onCardListClick(
                        layoutTopOneViewHolder.cardList,
                        layoutTopOneViewHolder.list,
                        layoutTopOneViewHolder.grid, layoutTopOneViewHolder.cardList,
                        layoutTopOneViewHolder.cardGrid
                    )
                }
                // Mirror of the list card click, with cardGrid passed as viewCurrent.
                layoutTopOneViewHolder.cardGrid.setOnClickListener {
                    layoutTopOneViewHolder.list.setImageDrawable(mContext.getDrawable(R.drawable.list_unselect))
                    layoutTopOneViewHolder.grid.setImageDrawable(mContext.getDrawable(R.drawable.grid_select))
                    layoutTopOneViewHolder.cardList.cardElevation = 0f
                    layoutTopOneViewHolder.cardGrid.cardElevation = 8f

                    layoutTopOneViewHolder.list.background =
                        mContext.getDrawable(R.drawable.bg_listgrid_grey)
                    layoutTopOneViewHolder.grid.background =
                        mContext.getDrawable(R.drawable.bg_listgrid)

                    layoutTopOneViewHolder.cardList
                        .setCardBackgroundColor(mContext.getColor(R.color.grey_backgroundnew))
                    layoutTopOneViewHolder.cardGrid
                        .setCardBackgroundColor(mContext.getColor(R.color.white))

                    productListListener.onCardGridClick(
                        layoutTopOneViewHolder.cardGrid,
                        layoutTopOneViewHolder.list,
                        layoutTopOneViewHolder.grid, layoutTopOneViewHolder.cardList,
                        layoutTopOneViewHolder.cardGrid
                    )
                }
            }

            // Product row. The holder is pointed at the item first because its timer code
            // dereferences mProduct; then its views are filled and it is registered for ticking.
            1 -> {
                // set holder
                val viewHolder =
                    holder as ViewHolder
                viewHolder.setData(viewItemProduct, mContext, currentTime, viewHolder)
                Log.d("Position", "$position")
                if (viewItemProduct.isBidSuccess == false) {
                    viewHolder.bidRuning.visibility = View.GONE
                } else {
                    viewHolder.bidRuning.visibility = View.GONE
                }

                // Registers the holder under the same lock the tick uses. Because of the cap of
                // eight, the ninth bind drops the first registered holder, which then stops
                // ticking. Binding the same holder again adds a second entry for it.
                synchronized(lstHolders) {
                    lstHolders.add(viewHolder)
                    if (lstHolders.size > 8) {
                        lstHolders.removeAt(0)
                    }
                }
                // Pay now passes the item's requiredCode as the inventory id argument.
                viewHolder.payNowCardivew
                    .setOnClickListener {

                        startPayAuctionRequest(
                            viewItemProduct.auctionCode,
                            viewItemProduct.requiredCode,
                            viewItemProduct.skuId
                        )

                    }
                // The position is captured at bind time. On focus the "$" is stripped for editing,
                // so "$125" becomes "125". Losing focus does not add it back, while the buttons
                // and bind write amounts with the "$".
                viewHolder.bidAmmountField
                    .setOnFocusChangeListener { view, hasFocus ->
                        if (hasFocus) {

                            currentlyFocusedRow = position

                            var value=viewHolder.bidAmmountField.text.toString().trim().replace("$","")

                            viewHolder.bidAmmountField.setText(value)
                        }
                        else {

                            currentlyFocusedRow = -1
                        }
                    }
                viewHolder.mProductTitle.text = ProductListHelper.decodeString(viewItemProduct.name)
                // When shown, the rating must parse with toFloat, so "4.5" gives four and a half
                // stars. Null, empty and exactly "0" hide the rating, while "0.0" is not equal to
                // "0" and is shown.
                if (!viewItemProduct.rating.isNullOrEmpty() && viewItemProduct.rating != "" && viewItemProduct.rating != "0") {
                    viewHolder.scaleRatingBar!!.visibility = View.VISIBLE
                    viewHolder.mReviews.visibility = View.VISIBLE
                    viewHolder.scaleRatingBar!!.setRating(viewItemProduct.rating!!.toFloat())
                    viewHolder.mReviews.text = "(" + viewItemProduct.reviewCount + ")"
                } else {
                    viewHolder.scaleRatingBar!!.visibility = View.GONE
                    viewHolder.mReviews.visibility = View.GONE
                    viewHolder.mReviews.text = "(0.0)"
                }

                // With an estimate, both label and value show; without one, the label alone shows
                // the noestimate text. The estimate block further down sets the same texts again
                // and underlines them.
                if (!viewItemProduct.retPrice.isNullOrEmpty()) {
                    viewHolder.mProductEstRet.visibility = View.VISIBLE
                    viewHolder.mProductEstRet_Rate.visibility = View.VISIBLE
                    viewHolder.mProductEstRet.text = "" + mContext.resources.getString(R.string.est_ret_val)
                    viewHolder.mProductEstRet_Rate.text = "" + viewItemProduct.retPrice
                } else {
                    viewHolder.mProductEstRet.visibility = View.VISIBLE
                    viewHolder.mProductEstRet_Rate.visibility = View.GONE
                    viewHolder.mProductEstRet.text = "" + mContext.resources.getString(R.string.noestimate)
                }

                // The loader stays visible until one of the Glide callbacks below hides it.
                viewHolder.imageLoaderIndicator.visibility = View.VISIBLE

                // Only the first url in image is loaded, with "?h=300&w=300" appended to its end.
                if (viewItemProduct.image != null && viewItemProduct.image.isNotEmpty()) {


                    try {
                        if (viewItemProduct.image != null && viewItemProduct.image.size > 0) {
                            val options = RequestOptions()
                            Glide.with(mContext)
                                .load("" + viewItemProduct.image.get(0) + "?h=300&w=300")
                                .listener(object : RequestListener<Drawable> {
                                    // Returning true tells Glide the failure is handled. Glide
                                    // then sets no error drawable of its own, so the noimage
                                    // drawable set here stays.
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        holder?.let {
                                            (it as ViewHolder).imageLoaderIndicator.visibility =
                                                View.GONE
                                            (holder as ViewHolder).mProductImage.setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    mContext,
                                                    R.drawable.noimage
                                                )
                                            )
                                        }
                                        return true
                                    }

                                    // Returning false lets Glide put the loaded drawable into the
                                    // target as usual; this callback only hides the loader.
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        holder?.let {
                                            (holder as ViewHolder).imageLoaderIndicator.visibility =
                                                View.GONE
                                        }
                                        return false
                                    }
                                })
                                .apply(options).thumbnail(1.0f)
                                .into(
                                    (holder as ViewHolder).mProductImage
                                )
                        }
                    } catch (e: Exception) {
                    }


                } else {
                    // clear cancels any earlier Glide request on this ImageView, so an older image
                    // request cannot fill it later.
                    viewHolder.imageLoaderIndicator.visibility = View.GONE
                    Glide.with(mContext).clear(viewHolder.mProductImage)
                }


                // currentPrice must start with a one-character prefix, which substring(1) drops.
                // If a "$" still remains it is dropped too, so "$120" and " $120" both give "120",
                // and that remainder must be a whole number for Integer.parseInt. Example: "$120"
                // with bidCount 3 and incrementAmount 5 gives userBid "$125"; with bidCount 0 it
                // gives "$" plus startPrice.
                if (viewItemProduct.currentPrice != null && !viewItemProduct.currentPrice.isNullOrEmpty()) {

                    var amount: String = viewItemProduct.currentPrice!!.substring(1)

                    // A zero increment is replaced by 1 on the item itself, and startPrice is set
                    // to 1 along with it. An unbid item with a zero increment therefore suggests
                    // "$1".
                    if (viewItemProduct.incrementAmount == 0) {
                        viewItemProduct.incrementAmount = 1
                        viewItemProduct.startPrice = 1
                    }
                    if (amount.toString().contains("$")) amount = amount.substring(1)
                    viewItemProduct.userBid = "$" + if (viewItemProduct.bidCount > 0) Integer.parseInt(
                        amount
                    ) + viewItemProduct.incrementAmount else viewItemProduct.startPrice
                    viewHolder.mProductCurrentBid.text = viewItemProduct.currentPrice!!.trim()

                    // The plural string is used only above one bid, so 0 and 1 bids both use
                    // bidnew.
                    if (viewItemProduct.bidCount > 1) {

                        viewHolder.totalcounts.text = "(" + viewItemProduct.bidCount + " " + mContext.resources.getString(
                            R.string.bids
                        ) + ")"
                        viewHolder.totalcounts.text = "(" + viewItemProduct.bidCount + " " + mContext.resources.getString(
                            R.string.bids
                        ) + ")"

                    } else {
                        viewHolder.totalcounts.text = "(" + viewItemProduct.bidCount + " " + mContext.resources.getString(
                            R.string.bidnew
                        ) + ")"
                        viewHolder.totalcounts.text = "(" + viewItemProduct.bidCount + " " + mContext.resources.getString(
                            R.string.bidnew
                        ) + ")"

                    }
                    // The field starts at userBid, the lowest suggested bid, which is also the
                    // floor that the decrease button keeps.
                    viewHolder.bidAmmountField.setText(viewItemProduct.userBid + "")
                } else {
                    // Without a current price, userBid takes the zerodollor string; the decrease
                    // button later parses that value after removing "$".
                    viewItemProduct.userBid = mContext.resources.getString(R.string.zerodollor)
                    viewHolder.mProductCurrentBid.text = "" + mContext.resources.getString(R.string.zerodollor)
                        .trim()

                    if (viewItemProduct.bidCount > 1) {
                        viewHolder.totalcounts.text = "(" + viewItemProduct.bidCount + " " + mContext.resources.getString(
                            R.string.bids
                        ) + ")"
                    } else {
                        viewHolder.totalcounts.text = "(" + viewItemProduct.bidCount + " " + mContext.resources.getString(
                            R.string.bidnew
                        ) + ")"
                    }

                    viewHolder.bidAmmountField.setText("" + mContext.resources.getString(R.string.zerodollor))
                }

                // this is for estimation view
                if (!viewItemProduct.retPrice.isNullOrEmpty()) {
                    // Repeats the estimate texts and underlines both. underline ORs the flag in,
                    // so binding twice still leaves a single underline.
                    try {
                        viewHolder.mProductEstRet.text =
                            "" + mContext.resources.getString(R.string.est_ret_val)
                        viewHolder.mProductEstRet_Rate.text = "" + viewItemProduct.retPrice
                        viewHolder.mProductEstRet.underline()
                        viewHolder.mProductEstRet_Rate.underline()
                    } catch (e: OutOfMemoryError) {
                    } catch (e: IndexOutOfBoundsException) {
                    }
                }


                // The saving views are hidden on every bind. Only the running and closed paths of
                // updateTimeRemaining make the saving-rate view visible again.
                viewHolder.auction_product_estimated_saving.visibility = View.GONE
                viewHolder.auctionProductEstimatedSavingVal.visibility = View.GONE

                //Video
                viewHolder.mVideo.visibility = if (viewItemProduct.videoUrl != null && !viewItemProduct.videoUrl!!.equals("",true)) View.VISIBLE else View.INVISIBLE
                // Logged-out rows hide the amount field and step buttons but keep the bottom
                // container, whose button then reads logintobid. The tick shows these controls
                // again only for logged-in users, so here they stay hidden until the login state
                // changes.
                if (isUserLogin) {

                    viewHolder.bidAmmountField.visibility = View.VISIBLE
                    viewHolder.containerBottomLayout.visibility = View.VISIBLE
                    viewHolder.mBidButtontv.text = mContext.resources.getString(R.string.bid_now)


                } else {

                    viewHolder.bid_decrease.visibility = View.GONE
                    viewHolder.bid_increase.visibility = View.GONE
                    viewHolder.mMaxBidButton.visibility = View.GONE
                    viewHolder.mProductEnterAmmountInfo.visibility = View.GONE
                    viewHolder.bidAmmountField.visibility = View.GONE
                    viewHolder.containerBottomLayout.visibility = View.VISIBLE

                    viewHolder.mBidButtontv.text = mContext.resources.getString(R.string.logintobid)

                }

                // Draws the countdown right away instead of waiting up to a second for the next
                // tick. A failure is logged and the bind carries on.
                try {
                    (holder as ViewHolder).updateTimeRemaining(
                        currentTime,
                        mContext,
                        holder
                    )
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().log("CustomLog-->437")
                }


                if (viewItemProduct.isOutbid) {
                    val color = ForegroundColorSpan(-0x10000)
                    val mProductText = mContext.getString(R.string.auction_outbid_text)
                    val spannable: Spannable = SpannableString(mProductText)
                    spannable.setSpan(
                        color,
                        0,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    viewHolder.mProductBidderName.visibility = View.VISIBLE
                    viewHolder.mProductBidderName_Text.visibility = View.VISIBLE
                }

                // The winner label and name are shown at bind. While time remains, the next tick
                // writes highestbiddder over the label.
                if (viewItemProduct.isWinnerUpdate) {
                    viewHolder.mProductBidderName.text = mContext.resources.getString(R.string.winner)
                    viewHolder.mProductBidderName_Text.text = viewItemProduct.bidderName
                }


            }

            // Footer row.
            2 -> {
                // set holder


                val layoutTwoViewHolder = holder as LayoutTwoViewHolder

                // The banner follows the same hiding rule as the header: a null url or an empty
                // one leaves no banner.
                if ((viewItemProduct.bottomBannerUrl != null)) {
                    layoutTwoViewHolder.setImage(viewItemProduct.bottomBannerUrl!!)

                } else {
                    layoutTwoViewHolder.hindImageView()

                }

                // Each of the three rows forwards a fixed title and survey address to
                // onBottonClick; opening it is left to the listener.
                layoutTwoViewHolder.productRequire
                    .setOnClickListener {

                        productListListener.onBottonClick("Product Requirements","https://surveys.hotjar.com/PRODUCT_REQUIREMENTS_SURVEY_ID")
                    }
                layoutTwoViewHolder.reportIssue
                    .setOnClickListener {

                        productListListener.onBottonClick("Report an issue","https://surveys.hotjar.com/REPORT_ISSUE_SURVEY_ID")
                    }
                layoutTwoViewHolder.suggestIdea
                    .setOnClickListener {

                        productListListener.onBottonClick("Suggest An Idea","https://surveys.hotjar.com/SUGGEST_IDEA_SURVEY_ID")
                    }


                // Runs on every bind of the footer and hands the page-number container and both
                // arrows to the listener, which builds the page views.
                productListListener.onCreatePaggination(
                    layoutTwoViewHolder.paginationItemContainer,
                    layoutTwoViewHolder.paginationNext,
                    layoutTwoViewHolder.paginationPrevious
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Maps 0, 1 and 2 to themselves and every other viewType to -1, which onCreateViewHolder turns
     * into a header holder.
     */
    override fun getItemViewType(position: Int): Int {
        val viewHolder = mData[position]
        when (viewHolder.viewType) {
            0 -> {
                return 0
            }

            2 -> {
                return 2
            }

            1 -> {
                return 1
            }

            else -> {
                return -1
            }
        }
    }

    /**
     * layoutid replaces only the list layout; with isgrid true, new product holders still inflate
     * mLayoutGrid. The full notify rebinds every row, and the header restyles its toggle from
     * isgrid.
     */
    fun changeLayout(layoutid: Int, isgrid: Boolean) {
        mLayout = layoutid
        this.isgrid = isgrid
        notifyDataSetChanged()
    }

    /**
     * The products are copied into a new list, so later changes to the caller's list do not reach
     * the adapter, and currentTime restarts the clock. Any focused view loses its keyboard, which
     * needs mContext to be an Activity. lstHolders is cleared before the notify, so only rows
     * bound from the new data tick.
     */
    fun setProductsData(products: List<AuctionProductModel>, currentTime: Long) {
        mData = ArrayList()
        mData.addAll(products)
        this.currentTime = currentTime

        val view = (mContext as Activity).currentFocus
        view?.let { validView ->
            (mContext as Activity).runOnUiThread {
                val imm =
                    mContext.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(validView.windowToken, 0)
            }
        }
        lstHolders.clear()
        notifyDataSetChanged()

    }

    /**
     * Same replacement as setProductsData, but the keyboard is left alone, so a user typing a bid
     * keeps it open. The rebind still rewrites the bound field values.
     */
    fun setProductsDatafrompubnub(products: List<AuctionProductModel>, currentTime: Long) {

        println("from pubnub updated  pubnub updated")
        mData = ArrayList()
        mData.addAll(products)
        this.currentTime = currentTime

        lstHolders.clear()
        notifyDataSetChanged()

    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller alter the rows
     * without any notify.
     */
    fun getListData(): List<AuctionProductModel> {
        return mData
    }


    /**
     * itemPosition must be a valid index into mData. The product passed as payload goes through
     * RecyclerView's default payload bind, which calls the full onBindViewHolder.
     */
    fun updateItemProduct(mProduct: AuctionProductModel) {
        mData[mProduct.itemPosition] = mProduct
        notifyItemChanged(mProduct.itemPosition, mProduct)
    }

    /**
     * Only holders still in lstHolders at that position get the bidRuning change; other holders at
     * that position are not touched. An out-of-range position throws inside the try and is
     * swallowed. With isBidSuccess set to true, the next tick also re-enables the four bid
     * controls.
     */
    fun updateBidSuccess(position: Int, isBidRunning: Boolean) {
        try {
            if (isBidRunning) {
                mData[position].isBidSuccess = false
                lstHolders.filter { it.adapterPosition == position }.forEach { it.bidRuning.visibility = View.VISIBLE }
            } else {
                mData[position].isBidSuccess = true
                lstHolders.filter { it.adapterPosition == position }.forEach { it.bidRuning.visibility = View.GONE }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Stored here only; the tick copies it into the holders after each redraw.
     */
    fun setChangeTimerCountDownColor(mIsChangeTimerCountDownColor: Boolean) {
        isChangeTimerCountDownColor = mIsChangeTimerCountDownColor
    }

    /**
     * Rebinds every row so that the bid controls or the login-to-bid state follow at once.
     */
    fun setUserLogin(isUserLogin: Boolean) {
        this.isUserLogin = isUserLogin
        notifyDataSetChanged()
    }

    /**
     * Chooses between mLayoutGrid and mLayout when product holders are created, and sets the
     * header toggle's look; set through changeLayout.
     */
    private var isgrid: Boolean = false
    private var mLayout = R.layout.adapter_myhomepageitemlist
    private var mLayoutGrid = R.layout.adapter_myhomepageitem
    /**
     * Header layout, also used for any row whose viewType is unknown.
     */
    private var mLayout_s = R.layout.layout_top_ra_plp
    var isfilterapplied: Boolean = false
    private var mLayout_t = R.layout.layout_bottom_ra_plp


    /**
     * ORs the flag into the existing paint flags, so other flags stay and repeated calls change
     * nothing.
     */
    fun TextView.underline() {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }



    companion object {
        @JvmField
        var loginToRefresh: Int = 0
    }

    /**
     * Product row holder. It is inner so it can read the adapter's isUserLogin, currentFocus,
     * mData and mContext. In init, the names productListListener and mContext refer to the
     * constructor arguments; inside updateTimeRemaining they resolve to the adapter's fields.
     */
    inner class ViewHolder(
        v: View,
        productListListener: ProductListListener,
        mContext: Context
    ) : RecyclerView.ViewHolder(v) {
        /**
         * Every lookup is stored in a non-null type, so a layout missing any of these ids throws
         * when the holder is created.
         */
        var containerBottomLayout = v.findViewById<View?>(R.id.container__bottom_layout) as ConstraintLayout
        var containerBottomLayout2 = v.findViewById<View>(R.id.container__bottom_layout_2) as ConstraintLayout
        var soldEndAuction: TextView = v.findViewById(R.id.soldEndAuction)
        var payNowLy: LinearLayout = v.findViewById(R.id.payNowLy)
        var payNowCardivew: MaterialCardView = v.findViewById(R.id.payNowCardivew)
        var mProductImage: ImageView = v.findViewById(R.id.auction_product_list_image)
        var sold: ImageView = v.findViewById(R.id.sold)
        var cv_sold: CardView = v.findViewById(R.id.card_sold)
        var allbid: ConstraintLayout = v.findViewById(R.id.allbids)
        var mReviews: TextView = v.findViewById(R.id.tv_pdt_scr_reviewers_count)
        /**
         * The only nullable view here, but the adapter uses it with !!, so it still has to exist
         * in both product layouts.
         */
        var scaleRatingBar: ScaleRatingBar? = v.findViewById(R.id.rb_basicProductDetails_rating)
        var mProductEstRet: TextView = v.findViewById(R.id.auction_product_estimated_val)
        var mProductEstRet_Rate: TextView = v.findViewById(R.id.auction_product_estimated_val_rate)
        var auction_product_estimated_saving: TextView = v.findViewById(R.id.auction_product_estimated_saving)
        var auctionProductEstimatedSavingVal: LinearLayout = v.findViewById(R.id.auction_product_estimated_saving_val)
        var auction_product_estimated_saving_rate: TextView = v.findViewById(R.id.auction_product_estimated_saving_rate)
        var mProductTitle: TextView = v.findViewById(R.id.auction_product_name_text)
        var mProductTimer: TextView = v.findViewById(R.id.auction_product_timer_text)
        var mProductCurrentBid: TextView = v.findViewById(R.id.auction_product_current_bid_price_text)
        var mProductBidderName: TextView = v.findViewById(R.id.auction_product_bidder_name_text)
        var mProductBidderName_Text: TextView = v.findViewById(R.id.auction_product_bidder_name_value)
        var mProductEnterAmmountInfo: TextView = v.findViewById(R.id.auction_product_ammount_info_text)
        var mVideo: TextView = v.findViewById(R.id.product_list_video)
        var bidAmmountField: CustomBidEditText = v
            .findViewById(R.id.auction_product_ammount_field)
        var mBidButton: CardView = v.findViewById(R.id.auction_product_bid_button)
        var mMaxBidButton: CardView = v.findViewById(R.id.auction_product_maxbid_button1)
        val mBidButtontv: TextView = v.findViewById(R.id.mBidButtontv)


        /**
         * Progress label for a bid in flight. updateBidSuccess shows it, and it is hidden again
         * once isBidSuccess is true or the timeout value below is passed.
         */
        val bidRuning: TextView = v.findViewById(R.id.bidRuning)
        val totalcounts: TextView = v.findViewById(R.id.totalcounts)

        var bid_increase: CardView = v.findViewById(R.id.item_bid_increase) as CardView
        var bid_decrease: CardView = v.findViewById(R.id.item_bid_decrease) as CardView

        var timer: CountDownTimer? = null

        /**
         * Set by setData on every bind. updateTimeRemaining dereferences it with !!, so it must be
         * set before the holder is ticked.
         */
        var mProduct: AuctionProductModel? = null
        var expired = false
        /**
         * This holder's copy of the short-time flag, refreshed by the tick after each redraw;
         * updateTimeRemaining reads this copy, not the adapter's.
         */
        var isChangeTimerCountDownColor = false
        var viewbottom: View = v.findViewById(R.id.viewbottom)
        var imageLoaderIndicator: ImageView = v.findViewById(R.id.auction_product_list_image_loader_indicator)


        /**
         * Redraws the row from mProduct and a clock. The running path shows days, hours, minutes
         * and seconds, the bid controls and the bidder. The expired path first marks the item
         * expired and defers onItemTimerExpired; later calls draw the closed or sold state. Only
         * OutOfMemoryError is caught at this level, so any other exception returns to the tick
         * loop or to bind, which log it.
         */
        fun updateTimeRemaining(milliSeconds: Long, ctx: Context, holder: ViewHolder) {
            var endTime = milliSeconds
            try {
                try {
                    // A stored timer value that parses as a Long takes the place of milliSeconds.
                    // If reading or parsing throws, the passed clock is kept.
                    val currentpause = SharedPrefUtils.getTimer(ctx)
                    endTime = currentpause.toLong()
                } catch (e: Exception) {
                }

                // Milliseconds left, compared later against the 300000 ms limit of the short-time
                // style.
                var checkExpired=mProduct!!.endDate - endTime
                // A finished bid re-enables all four bid controls on every tick, whatever the
                // timeout logic below decides.
                if (mProduct!!.isBidSuccess == true) {
                    bidRuning.visibility = View.GONE
                    mMaxBidButton.isClickable = true
                    mMaxBidButton.isEnabled = true
                    mBidButton.isClickable = true
                    mBidButton.isEnabled = true
                    bid_increase.isClickable = true
                    bid_increase.isEnabled = true
                    bid_decrease.isClickable = true
                    bid_decrease.isEnabled = true
                }
                // Positive time left leads to the running layout; zero or less leads to the expiry
                // handling in the else branch.
                if (mProduct!!.endDate - endTime > 0) {

                    // A clock of 0 leaves the row untouched, even though the item still has time
                    // left.
                    if (endTime != 0L) {
                        // Example: a diff of 93,784,000 ms is 1 day, 2 hours, 3 minutes and 4
                        // seconds, shown as "01 : 02 : 03 : 04". Days are not wrapped, so 100 days
                        // show "100".
                        val diff: Long = mProduct!!.endDate - endTime
                        val seconds = (diff / 1000).toInt() % 60
                        val minutes = (diff / (60 * 1000) % 60).toInt()
                        val hours = (diff / (60 * 60 * 1000) % 24).toInt()
                        val days = (diff / (24 * 60 * 60 * 1000)).toInt()

                        // Values under 10 get a leading zero, so 4 becomes "04". The timeout
                        // checks below parse these strings back into numbers.
                        val secondsstr = "" + if (seconds > 9) seconds else "0$seconds"
                        val minutesstr = "" + if (minutes > 9) minutes else "0$minutes"
                        val hoursstr = "" + if (hours > 9) hours else "0$hours"
                        val daysstr = "" + if (days > 9) days else "0$days"

                        // The same text is written again further down, after the bidder views are
                        // set.
                        mProductTimer.text = "$daysstr : $hoursstr : $minutesstr : $secondsstr"
                        mProductTimer.setTextColor(ctx.resources.getColor(R.color.colorPrimaryRed))
                        try {
                            // When a bid was just clicked, a target seconds value is computed from
                            // the current seconds field. The click flag is then cleared and the
                            // item is written back to mData at its itemPosition.
                            if (mProduct!!.isBidClick == true) {
                                // the loader is released about three seconds after the bid click
                                if (Integer.parseInt(secondsstr) < 57) {
                                    // Example: at 40 seconds the target is "43".
                                    mProduct!!.timeOutLoder = (Integer.parseInt(secondsstr) + 3).toString()
                                } else {
                                    // Example: at 58 seconds the target is 3 - (60 - 58) = 1,
                                    // stored as "1".
                                    val output =   3 - ( 60-Integer.parseInt(secondsstr))
                                    mProduct!!.timeOutLoder = output.toString()
                                }


                                mProduct!!.isBidClick = false
                                mData[mProduct!!.itemPosition] = mProduct!!
                            } else if (mProduct!!.timeOutLoder == null) {
                                mProduct!!.timeOutLoder = ""
                            }

                            // Until a click has been handled, timeOutLoder may be "". The numeric comparison
                            // in the else-if then throws, and the catch below swallows it, so only
                            // the isBidSuccess block above can re-enable the controls.
                            if (mProduct!!.timeOutLoder!=null&&mProduct!!.timeOutLoder.isNotEmpty()
                                &&mProduct!!.timeOutLoder.equals(secondsstr,true)
                            ) {
                                bidRuning.visibility = View.GONE
                                mMaxBidButton.isClickable = true
                                mMaxBidButton.isEnabled = true
                                mBidButton.isClickable = true
                                mBidButton.isEnabled = true
                                bid_increase.isClickable = true
                                bid_increase.isEnabled = true
                                bid_decrease.isClickable = true
                                bid_decrease.isEnabled = true
                            } else if (Integer.parseInt(secondsstr) > Integer.parseInt(mProduct!!.timeOutLoder)) {
                                bidRuning.visibility = View.GONE
                                mMaxBidButton.isClickable = true
                                mMaxBidButton.isEnabled = true
                                mBidButton.isClickable = true
                                mBidButton.isEnabled = true
                                bid_increase.isClickable = true
                                bid_increase.isEnabled = true
                                bid_decrease.isClickable = true
                                bid_decrease.isEnabled = true
                            }

                        }catch (_:Exception){}
                        // While the auction runs, the sold text and pay now are hidden.
                        soldEndAuction.visibility = View.GONE
                        payNowLy.visibility = View.GONE

                        // Re-shows the controls for logged-in users on every tick; logged-out rows
                        // keep whatever bind set.
                        if (isUserLogin) {

                            mMaxBidButton.visibility = View.VISIBLE
                            bidAmmountField.visibility = View.VISIBLE
                            containerBottomLayout.visibility = View.VISIBLE
                            bid_decrease.visibility = View.VISIBLE
                            bid_increase.visibility = View.VISIBLE
                            mBidButtontv.text = mContext.resources.getString(R.string.bid_now)
                        }

                        // With a known bidder, the label reads highestbiddder and the name shows.
                        // Without one, the label reads nobidyet and the name is hidden.
                        if (mProduct!!.bidderName != null && mProduct!!.bidderName.isNotEmpty()) {

                            mProductBidderName.visibility = View.VISIBLE
                            mProductBidderName_Text.visibility = View.VISIBLE
                            try {
                                mProductBidderName.text = mContext.resources.getString(R.string.highestbiddder)
                                mProductBidderName_Text.text = "" + mProduct!!.bidderName
                                // While isSearchBidSuccess is true, the field is reset to the next
                                // bid on every tick. For example, "$120" with bidCount 2 and
                                // incrementAmount 5 gives "$125", and with bidCount 0 it gives "$"
                                // plus startPrice. The step and max buttons set the flag to false,
                                // which stops the reset.
                                if (mProduct!!.isSearchBidSuccess == true) {
                                    val currentAmount = Integer.parseInt(mProduct!!.currentPrice.replace(
                                        "$",
                                        ""
                                    ))
                                    val amount: String =
                                        if (mProduct!!.bidCount != 0) "$" + (currentAmount + mProduct!!.incrementAmount)
                                        else "$" + mProduct!!.startPrice
                                    try {
                                        bidAmmountField.setText(amount)
                                    } catch (e: Exception) {
                                    }
                                }

                                // The current price and bid-count labels are refreshed only while
                                // the amount field lacks focus. When currentFocus is false,
                                // currentPrice without its "$" must parse as a whole number, or
                                // the exception leaves this method.
                                if (!bidAmmountField.hasFocus()) {
                                    if (!currentFocus) {
                                        val currentAmount = Integer.parseInt(mProduct!!.currentPrice.replace("$", ""))

                                        if (mProduct!!.bidCount != 0) {
                                            if (mProduct!!.incrementAmount == 0) mProduct!!.incrementAmount =
                                                1
                                        }
                                    }
                                    mProductCurrentBid.text = mProduct!!.currentPrice
                                    totalcounts.text = "(" + mProduct!!.bidCount + " " +
                                            (if (mProduct!!.bidCount > 1) mContext.resources.getString(R.string.bids) else mContext.resources.getString(
                                                R.string.bidnew
                                            )) + ")"
                                }
                                mProductTimer.setTextColor(ctx.resources.getColor(R.color.colorPrimaryRed))
                            } catch (e: OutOfMemoryError) {
                            } catch (e: IndexOutOfBoundsException) {
                            }
                        } else {
                            mProductBidderName.visibility = View.VISIBLE
                            mProductBidderName_Text.visibility = View.GONE
                            mProductBidderName.text = mContext.resources.getString(R.string.nobidyet)
                            mProductTimer.setTextColor(ctx.resources.getColor(R.color.colorPrimaryRed))

                        }

                        mProductTimer.text = "$daysstr : $hoursstr : $minutesstr : $secondsstr"

                        // Short-time style: with the holder's flag on and under 300000 ms left,
                        // for example 299,000, the countdown is replaced by the dhms string in
                        // bold. At 300000 or more the countdown stays. Both branches use the same
                        // red.
                        if (isChangeTimerCountDownColor) {
                            if (checkExpired < 300000) {
                                mProductTimer.setTextColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.colorPrimaryRed
                                    )
                                )
                                mProductTimer.text = ctx.getString(R.string.dhms)
                                mProductTimer.setTypeface(
                                    mProductTimer.typeface,
                                    Typeface.BOLD
                                )
                            } else {
                                mProductTimer.setTextColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.colorPrimaryRed
                                    )
                                )
                            }
                        }

                        // While time remains, the sold badges are hidden and the saving rate is
                        // shown.
                        sold.visibility = View.GONE
                        cv_sold.visibility = View.GONE

                        auction_product_estimated_saving_rate.visibility = View.VISIBLE
                    }
                } else {
                    // Locks on the item object, so two holders sharing one item cannot both take
                    // the first-expiry branch.
                    synchronized(mProduct!!) {



                        // The first call after the end only marks the item expired and asks the
                        // listener two seconds later; the row is not redrawn on this call. Later
                        // calls draw the closed state below.
                        if (!mProduct!!.isExpired) {
                            mProduct!!.isExpired = true
                            Handler().postDelayed({
                                // position is the holder's position property, read when the
                                // delayed call runs rather than when it was posted.
                                productListListener.onItemTimerExpired(position)
                            }, 2000)
                        } else {
                            if (mProduct!!.isBidSuccess == true) {
                                bidRuning.visibility = View.GONE
                            }

                            mProductTimer.text = mContext.resources.getString(R.string.dhms)
                            mProductTimer.text = ctx.getString(R.string.dhms)
                            mProductTimer.setTypeface(mProductTimer.typeface, Typeface.BOLD)
                            mProductTimer.setTextColor(
                                ctx.resources.getColor(
                                    R.color.colorPrimaryRed
                                )
                            )
                            mProductEstRet.setTextColor(
                                ContextCompat.getColor(
                                    ctx,
                                    R.color.grey_text
                                )
                            )
                            mProductEstRet_Rate.setTextColor(
                                ContextCompat.getColor(
                                    ctx,
                                    R.color.grey_text
                                )
                            )
                            if (isChangeTimerCountDownColor) {
                                mProductTimer.setTextColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.colorPrimaryRed
                                    )
                                )
                                mProductTimer.text = ctx.getString(R.string.dhms)
                                mProductTimer.setTypeface(
                                    mProductTimer.typeface,
                                    Typeface.BOLD
                                )
                            }
                            // Bid controls are hidden for every expired row from the second call
                            // on.
                            containerBottomLayout.visibility =View.GONE

                            // A null status, or any status other than "CLOSED" (case ignored),
                            // calls onItemTimerExpired again on every tick instead of drawing a
                            // final state.
                            if (mProduct!!.status != null) {
                                if (mProduct!!.status.equals("CLOSED", true)) {
                                    mProductEnterAmmountInfo.visibility = View.GONE
                                    bidAmmountField.visibility = View.GONE
                                    containerBottomLayout.visibility = View.GONE

                                    // Closed with a bidder: the sold card and the winner label
                                    // show. The stored "customerNo" is compared with the item's
                                    // customer, ignoring case. A match shows pay now, and anything
                                    // else shows the "SOLD" text. If both values are null,
                                    // Kotlin's nullable equals treats them as equal.
                                    if (mProduct!!.bidderName != null && mProduct!!.bidderName.isNotEmpty()) {
                                        mProductBidderName.visibility = View.VISIBLE
                                        if (mProduct!!.bidCount > 0) {
                                            mProductBidderName_Text.visibility = View.VISIBLE
                                        }
                                        try {
                                            mProductTimer.setTextColor(
                                                ctx.resources.getColor(
                                                    R.color.colorPrimaryRed
                                                )
                                            )
                                        } catch (e: OutOfMemoryError) {
                                        } catch (e: IndexOutOfBoundsException) {
                                        }
                                        sold.visibility = View.GONE
                                        cv_sold.visibility = View.VISIBLE
                                        containerBottomLayout2.visibility = View.VISIBLE

                                        bidRuning.visibility = View.GONE

                                        if (Preferences.getPreferences()!!
                                                .getString("customerNo", null)
                                                .equals(mProduct!!.customer, true)
                                        ) {
                                            mProductBidderName.text = mContext.resources.getString(
                                                R.string.winner
                                            )
                                            soldEndAuction.visibility = View.GONE
                                            payNowLy.visibility = View.VISIBLE

                                        } else {
                                            mProductBidderName.text = mContext.resources.getString(
                                                R.string.winner
                                            )
                                            soldEndAuction.visibility = View.VISIBLE
                                            soldEndAuction.text = "SOLD"
                                            payNowLy.visibility = View.GONE
                                        }

                                        // onItemSold is called on every tick while the row stays
                                        // tracked and closed, not just once.
                                        if (productListListener != null) {
                                            productListListener.onItemSold(mProduct!!.auctionCode)
                                        }
                                    } else {
                                        // Closed with no bidder: only the nobidyet label and the
                                        // "Closed" text show.
                                        sold.visibility = View.GONE
                                        cv_sold.visibility = View.GONE
                                        containerBottomLayout.visibility =View.GONE
                                        mProductBidderName.visibility = View.VISIBLE
                                        mProductBidderName_Text.visibility = View.GONE
                                        payNowLy.visibility = View.GONE
                                        mProductBidderName.text = "" + mContext.resources.getString(
                                            R.string.nobidyet
                                        )
                                        mProductTimer.setTextColor(
                                            ctx.resources.getColor(
                                                R.color.colorPrimaryRed
                                            )
                                        )
                                        containerBottomLayout2.visibility =View.VISIBLE
                                        soldEndAuction.visibility = View.VISIBLE
                                        soldEndAuction.text = "Closed"
                                        bidRuning.visibility = View.GONE
                                    }


                                    auction_product_estimated_saving_rate.visibility =
                                        View.VISIBLE

                                } else {
                                    productListListener.onItemTimerExpired(position)
                                }
                            } else {
                                productListListener.onItemTimerExpired(position)
                            }
                        }
                    }
                }

            } catch (e: OutOfMemoryError) {
                Log.d("EXCEPTION  ", "  " + e.message)
            }
        }

        /**
         * Wires each control once per holder. The listeners read adapterPosition and mProduct only
         * when they fire, so they act on whatever item is bound at that moment.
         */
        init {
            mProductTitle.setTypeface(mProductTitle.typeface, Typeface.BOLD)

            // A row tap forwards adapterPosition and then clears the deep-link flag on
            // MainActivity.getInstance(), which must return an instance or !! throws.
            v.setOnClickListener {
                productListListener.onProductClicked(adapterPosition)
                MainActivity.getInstance()!!.setISdeepLinked(false)
            }


            // The empty listener makes the bid area clickable, so taps there are consumed and do
            // not reach the row click.
            containerBottomLayout.setOnClickListener {

            }

            // The max button steps the amount up by one, exactly like bid_increase: "$125" becomes
            // "$126" and an empty field becomes "$1". Logged-out users are sent to LoginActivity
            // instead. Clearing isSearchBidSuccess on the row's item stops the tick from resetting
            // the field, and the decrease button gets its active colour.
            mMaxBidButton.setOnClickListener {


                if (isUserLogin) {
                    currentFocus = true
                    // The field text without "$" must be a whole number, or parseInt throws from
                    // inside the click.
                    val ammount = if (bidAmmountField.text.toString().isEmpty()) 0 else Integer
                        .parseInt(bidAmmountField.text.toString().trim().replace("$", ""))
                    bidAmmountField.setText("" + '$' + (ammount + 1))
                    mData[adapterPosition].isSearchBidSuccess = false
                    bid_decrease.setCardBackgroundColor(Color.parseColor("#057BF5"))
                } else {
                    mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                }

            }
            // The field's amount goes to the listener without its "$", as on the keyboard's "done".
            mBidButton.setOnClickListener {
                // Unlike the step buttons, this click has no login check. adapterPosition is
                // RecyclerView.NO_POSITION (-1) when the holder has no position.
                productListListener.onMaxButtonClicked(
                    adapterPosition, bidAmmountField
                        .text.toString().trim().replace("$", "")
                )
            }

            // Same one-step increase as the max button.
            bid_increase.setOnClickListener {

                if (isUserLogin) {
                    currentFocus = true
                    val ammount = if (bidAmmountField.text.toString().isEmpty()) 0 else Integer
                        .parseInt(bidAmmountField.text.toString().trim().replace("$", ""))
                    bidAmmountField.setText("" + '$' + (ammount + 1))
                    mData[adapterPosition].isSearchBidSuccess = false
                    bid_decrease.setCardBackgroundColor(Color.parseColor("#057BF5"))
                } else {
                    mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                }

            }

            // userBid is the floor. Example with userBid "$125": "$127" becomes "$126" and the
            // button stays active; "$126" becomes "$125", which equals the floor, so the button
            // takes its second colour; at "$125" nothing changes.
            bid_decrease.setOnClickListener {
                if (isUserLogin) {
                    currentFocus = true
                    val ammount = if (bidAmmountField.text.toString().isEmpty()) 0 else Integer
                        .parseInt(bidAmmountField.text.toString().trim().replace("$", ""))
                    // the bid can not go below the minimum user bid
                    if (ammount - 1 >= Integer.parseInt(mProduct!!.userBid.replace("$", ""))) {
                        bidAmmountField.setText("" + '$' + (ammount - 1))
                        mData[adapterPosition].isSearchBidSuccess = false
                        bid_decrease.setCardBackgroundColor(Color.parseColor("#057BF5"))
                    }
                    if (ammount - 1 == Integer.parseInt(mProduct!!.userBid.replace("$", ""))) {
                        bid_decrease.setCardBackgroundColor(Color.parseColor("#8EBDF3"))
                    }
                } else {
                    mContext.startActivity(Intent(mContext, LoginActivity::class.java))

                }

            }

            mVideo.setOnClickListener {productListListener.onProductVideoClicked(adapterPosition)}

            // The keyboard's done key is labelled with the bid_now string.
            bidAmmountField.setImeActionLabel(mContext.resources.getString(R.string.bid_now), EditorInfo.IME_ACTION_DONE)
            bidAmmountField.setOnEditorActionListener { v, actionId, event ->
                var flag = false
                // Turning focusable off clears the field's focus, and turning it back on lets the
                // field be tapped again. The keyboard is then hidden and the amount is submitted.
                // Only the done action is consumed; other actions return false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    bidAmmountField.isFocusableInTouchMode = false
                    bidAmmountField.isFocusable = false
                    bidAmmountField.isFocusableInTouchMode = true

                    bidAmmountField.isFocusable = true
                    val imm = mContext.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(bidAmmountField.windowToken, 0)
                    productListListener.onBidButtonClicked(
                        adapterPosition, bidAmmountField.text.toString().trim()
                            .replace("$", "")
                    )
                    flag = true
                }
                flag
            }
            // When CustomBidEditText invokes this listener, focus is cleared the same way, but
            // nothing is submitted and the keyboard is not hidden.
            bidAmmountField.setCustomBidEditTextListener {
                bidAmmountField.isFocusableInTouchMode = false
                bidAmmountField.isFocusable = false
                bidAmmountField.isFocusableInTouchMode = true
                bidAmmountField.isFocusable = true
            }

            // The estimate label and its value lead to the same listener call, and so do the two
            // saving views.
            mProductEstRet.setOnClickListener { productListListener.onEstRetClicked() }
            mProductEstRet_Rate.setOnClickListener { productListListener.onEstRetClicked() }
            auction_product_estimated_saving.setOnClickListener { productListListener.onEstSavingClicked() }
            auction_product_estimated_saving_rate.setOnClickListener { productListListener.onEstSavingClicked() }

        }

        /**
         * Only stores aInventory as mProduct; the views are filled by onBindViewHolder and
         * updateTimeRemaining.
         */
        fun setData(
            aInventory: AuctionProductModel?,
            ctx: Context,
            currentTime: Long, holder: ViewHolder
        ) {
            mProduct = aInventory
        }
    }

    /**
     * Header row holder. It is nested, not inner, so it reads no adapter state. Bind drives it
     * through setImage, hindImageView, setTotalItem and the exposed filter, sort and toggle views.
     */
    class LayoutOneViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        private val cardView: CardView
        private val ratopbannerIM: ImageView
        val filter: CardView
        val sort: CardView
        val cardList: CardView
        val cardGrid: CardView

        val list: ImageView
        val grid: ImageView
        private val tv_product_size_new: AppTextViewOpensansBold

        /**
         * Each lookup is cast to a non-null type, so the header layout must hold every one of
         * these ids.
         */
        init {
            this.ratopbannerIM = itemView.findViewById<View?>(R.id.ra_top_bannerIM) as ImageView
            this.cardView = itemView.findViewById<View?>(R.id.ra_top_banner) as CardView
            this.filter = itemView.findViewById<View?>(R.id.product_list_refine_inline) as CardView
            this.sort =
                itemView.findViewById<View?>(R.id.product_list_sort_by_dropdown_inline) as CardView
            this.cardList = itemView.findViewById<View?>(R.id.card_list) as CardView
            this.cardGrid = itemView.findViewById<View?>(R.id.card_grid) as CardView
            this.list = itemView.findViewById<View?>(R.id.list) as ImageView
            this.grid = itemView.findViewById<View?>(R.id.grid) as ImageView
            this.tv_product_size_new =
                itemView.findViewById<View?>(R.id.tv_product_size_new) as AppTextViewOpensansBold

        }

        /**
         * A non-empty url shows the banner card and loads the image with "?h=600&w=600" appended;
         * an empty one hides the card. itemView.context must be an Activity for the cast.
         */
        fun setImage(imgurl: String) {
            if (!imgurl.isEmpty()) {
                cardView.visibility = View.VISIBLE
                Glide.with(itemView.context as Activity)
                    .load("" + imgurl + "?h=600&w=600")
                    .into(ratopbannerIM)
            } else {
                cardView.visibility = View.GONE
            }


        }

        /**
         * Hides the banner card; bind calls it when the item has no banner url.
         */
        fun hindImageView() {
            try {
                cardView.visibility = View.GONE
            } catch (_: Exception) {
            }
        }

        fun setTotalItem(totalitem: String) {
            tv_product_size_new.text = "($totalitem)"
        }


    }

    /**
     * Footer holder with the feedback rows, bottom banner and pagination views. Its pagination
     * state is private and changes only through the page views it builds and through
     * createPaginationView.
     */
    class LayoutTwoViewHolder(itemView: View, ctx: Context) :
        RecyclerView.ViewHolder(itemView) {
        private var auctioncodeListToUpdate: StringBuilder? = null
        private var isDetach = false
        private var isPaused = false
        private var isPreventClick = false
        private var isfilterapplied = false
        /**
         * First and last page numbers of the current window of page buttons; both are 0 before any
         * window is built.
         */
        private var mEndPagination = 0
        private var mStartPagination = 0
        /**
         * Selected page; with a filter applied, it is one less than the tapped number.
         */
        private var page = 0
        private var totalPages = 1
        val reportIssue: RelativeLayout = itemView.findViewById(R.id.reportIssue)
        val productRequire: RelativeLayout = itemView.findViewById(R.id.productRequire)
        val suggestIdea: RelativeLayout = itemView.findViewById(R.id.suggestIdea)
        private val cardView: CardView = itemView.findViewById(R.id.ra_bottom_banner)
        var raSurveyCrt: CardView = itemView.findViewById(R.id.raSurveyCrt)
        private val raBottombannerIM: ImageView = itemView.findViewById(R.id.ra_bottom_bannerIM)
        var paginationPrevious: ImageView = itemView.findViewById(R.id.pagination_previous)
        var paginationNext: ImageView = itemView.findViewById(R.id.pagination_next)
        var paginationItemContainer: LinearLayout = itemView.findViewById(R.id.pagination_item_container)
        var paginationContainer: LinearLayout = itemView.findViewById(R.id.pagination_container_bottom)

        /**
         * Rebuilds the row of page buttons from page, the window bounds and totalPages, then
         * applies the highlight. Example: on the first build with totalPages 12, neither the
         * previous nor the next test holds, so the window becomes 1 to 5; with totalPages 3 it
         * becomes 1 to 3.
         */
        private fun createPaginationView(context: Context) {
            if (paginationItemContainer.childCount > 0) {
                paginationItemContainer.removeAllViews()
            }
            val isPrevious = if (isfilterapplied) {
                mStartPagination > 0 && page < mStartPagination - 1
            } else {
                mStartPagination > 0 && page < mStartPagination
            }
            val isNext = if (page == 0) {
                if (isfilterapplied) page < mEndPagination else page < mEndPagination - 1
            } else {
                if (isfilterapplied) page < mEndPagination else page < mEndPagination - 1
            }
            Log.d("createPaginationView", "$isPrevious///////////$isNext")
            // Moving forward inside the window only caps the end at totalPages.
            if (isNext && !isPrevious) {
                mEndPagination = if (mEndPagination >= totalPages) totalPages else mEndPagination
            } else if (isPrevious) {
                mEndPagination = mStartPagination - 1
                mStartPagination = mEndPagination - 4
            } else {
                // Otherwise the next block of five follows the old end. After 1 to 5 with
                // totalPages 12 the window is 6 to 10, and after that 11 to 12.
                val previousEnd = mEndPagination
                mEndPagination = if (previousEnd == 0) {
                    if (totalPages <= 5) totalPages else 5
                } else {
                    if (previousEnd + 5 < totalPages) previousEnd + 5 else totalPages
                }
                mStartPagination = if (mStartPagination == 0) 1 else previousEnd + 1
            }
            // The start never drops below 1, so a backward step from a low window cannot produce
            // page 0 or negative pages.
            if (mStartPagination < 1) {
                mStartPagination = 1
            }
            Log.d("createPaginationView123", "$page///$mStartPagination///$mEndPagination")
            for (pageNumber in mStartPagination..mEndPagination) {
                val pageView = LayoutInflater.from(context)
                    .inflate(R.layout.pagination_wishlist_item, paginationItemContainer, false) as TextView
                pageView.text = pageNumber.toString()
                pageView.tag = pageNumber
                // A tap maps the number to page, subtracting 1 when a filter is applied. The tap
                // is ignored while isPreventClick is set or when it names the current page. It
                // changes page only and does not redraw.
                pageView.setOnClickListener {
                    val offset = if (isfilterapplied) 1 else 0
                    val newPage = pageNumber - offset
                    if (page != newPage && !isPreventClick) {
                        page = newPage
                        println("filterapplied    pageindex" + pageNumber + "  " + offset + "   " + page)
                    }
                }
                paginationItemContainer.addView(pageView)
            }
            setHighlightPagination(context)
        }

        /**
         * Highlights the button whose tag matches page. Unfiltered page 3 highlights "3", and
         * filtered page 2 also highlights "3", which matches the tap mapping above.
         */
        private fun setHighlightPagination(context: Context) {
            val childCount = paginationItemContainer.childCount
            for (i in 0 until childCount) {
                val pageView = paginationItemContainer.getChildAt(i) as TextView
                val tagPage = pageView.tag as Int
                val offset = if (!isfilterapplied) 1 else 0
                if (tagPage - 1 == page - offset) {
                    pageView.setBackgroundResource(R.drawable.bg_pagination)
                    pageView.setTextColor(ContextCompat.getColor(context, R.color.pagination_text_highlight))
                } else {
                    pageView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                    pageView.setTextColor(ContextCompat.getColor(context, R.color.pagination_text_non_highlight))
                }
            }
            // The arrow rules are tried in order. The first page of several shows next only. A
            // page inside the window, or any window not starting at 1, shows both arrows. The last
            // page of the window shows previous only, and otherwise neither shows. Example:
            // totalPages 5, window 1 to 5 and page 4 show previous only.
            if (totalPages > 1 && page == 0) {
                paginationNext.visibility = View.VISIBLE
                paginationPrevious.visibility = View.INVISIBLE
            } else if (page >= mStartPagination - 1 && page < totalPages - 1 || mStartPagination > 1) {
                paginationNext.visibility = View.VISIBLE
                paginationPrevious.visibility = View.VISIBLE
            } else if (page == mEndPagination - 1 && totalPages > 1) {
                paginationNext.visibility = View.INVISIBLE
                paginationPrevious.visibility = View.VISIBLE
            } else {
                paginationNext.visibility = View.INVISIBLE
                paginationPrevious.visibility = View.INVISIBLE
            }
            // Page 1 hides previous, unless a filter is applied, in which case both arrows show.
            if (page == 1) {
                paginationPrevious.visibility = View.INVISIBLE
            }
            if (isfilterapplied && page == 1) {
                paginationNext.visibility = View.VISIBLE
                paginationPrevious.visibility = View.VISIBLE
            }
        }

        /**
         * Replaces the pending list of auction codes with an empty one, unless the row is paused
         * and still attached.
         */
        fun cancelUpdateAuctionProductList() {
            if (!isPaused || isDetach) {
                auctioncodeListToUpdate = StringBuilder()
            }
        }

        fun hindImageView() {
            try {
                cardView.visibility = View.GONE
            } catch (_: Exception) {
            }
        }

        fun setImage(imgurl: String) {
            if (imgurl.isNotEmpty()) {
                cardView.visibility = View.VISIBLE
                Glide.with(itemView.context as Activity)
                    .load("" + imgurl + "?h=600&w=600")
                    .into(raBottombannerIM)
            } else {
                cardView.visibility = View.GONE
            }
        }
    }

    /**
     * Callbacks from the rows to the screen that owns the adapter. The adapter only forwards
     * positions, codes, amounts and views; bidding, navigation, expiry refresh and pagination are
     * left to the implementer.
     */
    interface ProductListListener {
        fun onProductClicked(position: Int)
        fun onInputBidClicked(position: Int)
        /**
         * Called from mBidButton; the second argument is the amount typed in the field with "$"
         * removed, not an auction code.
         */
        fun onMaxButtonClicked(positioncode: Int, auctionCode: String?)
        /**
         * Called from the keyboard's done action with the same "$"-free amount.
         */
        fun onBidButtonClicked(position: Int, maxBidValue: String?)
        /**
         * Called from updateTimeRemaining once, two seconds after a row first passes its end.
         * After that it is called on each tick for expired rows whose status is null or not
         * CLOSED.
         */
        fun onItemTimerExpired(position: Int)
        /**
         * Called with the item's auction code on each tick for a closed row that has a bidder.
         */
        fun onItemSold(auctionCode: String?)
        fun onItemSoldRemove(position: Int)
        fun onProductVideoClicked(position: Int)
        fun onEstRetClicked()
        fun onEstSavingClicked()
        fun onFilterClick()
        fun onSortClick()
        fun onCardListClick(
            viewCurrent: View?,
            list: ImageView,
            grid: ImageView,
            cardlist: CardView,
            cardgrid: CardView
        )

        fun onCardGridClick(
            viewCurrent: View?,
            list: ImageView,
            grid: ImageView,
            cardlist: CardView,
            cardgrid: CardView
        )

        /**
         * Called on every bind of the footer row with its page container and both arrows.
         */
        fun onCreatePaggination(
            rowView: LinearLayout,
            paginationNext: ImageView,
            paginationPrevious: ImageView
        )

        /**
         * Receives one of the three fixed footer titles together with its survey address.
         */
        fun onBottonClick(title: String, url: String)

    }
}
