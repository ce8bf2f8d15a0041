/*
 * Feeds a spinner from DropDownModel entries and shows each entry's text in a fixed-height row.
 * Rows are reused through a holder stored in the view tag. getitemshippingmethod maps a text back
 * to its position.
 */
package com.lansanor.agilepro.view.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.lansanor.agilepro.R
import com.lansanor.agilepro.utils.DropDownModel

class CustomShippingAddressDropDownAdapter(var context: Context, var shippingmethodlist: ArrayList<DropDownModel>, var Shippingid: String) : BaseAdapter() {
    val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return shippingmethodlist.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * A new row is inflated and tagged with a holder, and a recycled row reads that holder back
     * from its tag.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView: View? = convertView
        val holder: CustomShippingAddressDropDownAdapter.ItemRowHolder?

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.shippinglayouts, parent, false)
            holder = CustomShippingAddressDropDownAdapter.ItemRowHolder(convertView)
            convertView!!.setTag(holder)
        } else {
            holder = convertView.getTag() as CustomShippingAddressDropDownAdapter.ItemRowHolder
        }

        val params = convertView.getLayoutParams()
        // Every row is forced to 100 pixels high, which overrides the layout's own height.
        params.height = 100 // fixed row height
        convertView.setLayoutParams(params)


        holder!!.textView!!.setText(shippingmethodlist.get(position).text)

        return convertView
    }

    private class ItemRowHolder(row: View?) {
        val textView: AppCompatTextView? =  row?.findViewById(R.id.textview) as AppCompatTextView;

    }

    /**
     * Uses an exact, case-sensitive match on text, and the first match wins. A miss returns 0, the
     * same as the first entry.
     */
    fun getitemshippingmethod(data: String): Int {
        for (i in 0 until shippingmethodlist.size) {
            if (data == shippingmethodlist[i].text) {
                return i
            }
        }
        return 0
    }
}
