/*
 * Shows saved payment cards from CardListInfoModel in a RecyclerView, with one row per entry of
 * getCardInformation. Each bound row gets a brand icon chosen from cardType, a masked card number
 * and the holder name. Tapping a row's card view starts Cardpage with EditCard set to true and
 * that card's fields passed as intent extras.
 */
package com.lansanor.agilepro.view.checkout.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lansanor.agilepro.R
import com.lansanor.agilepro.view.checkout.card.Cardpage
import com.lansanor.agilepro.view.models.checkout.CardListInfoModel

/**
 * Adapter positions index straight into carddata.getCardInformation, so that list must not change
 * without the adapter being notified.
 */
class CustomAdapterEditPayment (val context: Context,
                                val carddata: CardListInfoModel
) : RecyclerView.Adapter<CustomAdapterEditPayment.ViewHolder>() {

    var onItemClick: ((Int) -> Unit)? = null
    lateinit var view: View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.custom_edit_payment_method, parent, false)
        view = v
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(view,position)
    }

    override fun getItemCount(): Int {
        // An empty card list shows no rows.
        return carddata.getCardInformation.count()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),View.OnClickListener {
        @SuppressLint("SetTextI18n")
        fun bindItems(view: View,position: Int) {

            val cardView = itemView.findViewById<CardView>(R.id.card_view)
            cardView.setOnClickListener(this)

            val iv_card_type = itemView.findViewById<ImageView>(R.id.iv_card_type)
            var tv_card_number4 = itemView.findViewById<TextView>(R.id.tv_card_number4)
            var tv_card_holder_name = itemView.findViewById<TextView>(R.id.tv_card_holder_name)

            // Matching is exact and case-sensitive, so "Visa" or any type other than the five
            // listed leaves the icon's background unchanged.
            if (carddata.getCardInformation[position].cardType.equals("visa")) {
                iv_card_type.setBackgroundResource(R.drawable.visa)
            }
            else if (carddata.getCardInformation[position].cardType.equals("master")) {
                iv_card_type.setBackgroundResource(R.drawable.mastercard)
            }
            else if (carddata.getCardInformation[position].cardType.equals("amex")) {
                iv_card_type.setBackgroundResource(R.drawable.amex)
            }
            else if (carddata.getCardInformation[position].cardType.equals("discover")) {
                iv_card_type.setBackgroundResource(R.drawable.discover)
            }
            else if (carddata.getCardInformation[position].cardType.equals("paypal")) {
                iv_card_type.setBackgroundResource(R.drawable.ic_paypal)
            }

            // The mask is joined to cardNumber with no space, so a cardNumber of "1234" displays
            // as "XXXX XXXX XXXX1234".
            tv_card_number4.text = "XXXX XXXX XXXX"+carddata.getCardInformation[position].cardNumber;
            tv_card_holder_name.text = carddata.getCardInformation[position].name;

            // This replaces the listener set on the card view above, so taps run this lambda
            // rather than onClick.
            cardView.setOnClickListener {
                // Handle on item click here
                val intent = Intent(context, Cardpage::class.java)
                intent.putExtra("EditCard", true)
                intent.putExtra("cardId", carddata.getCardInformation[position].cardId)
                intent.putExtra("image", carddata.getCardInformation[position].image)
                intent.putExtra("cardType", carddata.getCardInformation[position].cardType)
                intent.putExtra("cardNumber", carddata.getCardInformation[position].cardNumber)
                intent.putExtra("name", carddata.getCardInformation[position].name)
                // The expiration date is sent as two separate extras, month and year, not as one
                // object.
                intent.putExtra("expirationMonth", carddata.getCardInformation[position].expirationDate.month)
                intent.putExtra("expirationYear", carddata.getCardInformation[position].expirationDate.year)
                intent.putExtra("isDefault", carddata.getCardInformation[position].isDefault)

                // This uses the context passed to the constructor, which should be an Activity,
                // because a non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an
                // activity.
                context.startActivity(intent)
            }
        }

        override fun onClick(p0: View?) {
            when (p0!!.id) {

            }
        }
    }
}
