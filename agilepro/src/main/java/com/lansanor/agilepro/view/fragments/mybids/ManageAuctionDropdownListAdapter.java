/*
 * Shows one text row per string in the given array, reusing recycled rows and marking each title
 * selected unless highlighting is turned off.
 */
package com.lansanor.agilepro.view.fragments.mybids;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansanor.agilepro.R;

/** The rows of the manage-auctions menu (watch list, favourites, bid history...). */
public class ManageAuctionDropdownListAdapter extends BaseAdapter {

    private final Context mContext;
    private final String[] mData;
    private boolean isNoHighlight;

    public ManageAuctionDropdownListAdapter(Context context, String[] data) {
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
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled row is given; a reused row just gets its
        // text and selection overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.manage_auction_dropdown_list_item, parent, false);
        }
        TextView title = convertView.findViewById(R.id.dropdown_list_title);
        title.setText(mData[position]);
        // isNoHighlight starts false, so titles are selected until setNoHighlight(true) is called.
        title.setSelected(!isNoHighlight);
        return convertView;
    }

    /**
     * This only affects rows drawn after the call, because nothing here asks the list to redraw.
     */
    public void setNoHighlight(boolean isNoHighlight) {
        this.isNoHighlight = isNoHighlight;
    }
}
