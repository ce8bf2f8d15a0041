/*
 * Lists saved payment cards in a RecyclerView, each with a name and card details. The default card
 * gets a blue border and a default marker, and its remove and set-as-default buttons are hidden.
 * Non-default cards show both buttons and keep the row's own background. Button clicks report the
 * adapter position to a PaymentCardListener. Each holder captures the listener when it is created,
 * so setPaymentCardListener must be called before the first rows are created.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoModel;

import java.util.List;

public class PaymentCardListAdapter extends RecyclerView.Adapter<PaymentCardListAdapter.ViewHolder> {

    private Context context;
    private List<CardInfoModel> data;
    private PaymentCardListAdapter.PaymentCardListener paymentCardListener;

    public PaymentCardListAdapter(Context context, List<CardInfoModel> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_card_item,parent,false);
        // The listener stored at this moment is fixed for the holder's lifetime.
        return new ViewHolder(view, paymentCardListener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PaymentCardListAdapter.ViewHolder holder, int position) {
        holder.name.setText(data.get(position).getName());
        // The card type and number are joined with no separator. For example, "Visa" and "1111"
        // give "Visa1111".
        String cardInfo = data.get(position).getCardType() + data.get(position).getCardNumber();
        holder.cardInfo.setText(cardInfo);

        // Every visibility and background is set in both branches. This way, a recycled holder
        // that last showed the default card does not keep its border or hidden buttons.
        if(data.get(position).isDefault()) {
            holder.setAsDefault.setVisibility(View.GONE);
            holder.removeButton.setVisibility(View.GONE);
            holder.rootView.setBackground(ContextCompat.getDrawable(context, R.drawable.default_item_blue_border));
            holder.imageDefaultCard.setVisibility(View.VISIBLE);
        } else {
            holder.setAsDefault.setVisibility(View.VISIBLE);
            holder.removeButton.setVisibility(View.VISIBLE);
            // Restores the background the row had when it was inflated, which undoes the blue
            // border from a previous default binding.
            holder.rootView.setBackground(holder.originalBackground);
            holder.imageDefaultCard.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable id equals the position, so ids move with row slots when cards are added or
        // removed.
        return position;
    }

    public void setPaymentCardListener(PaymentCardListener paymentCardListener) {
        this.paymentCardListener = paymentCardListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView cardInfo;
        TextView removeButton;
        Button setAsDefault;
        ImageView imageDefaultCard;
        View rootView;
        Drawable originalBackground;

        public ViewHolder(@NonNull View itemView, PaymentCardListener paymentCardListener) {
            super(itemView);
            name = itemView.findViewById(R.id.card_name);
            cardInfo = itemView.findViewById(R.id.payment_card_info);
            removeButton = itemView.findViewById(R.id.remove_card);
            setAsDefault = itemView.findViewById(R.id.set_as_default_button);
            imageDefaultCard = itemView.findViewById(R.id.defaut_indicator_image);
            rootView = itemView;
            // Captured once, before any binding can replace it, so it always holds the layout's
            // own background.
            originalBackground = itemView.getBackground();

            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (paymentCardListener != null) {
                        // getAdapterPosition gives -1 (NO_POSITION) if the holder is no longer
                        // bound, and the listener receives that value unchanged.
                        paymentCardListener.onRemoveClicked(getAdapterPosition());
                    }
                }
            });

            setAsDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (paymentCardListener != null) {
                        paymentCardListener.onSetDefaultClicked(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface PaymentCardListener {
        void onRemoveClicked(int position);

        void onSetDefaultClicked(int position);
    }
}
