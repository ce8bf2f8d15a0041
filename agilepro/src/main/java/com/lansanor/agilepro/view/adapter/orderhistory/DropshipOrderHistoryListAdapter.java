/*
 * Binds a list of dropship orders into expandable cards in a RecyclerView, one card per order.
 * Each bind fills the summary texts, colours the status and picks payment icons. It also builds a
 * fresh nested sectioned adapter whose sections list the order's shipped and not-shipped products.
 * Order-level taps go to OrderHistoryListListener and product review taps go to DialogCallBack.
 * Tracking taps first set the static trackingFeedbackSelected flag and then call the listener. The
 * order-details and return taps use the listener held when each holder is created, so it must be
 * set before the list is first laid out.
 */
package com.lansanor.agilepro.view.adapter.orderhistory;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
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

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.adapter.orderhistory.sectionedrecyclerviewadapter.SectionParameters;
import com.lansanor.agilepro.view.adapter.orderhistory.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import com.lansanor.agilepro.view.adapter.orderhistory.sectionedrecyclerviewadapter.StatelessSection;
import com.lansanor.agilepro.view.models.orderhistory.DropshipOrder;
import com.lansanor.agilepro.view.models.orderhistory.Shipped;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import java.util.ArrayList;
import java.util.List;

public class DropshipOrderHistoryListAdapter extends RecyclerView.Adapter<DropshipOrderHistoryListAdapter.ViewHolder> {
    /**
     * Holds the caller's list itself, since both the constructor and setOrderData assign the
     * reference. getItemCount and onBindViewHolder read it directly, so it must be non-null, and
     * outside changes appear only after a notify.
     */
    private List<DropshipOrder> mData;
    public Context mContext;
    private OrderHistoryListListener orderHistoryListListener;
    private DialogCallBack dialogCallBack;
    /**
     * Static, so one value is shared by every adapter instance. The feedback link sets it true and
     * the tracking-number link sets it false, each just before onGoToTrackOrderClicked, so the
     * receiver can tell which link produced the URL.
     */
    public static boolean trackingFeedbackSelected;

    public DropshipOrderHistoryListAdapter(Context context, List<DropshipOrder> orderHistoryList) {
        this.mContext = context;
        this.mData = orderHistoryList;

    }

    @Override
    public int getItemCount() {
        // Throws if the list was set to null.
        return mData.size();
    }

    /**
     * Called from a product row's review text with that product's sku, description and image, the
     * order's detail id, and the review TextView that was tapped.
     */
    public interface DialogCallBack {
        void dialogOpen(String sku, String desc, String image, String detailID, TextView txtView);
    }

