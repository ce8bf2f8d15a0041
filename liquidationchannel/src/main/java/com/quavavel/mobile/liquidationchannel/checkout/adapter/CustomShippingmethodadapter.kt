/*
 * Shows shipping methods as radio-style rows, checks the one whose code equals deliverymode, and
 * reports taps back through a position callback. onCreateViewHolder inflates each row, and
 * onBindViewHolder hands the list item to ViewHolder.bindItems, which fills the name, subtext and
 * amount texts and wires the listeners. The adapter never changes deliverymode itself, so moving
 * the check needs the caller to update deliverymode and rebind the rows.
 */
package com.quavavel.mobile.liquidationchannel.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.model.shippingmethod

class CustomShippingmethodadapter(
    val userList: ArrayList<shippingmethod>,
    var deliverymode:String?
) :
    RecyclerView.Adapter<CustomShippingmethodadapter.ViewHolder>() {

    /**
     * Receives the tapped row's position; while it is null, taps do nothing.
     */
    var onItemClickshipping:  ((position:Int) ->Unit)? =null

    // This method creates views for the RecyclerView by inflating the layout
    // Inside the ViewHolder class
    lateinit var view:View
    // we've created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.customshippingmethodadapterlayout, parent, false)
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

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {



        fun bindItems(user: shippingmethod, view: View, position: Int) {
            var shippingradioGroup:ConstraintLayout? =null
            var shippingmethodcheckbox:RadioButton? =null
            var shippingmethodname: AppCompatTextView? =null
            var shippingmethoddevivry: AppCompatTextView? =null
            var shippingmethoddevivryrate: AppCompatTextView? =null
            // Child views are looked up again on every bind, from this holder's own row view.
            shippingradioGroup =  itemView.findViewById(R.id.constranshipping) as ConstraintLayout
            shippingmethodcheckbox =  itemView.findViewById(R.id.shippingmethodcheckbox) as RadioButton
            shippingmethodname=  itemView.findViewById(R.id.shippingmethod_name) as AppCompatTextView
            shippingmethoddevivry=  itemView.findViewById(R.id.shippingmethod_deleiverytext) as AppCompatTextView
            shippingmethoddevivryrate=  itemView.findViewById(R.id.shippingmethod_deleiveryamount) as AppCompatTextView


            shippingmethodname.text=user.name
            shippingmethoddevivry.text=user.subtext
            shippingmethoddevivryrate.text=user.amount

            // This is an exact, case-sensitive match, and a null deliverymode does not throw. The
            // explicit false branch matters because a recycled row keeps its earlier checked
            // state.
            if (deliverymode.equals(user.code)){

                shippingmethodcheckbox.isChecked=true

            }else{
                shippingmethodcheckbox.isChecked=false
            }


            // The lambda captures position as of this bind, so the callback gets the index the row
            // had when it was last bound; all four views report the same tap.
            shippingmethodcheckbox.setOnClickListener {
                onItemClickshipping?.invoke(position)
            }


            shippingmethodname.setOnClickListener {
                onItemClickshipping?.invoke(position)
            }

            shippingmethoddevivry.setOnClickListener {
                onItemClickshipping?.invoke(position)
            }

            shippingmethoddevivryrate.setOnClickListener {
                onItemClickshipping?.invoke(position)
            }



       }

    }





}
