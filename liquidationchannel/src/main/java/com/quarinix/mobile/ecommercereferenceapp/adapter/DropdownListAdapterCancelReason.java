/*
 * Supplies cancel reasons from a fixed String array as dropdown rows and highlights the selected
 * row. In getView, the row whose index equals currentSelection gets the highlight background and
 * white text unless isNoHighlight is set; every other row is white with dark text. Rows are
 * recycled through a holder kept in each view's tag.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarinix.mobile.ecommercereferenceapp.R;

public class DropdownListAdapterCancelReason extends BaseAdapter {

    private Context mContext;
    private String[] mData;
    /**
     * Defaults to 0, so row 0 is highlighted until setSelection is called, unless highlighting is
     * turned off.
     */
    private int currentSelection;
    private boolean isNoHighlight;

    public DropdownListAdapterCancelReason(Context context, String[] data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.length;
    }

    @Override
    public Object getItem(int position) {
        return mData[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DropdownViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dropdown_list_item_cancel, parent, false);
            viewHolder = new DropdownViewHolder();

            viewHolder.title = (TextView) convertView.findViewById(R.id.dropdown_list_title);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DropdownViewHolder) convertView.getTag();
        }

        // Both branches set the background and text colour because a recycled row keeps the
        // colours from its last use. For example, with currentSelection 2, row 2 is highlighted
        // and rows 0 and 1 are white.
        if (position == currentSelection && !isNoHighlight) {
            convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dropdown_highlight));
            viewHolder.title.setTextColor(Color.WHITE);
        } else {
            convertView.setBackgroundColor(Color.WHITE);
            viewHolder.title.setTextColor(ContextCompat.getColor(mContext, R.color.black_lc));
        }

        // Text is set on every call for the same reason.
        viewHolder.title.setText(mData[position]);

        return convertView;
    }

    private class DropdownViewHolder {
        public TextView title;
    }

    /**
     * Only stores the index; the highlight moves when rows are next drawn through getView.
     */
    public void setSelection(int currentSelection) {
        this.currentSelection = currentSelection;
    }

    /**
     * When true, every row is drawn unhighlighted, whatever currentSelection holds.
     */
    public void setNoHighlight(boolean isNoHighlight) {
        this.isNoHighlight = isNoHighlight;
    }

}
