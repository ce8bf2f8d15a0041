/*
 * Shows a vertical list of addresses with an empty-state message and a create-address button, and
 * passes actions to an AddressListTypeTwoFragmentListener. Unlike the first address list, the
 * adapter is attached as soon as the views are found, and a null list is accepted. Row clicks are
 * turned back into entries of the stored list. Set-as-default sends only the address id, while
 * remove and update send the whole AddressModel. setAddressList uses the views found in
 * initializeUI, so it must run after it.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.AddressListTypeTwoAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.AddressListTypeTwoFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;

import java.util.List;

public class AddressListTypeTwoFragment extends BaseFragment {
    private AddressListTypeTwoAdapter mAdapter;
    private RecyclerView mAddressList;
    /**
     * Holds the last list given to setAddressList. Click positions from the adapter are looked up
     * here.
     */
    private List<AddressModel> addressList;
    private AddressListTypeTwoFragmentListener addressListFragmentListener;
    private LinearLayoutManager mLinearLayoutManager;
    private TextView noAddressInfoText;
    private Button createNewAddressButton;

    @Override
    protected void initializeUI(View baseView) {
        mAddressList = (RecyclerView) baseView.findViewById(R.id.address_list);
        noAddressInfoText = (TextView) baseView.findViewById(R.id.no_address_message);
        createNewAddressButton = (Button) baseView.findViewById(R.id.create_new_address);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mAdapter = new AddressListTypeTwoAdapter(getActivity());
        mAddressList.setLayoutManager(mLinearLayoutManager);
        // Keeps the RecyclerView out of nested scrolling, so an enclosing scrolling parent scrolls
        // it as part of its own content.
        mAddressList.setNestedScrollingEnabled(false);
        mAddressList.setAdapter(mAdapter);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_address_list_type_two;
    }

    public void setAddressList(List<AddressModel> items) {
        addressList = items;

        // Attaches the same manager and adapter again; they were already set in initializeUI.
        mAddressList.setLayoutManager(mLinearLayoutManager);
        mAddressList.setAdapter(mAdapter);
        // Even a null list is passed on; how the adapter handles it is up to the adapter.
        mAdapter.setAddressData(items);

        // Null and empty lists both show the no-address message. INVISIBLE still keeps the
        // message's space in the layout when addresses exist.
        if (items != null && items.size() > 0) {
            noAddressInfoText.setVisibility(View.INVISIBLE);
        } else {
            noAddressInfoText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindEvents() {

        mAdapter.setAddressListListener(new AddressListTypeTwoAdapter.AddressListListener() {
            @Override
            public void onSetAsDefaultClicked(int position) {
                if (addressListFragmentListener != null) {
                    // Only the id of the chosen address is sent for this action, unlike remove and
                    // update.
                    String addressId = addressList.get(position).getAddressId();
                    addressListFragmentListener.onSetAsDefaultAddressClicked(
                            AddressListTypeTwoFragment.this, addressId);
                }
            }

            @Override
            public void onRemoveClicked(int position) {
                if (addressListFragmentListener != null) {
                    addressListFragmentListener.onRemoveAddressClicked(AddressListTypeTwoFragment.this,
                            addressList.get(position));
                }
            }

            @Override
            public void onUpdateClicked(int position) {
                if (addressListFragmentListener != null) {
                    addressListFragmentListener.onUpdateAddressClicked(AddressListTypeTwoFragment.this,
                            addressList.get(position));
                }
            }
        });

        // The create button works even when the list is empty or was never set, because it does
        // not touch addressList.
        createNewAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressListFragmentListener != null) {
                    addressListFragmentListener.onCreateNewAddressClicked(
                            AddressListTypeTwoFragment.this);
                }
            }
        });
    }

    public void setAddressListFragmentListener(AddressListTypeTwoFragmentListener item) {
        addressListFragmentListener = item;
    }
}
