/*
 * Renders each address as a five-line text block with a checkbox and an edit link, and forwards
 * taps on either to onItemClickSelect or onItemClickEdit with the row position. The checked state
 * is decided at bind time by comparing addressId with shippingaddressid. A different selection
 * therefore shows only after that field changes and the rows are rebound.
 */
package com.quavavel.mobile.liquidationchannel.checkout.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel
import com.quavavel.mobile.liquidationchannel.R

/**
 * Lists addresses. A row's checkbox is checked when its addressId equals shippingaddressid.
 */
class CustomShipAddresslistadapter(
    val addresslist: List<AddressModel>,
    var shippingaddressid: String
) :
    RecyclerView.Adapter<CustomShipAddresslistadapter.ViewHolder>() {


    /**
     * Set to the latest inflated row in onCreateViewHolder and passed into bindItems, which reads
     * its widgets from itemView instead.
     */
    lateinit var view: View
    var onItemClickEdit: ((Int) -> Unit)? = null
    var onItemClickSelect: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        view =
            LayoutInflater.from(parent.context).inflate(R.layout.customaddresslist, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(
            addresslist.get(position),
            view,
            position
        )
    }

    override fun getItemCount(): Int {
        return addresslist.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(
            currentAddress: AddressModel,
            view: View,
            position: Int

        ) {

            val checkbox = itemView.findViewById<View>(R.id.checkbox) as AppCompatCheckBox
            val shippingaddressshow = itemView.findViewById<View>(R.id.shippingaddressshow) as AppCompatTextView
            val removeseperator = itemView.findViewById<View>(R.id.view) as TextView
            val edtitem = itemView.findViewById<View>(R.id.tv_shippingaddress_edit) as AppCompatTextView
            val userTitle: String = currentAddress.titleUser.toString()
            val userFirstName: String = currentAddress.firstName.toString()
            val userLastName: String = currentAddress.lastName.toString()
            val userAddress: String = currentAddress.street.toString()
            var secondaryAddress: String? = null
            // The third line is "street2, city" when a second street line exists and just the city
            // otherwise, e.g. an empty street2 with city "Springfield" gives "Springfield".
            if(!TextUtils.isEmpty(currentAddress.street2)){
                secondaryAddress = currentAddress.street2 + ", " + currentAddress.city.toString()
            }else{
                secondaryAddress = currentAddress.city.toString()
            }


            val userCity: String = secondaryAddress

            // Zip code comes before state on the fourth line, e.g. "12345, Ohio".
            val userPostalCity: String =
                currentAddress.zipCode + ", " + currentAddress.state.toString()
            val userCountry: String = currentAddress.country.toString()
            // Lines in order are title and full name, street, the street2/city line, zip and
            // state, and country.
            val userDetailShipping: String =
                userTitle + " " + userFirstName + " " + userLastName + "\n" + userAddress + "\n" + userCity + "\n" + userPostalCity + "\n" + userCountry
            shippingaddressshow.text = userDetailShipping
            val currentaddress = currentAddress.addressId
            // The check uses string equality with shippingaddressid, and this adapter never
            // assigns that field itself.
            if (currentaddress == shippingaddressid) {
                checkbox.setChecked(true)
            } else {

                checkbox.setChecked(false)

            }
            // Only reports the position. The adapter keeps no selection state beyond
            // shippingaddressid.
            checkbox.setOnClickListener {
                onItemClickSelect?.invoke(position)

            }
            edtitem.setOnClickListener {

                onItemClickEdit?.invoke(position)

            }
            // The last row has no separator below it
            if (addresslist.size - 1 == position) {
                // With three addresses, position 2 hides the separator while positions 0 and 1
                // show it. The VISIBLE branch matters because a recycled row may still carry GONE
                // from an earlier last row.
                removeseperator.visibility = View.GONE
            } else {
                removeseperator.visibility = View.VISIBLE
            }


        }

    }


}
