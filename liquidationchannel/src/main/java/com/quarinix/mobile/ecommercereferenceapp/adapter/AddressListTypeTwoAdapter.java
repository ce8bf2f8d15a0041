/*
 * Shows addresses as cards with the address id in capitals, up to four street lines, city, postal
 * code and country. The first row is titled as the default and the others as additional entries.
 * setAddressData keeps the caller's list itself rather than a copy, and redraws all rows. Edit,
 * delete and set-as-default taps go with the row's adapter position to an AddressListListener,
 * which each holder receives when created, so it must be set before rows are made.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;

import java.util.ArrayList;
import java.util.List;

public class AddressListTypeTwoAdapter extends RecyclerView.Adapter<AddressListTypeTwoAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before any data is set.
     */
    private List<AddressModel> mData;
    private AddressListListener addressListListener;

    public AddressListTypeTwoAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * Keeps the caller's reference, so later edits to that list show only after another notify
     * call; a null list makes getItemCount throw.
     */
    public void setAddressData(List<AddressModel> addressList) {
        mData = addressList;
        notifyDataSetChanged();
    }

    @Override
    public AddressListTypeTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
            .from(mContext)
            .inflate(R.layout.address_list_type_two_item, parent ,false);
        // The listener is fixed per holder at this point; setting it later does not reach holders
        // that already exist.
        return new ViewHolder(view, addressListListener);
    }

    @Override
    public void onBindViewHolder(AddressListTypeTwoAdapter.ViewHolder holder, int position) {
        AddressModel address = mData.get(position);
        // Requires a non-null address id, which is shown upper-cased as the card's name.
        String name = address.getAddressId().toUpperCase();
        holder.mName.setText(name);
        holder.mAddressOne.setText(address.getStreet());
        // Each optional street line hides its whole container when empty and shows it otherwise;
        // both branches set visibility because holders are reused across rows with different
        // numbers of lines.
        if (TextUtils.isEmpty(address.getStreet2())) {
            holder.addressTwoContainer.setVisibility(View.GONE);
        } else {
            holder.addressTwoContainer.setVisibility(View.VISIBLE);
            holder.mAddressTwo.setText(address.getStreet2());
        }
        if (TextUtils.isEmpty(address.getStreet3())) {
            holder.addressThreeContainer.setVisibility(View.GONE);
        } else {
            holder.addressThreeContainer.setVisibility(View.VISIBLE);
            holder.mAddressThree.setText(address.getStreet3());
        }
        if (TextUtils.isEmpty(address.getStreet4())) {
            holder.addressFourContainer.setVisibility(View.GONE);
        } else {
            holder.addressFourContainer.setVisibility(View.VISIBLE);
            holder.mAddressFour.setText(address.getStreet4());
        }
        holder.mCity.setText(address.getCity());
        holder.mPostalCode.setText(address.getZipCode());
        holder.mCountry.setText(address.getCountry());

        // INVISIBLE, unlike GONE, keeps the button's space on the default card so its layout lines
        // up with the other cards.
        if (position == 0) {
            holder.mTitle.setText("DEFAULT ADDRESS");
            holder.mSetAsDefaultButton.setVisibility(View.INVISIBLE);
        } else {
            holder.mTitle.setText("ADDITIONAL ADDRESS ENTRIES");
            holder.mSetAsDefaultButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setAddressListListener(AddressListTypeTwoAdapter.AddressListListener addressListListener) {
        this.addressListListener = addressListListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTitle, mName, mAddressOne, mAddressTwo, mAddressThree, mAddressFour, mCity, mPostalCode, mCountry;
        public android.widget.LinearLayout addressTwoContainer;
        public android.widget.LinearLayout addressThreeContainer;
        public android.widget.LinearLayout addressFourContainer;
        public Button mEditButton, mDeleteButton, mSetAsDefaultButton;


        /**
         * Edit maps to onUpdateClicked and delete to onRemoveClicked; each tap passes the row's
         * current adapter position.
         */
        public ViewHolder(View itemView, final AddressListTypeTwoAdapter.AddressListListener addressListListener) {
            super(itemView);

            mTitle = itemView.findViewById(R.id.address_list_title);
            mName = itemView.findViewById(R.id.address_list_name);
            mAddressOne = itemView.findViewById(R.id.address_list_address_one);
            addressTwoContainer = itemView.findViewById(R.id.address_two_container);
            addressThreeContainer = itemView.findViewById(R.id.address_three_container);
            addressFourContainer = itemView.findViewById(R.id.address_four_container);
            mAddressTwo = itemView.findViewById(R.id.address_list_address_two);
            mAddressThree = itemView.findViewById(R.id.address_list_address_three);
            mAddressFour = itemView.findViewById(R.id.address_list_address_four);
            mCity = itemView.findViewById(R.id.address_list_city);
            mPostalCode = itemView.findViewById(R.id.address_list_postal_code);
            mCountry = itemView.findViewById(R.id.address_list_country);
            mEditButton = itemView.findViewById(R.id.address_list_edit_button);
            mDeleteButton = itemView.findViewById(R.id.address_list_delete_button);
            mSetAsDefaultButton = itemView.findViewById(R.id.address_list_set_as_default_button);

            mEditButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressListListener != null)
                        addressListListener.onUpdateClicked(getAdapterPosition());
                }
            });

            mDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressListListener != null)
                        addressListListener.onRemoveClicked(getAdapterPosition());
                }
            });

            mSetAsDefaultButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressListListener != null)
                        addressListListener.onSetAsDefaultClicked(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Same three callbacks as AddressListAdapter's listener but a separate type, so serving both
     * adapters needs both interfaces implemented.
     */
    public interface AddressListListener {
        void onRemoveClicked(int position);
        void onUpdateClicked(int position);
        void onSetAsDefaultClicked(int position);
    }
}
