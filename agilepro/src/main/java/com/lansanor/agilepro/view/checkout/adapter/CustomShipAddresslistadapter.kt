/*
 * Lists saved addresses in a RecyclerView, with one row per AddressModel showing a five-line
 * address and a radio icon. bindItems fills each row and wires the radio icon and edit text to the
 * onItemClickSelect and onItemClickEdit callbacks, which receive the bound position. The radio
 * state comes only from each model's isDefault, so a different default shows only after the models
 * change and the rows rebind.
 */
package com.lansanor.agilepro.view.checkout.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lansanor.agilepro.R
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel

class CustomShipAddresslistadapter(
    val addresslist: List<AddressModel>,
    var shippingaddressid: String

) :
    RecyclerView.Adapter<CustomShipAddresslistadapter.ViewHolder>() {
    /**
     * Holds the most recently inflated row, which every bind uses only for its context. It is
     * assigned in onCreateViewHolder, which has to run before any bind reads it.
     */
    lateinit var view: View
    var onItemClickSelect: ((Int) -> Unit)? = null
    var onItemClickEdit: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return addresslist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(addresslist[position], view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        view = inflater.inflate(R.layout.customaddresslist, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(currentAddress: AddressModel, view: View, position: Int) {
            val checkbox = itemView.findViewById(R.id.checkbox) as ImageView
            val shippingaddressshow = itemView.findViewById(R.id.shippingaddressshow) as AppCompatTextView
            val divider = itemView.findViewById(R.id.view) as TextView
            val templeft = itemView.findViewById(R.id.tv_shippingaddress_edit) as AppCompatTextView
            val delete = itemView.findViewById(R.id.card_edit_card) as CardView
            // The parts are joined with single spaces exactly as stored, e.g. "Mr A B".
            val name = currentAddress.titleUser + " " + currentAddress.firstName + " " +
                    currentAddress.lastName
            // The third line puts street2 before the city only when street2 is non-empty. "Suite
            // 4" with "Lyon" gives "Suite 4, Lyon", while an empty street2 gives just "Lyon".
            val street: String = when {
                !TextUtils.isEmpty(currentAddress.street2) -> {
                    currentAddress.street2 + ", " + currentAddress.city
                }
                else -> {
                    currentAddress.city
                }
            }
            val address = currentAddress.zipCode + ", " + currentAddress.state
            // The lines run name, street, street2/city, zip with state, then country.
            val completeAddress = name + "\n" + currentAddress.street + "\n" + street + "\n" + address + "\n" + currentAddress.country
            shippingaddressshow.text = completeAddress
            if (currentAddress.isDefault) {
                checkbox.setImageDrawable(view.context.resources.getDrawable(R.drawable.ic_checkradio))
            } else
                checkbox.setImageDrawable(view.context.resources.getDrawable(R.drawable.ic_uncheckradio))
            // The card_edit_card view is hidden on every bind.
            delete.visibility = View.GONE
            // Both listeners capture the position at bind time.
            checkbox.setOnClickListener {
                onItemClickSelect?.invoke(position)
            }
            templeft.setOnClickListener {
                onItemClickEdit?.invoke(position)
            }
            // The divider is hidden only under the last row; with 3 addresses, position 2 has
            // none.
            if (addresslist.size - 1 == position) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }
            // The edit text is also hidden on every bind, after its listener is set.
            templeft.visibility=View.GONE
        }
    }
}
