/*
 * Shows wishlist entries as card rows in a RecyclerView, each with name, code, date added, price,
 * stock state, a quantity spinner and a notify-me button. setProductsData fills the shared mData
 * list. onBindViewHolder reads rows from that list and writes spinner choices back into the same
 * product objects, then reports them through onItemClick_quantitychange. Add-to-bag, remove and
 * open-product clicks go to the WishListListener given to setOnItemClickListener, which is read
 * when a click happens. Notify-me requests go through the host MainActivity, and it reports back
 * through onNotifyMeResponce, which marks the product and redraws the list; the casts in
 * onBindViewHolder need mContext to be that activity.
 */
package com.lansanor.agilepro.view.adapter.wishlist

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lansanor.agilepro.R
import com.lansanor.agilepro.utils.SharedPrefUtils
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.view.checkout.adapter.CustomAdapter_cartlist
import com.lansanor.agilepro.view.common.MainActivity
import com.lansanor.agilepro.view.models.normalproduct.NotifyMeResponseModel
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ImageData
import com.lansanor.agilepro.view.models.wishlist.WishListEntriesModel
import com.lansanor.agilepro.view.models.wishlist.WishListProductData
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class WishListAdapter(private val mContext: Context) : RecyclerView.Adapter<WishListAdapter.ViewHolderDefault>(),
    MainActivity.NotifyMeResponce {
    /**
     * Every row uses this one layout, so there is only one view type.
     */
    private val mLayout = R.layout.wishlist_itemview
    /**
     * Caps how many entries the quantity spinner offers and sets the valid quantity range used in
     * setCurrentProduct, so stock of 25 offers only 1 to 10.
     */
    private val maxQuantity  = 10
    /**
     * Holds the rows for this adapter; getmData returns this same list, not a copy, so changes
     * through it show up in later binds.
     */
    internal val mData = ArrayList<WishListEntriesModel>()
    private var wishListListener: WishListListener? = null
    var onItemClick_quantitychange: ((quantity: Int, position: Int) -> Unit)? = null
    lateinit var rootview: View
    private fun getDate(stringDate: String?): String {
        var dateString = ""
        try {
            // The Z pattern expects a numeric offset such as +0000. Input that fails to parse, or
            // a missing date, leaves the result as an empty string.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
            // Turns a parsed value into a short month/day/two-digit-year label for the "Date
            // Added" text.
            val guiDateformat = SimpleDateFormat("MM/dd/yy")
            val netDate = sdf.parse(stringDate)
            dateString = guiDateformat.format(netDate)

        } catch (e: Exception) {
        }
        return dateString

    }

    /**
     * Returns the URL of the last image in the list, since each pass overwrites the previous
     * value, or an empty string when the list is empty.
     */
    private fun getThumbnailUrl(images: List<ImageData>): String {
        var thumbnailUrl = ""
        for (item in images) {
            thumbnailUrl = item.url
        }
        return thumbnailUrl
    }

    override fun getItemCount(): Int {
        // An empty list reports no rows.
        return if (mData == null) 0 else mData.size
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    fun getmData(): List<WishListEntriesModel> {
        return mData
    }



    /**
     * Only the first entry whose code matches the returned sku, ignoring case, is marked notified;
     * a failed response changes nothing and causes no redraw.
     */
    override fun onNotifyMeResponce(notifyMeResponseModel: NotifyMeResponseModel) {
        if (notifyMeResponseModel.success) {
            var count=0
            for (mProduct in mData) {
                if (notifyMeResponseModel.sku.equals(mProduct.productData.code,true)){
                    mData[count].productData.isNotified=true
                    // A full refresh lets the bind step switch that row's button to the thank-you
                    // colors and check icon.
                    notifyDataSetChanged()
                    break
                }
                count++

            }
        }
    }


    interface WishListListener {
        fun onProductClicked(product: WishListProductData)
        fun onAddToBagClicked(product: WishListProductData?)
        fun onRemoveItemClicked(view: View, product: WishListProductData?)
        fun onWatchTvClicked()
    }

    fun setOnItemClickListener(listener: WishListListener?) {
        wishListListener = listener
    }

    /**
     * Copies the given entries into the existing list, so outside references to mData stay valid.
     */
    fun setProductsData(datas: ArrayList<WishListEntriesModel>) {
        mData.clear()
        mData.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Fills the spinner with the strings "1" through quantityCount. For example, a count of 3
     * gives ["1","2","3"], and a count of 0 or less gives an empty list.
     */
    @SuppressLint("ResourceAsColor")
    fun setquantitydata(productquantity: Spinner, qtyview: TextView, view: View,itemPosition:Int,quantityCount:Int) {

        var selectionCount = 0
        var arraylistsize = ArrayList<String>()
        for (i in 1 until quantityCount+1) {
            arraylistsize.add(i.toString())
        }
        // Only the view's context is used here, to build the spinner adapter.
        productquantity.adapter = CustomAdapter_cartlist(view.context, arraylistsize)
        // Finds the saved quantity among the entries. A quantity of 4 is at index 3. A quantity of
        // 7 with only 3 entries is not found, so the model falls back to 1 and no selection is
        // set.
        val savedIndex = arraylistsize.indexOf(mData[itemPosition].productData.quantity.toString())
        if (savedIndex >= 0) productquantity.setSelection(savedIndex) else mData[itemPosition].productData.quantity = 1

        // A new listener, with its own counter starting at 0, is attached on every bind, so the
        // selection fired by the setup above is skipped each time.
        productquantity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first selection is the spinner's initial setup, not a user change
                if (selectionCount > 0) {
                    val value: TextView = view!!.findViewById<AppCompatTextView>(R.id.textview);
                    value.text = " " + arraylistsize[position].toString()
                    // The model is updated before the callback runs, so a handler that reads mData
                    // already sees the new quantity.
                    var prodData =mData[itemPosition].productData
                    prodData.quantity = arraylistsize[position].toInt()
                    onItemClick_quantitychange?.invoke(arraylistsize[position].toInt(), itemPosition)
                }
                selectionCount++
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The whole bind is wrapped in a catch that ignores errors, so an exception partway through
     * leaves the row only partly updated, with no message.
     */
    override fun onBindViewHolder(holder: ViewHolderDefault, position: Int) {
        try {
            if (holder is ViewHolder) {
                // setCurrentProduct below sets the product's quantity to 1 when none is set. After
                // that, only a later spinner selection changes it.
                holder.wishListProductData = mData[position].productData
                val product = mData[position].productData
                holder.setCurrentProduct(product)

                holder.mProductTitleText.text = product.name
                holder.mItemNumberText.text = "" + mData[position].productData.code
                val dateAdded = mData[position].dateAdded
                val dateformatted = getDate(dateAdded)
                if (dateformatted.equals("", true)) {
                    holder.mProductAddedDate.visibility = View.INVISIBLE
                } else {
                    holder.mProductAddedDate.visibility = View.VISIBLE
                    holder.mProductAddedDate.text = "Date Added: $dateformatted"
                }
                if (product.isNotified) {
                    holder.notifyMe.setCardBackgroundColor(mContext.resources.getColor(R.color.button_pay_selected))
                    holder.notifyMEIM.setImageDrawable(mContext.getDrawable(R.drawable.check_white_circle))
                    holder.notifyMET.text = "Thank you "
                } else {
                    holder.notifyMe.setCardBackgroundColor(mContext.resources.getColor(R.color.colorPrimaryDark))
                    holder.notifyMEIM.setImageDrawable(mContext.getDrawable(R.drawable.ic_notify_bell))
                    holder.notifyMET.text = "NOTIFY ME"
                }


                holder.mProductPriceText.text = mData[position].productData.price.formattedValue
                // Holders are reused, so these views are reset to the normal state on every bind
                // before the stock and on-air checks change them.
                holder.ll_shopLcPrice.visibility = View.VISIBLE
                holder.mStockText.visibility = View.VISIBLE
                holder.mShipsText.visibility = View.VISIBLE
                holder.addToBagButton.visibility = View.VISIBLE
                holder.orderFromLiveTv.visibility = View.GONE
                // The stock check must run before the on-air block below, because that block hides
                // the quantity container and price that the stock check may have shown.
                setStockStatus(mData[position], holder)
                // Passes the smaller of stock level and maxQuantity as the spinner size. For
                // example, stock 3 gives 3 entries and stock 40 gives 10.
                setquantitydata(holder.productquantity,holder.mProductQuantityText,rootview,position,if(mData[position].productData.stock.stockLevel.toInt()>maxQuantity)maxQuantity else mData[position].productData.stock.stockLevel)
                if (mData[position].productData.isOnAIR) {
                    holder.ll_shopLcPrice.visibility = View.GONE
                    holder.mStockText.visibility = View.GONE
                    holder.mShipsText.visibility = View.GONE
                    holder.quantityContainerLayout.visibility = View.GONE
                    holder.addToBagButton.visibility = View.GONE
                    holder.orderFromLiveTv.visibility = View.VISIBLE

                }


                if (product.images != null && product.images.size > 0) {
                    val url = getThumbnailUrl(product.images)
                    // Asks for a 300 by 300 version of the image by adding height and width query
                    // values to the URL; the cast needs mContext to be an Activity.
                    Utilskotlin.setimagefromurlprogress(
                        mContext as Activity,
                        "$url?h=300&w=300",
                        holder.mProductImage, holder.imageLoaderIndicator
                    )
                } else {
                    holder.imageLoaderIndicator.visibility = View.GONE
                    // Clears any pending Glide load on this reused view, so an image from an
                    // earlier row can't appear on top of the no-image picture.
                    Glide.with(mContext).clear(holder.mProductImage)
                    holder.mProductImage.setBackgroundResource(R.drawable.noimage)
                }

                holder.notifyMe.setOnClickListener {
                    // When getIsguestlogin returns true, this adapter is registered to receive the
                    // result and a request is sent with the product code. Otherwise the login page
                    // opens.
                    if (SharedPrefUtils.getIsguestlogin(mContext)) {
                        (mContext as MainActivity).setNotifyMeListner(this)
                        (mContext as MainActivity).callNotifyMe(mData[position].productData.code)
                    } else {
                        // getInstance must return a MainActivity here, or the !! throws inside the
                        // click handler.
                        MainActivity.getInstance()!!.goToLoginPage(true)
                    }

                }

                holder.orderFromLiveTv.setOnClickListener {
                }
                // Sends the product stored on the holder by setCurrentProduct, so the click uses
                // whatever row was bound last.
                holder.addToBagButton.setOnClickListener {
                    wishListListener?.onAddToBagClicked(holder.wishListProductData)
                }
                holder.mDeleteItemButton.setOnClickListener { v ->
                    wishListListener?.onRemoveItemClicked(
                        holder.mDeleteItemButton,
                        holder.wishListProductData
                    )
                }
                holder.viewWishListItem.setOnClickListener { v -> wishListListener?.onProductClicked(product) }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Each inflation replaces rootview, so it always points to the most recently created row view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderDefault {
        rootview = LayoutInflater.from(parent.context).inflate(mLayout, parent, false)

        return ViewHolder(rootview, wishListListener)
    }

    /**
     * The id is the row position, so an item's id changes when rows above it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Maps the stock level to the row state. Levels 1 to 5 show a red "Hurry, only N left"
     * message, above 5 shows "In Stock", and both of these enable add-to-bag and the quantity
     * picker. A level of 0 dims the card to 0.4, disables add-to-bag, hides the quantity picker
     * and shows notify-me.
     */
    private fun setStockStatus(model: WishListEntriesModel, holder: ViewHolder) {
        try {
            val quantity = model.productData.stock.stockLevel
            if ((quantity) <= 5 && (quantity) > 0) {
                holder.viewWishListItem.alpha = 1f
                holder.mShipsText.text =
                    mContext.resources.getString(R.string.wishlist_usually_ships_in_a_day)
                holder.mStockText.text = "Hurry, only ${model.productData.stock.stockLevel}\n left in stock!"
                holder.mStockText.setTextColor(mContext.resources.getColor(R.color.light_Red_lc))
                holder.addToBagButton.isEnabled = true
                holder.addToBagButton.isClickable = true
                holder.quantityContainerLayout.visibility = View.VISIBLE
                holder.notifyMe.visibility = View.GONE
            } else if (model.productData.stock.stockLevel > 5) {
                holder.viewWishListItem.alpha = 1f
                holder.mShipsText.text =
                    mContext.resources.getString(R.string.wishlist_usually_ships_in_a_day)
                holder.mStockText.text = "In Stock"
                holder.mStockText.setTextColor(mContext.resources.getColor(R.color.lc_wishlist_price))
                holder.quantityContainerLayout.visibility = View.VISIBLE
                holder.notifyMe.visibility = View.GONE
                holder.addToBagButton.isEnabled = true
                holder.addToBagButton.isClickable = true
            } else if (model.productData.stock.stockLevel == 0) {
                holder.viewWishListItem.alpha = 0.4f
                holder.mShipsText.text = ""
                holder.mStockText.text = "Out of Stock"
                holder.mStockText.setTextColor(mContext.resources.getColor(R.color.light_Red_lc))
                holder.addToBagButton.isEnabled = false
                holder.addToBagButton.isClickable = false
                holder.quantityContainerLayout.visibility = View.GONE
                holder.notifyMe.visibility = View.VISIBLE
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Looks up every child view once, when the holder is created, so binding only sets values on
     * views it already has.
     */
    inner class ViewHolder(v: View, listener: WishListListener?) : ViewHolderDefault(v) {

        var mProductTitleText: TextView = v.findViewById(R.id.product_list_title)
        var mItemNumberText: TextView = v.findViewById(R.id.item_number_text)
        var mProductImage: ImageView = v.findViewById(R.id.product_list_image)
        var imageLoaderIndicator: ProgressBar = v.findViewById(R.id.product_list_image_loader_indicator)
        var productquantity: Spinner = v.findViewById(R.id.et_quantity)
        var mProductAddedDate: TextView = v.findViewById(R.id.item_date_added)
        var viewWishListItem: MaterialCardView = v.findViewById(R.id.wishlist_item_view)
        var mProductPriceText: TextView = v.findViewById(R.id.item_price_text)
        var mProductQuantityText: TextView = v.findViewById(R.id.item_cart_quantity_count)
        var mDeleteItemButton: ConstraintLayout = v.findViewById(R.id.remove_item)
        var addToBagButton: ImageView = v.findViewById(R.id.add_to_bag_button)
        var orderFromLiveTv: Button = v.findViewById(R.id.order_from_livetv_button)
        /**
         * Set by setCurrentProduct from the bound product's stock level.
         */
        private var stockLevel: Int = 0
        var mStockText: TextView = v.findViewById(R.id.item_stock_text)
        var mShipsText: TextView = v.findViewById(R.id.item_ships_text)
        /**
         * The default quantity given to a product whose quantity is outside 1 to maxQuantity.
         */
        private val currentQuantity: Int = 1
        var ll_shopLcPrice: LinearLayout = v.findViewById(R.id.ll_shopLcPrice)
        var quantityContainerLayout: ConstraintLayout = v.findViewById(R.id.purchase_quantity_container)
        var notifyMe: MaterialCardView = v.findViewById(R.id.notifyMe)
        var notifyMEIM: ImageView = v.findViewById(R.id.notifyMEIM)
        var notifyMET: AppTextViewOpensansBold = v.findViewById(R.id.notifyMET)
        var wishListProductData: WishListProductData? = null


        /**
         * Keeps the bound product and its stock level on the holder. It also starts the product at
         * quantity 1 when no quantity is set.
         */
        fun setCurrentProduct(wishListProductData: WishListProductData) {
            this.wishListProductData = wishListProductData
            stockLevel =  wishListProductData.stock.stockLevel
            // For example, a quantity of 0 or 12 is reset to 1, while 5 is kept. This runs before
            // setquantitydata reads the quantity.
            if (wishListProductData.quantity !in 1..maxQuantity) wishListProductData.quantity = currentQuantity
        }
    }

    /**
     * Requires a non-null view; the !! throws if the view is missing.
     */
    open inner class ViewHolderDefault(view: View?) : RecyclerView.ViewHolder((view)!!)
}
