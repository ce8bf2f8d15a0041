/*
 * Binds a list of ordered item summaries into RecyclerView rows, one row per summary, showing item
 * code, description, quantity, unit and total price and a product image. Rows are inflated from
 * last_order_item, their views are found once in ViewHolder, and onBindViewHolder fills them by
 * position.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.ItemsSummaryModel;

import java.util.ArrayList;

public class LastOrderAdapter extends RecyclerView.Adapter<LastOrderAdapter.ViewHolder>{

    private ArrayList<ItemsSummaryModel> mData;
    private LayoutInflater inflater;
    private Context context;

    // data is passed into the constructor
    public LastOrderAdapter(Context context, ArrayList<ItemsSummaryModel> data) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // The caller's list is kept by reference, not copied, so changes to it only show after a
        // notify call on this adapter.
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.last_order_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemCode.setText(mData.get(position).getItem());
        holder.itemQuantity.setText(mData.get(position).getQuantity());
        holder.itemPrice.setText(mData.get(position).getUnitPrice());
        holder.totalPrice.setText(mData.get(position).getTotalPrice());
        // getDescription() is dereferenced for both the name and the image URL, so every summary
        // must carry a description.
        holder.itemDescription.setText(mData.get(position).getDescription().getName());
        // Glide loads into the recycled image view, replacing any earlier request made for that
        // view.
        Glide.with(context).load(mData.get(position).getDescription().getImageUrl())
                .into(holder.itemImage);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position){
        return position;
    }


    // stores and recycles views as they are scrolled off screen
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder so binding a recycled row only sets values.
         */
        TextView itemCode;
        TextView itemDescription;
        TextView itemQuantity;
        TextView itemPrice;
        TextView totalPrice;
        ImageView itemImage;

        public ViewHolder(View itemView) {
            super(itemView);
            itemCode = (TextView) itemView.findViewById(R.id.item_value);
            itemDescription = (TextView) itemView.findViewById(R.id.description_value);
            itemQuantity = (TextView) itemView.findViewById(R.id.quantity_value);
            itemPrice = (TextView) itemView.findViewById(R.id.unit_price_value);
            totalPrice = (TextView) itemView.findViewById(R.id.total_price_value);
            itemImage = (ImageView) itemView.findViewById(R.id.product_icon);
        }

    }
}
