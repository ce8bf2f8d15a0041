/*
 * Shows a vertical list of saved addresses and passes row actions to an
 * AddressListFragmentListener. initializeUI finds the views and builds the layout manager and
 * adapter. setAddressList attaches them to the RecyclerView, gives the items to the adapter and
 * fills in the count text. It needs the views from initializeUI, so it must run after it. In
 * bindEvents, each click position from the adapter is looked up in the stored list, and the
 * matching AddressModel goes to the listener.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.AddressListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.AddressListFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;

import java.util.List;

public class AddressListFragment extends BaseFragment {

    public AddressListAdapter mAdapter;
    public RecyclerView mAddressList;
    /**
     * The same list the adapter shows. Click positions index into it, so it must stay in step with
     * the adapter's data.
     */
    private List<AddressModel> addressList;
    private AddressListFragmentListener addressListFragmentListener;
    private LinearLayout container;
    private LinearLayoutManager mLinearLayoutManager;
    private TextView totalAddressDescText;
    public LinearLayout defautTitleLabel;
    public ImageView popupInformation;

    @Override
    protected void initializeUI(View baseView) {

        container = (LinearLayout) baseView.findViewById(R.id.address_list_container);
        mAddressList = (RecyclerView) baseView.findViewById(R.id.address_list);
        totalAddressDescText = (TextView) baseView.findViewById(R.id.total_address_desc_text);
        defautTitleLabel = (LinearLayout) baseView.findViewById(R.id.default_title_label);
        popupInformation = (ImageView) baseView.findViewById(R.id.popup_information);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter is only built here; it is attached to the RecyclerView in setAddressList.
        mAdapter = new AddressListAdapter(getActivity());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_address_list;
    }

    public void setAddressList(List<AddressModel> items) {
        addressList = items;

        // The layout manager and adapter are attached again on every call, so each new list
        // replaces the previous display.
        mAddressList.setLayoutManager(mLinearLayoutManager);
        mAddressList.setAdapter(mAdapter);
        mAdapter.setAddressData(items);

        // items must not be null, because size() is called on it. An empty list leaves the count
        // text and the default label as they were.
        if (items.size() > 0) {
            String totalAddressDescString = "Displaying total address(es).";
            // The placeholder word is swapped for the count, so 3 items give "Displaying 3
            // address(es)."
            totalAddressDescString = totalAddressDescString.replace("total", String.valueOf(items.size()));
            totalAddressDescText.setText(totalAddressDescString);

            defautTitleLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindEvents() {

        mAdapter.setAddressListListener(new AddressListAdapter.AddressListListener() {
            @Override
            public void onSetAsDefaultClicked(int position) {
                if (addressListFragmentListener != null) {
                    // position is an adapter index, resolved against the list from the last
                    // setAddressList call.
                    addressListFragmentListener.onSetAsDefaultAddressClicked(AddressListFragment.this, addressList.get(position));
                }
            }

            @Override
            public void onRemoveClicked(int position) {
                if (addressListFragmentListener != null) {
                    addressListFragmentListener.onRemoveAddressClicked(AddressListFragment.this, addressList.get(position));
                }
            }

            @Override
            public void onUpdateClicked(int position) {
                if (addressListFragmentListener != null) {
                    addressListFragmentListener.onUpdateAddressClicked(AddressListFragment.this, addressList.get(position));
                }
            }
        });
    }

    public void setAddressListFragmentListener(AddressListFragmentListener item) {
        addressListFragmentListener = item;
    }

    /**
     * GONE also frees the container's space in the layout, not just hiding its content.
     */
    public void hideUI(boolean hide) {
        if (hide) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
        }
    }
}
