/*
 * Binds payment entries to rows of the previous-payment item layout in one of two modes fixed at
 * construction. In history mode a row shows the name, the payment date and the card method, with
 * the price hidden. Otherwise a row shows the name, the price and a due date, with the card line
 * hidden.
 */
package com.lansanor.agilepro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayPaymentModel;

import java.util.List;

public class PreviousPaymentListAdapter extends RecyclerView.Adapter<PreviousPaymentListAdapter.ViewHolder> {

    private List<BudgetPayPaymentModel> mData;

    private Context mContext;

    private boolean isPrevious;

    /**
     * previous selects the mode for every row. The list is kept by reference, so the adapter reads
     * whatever the list holds at bind time.
     */
    public PreviousPaymentListAdapter(Context context, List<BudgetPayPaymentModel> data, boolean previous) {
        mContext = context;
        mData = data;
        isPrevious = previous;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BudgetPayPaymentModel previousPayment = mData.get(position);
        // The title is the entry's name followed by a colon.
        holder.title.setText(previousPayment.getName() + ":");

        // Each branch sets both the visibility and the text of the price and card views, so a
        // reused holder never keeps the other mode's state.
        if (isPrevious) {
            holder.price.setVisibility(View.GONE);
            holder.date.setText("Date: " + previousPayment.getDate());
            holder.card.setVisibility(View.VISIBLE);
            holder.card.setText("Card: " + previousPayment.getMethod());
        } else {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(previousPayment.getPrice());
            holder.date.setText("Due Date: " + previousPayment.getDate());
            holder.card.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.previous_payment_list_item, parent, false);
        // Replaces the row's layout params so each row fills the list's width and wraps its
        // height, whatever the item layout's root declares.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView price;
        private TextView date;
        private TextView card;
        private View space;

        ViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.previous_payment_title);
            price = itemView.findViewById(R.id.previous_payment_price);
            date = itemView.findViewById(R.id.previous_payment_date);
            card = itemView.findViewById(R.id.previous_payment_card);
        }
    }
}
