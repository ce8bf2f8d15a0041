package com.lansanor.agilepro.view.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatTextView

import com.lansanor.agilepro.R
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel

class CustomAddressDropDownAdapter(context: Context, listItemsTxt: List<AddressModel>) : BaseAdapter() {
    val context: Context
    val mInflater: LayoutInflater
    var listItemsTxt: List<AddressModel>

    override fun getCount(): Int {
        return listItemsTxt.size
    }

    /**
     * Returns null and 0 for every row, so selections must be resolved through listItemsTxt by
     * position.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // A ViewHolder keeps references to children views to avoid unnecessary calls to findViewById() on each row.
        val holder: ItemRowHolder
        val view: View

        // When convertView is not null, we can reuse it directly, there is no need to reinflate it. We only inflate a new View when the convertView supplied by ListView is null.
        if (convertView == null) {


            view = mInflater.inflate(R.layout.shippinglayouts, parent, false)

            // Creates a ViewHolder and stores a reference to the text view we want to bind data to.
            holder = ItemRowHolder(view)
            view.tag = holder
        }
        else
        {
            view = convertView
            // Get the ViewHolder back to get fast access to the TextView.
            holder=convertView.tag as ItemRowHolder
        }

        val layoutParams = view.layoutParams
        // LayoutParams height is in pixels, so every row is 100 px tall regardless of screen
        // density.
        layoutParams.height = 100
        view.layoutParams = layoutParams
        // For example, "12 Main St" and "Apt 4" show "12 Main St Apt 4". An empty street2 leaves a
        // trailing space.
        holder.textView.text= listItemsTxt[position].street+" "+listItemsTxt[position].street2
        return view
    }

    /**
     * Unlike the shared label in the cart list adapter, each row keeps its own text view reference
     * in its tag.
     */
    private class ItemRowHolder constructor(row: View?) {

        val textView:AppCompatTextView

        init {
            this.textView = row?.findViewById(R.id.textview) as AppCompatTextView
        }

    }

    init {
        this.mInflater = LayoutInflater.from(context)
        this.listItemsTxt=listItemsTxt
        this.context=context
    }
}
