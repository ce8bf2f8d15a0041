/*
 * Supplies each entry of a fixed String array as one text row for an adapter-backed list widget.
 * Rows are recycled through a holder kept in each view's tag.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.R;

public class DropdownListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference; its length is the row count, and a null array makes getCount throw.
     */
    private String[] mData;
    private int currentSelection;
    private boolean isNoHighlight;

    public DropdownListAdapter(Context context, String[] data) {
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
        // Each row's id is simply its index in the array.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DropdownViewHolder viewHolder;

        // Inflates only when no recycled view is offered; otherwise reuses the holder stored in
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dropdown_list_item, parent, false);
            viewHolder = new DropdownViewHolder();

            viewHolder.title = (TextView) convertView.findViewById(R.id.dropdown_list_title);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DropdownViewHolder) convertView.getTag();
        }

        // Text is set on every call because a recycled row still shows its previous entry.
        viewHolder.title.setText(mData[position]);

        return convertView;
    }

    private class DropdownViewHolder {
        public TextView title;
    }

    public void setSelection(int currentSelection) {
        this.currentSelection = currentSelection;
    }

    public void setNoHighlight(boolean isNoHighlight) {
        this.isNoHighlight = isNoHighlight;
    }

}
