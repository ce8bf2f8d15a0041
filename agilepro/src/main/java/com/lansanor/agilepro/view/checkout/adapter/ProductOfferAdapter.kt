/*
 * Shows each string of offerList as one text row. Each view holder looks up its text view once
 * when it is created. Each bind then makes the text view visible and sets the string at that
 * position.
 */
package com.lansanor.agilepro.view.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lansanor.agilepro.R

class ProductOfferAdapter(val offerList: List<String>) :
    RecyclerView.Adapter<ProductOfferAdapter.ViewHolder>() {

    /**
     * This is set again on every inflation, so it holds the last row created.
     */
    lateinit var view: View

    override fun getItemCount(): Int {
        return offerList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        view =
            LayoutInflater.from(parent.context).inflate(R.layout.offer_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindItems(view, position)

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * It is looked up once in init and reused each time a recycled holder is bound again.
         */
        var offerTv: AppCompatTextView

        init {
            offerTv = itemView.findViewById(R.id.offerTv) as AppCompatTextView
        }

        fun bindItems(view: View, position: Int) {

            // Visibility is set on every bind, so the text is shown whatever state the view was in
            // before.
            offerTv.visibility = View.VISIBLE
            offerTv.text = offerList[position]

        }

    }
}
