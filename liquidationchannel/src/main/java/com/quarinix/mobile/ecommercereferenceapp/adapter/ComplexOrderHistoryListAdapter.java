/*
 * Shows a list of past orders as expandable rows, each with a summary line (track number, date,
 * total, status) and a detail section holding the delivery address, the price breakdown and a
 * nested list of the ordered products. The adapter tracks at most one expanded row in
 * expandedPosition, and binding shows the detail container and a minus icon only for that row. A
 * row tap, handled in the ViewHolder, reports the position and the container to the listener,
 * rebinds the previously expanded row so it collapses, and records the new position. Certificate
 * taps in the nested product list go to the same listener with the certificate link and the
 * order's track number.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.OrderHistoryModel;

import java.util.List;

public class ComplexOrderHistoryListAdapter extends RecyclerView.Adapter<ComplexOrderHistoryListAdapter.ViewHolder> {

    private Context mContext;
    private List<OrderHistoryModel> mData;
    /**
     * Adapter position of the one expanded row; -1 means no row is expanded.
     */
    private int expandedPosition = -1;
    /**
     * Each holder copies this value when it is created, so setListener must run before the list
     * first creates rows. Holders made while it is null ignore taps.
     */
    private ComplexOrderHistoryListListener listener;
    /**
     * Replaced on every bind that has order details, so it refers only to the most recently bound
     * order. Each row's nested list keeps its own adapter.
     */
    OrderProductListAdapter orderProductListAdapter;

    public ComplexOrderHistoryListAdapter(Context context, List<OrderHistoryModel> data) {
        mContext = context;
        // The list is stored as given, not copied; getItemCount reads its size directly, so later
        // changes to it need a matching notify call.
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.complex_order_history_list_item, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderHistoryModel currentOrderHistory = mData.get(position);
        holder.mOrderNumber.setText(currentOrderHistory.getTrackNumber());
        holder.mOrderDate.setText(currentOrderHistory.getDate());
        holder.mOrderAmount.setText(currentOrderHistory.getTotalPrice());
        holder.mOrderStatus.setText(currentOrderHistory.getStatus());

        holder.orderListPlacedDate.setText(currentOrderHistory.getDate());
        holder.orderListOrderNumber.setText(currentOrderHistory.getTrackNumber());

        // Holders are recycled, so the else branch must blank every detail field and drop the
        // nested adapter. Otherwise a row without details would show the previous order's data.
        if (currentOrderHistory.getOrderDetailsModel() != null) {
            holder.orderListNameDeliveredTo.setText(currentOrderHistory.getOrderDetailsModel().getName());
            holder.orderListStreetDeliveredTo.setText(currentOrderHistory.getOrderDetailsModel().getStreet());
            holder.orderListStreetTwoDeliveredTo.setText(currentOrderHistory.getOrderDetailsModel().getStreet2());
            holder.orderListCountryDeliveredTo.setText(currentOrderHistory.getOrderDetailsModel().getCountry());
            holder.orderListMethodDeliveredTo.setText(currentOrderHistory.getOrderDetailsModel().getShippingMethod());

            holder.orderListSubtotalRight.setText(currentOrderHistory.getOrderDetailsModel().getSubTotal());
            holder.orderListShippingPriceRight.setText(currentOrderHistory.getOrderDetailsModel().getDelivery());
            holder.orderListVatRight.setText(currentOrderHistory.getOrderDetailsModel().getTax());
            holder.orderListTotalRight.setText(currentOrderHistory.getOrderDetailsModel().getGrandTotal());

            // A new product adapter is built on every bind; nothing from a previous bind is
            // reused.
            orderProductListAdapter = new OrderProductListAdapter(mContext);
            orderProductListAdapter.setOrderProductItemData(currentOrderHistory.getOrderDetailsModel().getItemsSummary());
            orderProductListAdapter.setOrderProductListListener(new OrderProductListAdapter.OrderProductListListener() {
                @Override
                public void onViewCertificateClicked(int position) {
                    // Reads the adapter's listener field at tap time, so a listener set later
                    // still receives certificate taps.
                    if (listener != null) {
                        String certificateLink = currentOrderHistory.getOrderDetailsModel().getItemsSummary().get(position).getCertificateLink();
                        listener.onViewCertificateClicked(certificateLink, currentOrderHistory.getTrackNumber());
                    }
                }
            });

            holder.mProductOrderList.setAdapter(orderProductListAdapter);
        } else {
            holder.orderListNameDeliveredTo.setText("");
            holder.orderListStreetDeliveredTo.setText("");
            holder.orderListStreetTwoDeliveredTo.setText("");
            holder.orderListCountryDeliveredTo.setText("");
            holder.orderListMethodDeliveredTo.setText("");
            holder.orderListSubtotalRight.setText("");
            holder.orderListShippingPriceRight.setText("");
            holder.orderListVatRight.setText("");
            holder.orderListTotalRight.setText("");
            holder.mProductOrderList.setAdapter(null);
        }

        //Change the Minus or Plus Icon based on the value of the expanding
        if(position == expandedPosition){
            holder.expandableContainer.setVisibility(View.VISIBLE);
            holder.expandIcon.setImageResource(R.drawable.minus_black);
        } else{
            holder.expandableContainer.setVisibility(View.GONE);
            holder.expandIcon.setImageResource(R.drawable.plus_black);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A non-static inner class, so it reads and writes the adapter's expandedPosition and mContext
     * and can call notifyItemChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout expandableContainer, orderStatusDetailsLayout;
        public ImageView expandIcon;

        public TextView mOrderNumber;
        public TextView mOrderDate;
        public TextView mOrderAmount;
        public TextView mOrderStatus;

        //Order Status Details Container
        public TextView orderListPlacedDate, orderListStatus, orderListOrderNumber;
        public TextView orderListNameDeliveredTo, orderListStreetDeliveredTo, orderListStreetTwoDeliveredTo, orderListCountryDeliveredTo, orderListMethodDeliveredTo;

        //Order Status Amount Container
        public TextView orderListSubtotalLeft, orderListSubtotalRight;
        public TextView orderListShippingPriceLeft, orderListShippingPriceRight;
        public TextView orderListVatRight;
        public TextView orderListTotalRight;

        public RecyclerView mProductOrderList;


        public ViewHolder(View itemView, final ComplexOrderHistoryListListener listener) {
            super(itemView);
            expandIcon        = (ImageView) itemView.findViewById(R.id.expandable_icon);
            expandableContainer = (LinearLayout) itemView.findViewById(R.id.order_list_expandable_container);
            orderStatusDetailsLayout = (LinearLayout) itemView.findViewById(R.id.order_status_details_layout);

            mOrderNumber = (TextView) itemView.findViewById(R.id.order_number_history_list);
            mOrderDate = (TextView) itemView.findViewById(R.id.order_date_history_list);
            mOrderAmount = (TextView) itemView.findViewById(R.id.order_amount_history_list);
            mOrderStatus = (TextView) itemView.findViewById(R.id.order_status_history_list);

            orderListPlacedDate = (TextView) itemView.findViewById(R.id.order_list_placed_date);
            orderListStatus = (TextView) itemView.findViewById(R.id.order_list_status);
            orderListOrderNumber = (TextView) itemView.findViewById(R.id.order_list_order_number);

            orderListNameDeliveredTo = (TextView) itemView.findViewById(R.id.order_list_name_delivered_to);
            orderListStreetDeliveredTo = (TextView) itemView.findViewById(R.id.order_list_street_delivered_to);
            orderListStreetTwoDeliveredTo = (TextView) itemView.findViewById(R.id.order_list_street2_delivered_to);
            orderListCountryDeliveredTo = (TextView) itemView.findViewById(R.id.order_list_country_delivered_to);

            orderListMethodDeliveredTo = (TextView) itemView.findViewById(R.id.order_list_method_delivered_to);
            orderListSubtotalLeft = (TextView) itemView.findViewById(R.id.order_list_subtotal_left);
            orderListSubtotalRight = (TextView) itemView.findViewById(R.id.order_list_subtotal_right);
            orderListShippingPriceLeft = (TextView) itemView.findViewById(R.id.order_list_shipping_price_left);
            orderListShippingPriceRight = (TextView) itemView.findViewById(R.id.order_list_shipping_price_right);
            orderListVatRight = (TextView) itemView.findViewById(R.id.order_list_vat_right);
            orderListTotalRight = (TextView) itemView.findViewById(R.id.order_list_total_right);

            mProductOrderList = (RecyclerView) itemView.findViewById(R.id.order_history_product_listview);
            // Stops the nested product list from scrolling on its own inside the outer list.
            mProductOrderList.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
            ((LinearLayoutManager) layoutManager).setAutoMeasureEnabled(true);
            mProductOrderList.setLayoutManager(layoutManager);

            // The status details layout is hidden when the row is created, not on each bind.
            orderStatusDetailsLayout.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ENTER and EXIT calls wrap the handler, and the finally block makes EXIT
                    // run even if the listener throws.
                    Callback.onClick_ENTER(v);
                    try {
                        if(listener != null) {
                            // This handler changes only the icon; showing or hiding the container
                            // is left to the listener, which receives it.
                            listener.onExpandItemClicked(getAdapterPosition(), expandableContainer);

                            // For example, if row 1 is expanded and row 3 is tapped, row 1 is
                            // rebound and collapses, and expandedPosition becomes 3. Tapping the
                            // already expanded row skips the rebind and leaves the state as it is.
                            if (expandedPosition >= 0 && expandedPosition !=  getAdapterPosition()) {
                                int temp = expandedPosition;
                                notifyItemChanged(temp);
                            }
                            // If the row has no adapter position yet, getAdapterPosition returns
                            // NO_POSITION (-1), which resets the state to no row expanded.
                            expandedPosition = getAdapterPosition();
                            expandIcon.setImageResource(R.drawable.minus_black);
                        }
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });

        }

    }

    public interface ComplexOrderHistoryListListener {
        void onExpandItemClicked(int position, LinearLayout llItem);
        /**
         * The second argument receives the order's track number.
         */
        void onViewCertificateClicked (String certificateLink, String blingOrderCode);
    }

    public void setListener(ComplexOrderHistoryListListener listener) {
        this.listener = listener;
    }

}
