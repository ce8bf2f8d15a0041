/*
 * Shows budget-pay orders as rows of a RecyclerView, each with order number, total, product image,
 * amount already paid and a status-dependent payment area. setNewData supplies the list and must
 * run before the RecyclerView asks for the count, because getItemCount reads the list directly.
 * onBindViewHolder picks one of two row layouts: for a non-empty status without "invoiced" a
 * single note (cancelled, returned or fully paid), otherwise a nested FuturePaymentListAdapter of
 * upcoming installments. Clicks from rows and from the nested list go to one optional
 * BudgetPayListAdapterListener, and each is dropped while none is set.
 */
package com.quavavel.mobile.vglomnichannel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.quavavel.mobile.vglomnichannel.R;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayEMIDetails;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayOrderModel;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayPaymentModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BudgetPayHistoryAdapter extends RecyclerView.Adapter<BudgetPayHistoryAdapter.ViewHolder> {

    /**
     * Stays null until setNewData is called; getItemCount and onBindViewHolder dereference it
     * without a check.
     */
    private List<BudgetPayOrderModel> mData;
    private Context mContext;
    /**
     * Handed to each ViewHolder when it is created, so order-number and previous-link clicks keep
     * the listener that was set at that moment.
     */
    private BudgetPayListAdapterListener budgetPayListAdapterListener;
    String emino;

    public BudgetPayHistoryAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.budget_pay_list_item, parent, false);
        // Holders created before setBudgetPayListAdapterListener runs keep a null listener, and
        // their order-number and previous-link clicks then do nothing.
        return new ViewHolder(view, budgetPayListAdapterListener);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // During binding this matches position; the click handlers below use the captured position
        // instead.
        final int currentIndex = holder.getAdapterPosition();
        BudgetPayOrderModel item = mData.get(currentIndex);

        holder.orderNumber.setText(item.getTrackNumber());
        // OR-ing the flag keeps the existing paint flags and changes nothing when a recycled
        // holder already has the underline.
        holder.orderNumber.setPaintFlags(holder.orderNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.orderTotal.setText(item.getOrderTotal());

        String alreadyPaid = item.getAlreadyPaid();
        // Stripping "$" turns "$25.00" into "25.00", which the parse below reads as 25.0; any
        // other non-numeric character, such as a thousands separator, makes that parse throw
        // NumberFormatException.
        if (alreadyPaid.contains("$")) {
            alreadyPaid = alreadyPaid.replace("$", "").trim();
        }


        // The change-payment link needs at least one previous and one upcoming payment; both lists
        // must be non-null here because size() is called on them.
        if (item.getPrevPayment().size() >= 1 && item.getNextPayment().size() >= 1) {
            holder.budget_pay_change_payment_method.setVisibility(View.VISIBLE);

        } else {
            holder.budget_pay_change_payment_method.setVisibility(View.GONE);

        }
        double totalPaid = Double.parseDouble(alreadyPaid);

        // A null or empty image URL skips Glide and shows the placeholder straight away.
        if (!TextUtils.isEmpty(item.getImage())) {
            RequestOptions requestOptions = new RequestOptions();
            // DiskCacheStrategy.NONE keeps this image out of Glide's disk cache.
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);

            Glide.with(mContext)
                    .load(item.getImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.imageProgress.setVisibility(View.GONE);
                            holder.image.setImageDrawable(ContextCompat.getDrawable(mContext, com.quarinix.mobile.ecommercereferenceapp.R.drawable.noimage));
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.imageProgress.setVisibility(View.GONE);
                            // Returning false lets Glide put the loaded drawable into the
                            // ImageView as usual.
                            return false;
                        }
                    })
                    .apply(requestOptions)
                    .into(holder.image);
        } else {
            holder.imageProgress.setVisibility(View.GONE);
            holder.image.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
        }
        // A new click listener is set on every bind, replacing the one left from the order this
        // recycled holder showed before.
        holder.budget_pay_change_payment_method.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (budgetPayListAdapterListener != null) {
                    // Sends the position captured at bind time together with this row's first
                    // pending installment, or null, not the holder's current adapter position.
                    emino = null;
                    for (BudgetPayEMIDetails emi : mData.get(position).getBudgetPayEMIDetails()) {
                        // Only the first entry of each status list is checked, so every
                        // installment needs a non-empty status list and, when pending, a non-empty
                        // number list.
                        if (emi.getPaymentStatus().get(0).equalsIgnoreCase("Pending")) {
                            emino = emi.getEmiNo().get(0);
                            break;
                        }
                    }
                    budgetPayListAdapterListener.onChangePaymentMethodClicked(position, emino);
                }
            }
        });

        // A status such as "Shipped" enters this branch; an empty status or one containing
        // "invoiced" goes to the installment layout below.
        if (!TextUtils.isEmpty(item.getStatus()) && !item.getStatus().toLowerCase().contains("invoiced")) {
            holder.paymentSection.setVisibility(View.GONE);
            holder.fullPay.setVisibility(View.VISIBLE);
            holder.payment_details.setVisibility(View.VISIBLE);
            // The cancellation note is also shown for any status whose previous and upcoming
            // payment lists are both empty.
            if (item.getStatus().toLowerCase().contains("cancel") || (item.getPrevPayment().size() == 0 && item.getNextPayment().size() == 0)) {
                holder.previousLink.setVisibility(View.GONE);
                holder.alreadyPayContainer.setVisibility(View.GONE);
                holder.fullPay.setText("This order has been cancelled");
                holder.fullPay.setTextColor(ContextCompat.getColor(mContext, R.color.ra_timer_text_dark_red));
            } else {
                if (item.getStatus().toLowerCase().contains("returned")) {
                    holder.previousLink.setVisibility(View.GONE);
                    holder.alreadyPayContainer.setVisibility(View.GONE);
                    holder.fullPay.setText("This order was returned. No further payments will be taken.");
                    holder.fullPay.setTextColor(ContextCompat.getColor(mContext, R.color.ra_timer_text_dark_red));
                } else {
                    holder.alreadyPayContainer.setVisibility(View.VISIBLE);
                    // Nothing paid yet shows "Pending" and hides the link to previous payments,
                    // since none exist to show.
                    if (totalPaid == 0) {
                        holder.alreadyPayPrice.setText("Pending");
                        holder.previousLink.setVisibility(View.GONE);
                    } else {
                        holder.previousLink.setVisibility(View.VISIBLE);
                        // Shows the original string, including any "$", rather than the parsed
                        // number.
                        holder.alreadyPayPrice.setText(item.getAlreadyPaid());
                    }

                    // Always passes true, so the stored date must carry a time part in "MM/dd/yyyy
                    // hh:mm:ss a" form or the text ends up blank.
                    holder.alreadyPayDate.setText(convertDate(item.getDate(), true));
                    holder.fullPay.setText(R.string.budget_pay_full_note);
                    holder.fullPay.setTextColor(ContextCompat.getColor(mContext, R.color.budget_pay_full_paid_color));
                }
            }
        } else {
            // Installment layout: the paid summary plus a nested list of upcoming payments
            // replaces the single note.
            holder.alreadyPayContainer.setVisibility(View.VISIBLE);
            holder.paymentSection.setVisibility(View.VISIBLE);
            holder.fullPay.setVisibility(View.GONE);
            holder.payment_details.setVisibility(View.GONE);
            if (totalPaid == 0) {
                holder.alreadyPayPrice.setText("Pending");
            } else {
                holder.alreadyPayPrice.setText(item.getAlreadyPaid());
            }

            holder.alreadyPayDate.setText(convertDate(item.getDate(), true));
            List<BudgetPayPaymentModel> previousPayment = item.getPrevPayment();

            for(int i =0;i<previousPayment.size();i++){
            }

            // Unlike the earlier size() checks, a null upcoming list is tolerated here and leads
            // to the empty branch.
            if (item.getNextPayment() != null && !item.getNextPayment().isEmpty()) {
                List<BudgetPayPaymentModel> laterPayment = item.getNextPayment();
                final ArrayList<BudgetPayEMIDetails> budgetPayEMIDetails = item.getBudgetPayEMIDetails();
                // remember the first installment that is still pending
                for (int i = 0; i < budgetPayEMIDetails.size(); i++) {
                    if (budgetPayEMIDetails.get(i).getPaymentStatus().get(0).equalsIgnoreCase("Pending")) {
                        // This is one field shared by the whole adapter; a change-payment click
                        // looks up its own row's value again before sending it.
                        emino = budgetPayEMIDetails.get(i).getEmiNo().get(0);
                        break;
                    }
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                // A fresh nested adapter is built on every bind; its callbacks carry only the
                // index inside the nested list, and the wrappers below add this row's position.
                FuturePaymentListAdapter paymentAdapter = new FuturePaymentListAdapter(mContext, laterPayment, item.getAlreadyPaid(), false, budgetPayEMIDetails, new BudgetPayListenet() {
                    @Override
                    public void onPayNowClicked(int selectedPosition) {
                        if (budgetPayListAdapterListener != null) {
                            // The listener receives the order's position, the tapped installment
                            // index and this row's full installment list, so it can work out which
                            // installments to pay.
                            budgetPayListAdapterListener.onPayNowClicked(position, selectedPosition, budgetPayEMIDetails);
                        }
                    }

                    @Override
                    public void onPayAllClicked(int selectedPosition) {
                        if (budgetPayListAdapterListener != null) {
                            budgetPayListAdapterListener.onPayAllClicked(position, selectedPosition, budgetPayEMIDetails);
                        }
                    }
                });
                holder.paymentList.setLayoutManager(layoutManager);
                holder.paymentList.setAdapter(paymentAdapter);
            } else {
                // Clearing the adapter stops a recycled holder from still listing another order's
                // upcoming payments.
                holder.paymentList.setAdapter(null);
            }

            // The link is shown only when there are previous payments.
            if (item.getPrevPayment().size() == 0) {
                holder.previousLink.setVisibility(View.GONE);
            } else {
                holder.previousLink.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps in the list reference and redraws every row; there is no item-level diffing.
     */
    public void setNewData(List<BudgetPayOrderModel> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views once per holder so binds don't repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar imageProgress;
        private ImageView image;
        private TextView budget_pay_change_payment_method;
        private TextView orderNumber;
        private TextView orderTotal;
        private TextView alreadyPayPrice;
        private TextView alreadyPayDate;
        private TextView previousLink;
        private TextView fullPay;
        private TextView payment_details;
        private LinearLayout alreadyPayContainer;
        private LinearLayout paymentSection;
        RecyclerView paymentList;

        ViewHolder(View itemView, final BudgetPayListAdapterListener budgetPayListAdapterListener) {
            super(itemView);
            paymentList = itemView.findViewById(R.id.previous_payment_list);
            budget_pay_change_payment_method = itemView.findViewById(R.id.budget_pay_change_payment_method);
            orderNumber = itemView.findViewById(R.id.budget_pay_order_number);
            orderTotal = itemView.findViewById(R.id.budget_pay_order_total);
            image = itemView.findViewById(R.id.budget_pay_product_list_image);
            imageProgress = itemView.findViewById(R.id.budget_pay_product_list_image_loader_indicator);
            alreadyPayPrice = itemView.findViewById(R.id.budget_pay_price_text);
            alreadyPayDate = itemView.findViewById(R.id.budget_pay_date_placed_on_text);
            alreadyPayContainer = itemView.findViewById(R.id.budget_pay_already_paid_container);
            paymentSection = itemView.findViewById(R.id.payment_section);
            fullPay = itemView.findViewById(R.id.budget_pay_full_pay);
            payment_details = itemView.findViewById(R.id.payment_details);
            previousLink = itemView.findViewById(R.id.budget_pay_see_previous_text);

            orderNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (budgetPayListAdapterListener != null) {
                        // getAdapterPosition is read at click time, so the position matches the
                        // current list even if rows shifted after binding.
                        budgetPayListAdapterListener.onOrderNumberClicked(getAdapterPosition());
                    }
                }
            });

            previousLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (budgetPayListAdapterListener != null) {
                        budgetPayListAdapterListener.onPreviousClicked(getAdapterPosition());
                    }
                }
            });
        }
    }


    /**
     * Reformats a date string for display and returns "" when it can't be parsed.
     */
    @SuppressLint("SimpleDateFormat")
    private String convertDate(String dateString, boolean includeTime) {
        // Locale.ENGLISH keeps the AM/PM marker parsing the same on every device locale.
        SimpleDateFormat oldSimpleDateFormat = new SimpleDateFormat(includeTime ? "MM/dd/yyyy hh:mm:ss a" : "MM/dd/yyyy", Locale.ENGLISH);
        // The output pattern always includes the time; with includeTime false the parsed date is
        // midnight and shows as 12:00:00 AM.
        SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("MMMM d, yyyy hh:mm:ss a", Locale.getDefault());
        try {
            Date date = oldSimpleDateFormat.parse(dateString);
            return newSimpleDateFormat.format(date);
        } catch (ParseException e) {
            Log.e(this.toString(), "" + e);
        }
        // Reached only after a ParseException, leaving the date text blank instead of failing the
        // bind.
        return "";
    }

    /**
     * Click handlers set during binding read this field at click time and see the new value at
     * once; existing holders keep the listener they were created with.
     */
    public void setBudgetPayListAdapterListener(BudgetPayListAdapterListener budgetPayListAdapterListener) {
        this.budgetPayListAdapterListener = budgetPayListAdapterListener;
    }

    /**
     * Callbacks for actions on an order row; position is the row's index in the adapter's list.
     */
    public interface BudgetPayListAdapterListener {
        void onOrderNumberClicked(int position);

        void onPreviousClicked(int position);

        void onFutureClicked(int position);

        void onPayNowClicked(int position, int selectedPosition, ArrayList<BudgetPayEMIDetails> budgetPayEMIDetails);

        void onPayAllClicked(int position, int selectedPosition, ArrayList<BudgetPayEMIDetails> budgetPayEMIDetails);

        /**
         * emino is the installment number of the order's first pending installment, or null when
         * none is pending.
         */
        void onChangePaymentMethodClicked(int currentIndex, String emino);
    }

    /**
     * Callback passed to the nested FuturePaymentListAdapter; position there is the index within
     * that nested payment list, not the order row.
     */
    interface BudgetPayListenet {

        void onPayNowClicked(int position);

        void onPayAllClicked(int position);
    }
}
