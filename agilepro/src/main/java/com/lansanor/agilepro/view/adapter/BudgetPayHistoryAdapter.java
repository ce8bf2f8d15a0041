/*
 * Shows a list of budget-pay orders, one card per order, with the order's image, totals, paid and
 * remaining amounts, a status label and a nested list of upcoming payments. Rows can expand and
 * collapse. Every tap is passed to a BudgetPayListAdapterListener together with the row position.
 * setNewData must supply the list before the RecyclerView asks for a count. The listener should be
 * set before rows are created, because each ViewHolder keeps the listener it was built with. A
 * separate view type for each position, plus setIsRecyclable(false), keeps every row holder tied
 * to a single order.
 */
package com.lansanor.agilepro.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayEMIDetails;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayOrderModel;
import com.dynatrace.android.callback.Callback;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BudgetPayHistoryAdapter extends RecyclerView.Adapter<BudgetPayHistoryAdapter.ViewHolder> {


    /**
     * Shared by all rows. Each click clears it first, so a click that finds no pending EMI passes
     * null.
     */
    String emino;
    /**
     * Used for image placeholders, colours and inflation; loaded images get its application
     * context instead.
     */
    private Context mContext;
    /**
     * Null until setNewData is called, and getItemCount reads it without a check, so the list must
     * be set before the adapter is counted.
     */
    private List<BudgetPayOrderModel> mData;
    /**
     * Listeners set up in onBindViewHolder read this field when tapped, so a later change reaches
     * them. ViewHolder click handlers keep the value it had when the holder was created.
     */
    private BudgetPayListAdapterListener budgetPayListAdapterListener;

    public BudgetPayHistoryAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Accepts either "MM/dd/yyyy hh:mm:ss a" or "MM/dd/yyyy" input. The output always carries a
     * time, so date-only input prints as 12:00:00 AM. The input's AM/PM marker is read in English;
     * the output follows the default locale. Unparseable input is logged and yields an empty string.
     */
    private String convertDate(String dateString, boolean isWithTime) {
        final SimpleDateFormat oldDateFormat;
        if (isWithTime) {
            oldDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
        } else {
            oldDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        }
        final SimpleDateFormat newDateFormat = new SimpleDateFormat("MMMM d, yyyy hh:mm:ss a", Locale.getDefault());
        String convertedDate;
        try {
            Date date = oldDateFormat.parse(dateString);
            convertedDate = newDateFormat.format(date);
        } catch (ParseException ex) {
            Log.e("" + this, "" + ex);
            convertedDate = "";

        }
        return convertedDate;
    }

    @Override
    public int getItemCount() {
        // Counts the list given to setNewData.
        return mData.size();
    }

    public void setBudgetPayListAdapterListener(BudgetPayListAdapterListener listener) {
        this.budgetPayListAdapterListener = listener;
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row.
     */
    public void setNewData(List<BudgetPayOrderModel> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Works out each row's status display in two passes: branches on status and paid amount,
        // then unconditional updates near the end that can overwrite them.
        final BudgetPayOrderModel item = mData.get(position);
        holder.orderNumber.setText(item.getTrackNumber());
        holder.orderNumber.setPaintFlags(holder.orderNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.orderTotal.setText(item.getOrderTotal());
        // Strips the dollar sign so the amount can be parsed, for example "$120.50" becomes
        // "120.50".
        String alreadyPaid = item.getAlreadyPaid();
        if (alreadyPaid.contains("$")) {
            alreadyPaid = alreadyPaid.replace("$", "").trim();
        }

        // Change payment method is offered only when the order has at least one previous and at
        // least one next payment.
        if(item.getPrevPayment().size()>=1 && item.getNextPayment().size()>=1) {
            holder.budget_pay_change_payment_method.setVisibility(View.VISIBLE);
        }else {
            holder.budget_pay_change_payment_method.setVisibility(View.GONE);
        }
        // Parsed outside any try block, so an amount that still is not a plain number after
        // removing "$" throws NumberFormatException out of the bind.
        final double alreadyPaidPrice = Double.parseDouble(alreadyPaid);
        if (!TextUtils.isEmpty(item.getImage())) {
            // Appends a 150x150 size query to the image URL, for example "img.jpg" becomes
            // "img.jpg?h=150&w=150". The loader receives the progress bar to manage while loading.
            Utilskotlin.Companion.setimagefromurlprogress(
                    mContext.getApplicationContext(),
                    item.getImage() + "?h=150&w=150",
                    holder.image,
                    holder.imageProgress);
        } else {
            // With no image URL the spinner is hidden and the no-image drawable is shown.
            holder.imageProgress.setVisibility(View.GONE);
            holder.image.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
        }

        holder.budget_pay_change_payment_method.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    if (budgetPayListAdapterListener != null) {

                        // Reads the list when the tap happens, using the position captured at bind
                        // time.
                        ArrayList<BudgetPayEMIDetails> budgetPayEMIDetails = mData.get(position).getBudgetPayEMIDetails();
                        emino = null;
                        for(int indexemi=0;indexemi<budgetPayEMIDetails.size();indexemi++)
                        {
                            // Picks the first EMI whose first status entry equals "Pending",
                            // ignoring case. Only element 0 of each status and EMI-number list is
                            // read. For statuses [Paid], [pending], [Pending], the second EMI's
                            // number is sent.
                            if(budgetPayEMIDetails.get(indexemi).getPaymentStatus().get(0).equalsIgnoreCase("Pending"))
                            {
                               emino=budgetPayEMIDetails.get(indexemi).getEmiNo().get(0);
                                break;
                            }
                        }
                        budgetPayListAdapterListener.onChangePaymentMethodClicked(position, emino);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
        holder.fullPay.setText(item.getStatus());
        // Statuses are matched case-insensitively through toLowerCase. This branch covers a
        // non-empty status that does not contain "invoiced".
        if (!TextUtils.isEmpty(item.getStatus())
                && !item.getStatus().toLowerCase().contains("invoiced")) {

            holder.fullPay.setVisibility(View.VISIBLE);
            holder.payment_details.setVisibility(View.VISIBLE);


            // && binds tighter than ||, so this reads as: cancelled, or else no previous and no
            // next payments. Either case shows the status in dark red with no previous-payments
            // link.
            if (item.getStatus().toLowerCase().contains("cancel")
                    || item.getPrevPayment().size() == 0
                    && item.getNextPayment().size() == 0
                    ) {
                holder.previousLink.setVisibility(View.GONE);
                holder.fullPay.setTextColor(ContextCompat.getColor(mContext, R.color.ra_timer_text_dark_red));
            } else {
                // Returned orders get the same red, link-less display as cancelled ones.
                if (item.getStatus().toLowerCase().contains("returned")) {
                    holder.previousLink.setVisibility(View.GONE);
                    holder.fullPay.setTextColor(ContextCompat.getColor(mContext, R.color.ra_timer_text_dark_red));
                } else {
                    holder.alreadyPayContainer.setVisibility(View.VISIBLE);

                    // A zero paid amount shows "Pending" and hides the link, because there is
                    // nothing earlier to list.
                    if (alreadyPaidPrice == 0.0) {
                        holder.alreadyPayPrice.setText("Pending");
                        holder.previousLink.setVisibility(View.GONE);
                    } else {
                        holder.previousLink.setVisibility(View.VISIBLE);
                        holder.alreadyPayPrice.setText(item.getAlreadyPaid());
                    }
                    holder.fullPay.setTextColor(ContextCompat.getColor(mContext, R.color.default_blue_colors));
                }

            }
        } else {
            // Invoiced or empty status hides the status label and payment details. The previous
            // link is hidden only when there are no previous payments; otherwise its visibility is
            // not touched here.
            holder.alreadyPayContainer.setVisibility(View.VISIBLE);
            holder.fullPay.setVisibility(View.GONE);
            holder.payment_details.setVisibility(View.GONE);
            if (alreadyPaidPrice == 0.0) {
                holder.alreadyPayPrice.setText("Pending");
            } else {
                holder.alreadyPayPrice.setText(item.getAlreadyPaid());
            }
            if (item.getPrevPayment().size() == 0) {
                holder.previousLink.setVisibility(View.GONE);
            }
        }
        //future payment list
        if(item.getBudgetPayEMIDetails()!=null && !item.getBudgetPayEMIDetails().isEmpty()) {
            // The nested list is built only when EMI details exist. Its pay-now and pay-all taps
            // are passed up with this row's position, the EMI index and the full EMI list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            FuturePaymentListAdapter futurePaymentListAdapter = new FuturePaymentListAdapter(mContext,
                    item.getNextPayment(), item.getAlreadyPaid(), false,
                    item.getBudgetPayEMIDetails(),
                    new FuturePaymentClickListener() {
                        @Override
                        public void onPayNowClicked(int emiind) {
                            if (budgetPayListAdapterListener != null) {
                                budgetPayListAdapterListener.onPayNowClicked(position, emiind, item.getBudgetPayEMIDetails());
                            }
                        }

                        @Override
                        public void onPayAllClicked2(int emiind) {
                            if (budgetPayListAdapterListener != null) {
                                budgetPayListAdapterListener.onPayAllClicked(position, emiind, item.getBudgetPayEMIDetails());
                            }
                        }
                    });
            holder.paymentList.setLayoutManager(linearLayoutManager);
            holder.paymentList.setAdapter(futurePaymentListAdapter);
        }
            // The expanded state is read from the content's visibility. On expand the icon changes
            // to Less after the animation ends; on collapse it changes to More at once.
            holder.imgCollapse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    try {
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
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });


        // Runs for every branch, so cancelled and returned rows also get the paid amount. A zero
        // amount keeps whatever text the branches above chose.
        if (alreadyPaidPrice != 0.0) {
            holder.alreadyPayPrice.setText(item.getAlreadyPaid());
        }
        // The date string is shown as received from the model.
        holder.alreadyPayDate.setText(item.getDate());

        try {
            // The exact string "$0.00" shows the total unchanged. Otherwise, for example,
            // "$300.00" minus "$120.50" gives "$179.50". %.2f uses the default locale's decimal
            // separator. Amounts that fail to parse after removing "$" leave the remaining-amount
            // text unset.
            if(item.getAlreadyPaid().equals("$0.00")){
                holder.remainamounttext.setText(item.getOrderTotal());
            }else {
                double remaindamount = Double.parseDouble((item.getOrderTotal()).replace("$", "")) - Double.parseDouble((item.getAlreadyPaid()).replace("$", ""));
                holder.remainamounttext.setText("$" + String.format("%.2f", remaindamount));
            }
        }catch (NumberFormatException e)
        {

        }

        // Stops RecyclerView from reusing this holder for another position. This pairs with the
        // per-position view types below.
        holder.setIsRecyclable(false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.budget_pay_list_item, parent, false);
        // The listener is captured here, so order-number, card and previous-link taps go to
        // whichever listener was set when this row was created.
        return new ViewHolder(v, budgetPayListAdapterListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, so holders are never shared between positions.
        return position;
    }

    /**
     * Implemented inline in onBindViewHolder; the int received is passed upward as the EMI index.
     */
    interface FuturePaymentClickListener {
        void onPayNowClicked(int position);

        void onPayAllClicked2(int position);
    }

    /**
     * Each position is the row index in the list given to setNewData; EMI callbacks also carry the
     * index within that order's EMI list.
     */
    public interface BudgetPayListAdapterListener {
        void onOrderNumberClicked(int position);

        void onPreviousClicked(int position);

        void onFutureClicked(int position);

        void onPayNowClicked(int position,int emiind, ArrayList<BudgetPayEMIDetails> emiDetailsList);

        void onPayAllClicked(int position,int emiind, ArrayList<BudgetPayEMIDetails> emiDetailsList);

        void onChangePaymentMethodClicked(int position, String emino);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView card_orderdetails;
        RecyclerView paymentList;
        private TextView orderNumber;
        private TextView orderTotal;
        private ImageView image;
        private ProgressBar imageProgress;
        private TextView alreadyPayPrice;

        private TextView remainamounttext;
        private TextView alreadyPayDate;
        private ConstraintLayout alreadyPayContainer;
        private TextView fullPay;
        private TextView payment_details;
        private ConstraintLayout paymentSection;
        private TextView budget_pay_change_payment_method;
        private TextView previousLink;
        public ImageView imgCollapse;
        public LinearLayout orderExpandLayoutContent;
        public LinearLayout vendorType;

        /**
         * Looks up every child view once and wires the taps that need no per-row data. These use
         * getAdapterPosition at tap time, which is RecyclerView.NO_POSITION (-1) if the row is no
         * longer bound.
         */
        ViewHolder(View itemView, final BudgetPayListAdapterListener budgetPayListAdapterListener) {
            super(itemView);
            card_orderdetails=itemView.findViewById(R.id.txtOrderDetails);
            paymentList = itemView.findViewById(R.id.previous_payment_list);
            budget_pay_change_payment_method = itemView.findViewById(R.id.budget_pay_change_payment_method);
            orderNumber = itemView.findViewById(R.id.budget_pay_order_number);
            orderTotal = itemView.findViewById(R.id.budget_pay_order_total);
            image = itemView.findViewById(R.id.budget_pay_product_list_image);
            imageProgress = itemView.findViewById(R.id.budget_pay_product_list_image_loader_indicator);
            alreadyPayPrice = itemView.findViewById(R.id.budget_pay_price_text);


            remainamounttext= itemView.findViewById(R.id.budget_remaining_price_text);
            alreadyPayDate = itemView.findViewById(R.id.budget_pay_date_placed_on_text);
            alreadyPayContainer = itemView.findViewById(R.id.budget_pay_already_paid_container);

            fullPay = itemView.findViewById(R.id.budget_pay_full_pay);
            payment_details = itemView.findViewById(R.id.payment_details);

            previousLink = itemView.findViewById(R.id.budget_pay_see_previous_text);
            imgCollapse = (ImageView)itemView.findViewById(R.id.imgCollapse);
            orderExpandLayoutContent = (LinearLayout)itemView.findViewById(R.id.orderExpandLayoutContent);

            orderNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    try {
                        if (budgetPayListAdapterListener != null) {
                            budgetPayListAdapterListener.onOrderNumberClicked(getAdapterPosition());
                        }
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });
            // A tap anywhere on the order-details card reports the same event as a tap on the
            // order number.
            card_orderdetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    try {
                        if (budgetPayListAdapterListener != null) {
                            budgetPayListAdapterListener.onOrderNumberClicked(getAdapterPosition());
                        }
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });
            // Reached only when binding left the previous link visible.
            previousLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    try {
                        if (budgetPayListAdapterListener != null) {
                            budgetPayListAdapterListener.onPreviousClicked(getAdapterPosition());
                        }
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });
        }
    }
}
