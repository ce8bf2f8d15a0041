/*
 * Shows a list of saved payment cards in a RecyclerView, one row per CardInfoModel, with the
 * holder name, a masked number, a brand icon, a default checkbox and a remove button.
 * onBindViewHolder fills each row from the data at its position. The ViewHolder wires the row's
 * click handlers once, when it is created, and reports the clicked row's adapter position to a
 * PaymentCardListener. Set the listener before rows are created, because each holder keeps the
 * listener it was given in onCreateViewHolder. The isbpcard flag changes how the default state is
 * shown.
 */
package com.lansanor.agilepro.view.adapter.paymentcardlistadapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.view.models.checkout.CardInfoModel;
import com.dynatrace.android.callback.Callback;
import java.util.List;

public class PaymentCardListAdapter extends RecyclerView.Adapter<PaymentCardListAdapter.ViewHolder> {

    /**
     * Each ViewHolder gets this value when it is created, so changing it later does not reach
     * holders that already exist.
     */
    private PaymentCardListener paymentCardListener;
    private Context context;
    private List<CardInfoModel> data;
    /**
     * When true, the default checkbox is always unchecked, and only the remove button's visibility
     * follows isDefault.
     */
    boolean isbpcard;

    public PaymentCardListAdapter(Context context, List<CardInfoModel> data, boolean isbpcard) {
        this.context = context;
        this.data = data;
        this.isbpcard = isbpcard;
    }

    public void setPaymentCardListener(PaymentCardListener paymentCardListener){
        this.paymentCardListener = paymentCardListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_card_item, parent, false);

        // The holder keeps the listener passed here for as long as it exists.
        return new ViewHolder(view, paymentCardListener);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.name.setText(data.get(position).getName());
        // The stored digits are appended straight after the fixed mask, so "1234" is shown as
        // "XXXX XXXX XXXX1234".
        final String cardNumber = "XXXX XXXX XXXX" + data.get(position).getCardNumber();
        holder.cardInfo.setText(cardNumber);
        // The match is exact and case-sensitive, so "Visa" matches none of the branches. A type
        // outside these six does not call setBackgroundResource, and the image keeps whatever
        // background it already had.
        if (data.get(position).getCardType().equals("visa")){
            holder.imagecardtype.setBackgroundResource(R.drawable.ic_visa_new);
        } else if (data.get(position).getCardType().equals("master card")){
            holder.imagecardtype.setBackgroundResource(R.drawable.ic_master_new);
        }else if (data.get(position).getCardType().equals("amex")){
            holder.imagecardtype.setBackgroundResource(R.drawable.ic_am_card);
        }else if (data.get(position).getCardType().equals("discover")){
            holder.imagecardtype.setBackgroundResource(R.drawable.ic_discover);
        }else if (data.get(position).getCardType().equals("paypal")){
            holder.imagecardtype.setBackgroundResource(R.drawable.ic_paypal);
        }else if (data.get(position).getCardType().equals("Gpay")){
            holder.imagecardtype.setBackgroundResource(R.drawable.gpay_icon);
        }

        // In both modes the default card's remove button is hidden, and only non-default cards
        // show it.
        if (!isbpcard){
            if (data.get(position).isDefault()) {
                holder.cb_defauld_checkbox.setChecked(true);
                holder.removeButton.setVisibility(View.INVISIBLE);
            } else {
                holder.cb_defauld_checkbox.setChecked(false);
                holder.removeButton.setVisibility(View.VISIBLE);
            }
        }else {
            if (data.get(position).isDefault()){
                holder.cb_defauld_checkbox.setChecked(false);
                holder.removeButton.setVisibility(View.INVISIBLE);
            }else {
                holder.cb_defauld_checkbox.setChecked(false);
                holder.removeButton.setVisibility(View.VISIBLE);
            }
        }
        // A single card hides the remove button whatever its default state. With three cards, the
        // isDefault rule above decides, and with one card the button is hidden.
        if (data.size()>0){
            if (data.size()==1){
                holder.removeButton.setVisibility(View.INVISIBLE);
            }
        }

        // The listener is set again on every bind and only opens an information dialog. The cast
        // to Activity needs the adapter to be built with an Activity context, or the click throws
        // ClassCastException.
        holder.imageDefaultCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click handler is bracketed by ENTER and EXIT. EXIT sits in finally so it
                // runs even when the handler throws.
                Callback.onClick_ENTER(view);
                try {
                PopupDialog confirmdialog = new PopupDialog((Activity) context);
                confirmdialog.createDialog(context.getString(R.string.fast_buy_default_payment_title_info),
                        context.getString(R.string.fast_buy_default_payment_message_info),
                        null, null);
                confirmdialog.useInlineTitle();
                confirmdialog.show();
                }finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Row views are looked up once per holder. The click handlers read getAdapterPosition when
     * clicked rather than at bind time, so they report where the row currently sits.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView cardInfo;
        CardView removeButton;
        CheckBox cb_defauld_checkbox;
        ImageView imagecardtype;
        CardView cardEditCard;
        ImageView imageDefaultCard;
        View rootView;
        public ViewHolder(View itemView, final PaymentCardListener cardListener) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_card_name);
            cardInfo = itemView.findViewById(R.id.cardnumber);
            removeButton = itemView.findViewById(R.id.deleteaddress);
            cb_defauld_checkbox = itemView.findViewById(R.id.cb_card_default);
            imagecardtype = itemView.findViewById(R.id.iv_cardimage);
            cardEditCard = itemView.findViewById(R.id.card_edit_card);
            imageDefaultCard = itemView.findViewById(R.id.tooltip_default_shipping_address_fast_buy);
            rootView = itemView;
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    try {
                    // If no listener was given when the holder was created, remove clicks do
                    // nothing here.
                    if (cardListener != null) {
                        int position = getAdapterPosition();
                        cardListener.onRemoveClicked(position);
                    }
                    }finally {
                        Callback.onClick_EXIT();
                    }
                }
            });
            cb_defauld_checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    try {
                    if (cardListener != null) {
                        int position = getAdapterPosition();
                        cardListener.onSetDefaultClicked(position);
                    }
                    }finally {
                        Callback.onClick_EXIT();
                    }
                }
            });

            cardEditCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    try {
                    int position = getAdapterPosition();
                    cardListener.onEditCard(position);
                    }finally {
                        Callback.onClick_EXIT();
                    }
                }
            });

        }
    }

    /**
     * Each callback receives the clicked row's adapter position, which the implementer uses to
     * index its own copy of the card list.
     */
    public interface PaymentCardListener {
        void onRemoveClicked(int position);
        void onSetDefaultClicked(int position);
        void onEditCard(int position);
    }


}
