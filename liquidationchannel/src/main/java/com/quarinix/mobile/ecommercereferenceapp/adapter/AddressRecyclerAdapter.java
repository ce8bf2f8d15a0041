/*
 * Lists address search suggestions as single lines of text and reports the one the user taps. A
 * tap passes that suggestion's global address key to the SelectedAddressInterface given in the
 * constructor; updateAddressList swaps in a new list and redraws.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.listener.SelectedAddressInterface;
import com.quarinix.mobile.ecommercereferenceapp.model.addresssearchresponse.Suggestion;

import java.util.List;

public class AddressRecyclerAdapter extends RecyclerView.Adapter<AddressRecyclerAdapter.AddressViewHolder> {
    List<Suggestion> mAddressList;
    /**
     * Must be non-null, since the click handler calls it without a check.
     */
    SelectedAddressInterface selectedAddress;
    Context mContext;

    public AddressRecyclerAdapter(List<Suggestion> addressList, Context context, SelectedAddressInterface selectedAddress) {
        this.mContext = context;
        this.mAddressList = addressList;
        this.selectedAddress = selectedAddress;
    }

    public void updateAddressList(List<Suggestion> mAddressList) {
        this.mAddressList = mAddressList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_content, parent, false);
        return new AddressViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        holder.mTextview.setText(mAddressList.get(position).getText());
        // A new listener is attached on every bind and captures this bind's position; it reads
        // mAddressList only at click time, so that index must still exist in the list when the row
        // is tapped.
        holder.mTextview.setOnClickListener(view -> {
            selectedAddress.onAddressSelected(mAddressList.get(position).getGlobalAddressKey());
        });
    }

    @Override
    public int getItemCount() {
        return mAddressList.size();
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        TextView mTextview;


        public AddressViewHolder(@NonNull View view) {
            super(view);
            mTextview = view.findViewById(R.id.suggestionTextview);
        }
    }
}
