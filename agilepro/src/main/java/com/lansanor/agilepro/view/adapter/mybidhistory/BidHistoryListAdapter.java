/*
 * Binds a list of bid-history records to RecyclerView rows, showing name, SKU, bid price, an end
 * date with a superscript timezone, the bid status and the order status. The adapter keeps its own
 * copy of the records, and each bind rebuilds the whole row, because recycled rows keep state from
 * earlier items. Taps on the container, the pay-now status and the selection toggle go to one
 * BidHistoryListListener by adapter position. Selection is stored on the record itself, so it
 * survives scrolling and rebinding. Three static flags are shared by every instance and hold the
 * state of the last bound or tapped row.
 */
package com.lansanor.agilepro.view.adapter.mybidhistory;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.models.response.productdetail.BidHistoryProductModel;
import com.google.android.material.card.MaterialCardView;
import com.dynatrace.android.callback.Callback;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class BidHistoryListAdapter extends RecyclerView.Adapter<BidHistoryListAdapter.ViewHolder> {

    /**
     * Static, so these three hold whatever row was last bound or last tapped, across all adapter
     * instances, not per-row state.
     */
    public static boolean isWon;
    public static boolean isExpired;
    public static boolean isOrdered;
    /**
     * Read at click time by the pay-now and selection handlers, but handed to each ViewHolder only
     * when it is created in onCreateViewHolder.
     */
    private BidHistoryListListener bidHistoryListListener;
    private List<BidHistoryProductModel> mData;
    private Context mContext;
    private boolean isTimerDisplay;

    /**
     * Rows load images with this context cast to Activity, so it must be an Activity.
     */
    public BidHistoryListAdapter(Context context) {
        mData = new ArrayList<>();
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bidhistoryitemlayout, parent, false);
        // Container taps use the listener held at this moment, so set the listener before rows are
        // first created.
        return new ViewHolder(v, bidHistoryListListener);
    }

    /**
     * Reorders day and month, e.g. "25-12-23" becomes "12-25-23"; input that fails to parse
     * returns null.
     */
    public String parseDateToddMMyyyy(String time) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd-yy");
        String inputText = time;
        String date = null;
        try {
            date = outputFormat.format(inputFormat.parse(inputText));
        } catch (ParseException e) {

        }
        return date;
    }

    public void setBidHistoryListListener(BidHistoryListListener bidHistoryListener) {
        this.bidHistoryListListener = bidHistoryListener;
    }

    /**
     * Redraws every row so the new flag takes effect.
     */
    public void setDisplayTimer(boolean isDisplayTimer) {
        this.isTimerDisplay = isDisplayTimer;
        notifyDataSetChanged();
    }

    /**
     * Clears and then copies the given items, so later changes to the caller's list do not reach
     * the adapter until this is called again.
     */
    public void setProductsData(List<BidHistoryProductModel> data) {
        this.mData.clear();
        this.mData.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        BidHistoryProductModel product = mData.get(position);
        // Gives the holder the adapter's list so its container click can look up the record by
        // adapter position.
        holder.mData = mData;
        holder.productName.setText(ProductListHelper.decodeString(product.getName()));
        holder.productSku.setText(product.getSku());
        holder.productBidPrice.setText(product.getBidPrice());
        if (!product.getOrderStatus().equals("")) {
            holder.paynow.setVisibility(View.VISIBLE);
        } else {
            holder.paynow.setVisibility(View.VISIBLE);
        }

        // With no timezone the end-date text is cleared, so a recycled row does not show an old
        // date.
        if (product.getTimezone().length() > 0) {
            String tempDate;
            try {
                // swap the first two date parts
                String[] xx = product.getEndDate().split("/");
                String temp = xx[0];
                xx[0] = xx[1];
                xx[1] = temp;
                // Swaps the first two slash-separated parts, e.g. "05/12/2023" becomes
                // "12/05/2023"; any parts after the third are dropped.
                tempDate = xx[0] + "/" + xx[1] + "/" + xx[2];

            } catch (Exception e) {
                // An end date with fewer than three parts, or any other failure, falls back to the
                // raw end date.
                tempDate = product.getEndDate();
            }


            String date = tempDate + product.getTimezone();
            SpannableStringBuilder superRes = new SpannableStringBuilder(date);
            // Marks the timezone text so it is drawn raised and at 75 percent size, e.g.
            // "12/05/2023" plus "EST" gives a superscript "EST".
            int start = date.indexOf(product.getTimezone());
            int end = start + product.getTimezone().length();
            superRes.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            superRes.setSpan(new RelativeSizeSpan(0.75f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.productEndDate.setText(superRes, TextView.BufferType.SPANNABLE);
        } else {
            holder.productEndDate.setText("");
        }

        // Any order status containing "pay" in any case makes the order-status text clickable and
        // gives the pay-now card a green stroke.
        if (product.getOrderStatus().toLowerCase().contains("pay")) {
            holder.paynow.setEnabled(true);
            holder.paynow.setStrokeColor(Color.parseColor("#198C41"));

            String message = mContext.getResources().getString(R.string.bid_history_pay_now);
            SpannableStringBuilder cs = new SpannableStringBuilder(message);
            cs.setSpan(new PayNowSpan(this, mContext), 0, cs.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            holder.productOrderStatus.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    try {
                        // Checks the status again at tap time and reports the holder's current
                        // adapter position, not the position from when the row was bound.
                        if (product.getOrderStatus().toLowerCase().contains("pay")) {
                            if (bidHistoryListListener != null) {
                                bidHistoryListListener.onPayNowClicked(holder.getAdapterPosition());
                            }

                        }
                    } finally {
                        Callback.onClick_EXIT();
                    }

                }
            });

        } else {
            // Removes the listener so a recycled row that once showed a payable item no longer
            // reacts to taps.
            holder.paynow.setStrokeColor(Color.parseColor("#000000"));
            holder.paynow.setEnabled(false);
            holder.productOrderStatus.setOnClickListener(null);
        }

        holder.productBidStatus.setText(product.getBidStatus());
        // Overwritten on every bind, so after a scroll they describe the last row bound, not the
        // row on screen.
        isWon = product.getBidStatus().equalsIgnoreCase("Won") ? true : false;
        isExpired = product.getOrderStatus().contains("Expired") ? true : false;
        isOrdered = product.getOrderStatus().contains("Order Created") ? true : false;

        if (isWon) {
            holder.productBidStatus.setTextColor(mContext.getResources().getColor(R.color.winner_txt));
            holder.status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_mybid_wonbid));
            holder.productstar.setVisibility(View.VISIBLE);
        } else {
            holder.status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_mybid_lostbid));
            holder.productBidStatus.setTextColor(mContext.getResources().getColor(R.color.bg_lost_text));
            holder.productstar.setVisibility(View.GONE);
        }
        holder.hide_item_text_button.setVisibility(((isWon && !isExpired) && !isOrdered) ? View.VISIBLE : View.GONE);

        // The selection toggle ends up visible only when the lowercased order status contains
        // "pay", e.g. "Pay" or "Paynow".
        if (product.getOrderStatus().toLowerCase().contains("pay")) {
            holder.hide_item_text_button.setVisibility(View.VISIBLE);
        } else {
            holder.hide_item_text_button.setVisibility(View.GONE);
        }

        holder.hide_item_text_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    // An unselected row becomes selected.
                    if (holder.selectedMark.getVisibility() == View.GONE) {
                        holder.selectedMark.setVisibility(View.VISIBLE);
                        holder.hide_item_text_button.setBackground(mContext.getResources().getDrawable(R.drawable.bg_mybidpayselected));
                        holder.unselectedimage.setVisibility(View.GONE);
                        // Stores the choice on the record so the bind step further down restores
                        // it when the row is recycled.
                        product.setSelected(true);
                    } else {
                        holder.hide_item_text_button.setBackground(mContext.getResources().getDrawable(R.drawable.bg_mybidpayunselected));
                        holder.unselectedimage.setVisibility(View.VISIBLE);
                        holder.selectedMark.setVisibility(View.GONE);
                        product.setSelected(false);
                    }

                    // Reports the new state, which is read back from the check mark's visibility
                    // after the toggle.
                    if (bidHistoryListListener != null) {
                        bidHistoryListListener.onItemSelected(holder.getAdapterPosition(), holder.selectedMark.getVisibility() == View.VISIBLE);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        // Asks for a 300 by 300 image by adding size query parameters to the URL.
        if (product.getImage() != null) {
            Utilskotlin.Companion.setimagefromurl((Activity) mContext, product.getImage() + "?h=300&w=300", holder.productImage);
        } else {
            // Clearing the pending Glide load stops a recycled row from later showing an image
            // meant for another item.
            Glide.with(mContext).clear(holder.productImage);
            holder.productImage.setBackgroundResource(R.drawable.noimage);
        }

        // Rebuilds the selection look from the record, since a recycled view may still show
        // another item's state.
        if (product.isSelected()) {
            holder.selectedMark.setVisibility(View.VISIBLE);
            holder.hide_item_text_button.setBackground(mContext.getResources().getDrawable(R.drawable.bg_mybidpayselected));
            holder.unselectedimage.setVisibility(View.GONE);
        } else {
            holder.unselectedimage.setVisibility(View.VISIBLE);
            holder.hide_item_text_button.setBackground(mContext.getResources().getDrawable(R.drawable.bg_mybidpayunselected));
            holder.selectedMark.setVisibility(View.GONE);
        }

        // Needs an exact lowercase match, so "Pay" matches but "Pay now" falls to the other
        // branches while still keeping the tap handler set above.
        if (product.getOrderStatus().toLowerCase().equals("pay")) {
            holder.productOrderStatus.setText(mContext.getResources().getString(R.string.bid_history_pay_now));
            holder.productOrderStatus.setEnabled(true);
            holder.productOrderStatus.setTextColor(mContext.getResources().getColor(R.color.winner_txt));
            holder.paynow.setEnabled(true);

            holder.productOrderStatus.setVisibility(View.VISIBLE);
            holder.paynow.setVisibility(View.VISIBLE);
            holder.paynow.setStrokeColor(mContext.getResources().getColor(R.color.winner_txt));

        } else {
            // Lost bids hide both the order status and the pay-now card and disable them.
            if (product.getBidStatus().equalsIgnoreCase("Lost")) {
                holder.productOrderStatus.setText(product.getOrderStatus());
                holder.productOrderStatus.setText("Lost");
                holder.productOrderStatus.setVisibility(View.GONE);
                holder.paynow.setVisibility(View.GONE);
                holder.productOrderStatus.setEnabled(false);
                holder.productOrderStatus.setTextColor(mContext.getResources().getColor(R.color.bgpayunselected));
                holder.paynow.setEnabled(false);
                holder.paynow.setStrokeColor(mContext.getResources().getColor(R.color.bgpayunselected));
            } else {
                // Any other status is shown as plain text in the header colour, disabled.
                holder.productOrderStatus.setText(product.getOrderStatus());
                holder.productOrderStatus.setEnabled(false);
                holder.productOrderStatus.setVisibility(View.VISIBLE);
                holder.paynow.setVisibility(View.VISIBLE);

                holder.productOrderStatus.setTextColor(mContext.getResources().getColor(R.color.menu_header));
                holder.paynow.setEnabled(false);
                holder.paynow.setStrokeColor(mContext.getResources().getColor(R.color.menu_header));
            }

        }
    }

    /**
     * Each callback gets the row's adapter position; onItemSelected also gets the row's new
     * selection state.
     */
    public interface BidHistoryListListener {
        void onProductItemClicked(int position);

        void onPayNowClicked(int position);

        void onAddToBagClicked(int position);

        void onItemSelected(int position, boolean isSelected);
    }

    /**
     * Holds the row's view lookups so binding does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView productName;
        private TextView productSku;
        private TextView productEndDate;
        private TextView productBidPrice;
        private TextView productBidStatus;
        private TextView productOrderStatus;
        private ImageView productImage;
        private ImageView selectedMark;
        private ConstraintLayout productContainer;
        private TextView txt_paynow;
        private ConstraintLayout hide_item_text_button;
        private ConstraintLayout status;
        private ImageView productstar;
        private ImageView unselectedimage;
        MaterialCardView paynow;
        private BidHistoryProductModel mProduct;
        List<BidHistoryProductModel> mData;

        public ViewHolder(View itemView, BidHistoryListListener bidHistoryListener) {
            super(itemView);

            productName = itemView.findViewById(R.id.bid_history_list_product_name);
            status = itemView.findViewById(R.id.status);
            paynow = itemView.findViewById(R.id.paynow);
            productstar = itemView.findViewById(R.id.iv_star_history);
            hide_item_text_button = itemView.findViewById(R.id.hide_item_text_button);
            productContainer = itemView.findViewById(R.id.productContainer);
            productSku = itemView.findViewById(R.id.bid_history_list_sku);
            productEndDate = itemView.findViewById(R.id.bid_history_list_end_date);
            productBidPrice = itemView.findViewById(R.id.bid_history_list_bid_price);
            productBidStatus = itemView.findViewById(R.id.bid_history_list_bid_status);
            productOrderStatus = itemView.findViewById(R.id.bid_history_list_order_status);
            productImage = itemView.findViewById(R.id.bid_history_list_image);
            selectedMark = itemView.findViewById(R.id.bid_history_list_selected_image);
            unselectedimage = itemView.findViewById(R.id.unselectedimage);


            // Product taps are wired once per holder here, not on every bind.
            productContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    try {
                        if (bidHistoryListener != null) {
                            // Sets the shared static flags from the tapped record before the
                            // callback, so the listener can read them for that item.
                            BidHistoryProductModel product = mData.get(getAdapterPosition());
                            isWon = product.getBidStatus().equalsIgnoreCase("Won") ? true : false;
                            isExpired = product.getOrderStatus().contains("Expired") ? true : false;
                            isOrdered = product.getOrderStatus().contains("Order Created") ? true : false;
                            bidHistoryListener.onProductItemClicked(getAdapterPosition());
                        }
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });
        }
    }

    /**
     * Inner rather than static, so every instance is tied to an adapter instance; tapping does
     * nothing here and subclasses may override onClick.
     */
    class ClickableUnderlineSpan extends ClickableSpan {

        Context context;

        ClickableUnderlineSpan(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View widget) {

        }


        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the span's text black and underlined in place of the default link colour.
            ds.setColor(ContextCompat.getColor(context, R.color.black));
            ds.setUnderlineText(true);
        }
    }
}
