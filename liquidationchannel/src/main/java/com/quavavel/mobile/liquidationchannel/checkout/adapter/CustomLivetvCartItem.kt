/*
 * Binds cart rows that each offer two radio buttons, one for the actual amount and one for the BP
 * amount, and records the pick per position in amountChoice. A tap on the unselected button
 * updates both buttons and the map, then reports the position through onItemClick. The row count
 * comes from userList.
 */
package com.quavavel.mobile.liquidationchannel.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.quavavel.mobile.liquidationchannel.R

class CustomLivetvCartItem(val userList: ArrayList<String>) :
    RecyclerView.Adapter<CustomLivetvCartItem.ViewHolder>() {


    /**
     * Holds the most recently inflated row. onBindViewHolder passes it to bindItems, while the
     * lookups inside read from itemView.
     */
    lateinit var view: View
    /**
     * Called with the row position after that row's amount choice changes.
     */
    var onItemClick: ((Int) -> Unit)? = null

    // Chosen amount option per position: 0 for the actual amount, 1 for the BP amount.
    val amountChoice = HashMap<Int, Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.customlivetvcartadapterlayout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(view, position)
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(view: View, position: Int) {
            val imageview = itemView.findViewById<View>(R.id.imageview) as AppCompatImageView
            val imageview2 = itemView.findViewById<View>(R.id.bpimage) as AppCompatImageView
            val title = itemView.findViewById<View>(R.id.tv_description) as AppCompatTextView
            val productactualamountcheckbox = itemView.findViewById<View>(R.id.amountcehckbox) as RadioButton
            val productbpamountcheckbox = itemView.findViewById<View>(R.id.bpcheckox) as RadioButton
            val bpamount = itemView.findViewById<View>(R.id.tv_bpamount) as AppCompatTextView
            // A position with no entry yields null, so neither button is checked until the user
            // picks one.
            val choice = amountChoice[position]
            productactualamountcheckbox.isChecked = choice == 0
            productactualamountcheckbox.setSelected(choice == 0)
            productbpamountcheckbox.isChecked = choice == 1
            productbpamountcheckbox.setSelected(choice == 1)
            productactualamountcheckbox.setOnClickListener {
                // The isSelected guard makes a tap on the option already chosen a no-op, so
                // onItemClick fires only on an actual switch.
                if (!productactualamountcheckbox.isSelected) {
                    productactualamountcheckbox.isChecked = true
                    productactualamountcheckbox.setSelected(true)
                    productbpamountcheckbox.isChecked = false
                    productbpamountcheckbox.setSelected(false)
                    amountChoice[position] = 0
                    onItemClick?.invoke(position)

                }

            }
            productbpamountcheckbox.setOnClickListener {
                if (!productbpamountcheckbox.isSelected) {
                    productbpamountcheckbox.isChecked = true
                    productbpamountcheckbox.setSelected(true)
                    productactualamountcheckbox.isChecked = false
                    productactualamountcheckbox.setSelected(false)
                    // For example, switching row 2 from actual to BP replaces 0 with 1 under key 2
                    // and calls onItemClick(2). The key is the position captured when the row was
                    // bound.
                    amountChoice[position] = 1
                    onItemClick?.invoke(position)
                }

            }


        }

    }

}
