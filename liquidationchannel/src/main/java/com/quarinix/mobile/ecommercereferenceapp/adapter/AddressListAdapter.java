/*
 * Shows saved addresses as bordered cards, formatting each address into name, street, apt and
 * city, zip and state, and country lines. Data arrives through setAddressData, which copies the
 * given list into the adapter's own list and redraws all rows. Button taps are forwarded with the
 * row's adapter position to an AddressListListener. Each view holder receives that listener when
 * it is created, so the listener must be set before the RecyclerView starts creating rows.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Row 0 is always styled as the default address. Other rows get the set-as-default button; every
 * row keeps the remove button.
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The adapter's own list; setAddressData refills it instead of storing the caller's list, so
     * later changes to that list do not show until it is passed in again.
     */
    private List<AddressModel> mData;
    private AddressListListener addressListListener;

    public AddressListAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(mContext)
                .inflate(R.layout.address_list_item, parent ,false);
        // The listener is captured per holder here; a holder created before setAddressListListener
        // keeps the earlier value, and with null its buttons do nothing.
        return new ViewHolder(view, addressListListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressModel address = mData.get(position);
        // Joins title, first and last name with single spaces.
        String fullName = address.getTitleUser() + " " + address.getFirstName() + " " +
                address.getLastName();
        String aptSuiteCity;
        // Street2 is put in front only when non-empty: with it the line reads street2, a comma,
        // then city; without it, just the city.
        if (!TextUtils.isEmpty(address.getStreet2()))
            aptSuiteCity = address.getStreet2() + ", " + address.getCity();
        else
            aptSuiteCity = address.getCity();
        String zipCodeState = address.getZipCode() + ", " + address.getState();
        holder.mFullName.setText(fullName);
        holder.mStreetAddress.setText(address.getStreet());
        holder.mAptSuiteCity.setText(aptSuiteCity);
        holder.mZipCodeState.setText(zipCodeState);
        holder.mCountryAddress.setText(address.getCountry());

        // Each branch sets the indicator and the set-as-default button, because recycled holders
        // can still carry the other row style. The first item in mData is treated as the default,
        // so callers must put it first.
        if (position == 0) {
            holder.mItemContainer.setBackground(ContextCompat
                    .getDrawable(mContext, R.drawable.default_item_blue_border));
            holder.mDefaultIndicator.setVisibility(View.VISIBLE);
            holder.mSetAsDefaultButton.setVisibility(View.GONE);
        } else {
            holder.mItemContainer.setBackground(ContextCompat
                    .getDrawable(mContext, R.drawable.dark_border));
            holder.mDefaultIndicator.setVisibility(View.GONE);
            holder.mSetAsDefaultButton.setVisibility(View.VISIBLE);
            holder.mRemoveButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null argument throws from addAll after the list has already been cleared.
     */
    public void setAddressData(List<AddressModel> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Call before the first rows are created; see onCreateViewHolder.
     */
    public void setAddressListListener(AddressListListener addressListListener) {
        this.addressListListener = addressListListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mFullName, mStreetAddress, mAptSuiteCity, mZipCodeState, mCountryAddress;
        public LinearLayout mItemContainer;
        public ImageView mDefaultIndicator;
        public Button mSetAsDefaultButton;
        public TextView mRemoveButton, mUpdateButton;

        /**
         * Each click passes getAdapterPosition, the row's current index in mData, so the listener
         * finds the address by index.
         */
        public ViewHolder(View itemView, final AddressListListener addressListListener) {
            super(itemView);

            mFullName = itemView.findViewById(R.id.full_name_text);
            mStreetAddress = itemView.findViewById(R.id.street_address_text);
            mAptSuiteCity = itemView.findViewById(R.id.apt_suite_city_address_text);
            mZipCodeState = itemView.findViewById(R.id.zip_code_state_address_text);
            mCountryAddress = itemView.findViewById(R.id.country_address_text);
            mItemContainer = itemView.findViewById(R.id.item_container);
            mDefaultIndicator = itemView.findViewById(R.id.defaut_indicator_image);
            mSetAsDefaultButton = itemView.findViewById(R.id.set_as_default_button);
            mRemoveButton = itemView.findViewById(R.id.remove_button);
            mUpdateButton = itemView.findViewById(R.id.update_button);

            mSetAsDefaultButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressListListener != null)
                        addressListListener.onSetAsDefaultClicked(getAdapterPosition());
                }
            });

            mRemoveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressListListener != null)
                        addressListListener.onRemoveClicked(getAdapterPosition());
                }
            });

            mUpdateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressListListener != null)
                        addressListListener.onUpdateClicked(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Positions are indices into the adapter's data; position 0 is the row styled as the default.
     */
    public interface AddressListListener {
        void onSetAsDefaultClicked(int position);
        void onRemoveClicked(int position);
        void onUpdateClicked(int position);
    }
}
