/*
 * Shows a list of dropship orders, one row per order, and passes row clicks to an
 * OrderHistoryListListener set by the caller. Binding a row fills the summary text, shows the
 * cancel button only for certain statuses, and wires an icon that expands or collapses a hidden
 * content area. Each bound row builds a new sectioned adapter for its nested list, with a SHIPPED
 * and an UNSHIPPED section for whichever product lists are non-empty. Product images load through
 * Glide, with a progress bar shown until the load ends. The listener should be set before rows are
 * created, since details clicks capture the listener held when each holder was made.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.sectionedrecyclerviewadapter.SectionParameters;
import com.quarinix.mobile.ecommercereferenceapp.adapter.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import com.quarinix.mobile.ecommercereferenceapp.adapter.sectionedrecyclerviewadapter.StatelessSection;
import com.quarinix.mobile.ecommercereferenceapp.model.DropshipOrder;
import com.quarinix.mobile.ecommercereferenceapp.model.Shipped;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each DropshipOrder in mData to one row; the order list can be replaced later through
 * setOrderData.
 */
public class DropshipOrderHistoryListAdapter extends RecyclerView.Adapter<DropshipOrderHistoryListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; changes made by the caller show up only after a notify call.
     * Must be non-null, since getItemCount calls size() on it.
     */
    private List<DropshipOrder> mData;
    /**
     * Used for inflating rows, reading colors, finding drawables and as the Glide context for the
     * nested section rows.
     */
    public Context mContext;
    /**
     * Null until setOrderHistoryListListener is called; every callback site checks for null before
     * using it.
     */
    private OrderHistoryListListener orderHistoryListListener;


    // data is passed into the constructor
    public DropshipOrderHistoryListAdapter(Context context, List<DropshipOrder> data) {
        // Stores the context and list as given, with no copying or checks.
        this.mContext = context;
        this.mData = data;

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The listener current
        // at this moment is passed into the holder and fixed there for its details clicks.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dropship_order_history_list_item, parent, false);
        return new ViewHolder(view, orderHistoryListListener);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // getStatus() and getProductList() on this order must be non-null, since both are
        // dereferenced below without a check.
        final DropshipOrder orderListModel = mData.get(position);

        // "Order No. " is 10 characters, so every span starting at index 10 covers only the track
        // number, which is underlined, bold and blue.
        String orderNo = "Order No. " + orderListModel.getTrackNumber();
        final SpannableString orderNoContent = new SpannableString(orderNo);
        orderNoContent.setSpan(new UnderlineSpan(), 10, orderNoContent.length(), 0);
        orderNoContent.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 10, orderNoContent.length(), 0);
        orderNoContent.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_blue_color)), 10, orderNoContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.orderTxtLbl.setText(orderNoContent);

        // "Order Placed: " is 14 characters, so the bold black spans from index 14 cover just the
        // date.
        String orderDate = "Order Placed: " + orderListModel.getDate();
        SpannableString orderedDate = new SpannableString(orderDate);
        orderedDate.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 14, orderedDate.length(), 0);
        orderedDate.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), 14, orderedDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.datestr.setText(orderedDate);

        // Price and item count are appended with plain string concatenation and no number
        // formatting.
        viewHolder.txtOrderPrice.setText("Order price: $" + orderListModel.getTotalPrice());
        viewHolder.txtItemsOrder.setText("Items in Order: " + orderListModel.getItems());


        // Cancel is offered only for the four statuses compared here, ignoring case. Both branches
        // set visibility because recycled holders keep whatever state the last bound order left.
        if (orderListModel.getStatus().equalsIgnoreCase("Authorization Failed") || orderListModel.getStatus().equalsIgnoreCase("FAILED")
                || orderListModel.getStatus().equalsIgnoreCase("Authorization Success") || orderListModel.getStatus().equalsIgnoreCase("SUCCESS")) {
            viewHolder.btn_cancelOrder.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btn_cancelOrder.setVisibility(View.GONE);
        }


        // The lambda captures the position passed to this bind, so cancelOrder receives that index
        // along with the order's track number.
        viewHolder.btn_cancelOrder.setOnClickListener(view -> onCancelOrderClicked(orderListModel, position, view));

        // The whole label is underlined, bold and blue, so the spans run from 0 to its length.
        String orderDetails = "Order details";
        final SpannableString orderDetailscontent = new SpannableString(orderDetails);
        orderDetailscontent.setSpan(new UnderlineSpan(), 0, orderDetailscontent.length(), 0);
        orderDetailscontent.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, orderDetailscontent.length(), 0);
        orderDetailscontent.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_blue_color)), 0, orderDetailscontent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.txtOrderDetails.setText(orderDetailscontent);

        viewHolder.txtVendorType.setText("Fulfilled By " + orderListModel.getVendor());

        // A new listener is set on each bind, so the toggle always acts on the holder it belongs
        // to.
        viewHolder.imgCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks for GONE because the holder constructor starts the content hidden; any
                // other visibility is treated as expanded.
                if (viewHolder.orderExpandLayoutContent.getVisibility() == View.GONE) {
                    // The icon switches to the collapse image only when the expand animation ends,
                    // while collapsing switches it at once.
                    ViewUtil.expand(viewHolder.orderExpandLayoutContent, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            viewHolder.imgCollapse.setBackgroundResource(R.drawable.icon_collapse);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    ViewUtil.collapse(viewHolder.orderExpandLayoutContent, null);
                    viewHolder.imgCollapse.setBackgroundResource(R.drawable.icon_expand);

                }
            }
        });

        // A new nested adapter is built on every bind, so the nested list always reflects the
        // order now bound to this holder.
        SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();

        // A section is added only when its list is non-null and non-empty; SHIPPED is added first,
        // so it appears above UNSHIPPED when both exist.
        if (orderListModel.getProductList().getShipped() != null && orderListModel.getProductList().getShipped().size() > 0) {
            String shipped = "SHIPPED";
            sectionAdapter.addSection(new ShippedUnsippedSection(shipped, orderListModel.getStatus(), orderListModel));
        }
        if (orderListModel.getProductList().getNotShipped() != null && orderListModel.getProductList().getNotShipped().size() > 0) {
            String unshipped = "UNSHIPPED";
            sectionAdapter.addSection(new ShippedUnsippedSection(unshipped, orderListModel.getStatus(), orderListModel));
        }
        // A new LinearLayoutManager is set on each bind along with the new adapter.
        viewHolder.recyclerOrders.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.recyclerOrders.setAdapter(sectionAdapter);
    }


    /**
     * Reads the listener field at click time, so a listener set after the row was created still
     * receives cancel clicks.
     */
    private void onCancelOrderClicked(DropshipOrder dropshipOrder, int position, View view) {
        if (orderHistoryListListener != null) {
            orderHistoryListListener.cancelOrder(dropshipOrder.getTrackNumber(), position);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Throws if mData is null.
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views found once per holder and reused on every bind.
         */
        public TextView btn_cancelOrder;
        public RecyclerView recyclerOrders;
        public LinearLayout orderExpandLayout;
        public TextView orderTxtLbl;
        public TextView datestr;
        public LinearLayout orderExpandLayoutContent;
        public ImageView imgCollapse;
        public TextView txtOrderPrice;
        public TextView txtItemsOrder;
        public TextView txtInvoiceNumber;
        public TextView txtOrderDetails;
        public LinearLayout vendorType;
        public TextView txtVendorType;

        /**
         * The listener argument is captured by the click handlers below, so a listener set on the
         * adapter later does not reach this holder's details clicks.
         */
        public ViewHolder(View view, final OrderHistoryListListener orderHistoryListListener) {
            super(view);
            btn_cancelOrder = view.findViewById(R.id.btn_cancelOrder);
            recyclerOrders = view.findViewById(R.id.recyclerOrders);
            imgCollapse = view.findViewById(R.id.imgCollapse);
            // New holders start with the expand icon and the content hidden, matching the GONE
            // check in the toggle.
            imgCollapse.setBackgroundResource(R.drawable.icon_expand);

            orderExpandLayout = (LinearLayout) view.findViewById(R.id.orderExpandLayout);
            orderTxtLbl = (TextView) view.findViewById(R.id.orderTxtLbl);
            datestr = (TextView) view.findViewById(R.id.datestr);
            orderExpandLayoutContent = (LinearLayout) view.findViewById(R.id.orderExpandLayoutContent);
            orderExpandLayoutContent.setVisibility(View.GONE);

            txtOrderPrice = view.findViewById(R.id.txtOrderPrice);
            txtItemsOrder = view.findViewById(R.id.txtItemsOrder);
            txtInvoiceNumber = view.findViewById(R.id.txtInvoiceNumber);
            txtOrderDetails = view.findViewById(R.id.txtOrderDetails);
            vendorType = view.findViewById(R.id.vendorType);
            txtVendorType = view.findViewById(R.id.txtVendorType);

            // The order-details label and the order-number label both call
            // onGoToOrderDetailsClicked with the holder's adapter position.
            txtOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderHistoryListListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while a layout
                        // is pending. Such clicks are ignored.
                        orderHistoryListListener.onGoToOrderDetailsClicked(getAdapterPosition());
                    }
                }
            });

            orderTxtLbl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderHistoryListListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        orderHistoryListListener.onGoToOrderDetailsClicked(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Call before the list is shown: holders created earlier keep the old listener for details
     * clicks, while cancel and tracking clicks read this field when clicked.
     */
    public void setOrderHistoryListListener(OrderHistoryListListener orderHistoryListListener) {
        this.orderHistoryListListener = orderHistoryListListener;
    }

    /**
     * Holds the title of a nested section header.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);

            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Holds the views of one product row in a nested section.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;

        private final TextView txtSkuNumber;
        private final TextView txtDesc;
        private final TextView txtPrice;
        private final TextView txtQuanity;
        private final TextView txtShipDate;
        private final TextView txtTrackingNumber;
        private final TextView lblTrackingNumber;
        private final ImageView imgItem;
        private final ProgressBar productImageProgress;

        ItemViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;
            imgItem = itemView.findViewById(R.id.imgItem);
            txtSkuNumber = (TextView) itemView.findViewById(R.id.txtSkuNumber);
            txtDesc = (TextView) itemView.findViewById(R.id.txtDesc);
            txtPrice = (TextView) itemView.findViewById(R.id.txtPrice);
            txtQuanity = (TextView) itemView.findViewById(R.id.txtQuanity);
            txtShipDate = (TextView) itemView.findViewById(R.id.txtShipDate);
            txtTrackingNumber = (TextView) itemView.findViewById(R.id.txtTrackingNumber);
            lblTrackingNumber = (TextView) itemView.findViewById(R.id.lblTrackingNumber);
            // The tracking label starts hidden and is shown only when a shipped product is bound.
            lblTrackingNumber.setVisibility(View.GONE);
            productImageProgress = itemView.findViewById(R.id.productImageProgress);

        }
    }

    /**
     * Callbacks for opening an order's details, cancelling an order by its track number, and
     * opening a tracking URL.
     */
    public interface OrderHistoryListListener {
        void onGoToOrderDetailsClicked(int position);

        void cancelOrder(String id, int position);

        void onGoToTrackOrderClicked(String trackurl);

    }

    /**
     * One nested section for an order: its title picks the shipped or not-shipped product list,
     * and its header shows the order status.
     */
    private class ShippedUnsippedSection extends StatelessSection {
        String title;
        String status;
        DropshipOrder ordersList;

        ShippedUnsippedSection(String title, String status, DropshipOrder orderListModel) {
            // Every section uses the same item and header layouts, so shipped and unshipped rows
            // share one view structure.
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.section_ex1_item)
                    .headerResourceId(R.layout.section_ex1_header)
                    .build());

            this.status = status;
            this.title = title;
            this.ordersList = orderListModel;
        }

        @Override
        public int getContentItemsTotal() {
            // Any title other than SHIPPED (ignoring case) counts the not-shipped list, which must
            // then be non-null.
            if (title.equalsIgnoreCase("SHIPPED")) {
                return ordersList.getProductList().getShipped().size();
            } else {
                return ordersList.getProductList().getNotShipped().size();
            }
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // equalsIgnoreCase makes "Shipped" match the "SHIPPED" title created in
            // onBindViewHolder.
            if (title.equalsIgnoreCase("Shipped")) {
                Shipped shippedOrderProducts = ordersList.getProductList().getShipped().get(position);
                // A null entry is skipped, so its row keeps whatever text a recycled holder showed
                // before.
                if (shippedOrderProducts != null) {
                    setShippedUnshippedData(itemHolder, shippedOrderProducts, true, ordersList.getTrackNumber());
                }

            } else if (title.equalsIgnoreCase("UNSHIPPED")) {
                Shipped unShippedOrderProducts = ordersList.getProductList().getNotShipped().get(position);
                if (unShippedOrderProducts != null) {
                    setShippedUnshippedData(itemHolder, unShippedOrderProducts, false, null);
                }
            }

            itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
        }

        private void setShippedUnshippedData(ItemViewHolder itemHolder, final Shipped shippedOrderProducts, boolean shipped, String trackNumber) {
            itemHolder.txtSkuNumber.setText(shippedOrderProducts.getSku());
            itemHolder.txtDesc.setText(shippedOrderProducts.getDesc());
            itemHolder.txtPrice.setText("Price: $" + shippedOrderProducts.getPrice());
            itemHolder.txtQuanity.setText("Quantity: " + shippedOrderProducts.getQty());
            itemHolder.productImageProgress.setVisibility(View.VISIBLE);

            // DiskCacheStrategy.DATA keeps the original downloaded image data in the disk cache
            // rather than decoded, resized versions.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(mContext).load(shippedOrderProducts.getImage()).listener(new RequestListener<Drawable>() {
                // The progress bar is shown before the request and hidden in both outcomes.
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    itemHolder.productImageProgress.setVisibility(View.GONE);
                    itemHolder.imgItem.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
                    // Returning true stops Glide from applying its own failure handling to the
                    // target, so the noimage drawable set just above stays in place.
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    itemHolder.productImageProgress.setVisibility(View.GONE);
                    // Returning false lets Glide put the loaded drawable into imgItem as usual.
                    return false;
                }
            }).apply(options).into(itemHolder.imgItem);

            // Shipped rows show ship date and tracking; the else branch hides them again, since
            // holders are reused across both sections.
            if (shipped) {
                itemHolder.txtShipDate.setVisibility(View.VISIBLE);
                String shipdate = "Ship Date: " + shippedOrderProducts.getShipDate();
                SpannableString shipdatestr = new SpannableString(shipdate);
                // "Ship Date: " is 11 characters, so spans from index 10 start at the space after
                // the colon and cover that space plus the date.
                shipdatestr.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 10, shipdatestr.length(), 0);
                shipdatestr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), 10, shipdatestr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHolder.txtShipDate.setText(shipdatestr);

                itemHolder.txtTrackingNumber.setVisibility(View.VISIBLE);
                itemHolder.lblTrackingNumber.setVisibility(View.VISIBLE);
                // The product's own ship tracking number is shown here, not the order's track
                // number.
                SpannableString trakingno = new SpannableString(shippedOrderProducts.getShipTrackNumber());
                trakingno.setSpan(new UnderlineSpan(), 0, trakingno.length(), 0);
                trakingno.setSpan(new StyleSpan(Typeface.NORMAL), 0, trakingno.length(), 0);
                trakingno.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_blue_color)), 0, trakingno.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A newline is appended after the spanned tracking number, adding a blank line
                // below it in the view.
                itemHolder.txtTrackingNumber.setText(TextUtils.concat(trakingno, "\n"));
                itemHolder.txtTrackingNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the product's tracking URL, not the displayed tracking number, to
                        // the listener.
                        if (orderHistoryListListener != null) {
                            orderHistoryListListener.onGoToTrackOrderClicked(shippedOrderProducts.getTrackURL());
                        }
                    }
                });


            } else {
                // Unshipped products have no ship date or tracking, so all three views are hidden.
                itemHolder.txtShipDate.setVisibility(View.GONE);
                itemHolder.txtTrackingNumber.setVisibility(View.GONE);
                itemHolder.lblTrackingNumber.setVisibility(View.GONE);
            }
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            // Both sections of an order show the order status as their header, not the section
            // title.
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            headerHolder.tvTitle.setText(status);
            // CANCELLED and FAILED (any case) are drawn in red and every other status in gray;
            // both branches set a color because header holders can be recycled.
            if (status.equalsIgnoreCase("CANCELLED") || status.equalsIgnoreCase("FAILED")) {
                headerHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.light_Red_lc));
            } else {
                headerHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.lc_text_gray));
            }
        }
    }

    /**
     * Replaces the list with the given reference; it must be non-null, since getItemCount calls
     * size() on it.
     */
    public void setOrderData(List<DropshipOrder> mOrdersList) {
        mData = new ArrayList<>();
        this.mData = mOrdersList;
        // Rebinds every row, which also rebuilds each row's nested section adapter.
        notifyDataSetChanged();

    }

}
