/*
 * Supplies the rows of a cancel-reason dropdown from a string array and highlights the row at the
 * selected index. getView reuses rows through a holder stored in the view's tag. setSelection and
 * setNoHighlight only change fields that the next getView reads, so the caller must refresh the
 * list to see their effect.
 */
package com.lansanor.agilepro.view.adapter.orderhistory;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansanor.agilepro.R;

public class DropdownListAdapterCancelReason extends BaseAdapter {

    /**
     * Starts at 0, so the first row is highlighted until setSelection is called, unless
     * highlighting has been turned off.
     */
    private int currentSelection;
    private boolean isNoHighlight;
    private Context mContext;
    private String[] mData;

    public DropdownListAdapterCancelReason(Context mContext, String[] mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.length;
    }

    @Override
    public Object getItem(int i) {
        return mData[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        CancelReasonViewHolder viewHolder;

        // A recycled row already carries its holder in the tag, so the lookup by id happens only
        // once for each inflated row.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.dropdown_list_item_cancel, viewGroup, false);
            viewHolder = new CancelReasonViewHolder();
            viewHolder.titleText = view.findViewById(R.id.dropdown_list_title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CancelReasonViewHolder) view.getTag();
        }

        // Both branches set the background and the text colour, so a recycled row never keeps the
        // highlight of its previous position.
        if (position == currentSelection && !isNoHighlight) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dropdown_highlight));
            viewHolder.titleText.setTextColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.WHITE);
            viewHolder.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.black_lc));
        }

        viewHolder.titleText.setText(mData[position]);

        return view;
    }

    public void setNoHighlight(boolean noHighlight) {
        isNoHighlight = noHighlight;
    }

    public void setSelection(int selectedIndex) {
        currentSelection = selectedIndex;
    }

    private class CancelReasonViewHolder {
        public TextView titleText;
    }
}
