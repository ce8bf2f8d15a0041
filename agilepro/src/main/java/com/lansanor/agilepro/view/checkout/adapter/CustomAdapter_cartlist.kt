package com.lansanor.agilepro.view.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatTextView

import com.lansanor.agilepro.R

import java.util.ArrayList

class CustomAdapter_cartlist(context: Context, listItemsTxt: ArrayList<String>) : BaseAdapter() {
    val mInflater: LayoutInflater
    var listItemsTxt: ArrayList<String>
    /**
     * One label is shared by the whole adapter and re-pointed to the row being bound. The inflate
     * branch sets it through ItemRowHolder and the reuse branch sets it directly, so both must run
     * before the text is set.
     */
    lateinit var label:AppCompatTextView
    val context:Context

    override fun getCount(): Int {
        return listItemsTxt.size
    }

    /**
     * Returns null and 0 for every row, so callers must index listItemsTxt themselves.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // A ViewHolder keeps references to children views to avoid unnecessary calls to findViewById() on each row.
        lateinit var holder: ItemRowHolder
        val view: View

        // When convertView is not null, we can reuse it directly, there is no need to reinflate it. We only inflate a new View when the convertView supplied by ListView is null.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.qtylayout, parent, false)
            // Creates a ViewHolder, which looks up the text view and stores it as the adapter's label.
            holder = ItemRowHolder(view)
            view.setTag(holder)
        }
        else
        {
            view = convertView
            // Get the ViewHolder back.
            holder=convertView.getTag() as ItemRowHolder
            // Point the label at the text view of the reused row.
            label = convertView.findViewById(R.id.textview) as AppCompatTextView
        }

        val layoutParams = view.layoutParams
        view.layoutParams = layoutParams
        label.setText(listItemsTxt[position].toString())
        return view
    }

    /**
     * Returns the first index whose text equals value, or 0 when nothing matches. For
     * ["1","2","3"], "2" gives 1, while "9" gives 0, the same as a match on "1".
     */
    fun getitemcountbystring(value:String):Int{
        var index:Int = 0;
        for (item in 0 until listItemsTxt.size) {
            if (value==listItemsTxt[item].toString()) {
                index = item
                break
            }
        }
        return index
    }

    inner class ItemRowHolder(row: View?) {

        init {
            label = row?.findViewById(R.id.textview) as AppCompatTextView
        }
    }

    init {
        this.mInflater = LayoutInflater.from(context)
        this.listItemsTxt=listItemsTxt
        this.context=context
    }
}
