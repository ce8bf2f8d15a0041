/*
 * Shows an order's line items as rows in a RecyclerView: each row shows the item number, product
 * name, quantity, unit price and total price, with alternating white and grey backgrounds. The
 * caller supplies the list through setOrderProductItemData and can read a row back by position
 * with getSummaryItem. Each row's review link reports its adapter position to an
 * OrderProductItemListListener. Each view holder captures that listener when it is created, so the
 * listener must be set before the RecyclerView creates its first rows.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.ItemsSummaryModel;

import java.util.ArrayList;
import java.util.List;

public class OrderProductItemListAdapter extends RecyclerView.Adapter<OrderProductItemListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 until data is supplied.
     */
    private List<ItemsSummaryModel> mData;
    private OrderProductItemListListener mListener;

    public OrderProductItemListAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_product_list_item,
                parent, false);
        // The current listener is passed into the holder here. Calling
        // setOrderProductItemListListener later does not reach holders that already exist.
        return new ViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemsSummaryModel summaryItem = mData.get(position);
        holder.mItem.setText(summaryItem.getItem());
        holder.mDescription.setText(summaryItem.getDescription().getName());
        holder.mQuantity.setText(summaryItem.getQuantity());
        holder.mUnitPrice.setText(summaryItem.getUnitPrice());
        holder.mTotalPrice.setText(summaryItem.getTotalPrice());

        // Row parity picks the background, so the colours alternate by position: rows 0 and 2 are
        // white, and rows 1 and 3 use the grey resource.
        if (position % 2 == 0){
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_background));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mItem;
        public TextView mDescription;
        public TextView mQuantity;
        public TextView mUnitPrice;
        public TextView mTotalPrice;
        public TextView mReviewLink;

        public ViewHolder(View itemView, final OrderProductItemListListener orderProductItemListListener) {
            super(itemView);
            mItem = itemView.findViewById(R.id.order_summary_item);
            mDescription = itemView.findViewById(R.id.order_summary_description);
            mQuantity = itemView.findViewById(R.id.order_summary_quantity);
            mUnitPrice = itemView.findViewById(R.id.order_summary_unit_price);
            mTotalPrice = itemView.findViewById(R.id.order_summary_total_price);
            mReviewLink = itemView.findViewById(R.id.order_summary_review_link);

            mReviewLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (orderProductItemListListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                        // is not bound, so listeners may receive -1.
                        orderProductItemListListener.onReviewLinkClicked(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Keeps the caller's list by reference and sends no change notification.
     */
    public void setOrderProductItemData(List<ItemsSummaryModel> data) {
        this.mData = data;
    }

    public void setOrderProductItemListListener(final OrderProductItemListListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Indexes the current list directly, so a position outside 0..size-1 throws.
     */
    public ItemsSummaryModel getSummaryItem(int position) {
        return mData.get(position);
    }

    public interface OrderProductItemListListener {
        void onReviewLinkClicked(int position);
    }
}
