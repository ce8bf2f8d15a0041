/*
 * Feeds a list of strings to an AdapterView, one text row per string. getView reuses a recycled
 * row when one is given and finds its label through the ItemRowHolder stored in the row's tag.
 * getitemcountbystring maps a string back to its index. getItem returns null and getItemId returns
 * 0, so callers must read values from listItemsTxt by position.
 */
package com.quavavel.mobile.liquidationchannel.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.quavavel.mobile.liquidationchannel.R

class CustomAdapter_cartlist (
        val context: Context,
        var listItemsTxt: ArrayList<String>
) : BaseAdapter() {
    val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * This field holds the label of the most recently created row holder.
     */
    lateinit var label: AppCompatTextView
    inner class ItemRowHolder(row: View?) {
        val rowLabel: AppCompatTextView
        init {
            label = row?.findViewById(R.id.textview) as AppCompatTextView
            rowLabel = label
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var viewPersonal : View?
        val holder: ItemRowHolder
        // Only new rows are inflated and tagged with a holder, and recycled rows must already
        // carry that tag.
        if (convertView == null) {
            viewPersonal = mInflater.inflate(R.layout.qtylayout, parent, false)
            holder = ItemRowHolder(viewPersonal)
            viewPersonal!!.tag = holder
        } else {
            viewPersonal = convertView
            holder = viewPersonal.tag as ItemRowHolder
        }
        val top=viewPersonal.layoutParams

        viewPersonal.layoutParams = top

        holder.rowLabel.text = listItemsTxt[position].toString()
        return viewPersonal
    }
    /**
     * The method returns the index of the first entry equal to value. A missing value returns 0,
     * the same as a match on the first entry: with ["1","2","3"], "3" gives 2 and "9" gives 0.
     */
    fun getitemcountbystring(value: String): Int {
        for (position in listItemsTxt.indices) {
            if(value == listItemsTxt[position].toString()){
               return position
            }
        }
        return 0
    }

    /**
     * The count follows listItemsTxt, so replacing or changing that list changes what getView can
     * index.
     */
    override fun getCount(): Int {
        return listItemsTxt.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

}
