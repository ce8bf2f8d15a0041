/*
 * Fills a ListView-style table of size rows, each showing a size, an inch value and a millimeter
 * value from FindYourFitModel, with row backgrounds alternating between white and gray. getView
 * reuses recycled row views by keeping their child views in a holder stored as the view's tag.
 * FindYourFitModel is a plain holder of three strings filled through setters.
 */
package com.lansanor.agilepro.view.adapter.dialogadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansanor.agilepro.R;

import java.util.List;

public class FindYourFitAdapter extends BaseAdapter {

    private boolean isNoHighlight;
    private Context mContext;
    private List<FindYourFitModel> mData;
    private int currentSelection;

    public FindYourFitAdapter(Context context, List<FindYourFitModel> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public FindYourFitModel getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override

    public View getView(int i, View view, ViewGroup viewGroup) {

        FindYourFitViewHolder viewHolder;
        // A null view means there is no recycled row to reuse, so a new one is inflated and its
        // child views are cached in the tag. Later calls read the cached holder back and skip the
        // findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.find_your_fit_layout_row, viewGroup, false);
            viewHolder = new FindYourFitViewHolder();
            viewHolder.sizeText = view.findViewById(R.id.size);
            viewHolder.inchesText = view.findViewById(R.id.inches);
            viewHolder.millimetersText = view.findViewById(R.id.millimeters);
            viewHolder.rowBackground = view.findViewById(R.id.bg);
            view.setTag(viewHolder);

        } else {
            viewHolder = (FindYourFitViewHolder) view.getTag();
        }

        // Odd positions are gray and even positions are white, so rows 0, 1, 2 get white, gray,
        // white. Both branches set the color, which overwrites whatever color a recycled view
        // carried.
        if (i % 2 != 0) {
            viewHolder.rowBackground.setBackgroundColor(mContext.getResources().getColor(R.color.greay));
        } else {
            viewHolder.rowBackground.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        viewHolder.sizeText.setText(mData.get(i).getSize());
        viewHolder.inchesText.setText(mData.get(i).getInChes());
        viewHolder.millimetersText.setText(mData.get(i).getMillimiter());
        return view;
    }

    public void setNoHighlight(boolean noHighlight) {
        isNoHighlight = noHighlight;
    }

    public void setSelection(int position) {
        currentSelection = position;
    }


    private class FindYourFitViewHolder {
        public TextView sizeText;
        public TextView inchesText;
        public TextView millimetersText;
        public LinearLayout rowBackground;
    }

    /**
     * Fields start as null and are set only through the setters, since there is no constructor
     * taking values.
     */
    public static class FindYourFitModel {

        String size;
        String inChes;
        String millimiter;

        public String getInChes() {
            return inChes;
        }

        public String getMillimiter() {
            return millimiter;
        }

        public String getSize() {
            return size;
        }

        public void setInChes(String inChes) {
            this.inChes = inChes;
        }

        public void setMillimiter(String millimiter) {
            this.millimiter = millimiter;
        }

        public void setSize(String size) {
            this.size = size;
        }

    }

}
