/*
 * Lists tracking entries for invoices in a RecyclerView, each row showing invoice id, shipping
 * method, barcode and date. Data arrives via setInvoiceListData, which ignores null and otherwise
 * swaps in the given list and redraws all rows. onCreateViewHolder inflates one layout for every
 * row, and the holder caches its four text views for onBindViewHolder.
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
import com.quarinix.mobile.ecommercereferenceapp.model.InvoiceTrackOrderResponse;

import java.util.ArrayList;
import java.util.List;

public class TrackOrderInvoiceListAdapter extends RecyclerView.Adapter<TrackOrderInvoiceListAdapter.ViewHolder> {


    private Context mContext;
    /**
     * Unset until the first non-null setInvoiceListData call; getItemCount reads its size, so that
     * call is expected before the list is shown.
     */
    private List<InvoiceTrackOrderResponse> mData;

    public TrackOrderInvoiceListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public TrackOrderInvoiceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        final View itemView = layoutInflater.inflate(R.layout.fragment_track_order_invoice_list, parent, false);
        return new TrackOrderInvoiceListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TrackOrderInvoiceListAdapter.ViewHolder holder, int position) {
        InvoiceTrackOrderResponse invoiceTrackOrderResponse = mData.get(position);

        // Each getter's value goes straight into setText, so a row shows exactly the strings of
        // the response at that position.
        holder.trackInvoiceId.setText(invoiceTrackOrderResponse.getInvoiceId());
        holder.trackShippedBy.setText(invoiceTrackOrderResponse.getShippingMethod());
        holder.trackBarcode.setText(invoiceTrackOrderResponse.getBarcode());
        holder.trackShipDate.setText(invoiceTrackOrderResponse.getDate());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setInvoiceListData(ArrayList<InvoiceTrackOrderResponse> invoiceTrackOrderResponse) {
        // A null argument leaves the current list and display untouched instead of clearing them.
        if (invoiceTrackOrderResponse != null) {
            mData = invoiceTrackOrderResponse;
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public so onBindViewHolder can fill them directly from the response fields.
         */
        public TextView trackShippedBy, trackBarcode, trackShipDate, trackInvoiceId;

        ViewHolder(View itemView) {
            super(itemView);
            trackShippedBy = itemView.findViewById(R.id.track_shipped_by);
            trackBarcode = itemView.findViewById(R.id.track_barcode);
            trackShipDate = itemView.findViewById(R.id.track_ship_date);
            trackInvoiceId = itemView.findViewById(R.id.invoice_id);
        }
    }
}