    public void setDialogListner(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    /**
     * Replaces the list by reference and redraws every row; notifyDataSetChanged gives no per-item
     * change animation.
     */
    public void setOrderData(List<DropshipOrder> mData) {
        this.mData = new ArrayList<>();
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setOrderHistoryListListener(OrderHistoryListListener orderHistoryListener) {
        this.orderHistoryListListener = orderHistoryListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getStatus and getProductList are dereferenced without null checks below, so every order
        // must supply both; only the return URL and payment type are null-checked.
        DropshipOrder data=mData.get(position);
        holder.orderTxtLbl.setText(data.getTrackNumber());
        holder.datestr.setText(data.getDate());
        // The price is shown as received after a dollar sign, with no formatting; a total of
        // "12.5" shows "$12.5".
        holder.txtOrderPrice.setText("$" + data.getTotalPrice());
        holder.txtItemsOrder.setText(data.getItems());
        holder.txtorderstatus.setText(data.getStatus());

        // The return card shows only when a return URL exists and is not the "notFound" marker,
        // compared in any letter case.
        if (data.getReturnURL() != null && !data.getReturnURL().equalsIgnoreCase("notFound")) {
            holder.itemReturn.setVisibility(View.VISIBLE);
        } else {
            holder.itemReturn.setVisibility(View.GONE);
        }

        holder.txtorderstatus.setText(data.getStatus());
        // CANCELLED in any letter case is shown red and relabelled "Cancelled"; other statuses
        // keep the server text in the header colour. The colour is set in both branches because
        // holders are reused across orders.
        if (data.getStatus().equalsIgnoreCase("CANCELLED")) {
            holder.txtorderstatus.setTextColor(mContext.getResources().getColor(R.color.light_Red_lc));
            holder.txtorderstatus.setText("Cancelled");
        } else {
            holder.txtorderstatus.setTextColor(mContext.getResources().getColor(R.color.menu_header));
        }

        // Both branches set the cancel button to GONE, so it is hidden whatever the status is.
        if (data.getStatus().equalsIgnoreCase("Authorization Failed") || data.getStatus().equalsIgnoreCase("FAILED") || data.getStatus().equalsIgnoreCase("Authorization Success")
                || data.getStatus().equalsIgnoreCase("SUCCESS") || data.getStatus().equalsIgnoreCase("Payment Taken")) {
            holder.btn_cancelOrder.setVisibility(View.GONE);
        } else {
            holder.btn_cancelOrder.setVisibility(View.GONE);
        }

        // The listener field is read at click time, but the position passed is the one captured at
        // this bind, unlike the holder's own listeners, which read getAdapterPosition when tapped.
        holder.btn_cancelOrder.setOnClickListener(v -> {
            if (orderHistoryListListener != null) {
                orderHistoryListListener.cancelOrder(data.getTrackNumber(), position);
            }
        });

        holder.imgCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanded or collapsed is judged only by the content layout's visibility. The
                // icon switches to Less when the expand animation ends, and back to More at once
                // on collapse.
                if (holder.orderExpandLayoutContent.getVisibility() == View.GONE) {
                    ViewUtil.expand(holder.orderExpandLayoutContent, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            holder.imgCollapse.setBackgroundResource(R.drawable.minus_black);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                } else {

                    ViewUtil.collapse(holder.orderExpandLayoutContent, null);
                    holder.imgCollapse.setBackgroundResource(R.drawable.plus_black);
                }

            }
        });

        // A new sectioned adapter and layout manager are made on every bind, so the nested list
        // shows only this order. Sections are added only for non-empty lists, with shipped before
        // unshipped, so an order whose lists are both empty gets an adapter with no sections. The
        // status is passed as the section title.
        SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();
        if(data.getProductList().getShipped()!=null && data.getProductList().getShipped().size()>0) {
            sectionAdapter.addSection(new OrderSection("SHIPPED", data.getStatus(), data));
        }
        if(data.getProductList().getNotShipped()!=null && data.getProductList().getNotShipped().size()>0) {
            sectionAdapter.addSection(new OrderSection("UNSHIPPED", data.getStatus(), data));
        }
        holder.recyclerOrders.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recyclerOrders.setAdapter(sectionAdapter);

        // A null payment type hides the method label. The Google Pay image is hidden first and
        // shown again only in the Google Pay branch, so a recycled holder does not keep it.
        if (data.getPaymentType() != null) {
            holder.paymentTypeImageGpay.setVisibility(View.GONE);
            if (data.getPaymentType().equalsIgnoreCase("CC")) {
                holder.txtPaymntMethod.setVisibility(View.VISIBLE);
                holder.paymentTypeImage.setVisibility(View.GONE);
                holder.cardTypeImage.setVisibility(View.VISIBLE);
                holder.txtPaymntstatus.setVisibility(View.VISIBLE);
                // Only the order's last card digits follow a fixed masked prefix; last digits
                // "4242" give " **** **** **** 4242".
                String cardNumber = " **** **** **** " + data.getLastCardDigit();
                holder.txtPaymntstatus.setText(cardNumber);
                // The card brand is matched in any letter case, and getCreditCardType must be
                // non-null whenever the payment type is CC.
                if (data.getCreditCardType().equalsIgnoreCase("visa")) {
                    holder.cardTypeImage.setBackgroundResource(R.drawable.ic_visa_new);
                } else if (data.getCreditCardType().equalsIgnoreCase("MasterCard")) {
                    holder.cardTypeImage.setBackgroundResource(R.drawable.ic_master_new);
                } else if (data.getCreditCardType().equalsIgnoreCase("amex")) {
                    holder.cardTypeImage.setBackgroundResource(R.drawable.amx_card_img);
                } else if (data.getCreditCardType().equalsIgnoreCase("discover")) {
                    holder.cardTypeImage.setBackgroundResource(R.drawable.ic_discover);
                } else if (data.getCreditCardType().equalsIgnoreCase("paypal")) {
                    holder.cardTypeImage.setBackgroundResource(R.drawable.pay_pal_img);
                } else if (data.getCreditCardType().equalsIgnoreCase("gpay") || data.getCreditCardType().equalsIgnoreCase("GooglePay")) {
                    holder.cardTypeImage.setBackgroundResource(R.drawable.gpay_icon);
                }
            } else if (data.getPaymentType().equalsIgnoreCase("PayPal")) {
                holder.txtPaymntMethod.setVisibility(View.VISIBLE);
                holder.paymentTypeImage.setVisibility(View.VISIBLE);
                holder.cardTypeImage.setVisibility(View.GONE);
                holder.txtPaymntstatus.setVisibility(View.GONE);
                holder.paymentTypeImage.setBackgroundResource(R.drawable.pay_pal_img_png);
            } else if (data.getPaymentType().equalsIgnoreCase("ApplePay")) {
                holder.txtPaymntMethod.setVisibility(View.VISIBLE);
                holder.paymentTypeImage.setVisibility(View.VISIBLE);
                holder.cardTypeImage.setVisibility(View.GONE);
                holder.txtPaymntstatus.setVisibility(View.GONE);
                holder.paymentTypeImage.setBackgroundResource(R.drawable.apple_pay);
            } else if (data.getPaymentType().equalsIgnoreCase("gpay") || data.getPaymentType().equalsIgnoreCase("GooglePay")) {
                holder.txtPaymntMethod.setVisibility(View.VISIBLE);
                holder.paymentTypeImage.setVisibility(View.GONE);
                holder.cardTypeImage.setVisibility(View.GONE);
                holder.txtPaymntstatus.setVisibility(View.GONE);
                holder.paymentTypeImageGpay.setVisibility(View.VISIBLE);
                holder.paymentTypeImageGpay.setBackgroundResource(R.drawable.gpay_big);
            } else {
                holder.txtPaymntMethod.setVisibility(View.GONE);
            }
        } else {
            holder.txtPaymntMethod.setVisibility(View.GONE);
        }
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dropship_order_history_list_item, parent, false);
        // The holder keeps the listener as it is at this moment. Holders created before
        // setOrderHistoryListListener keep null and ignore details and return taps.
        return new ViewHolder(view, orderHistoryListListener);
    }

    /**
     * Holder for one order card. View lookups and the order-level click listeners are set once
     * here, while onBindViewHolder sets the texts and the per-order listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout constrain_details_cancel_order;
        public TextView orderTxtLbl, datestr, txtOrderPrice, txtItemsOrder, txtInvoiceNumber, txtorderstatus;
        public  LinearLayout orderExpandLayoutContent ;
        public RecyclerView recyclerOrders;
        public ImageView imgCollapse,cardTypeImage,paymentTypeImage, paymentTypeImageGpay;
        private CardView txtOrderDetails, itemReturn, btn_cancelOrder;
        public TextView txtPaymntstatus, txtPaymntMethod;
        public  LinearLayout vendorType;

        public ViewHolder(View itemView, OrderHistoryListListener optionsOrderHistoryListener) {
            super(itemView);
            btn_cancelOrder = itemView.findViewById(R.id.btn_cancelOrder);
            // Payment method and type icons
            paymentTypeImage = itemView.findViewById(R.id.paymentTypeImage);
            paymentTypeImageGpay = itemView.findViewById(R.id.paymentTypeImageGpay);
            txtPaymntstatus = itemView.findViewById(R.id.txtPaymntstatus);
            txtPaymntMethod = itemView.findViewById(R.id.txtPaymntMethod);
            cardTypeImage = itemView.findViewById(R.id.cardTypeImage);

            recyclerOrders = itemView.findViewById(R.id.recyclerOrders);
            imgCollapse = itemView.findViewById(R.id.imgCollapse);
            // New holders start collapsed, with the More icon and the content hidden, to match the
            // check in the collapse click.
            imgCollapse.setBackgroundResource(R.drawable.plus_black);
            constrain_details_cancel_order = itemView.findViewById(R.id.constrain_details_cancel_order);

            orderTxtLbl = itemView.findViewById(R.id.orderTxtLbl);
            datestr = itemView.findViewById(R.id.datestr);
            orderExpandLayoutContent = itemView.findViewById(R.id.orderExpandLayoutContent);
            orderExpandLayoutContent.setVisibility(View.GONE);
            txtOrderPrice = itemView.findViewById(R.id.txtOrderPrice);
            txtItemsOrder = itemView.findViewById(R.id.txtItemsOrder);
            txtInvoiceNumber = itemView.findViewById(R.id.txtInvoiceNumber);
            txtOrderDetails = itemView.findViewById(R.id.txtOrderDetails);

            itemReturn = itemView.findViewById(R.id.itemReturn);
            txtorderstatus = itemView.findViewById(R.id.txtorderstatus);
            vendorType = itemView.findViewById(R.id.vendorType);


            txtOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, and NO_POSITION is skipped, which covers a
                    // tap on a holder that is being removed or has not been laid out after a data
                    // change.
                    if (optionsOrderHistoryListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        optionsOrderHistoryListener.onGoToOrderDetailsClicked(getAdapterPosition());
                    }
                }
            });

            // Tapping the order number opens the details, the same as the details card.
            orderTxtLbl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (optionsOrderHistoryListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        optionsOrderHistoryListener.onGoToOrderDetailsClicked(getAdapterPosition());
                    }
                }
            });

            itemReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (optionsOrderHistoryListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // No return URL from the order is passed here; only the tap-time position
                        // identifies which order to return.
                        optionsOrderHistoryListener.returnOrder("", getAdapterPosition());
                    }
                }
            });

        }
    }

    /**
     * Receives order-level actions. onGoToTrackOrderClicked is called from nested product rows
     * with either the plain tracking URL or the feedback tracking URL.
     */
    public interface OrderHistoryListListener {
        void onGoToOrderDetailsClicked(int postion);

        void returnOrder(String url, int position);

        void onGoToTrackOrderClicked(String url);

        void cancelOrder(String orderId, int position);
    }

    /**
     * One section of an order's nested list. sectionType chooses the product list, with "SHIPPED"
     * for shipped and anything else for not shipped. sectionTitle holds the order status shown in
     * the header.
     */
    private class OrderSection extends StatelessSection {

        String sectionTitle,sectionType;
        DropshipOrder order;

        OrderSection(String sectionType, String title, DropshipOrder optionsOrder) {
            // Every section uses the same item and header layouts; the sectioned adapter inflates
            // them and passes the views to getItemViewHolder and getHeaderViewHolder.
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.section_ex1_item)
                    .headerResourceId(R.layout.section_ex1_header)
                    .build());
            this.sectionTitle = title;
            this.sectionType = sectionType;
            this.order = optionsOrder;
        }

        @Override
        public int getContentItemsTotal() {
            // Any type other than SHIPPED, in any case, counts the not-shipped list. The list is
            // non-null only because onBindViewHolder checks it before adding the section.
            if(sectionType.equalsIgnoreCase("SHIPPED"))
                return order.getProductList().getShipped().size();
            return order.getProductList().getNotShipped().size();//Unshipped
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ShippedItemViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {

            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // The cast holds because getItemViewHolder returns only ShippedItemViewHolder.
            final ShippedItemViewHolder itemHolder = (ShippedItemViewHolder) holder;

            if (sectionType.equalsIgnoreCase("Shipped")) {
                // position is used directly as an index into the shipped list, so it must be
                // relative to this section, from 0 to getContentItemsTotal() minus 1. A null entry
                // is skipped and bindItem is not called for it.
                final Shipped shipped = order.getProductList().getShipped().get(position);
                // The same order detail id is used for every product row and is passed on to the
                // review dialog.
                String detailID =order.getDetailId();
                

                if (shipped != null) {
                    // true marks the row as shipped, so bindItem shows the ship date, the tracking
                    // links and possibly the review link.
                    bindItem(itemHolder, shipped, true, order.getTrackNumber(), detailID);
                }

            } else if (sectionType.equalsIgnoreCase("UNSHIPPED")) {
                final Shipped shipped = order.getProductList().getNotShipped().get(position);
                String detailID =order.getDetailId();

                if (shipped != null) {
                    bindItem(itemHolder, shipped, false, null, detailID);

                }
            }

            //TODO Append here your Onclick Listener. Listener is set on rootView holder
            itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            headerHolder.titleText.setText(sectionTitle);

            // The title is the order status, so CANCELLED or FAILED in any case turns red and
            // everything else is gray.
            if (sectionTitle.equalsIgnoreCase("CANCELLED") || sectionTitle.equalsIgnoreCase("FAILED")){
                headerHolder.titleText.setTextColor(mContext.getResources().getColor(R.color.light_Red_lc));
            } else {
                headerHolder.titleText.setTextColor(mContext.getResources().getColor(R.color.lc_text_gray));
            }
        }

        /**
         * Fills one product row. The image loads asynchronously through Glide. Shipped rows show
         * the date, the tracking links and the review link. Unshipped rows hide all of these
         * because row views are reused between the two kinds.
         */
        private void bindItem(final ShippedItemViewHolder itemHolder, final Shipped shipped, boolean isShipped, String track_number , String detalID) {
            itemHolder.skuText.setText(shipped.getSku());
            itemHolder.descText.setText(shipped.getDesc());
            itemHolder.priceText.setText("Price: $" + shipped.getPrice());
            itemHolder.quantityText.setText("Quantity: " + shipped.getQty());

            // The spinner is shown before the request starts and is hidden in both Glide
            // callbacks, so it ends hidden whether the load succeeds or fails.
            itemHolder.imageProgress.setVisibility(View.VISIBLE);
            // DATA caches the fetched source bytes on disk rather than the decoded, resized
            // result.
            RequestOptions option = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);

            com.bumptech.glide.Glide.with(mContext)
                    .load(shipped.getImage()+ "?h=300&w=300")

                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            itemHolder.imageProgress.setVisibility(View.GONE);
                            itemHolder.productImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));

                            // Returning true tells Glide the failure is handled here, so Glide
                            // does not apply its own error handling to the target and the no-image
                            // drawable set above stays.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            itemHolder.imageProgress.setVisibility(View.GONE);
                            // Returning false lets Glide place the loaded drawable into
                            // productImage as usual.
                            return false;
                        }
                    }).apply(option)
                    .into(itemHolder.productImage);

            if(isShipped) {
                itemHolder.shipDateText.setVisibility(View.VISIBLE);
                SpannableString dateString = new SpannableString("Ship Date: " + shipped.getShipDate());
                // "Ship Date: " is 11 characters, so index 10 is the space after the colon, and
                // the bold and black spans cover that space and the date. A 10-character date
                // gives a length of 21 and spans from 10 to 21, while the label keeps the view's
                // default style.
                dateString.setSpan(new StyleSpan(Typeface.BOLD), 10, dateString.length(), 0);
                dateString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), 10, dateString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHolder.shipDateText.setText(dateString);

                itemHolder.trackingNumberText.setVisibility(View.VISIBLE);
                itemHolder.trackingLabel.setVisibility(View.VISIBLE);
                itemHolder.trackingFeedbackText.setVisibility(View.VISIBLE);

                // The link text is the product's own ship tracking number, with underline, normal
                // style and blue spanning its whole length.
                SpannableString spanString = new SpannableString(shipped.getShipTrackNumber());
                spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
                spanString.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanString.length(), 0);
                spanString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_blue_color)), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHolder.trackingNumberText.setText(spanString);

                SpannableString spanString1 = new SpannableString("How Was Your Overall Experience?");
                spanString1.setSpan(new UnderlineSpan(), 0, spanString1.length(), 0);
                spanString1.setSpan(new StyleSpan(Typeface.ITALIC), 0, spanString1.length(), 0);
                spanString1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), 0, spanString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHolder.trackingFeedbackText.setText(spanString1);

                itemHolder.trackingNumberText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != orderHistoryListListener) {
                            // The flag is set before the callback, so the receiver can read it
                            // during the call.
                            trackingFeedbackSelected = false;
                            orderHistoryListListener.onGoToTrackOrderClicked(shipped.getTrackURL());
                        }

                    }
                });

                itemHolder.trackingFeedbackText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != orderHistoryListListener) {
                            trackingFeedbackSelected = true;
                            orderHistoryListListener.onGoToTrackOrderClicked(shipped.getTrackURLWithFeedback());
                        }

                    }
                });

                // The review link is shown only for products not yet reviewed. Its tap hands the
                // product data, the order detail id and this TextView to dialogCallBack, if one is
                // set.
                if (!shipped.getReviewed()) {
                    itemHolder.reviewText.setVisibility(View.VISIBLE);
                    itemHolder.reviewText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != dialogCallBack) {
                                dialogCallBack.dialogOpen(shipped.getSku(), shipped.getDesc(), shipped.getImage(), detalID, itemHolder.reviewText);

                            }

                        }
                    });

                } else {
                    itemHolder.reviewText.setVisibility(View.GONE);
                }
            } else {
                // Unshipped rows hide every shipping-related view, since a recycled holder may
                // have shown a shipped product before.
                itemHolder.shipDateText.setVisibility(View.GONE);
                itemHolder.trackingNumberText.setVisibility(View.GONE);
                itemHolder.trackingLabel.setVisibility(View.GONE);
                itemHolder.trackingFeedbackText.setVisibility(View.GONE);
                itemHolder.reviewText.setVisibility(View.GONE);
            }
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleText;

        HeaderViewHolder(View view) {
            super(view);
            // tvTitle is looked up in the section header layout that OrderSection passes to its
            // builder.
            titleText = (TextView) view.findViewById(R.id.tvTitle);
        }
    }

    private class ShippedItemViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;
        private final ImageView productImage;
        private final TextView skuText;
        private final TextView descText;
        private final TextView priceText;
        private final TextView quantityText;
        private final TextView shipDateText;
        private final TextView trackingNumberText;
        private final TextView trackingLabel;
        private final TextView trackingFeedbackText;
        private final TextView reviewText;
        private final ProgressBar imageProgress;

        ShippedItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            productImage = (ImageView) itemView.findViewById(R.id.imgItem);
            skuText = (TextView) itemView.findViewById(R.id.txtSkuNumber);
            descText = (TextView) itemView.findViewById(R.id.txtDesc);
            priceText = (TextView) itemView.findViewById(R.id.txtPrice);
            quantityText = (TextView) itemView.findViewById(R.id.txtQuanity);
            shipDateText = (TextView) itemView.findViewById(R.id.txtShipDate);
            trackingNumberText = (TextView) itemView.findViewById(R.id.txtTrackingNumber);
            // The underline is added as a paint flag once here, and bindItem also adds an
            // UnderlineSpan to the text.
            trackingNumberText.setPaintFlags(trackingNumberText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            trackingLabel = (TextView) itemView.findViewById(R.id.lblTrackingNumber);
            trackingFeedbackText = (TextView) itemView.findViewById(R.id.txtTrackingHWYOE);
            reviewText = (TextView) itemView.findViewById(R.id.productReview);
            // The tracking label starts hidden, and bindItem shows it only for shipped rows.
            trackingLabel.setVisibility(View.GONE);
            imageProgress = (ProgressBar) itemView.findViewById(R.id.productImageProgress);
        }
    }
}
