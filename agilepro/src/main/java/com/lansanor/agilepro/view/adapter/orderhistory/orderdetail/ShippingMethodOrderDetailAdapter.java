/*
 * Lists the shipping methods of an order, with each method's invoice id and name in its own row.
 * The list arrives through setShippingMethodData, which stores the caller's list and redraws all
 * rows. onCreateViewHolder inflates a row and ViewHolder caches its two text views.
 */
package com.lansanor.agilepro.view.adapter.orderhistory.orderdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.orderhistory.ShippingMethodOrderDetailModel;

import java.util.ArrayList;

/**
 * OrderDetailsShippingMethod Adapter
 */
public class ShippingMethodOrderDetailAdapter extends RecyclerView.Adapter<ShippingMethodOrderDetailAdapter.ViewHolder>
{
    private Context mContext;
    /**
     * Null until setShippingMethodData runs; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<ShippingMethodOrderDetailModel> mData;

    public ShippingMethodOrderDetailAdapter(Context context)
    {
        mContext = context;
    }

    @Override
    public int getItemCount()
    {
        return mData.size();
    }

    public void setShippingMethodData(ArrayList<ShippingMethodOrderDetailModel> data)
    {
        // The caller's list is kept, not copied, so later changes to it show up after the next
        // notify.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, final int position)
    {
        ShippingMethodOrderDetailModel model = mData.get(position);
        vh.shippingMethodInvoiceId.setText(model.getInvoice());
        vh.shippingMethodName.setText(model.getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View v = LayoutInflater.from(mContext).inflate(R.layout.shipping_method_list, viewGroup, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView shippingMethodInvoiceId;
        private TextView shippingMethodName;

        public ViewHolder(View v)
        {
            super(v);
            shippingMethodInvoiceId = (TextView)v.findViewById(R.id.shipping_method_invoice_id_text);
            shippingMethodName = (TextView) v.findViewById(R.id.shipping_method_name);
        }
    }
}
