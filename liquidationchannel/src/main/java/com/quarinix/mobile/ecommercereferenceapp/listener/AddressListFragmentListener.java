/*
 * Callbacks an AddressListFragment raises for actions on one address. Each passes the fragment
 * itself and the AddressModel acted on, and the implementer decides what to do.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.AddressListFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel;

public interface AddressListFragmentListener {

    void onSetAsDefaultAddressClicked(AddressListFragment addressListFragment, AddressModel addressModel);
    void onRemoveAddressClicked(AddressListFragment addressListFragment, AddressModel addressModel);
    void onUpdateAddressClicked(AddressListFragment addressListFragment, AddressModel addressModel);
}
