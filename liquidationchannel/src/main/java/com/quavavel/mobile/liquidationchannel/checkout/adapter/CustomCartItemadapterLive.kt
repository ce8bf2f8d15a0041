/*
 * Binds a list of cart Products into RecyclerView rows, each showing a description, an image, a
 * quantity spinner and a choice between full-price and budget-pay instalment payment. The adapter
 * holds no cart logic of its own: user actions are passed out through nullable callback properties
 * that carry the row position, and nothing happens if a callback is unset. The payment radio
 * buttons also write the payment type into the row's Products via setPaymenttype before their
 * callback fires. isBplimited is fixed at construction and disables the budget-pay option on every
 * row that offers it.
 */
package com.quavavel.mobile.liquidationchannel.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.BaseOptions
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Products

class CustomCartItemadapterLive(
    val userList: List<Products>,
    val isBplimited: Boolean
) :
    RecyclerView.Adapter<CustomCartItemadapterLive.ViewHolder>() {
    /**
     * Invoked with the row position when the remove area is tapped.
     */
    var onItemClick: ((position: Int) -> Unit)? = null
    /**
     * Invoked with the row position when either the description or the image area is tapped.
     */
    var onItemClickViewPDP: ((position: Int) -> Unit)? = null

    // onItemClick_paymenttypeselect
    var onItemClick_paymenttypeselect: ((positionglobal: Boolean, ispositionglobal: Boolean, position: Int) -> Unit)? = null

        // onItemClick_quantitychange
    var onItemClick_quantitychange: ((quantity: Int, position: Int) -> Unit)? = null

    /**
     * Receives the selected variant's first option qualifier value together with the row position.
     */
    var onItemClick_sizechange: ((variantName: String, position: Int) -> Unit)? = null

    /**
     * Reassigned by each onCreateViewHolder call to the row just inflated; bindItems receives it
     * and uses it only as the Context for the quantity spinner adapter.
     */
    lateinit var view:View

    /**
     * The third argument, false, leaves the inflated row unattached so RecyclerView can add it to
     * the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.customlivecartadapterlayout, parent, false)

        return ViewHolder(view)
    }

    /**
     * Every bind sets all listeners again, so each lambda captures the position passed to this
     * bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(view,position)
    }

    override fun getItemCount(): Int {
        return userList.size
    }


    /**
     * Declared inner so it can read userList, isBplimited and the adapter's callback properties.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewline: View = itemView.findViewById(R.id.view)
        var constrain_size: ConstraintLayout = itemView.findViewById(R.id.constrain_size)
        var topview: ConstraintLayout = itemView.findViewById(R.id.topview)
        var image_contrain: ConstraintLayout = itemView.findViewById(R.id.image_contrain)
        var productimage: AppCompatImageView = itemView.findViewById(R.id.imageview)
        var bpimage: AppCompatImageView = itemView.findViewById(R.id.bpimage)
        var product_descrip: AppCompatTextView = itemView.findViewById(R.id.tv_description)
        var tv_sizeview: AppCompatTextView = itemView.findViewById(R.id.tv_sizeview)
        var tv_qtyview: AppCompatTextView = itemView.findViewById(R.id.tv_qtyview)
        var removeproduct: ConstraintLayout = itemView.findViewById(R.id.removeitem)
        var productsize: Spinner = itemView.findViewById(R.id.et_size)
        var productquantity: Spinner = itemView.findViewById(R.id.et_quantity)
        var productactualamountcheckbox:RadioButton = itemView.findViewById(R.id.amountcehckbox)
        var productbpamountcheckbox:RadioButton = itemView.findViewById(R.id.bpcheckox)
        var productbpamount:AppCompatTextView = itemView.findViewById(R.id.tv_bpamount)

        fun bindItems(view:View, position: Int) {

            product_descrip.setOnClickListener {
                onItemClickViewPDP?.invoke(position)
            }

            image_contrain.setOnClickListener {
                onItemClickViewPDP?.invoke(position)

            }

            // The spinner offers the values 1 through maxQtyPurchasable; a maximum of 0 or below
            // leaves the spinner empty.
            setquantitydata(
                productquantity,
                tv_qtyview,
                view,
                position,userList[position].product.maxQtyPurchasable.toInt()
            )

            removeproduct.setOnClickListener {
                onItemClick?.invoke(position)
            }

            // isSelected records the current choice. The buttons are swapped and the Products
            // updated only when this button was not already selected, but the callback fires on
            // every tap with (true, false).
            productactualamountcheckbox.setOnClickListener {
                if (!productactualamountcheckbox.isSelected) {
                    productactualamountcheckbox.isChecked = true
                    productactualamountcheckbox.isSelected = true
                    productbpamountcheckbox.isChecked = false
                    productbpamountcheckbox.isSelected = false
                    userList[position].setPaymenttype("normal")
                }
                onItemClick_paymenttypeselect?.invoke(true,false,position)
            }

            // Mirror of the full-price handler: it sets the type "bp" and always reports (false,
            // true).
            productbpamountcheckbox.setOnClickListener {
               if(!productbpamountcheckbox.isSelected) {
                   productbpamountcheckbox.isChecked = true
                   productbpamountcheckbox.isSelected = true
                   productactualamountcheckbox.isChecked = false
                   productactualamountcheckbox.isSelected = false
                   userList[position].setPaymenttype("bp")
               }
                onItemClick_paymenttypeselect?.invoke(false,true,position)

            }

            product_descrip.text = userList[position].product.description
            // The full-price radio button shows the row's formatted total price as its label.
            productactualamountcheckbox.text = userList[position].totalPrice.formattedValue

            if (userList[position].product.isBudgetPay == true) {
                productbpamountcheckbox.visibility = View.VISIBLE
                productbpamount.visibility = View.VISIBLE
                bpimage.visibility = View.VISIBLE
                // For example, numberOfEmi 12 and formattedEmiPrice "100.00" display "12 x
                // 100.00*".
                productbpamount.text ="${userList[position].product.numberOfEmi} x ${userList[position].product.formattedEmiPrice}*"

                // When budget pay is limited, the option stays visible but cannot be tapped; alpha
                // is not changed in this branch.
                if(isBplimited)
                {
                    productbpamountcheckbox.isEnabled = false
                    productbpamount.isEnabled = false
                    bpimage.isEnabled = false
                    productbpamount.isEnabled = false
                }else
                {
                    // Enabled state and alpha are reset here because a recycled row may still
                    // carry the disabled state of an earlier item.
                    productbpamountcheckbox.isEnabled = true
                    productbpamount.isEnabled = true
                    bpimage.isEnabled =true

                    productbpamountcheckbox.alpha = 1f
                    productbpamount.alpha = 1f
                    bpimage.alpha = 1f
                }

            } else {
                // GONE rather than INVISIBLE, so products without budget pay take up no space for
                // the option.
                productbpamountcheckbox.visibility = View.GONE
                productbpamount.visibility = View.GONE
                bpimage.visibility = View.GONE
            }
            if (userList[position] != null)
            {
                // The checked radio is restored on every bind from isBpEntry, so after a rebind
                // the display follows that flag rather than any earlier tap.
                if (userList[position].isBpEntry)
                {
                    productbpamountcheckbox.isChecked = true
                    productactualamountcheckbox.isChecked = false
                    productbpamountcheckbox.isSelected = true
                    productactualamountcheckbox.isSelected = false
                }
                else
                {
                    productbpamountcheckbox.isChecked = false
                    productactualamountcheckbox.isChecked = true
                    productbpamountcheckbox.isSelected = false
                    productactualamountcheckbox.isSelected = true
                }
            }

            // stockLevel is compared as a string, so only the exact value "0" shows the launcher
            // icon in place of the product image.
            if (userList[position].product.stock.stockLevel.equals("0")) {

                Utilskotlin.setimagefrombimap(ShoppingCart.intanse, R.mipmap.ic_launcher_round, productimage)
                topview.visibility = View.VISIBLE

            } else {

                // Only the first image's URL is used; when there is none, the drawable is cleared
                // so a recycled row does not keep the previous product's picture.
                if (userList[position].product.images?.firstOrNull()?.url != null) {
                    Utilskotlin.setimagefromurl(
                        ShoppingCart.intanse, userList[position].product.images?.firstOrNull()?.url, productimage
                    )
                } else {
                    productimage.setImageDrawable(null)
                }

                topview.visibility = View.VISIBLE
            }

            // The divider is hidden on the last row only.
            if (userList.size - 1 == position) {
                viewline.visibility = View.GONE
            } else {
                viewline.visibility = View.VISIBLE
            }


        }

        private fun setproductsizedata(
            productsize: Spinner?,
            view: View,
            position: Int,
            baseOptions: List<BaseOptions>
        ) {
            var optionlist = Utilskotlin.optionslist(baseOptions)
            var selected = Utilskotlin.getselectedoption(baseOptions)

            val adapter_cartlistqty = CustomAdapter_cartlistqty(context = view.context, listItemsTxt = optionlist)
            productsize?.adapter = adapter_cartlistqty
            productsize?.setSelection(adapter_cartlistqty.getitemcountbystring(selected!!.variantOptionQualifiers[0].value))
            productsize?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    positionlocal: Int,
                    id: Long
                ) {
                    onItemClick_sizechange?.invoke(optionlist.get(positionlocal).variantOptionQualifiers[0].value,position)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        }

        /**
         * Builds the quantity choices as strings; for example, maxQty 3 gives ["1", "2", "3"]. The
         * list is kept so a picked index can be turned back into a number.
         */
        private fun setquantitydata(productquantity: Spinner?, qtyview: AppCompatTextView, view: View, positionglobal: Int,maxQty:Int) {

            // The first selection callback comes from the initial setSelection and is skipped
            var count = 0
            var arraylistsize = ArrayList<String>()

            for (i in 1..maxQty)
            {
                arraylistsize.add("${i}")

            }

            val adapter_cartlist = CustomAdapter_cartlist(context = view.context, listItemsTxt = arraylistsize)
            productquantity?.adapter = adapter_cartlist
            // The listener is attached before setSelection below, so the initial selection reaches
            // it; the count check means only later picks are reported.
            productquantity?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    positionlocal: Int,
                    id: Long
                ) {

                    if ( count>0)
                    {
                        // view here is the spinner's selected item view; its text is recoloured to
                        // show that the user changed the quantity.
                        val textview = view!!.findViewById<AppCompatTextView>(R.id.textview)

                        textview.setTextColor(view.resources.getColor(R.color.button_style_one))

                        // The label is updated right away, before the owner handles the change.
                        qtyview.text = "Qty : ${arraylistsize.get(positionlocal).toString()}"

                        // The chosen string is parsed back to an Int; for example, index 1 in
                        // ["1", "2", "3"] reports quantity 2 for this row.
                        onItemClick_quantitychange?.invoke(arraylistsize.get(positionlocal).toInt(),positionglobal)
                    }

                    count++

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

            // The current cart quantity is turned into text and looked up in the spinner adapter
            // to pick the initially selected entry.
            val itemcount = adapter_cartlist.getitemcountbystring(userList[positionglobal].quantity.toString())
            productquantity?.setSelection(itemcount)

            // The label shows the model's quantity directly, independent of which spinner entry
            // was selected.
            qtyview.text = "Qty : ${userList[positionglobal].quantity.toString()}"

        }

    }

}
