/*
 * Shows a RecyclerView list of saved payment cards, each with a name, type-and-number text, a
 * default radio button, and remove and edit controls. Remove, radio and row taps go through the
 * PaymentCardListener that each ViewHolder receives when it is created. So setPaymentCardListener
 * has to be called before the list first creates its rows; holders made earlier keep a null
 * listener and ignore those taps. The edit control opens EditCardPaymentDialog with the card and
 * the expiry month and year lists, and its result goes to whichever listener the adapter holds at
 * that moment.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.EditCardPaymentDialog;
import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;

import java.util.List;

public class ChangePaymentCardListAdapter extends RecyclerView.Adapter<ChangePaymentCardListAdapter.ViewHolder> {

    private final Context context;

    /**
     * Cards in display order; a card's default flag decides the radio state and whether its row
     * can be removed.
     */
    private List<CardInfoModel> data;
    private PaymentCardListener paymentCardListener;
    /**
     * Passed unchanged to each edit dialog as its expiry choices.
     */
    private List<DropDownModel> expiryYearList;
    private List<DropDownModel> expiryMonthList;

    public ChangePaymentCardListAdapter(Context context, List<CardInfoModel> data,
                                        List<DropDownModel> expiryMonthList, List<DropDownModel> expiryYearList) {
        this.context = context;

        this.data = data;
        this.expiryYearList = expiryYearList;
        this.expiryMonthList = expiryMonthList;

    }

    @Override
    public long getItemId(int pos) {
        // The position serves as the item id.
        return pos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View  view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.change_payment_card_item, parent, false);
        // The listener is read here once for each holder, not on every bind.
        return new ViewHolder(view, paymentCardListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.payment_card_name.setText(data.get(position).getName());
        // Type and number are joined with no separator, so type "T" and number "1234" give
        // "T1234".
        String cartInfoString = data.get(position).getCardType() + data.get(position).getCardNumber();
        holder.cardInfo.setText(cartInfoString);

        // The click handler is replaced on each bind and uses the card at the position given to
        // this bind.
        holder.edit_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditCardPaymentDialog(context
                        , data.get(position), expiryMonthList, expiryYearList, new EditCardPaymentDialog.AddCardListener() {
                    @Override
                    public void onAddNewClicked(CardInfoModel model) {
                        // The edited model is passed to the listener the adapter holds when the
                        // dialog reports back.
                        paymentCardListener.onEditClicked(model);
                    }
                }).createDialog();
            }
        });

        // The default card shows a checked radio and no remove button, so it cannot be removed
        // from its own row.
        holder.name.setChecked(data.get(position).isDefault());
        if (data.get(position).isDefault()) {
            holder.removeButton.setVisibility(View.GONE);
        } else {
            holder.removeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Static, so its click handlers take the listener from the constructor argument and the
     * position from getAdapterPosition at tap time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView payment_card_name;
        TextView edit_card;
        RadioButton name;
        LinearLayout ll_main;
        TextView cardInfo;
        TextView removeButton;
        View rootView;

        public ViewHolder(View itemView, PaymentCardListener listener) {
            super(itemView);
            payment_card_name = itemView.findViewById(R.id.payment_card_name);
            ll_main = itemView.findViewById(R.id.ll_main);
            name = itemView.findViewById(R.id.card_name);
            cardInfo = itemView.findViewById(R.id.payment_card_info);
            removeButton = itemView.findViewById(R.id.remove_card);
            edit_card = itemView.findViewById(R.id.edit_card);
            this.rootView = itemView;

            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onRemoveClicked(getAdapterPosition());
                    }
                }
            });

            // Tapping the radio button and tapping the row both ask to make this card the default.
            name.setOnClickListener(view ->{
                if(listener != null){
                    listener.onSetDefaultClicked(getAdapterPosition());
                }
            });

            ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onSetDefaultClicked(getAdapterPosition());
                    }
                }
            });
        }

    }

    public void setPaymentCardListener(PaymentCardListener paymentCardListener) {
        this.paymentCardListener = paymentCardListener;
    }

    public interface PaymentCardListener {
        void onRemoveClicked(int position);
        void onSetDefaultClicked(int position);
        void onEditClicked(CardInfoModel cardInfoModel);
    }
}
