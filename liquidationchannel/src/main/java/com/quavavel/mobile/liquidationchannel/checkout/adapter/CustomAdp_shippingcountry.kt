package com.quavavel.mobile.liquidationchannel.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatImageView

import com.quavavel.mobile.liquidationchannel.R

/**
 * Each Int is a drawable resource id passed to setImageResource, so each one must name a real
 * drawable.
 */
class CustomAdp_shippingcountry(val context: Context, var listItemsTxt : ArrayList<Int>) : BaseAdapter() {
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
            convertView = mInflater.inflate(R.layout.shippingcountryadapterlayout, parent, false)
            // Creates a ViewHolder and stores a reference to the child view
            // we want to bind data to.
            holder = ItemRowHolder(convertView)
            // Only this adapter puts an ItemRowHolder in the tag, so any convertView passed back
            // must have been inflated here or the cast below throws.
            convertView?.tag = holder
        } else {
            // Get the ViewHolder back to get fast access to the ImageView.
            holder = convertView.tag as ItemRowHolder
        }
        // Bind the data efficiently with the holder.
        holder.imageview.setImageResource(listItemsTxt.get(position))
        // Only the image changes on rebinding, because a reused row keeps the holder made when it
        // was first inflated.
        return convertView
    }
    private class ItemRowHolder(row: View?) {
        val imageview: AppCompatImageView
        init {
            // The cast throws if the layout has no R.id.imageview or that view is not an
            // AppCompatImageView.
            imageview = row?.findViewById(R.id.imageview) as AppCompatImageView
        }
    }
}
