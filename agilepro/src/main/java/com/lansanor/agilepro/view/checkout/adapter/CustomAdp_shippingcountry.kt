/*
 * Fills a BaseAdapter list in which each row shows one drawable whose resource id is taken
 * straight from listItemsTxt at that position. getView inflates shippingcountryadapterlayout only
 * when no recycled row is passed in, and it keeps the image view in an ItemRowHolder stored as the
 * row's tag.
 */
package com.lansanor.agilepro.view.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatImageView

import com.lansanor.agilepro.R

class CustomAdp_shippingcountry(val context: Context, var listItemsTxt: ArrayList<Int>) : BaseAdapter() {
    val mInflater: LayoutInflater = LayoutInflater.from(context)


    override fun getCount(): Int {
        return listItemsTxt.size
    }

    /**
     * Rows expose no item object, and every row reports id 0.
     */
    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ItemRowHolder
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.shippingcountryadapterlayout, parent, false)
            holder = ItemRowHolder(convertView)
            convertView.tag = holder
        } else {
            // A recycled row already carries its holder in tag, so findViewById runs once per
            // inflated row.
            holder = convertView.tag as ItemRowHolder
        }

        // Each entry is used as a drawable resource id, so the list must hold R.drawable values.
        var imgid = listItemsTxt[position]
        holder.imageView.setImageResource(imgid)

        return convertView!!
    }

    private class ItemRowHolder(row: View?) {
        val imageView: AppCompatImageView = row!!.findViewById(R.id.imageview)
    }
}
