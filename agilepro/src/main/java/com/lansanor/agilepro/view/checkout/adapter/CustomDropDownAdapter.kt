/*
 * Shows a list of plain strings in a spinner. getView inflates a row or reuses one, fixes its
 * height and styles it. The two lookup methods turn a stored string back into a row index for
 * preselection.
 */
package com.lansanor.agilepro.view.checkout.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.lansanor.agilepro.R
import java.util.Locale

class CustomDropDownAdapter(val context: Context, var listItemsTxt: ArrayList<String>) : BaseAdapter() {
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
     * A null convertView gets a newly inflated row with an ItemRowHolder in its tag. A recycled
     * row reads that holder back from its tag.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ItemRowHolder?
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.shippingaddressadapterlayout, parent, false)
            holder = ItemRowHolder(convertView)
            convertView!!.setTag(holder)
        } else {
            holder = convertView?.getTag() as ItemRowHolder
        }
        val params = convertView.getLayoutParams()
        // The height is set in raw pixels on every call, so each row is 110 px whatever the layout
        // declares.
        params.height = 110 // fixed row height
        convertView.setLayoutParams(params)
        val title: String = listItemsTxt.get(position);
        holder!!.textView!!.text = title
        // Only row 0 is styled as a prompt, and only if its text contains "Select". For example,
        // "Select Country" at 0 turns bold blue, while any other row is reset to normal black.
        if (position == 0 && title.contains("Select")) {
            holder.textView!!.setTextColor(context.resources.getColor(R.color.colorPrimaryBlue))
            holder.textView!!.typeface = Typeface.DEFAULT_BOLD;
        } else {
            holder.textView!!.setTextColor(context.resources.getColor(R.color.black))
            holder.textView!!.typeface = Typeface.DEFAULT
        }
        return convertView
    }

    /**
     * Matches when data equals the uppercased entry, so data must already be uppercase: "FR" finds
     * "fr". A miss returns 0, the same as a match on the first row.
     */
    fun getitempoistiondata(data: String): Int {
        for (i in listItemsTxt.indices) {
            if (data == listItemsTxt[i].uppercase(Locale.getDefault())) {
                return i
            }
        }
        return 0
    }

    /**
     * This works like the lookup above but lowercases each entry, so data must be lowercase. A
     * miss also returns 0.
     */
    fun getitempoistiondatacountry(data: String): Int {
        for (i in listItemsTxt.indices) {
            if (data == listItemsTxt[i].lowercase(Locale.getDefault())) {
                return i
            }
        }
        return 0
    }

    private class ItemRowHolder(row: View?) {
        val textView: AppCompatTextView? = row?.findViewById(R.id.textview) as AppCompatTextView

    }
}
