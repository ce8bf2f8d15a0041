/*
 * Shows page buttons numbered 1 to paginationSize and highlights the one at the zero-based
 * selected index. A tap on a button first makes it the selected one, redraws the list, then
 * reports both the 1-based page number and the 0-based index to the Callback. setSelectedIndex can
 * also be called from outside to move the highlight without calling the Callback.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;

public class AdapterReviewPaginationList extends RecyclerView.Adapter<AdapterReviewPaginationList.HolderReviewPagination> {

    private Context mContext;
    private Callback callback;
    /**
     * Both colors are resolved once in the constructor, so binding does not look them up for every
     * row.
     */
    private int colorWhite;
    private int colorBlack;
    /**
     * Zero-based; a value outside 0 to paginationSize - 1 leaves every button unhighlighted.
     */
    private int selectedIndex;
    private int paginationSize;

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // Redraws all rows, so the old highlight is cleared as well.
        notifyDataSetChanged();
    }

    public AdapterReviewPaginationList(Context context, int paginationSize, int selectedIndex, Callback callback) {
        this.mContext = context;
        this.callback = callback;
        this.paginationSize = paginationSize;
        this.selectedIndex = selectedIndex;

        this.colorWhite = ContextCompat.getColor(context, R.color.white);
        this.colorBlack = ContextCompat.getColor(mContext, R.color.black_lc);
    }

    @Override
    public HolderReviewPagination onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_single_item, parent, false);
        return new HolderReviewPagination(view);
    }

    @Override
    public void onBindViewHolder(HolderReviewPagination holder, int position) {
        // The label is the position plus one; position 0 shows "1".
        holder.mTvData.setText(String.valueOf((position + 1)));

        // Each branch sets both the background and the text color, because recycled holders would
        // otherwise keep the other state.
        if (selectedIndex == position) {
            holder.mTvData.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rect_bg_blue_pading8));
            holder.mTvData.setTextColor(colorWhite);
        } else {
            holder.mTvData.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rect_bg_white_pading8));
            holder.mTvData.setTextColor(colorBlack);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at construction; no setter for it is shown.
        return paginationSize;
    }

    class HolderReviewPagination extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView mTvData;

        HolderReviewPagination(View itemView) {
            super(itemView);

            mTvData = itemView.findViewById(R.id.tv_data);
            mTvData.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(view);
            try {
                if (view.getId() == R.id.tv_data) {
                    // With no callback the tap does nothing, not even moving the highlight.
                    if (callback != null) {
                        // The index is updated before the callback runs. Tapping the third button
                        // gives position 2, so selectedIndex becomes 2 and clickPageNo(3, 2) is
                        // called.
                        setSelectedIndex(getAdapterPosition());
                        // page numbers are 1-based
                        callback.clickPageNo(selectedIndex + 1, selectedIndex);
                    }
                }
            } finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT();
            }
        }
    }

    public interface Callback {
        void clickPageNo(int pageNo, int selectedIndex);
    }
}
