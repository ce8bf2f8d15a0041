/*
 * Displays shopping cart entries as rows in a RecyclerView and reports what the user does on each
 * row to the host through the nullable function properties. onCreateViewHolder inflates a row and
 * keeps its context and view. onBindViewHolder hands each holder to bindItems, which sets labels,
 * visibility and payment options from the Products entry at that index. setquantitydata builds the
 * row's quantity spinner and reports only quantity changes the user makes. Taps call the matching
 * callback with the row position, and the payment radio buttons also write paymenttype on the
 * entry itself before calling back.
 */
package com.lansanor.agilepro.view.checkout.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lansanor.agilepro.R
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Products
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart

/**
 * isAuth decides whether the wishlist and save-for-later group appears on every row.
 */
class CustomCartItemadapter(
    val userList: List<Products>, val isBplimited: Boolean,
    val isAuth: Boolean
) : RecyclerView.Adapter<CustomCartItemadapter.ViewHolder>() {

    /**
     * Holds the row inflated most recently by onCreateViewHolder. onBindViewHolder passes it to
     * bindItems rather than the holder's own itemView, and further down only its context is read,
     * in setquantitydata.
     */
    lateinit var view: View
    /**
     * Set from the parent in each onCreateViewHolder call and used as the context for the offer
     * list's layout manager. It stays null until the first row is created.
     */
    var contex: Context? = null
    override fun getItemCount(): Int {
        return userList.size
    }

    /**
     * Called with the row position when the remove control is tapped on an entry whose entryId is
     * non-empty.
     */
    var onItemClick: ((Int) -> Unit)? = null
    /**
     * Receives the newly chosen quantity first, then the row position.
     */
    var onItemClick_quantitychange: ((Int, Int) -> Unit)? = null
    var onItemClick_sizechange: ((String, Int) -> Unit)? = null
    /**
     * Arguments are (normal price chosen, budget pay chosen, row position), and in each call from
     * this adapter exactly one of the two flags is true.
     */
    var onItemClick_paymenttypeselect: ((Boolean, Boolean, Int) -> Unit)? = null
    /**
     * Fired by taps on the description text or on the image container.
     */
    var onItemClickViewPDP: ((Int) -> Unit)? = null
    var onItemClick_wishlist: ((Int) -> Unit)? = null
    var onItemClick_saveforlater: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        contex = parent.context
        val v =
            LayoutInflater.from(contex).inflate(R.layout.customshoppingcartadapterlayout, parent, false)
        view = v
        return ViewHolder(view)
    }

    /**
     * Looks up every child view once, when the holder is created, so bindItems only sets values.
     * As an inner class it reads the adapter's userList, contex and callbacks directly.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        lateinit var  constrain_size:ConstraintLayout

        lateinit var  image_contrain:ConstraintLayout
        lateinit var  productimage: AppCompatImageView
        lateinit var bpimage: AppCompatImageView
        lateinit var product_descrip: AppCompatTextView
        lateinit var sku_code: AppCompatTextView
        lateinit var tv_preorder: AppCompatTextView
        lateinit var tv_sizeview: AppCompatTextView
        lateinit var tv_qtyview: AppCompatTextView
        lateinit var tv_livetv: AppCompatTextView
        lateinit var out_stock: AppCompatTextView
        lateinit var removeproduct: ConstraintLayout
        lateinit var imgClose: AppCompatImageView
        lateinit var productsize: Spinner
        lateinit var productquantity: Spinner
        lateinit var productactualamountcheckbox: RadioButton
        lateinit var productbpamountcheckbox: RadioButton
        lateinit var productbpamount: AppCompatTextView
        lateinit var topview: androidx.constraintlayout.widget.ConstraintLayout
        lateinit var offerRv: RecyclerView
        lateinit var wishlistCTA: AppCompatTextView
        lateinit var saveForLaterCta: AppCompatTextView
        lateinit var wishlistImg: AppCompatImageView
        lateinit var saveLaterImg: AppCompatImageView
        lateinit var ctaGroup: androidx.constraintlayout.widget.ConstraintLayout
        lateinit var promoDisText: TextView

        init {
            constrain_size  = itemView.findViewById(R.id.constrain_size)
            image_contrain  = itemView.findViewById(R.id.image_contrain)
            productimage = itemView.findViewById(R.id.imageview)
            bpimage = itemView.findViewById(R.id.bpimage)
            product_descrip = itemView.findViewById(R.id.tv_description)
            sku_code = itemView.findViewById(R.id.tv_sku_code)
            tv_preorder = itemView.findViewById(R.id.tv_pre_order)
            tv_sizeview = itemView.findViewById(R.id.tv_sizeview)
            tv_qtyview = itemView.findViewById(R.id.tv_qtyview)
            tv_livetv = itemView.findViewById(R.id.tv_livetv)
            out_stock = itemView.findViewById(R.id.out_stock)
            removeproduct = itemView.findViewById(R.id.removeitem)
            imgClose = itemView.findViewById(R.id.imge_close)
            productsize = itemView.findViewById(R.id.et_size)
            productquantity = itemView.findViewById(R.id.et_quantity)
            productactualamountcheckbox = itemView.findViewById(R.id.amountcehckbox)
            productbpamountcheckbox = itemView.findViewById(R.id.bpcheckox)
            productbpamount = itemView.findViewById(R.id.tv_bpamount)
            topview = itemView.findViewById(R.id.topview)
            offerRv = itemView.findViewById(R.id.offerRv)
            wishlistCTA = itemView.findViewById(R.id.wishlist_cta)
            saveForLaterCta = itemView.findViewById(R.id.save_for_later_cta)
            wishlistImg = itemView.findViewById(R.id.wishlist_img)
            saveLaterImg = itemView.findViewById(R.id.save_later_img)
            ctaGroup = itemView.findViewById(R.id.cta_group)
            promoDisText = itemView.findViewById(R.id.promo_dis_txt)

        }


        /**
         * Fills the quantity spinner with the choices 1 through maxQty and selects the entry's
         * current quantity. For example, maxQty 3 gives ["1", "2", "3"], while maxQty 0 or less
         * gives an empty list. Each bind creates a fresh adapter and listener, so selectionCount
         * starts at zero again on every bind.
         */
        private fun setquantitydata(
            productsizespin: Spinner?,
            tvsizeview: AppCompatTextView,
            view: View, position: Int, maxQty: Int
        ) {
            var selectionCount: Int = 0
            val quantities = ArrayList<String>()
            for (i in 0 until maxQty) {
                quantities.add((i + 1).toString())
            }
            val quantityAdapter = CustomAdapter_cartlist(view.context, quantities)
            productsizespin?.setAdapter(quantityAdapter)

            // This check reads the holder's position property, while the rest of the method uses
            // the position argument. An entry without an entryId gets a disabled spinner, which is
            // the same condition bindItems uses to show the red close icon.
            if (userList[this.position].entryId.isNullOrEmpty()){
                productsizespin?.isEnabled=false
                productsizespin?.isClickable=false
            }
            // The listener is attached before setSelection below, so the callback that selection
            // triggers is the one that selectionCount skips. Only later selections report a quantity change.
            productsizespin?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?, position_new: Int, id: Long
                ) {
                    // the first selection comes from the initial setSelection, not from the user
                    if (selectionCount > 0) {
                        // Recolours the text of the chosen row view with the button_style_one
                        // colour.
                        selectedItemView!!.findViewById<AppCompatTextView>(R.id.textview).setTextColor(selectedItemView.resources.getColor(R.color.button_style_one))

                        val selected_item = quantities[position_new];
                        tvsizeview.setText("Qty : " + selected_item);
                        // Here position is the setquantitydata argument captured by the listener.
                        // The callback therefore gets the row index the holder was bound to, not
                        // the spinner index held in position_new.
                        onItemClick_quantitychange?.invoke(selected_item.toInt(), position)

                    }
                    selectionCount++;

                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {

                }
            }
            // The current quantity is looked up by its text. A quantity of 2 is looked up as "2",
            // which sits at index 1 in the list built above.
            val item_pos =quantityAdapter.getitemcountbystring(userList[position].quantity.toString())
            productsizespin?.setSelection(item_pos)
            // The label is written directly here because selectionCount skips the callback from
            // setSelection, so that callback never updates the label.
            tvsizeview.setText("Qty : " + userList[position].quantity);

        }

        /**
         * Sets this holder's row state from the entry at position, and every click listener below
         * captures that same position value. Where a branch sets visibility only under a non-null
         * check, a null value leaves the view as it was.
         */
        fun bindItems(view: View, position: Int) {
            if (isAuth) {
                ctaGroup.visibility=View.VISIBLE
            } else {
                ctaGroup.visibility=View.GONE
            }

            if (userList[position].product.isPreOrder){
                tv_preorder.visibility=View.VISIBLE
            }else{
                tv_preorder.visibility=View.GONE
            }

            // The callout appears only when the first promotion code is not automatic. With a null
            // or empty list neither branch runs, so promoDisText keeps its current visibility.
            if ((userList[position].product.promotionCode?.size?:0)>0) {
                if(!userList[position].product.promotionCode!![0].isAutoPromotion){
                    promoDisText.visibility=View.VISIBLE
                    // FROM_HTML_MODE_COMPACT needs API 24 (N). Older versions use the
                    // single-argument fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        promoDisText.text= Html.fromHtml(userList[position].product.promotionCode!![0].callout, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        promoDisText.text= Html.fromHtml(userList[position].product.promotionCode!![0].callout)
                    }
                }else{
                    promoDisText.visibility=View.GONE
                }
            }

            // When maxQtyPurchasable is null, the spinner offers only "1".
            if (userList[position].product.maxQtyPurchasable != null) {
                setquantitydata(
                    productquantity, tv_qtyview,
                    view, position, userList[position].product.maxQtyPurchasable!!.toInt()
                )
            } else {
                setquantitydata(productquantity, tv_qtyview,
                    view, position, 1)
            }

            product_descrip.text = userList[position].product.description
            sku_code.text = userList[position].product.code
            // A literal dollar sign is placed before formattedValue, so a value of 49.99 reads
            // "$49.99".
            productactualamountcheckbox.text =
                "$" + userList[position].totalPrice.formattedValue

            // When isBudgetPay is true, the budget pay option is shown, enabled and fully opaque;
            // otherwise it is hidden. Its label is numberOfEmi, " x $", emiPrice and an asterisk,
            // so 4 and 24.99 give "4 x $24.99*".
            if (userList[position].product.isBudgetPay==true){
                productbpamountcheckbox.visibility=View.VISIBLE
                productbpamount.visibility=View.VISIBLE
                bpimage.visibility=View.VISIBLE
                productbpamount.text =userList[position].product.numberOfEmi.toString()+" x $"+userList[position].emiPrice.toString() +"*"
                productbpamountcheckbox.isEnabled=true
                productbpamount.isEnabled=true
                bpimage.isEnabled=true
                productbpamountcheckbox.alpha=1F
                productbpamount.alpha=1F
                bpimage.alpha=1F
            } else {
                productbpamountcheckbox.visibility=View.GONE
                productbpamount.visibility=View.GONE
                bpimage.visibility=View.GONE
            }
            // Both isChecked and isSelected are set because the click handlers below read
            // isSelected to decide whether a tap changes the choice.
            if (userList[position]?.isBpEntry != null) {
                if (userList[position].isBpEntry){
                    productbpamountcheckbox.isChecked=true
                    productactualamountcheckbox.isChecked=false
                    productbpamountcheckbox.isSelected=true
                    productactualamountcheckbox.isSelected=false
                }else{
                    productbpamountcheckbox.isChecked=false
                    productactualamountcheckbox.isChecked=true
                    productbpamountcheckbox.isSelected=false
                    productactualamountcheckbox.isSelected=true
                }
            }

            // A TV entry shows the live TV label and rewrites the budget pay amount in the same
            // format used above.
            if (userList[position]?.isTvEntry != null) {
                if (userList[position]?.isTvEntry == true){
                    tv_livetv.visibility=View.VISIBLE
                    productbpamount.text =userList[position].product.numberOfEmi.toString()+" x $"+userList[position].emiPrice.toString() +"*"
                }else{
                    tv_livetv.visibility=View.GONE
                }
            }
            // Only a stock level of exactly 0 shows the out-of-stock label. A null level leaves
            // the label untouched.
            if(userList[position].product.stock.stockLevel!=null)
                if (userList[position].product.stock.stockLevel==0){
                    out_stock.visibility=View.VISIBLE
                }else{
                    out_stock.visibility=View.GONE
                }


            // Banners are listed vertically in the nested offerRv, and a new layout manager and
            // ProductOfferAdapter are attached on every bind. A null or empty banner list hides
            // offerRv.
            if (userList[position].product.promotionBanners!=null){
                if ((userList[position].product.promotionBanners?.size?:0) > 0) {
                    offerRv.visibility=View.VISIBLE
                    offerRv.layoutManager =LinearLayoutManager(contex,RecyclerView.VERTICAL,false)
                    val adp= ProductOfferAdapter(userList[position].product.promotionBanners!!)
                    offerRv.adapter=adp

                }else{
                    offerRv.visibility=View.GONE
                }
            }else{
                offerRv.visibility=View.GONE
            }



            // The first image's url gets "?h=100&w=100" appended, so "/p.jpg" becomes
            // "/p.jpg?h=100&w=100". With no images, the noimage drawable is used instead. topview
            // is made visible in both cases.
            if (userList[position].product.images!=null&&!userList[position].product.images?.equals("")!!
                && userList[position].product.images!!.size > 0){
                Utilskotlin.setimagefromurl(ShoppingCart.intanse, userList[position].product!!.images!![0].url+"?h=100&w=100", productimage)
                topview.visibility = View.VISIBLE
            }else{
                Utilskotlin.setimagefrombimap(ShoppingCart.intanse,  R.drawable.noimage, productimage)

                topview.visibility = View.VISIBLE
            }

            // An entry without an entryId shows the red close icon and its remove control is
            // marked not clickable.
            if (userList[position].entryId.isNullOrEmpty()){
                imgClose.setImageResource(R.drawable.ic_close_red)
                removeproduct.setClickable(false)
            }else{
                imgClose.setImageResource(R.drawable.ic_close_new)
                removeproduct.setClickable(true)

            }
            removeproduct.setOnClickListener {
                // The listener checks entryId again, so onItemClick fires only for an entry whose
                // entryId is non-null and non-empty.
                if(userList[position].entryId!=null&&(userList[position].entryId?.length!=0)!!){
                    onItemClick?.invoke(position)
                }}
            wishlistCTA.setOnClickListener {
                onItemClick_wishlist?.invoke(position)

            }
            saveForLaterCta.setOnClickListener {
                onItemClick_saveforlater?.invoke(position)

            }
            // If the normal price option was not already selected, a tap switches both buttons and
            // stores "normal" in the entry's paymenttype. The callback fires on every tap,
            // including repeated taps on the option already chosen.
            productactualamountcheckbox.setOnClickListener {
                if (!productactualamountcheckbox.isSelected){
                    productactualamountcheckbox.isChecked=true
                    productactualamountcheckbox.isSelected=true

                    productbpamountcheckbox.isChecked=false
                    productbpamountcheckbox.isSelected=false
                    userList[position].paymenttype="normal"
                }
                onItemClick_paymenttypeselect?.invoke(true, false, position)

            }
            // Mirrors the normal price handler: an unselected budget pay option takes the
            // selection and stores "bp" in paymenttype, and the callback fires on every tap.
            productbpamountcheckbox.setOnClickListener {
                    if (!productbpamountcheckbox.isSelected){
                        productbpamountcheckbox.isChecked=true
                        productbpamountcheckbox.isSelected=true

                        productactualamountcheckbox.isChecked=false
                        productactualamountcheckbox.isSelected=false
                        userList[position].paymenttype="bp"

                    }
                    onItemClick_paymenttypeselect?.invoke(false, true, position)

            }
            // The description text and the image container both call the product detail callback
            // with the bound position.
            product_descrip.setOnClickListener {
                onItemClickViewPDP?.invoke(position)
            }
            image_contrain.setOnClickListener {
                onItemClickViewPDP?.invoke(position)
            }
        }

    }
}
