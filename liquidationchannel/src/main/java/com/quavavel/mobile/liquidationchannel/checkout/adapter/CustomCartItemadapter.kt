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
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Options
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Products

class CustomCartItemadapter(val userList: List<Products>, val isBplimited: Boolean) :
    RecyclerView.Adapter<CustomCartItemadapter.ViewHolder>() {

    /**
     * Holds the most recently inflated row; bindItems reads only its context from it.
     */
    lateinit var view: View
    var onItemClick: ((Int) -> Unit)? = null
    var onItemClickViewPDP: ((Int) -> Unit)? = null
    var onItemClick_paymenttypeselect: ((Boolean, Boolean, Int) -> Unit)? = null
    var onItemClick_quantitychange: ((Int, Int) -> Unit)? = null
    var onItemClick_sizechange: ((String, Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.customshoppingcartadapterlayout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //the method is called for each item in our list
        holder.bindItems(view, position)
    }

    override fun getItemCount(): Int {
        //returns the number of elements in the list
        return userList.size
    }

    //the class is hodling the list view

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewline: View = itemView.findViewById(R.id.view)
        var constrain_size: ConstraintLayout = itemView.findViewById(R.id.constrain_size)
        var image_contrain: ConstraintLayout = itemView.findViewById(R.id.image_contrain)
        var productimage: AppCompatImageView = itemView.findViewById(R.id.imageview)
        var bpimage: AppCompatImageView = itemView.findViewById(R.id.bpimage)

        var product_descrip: AppCompatTextView = itemView.findViewById(R.id.tv_description)
        var tv_sizeview: AppCompatTextView = itemView.findViewById(R.id.tv_sizeview)
        var tv_qtyview: AppCompatTextView = itemView.findViewById(R.id.tv_qtyview)
        var tv_livetv: AppCompatTextView = itemView.findViewById(R.id.tv_livetv)
        var removeproduct: ConstraintLayout = itemView.findViewById(R.id.removeitem)
        var productsize: Spinner = itemView.findViewById(R.id.et_size)
        var productquantity: Spinner = itemView.findViewById(R.id.et_quantity)
        var productactualamountcheckbox: RadioButton = itemView.findViewById(R.id.amountcehckbox)
        var productbpamountcheckbox: RadioButton = itemView.findViewById(R.id.bpcheckox)
        var productbpamount: AppCompatTextView = itemView.findViewById(R.id.tv_bpamount)

        var topview: ConstraintLayout = itemView.findViewById(R.id.topview)

        fun bindItems(view: View, position: Int) {

            // Both the description and the image open the product page. The callback receives the
            // position captured when the row was bound.
            product_descrip.setOnClickListener {
                onItemClickViewPDP?.invoke(position)

            }

            image_contrain.setOnClickListener {
                onItemClickViewPDP?.invoke(position)
            }

            // Without a purchase limit the quantity spinner offers only "1".
            if (userList[position].product.maxQtyPurchasable != null) {
                setquantitydata(productquantity, tv_qtyview, view, position, userList[position].product.maxQtyPurchasable.toInt())
            } else {
                setquantitydata(productquantity, tv_qtyview, view, position, 1)
            }

            removeproduct.setOnClickListener { onItemClick?.invoke(position) }

            productactualamountcheckbox.setOnClickListener {
                // isSelected serves as this button's own flag for which option is active. The
                // payment type is written only when the choice changes, but the callback below
                // fires on every click.
                if (!productactualamountcheckbox.isSelected) {
                    productactualamountcheckbox.isChecked = true
                    productactualamountcheckbox.isSelected = true
                    productbpamountcheckbox.isChecked = false
                    productbpamountcheckbox.isSelected = false
                    userList[position].setPaymenttype("normal")
                }
                onItemClick_paymenttypeselect?.invoke(true, false, position)
            }
            // Mirrors the normal-price handler: the two buttons are kept mutually exclusive by
            // hand.
            productbpamountcheckbox.setOnClickListener {
                if (!productbpamountcheckbox.isSelected) {
                    productbpamountcheckbox.isChecked = true
                    productbpamountcheckbox.isSelected = true
                    productactualamountcheckbox.isChecked = false
                    productactualamountcheckbox.isSelected = false
                    userList[position].setPaymenttype("bp")
                }
                onItemClick_paymenttypeselect?.invoke(false, true, position)
            }

            product_descrip.setText(userList[position].product.description)
            productactualamountcheckbox.setText(userList[position].getTotalPrice().getFormattedValue())
            if (userList[position].product.isBudgetPay) {

                productbpamountcheckbox.setVisibility(View.VISIBLE)
                productbpamount.setVisibility(View.VISIBLE)
                bpimage.setVisibility(View.VISIBLE)

                productbpamount.setText("${userList[position].product.numberOfEmi} x ${userList[position].product.formattedEmiPrice}*")
                // A limited budget-pay allowance leaves the option visible but disabled and dimmed
                // to 30% opacity. The else branch restores full opacity because holders are
                // reused.
                if (isBplimited) {
                    productbpamountcheckbox.setEnabled(false)
                    productbpamount.setEnabled(false)
                    bpimage.setEnabled(false)
                    productbpamountcheckbox.setAlpha(.3f)
                    productbpamount.setAlpha(.3f)
                    bpimage.setAlpha(.3f)
                } else {
                    productbpamountcheckbox.setEnabled(true)
                    productbpamount.setEnabled(true)
                    bpimage.setEnabled(true)
                    productbpamountcheckbox.setAlpha(1f)
                    productbpamount.setAlpha(1f)
                    bpimage.setAlpha(1f)
                }
            } else {
                productbpamountcheckbox.setVisibility(View.GONE)
                productbpamount.setVisibility(View.GONE)
                bpimage.setVisibility(View.GONE)
            }
            // Restores the checked button from the model on every bind, since a recycled holder
            // may still show another row's choice.
            if (userList[position]?.isBpEntry != null) {
                if (userList[position].isBpEntry()) {
                    productbpamountcheckbox.setChecked(true)
                    productactualamountcheckbox.setChecked(false)
                    productbpamountcheckbox.isSelected = true
                    productactualamountcheckbox.isSelected = false
                } else {
                    productbpamountcheckbox.setChecked(false)
                    productactualamountcheckbox.setChecked(true)
                    productbpamountcheckbox.isSelected = false
                    productactualamountcheckbox.isSelected = true
                }
            }
            if (userList[position]?.isTvEntry != null) {
                if (userList[position]?.isTvEntry == true) {
                    tv_livetv.setVisibility(View.VISIBLE)
                    // For TV entries the EMI text is rebuilt from the entry's own emiPrice,
                    // replacing the product's price set above. The first "$" is literal, so 6 and
                    // 25.00 give "6 x $25.00*".
                    productbpamount.setText("${userList[position].product.numberOfEmi} x $${userList[position].emiPrice}*")
                } else {
                    tv_livetv.setVisibility(View.GONE)
                }
            }
            // Only the first image is shown. Without images the launcher icon stands in.
            if (userList[position].product.images != null && userList[position].product.images.isNotEmpty()) {
                Utilskotlin.setimagefromurl(
                    ShoppingCart.intanse,
                    userList[position].product.images.get(0).url,
                    productimage
                )
                topview.setVisibility(View.VISIBLE)
            } else {
                Utilskotlin.setimagefrombimap(
                    ShoppingCart.intanse,
                    R.mipmap.ic_launcher_round,
                    productimage
                )
                topview.setVisibility(View.VISIBLE)
            }

            // The last row hides its divider line.
            if (userList.size - 1 == position) {
                viewline.setVisibility(View.GONE)
            } else {
                viewline.setVisibility(View.VISIBLE)
            }

        }

        private fun setproductsizedata(productsize: Spinner?, view: View, position: Int, baseOptions: List<BaseOptions>) {

            var optionlist = Utilskotlin.optionslist(baseOptions) as ArrayList<Options>
            var selected = Utilskotlin.getselectedoption(baseOptions)
            val adapter_cartlistqty = CustomAdapter_cartlistqty(view.context, optionlist)
            productsize?.setAdapter(adapter_cartlistqty)
            productsize?.setSelection(adapter_cartlistqty.getitemcountbystring(selected!!.variantOptionQualifiers.get(0).value))
            productsize?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, positionlocal: Int, id: Long) {
                    onItemClick_sizechange?.invoke(optionlist.get(positionlocal).variantOptionQualifiers.get(0).value, position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }

        private fun setquantitydata(productquantity: Spinner?, qtyview: AppCompatTextView, view: View, positionglobal: Int, maxQty: Int) {
            // Each bind installs a new listener with its own counter, so the first selection after
            // every bind is ignored, not just the first one ever.
            var count = 0
            var arraylistsize = ArrayList<String>()
            // One entry per allowed amount: a maxQty of 3 gives "1", "2", "3". A maxQty of 0 or
            // less gives an empty list.
            for (item in 1..maxQty) {
                arraylistsize.add(item.toString())
            }
            val adapter_cartlist = CustomAdapter_cartlist(view.context, arraylistsize)
            productquantity?.setAdapter(adapter_cartlist)
            productquantity?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // skip the initial selection made while binding
                    if (count > 0) {

                        // Recolors the chosen row's text to mark a user-made quantity change.
                        view!!.findViewById<AppCompatTextView>(R.id.textview).setTextColor(view.resources.getColor(R.color.button_style_one))
                        qtyview.setText("Qty : ${arraylistsize.get(position).toString()}")
                        onItemClick_quantitychange?.invoke(arraylistsize.get(position).toInt(), positionglobal)
                    }
                    count++
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            // Finds the row whose text matches the cart quantity, so the spinner opens on the
            // current amount instead of "1".
            var getitemcountbystring = adapter_cartlist.getitemcountbystring(userList[positionglobal].quantity.toString())
            productquantity?.setSelection(getitemcountbystring)
            // The label comes from the model, so it shows the stored quantity even before the user
            // picks anything.
            qtyview.setText("Qty : ${userList[positionglobal].quantity}")
        }

    }

}
