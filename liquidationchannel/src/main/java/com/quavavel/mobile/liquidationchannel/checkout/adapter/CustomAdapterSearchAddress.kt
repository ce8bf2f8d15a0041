/*
 * Lists address suggestions as tappable text rows and reports a tap through the onItemClickaddress
 * callback. Each row shows a suggestion's text, and a tap passes that suggestion's
 * globalAddressKey together with the row position.
 */
package com.quavavel.mobile.liquidationchannel.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.model.Suggestion

class CustomAdapterSearchAddress(val mAddressList: List<Suggestion>, val mContext: Context) : RecyclerView.Adapter<CustomAdapterSearchAddress.ViewHolder>() {

    /**
     * This callback must be set before any row is tapped, because the tap handler forces it
     * non-null and would throw otherwise.
     */
    var onItemClickaddress: ((String, Int) -> Unit)? = null
    lateinit var view: View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        view = LayoutInflater.from(parent.context).inflate(R.layout.custom_search_adapter,parent,false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return mAddressList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the text is passed in for display, and the tap handler reads the key from the list
        // by position.
        val streetname: String = mAddressList[position].text
        holder.bindItems(streetname,view,position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(text: String, views: View, position: Int) {
                val textView = itemView.findViewById<TextView>(R.id.tv_search_list)
                textView.text = text
                // A fresh listener is attached on each bind, so a recycled row reports the
                // position it was last bound to.
                textView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        onItemClickaddress!!.invoke(mAddressList[position].globalAddressKey, position)
                    }
                })
        }
    }
}
