/*
 * Shows the shipping methods as radio-button rows, each with a name, a subtext and a price. A tap
 * on the radio button or on any of the three texts sends the row position to onItemClickshipping.
 * Each bind works out which row is checked. If isShippingAmount is set, the choice comes from the
 * method name or the list size. Otherwise profileShpping is used, and if it is null, deliverymode
 * is matched against the item id. A tap never changes these fields, so the checked rows follow new
 * values only after rows are bound again.
 */
package com.lansanor.agilepro.view.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lansanor.agilepro.R
import com.lansanor.agilepro.view.checkout.model.shippingmethod

class CustomShippingmethodadapter(
    val userList: ArrayList<shippingmethod>,
    var deliverymode: String?,
    var profileShpping: Int?,
    var isShippingAmount: Boolean
) : RecyclerView.Adapter<CustomShippingmethodadapter.ViewHolder>() {

    /**
     * Gets the adapter position of the tapped row. While it is null, taps do nothing.
     */
    var onItemClickshipping: ((Int) -> Unit)? = null
    /**
     * This is set again on every inflation, so it holds the last row created and not the row being
     * bound.
     */
    lateinit var view: View

    // Gets the number of shipping methods in the list
    override fun getItemCount(): Int {
        return userList.size
    }

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.customshippingmethodadapterlayout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position passed here is the value the click listeners capture at bind time.
        holder.bindItems(userList[position], view, position)
    }

    // Holds the views of one shipping method row
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bindItems(user: shippingmethod, view: View, position: Int) {
            var constranshipping = itemView.findViewById(R.id.constranshipping) as ConstraintLayout

            val shippingmethodcheckbox = itemView.findViewById(R.id.shippingmethodcheckbox) as RadioButton
            val shippingmethod_name = itemView.findViewById(R.id.shippingmethod_name) as AppCompatTextView
            val shippingmethod_deleiverytext =
                itemView.findViewById(R.id.shippingmethod_deleiverytext) as AppCompatTextView
            val shippingmethod_deleiveryamount =
                itemView.findViewById(R.id.shippingmethod_deleiveryamount) as AppCompatTextView

            shippingmethod_name.text = user.name
            shippingmethod_deleiverytext.text = user.subtext

            // An amount that contains "Free" is shown as it is. Any other amount gets a dollar
            // sign, so "5.99" is shown as "$5.99".
            if (user.amount.contains("Free")) {
                shippingmethod_deleiveryamount.text = user.amount
            } else {
                shippingmethod_deleiveryamount.text = "$" + user.amount
            }

            // With more than one method, only "EXPEDITED SHIPPING" is checked and the radio button
            // is disabled. A single method is always checked.
            if (isShippingAmount) {
                if (userList.size > 1) {
                    if (user.name == "EXPEDITED SHIPPING") {
                        shippingmethodcheckbox.isChecked = true
                    } else {
                        shippingmethodcheckbox.isChecked = false
                    }
                    shippingmethodcheckbox.isEnabled = false
                } else {
                    shippingmethodcheckbox.isChecked = true
                }

            } else {

                // A non-null profileShpping is read as a row index and checks only that row, so
                // deliverymode is ignored.
                if (profileShpping != null) {
                    if (profileShpping != null && position == profileShpping) {
                        shippingmethodcheckbox.isChecked = true
                    } else {
                        shippingmethodcheckbox.isChecked = false
                    }
                } else {
                    // Because deliverymode is nullable, a null deliverymode matches only a null
                    // id.
                    if (deliverymode.equals(user.id)) {
                        shippingmethodcheckbox.isChecked = true
                    } else {
                        shippingmethodcheckbox.isChecked = false
                    }
                }

            }


            // All four views report the same position, and each bind replaces their listeners.
            shippingmethodcheckbox.setOnClickListener {

                onItemClickshipping?.invoke(position)

            }
            shippingmethod_name.setOnClickListener {
                onItemClickshipping?.invoke(position)
            }
            shippingmethod_deleiverytext.setOnClickListener {
                onItemClickshipping?.invoke(position)
            }
            shippingmethod_deleiveryamount.setOnClickListener {
                onItemClickshipping?.invoke(position)
            }
        }

    }
}
