/*
 * Shows a list of shipping-method order details in a RecyclerView, one row per model with its
 * invoice and name. The caller supplies the list through setShippingMethodData, which replaces the
 * data and redraws every row. Binding then reads from that list by position.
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
import com.quarinix.mobile.ecommercereferenceapp.model.ShippingMethodOrderDetailModel;

import java.util.ArrayList;

public class ShippingMethodOrderDetailAdapter extends RecyclerView.Adapter<ShippingMethodOrderDetailAdapter.ViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context mContext;
    /**
     * Stays null until setShippingMethodData runs, so getItemCount and onBindViewHolder depend on
     * that call coming first; the caller's list is held, not copied.
     */
    private ArrayList<ShippingMethodOrderDetailModel> mData;

    public ShippingMethodOrderDetailAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to RecyclerView.
        final View itemView = layoutInflater.inflate(R.layout.shipping_method_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShippingMethodOrderDetailModel shipOrderDetail = mData.get(position);

        holder.shippingMethodInvoiceId.setText(shipOrderDetail.getInvoice());
        holder.shippingMethodName.setText(shipOrderDetail.getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }



    /**
     * Caches a row's two text views so each bind avoids searching the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView shippingMethodInvoiceId;
        private TextView shippingMethodName;

        public ViewHolder(View itemView) {
            super(itemView);

            shippingMethodInvoiceId = itemView.findViewById(R.id.shipping_method_invoice_id_text);
            shippingMethodName = itemView.findViewById(R.id.shipping_method_name);
        }
    }

    /**
     * Replaces the whole list and notifies a full change, so every visible row rebinds; the
     * argument is stored as given, null included.
     */
    public void setShippingMethodData(ArrayList<ShippingMethodOrderDetailModel> data){
        mData = data;
        notifyDataSetChanged();
    }

}
