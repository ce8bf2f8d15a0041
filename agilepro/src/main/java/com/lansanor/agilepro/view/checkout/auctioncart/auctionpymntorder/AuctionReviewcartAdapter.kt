/*
 * Shows the products of the payment order's cart as review rows built from customauctionpolayout:
 * onCreateViewHolder inflates a row, ViewHolder looks up its five views once, and onBindViewHolder
 * fills them from cart.products at the row's position.
 */
package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lansanor.agilepro.R
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart

/**
 * The items of the auction payment order to review: each product of the cart with its picture,
 * description, code, price and quantity.
 */
class AuctionReviewcartAdapter(
    private val fragment: Auction_paymentorder,
    private val cart: CartResponseBase
) : RecyclerView.Adapter<AuctionReviewcartAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: AppCompatImageView = itemView.findViewById(R.id.imageview)
        val description: AppCompatTextView = itemView.findViewById(R.id.tv_productdesc)
        val sku: AppCompatTextView = itemView.findViewById(R.id.tv_sku_code)
        val amount: AppCompatTextView = itemView.findViewById(R.id.tv_productamount)
        val quantity: AppCompatTextView = itemView.findViewById(R.id.tv_productqty)
    }

    /**
     * Inflates with the fragment's context through requireContext, so the fragment must be
     * attached whenever rows are created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(fragment.requireContext()).inflate(R.layout.customauctionpolayout, parent, false))

    /**
     * A null products list counts as zero rows, so onBindViewHolder never runs against it.
     */
    override fun getItemCount(): Int = cart.products?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = cart.products[position]
        // Only the first picture is used, with "?h=100&w=100" appended to its URL; a null or empty
        // list shows the noimage drawable instead.
        if (item.product.images != null && item.product.images!!.isNotEmpty()) {
            Utilskotlin.setimagefromurl(ShoppingCart.intanse, item.product.images!![0].url + "?h=100&w=100", holder.image)
        } else {
            Utilskotlin.setimagefrombimap(ShoppingCart.intanse, R.drawable.noimage, holder.image)
        }
        holder.description.text = item.product.description
        holder.sku.text = item.product.code
        holder.amount.text = item.basePrice.formattedValue
        // For example, quantity 2 shows "Qty: 2".
        holder.quantity.text = "Qty: " + item.quantity
    }
}
