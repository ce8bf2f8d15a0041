package com.lansanor.agilepro.view.fragments.trackorder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.DemoActivity;
import com.lansanor.agilepro.view.models.orderhistory.InvoiceTrackOrderResponse;
import com.dynatrace.android.callback.Callback;
import java.util.ArrayList;
import java.util.List;

/**
 * Displays the invoice tracking details of an order.
 */
public class TrackOrderInvoiceListAdapter extends RecyclerView.Adapter<TrackOrderInvoiceListAdapter.ViewHolder> {

    /**
     * Stays null until setInvoiceListData gets a non-null list, and getItemCount reads it
     * directly. So this adapter must not lay out before data is set; the fragment attaches it and
     * sets data in the same call.
     */
    private List<InvoiceTrackOrderResponse> mData;
    private Context mContext;

    public TrackOrderInvoiceListAdapter(Context context) {
        mContext = context;
    }

    // Provide a direction reference to each views within a data item
    // Used to cache the views within the item layout for fast access
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView trackShippedBy;
        public TextView trackBarcode;
        public TextView trackShipDate;
        public TextView trackInvoiceId;



        ViewHolder(View v) {
            super(v);
            trackShippedBy = (TextView) v.findViewById(R.id.track_shipped_by);
            trackBarcode = (TextView) v.findViewById(R.id.track_barcode);
            trackShipDate = (TextView) v.findViewById(R.id.track_ship_date);
            trackInvoiceId = (TextView)v.findViewById(R.id.invoice_id);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public TrackOrderInvoiceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(mContext).inflate(R.layout.fragment_track_order_invoice_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Set the list content to handle the views of the recyclerview
    public void setInvoiceListData(ArrayList<InvoiceTrackOrderResponse> data) {
        if (data != null) {
            // The caller's list is held, not copied. Later changes to it show on the next refresh.
            mData = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Get element from the dataset at this position
        // replace contents with this element
        final InvoiceTrackOrderResponse invoice = mData.get(position);
        holder.trackInvoiceId.setText(invoice.getInvoiceId());
        holder.trackShippedBy.setText(invoice.getShippingMethod());
        holder.trackBarcode.setText(invoice.getBarcode());
        holder.trackShipDate.setText(invoice.getDate());

        // A new listener is made on every bind and captures this row's invoice, so a recycled
        // holder opens the right link.
        holder.trackBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    Intent intent = new Intent( mContext, DemoActivity.class);
                    // The link is passed under the "trackURL" extra key, which the receiving
                    // screen has to read with the same key.
                    intent.putExtra("trackURL",invoice.getTrackURL());
                    mContext.startActivity(intent);
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

    }
}
