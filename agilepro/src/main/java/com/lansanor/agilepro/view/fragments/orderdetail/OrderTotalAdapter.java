/*
 * Feeds a RecyclerView with one row per order item summary, showing its product name, quantity,
 * unit price and shipping price. The list given to the constructor is kept by reference and read
 * on every count and bind. Rows are inflated from order_total_item, their four text views are
 * found once in the holder, and onBindViewHolder fills them for each position.
 */
package com.lansanor.agilepro.view.fragments.orderdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.orderhistory.ItemsSummaryModel;

import java.util.ArrayList;

public class OrderTotalAdapter extends RecyclerView.Adapter<OrderTotalAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ItemsSummaryModel> mData;
    private LayoutInflater inflater;


    // data is passed into the constructor
    public OrderTotalAdapter(Context context, ArrayList<ItemsSummaryModel> data) {
        this.inflater = LayoutInflater.from(context);
        this.context  = context;
        this.mData    = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public OrderTotalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, because RecyclerView attaches
        // the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_total_item, parent, false);
        return new OrderTotalAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size.
        return this.mData.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id shifts when items before it are inserted
        // or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(OrderTotalAdapter.ViewHolder holder, int position) {
        // Each value comes from the model at this position; the description is an object whose
        // name is shown.
        holder.itemDescription.setText(this.mData.get(position).getDescription().getName());
        holder.itemQuantity.setText(this.mData.get(position).getQuantity());
        holder.itemPrice.setText(this.mData.get(position).getUnitPrice());
        holder.itemShippingPrice.setText(this.mData.get(position).getShippingPrice());


    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemDescription, itemQuantity, itemPrice, itemShippingPrice;

        /**
         * Looks the four text views up once so binding a recycled row needs no further searches.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemDescription = (TextView) itemView.findViewById(R.id.detail_product);
            itemQuantity = (TextView) itemView.findViewById(R.id.quantity_product);
            itemPrice = (TextView) itemView.findViewById(R.id.price_product);
            itemShippingPrice = (TextView) itemView.findViewById(R.id.shipping_price);
            }



    }
}
