/*
 * Adapts a list of DropDownModel items for a dropdown, showing each item's text in one row and
 * reusing rows through a holder kept in the view's tag. Two lookup methods map a string back to a
 * position, matching against lowercased value or lowercased text.
 */
package com.quavavel.mobile.liquidationchannel.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatTextView

import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel
import com.quavavel.mobile.liquidationchannel.R

import java.util.Locale

class CustomDropDownAdapter(
    val context: Context,
    var listItemsTxt: List<DropDownModel>
) :
    BaseAdapter() {

    val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return listItemsTxt.size

    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * A row is inflated only when no recycled view is passed in. Otherwise the holder stored in
     * the tag on first inflation is reused, so that tag must always be set.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        lateinit var view: View
        val holder: ItemRowHolder


        if (convertView == null) {
            view = mInflater.inflate(R.layout.shippingaddressadapterlayout, parent, false)

            holder = ItemRowHolder(view)
            view.tag = holder

        } else {
            view = convertView
            holder = view.tag as ItemRowHolder
        }
        val param = view.layoutParams
        // Layout params height is in pixels, so every row is fixed at 60 px whatever the screen
        // density.
        param.height = 60
        view.layoutParams = param
        holder.label.text = listItemsTxt.get(position).text

        return view
    }

    /**
     * Linear scan for the first item whose lowercased value equals data. data itself is not
     * lowercased, so it must already be lowercase to match. A miss returns 0, the first position.
     */
    fun getitempoistiondata(data: String): Int {
        var position: Int = 0
        val size = listItemsTxt.size
        for (i in 0 until size) {
            val itemValue = listItemsTxt[i].value.lowercase(Locale.getDefault())
            if (data == itemValue) {
                position = i
                break
            }
        }
        return position
    }

    /**
     * Same scan against each item's text, e.g. data "canada" matches an item whose text is
     * "Canada".
     */
    fun getitempoistiondatacountry(data: String): Int {
        var position: Int = 0
        val size = listItemsTxt.size
        for (i in 0 until size) {
            val itemText = listItemsTxt[i].text.lowercase(Locale.getDefault())
            if (data == itemText) {
                position = i
                break
            }
        }
        return position
    }

    private class ItemRowHolder(row: View?) {
        val label: AppCompatTextView

        init {
            this.label = row?.findViewById<View>(R.id.textview) as AppCompatTextView
        }
    }
}
