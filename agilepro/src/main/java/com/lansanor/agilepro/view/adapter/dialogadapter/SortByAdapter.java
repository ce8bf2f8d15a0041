/*
 * Lists sort options from a string array and marks the chosen option with a bold font and a
 * visible check icon. Other options then get a semi-bold font and a hidden icon. When no option is
 * selected (-1), each row gets back the typeface and icon visibility the layout had at inflation.
 * Selection is set by index or by a case-insensitive text match, and both paths refresh the list.
 */
package com.lansanor.agilepro.view.adapter.dialogadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lansanor.agilepro.R;

public class SortByAdapter extends BaseAdapter {

    private boolean isNoHighlight;
    private Context mContext;
    private String[] mData;
    /**
     * -1 is the only value treated as "nothing selected", and it is the starting state.
     */
    private int currentSelection = -1;

    public SortByAdapter(Context context, String[] data) {
        mContext = context;
        mData = data;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SortByViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.sort_by_item_view, viewGroup, false);
            viewHolder = new SortByViewHolder();
            viewHolder.title = view.findViewById(R.id.dropdown_list_title);
            viewHolder.selectedIcon = view.findViewById(R.id.iv_selected);
            // The defaults are read right after inflation, before any highlighting, so reused
            // views can return to the unselected look.
            viewHolder.defaultTypeface = viewHolder.title.getTypeface();
            viewHolder.defaultIconVisibility = viewHolder.selectedIcon.getVisibility();
            view.setTag(viewHolder);
        } else {
            viewHolder = (SortByViewHolder) view.getTag();
        }

        viewHolder.title.setText(mData[i]);
        // There are three outcomes: the selected row is bold with its icon shown, other rows are
        // semi-bold with the icon hidden, and with no selection every row uses the layout
        // defaults.
        if (currentSelection != -1) {
            if (i == currentSelection) {
                viewHolder.title.setTypeface(ResourcesCompat.getFont(mContext, R.font.opensansbold));
                viewHolder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.title.setTypeface(ResourcesCompat.getFont(mContext, R.font.opensanssemi));
                // INVISIBLE hides the icon but keeps its space in the layout.
                viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.title.setTypeface(viewHolder.defaultTypeface);
            viewHolder.selectedIcon.setVisibility(viewHolder.defaultIconVisibility);
        }
        return view;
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

    public void setNoHighlight(boolean noHighlight) {
        isNoHighlight = noHighlight;
    }

    /**
     * Any int is stored as is. With 3 options, setSelection(5) matches no row, so all rows render
     * semi-bold with hidden icons.
     */
    public void setSelection(int position) {
        currentSelection = position;
        notifyDataSetChanged();
    }

    /**
     * The first case-insensitive match wins, so "price" selects index 1 in {"Newest", "Price"}. If
     * nothing matches, including a null value, the previous selection stays and the list is still
     * refreshed.
     */
    public void setSelection(String value) {
        for (int i = 0; i < mData.length; i++) {
            if (mData[i].equalsIgnoreCase(value)) {
                currentSelection = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    private class SortByViewHolder {
        public TextView title;
        public ImageView selectedIcon;
        public Typeface defaultTypeface;
        public int defaultIconVisibility;
    }

}
