/*
 * Lists order line items for an order-total view, one row per item. Each row shows the product
 * name, quantity, unit price and shipping price. The list is fixed at construction and read by
 * position on every bind.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.ItemsSummaryModel;

import java.util.ArrayList;

public class OrderTotalAdapter extends RecyclerView.Adapter<OrderTotalAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ItemsSummaryModel> mData;
    private LayoutInflater inflater;

    /**
     * Keeps the caller's list by reference, so later changes to it show up once the RecyclerView
     * rebinds.
     */
    public OrderTotalAdapter(Context context, ArrayList<ItemsSummaryModel> data) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored context or inflater.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_total_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderTotalAdapter.ViewHolder holder, int position) {
        // Each bind reads the item's description, so every item needs a non-null description.
        holder.itemDescription.setText(mData.get(position).getDescription().getName());
        holder.itemQuantity.setText(mData.get(position).getQuantity());
        holder.itemPrice.setText(mData.get(position).getUnitPrice());
        holder.itemShippingPrice.setText(mData.get(position).getShippingPrice());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the stable id. This only matters if stable ids are turned on, and
        // then an id follows the row slot rather than the item.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemDescription;
        TextView itemQuantity;
        TextView itemPrice;
        TextView itemShippingPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemDescription = itemView.findViewById(R.id.detail_product);
            itemQuantity = itemView.findViewById(R.id.quantity_product);
            itemPrice = itemView.findViewById(R.id.price_product);
            itemShippingPrice = itemView.findViewById(R.id.shipping_price);
        }
    }
}
