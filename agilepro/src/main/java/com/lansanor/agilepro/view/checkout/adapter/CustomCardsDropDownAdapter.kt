/*
 * Lists saved cards in a BaseAdapter, with each row showing the card number and card type in one
 * text view. A row's view and holder are reused through its tag, and its height is reset on every
 * bind. getSelectedcard maps a card number back to its row index.
 */
package com.lansanor.agilepro.view.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatTextView

import com.lansanor.agilepro.R
import com.lansanor.agilepro.view.models.checkout.CardInfoModel

import java.util.Locale

class CustomCardsDropDownAdapter(val context: Context, var listItemsTxt:  List<CardInfoModel>) : BaseAdapter() {
    val mInflater: LayoutInflater = LayoutInflater.from(context)


    override fun getCount(): Int {
        return listItemsTxt.size
    }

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
            convertView = mInflater.inflate(R.layout.shippinglayouts, parent, false)
            holder = ItemRowHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ItemRowHolder
        }


        val params = convertView!!.layoutParams
        // The height is set in raw pixels, not dp, and is applied on every bind, including to
        // recycled rows.
        params.height = 100
        convertView.layoutParams = params


        // The number and the type are joined with a single space.
        holder.textView.setText(listItemsTxt.get(position).cardNumber + " "+listItemsTxt.get(position).cardType)



        return convertView!!
    }
    /**
     * Compares data with each card number lowercased in the default locale, so data must already
     * be lowercase to match; when nothing matches, or the list is empty, it returns 0, the same as
     * a match on the first row.
     */
    fun  getSelectedcard(data : String) : Int{
        var position =0
        for(index in listItemsTxt.indices){
                if(data.equals(listItemsTxt.get(index).cardNumber.lowercase(Locale.getDefault()))){
                    position=index
                    break

                }
        }

        return position
    }
    private class ItemRowHolder(row: View?) {
        val  textView: AppCompatTextView = row!!.findViewById(R.id.textview)

    }
}
