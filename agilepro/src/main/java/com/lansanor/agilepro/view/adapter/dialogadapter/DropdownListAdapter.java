/*
 * Feeds a dropdown list from a string array and marks one chosen row through its text view's
 * selected state, which the row layout can style. getView binds the text and the marking, and
 * setSelection stores an index and then rebinds every row.
 */
package com.lansanor.agilepro.view.adapter.dialogadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansanor.agilepro.R;

/**
 * Dropdown adapter over a fixed string array (sort options, sizes, choices, shipping methods);
 * each item id is its position.
 */
public class DropdownListAdapter extends BaseAdapter {

    private final Context mContext;
    private final String[] mData;
    /**
     * Starts at 0, so the first row is marked before any setSelection call. An index outside 0 to
     * count minus 1 marks no row.
     */
    private int currentSelection;
    private boolean isNoHighlight;

    public DropdownListAdapter(Context context, String[] data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null array passed to the constructor throws here.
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
        if (convertView == null) {
            // Only a null convertView inflates a new row. A recycled row is rebound in place.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dropdown_list_item, parent, false);
        }
        TextView title = convertView.findViewById(R.id.dropdown_list_title);
        title.setText(mData[position]);
        // The chosen row is marked unless the list asks for no highlight.
        title.setSelected(!isNoHighlight && position == currentSelection);
        return convertView;
    }

    public int getSelection() {
        return currentSelection;
    }

    public void setSelection(int currentSelection) {
        this.currentSelection = currentSelection;
        notifyDataSetChanged();
    }

    public void setNoHighlight(boolean isNoHighlight) {
        // This does not notify, so rows already shown keep their marking until the next rebind,
        // such as a later setSelection.
        this.isNoHighlight = isNoHighlight;
    }
}
