/*
 * Renders AddressModel entries into the same adapter_addressbook cards, formatting each as a name
 * and three address lines and forwarding taps to this class's own AddressBookListener. Data goes
 * from the caller's list, held by reference, into onBindViewHolder; taps come back as adapter
 * positions. Unlike AddressBookListAdapter, the radio image has no click handler here, so only the
 * default-address card sets the default, and the edit card's visibility is never changed, leaving
 * it as the layout declares it. Holders capture the listener when created, so it must be set
 * before the list is first laid out.
 */
package com.lansanor.agilepro.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel;

import java.util.List;

public class AddressBookListShippingAdapter extends RecyclerView.Adapter<AddressBookListShippingAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy; changes to it need a matching notify call on the
     * adapter.
     */
    private List<AddressModel> data;
    /**
     * Null until setAddressBookListener runs; holders built while it is null ignore every tap.
     */
    private AddressBookListShippingAdapter.AddressBookListener addressbookListener;
    private Context context;

    public AddressBookListShippingAdapter(final Context context, final List<AddressModel> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw NullPointerException.
        return this.data.size();
    }

    /**
     * Existing holders keep the listener they were built with, so this should run before the
     * RecyclerView first lays out rows.
     */
    public void setAddressBookListener(final AddressBookListShippingAdapter.AddressBookListener addressbookListener) {
        this.addressbookListener = addressbookListener;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressBookListShippingAdapter.ViewHolder holder, final int n) {
        holder.name.setText(data.get(n).getFirstName() + " " + data.get(n).getLastName());

        // A null first name makes the StringBuilder constructor throw; a missing last name yields
        // just the first name without a trailing space.
        StringBuilder stringBuilder = new StringBuilder(data.get(n).getFirstName());
        if (!TextUtils.isEmpty(data.get(n).getLastName())) {
            stringBuilder.append(" ");
            stringBuilder.append(data.get(n).getLastName());
        }

        holder.name.setText(stringBuilder.toString());

        // Street2 may arrive as the literal text "null"
        StringBuilder stringBuilder1 = new StringBuilder(data.get(n).getStreet());
        // Appended only for non-empty text other than "null"; street "5 Oak Rd" and street2 "Unit
        // 2" give "5 Oak Rd, Unit 2".
        if (!TextUtils.isEmpty(data.get(n).getStreet2()) && !data.get(n).getStreet2().equals("null")) {
            stringBuilder1.append(", ");
            stringBuilder1.append(data.get(n).getStreet2());
        }

        // State must be non-null; an empty country leaves the state alone, e.g. "CA".
        StringBuilder stringBuilder2 = new StringBuilder(data.get(n).getState());
        if (!TextUtils.isEmpty(data.get(n).getCountry())) {
            stringBuilder2.append(", ");
            stringBuilder2.append(data.get(n).getCountry());
        }

        // City comes first, then zip and phone each behind ", " when present: "Austin", no zip,
        // phone "555" gives "Austin, 555".
        StringBuilder stringBuilder3 = new StringBuilder(data.get(n).getCity());
        if (!TextUtils.isEmpty(data.get(n).getZipCode())) {
            stringBuilder3.append(", ");
            stringBuilder3.append(data.get(n).getZipCode());
        }
        if (!TextUtils.isEmpty(data.get(n).getPhone())) {
            stringBuilder3.append(", ");
            stringBuilder3.append(data.get(n).getPhone());
        }

        // Three lines: street, then state and country, then city, zip and phone.
        holder.address.setText(stringBuilder1.toString() +  "\n" + stringBuilder2.toString() + "\n" + stringBuilder3.toString());

        // Recycled holders keep earlier state, so the radio image and remove button are set in
        // both branches; INVISIBLE keeps the hidden button's space.
        if (data.get(n).isDefault()) {
            holder.cb_defauld_checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_checkradio));
            holder.removeButton.setVisibility(View.INVISIBLE);
        }else{
            holder.cb_defauld_checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_uncheckradio));
            holder.removeButton.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public AddressBookListShippingAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_addressbook, viewGroup, false);
        // The listener set at this moment is the one this holder will use for its whole life.
        return new AddressBookListShippingAdapter.ViewHolder(inflate, this.addressbookListener);
    }

    /**
     * Binds the card's views once; the listener arrives as a constructor argument because this
     * nested class is static.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView address;
        TextView name;
        CardView removeButton;
        ImageView imagecardtype;
        ImageView cb_defauld_checkbox;
        CardView cardEditCard;
        CardView card_default;
        ImageView imageDefaultCard;

        public ViewHolder(final View rootView, final AddressBookListShippingAdapter.AddressBookListener addressbookListener) {
            super(rootView);

            this.name = (TextView) rootView.findViewById(R.id.username);
            this.address = (TextView) rootView.findViewById(R.id.shippingaddress);
            this.removeButton = (CardView) rootView.findViewById(R.id.deleteaddress);
            this.cb_defauld_checkbox = (ImageView) rootView.findViewById(R.id.cb_card_default);
            this.cardEditCard = (CardView) rootView.findViewById(R.id.card_edit_card);
            this.card_default = (CardView) rootView.findViewById(R.id.defaultaddressview);
            this.imageDefaultCard = (ImageView) rootView.findViewById(R.id.tooltip_default_shipping_address_fast_buy);

            this.rootView = rootView;


            this.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addressbookListener != null) {
                        // The position can be RecyclerView.NO_POSITION (-1) if the row was removed
                        // and layout has not yet run; it is forwarded unchanged.
                        addressbookListener.onRemoveClicked(AddressBookListShippingAdapter.ViewHolder.this.getAdapterPosition());
                    }
                }
            });

            // Here the default-address card is the only view that triggers onSetDefaultClicked.
            this.card_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addressbookListener != null) {
                        addressbookListener.onSetDefaultClicked(AddressBookListShippingAdapter.ViewHolder.this.getAdapterPosition());
                    }
                }
            });

            // Fires even though bind never changes this card's visibility.
            this.cardEditCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addressbookListener != null) {
                        addressbookListener.onEditCard(AddressBookListShippingAdapter.ViewHolder.this.getAdapterPosition());
                    }
                }
            });

            this.imageDefaultCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressbookListener != null) {
                        addressbookListener.onTooltipclick(ViewHolder.this.getAdapterPosition());
                    }
                }

            });
        }
    }

    /**
     * Same four callbacks as AddressBookListAdapter's interface but a distinct type, so one
     * implementation does not fit both adapters unless it implements both.
     */
    public interface AddressBookListener {
        void onRemoveClicked(final int i);

        void onSetDefaultClicked(final int i);

        void onEditCard(final int i);

        void onTooltipclick(final int i);
    }
}
