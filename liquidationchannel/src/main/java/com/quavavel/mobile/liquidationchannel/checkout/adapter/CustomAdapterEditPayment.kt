/*
 * Shows each saved card in a CardListInfoModel as a tinted card in a RecyclerView, and opens
 * Cardpage in edit mode when a card is tapped. The row count and every bind both read the same
 * getCardInformation list, so a position points at the same card in both. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder passes the position to the ViewHolder. The
 * ViewHolder fills the texts, picks the color and attaches the tap handler. The tap handler copies
 * the card's fields into Intent extras, so the edit screen receives the card's data directly.
 */
package com.quavavel.mobile.liquidationchannel.checkout.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.card.Cardpage
import com.quavavel.mobile.liquidationchannel.model.response.CardListInfoModel

/**
 * The context resolves the color resources and starts the Cardpage activity.
 */
class CustomAdapterEditPayment(val context: Context, val carddata : CardListInfoModel) :RecyclerView.Adapter<CustomAdapterEditPayment.ViewHolder>() {


    var onItemClick: ((Int) -> Unit)? = null
    lateinit var view: View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            view = LayoutInflater.from(parent.context).inflate(R.layout.custom_edit_payment_method,parent,false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        // There is one row per entry in getCardInformation, so an empty list shows nothing.
        return carddata.getCardInformation.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(view, position)
    }
    inner class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview), View.OnClickListener {

        fun bindItems(view: View, position: Int) {
            // The views are looked up on every bind rather than cached in the holder.
            val cardView = itemView.findViewById(R.id.card_view) as CardView
            cardView.setOnClickListener(this)
            val cardType = itemView.findViewById(R.id.iv_card_type) as AppCompatTextView
            val cardNumber = itemView.findViewById(R.id.tv_card_number4) as TextView
            val cardnumber1 = itemView.findViewById(R.id.tv_card_number1) as TextView
            val holdername = itemView.findViewById(R.id.tv_card_holder_name) as TextView
            val expirationdate = itemView.findViewById(R.id.tv_expiry_date) as TextView
            // The match is exact and case-sensitive, so a type such as "Visa" or "mastercard"
            // matches no branch, and the card keeps whatever background it already has.
            if(carddata.getCardInformation[position].cardType.equals("visa")) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.visa_card_color))
            }
            else if(carddata.getCardInformation[position].cardType.equals("master")) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.master_card_color))
            }
            else if(carddata.getCardInformation[position].cardType.equals("amex")) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.blue_card_color))
            }
            else if(carddata.getCardInformation[position].cardType.equals("discover")) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.discover_card_color))
            }

            // The raw type string is shown as it is, whether or not it matched a color branch
            // above.
            cardType.text  = carddata.getCardInformation[position].cardType
            cardNumber.text = carddata.getCardInformation[position].cardNumber
            holdername.text = carddata.getCardInformation[position].name
            // The month is written without zero padding: month 7 and year 2027 give "7-2027".
            expirationdate.text = carddata.getCardInformation[position].expirationDate.month.toString() + "-" + carddata.getCardInformation[position].expirationDate.year

            // A view keeps only one click listener, so this listener replaces the holder's own
            // listener set above.
            cardView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val intent = Intent(context, Cardpage::class.java)
                    // The receiving screen must read these same extra keys, and the expiration
                    // month and year are sent as separate values rather than the joined text.
                    intent.putExtra("EditCard", true)
                    intent.putExtra("cardId", carddata.getCardInformation[position].cardId)
                    intent.putExtra("image", carddata.getCardInformation[position].image )
                    intent.putExtra("cardType", carddata.getCardInformation[position].cardType)
                    intent.putExtra("cardNumber", carddata.getCardInformation[position].cardNumber)
                    intent.putExtra("name", carddata.getCardInformation[position].name)
                    intent.putExtra("expirationMonth",carddata.getCardInformation[position].expirationDate.month)
                    intent.putExtra("expirationYear", carddata.getCardInformation[position].expirationDate.year)
                    intent.putExtra("isDefault", carddata.getCardInformation[position].isDefault)
                    context.startActivity(intent)
                }
            })
        }

        override fun onClick(view: View?) {
            when(view!!.id){
      }
        }
    }


}
