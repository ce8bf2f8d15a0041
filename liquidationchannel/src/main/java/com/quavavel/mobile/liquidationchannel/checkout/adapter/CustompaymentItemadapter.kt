/*
 * Lists saved payment methods as cards and highlights the selected entry. Card rows show a brand
 * logo and masked last digits, while PayPal and Amazon Pay rows show only a wallet logo.
 * onCreateViewHolder inflates the single row layout, and the ViewHolder looks up its child views
 * once when it is created. bindItems then picks the logo and visibility from cardTypeCode and the
 * background from isselected. Taps on the card go to onItemClickpayments with the item and its
 * position; the adapter never changes isselected itself, so the caller must update the items and
 * refresh.
 */
package com.quavavel.mobile.liquidationchannel.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Payments

class CustompaymentItemadapter(
    val userList: List<Payments>
) :
    RecyclerView.Adapter<CustompaymentItemadapter.ViewHolder>() {

    /**
     * Gets the tapped Payments item and its bind-time position; while it is null, taps are
     * ignored.
     */
    var onItemClickpayments:  ((payments:Payments,position:Int) ->Unit)? =null

    // This method creates views for the RecyclerView by inflating the layout
    // Inside the ViewHolder class
    lateinit var view:View
    // we've created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.customcreditcardlayout, parent, false)
        return ViewHolder(view)
    }

    // This method binds the data to each view in the RecyclerView

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = userList[position]
        holder.bindItems(user, view, position)

    }

    // This method returns the number of items in the RecyclerView
    override fun getItemCount(): Int {
        return userList.size
    }

    var isAmaonPayVisible = false

    /**
     * Every row returns the same layout id, so RecyclerView treats all rows as one view type and
     * may recycle any row for any item.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.customcreditcardlayout

    }


    var ispaypalshow:Boolean =false
    /**
     * Stores the flag and calls notifyDataSetChanged, so every visible row is rebound.
     */
    fun updatenotifypaypal(value:Boolean){
       ispaypalshow=value
        notifyDataSetChanged()
    }
    /**
     * Holders are built right after inflation in onCreateViewHolder, so view here is this holder's
     * own itemView.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Child views are looked up in the most recently inflated row view
        var imageview = view.findViewById<AppCompatImageView>(R.id.imageview)
        var imageviewpaypal = view.findViewById<AppCompatImageView>(R.id.iv_paypal)

        var constrainimage = view.findViewById<ConstraintLayout>(R.id.constrainimage)
        var tv_carnumber = view.findViewById<AppCompatTextView>(R.id.tv_carnumber)
        var carview = view.findViewById<CardView>(R.id.cardViewLogin)

        fun bindItems(list: Payments, views: View, position: Int) {
           // This is the same element as the list argument, since onBindViewHolder reads userList
           // at this position.
           val payments= userList[position]
            // Codes are compared case-sensitively, so "Visa" matches no branch; an unmatched code
            // sets no logo and is then laid out as a card.
            if (payments.cardTypeCode.equals("visa")){

                // ShoppingCart.intanse throws if no ShoppingCart has been created yet.
                Utilskotlin.setimagefrombimap(ShoppingCart.intanse,R.drawable.visa,imageview)

            }else if (payments.cardTypeCode.equals("master")){

                Utilskotlin.setimagefrombimap(ShoppingCart.intanse,R.drawable.mastercard,imageview)



            }else if (payments.cardTypeCode.equals("amex")){

                Utilskotlin.setimagefrombimap(ShoppingCart.intanse,R.drawable.amex,imageview)


            }else if (payments.cardTypeCode.equals("discover")){

                Utilskotlin.setimagefrombimap(ShoppingCart.intanse,R.drawable.discover,imageview)


            }else if (payments.cardTypeCode.equals("paypal")){

                Utilskotlin.setimagefrombimap(ShoppingCart.intanse,R.drawable.ic_paypal,imageviewpaypal)

            }else if (payments.cardTypeCode.equals("AmazonPay")){

                Utilskotlin.setimagefrombimap(ShoppingCart.intanse,R.drawable.ic_amazon_pay_svg,imageviewpaypal)

            }


            // Wallet rows hide the number and the card logo and show the wallet logo. Every other
            // code, including unknown ones, gets the card layout; for example, lastCardsDigits
            // 1234 gives "XXXX 1234".
            if (payments.cardTypeCode.equals("paypal") || payments.cardTypeCode.equals("AmazonPay")){
                tv_carnumber.visibility =View.GONE
                imageviewpaypal.visibility=View.VISIBLE
                imageview.visibility=View.GONE
            }else{
                tv_carnumber.visibility =View.VISIBLE
                imageview.visibility=View.VISIBLE
                imageviewpaypal.visibility=View.GONE
                tv_carnumber.text = "XXXX ${payments.lastCardsDigits}"
            }



            // Both branches set a colour, so a recycled card never keeps the previous row's
            // highlight.
            if (payments.isselected) {
             carview?.setCardBackgroundColor(view.resources.getColor(R.color.light_green))

            } else {
                carview?.setCardBackgroundColor(view.resources.getColor(R.color.white))


            }
            // Passes the item and the position captured at this bind.
            carview.setOnClickListener {
                onItemClickpayments?.invoke(payments,position)
            }


       }


    }





}
