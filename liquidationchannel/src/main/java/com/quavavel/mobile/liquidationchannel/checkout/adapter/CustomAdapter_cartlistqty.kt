package com.quavavel.mobile.liquidationchannel.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatTextView

import com.quavavel.mobile.liquidationchannel.R

import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Options
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.VariantOptionQualifiers

/**
 * Each row shows the value of the first qualifier of one Options, so every Options needs at least
 * one qualifier or binding throws.
 */
class CustomAdapter_cartlistqty(val context: Context, var listItemsTxt : ArrayList<Options>) : BaseAdapter() {
    val mInflater: LayoutInflater
    init {
        // Cache the LayoutInflater to avoid asking for a new one each time.
        mInflater = LayoutInflater.from(context)
    }
    override fun getCount(): Int {
        return listItemsTxt.size
    }
    override fun getItem(position: Int): Any? {
        return null
    }
    override fun getItemId(position: Int): Long {
        return 0
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        val holder: ItemRowHolder
        var convertView = convertView
        // When convertView is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the view supplied by ListView is null.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.shippingaddressadapterlayout, parent, false)
            // Creates a ViewHolder and stores a reference to the child view
            // we want to bind data to.
            holder = ItemRowHolder(convertView)
            // The holder is stored in the tag so a recycled view can hand it back in the else
            // branch without another lookup.
            convertView?.tag = holder
        } else {
            // Get the ViewHolder back to get fast access to the TextView.
            holder = convertView.tag as ItemRowHolder
        }

        val params = convertView!!.layoutParams
        // The height is in raw pixels, not dp, and it overrides the layout's height so every row
        // is the same size.
        params.height = 60
        // The params are assigned back so the new height is applied to the view.
        convertView!!.layoutParams = params
        // Bind the data efficiently with the holder.
        holder.label.text = listItemsTxt.get(position).variantOptionQualifiers[0].value
        return convertView
    }
    private class ItemRowHolder(row: View?) {
        val label: AppCompatTextView
        init {
            label = row?.findViewById(R.id.textview) as AppCompatTextView
        }
    }
    /**
     * Gives the index of the first Options whose first qualifier value equals the value. Returns 0
     * when nothing matches or the list is empty, so no match looks the same as the first row.
     */
    fun getitemcountbystring(value: String): Int {
        var pos = 0
        for (i in 0 until listItemsTxt.size) {
            if (value == listItemsTxt.get(i).variantOptionQualifiers[0].value) {
                pos = i
                break
            }
        }
        return pos
    }
}
