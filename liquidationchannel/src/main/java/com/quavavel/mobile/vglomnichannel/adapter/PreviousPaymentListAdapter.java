/*
 * Binds a list of payment models into rows in one of two modes chosen at construction. In previous
 * mode a row shows the name, the date labelled "Date" and the card method, and hides the price.
 * Otherwise it shows the name, the price and the date labelled "Due Date", and hides the card
 * line.
 */
package com.quavavel.mobile.vglomnichannel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.mobile.vglomnichannel.R;
import com.quavavel.mobile.vglomnichannel.model.BudgetPayPaymentModel;

import java.util.List;

public class PreviousPaymentListAdapter extends RecyclerView.Adapter<PreviousPaymentListAdapter.ViewHolder> {

    private Context mContext;
    private List<BudgetPayPaymentModel> mData;
    private boolean isPrevious;

    public PreviousPaymentListAdapter(Context mContext, List<BudgetPayPaymentModel> mData, boolean isPrevious) {
        this.mContext = mContext;
        this.mData = mData;
        this.isPrevious = isPrevious;
    }

    @NonNull
    @Override
    public PreviousPaymentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.previous_payment_list_item, parent, false);
        // The inflated row gets fresh layout params with full parent width and a height that wraps
        // its content.
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new PreviousPaymentListAdapter.ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PreviousPaymentListAdapter.ViewHolder holder, int position) {
        BudgetPayPaymentModel data = mData.get(position);
        // The title is the model's name followed by a colon.
        holder.title.setText(data.getName() + ":");
        // Both branches set the visibility of the price and card views, so a recycled row always
        // matches the current mode.
        if (this.isPrevious) {
            holder.price.setVisibility(View.GONE);
            holder.date.setText("Date: " + data.getDate());
            holder.card.setVisibility(View.VISIBLE);
            holder.card.setText("Card: " + data.getMethod());
        } else {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(data.getPrice());
            holder.date.setText("Due Date: " + data.getDate());
            holder.card.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows mData, so the list must be non-null.
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView price;
        private TextView date;
        private TextView card;
        private View space;

        ViewHolder(View itemView) {
            // The four text views are found once per holder. The card view is the only one whose
            // visibility differs between the two modes.
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.previous_payment_title);
            price = (TextView) itemView.findViewById(R.id.previous_payment_price);
            date = (TextView) itemView.findViewById(R.id.previous_payment_date);
            card = (TextView) itemView.findViewById(R.id.previous_payment_card);
        }

    }
}
