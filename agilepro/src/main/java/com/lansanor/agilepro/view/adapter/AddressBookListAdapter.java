/*
 * Shows a list of AddressModel entries in a RecyclerView, one adapter_addressbook card per entry,
 * and reports taps back through AddressBookListener. The adapter keeps the caller's list by
 * reference and reads it on every bind, so onBindViewHolder builds the name and a three-line
 * address from the model at that position each time. Each ViewHolder captures the listener handed
 * over in onCreateViewHolder, so setAddressBookListener must run before holders are created; later
 * calls never reach existing holders. Taps report the holder's adapter position, not a model, and
 * the listener looks the entry up in its own list.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel;

import java.util.List;

public class AddressBookListAdapter extends RecyclerView.Adapter<AddressBookListAdapter.ViewHolder> {
    /**
     * Stored by reference, not copied; after the caller changes it the adapter must be notified,
     * or the item count and bound rows fall out of step.
     */
    private List<AddressModel> data;
    /**
     * Read only in onCreateViewHolder; while it is null, taps on rows created then do nothing.
     */
    private AddressBookListener addressbookListener;
    /**
     * Used only to load the two radio drawables during bind.
     */
    private Context context;
    private static boolean ischeckclickedbycheckbox = false;

    public AddressBookListAdapter(final Context context, final List<AddressModel> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return this.data.size();
    }

    /**
     * Affects only holders created after this call, since each holder keeps the listener it was
     * constructed with.
     */
    public void setAddressBookListener(final AddressBookListener addressbookListener) {
        this.addressbookListener = addressbookListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int n) {
        holder.name.setText(data.get(n).getFirstName() + " " + data.get(n).getLastName());

        // The first name must be non-null because the StringBuilder(String) constructor throws on
        // null; a null or empty last name leaves just the first name, e.g. "Ana" instead of "Ana
        // null".
        StringBuilder stringBuilder = new StringBuilder(data.get(n).getFirstName());
        if (!TextUtils.isEmpty(data.get(n).getLastName())) {
            stringBuilder.append(" ");
            stringBuilder.append(data.get(n).getLastName());
        }

        holder.name.setText(stringBuilder.toString());

        // Street2 may arrive as the literal text "null"
        StringBuilder stringBuilder1 = new StringBuilder(data.get(n).getStreet());
        // TextUtils.isEmpty treats null as empty, so street2 is added only when it holds real
        // text: "12 Main St" with "Apt 4" gives "12 Main St, Apt 4".
        if (!TextUtils.isEmpty(data.get(n).getStreet2()) && !data.get(n).getStreet2().equals("null")) {
            stringBuilder1.append(", ");
            stringBuilder1.append(data.get(n).getStreet2());
        }

        // Street, state and city must be non-null for the same StringBuilder reason; the country
        // is optional.
        StringBuilder stringBuilder2 = new StringBuilder(data.get(n).getState());
        if (!TextUtils.isEmpty(data.get(n).getCountry())) {
            stringBuilder2.append(", ");
            stringBuilder2.append(data.get(n).getCountry());
        }

        // Each optional part adds its own ", " separator: city "Springfield", zip "12345" and no
        // phone give "Springfield, 12345".
        StringBuilder stringBuilder3 = new StringBuilder(data.get(n).getCity());
        if (!TextUtils.isEmpty(data.get(n).getZipCode())) {
            stringBuilder3.append(", ");
            stringBuilder3.append(data.get(n).getZipCode());
        }
        if (!TextUtils.isEmpty(data.get(n).getPhone())) {
            stringBuilder3.append(", ");
            stringBuilder3.append(data.get(n).getPhone());
        }

        // Newlines keep the order street line, then state and country, then city, zip and phone.
        holder.address.setText(stringBuilder1.toString() +  "\n" + stringBuilder2.toString() + "\n" + stringBuilder3.toString());

        // Both branches set both views because a recycled holder keeps whatever the previous row
        // set. INVISIBLE hides the default entry's remove button but keeps its layout space.
        if (data.get(n).isDefault()) {
            holder.cb_defauld_checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_checkradio));
            holder.removeButton.setVisibility(View.INVISIBLE);
        }else{
            holder.cb_defauld_checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_uncheckradio));
            holder.removeButton.setVisibility(View.VISIBLE);
        }
            // Undoes the GONE set in the ViewHolder constructor, so the edit card appears only
            // after a row is bound.
            holder.cardEditCard.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int n) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_addressbook, viewGroup, false);
        return new ViewHolder(inflate, this.addressbookListener);
    }

    /**
     * Looks up the card's views once and ties each tappable view to one listener callback. The
     * listener is a constructor argument because a static nested class cannot reach the adapter's
     * field.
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
        ConstraintLayout cb_card;
        ImageView imageDefaultCard;

        public ViewHolder(final View rootView, final AddressBookListener addressbookListener) {
            super(rootView);

            this.name = (TextView) rootView.findViewById(R.id.username);
            this.address = (TextView) rootView.findViewById(R.id.shippingaddress);
            this.removeButton = (CardView) rootView.findViewById(R.id.deleteaddress);
            this.cb_defauld_checkbox = (ImageView) rootView.findViewById(R.id.cb_card_default);
            this.cardEditCard = (CardView) rootView.findViewById(R.id.card_edit_card);
            this.cb_card = (ConstraintLayout) rootView.findViewById(R.id.cb_card_defaultlayout);
            this.card_default = (CardView) rootView.findViewById(R.id.defaultaddressview);
            this.imageDefaultCard = (ImageView) rootView.findViewById(R.id.tooltip_default_shipping_address_fast_buy);


            this.rootView = rootView;

            // The radio image and the default-address card both call onSetDefaultClicked, giving
            // two tap targets for one action.
            this.cb_defauld_checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addressbookListener != null) {
                        // getAdapterPosition yields RecyclerView.NO_POSITION (-1) while the item's
                        // removal is still pending layout, and that value is passed on as is.
                        addressbookListener.onSetDefaultClicked(ViewHolder.this.getAdapterPosition());
                    }
                }
            });

            this.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addressbookListener != null) {
                        addressbookListener.onRemoveClicked(ViewHolder.this.getAdapterPosition());
                    }
                }
            });

            this.card_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addressbookListener != null) {
                        addressbookListener.onSetDefaultClicked(ViewHolder.this.getAdapterPosition());
                    }
                }
            });

            // Stays hidden until onBindViewHolder makes it visible.
            this.cardEditCard.setVisibility(View.GONE);
            this.cardEditCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addressbookListener != null) {
                        addressbookListener.onEditCard(ViewHolder.this.getAdapterPosition());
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
     * Every callback receives the tapped row's adapter position, which indexes the constructor's
     * list only while list and adapter are in step.
     */
    public interface AddressBookListener {
        void onRemoveClicked(final int i);

        void onSetDefaultClicked(final int i);

        void onEditCard(final int i);

        void onTooltipclick(final int i);
    }
}
