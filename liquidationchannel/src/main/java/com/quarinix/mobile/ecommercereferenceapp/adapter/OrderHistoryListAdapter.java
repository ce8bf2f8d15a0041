/*
 * Shows order history as striped RecyclerView rows with date, tracking number, item count,
 * prefixed total price and status. Taps on each row's order-details and track-order links go to an
 * OrderHistoryListListener as adapter positions. The listener is handed to each ViewHolder when it
 * is created, so setOrderHistoryListListener must be called before rows are first laid out.
 * Holders created earlier keep a null listener and ignore those taps. setOrderData replaces the
 * rows with a copy of the new list and redraws them all.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.OrderHistoryModel;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryListAdapter extends RecyclerView.Adapter<OrderHistoryListAdapter.ViewHolder> {

    private List<OrderHistoryModel> mData;
    private Context mContext;
    private OrderHistoryListListener orderHistoryListListener;

    public OrderHistoryListAdapter(Context context, List<OrderHistoryModel> data){
        this.mContext = context;
        // Unlike setOrderData, the constructor keeps the caller's list itself, not a copy.
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_history_list_item, parent , false);
        // The listener field is read at this moment; later calls to setOrderHistoryListListener do
        // not reach holders already created.
        return new ViewHolder(view, this.orderHistoryListListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        OrderHistoryModel orderData = mData.get(position);

        holder.mOrderDate.setText(orderData.getDate());
        holder.mOrderCode.setText(orderData.getTrackNumber());
        holder.mItems.setText(orderData.getItems());
        // The string resource is joined directly before the total, with no separator added.
        holder.mTotalPrice.setText(mContext.getString(R.string.order_history_total_currency) + orderData.getTotalPrice());
        holder.mStatus.setText(orderData.getStatus());

        // Setup background for even and uneven
        if(position % 2 == 0){
            holder.itemView.setBackgroundColor(Color.WHITE);
        }else{
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.grey_background));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Affects only view holders created after this call.
     */
    public void setOrderHistoryListListener(OrderHistoryListListener orderHistoryListListener) {
        this.orderHistoryListListener = orderHistoryListListener;
    }

    public void setOrderData(List<OrderHistoryModel> data){
        // Copies into a fresh list so later edits to the caller's list do not affect the rows;
        // every row is then rebound.
        mData = new ArrayList<>();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout mItemContainer; // Not used

        public TextView mOrderDate;
        public TextView mOrderCode;
        public TextView mItems;
        public TextView mTotalPrice;
        public TextView mStatus;
        public TextView mGoToOrderDetails;
        public TextView mGoToTrackOrder;

        public ViewHolder(final View view, final OrderHistoryListListener orderHistoryListListener) {
            super(view);
            mOrderDate = (TextView) view.findViewById(R.id.order_date);
            mOrderCode = (TextView) view.findViewById(R.id.order_code);
            mItems = (TextView) view.findViewById(R.id.order_items_total);
            mTotalPrice = (TextView) view.findViewById(R.id.order_price_total);
            mStatus = (TextView) view.findViewById(R.id.order_status);
            mGoToOrderDetails = (TextView) view.findViewById(R.id.go_to_order_details);
            mGoToTrackOrder = (TextView) view.findViewById(R.id.go_to_track_order);

            // Setup click listeners
            mGoToOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_ENTER(view);
                    try {
                        if(orderHistoryListListener != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                            // getAdapterPosition() is RecyclerView.NO_POSITION (-1) while the row
                            // has no current position, for example right after
                            // notifyDataSetChanged. Such clicks are ignored.
                            orderHistoryListListener.onGoToOrderDetailsClicked(getAdapterPosition());
                        }
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });

            mGoToTrackOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_ENTER(view);
                    try {
                        if(orderHistoryListListener != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                            // Passes only the adapter position; the receiver must resolve it
                            // against the same list this adapter shows.
                            orderHistoryListListener.onGoToTrackOrderClicked(getAdapterPosition());
                        }
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });
        }
    }

    /**
     * Callbacks for the two row links, each receiving the tapped row's adapter position.
     */
    public interface OrderHistoryListListener{
        public void onGoToOrderDetailsClicked(int position);
        public void onGoToTrackOrderClicked(int position);
    }
}
