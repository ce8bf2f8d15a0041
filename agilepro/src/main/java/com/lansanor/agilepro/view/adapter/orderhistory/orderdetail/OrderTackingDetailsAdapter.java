/*
 * Lists the tracking events of an order shipment, with one row per event showing its date, clock
 * time, carrier description and status. setShippingMethodData supplies the event list and notifies
 * the adapter; mData has no value before that call. Each bind formats the same event timestamp
 * twice through parseDateToddMMyyyy, once as a date and once as a time.
 */
package com.lansanor.agilepro.view.adapter.orderhistory.orderdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.OrderTrackingDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * OrderTackingDetails Adapter
 */
public class OrderTackingDetailsAdapter extends RecyclerView.Adapter<OrderTackingDetailsAdapter.ViewHolder>
{
    private Context mContext;
    private ArrayList<OrderTrackingDetail.Event> mData;

    public OrderTackingDetailsAdapter(Context context)
    {
        mContext = context;
    }

    @Override
    public int getItemCount()
    {
        return mData.size();
    }

    /**
     * Formats a yyyy-MM-dd'T'HH:mm:ss date as dd/MM/yyyy, or as hh:mm a when showdate is false.
     *
     * @param dateString date to format
     * @param showdate whether to return the date rather than the time
     * @return the formatted text, or null if dateString could not be parsed
     */
    public String parseDateToddMMyyyy(String dateString,boolean showdate)
    {

        // Defaults to the date pattern; a false showdate switches it to a 12-hour clock time.
        String outputPattern = "dd/MM/yyyy";
        if(!showdate) {
            outputPattern = "hh:mm a";
        }

        // Both formatters are built on each call with the default locale and time zone, so parsing
        // and formatting agree and the clock time is not shifted; the AM/PM text follows the
        // default locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        String str = null;
        try {
            Date date = inputFormat.parse(dateString);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * Replaces the list and redraws every row.
     */
    public void setShippingMethodData(ArrayList<OrderTrackingDetail.Event> data)
    {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, final int position)
    {
        OrderTrackingDetail.Event model = mData.get(position);

        // Example: for an event whose time part is 14:05:00, this line shows the day as dd/MM/yyyy
        // and the time line below shows 02:05 PM.
        vh.orderTrackDate.setText(parseDateToddMMyyyy(model.getDate(),true));
        vh.carrier_code_description.setText(model.getCarrierCodeDescription());
        vh.orderTrackDateTime.setText(parseDateToddMMyyyy(model.getDate(),false));
        vh.status_description.setText(model.getStatusDescription());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_order_tracking_link, viewGroup, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView orderTrackDate;
        private TextView orderTrackDateTime;
        private TextView carrier_code_description;
        private TextView status_description;
        public ViewHolder(View v)
        {
            super(v);
            orderTrackDate = (TextView)v.findViewById(R.id.orderTrackDate);
            carrier_code_description = (TextView) v.findViewById(R.id.carrier_code_description);
            orderTrackDateTime = (TextView) v.findViewById(R.id.orderTrackDateTime);
            status_description = (TextView) v.findViewById(R.id.status_description);
        }
    }
}
